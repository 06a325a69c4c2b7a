package com.lzx.zwfh;

import android.Manifest;
import android.content.Intent;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.lzx.zwfh.view.activity.AddDriverActivity;
import com.lzx.zwfh.view.activity.MainActivity;
import com.lzx.zwfh.view.activity.MineDriverActivity;
import com.lzx.zwfh.view.activity.ScanActivity;
import com.lzx.zwfh.view.fragment.HomeDriverFragment;
import com.lzx.zwfh.view.fragment.HomeShipperFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The scanner (CaptureActivity's stand-in hands ScanActivity the decoded text) and the QR text's types. */
public class ScanTest extends WaybillTestCase {
    static final String OTHER_DRIVER = "13900000012";
    static final String COMPANY = "13900000023";

    /**
     * The home page's scan of another driver's code opens 添加司机 with his phone filled in and
     * looked up; 我的司机's scan of a shipper's code makes him the driver's customer.
     */
    @Test
    public void scanningADriversCodeAddsHimAndAShippersCodeAddsACustomer() {
        server.setMemberType(OTHER_DRIVER, 1);
        server.setMemberType(SHIPPER, 2);
        HomeDriverFragment home = driverHome();
        // without the camera permission the scanner stays shut
        click(home.getView().findViewById(R.id.btn_scan));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(home.getView().findViewById(R.id.btn_scan));
        ScanActivity scan = scan(server.member(OTHER_DRIVER).getString("appUrl"));
        assertTrue(scan.isFinishing());
        AddDriverActivity add = next(AddDriverActivity.class);
        assertEquals(OTHER_DRIVER, text(add, R.id.edit_driver_phone));
        waitUntil("the driver looked up", () -> text(add, R.id.tv_driver_name).equals(server.member(OTHER_DRIVER).getString("nickName")));
        add.finish();

        ((BottomNavigationBar) main.findViewById(R.id.bottomNavigationBar)).selectTab(3);
        click(main, R.id.btn_mine_driver);
        MineDriverActivity drivers = next(MineDriverActivity.class);
        click(drivers, R.id.title_right_btn);
        click(inPopup(drivers, R.id.btn_scan_driver));
        ScanActivity second = scan(server.member(SHIPPER).getString("appUrl"));
        waitUntil("the customer saved", second::isFinishing);
        assertEquals("添加成功", lastToast());
        assertEquals("1", server.member(DRIVER).getJSONObject("memberSalesManVO").getString("customerCount"));
    }

    /** A driver's scan of a type 4 (site) code does nothing; a code that is not the app's is refused. */
    @Test
    public void aDriverIgnoresASiteCode() {
        server.setMemberType("13900000024", 4);
        signIn();
        ScanActivity site = launchScan(server.member("13900000024").getString("appUrl"));
        assertFalse(site.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        ScanActivity barcode = launchScan("6901234567892");
        assertTrue(barcode.isFinishing());
        assertEquals("无效的二维码", lastToast());
    }

    /** A shipper's scan of a driver's code is refused; a shipper's code makes a customer of him. */
    @Test
    public void aShipperCannotAddADriverButAddsCustomers() {
        server.setMemberType(OTHER_DRIVER, 1);
        server.setMemberType(COMPANY, 3);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity shipper = loginAs(SHIPPER, 2, MainActivity.class);
        HomeShipperFragment home = (HomeShipperFragment) shipper.getSupportFragmentManager()
                .findFragmentByTag(HomeShipperFragment.class.getSimpleName());
        click(home.getView().findViewById(R.id.btn_scan));
        ScanActivity driver = scan(server.member(OTHER_DRIVER).getString("appUrl"));
        assertTrue(driver.isFinishing());
        assertEquals("只有司机才能添加", lastToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        ScanActivity company = launchScan(server.member(COMPANY).getString("appUrl"));
        waitUntil("the customer saved", company::isFinishing);
        assertEquals("1", server.member(SHIPPER).getJSONObject("memberSalesManVO").getString("customerCount"));
    }

    /** The scanner the app opened decodes this text (the camera is a device: its text is handed in). */
    ScanActivity scan(String text) {
        waitUntil("the scanner", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), intent.getComponent().getClassName());
        return launch(ScanActivity.class, intent.putExtra("qr_scan_result", text));
    }

    ScanActivity launchScan(String text) {
        return launch(ScanActivity.class, new Intent(RuntimeEnvironment.getApplication(), ScanActivity.class)
                .putExtra("qr_scan_result", text));
    }
}
