/*
 * Checks the driver's waybill rules: which home list and tab shows each status, how the batch
 * dispatch list filters and totals rows, which buttons the detail shows for a waybill's flags, the
 * pickup code check and the receipt upload. Waybills are created and moved on through the
 * inherited publish and advance helpers, while several tests feed data straight into a screen
 * through updateView or setWaybillData, so each rule is checked without another server round trip.
 * bean builds those inputs from the stored waybill with the case's flags written over it, and
 * shown is the visibility check the assertions share.
 */
package com.lzx.zwfh;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.lzx.zwfh.entity.WaybillBean;
import com.lzx.zwfh.view.activity.AllWaybillActivity;
import com.lzx.zwfh.view.activity.ConfirmWaybillActivity;
import com.lzx.zwfh.view.activity.PayQRCodeActivity;
import com.lzx.zwfh.view.activity.WaybillDetailActivity;
import com.lzx.zwfh.view.fragment.HomeDriverFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WaybillRulesTest extends WaybillTestCase {

    /** Each tab of 全部运单 lists one status (待回单确认 is 5); the home list holds 0 to 4. */
    @Test
    public void tabsMapToStatusesAndTheHomeListHoldsThoseInTransit() {
        signIn();
        // One waybill per status, 99 included; a status's index here is its waybill's index in
        // waybills.
        int[] statuses = {0, 1, 2, 3, 4, 5, 99};
        List<JSONObject> waybills = new ArrayList<>();
        for (int status : statuses) {
            JSONObject w = publish("50", "0.2", 4);
            advance(w, status);
            waybills.add(w);
        }
        HomeDriverFragment home = home();
        RecyclerView list = homeList(home);
        List<String> inTransit = new ArrayList<>();
        // Only the first five waybills, statuses 0 to 4, belong on the home list, which shows them
        // newest first; hence the reverse, putting the status 4 waybill on top.
        for (int i = 0; i < 5; i++) inTransit.add(waybills.get(i).getString("waybillNo"));
        Collections.reverse(inTransit);
        waitUntil("the home list", () -> column(list, R.id.tv_waybill_no).equals(inTransit));
        assertEquals(Arrays.asList("待回单上传", "待送达", "待提货", "待派车", "待确认"), column(list, R.id.tv_waybill_status));

        click(home.getView().findViewById(R.id.tv_all_waybill));
        AllWaybillActivity all = next(AllWaybillActivity.class);
        // Maps each tab to the waybill it must list: tabs 0 to 3 hold statuses 0 to 3, tab 4 holds
        // status 5 and tab 5 holds status 99, so the status 4 waybill is on no tab. The loop runs
        // over AllWaybillActivity.tabs, so this array needs one entry per tab.
        int[] shown = {0, 1, 2, 3, 5, 6};
        for (int tab = 0; tab < AllWaybillActivity.tabs.length; tab++) {
            ((TabLayout) all.findViewById(R.id.tab_layout)).getTabAt(tab).select();
            RecyclerView rv = tab(all, tab);
            String no = waybills.get(shown[tab]).getString("waybillNo");
            // Each tab must list exactly that one waybill, and its status text must equal the
            // tab's title.
            waitUntil("tab " + AllWaybillActivity.tabs[tab], () -> column(rv, R.id.tv_waybill_no).equals(Arrays.asList(no)));
            assertEquals(AllWaybillActivity.tabs[tab], column(rv, R.id.tv_waybill_status).get(0));
        }
    }

    /** The batch list drops rows whose orderFee is empty or not above 0, and sums the ticked exactly. */
    @Test
    public void theBatchListDropsRowsWithoutAFeeAndSumsTheTicked() {
        HomeDriverFragment home = driverHome();
        click(home.getView().findViewById(R.id.tv_dispatch_car));
        ConfirmWaybillActivity confirm = next(ConfirmWaybillActivity.class);
        // the server's (empty) first page is in before the test's page is handed over
        waitUntil("the empty first page", () -> !ShipperTestCase.withText(confirm.getWindow().getDecorView(), TextView.class, "暂无运单").isEmpty());
        // Rows a to d have an empty, null, zero and negative fee and must be dropped, leaving e
        // and f. Only e has volume 0.2, so ticking both gives weight 0.1 + 0.1 = 0.2 and volume
        // 0.2 + 0.1 = 0.3, which must read exactly, with no floating-point tail such as
        // 0.30000000000000004.
        String[][] rows = {{"a", ""}, {"b", null}, {"c", "0"}, {"d", "-5"}, {"e", "0.01"}, {"f", "35"}};
        List<WaybillBean> page = new ArrayList<>();
        for (String[] row : rows) {
            WaybillBean bean = new WaybillBean();
            bean.setId(row[0]);
            bean.setWaybillRouteId(row[0]);
            bean.setWaybillNo("Y-" + row[0]);
            bean.setOrderFee(row[1]);
            bean.setOrderWeight("0.1");
            bean.setOrderVolume(row[0].equals("e") ? "0.2" : "0.1");
            page.add(bean);
        }
        // Page 1 is handed over directly, as if loaded, after the server's empty page has been
        // shown.
        confirm.updateView(1, page);
        RecyclerView rv = confirm.findViewById(R.id.recycler_view);
        assertEquals(Arrays.asList("Y-e", "Y-f"), column(rv, R.id.tv_waybill_no));
        // Each row on screen has its checkbox clicked once, ticking e and f.
        for (View row : rowViews(rv, R.id.check_box)) click(row.findViewById(R.id.check_box));
        assertEquals("2", text(confirm, R.id.tv_checked_num));
        assertEquals("0.2", text(confirm, R.id.tv_total_weight));
        assertEquals("0.3", text(confirm, R.id.tv_total_volume));
    }

    /**
     * The detail's buttons by status, driver flag, needPay, payType and bizType; a big-customer
     * waybill's 确认收款 opens the QR collection for its order.
     */
    @Test
    public void detailButtonsFollowTheWaybill() {
        signIn();
        JSONObject w = publish("50", "0.2", 3);
        WaybillDetailActivity detail = openDetail(homeList(home()), w);
        // Rows are applied in turn to one detail screen, so each check rests on that row's flags
        // alone; row 8, the bizType 5 case, is reused below for 确认收款.
        Object[][] cases = {
                // status, driver, needPay, payType, bizType, moreOutlet, canOperate -> status text, left, right (null: bar hidden)
                {-1, true, false, 3, 1, false, true, "已取消", null, null},
                {0, true, false, 3, 1, false, true, "待确认", "拒绝", "确认"},
                {0, false, false, 3, 1, false, true, "待确认", "", "确认"},
                {0, true, false, 3, 1, false, false, "待确认", null, null},
                {1, true, false, 3, 1, false, true, "待派车", "", "派车"},
                {2, true, true, 3, 1, false, true, "待提货", "", "确认提货"},
                {3, true, false, 3, 1, true, true, "待送达", "代派网点", "确认送达"},
                {3, true, true, 3, 1, false, true, "待送达", "", "叫他人付"},
                {3, true, true, 3, 5, true, true, "待送达", "代派网点", "确认收款"},
                {3, false, false, 3, 1, false, true, "待送达", null, null},
                {4, true, false, 3, 1, false, true, "待回单上传", "", "回单上传"},
                {4, false, false, 3, 1, false, true, "待回单上传", null, null},
                {5, true, false, 3, 1, false, true, "待回单确认", null, null},
                {99, true, false, 3, 1, false, true, "已完成", null, null},
        };
        for (Object[] c : cases) {
            detail.setWaybillData(bean(w, c));
            String what = Arrays.toString(c);
            assertEquals(what, c[7], text(detail, R.id.tv_waybill_status));
            // A null right label means the bottom bar must be hidden and the row ends here;
            // otherwise a hidden left button reads as "", matching the rows' empty left entries.
            assertEquals(what, c[9] != null, shown(detail, R.id.bottom_button_layout));
            if (c[9] == null) continue;
            assertEquals(what, c[8], shown(detail, R.id.btn_left) ? text(detail, R.id.btn_left) : "");
            assertEquals(what, c[9], text(detail, R.id.btn_right));
        }
        // After the last case, status 99, the top-right text is blank, while status 1 with bizType
        // 2 must show 取消.
        assertEquals("", text(detail, R.id.right_text).trim());
        detail.setWaybillData(bean(w, new Object[]{1, true, false, 3, 2, false, true}));
        assertEquals("取消", text(detail, R.id.right_text));

        // cases[8] is status 3 with needPay and bizType 5; its 确认收款 must start PayQRCodeActivity
        // with the waybill's orderId.
        detail.setWaybillData(bean(w, cases[8]));
        click(detail, R.id.btn_right);
        Intent pay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PayQRCodeActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(w.getString("orderId"), pay.getStringExtra("orderId"));
    }

    /** The pickup code must have 6 characters before it is sent; a wrong one is refused by the server. */
    @Test
    public void thePickupCodeNeedsSixCharacters() {
        signIn();
        JSONObject w = publish("50", "0.2", 4);
        advance(w, 2);
        WaybillDetailActivity detail = openDetail(homeList(home()), w);
        // At status 2 the right button is 确认提货, which opens the pickup code popup.
        click(detail, R.id.btn_right);
        TextView code = (TextView) inPopup(detail, R.id.edit_code);
        // An empty code and a five-character code are refused in the app, each with its own toast,
        // before the server is asked.
        click(inPopup(detail, R.id.btn_confirm));
        assertEquals("请输入取货码", lastToast());
        code.setText("12345");
        click(inPopup(detail, R.id.btn_confirm));
        assertEquals("请输入6位取货码", lastToast());
        String pickup = order(w).getString("pickupNo");
        // A six-character code that cannot match the stored pickupNo: 000000 when it starts with
        // 9, otherwise 999999, so the first character always differs.
        code.setText(pickup.startsWith("9") ? "000000" : "999999");
        click(inPopup(detail, R.id.btn_confirm));
        waitUntil("the server's answer", () -> "提货码错误".equals(lastToast()));
        assertFalse(detail.isFinishing());
        // A refused code leaves the screen open and the waybill at status 2.
        assertEquals(2, stored(w).getIntValue("waybillStatus"));
    }

    /**
     * A failed receipt upload tells the user and leaves the waybill as it was; the picked slots'
     * keys are then sent joined by commas in slot order, empty slots skipped.
     */
    @Test
    public void receiptKeysAreJoinedSkippingEmptySlotsAndAFailedUploadIsTold() throws Exception {
        signIn();
        JSONObject w = publish("50", "0.2", 4);
        advance(w, 4);
        WaybillDetailActivity detail = openDetail(homeList(home()), w);
        assertEquals("回单上传", text(detail, R.id.btn_right));
        click(detail, R.id.btn_right);
        // Confirming with no slot picked is refused in the app.
        click(inPopup(detail, R.id.btn_confirm));
        assertEquals("请选择单据上传", lastToast());

        File gone = photo(detail, "gone.png");
        pickPhoto(detail, R.id.iv_receipt1, gone);
        // The picked file is deleted before confirming, so the upload fails; the toast is reset so
        // the wait below sees only the failure's toast.
        gone.delete();
        ShadowToast.reset();
        click(inPopup(detail, R.id.btn_confirm));
        waitUntil("the failure told", () -> lastToast() != null);
        assertFalse(detail.isFinishing());
        // The failed upload leaves the screen open and the waybill at status 4.
        assertEquals(4, stored(w).getIntValue("waybillStatus"));

        File first = photo(detail, "first.png"), third = photo(detail, "third.jpg");
        // The third slot's file gets known bytes so its upload can be matched exactly; slot 2
        // stays empty.
        Files.write(third.toPath(), new byte[]{1, 2, 3});
        pickPhoto(detail, R.id.iv_receipt1, first);
        pickPhoto(detail, R.id.iv_receipt3, third);
        click(inPopup(detail, R.id.btn_confirm));
        waitUntil("the receipt upload", detail::isFinishing);
        // A limit of -1 keeps trailing empty strings, so an empty slot joined as an extra comma
        // would show up as a further key and fail the count of 2.
        String[] keys = stored(w).getString("receiptImages").split(",", -1);
        assertEquals(2, keys.length);
        // Keys follow slot order, slot 1 before slot 3, and each keeps its file's extension.
        assertArrayEquals(Files.readAllBytes(first.toPath()), server.uploaded(keys[0]));
        assertArrayEquals(new byte[]{1, 2, 3}, server.uploaded(keys[1]));
        assertTrue(keys[0], keys[0].endsWith(".png"));
        assertTrue(keys[1], keys[1].endsWith(".jpg"));
    }

    /** The stored waybill as the app would receive it, with the given flags (see the cases above). */
    private WaybillBean bean(JSONObject waybill, Object[] c) {
        // The waybill is read again from the server on each call, then seven flags are written
        // over it in the order of the case columns; only entries 0 to 6 of c are read, so the
        // seven-element array in the status 1 check works as well.
        JSONObject j = stored(waybill);
        j.put("waybillStatus", c[0]);
        j.put("driver", c[1]);
        j.put("needPay", c[2]);
        j.put("payType", c[3]);
        j.put("bizType", c[4]);
        j.put("moreOutlet", c[5]);
        j.put("canOperate", c[6]);
        return j.toJavaObject(WaybillBean.class);
    }

    static boolean shown(android.app.Activity a, int id) {
        // Only VISIBLE counts, so INVISIBLE and GONE both read as hidden; an id the activity does
        // not find ends in a NullPointerException.
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }
}
