/*
 * Covers delivery orders from the site's side. Each test makes a site, has orders handed to it
 * through handToSite, and drives the list and detail screens. Along the way it checks the records
 * the server keeps for the delivery order, its order and its waybill. Tabs are reached by
 * selecting them and finding the resumed list fragment whose type argument matches, and rows are
 * opened by their delivery number. An order moves from state 0 to 1 when the site agrees and to 99
 * when a signed receipt is uploaded, and refusal sets it to -1. Some states are set through direct
 * API calls, so only the screen under test is driven.
 */
package com.lzx.zwfh;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.lzx.zwfh.view.activity.DistributeDetailActivity;
import com.lzx.zwfh.view.activity.DistributeListActivity;
import com.lzx.zwfh.view.activity.LogisticsActivity;
import com.lzx.zwfh.view.activity.PayActivity;
import com.lzx.zwfh.view.adapter.LogisticsAdapter;
import com.lzx.zwfh.view.fragment.DistributeListFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The site's delivery orders, made when a driver hands a waybill to the site. */
public class DeliveryOrderTest extends SiteTestCase {
    /** As the app saves a rule: 0-10 km first 50 kg 6.00 then 0.10/kg; 10-30 km first 50 kg 20.00 then 0.50/kg. */
    private static final String RULE = "{\"name\":\"市区\",\"deliverMileages\":["
            + "{\"describe\":\"0-10km\",\"mileageWeights\":[{\"describe\":\"0-1000kg\",\"lowerLimit\":\"0\",\"upperLimit\":\"1000\","
            + "\"firstWeight\":\"50\",\"firstFee\":\"6\",\"extendFee\":\"0.1\"}]},"
            + "{\"describe\":\"10-30km\",\"mileageWeights\":[{\"describe\":\"0-1000kg\",\"lowerLimit\":\"0\",\"upperLimit\":\"1000\","
            + "\"firstWeight\":\"50\",\"firstFee\":\"20\",\"extendFee\":\"0.5\"}]}]}";

    private DistributeListActivity orders() {
        mine(SITE, 4);
        click(main, R.id.btn_collection_distribution);
        return next(DistributeListActivity.class);
    }

    /** Selects the tab and returns its list. */
    private RecyclerView tab(DistributeListActivity orders, int index) {
        ((TabLayout) orders.findViewById(R.id.tab_layout)).getTabAt(index).select();
        // The selected tab's fragment may not be resumed yet, so the wait polls until page finds
        // it.
        waitUntil("tab " + index, () -> page(orders, index) != null);
        return page(orders, index).getView().findViewById(R.id.recycler_view);
    }

    private static Fragment page(DistributeListActivity orders, int index) {
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            // The tab index doubles as the fragment's type argument. isResumed skips fragments the
            // manager still holds for other tabs.
            if (f instanceof DistributeListFragment && f.getArguments().getInt("type") == index && f.isResumed()) return f;
        }
        return null;
    }

    private DistributeDetailActivity open(RecyclerView list, JSONObject delivery) {
        // The row is found by its tv_distribute_no text, so the delivery must already be listed.
        clickRow(list, R.id.tv_distribute_no, delivery.getString("deliverNo"));
        DistributeDetailActivity detail = next(DistributeDetailActivity.class);
        // The detail loads its data after it starts, and an empty number means that data has not
        // arrived.
        waitUntil("the delivery order", () -> text(detail, R.id.tv_distribute_no).length() > 0);
        return detail;
    }

    /** Opens the signature pad by 上传回单, signs with a finger and confirms. */
    private View sign(DistributeDetailActivity detail) {
        click(detail, R.id.btn_right);
        View pad = inPopup(detail, R.id.paint_view);
        long t = SystemClock.uptimeMillis();
        // Four points make one stroke: DOWN at the first, MOVE in between and UP at the last. They
        // are 10 ms apart and share one down time.
        float[][] stroke = {{20, 40}, {60, 20}, {100, 50}, {140, 30}};
        for (int i = 0; i < stroke.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == stroke.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent e = MotionEvent.obtain(t, t + 10 * i, action, stroke[i][0], stroke[i][1], 0);
            pad.dispatchTouchEvent(e);
            // Each event is recycled after dispatch, since obtained MotionEvents come from a pool.
            e.recycle();
        }
        click(inPopup(detail, R.id.btn_confirm));
        return pad;
    }

    private JSONObject deliverOrder(JSONObject d) {
        return stored("deliverOrder", d.getString("id"));
    }

    /** The site agrees to deliver, then the receiver signs on the pad and the receipt goes up. */
    @Test
    public void siteAgreesAndUploadsTheSignedReceipt() {
        String token = approvedSite();
        // The rule seeded here prices the orders handed over below.
        ok(call("app/deliver", token, RULE));
        JSONObject delivery = handToSite("80", 4, "320102", "江苏省南京市玄武区");
        DistributeListActivity orders = orders();
        RecyclerView list = tab(orders, 1);
        waitUntil("the delivery order", () -> column(list, R.id.tv_distribute_no).contains(delivery.getString("deliverNo")));
        assertEquals(Arrays.asList("待确认"), column(list, R.id.tv_distribute_status));
        // 9.00 is what the 0-10 km row gives for 80 kg: 6 for the first 50 kg plus 30 × 0.10 = 3.
        // The 10-30 km row would give 20 + 30 × 0.50 = 35.00.
        assertEquals(Arrays.asList("9.00"), column(list, R.id.tv_distribute_fee));

        DistributeDetailActivity detail = open(list, delivery);
        assertEquals("待确认", text(detail, R.id.tv_order_status));
        assertEquals("拒绝", text(detail, R.id.btn_left));
        // call the driver who handed it over
        click(detail, R.id.tv_logistics_site_phone);
        // Dialing only starts an intent, so the test reads it back: ACTION_DIAL with the driver's
        // number, and no call placed.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + DRIVER, dial.getData().toString());
        // the order's track
        click(detail, R.id.btn_logistics);
        LogisticsActivity track = next(LogisticsActivity.class);
        LogisticsAdapter timeline = (LogisticsAdapter) ((RecyclerView) track.findViewById(R.id.logistics_recycler_view)).getAdapter();
        waitUntil("the track", () -> timeline.getData().size() > 0);
        assertEquals("待确认", text(track, R.id.tv_logistics_status));
        // The timeline holds one entry per track stored on the order.
        assertEquals(stored("order", delivery.getString("orderId")).getJSONArray("tracks").size(), timeline.getData().size());
        track.finish();

        assertEquals("同意代派", text(detail, R.id.btn_right));
        click(detail, R.id.btn_right);
        confirmDialog();
        // The right button turns into 上传回单 once the agree call has gone through and the order
        // waits for delivery.
        waitUntil("待派送", () -> "上传回单".equals(text(detail, R.id.btn_right)));
        assertEquals("待派送", text(detail, R.id.tv_order_status));
        assertEquals(1, deliverOrder(delivery).getIntValue("state"));

        // confirming a blank pad asks for the signature
        click(detail, R.id.btn_right);
        click(inPopup(detail, R.id.btn_confirm));
        assertEquals("请手写签名", lastToast());
        click(inPopup(detail, R.id.btn_close));

        sign(detail);
        waitUntil("the receipt uploaded", () -> deliverOrder(delivery).getIntValue("state") == 99);
        // The receipt field names an upload the server received, so the signature image went up.
        assertNotNull(server.uploaded(deliverOrder(delivery).getString("receiptImages")));
        waitUntil("已派送", () -> "已派送".equals(text(detail, R.id.tv_order_status)));
        assertEquals(View.GONE, detail.findViewById(R.id.bottom_button_layout).getVisibility());
        // Uploading the receipt also moves the waybill to status 5, and the site's balance then
        // reads 9.00, the fee shown in the list.
        assertEquals(5, stored("waybill", delivery.getString("waybillId")).getIntValue("waybillStatus"));
        assertEquals("9.00", server.member(SITE).getJSONObject("assets").getString("balance"));
    }

    /** For a receiver-pays order the site pays the freight (PayActivity), then agrees. */
    @Test
    public void siteAgreesAndPaysTheFreight() {
        approvedSite();
        // The balance is set before paying so the balance channel can cover the freight.
        server.setBalance(SITE, "500.00");
        JSONObject delivery = handToSite("80", 3, "320102", "江苏省南京市玄武区");
        String fee = stored("order", delivery.getString("orderId")).getString("orderFee");
        DistributeDetailActivity detail = open(tab(orders(), 1), delivery);
        assertEquals("同意并代付运费", text(detail, R.id.btn_right));
        assertEquals(fee, text(detail, R.id.tv_charge));
        click(detail, R.id.btn_right);
        PayActivity pay = next(PayActivity.class);
        assertEquals(fee, text(pay, R.id.tv_charge));
        waitUntil("the balance channel", () -> pay.findViewById(R.id.tab_balance_pay).isShown());
        click(pay, R.id.tab_balance_pay);
        click(pay, R.id.btn_confirm_pay);
        waitUntil("paid", pay::isFinishing);
        assertEquals(1, stored("order", delivery.getString("orderId")).getIntValue("payStatus"));
        // The site pays out of its balance: 500.00 less the order fee, so a fee of 35.00 would
        // leave 465.00.
        assertEquals(new java.math.BigDecimal("500.00").subtract(new java.math.BigDecimal(fee)).toPlainString(),
                server.member(SITE).getJSONObject("assets").getString("balance"));

        // After paying, the detail returns to the plain 同意代派 step, which then agrees as for any
        // other order.
        waitUntil("同意代派", () -> "同意代派".equals(text(detail, R.id.btn_right)));
        click(detail, R.id.btn_right);
        confirmDialog();
        waitUntil("agreed", () -> deliverOrder(delivery).getIntValue("state") == 1);
    }

    /** The site refuses; the order leaves the tab of those to confirm. */
    @Test
    public void siteRefusesADeliveryOrder() {
        approvedSite();
        JSONObject delivery = handToSite("20", 4, "320102", "江苏省南京市玄武区");
        RecyclerView list = tab(orders(), 1);
        DistributeDetailActivity detail = open(list, delivery);
        click(detail, R.id.btn_left);
        confirmDialog();
        waitUntil("refused", detail::isFinishing);
        assertEquals("拒绝成功", lastToast());
        // Refusal sets state -1 and clears the waybill's site, so the waybill no longer points at
        // this site.
        assertEquals(-1, deliverOrder(delivery).getIntValue("state"));
        assertNull(stored("waybill", delivery.getString("waybillId")).getString("netpointId"));
        // The tab of orders to confirm empties once the list reloads.
        waitUntil("the list refreshed", () -> column(list, R.id.tv_distribute_no).isEmpty());
    }

    /** The tabs list all, to confirm (0), to deliver (1) and delivered (99) orders. */
    @Test
    public void tabsListTheirStates() {
        String token = approvedSite();
        JSONObject waiting = handToSite("20", 4, "320102", "江苏省南京市玄武区"), going = handToSite("20", 4, "320102", "江苏省南京市玄武区"),
                done = handToSite("20", 4, "320102", "江苏省南京市玄武区"), refused = handToSite("20", 4, "320102", "江苏省南京市玄武区");
        // States are set through the API: going is confirmed, done is confirmed and receipted, and
        // refused is refused. waiting is left as handed over.
        ok(call("app/deliver/order/confirm", token, "deliverId", going.getString("id")));
        ok(call("app/deliver/order/confirm", token, "deliverId", done.getString("id")));
        ok(call("app/deliver/order/uploadReceipt", token, "deliverId", done.getString("id"), "receiptPics", "20260101/r.jpg"));
        ok(call("app/deliver/order/refuse", token, "deliverId", refused.getString("id")));
        DistributeListActivity orders = orders();
        // Tab 0 lists every order, refused ones included, while tabs 1 to 3 each list one state.
        List<List<JSONObject>> expected = Arrays.asList(Arrays.asList(waiting, going, done, refused),
                Arrays.asList(waiting), Arrays.asList(going), Arrays.asList(done));
        for (int i = 0; i < 4; i++) {
            RecyclerView list = tab(orders, i);
            HashSet<String> numbers = new HashSet<>();
            for (JSONObject d : expected.get(i)) numbers.add(d.getString("deliverNo"));
            // Sets are compared because the tests do not check the order in which rows are listed.
            waitUntil("tab " + i, () -> new HashSet<>(column(list, R.id.tv_distribute_no)).equals(numbers));
        }
        assertEquals(Arrays.asList("已派送"), column(tab(orders, 3), R.id.tv_distribute_status));
    }

    /** Each row's navigation leads to that row's receiver (the popup is built once). */
    @Test
    public void navigationLeadsToTheTappedRowsReceiver() {
        approvedSite();
        JSONObject nanjing = handToSite("20", 4, "320102", "江苏省南京市玄武区"), hangzhou = handToSite("20", 4, "330106", "浙江省杭州市西湖区");
        // A package is registered under the map app's name before its entry is picked from the
        // navigation popup.
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(amap);
        DistributeListActivity orders = orders();
        RecyclerView list = tab(orders, 0);
        // The same popup serves both rows, so the second pass checks that it carries the second
        // row's address and not the first.
        for (JSONObject d : Arrays.asList(nanjing, hangzhou)) {
            waitUntil("the row", () -> column(list, R.id.tv_distribute_no).contains(d.getString("deliverNo")));
            View row = rowViews(list, R.id.tv_distribute_no).get(column(list, R.id.tv_distribute_no).indexOf(d.getString("deliverNo")));
            click(row.findViewById(R.id.iv_navigation));
            pickInPopup(orders, "高德导航");
            Intent map = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            JSONObject o = stored("order", d.getString("orderId"));
            // The destination name is the receiver's area text joined to the detail address,
            // URI-encoded.
            assertEquals("amapuri://route/plan/?dname=" + Uri.encode(o.getString("receiveAddrMaps") + o.getString("receiveAddrDetail")) + "&dev=0&t=0",
                    map.getData().toString());
        }
    }

    /** The receipt is made only when both area codes of the order have at least 4 characters. */
    @Test
    public void receiptNeedsAreaCodesOfFourCharacters() {
        String token = approvedSite();
        // The two orders differ only in the length of the area code: 3 characters against 4.
        JSONObject threeChars = handToSite("20", 4, "320", "江苏省"), fourChars = handToSite("20", 4, "3201", "江苏省南京市");
        ok(call("app/deliver/order/confirm", token, "deliverId", threeChars.getString("id")));
        ok(call("app/deliver/order/confirm", token, "deliverId", fourChars.getString("id")));
        // Tab 2 lists confirmed orders waiting for delivery, where both orders now sit.
        RecyclerView list = tab(orders(), 2);
        DistributeDetailActivity detail = open(list, threeChars);
        sign(detail);
        // With a three-character code the sign step uploads nothing: the state stays 1 and the pad
        // stays on screen.
        assertEquals(1, deliverOrder(threeChars).getIntValue("state"));
        assertTrue(inPopup(detail, R.id.paint_view).isShown());
        detail.finish();

        DistributeDetailActivity other = open(list, fourChars);
        sign(other);
        // The four-character order goes through to state 99.
        waitUntil("the receipt uploaded", () -> deliverOrder(fourChars).getIntValue("state") == 99);
    }
}
