/*
 * Robolectric tests that sign in as a driver, create waybills through the test server's endpoints,
 * then drive the driver's waybill screens and check both what is shown and the records the server
 * holds. Each test calls signIn first, because home(), homeList() and the bottom-bar switch use
 * the `main` activity it stores. Orders come from publish, which returns a waybill at status 0;
 * advance and direct call(...) requests move waybills on before the UI is opened. After each
 * on-screen action, stored(...) re-reads the waybill so the tests check the server's state, not
 * the list's copy. popupText and pick find popup rows by searching an activity's whole view tree.
 */
package com.lzx.zwfh;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.google.android.material.tabs.TabLayout;
import com.lzx.zwfh.entity.WaybillBean;
import com.lzx.zwfh.view.activity.AllWaybillActivity;
import com.lzx.zwfh.view.activity.CollectionOutletsActivity;
import com.lzx.zwfh.view.activity.ConfirmWaybillActivity;
import com.lzx.zwfh.view.activity.DistributeVehicleActivity;
import com.lzx.zwfh.view.activity.DriverDetailActivity;
import com.lzx.zwfh.view.activity.DriverWaybillListActivity;
import com.lzx.zwfh.view.activity.MineDriverActivity;
import com.lzx.zwfh.view.activity.WaybillDetailActivity;
import com.lzx.zwfh.view.fragment.HomeDriverFragment;
import com.solteza.base.app.BaseApplication;
import com.solteza.base.widget.refreshload.RefreshLoadAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WaybillTest extends WaybillTestCase {
    /**
     * Phone of a second driver account; the tests sign him in with memberType 1, add him to the
     * signed-in driver's drivers and give him a vehicle, so he can be picked when dispatching.
     */
    static final String OTHER_DRIVER = "13900000012";

    /**
     * The home page lists the waybills in transit, 10 a page (the footer loads the 11th);
     * 全部运单's 待派车 tab lists the accepted one; a driver's history (我的司机 -> detail ->
     * 历史运单) lists what he was dispatched.
     */
    @Test
    public void theDriversWaybillLists() {
        // Sets `main`, which home() and the bottom-bar tab switch further down depend on.
        signIn();
        List<JSONObject> published = new ArrayList<>();
        // Eleven waybills: ten fill the first page and the eleventh only appears after the footer
        // loads page two.
        for (int i = 0; i < 11; i++) published.add(publish("50", "0.2", 4));
        // Only published.get(0) reaches status 1 (待派车), so it is the single row the 待派车 tab shows.
        // It is also the last row of the newest-first home list, index 10.
        advance(published.get(0), 1);
        // The second driver's own token; vehicle() needs it to add his vehicle.
        String other = tokenOf(OTHER_DRIVER, 1);
        String token = BaseApplication.getInstance().token;
        // With an empty lineIds the second driver is still added to the signed-in driver's
        // drivers, so he can be arranged and appears in 我的司机.
        ok(call("app/driver/add", token, "{\"driverId\":\"" + server.member(OTHER_DRIVER).getString("id") + "\",\"lineIds\":[]}"));
        JSONObject given = published.get(1);
        // published.get(1) is confirmed and arranged to the second driver, moving it to status 2.
        // That keeps it out of the 待派车 tab and makes it the only waybill in his history.
        ok(call("app/waybill/confirm", token, "waybillRouteIds", given.getString("id")));
        ok(call("app/waybill/arrange", token, "waybillRouteIds", given.getString("id"), "driverId",
                server.member(OTHER_DRIVER).getString("id"), "vehicleId", vehicle(OTHER_DRIVER, other)));

        HomeDriverFragment home = home();
        RecyclerView list = homeList(home);
        waitUntil("the first page", () -> column(list, R.id.tv_waybill_no).size() == 10);
        // The adapter's footer view is what triggers loading the next page.
        click(((RefreshLoadAdapter<?, ?>) list.getAdapter()).getFooterView());
        waitUntil("the second page", () -> column(list, R.id.tv_waybill_no).size() == 11);
        List<String> numbers = new ArrayList<>();
        for (JSONObject w : published) numbers.add(w.getString("waybillNo"));
        // The home list shows the newest waybill first, so the publish order is reversed before
        // comparing.
        Collections.reverse(numbers);
        assertEquals(numbers, column(list, R.id.tv_waybill_no));
        assertEquals("待派车", column(list, R.id.tv_waybill_status).get(10));
        // Row 0 is the last published waybill. The description is built from publish's fields: 3
        // pieces, 50 kg, 0.2 m³, goods 服装, package 纸箱.
        assertEquals("3件 | 50kg | 0.2m³ | 服装 | 纸箱", column(list, R.id.tv_goods_desc).get(0));

        click(home.getView().findViewById(R.id.tv_all_waybill));
        AllWaybillActivity all = next(AllWaybillActivity.class);
        ((TabLayout) all.findViewById(R.id.tab_layout)).getTabAt(1).select();
        RecyclerView accepted = tab(all, 1);
        waitUntil("the 待派车 tab", () -> column(accepted, R.id.tv_waybill_no).size() == 1);
        // published.get(1) is already at status 2, so only published.get(0) is listed here.
        assertEquals(published.get(0).getString("waybillNo"), column(accepted, R.id.tv_waybill_no).get(0));
        all.finish();

        ((BottomNavigationBar) main.findViewById(R.id.bottomNavigationBar)).selectTab(3);
        click(main, R.id.btn_mine_driver);
        MineDriverActivity drivers = next(MineDriverActivity.class);
        clickRow(drivers.findViewById(R.id.driver_recycler_view), R.id.tv_driver_name, server.member(OTHER_DRIVER).getString("nickName"));
        DriverDetailActivity detail = next(DriverDetailActivity.class);
        click(detail, R.id.btn_historical_waybill);
        DriverWaybillListActivity history = next(DriverWaybillListActivity.class);
        RecyclerView carried = history.findViewById(R.id.recycler_view);
        waitUntil("the driver's history", () -> column(carried, R.id.tv_waybill_no).size() == 1);
        assertEquals(Arrays.asList(given.getString("waybillNo")), column(carried, R.id.tv_waybill_no));
        assertEquals(Arrays.asList("待提货"), column(carried, R.id.tv_waybill_status));
    }

    /**
     * 待确认 from the home page: select all, untick one, the count; confirming accepts the
     * ticked waybills and the home list, told by WaybillChangeEvent, shows them 待派车.
     */
    @Test
    public void batchConfirm() {
        signIn();
        // All three waybills stay at status 0, so all of them are listed under 待确认.
        JSONObject a = publish("50", "0.2", 4), b = publish("30", "0.1", 4), c = publish("20", "0.3", 4);
        HomeDriverFragment home = home();
        RecyclerView list = homeList(home);
        waitUntil("the home list", () -> column(list, R.id.tv_waybill_no).size() == 3);

        click(home.getView().findViewById(R.id.tv_wait_confirm));
        ConfirmWaybillActivity confirm = next(ConfirmWaybillActivity.class);
        assertEquals("待确认", text(confirm, R.id.tv_title));
        RecyclerView rv = confirm.findViewById(R.id.recycler_view);
        waitUntil("the waybills to confirm", () -> column(rv, R.id.tv_waybill_no).size() == 3);
        click(confirm, R.id.check_box_all);
        rowViews(rv, R.id.check_box);
        assertEquals("3", text(confirm, R.id.tv_checked_num));
        // Finds c's row by matching its waybill number in the number column, then taps that row's
        // checkbox. The count drops from 3 to 2, and select-all must clear itself because not
        // every row is ticked.
        click(rowViews(rv, R.id.check_box).get(column(rv, R.id.tv_waybill_no).indexOf(c.getString("waybillNo"))).findViewById(R.id.check_box));
        assertEquals("2", text(confirm, R.id.tv_checked_num));
        assertFalse(((CheckBox) confirm.findViewById(R.id.check_box_all)).isChecked());

        click(confirm, R.id.btn_confirm);
        // The first tap opens a confirmation dialog; its own btn_confirm sends the request.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        waitUntil("the confirmation", confirm::isFinishing);
        assertEquals("确认成功", lastToast());
        String driverId = server.member(DRIVER).getString("id");
        for (JSONObject w : Arrays.asList(a, b)) {
            // Confirming sets status 1 and records the signed-in driver as carrier.
            assertEquals(1, stored(w).getIntValue("waybillStatus"));
            assertEquals(driverId, stored(w).getString("carrierId"));
        }
        // The unticked waybill must not have been sent.
        assertEquals(0, stored(c).getIntValue("waybillStatus"));
        // Newest first gives c, b, a, so only c, still unconfirmed, keeps 待确认.
        waitUntil("the refreshed home list", () ->
                column(list, R.id.tv_waybill_status).equals(Arrays.asList("待确认", "待派车", "待派车")));
    }

    /**
     * 待派车 from the home page: the line filter, two rows ticked (count, summed weight and
     * volume), 派车 with a driver of the carrier and his vehicle -> app/waybill/arrange.
     */
    @Test
    public void batchDispatch() {
        signIn();
        // Two lines for the carrier that differ in destination; the filter later chooses the 杭州-上海
        // one.
        server.addLine(DRIVER, "杭州-上海", "33", "浙江", "31", "上海", "10", "20", "1");
        server.addLine(DRIVER, "杭州-南京", "33", "浙江", "32", "江苏", "10", "20", "1");
        JSONObject a = publish("50", "0.2", 4), b = publish("12.5", "0.35", 4);
        // Sent to Nanjing, so the 杭州-上海 filter must leave it out.
        JSONObject c = publish("30", "1", 4, "320102", "江苏省南京市玄武区");
        // Moving all three to status 1 puts them in the 待派车 list.
        for (JSONObject w : Arrays.asList(a, b, c)) advance(w, 1);
        String other = tokenOf(OTHER_DRIVER, 1);
        ok(call("app/driver/add", BaseApplication.getInstance().token,
                "{\"driverId\":\"" + server.member(OTHER_DRIVER).getString("id") + "\",\"lineIds\":[]}"));
        String vehicle = vehicle(OTHER_DRIVER, other);

        HomeDriverFragment home = home();
        click(home.getView().findViewById(R.id.tv_dispatch_car));
        ConfirmWaybillActivity confirm = next(ConfirmWaybillActivity.class);
        assertEquals("待派车", text(confirm, R.id.tv_title));
        RecyclerView rv = confirm.findViewById(R.id.recycler_view);
        waitUntil("the waybills to dispatch", () -> column(rv, R.id.tv_waybill_no).size() == 3);
        // until the carrier's lines have come the picker only says to try again later
        waitUntil("the line picker", () -> {
            // Each poll taps the picker again, because until the lines have loaded the tap shows
            // no line items.
            click(confirm, R.id.btn_select_line);
            return popupText(confirm.getWindow().getDecorView(), R.id.dialog_text_item, "杭州-上海") != null;
        });
        pick(confirm, "杭州-上海");
        // Only the two Shanghai waybills remain, newest (b) first.
        waitUntil("the line's waybills", () -> column(rv, R.id.tv_waybill_no)
                .equals(Arrays.asList(b.getString("waybillNo"), a.getString("waybillNo"))));
        assertEquals("杭州-上海", text(confirm, R.id.tv_selected_line));
        // Ticks both remaining rows one at a time, so the totals come from the rows rather than
        // select-all.
        for (View row : rowViews(rv, R.id.check_box)) click(row.findViewById(R.id.check_box));
        assertEquals("2", text(confirm, R.id.tv_checked_num));
        // 50 + 12.5 = 62.5 kg and 0.2 + 0.35 = 0.55 m³, summed over the ticked rows only.
        assertEquals("62.5", text(confirm, R.id.tv_total_weight));
        assertEquals("0.55", text(confirm, R.id.tv_total_volume));

        click(confirm, R.id.btn_confirm);
        // Picks the second driver and his first vehicle, confirms, and hands the dispatch result
        // back to the confirm screen.
        dispatchTo(confirm, next(DistributeVehicleActivity.class), server.member(OTHER_DRIVER).getString("nickName"));
        waitUntil("the dispatch", confirm::isFinishing);
        assertEquals("确认成功", lastToast());
        for (JSONObject w : Arrays.asList(a, b)) {
            // Dispatching sets status 2 and stores the chosen driver and vehicle; c, filtered out,
            // stays at 1.
            assertEquals(2, stored(w).getIntValue("waybillStatus"));
            assertEquals(server.member(OTHER_DRIVER).getString("id"), stored(w).getString("driverId"));
            assertEquals(vehicle, stored(w).getString("vehicleId"));
        }
        assertEquals(1, stored(c).getIntValue("waybillStatus"));
    }

    /**
     * One waybill through its detail screen, reopened from the home list after each step:
     * 确认, 派车 (the driver himself and his vehicle), 确认提货 with the pickup code, 确认送达 which
     * opens the receipt dialog, and the receipt photo uploaded to OSS -> app/waybill/uploadReceipt.
     */
    @Test
    public void aWaybillFromConfirmationToReceipt() throws Exception {
        signIn();
        JSONObject w = publish("50", "0.2", 4);
        // The driver adds himself as one of his own drivers, so the driver picker can list him.
        ok(call("app/driver/add", BaseApplication.getInstance().token,
                "{\"driverId\":\"" + server.member(DRIVER).getString("id") + "\",\"lineIds\":[]}"));
        // Makes sure he has an approved vehicle for the vehicle picker.
        String vehicle = vehicle(DRIVER, BaseApplication.getInstance().token);
        RecyclerView list = homeList(home());

        // Every step reopens the detail from the home list, because each action finishes the
        // detail screen.
        WaybillDetailActivity detail = openDetail(list, w);
        assertEquals("待确认", text(detail, R.id.tv_waybill_status));
        assertEquals("拒绝", text(detail, R.id.btn_left));
        assertEquals("确认", text(detail, R.id.btn_right));
        click(detail, R.id.btn_right);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        waitUntil("the confirmation", detail::isFinishing);
        assertEquals("确认成功", lastToast());
        assertEquals(1, stored(w).getIntValue("waybillStatus"));

        detail = openDetail(list, w);
        assertEquals("待派车", text(detail, R.id.tv_waybill_status));
        click(detail, R.id.btn_right);
        dispatchTo(detail, next(DistributeVehicleActivity.class), server.member(DRIVER).getString("nickName"));
        waitUntil("the dispatch", detail::isFinishing);
        assertEquals("派车成功", lastToast());
        assertEquals(2, stored(w).getIntValue("waybillStatus"));
        assertEquals(vehicle, stored(w).getString("vehicleId"));

        detail = openDetail(list, w);
        assertEquals("待提货", text(detail, R.id.tv_waybill_status));
        // At 待提货 this field shows the sender from publish (张三); at 待送达 the next test sees the
        // receiver.
        assertEquals("张三 13900000001", text(detail, R.id.tv_destination_name));
        click(detail, R.id.btn_right);
        ((TextView) inPopup(detail, R.id.edit_code)).setText(order(w).getString("pickupNo"));
        click(inPopup(detail, R.id.btn_confirm));
        // Effectively final copy for the lambda, since `detail` is reassigned for each step.
        WaybillDetailActivity loading = detail;
        waitUntil("the pickup", loading::isFinishing);
        assertEquals("提货成功", lastToast());
        assertEquals(3, stored(w).getIntValue("waybillStatus"));

        detail = openDetail(list, w);
        assertEquals("待送达", text(detail, R.id.tv_waybill_status));
        assertEquals("确认送达", text(detail, R.id.btn_right));
        click(detail, R.id.btn_right);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        WaybillDetailActivity arriving = detail;
        // The status text turning to 待回单上传 shows the arrival request has finished; the receipt
        // popup is checked next.
        waitUntil("the receipt dialog", () -> "待回单上传".equals(text(arriving, R.id.tv_waybill_status)));
        assertEquals(4, stored(w).getIntValue("waybillStatus"));
        assertEquals("上传回单", ((TextView) inPopup(detail, R.id.tv_title)).getText().toString());
        // An 8×8 PNG written into the activity's cache directory.
        File photo = photo(detail, "receipt.png");
        pickPhoto(detail, R.id.iv_receipt1, photo);
        click(inPopup(detail, R.id.btn_confirm));
        waitUntil("the receipt upload", arriving::isFinishing);
        assertEquals("回单上传成功", lastToast());
        JSONObject done = stored(w);
        assertEquals(5, done.getIntValue("waybillStatus"));
        assertTrue(done.getString("receiptImages"), done.getString("receiptImages").endsWith(".png"));
        // The bytes the server received for the stored receipt path must equal the picked file's
        // bytes.
        assertArrayEquals(Files.readAllBytes(photo.toPath()), server.uploaded(done.getString("receiptImages")));
    }

    /**
     * The other actions: at 待送达, call the receiver, copy the number, navigate with the map
     * app, hand to another outlet (a site offers delivery); at 待确认, refuse the waybill, which
     * then leaves the driver's list.
     */
    @Test
    public void callCopyNavigateHandOnAndRefuse() {
        signIn();
        // A memberType 4 account registers an outlet offering delivery and is approved, which is
        // what makes 代派网点 offered on the detail screen.
        String site = tokenOf("13900000031", 4);
        ok(call("app/verify/netpoint", site, "{\"name\":\"徐汇网点\",\"delivery\":true}"));
        server.approve("13900000031");
        // `refused` stays at status 0; `w` goes to status 3 (待送达).
        JSONObject refused = publish("50", "0.2", 4), w = publish("30", "0.1", 4);
        advance(w, 3);
        RecyclerView list = homeList(home());

        WaybillDetailActivity detail = openDetail(list, w);
        assertEquals("李四 13900000002", text(detail, R.id.tv_destination_name));
        // Tapping the contact starts a dial intent with the receiver's number, checked through the
        // shadow's next started activity.
        click(detail, R.id.tv_destination_name);
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000002", dial.getDataString());
        click(detail, R.id.btn_copy_order_no);
        assertEquals("复制成功", lastToast());
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(w.getString("waybillNo"), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Installing a package with this name in the shadow package manager makes the 高德导航 choice
        // appear in the navigation popup.
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        shadowOf(detail.getPackageManager()).installPackage(amap);
        click(detail, R.id.iv_navigation);
        // The matched TextView sits inside the clickable row, so its parent gets the tap.
        click((View) popupText(detail.getWindow().getDecorView(), R.id.content, "高德导航").getParent());
        Intent map = shadowOf(detail).getNextStartedActivity();
        // The destination is the receiver's area text plus address detail from publish,
        // URI-encoded.
        assertEquals("amapuri://route/plan/?dname=" + Uri.encode("上海市徐汇区漕溪路2号") + "&dev=0&t=0", map.getDataString());

        assertEquals("代派网点", text(detail, R.id.btn_left));
        click(detail, R.id.btn_left);
        CollectionOutletsActivity outlets = next(CollectionOutletsActivity.class);
        // The waybill is passed to the outlet list as the parcelable extra "data".
        assertEquals(w.getString("id"), ((WaybillBean) outlets.getIntent().getParcelableExtra("data")).getId());
        outlets.finish();
        detail.finish();

        detail = openDetail(list, refused);
        click(detail, R.id.btn_left);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        waitUntil("the refusal", detail::isFinishing);
        assertEquals("拒绝成功", lastToast());
        // Refusing records the driver in refusedBy, and the home list then drops the waybill.
        assertTrue(stored(refused).getJSONArray("refusedBy").contains(server.member(DRIVER).getString("id")));
        waitUntil("the list without it", () -> column(list, R.id.tv_waybill_no).equals(Arrays.asList(w.getString("waybillNo"))));
    }

    /** A call-car waybill taken in the hall is cancelled from its detail (取消), the whole deposit returned: it returns to the hall. */
    @Test
    public void aCallCarWaybillIsCancelledFromItsDetail() {
        signIn();
        String token = BaseApplication.getInstance().token;
        // Taking a call-car order needs the driver to have an approved vehicle.
        vehicle(DRIVER, token);
        // Balance starts at 100, so the check at the end shows the whole amount back.
        server.setBalance(DRIVER, "100");
        JSONObject o = new JSONObject();
        o.put("senderName", "张三");
        o.put("senderPhone", "13900000001");
        o.put("senderAddrCode", "330106");
        o.put("senderAddrMaps", "浙江省杭州市西湖区");
        o.put("receiveName", "李四");
        o.put("receivePhone", "13900000002");
        o.put("receiveAddrCode", "310104");
        o.put("receiveAddrMaps", "上海市徐汇区");
        o.put("carType", "厢式");
        o.put("carLong", "4.2米");
        o.put("carpool", "整车");
        o.put("orderFee", "300");
        o.put("payType", 3);
        // bizType 2 marks a call-car order; publish uses 1.
        o.put("bizType", 2);
        String shipper = tokenOf(SHIPPER, 2);
        String orderId = ok(call("app/order/addByCar", shipper, o.toJSONString())).getJSONObject("data").getString("id");
        ok(call("app/order/pubByCar", shipper, "orderId", orderId));
        // The signed-in driver takes the published order from the hall, using payWay 1.
        ok(call("app/order/delivery/pay", token, "orderId", orderId, "payWay", "1"));
        JSONObject w = null;
        // Finds the waybill the server made for this order; if several matched, the last would be
        // kept.
        for (JSONObject x : server.records("waybill")) if (orderId.equals(x.getString("orderId"))) w = x;

        RecyclerView list = homeList(home());
        // Call-car rows describe the vehicle (type | length) instead of the goods.
        waitUntil("the call-car row", () -> column(list, R.id.tv_goods_desc).equals(Arrays.asList("厢式 | 4.2米")));
        WaybillDetailActivity detail = openDetail(list, w);
        assertEquals("待提货", text(detail, R.id.tv_waybill_status));
        // The cancel action sits in the title bar: the label is right_text and the tap goes to
        // title_right_btn.
        assertEquals("取消", text(detail, R.id.right_text));
        click(detail, R.id.title_right_btn);
        assertEquals("取消后，扣除0.00元订金后剩余金额原路退回，是否取消？",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_content)).getText().toString());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        waitUntil("the cancellation", detail::isFinishing);
        assertEquals("取消成功", lastToast());
        // Cancelling returns the waybill to status 0 with no carrier and restores the balance to
        // 100.00.
        assertEquals(0, stored(w).getIntValue("waybillStatus"));
        assertEquals(null, stored(w).getString("carrierId"));
        assertEquals("100.00", server.member(DRIVER).getJSONObject("assets").getString("balance"));
    }

    /**
     * Depth-first search of the view tree for the first TextView with this id whose text matches
     * exactly; returns null when none does.
     */
    private static View popupText(View view, int id, String text) {
        // Checks the view itself before its children, so a match on the root is returned at once.
        if (view.getId() == id && view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = popupText(((ViewGroup) view).getChildAt(i), id, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the row of the popup list showing this text. */
    void pick(android.app.Activity activity, String text) {
        // Popup rows may appear only after the view has loaded, so this waits before tapping.
        waitUntil("\"" + text + "\" in the popup", () -> popupText(activity.getWindow().getDecorView(), R.id.dialog_text_item, text) != null);
        // The TextView sits inside the row's clickable parent, so the parent is tapped.
        click((View) popupText(activity.getWindow().getDecorView(), R.id.dialog_text_item, text).getParent());
    }
}
