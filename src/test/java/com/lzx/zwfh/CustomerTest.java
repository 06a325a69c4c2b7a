/*
 * Drives the customer list, the QR-code screen and a shipper's mine page through their real
 * activities, with the account's records held by the shared server fixture. The add-customer test
 * stands in for the camera by launching the scanner with the decoded text already in its intent,
 * then checks the toast, the server's customer count and the reloaded list. The QR tests read the
 * rendered code back with zxing and compare it with the member's appUrl. They also watch the mine
 * page change after a member type is changed on the server. decode and shows are static helpers
 * for reading a screen.
 */
package com.lzx.zwfh;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.lzx.zwfh.view.activity.MainActivity;
import com.lzx.zwfh.view.activity.MineCustomerActivity;
import com.lzx.zwfh.view.activity.MineQRCodeActivity;
import com.lzx.zwfh.view.activity.ScanActivity;
import com.lzx.zwfh.view.fragment.ShipperMineFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** My customers (added by scanning their code) and my QR code, reached from the mine page. */
public class CustomerTest extends FleetTestCase {
    /**
     * Member keys that double as mobile numbers: the customer row's tv_mobile column is compared
     * with COMPANY itself.
     */
    static final String COMPANY = "13500000031";
    static final String SHIPPER = "13500000032";

    /** 我的客户 starts empty; scanning an enterprise shipper's code saves him and reloads the list. */
    @Test
    public void aCustomerAddedByScanningShowsInTheList() {
        server.setMemberType(COMPANY, 3);
        // Granting the camera up front means no permission request stands between the tap and the
        // scanner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        mineEntry(R.id.btn_customer);
        MineCustomerActivity customers = next(MineCustomerActivity.class);
        RecyclerView list = customers.findViewById(R.id.driver_recycler_view);
        waitUntil("the empty list", () -> shows(customers, "暂无客户"));

        click(customers, R.id.title_right_btn);
        // The tap only records a started intent and Robolectric creates no scanner from it, so the
        // test launches the scanner itself from that intent.
        Intent scanner = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), scanner.getComponent().getClassName());
        // the camera is a device: the scanner hands on what it decoded
        ScanActivity scan = launch(ScanActivity.class,
                scanner.putExtra("qr_scan_result", server.member(COMPANY).getString("appUrl")));
        waitUntil("the customer saved", scan::isFinishing);
        assertEquals("添加成功", lastToast());
        // The count lives on the logged-in driver's record, not the customer's, and after one scan
        // it reads 1.
        assertEquals("1", server.member(DRIVER).getJSONObject("memberSalesManVO").getString("customerCount"));

        // Waiting for the whole column to equal exactly [COMPANY] also proves the reload added no
        // duplicate row.
        waitUntil("the list reloaded", () -> column(list, R.id.tv_mobile).equals(Collections.singletonList(COMPANY)));
        assertEquals(server.member(COMPANY).getString("nickName"), column(list, R.id.tv_name).get(0));
        assertFalse(shows(customers, "暂无客户"));
    }

    /** A driver's 我的二维码 is the QR code of his appUrl (decoded back), with the driver's role. */
    @Test
    public void theDriversQrCodeDecodesToHisAppUrl() throws Exception {
        mineEntry(R.id.iv_mine_qrcode);
        MineQRCodeActivity qr = next(MineQRCodeActivity.class);
        assertEquals(server.member(DRIVER).getString("nickName"), text(qr, R.id.tv_name));
        assertEquals("司机", text(qr, R.id.tv_identity_name));
        assertEquals("您的司机", text(qr, R.id.tv_role));
        assertEquals(View.VISIBLE, qr.findViewById(R.id.tv_scan_hint).getVisibility());
        // The image is decoded rather than compared pixel by pixel, so any size or margin passes
        // as long as the payload equals appUrl.
        assertEquals(server.member(DRIVER).getString("appUrl"), decode((ImageView) qr.findViewById(R.id.iv_qr_code)));
    }

    /** A shipper's code is offered to customers (no scan hint); once a site (type 4), his mine page hides it. */
    @Test
    public void aShipperQrCodeIsForCustomersAndASiteHasNone() {
        MainActivity main = mine(SHIPPER, 2);
        click(main, R.id.iv_mine_qrcode);
        MineQRCodeActivity qr = next(MineQRCodeActivity.class);
        assertEquals("您的客户", text(qr, R.id.tv_role));
        assertEquals(View.GONE, qr.findViewById(R.id.tv_scan_hint).getVisibility());
        qr.finish();

        // The type changes only on the server, and the page sees it once autoRefresh reloads it.
        server.setMemberType(SHIPPER, 4);
        View page = main.getSupportFragmentManager().findFragmentByTag(ShipperMineFragment.class.getSimpleName()).getView();
        ((SmartRefreshLayout) page.findViewById(R.id.smart_refresh)).autoRefresh();
        waitUntil("the site's mine page", () -> page.findViewById(R.id.tv_mine_site).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page.findViewById(R.id.iv_mine_qrcode).getVisibility());
    }

    /** The text a QR code image holds, read back with zxing core. */
    static String decode(ImageView view) throws Exception {
        // A drawable of any other class makes this cast throw, failing the test rather than
        // decoding nothing.
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // getPixels fills the array row by row with a stride equal to the width, the packed ARGB
        // layout RGBLuminanceSource reads.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        // HybridBinarizer turns the luminance into black and white before QRCodeReader looks for
        // the code. A picture with no readable code throws NotFoundException, which the throws
        // clause passes on.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    /** Whether a shown view on the screen has this text. */
    static boolean shows(android.app.Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    private static boolean shows(View view, String text) {
        // An invisible view hides its whole subtree, so text under a GONE parent never counts,
        // even when the child itself is VISIBLE.
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
