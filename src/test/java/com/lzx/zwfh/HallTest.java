/*
 * Tests the driver's distribution hall in MainActivity against the test server. callCar places and
 * publishes shipper call-car orders through the API, creating the shipper's token once; the driver
 * then logs in, and the tests read the hall fragment's list, the route selector laid over it and
 * the order detail screen. Helper lookups find views by id in the live view tree and wait for
 * asynchronous loads before tapping. For payment, the server is told the payment completed, and
 * wechatAnswers then hands the app's WXPayEntryActivity a payment answer shaped as the WeChat app
 * would send it.
 */
package com.lzx.zwfh;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzx.zwfh.app.MainApplication;
import com.lzx.zwfh.entity.OrderBean;
import com.lzx.zwfh.view.activity.DeliveryOrderDetailActivity;
import com.lzx.zwfh.view.activity.MainActivity;
import com.lzx.zwfh.view.activity.VehicleAuthenticationActivity;
import com.lzx.zwfh.view.activity.WaybillDetailActivity;
import com.lzx.zwfh.view.adapter.DeliveryOrderAdapter;
import com.lzx.zwfh.view.fragment.DistributionHallFragment;
import com.lzx.zwfh.wxapi.WXPayEntryActivity;
import com.solteza.base.app.BaseApplication;
import com.solteza.base.widget.CheckImageView;
import com.solvator.library.adapter.AreaAdapter;
import com.solvator.library.widget.AddressSelector2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The distribution hall of a driver: call-car orders placed by a shipper (through the server). */
public class HallTest extends AppTestCase {
    static final String DRIVER = "13900000031";
    static final String SHIPPER = "13900000032";

    /**
     * Created on the first callCar, which is also the only place the shipper's member type is set.
     */
    private String shipperToken;

    /**
     * The hall lists the call-car order; without a car the grab leads to the vehicle screen;
     * with one, the detail shows the net profit and the deposit, the deposit is paid by WeChat and
     * the driver lands on the waybill while the hall drops the order.
     */
    @Test
    public void aDriverGrabsAHallOrderPayingTheDepositByWechat() {
        String orderId = callCar("330106", "浙江省杭州市西湖区", "310104", "上海市徐汇区", "300");
        MainActivity main = loginAs(DRIVER, 1, MainActivity.class);
        RecyclerView list = hallList(main);
        waitUntil("the hall order", () -> rows(list).size() == 1);
        // A row reads start, arrive, car type and length, and the freight with two decimals, so a
        // bid of "300" shows as 300.00.
        assertEquals("浙江省杭州市西湖区 上海市徐汇区 厢式 | 4.2米 300.00", rows(list).get(0));

        grab(list);
        // The content view is checked as well, so that a newest dialog without that view is not
        // taken for the prompt.
        waitUntil("the no-vehicle dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_content) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("您还未绑定车辆，请先绑定车辆再去抢单！", ((TextView) dialog.findViewById(R.id.dialog_content)).getText().toString());
        // Confirming the prompt opens the vehicle screen, which the test closes straight away.
        click(dialog.findViewById(R.id.btn_confirm));
        next(VehicleAuthenticationActivity.class).finish();

        JSONObject car = new JSONObject();
        car.put("vehicleNumber", "浙A12345");
        // The vehicle is posted with the app's own token, and approving the driver lets the next
        // grab open the order detail.
        post("app/vehicle/add", BaseApplication.getInstance().token, car.toJSONString());
        server.approve(DRIVER);
        grab(list);
        DeliveryOrderDetailActivity detail = next(DeliveryOrderDetailActivity.class);
        waitUntil("the order detail", () -> text(detail, R.id.tv_net_amount).length() > 0);
        // For the 300 bid the server reports a net of 270.00 and a deposit of 30.00, which add up
        // to the bid.
        assertEquals("270.00", text(detail, R.id.tv_net_amount));
        assertEquals("30.00", text(detail, R.id.tv_deposit_amount));
        // Nothing has been deducted yet, so the statement shows 0 deducted and the whole 30.00
        // remaining.
        assertEquals("已扣除押金0元，剩余押金30.00元", text(detail, R.id.tv_deposit_statement));

        click(detail, R.id.btn_order_grabbing);
        assertEquals("30.00", ((TextView) inPopup(detail, R.id.tv_deposit)).getText().toString());
        click(inPopup(detail, R.id.btn_pay));
        // WeChat is not installed in the test, so the app toasts that WeChat Pay cannot be used;
        // that toast shows the pay request was reached.
        waitUntil("the WeChat request", () -> "未安装微信，不能使用微信支付".equals(lastToast()));
        // The server marks the order paid before the answer arrives, so the app's checks after the
        // answer find it paid.
        server.completePayment(orderId);
        // errCode 0 is the success answer, which gives the success toast and opens the waybill.
        wechatAnswers(0);
        assertEquals("支付成功", lastToast());
        WaybillDetailActivity waybill = next(WaybillDetailActivity.class);
        JSONObject stored = server.records("waybill").get(0);
        waitUntil("the waybill", () -> text(waybill, R.id.tv_waybill_no).length() > 0);
        assertEquals(stored.getString("waybillNo"), text(waybill, R.id.tv_waybill_no));
        assertEquals("待提货", text(waybill, R.id.tv_waybill_status));
        assertEquals(server.member(DRIVER).getString("id"), stored.getString("carrierId"));
        // Status 2 is shown as awaiting pickup, and the driver is stored as the waybill's carrier.
        assertEquals(2, stored.getIntValue("waybillStatus"));
        waitUntil("the hall without the order", () -> rows(list).isEmpty());
    }

    /**
     * A new driver's route is the whole country; the start counties (2 at most) and the arrive
     * cities (at least one) are saved comma-joined, the hall then lists only the orders on that
     * route, and the voice switch is saved.
     */
    @Test
    public void aDriverSetsTheRouteAndTheVoiceBroadcast() {
        // Two orders from different start counties let the route filter be seen dropping one.
        callCar("330106", "浙江省杭州市西湖区", "440106", "广东省广州市天河区", "300");
        callCar("320102", "江苏省南京市玄武区", "440305", "广东省深圳市南山区", "500");
        MainActivity main = loginAs(DRIVER, 1, MainActivity.class);
        RecyclerView list = hallList(main);
        waitUntil("the hall orders", () -> rows(list).size() == 2);
        waitUntil("the whole-country route", () -> "全国".equals(text(main, R.id.tv_start_city)));
        assertEquals("全国", text(main, R.id.tv_end_city));
        // The last toast is still the login one, so loading a new driver's hall raised no error
        // toast.
        assertEquals("no error toast on a new driver's hall", "登录成功", lastToast());

        click(main, R.id.tv_start_city);
        AddressSelector2 start = selector(main);
        // The start side allows at most 2 areas.
        assertEquals("2", ((TextView) start.findViewById(R.id.tv_max_count)).getText().toString());
        pick(start, "浙江省");
        pick(start, "杭州市");
        pick(start, "西湖区");
        pick(start, "拱墅区");
        // The third county goes over the limit of 2, so it is refused with a toast and the first
        // two stay selected.
        pick(start, "上城区");
        assertEquals("已选数量超过最大值，请删除后再添加", lastToast());
        click(start.findViewById(R.id.btn_confirm));
        waitUntil("the saved route", () -> "设置成功".equals(lastToast()));
        JSONObject line = server.records("driveLine").get(0);
        // Codes and names are joined with commas in pick order: 330106 for 西湖区, then 330105 for
        // 拱墅区.
        assertEquals("330106,330105", line.getString("startAddrCode"));
        assertEquals("西湖区,拱墅区", line.getString("startAddrMaps"));
        assertEquals("西湖区,拱墅区", text(main, R.id.tv_start_city));
        // Only the order starting in 西湖区 matches the new route.
        waitUntil("the hall on the route", () -> rows(list).size() == 1);
        assertEquals("浙江省杭州市西湖区", rows(list).get(0).split(" ")[0]);

        click(main, R.id.tv_end_city);
        AddressSelector2 arrive = selector(main);
        // The arrive side allows up to 3 areas, and confirming with none picked is refused with a
        // toast.
        assertEquals("3", ((TextView) arrive.findViewById(R.id.tv_max_count)).getText().toString());
        click(arrive.findViewById(R.id.btn_confirm));
        assertEquals("请至少选择一个地区", lastToast());
        pick(arrive, "广东省");
        pick(arrive, "广州市");
        pick(arrive, "深圳市");
        click(arrive.findViewById(R.id.btn_confirm));
        // The arrive side stores city-level codes 4401 and 4403, four digits, while the start side
        // stores six-digit county codes.
        waitUntil("the saved arrive cities", () -> "4401,4403".equals(server.records("driveLine").get(0).getString("arriveAddrCode")));
        waitUntil("the arrive cities shown", () -> "广州市,深圳市".equals(text(main, R.id.tv_end_city)));

        click(main, R.id.btn_voice_broadcast_switch);
        // Tapping the switch stores voice as true on the route record, and the switch then shows
        // as checked.
        waitUntil("the voice setting", () -> server.records("driveLine").get(0).getBooleanValue("voice"));
        waitUntil("the voice switch on", () -> ((CheckImageView) main.findViewById(R.id.btn_voice_broadcast_switch)).isChecked());
    }

    /** The hall shows 10 orders a page; the footer loads the next page, then says there is no more. */
    @Test
    public void theHallPagesByTen() {
        // Eleven orders with bids 300 to 310, one more than a page.
        for (int i = 0; i < 11; i++) {
            callCar("330106", "浙江省杭州市西湖区", "440106", "广东省广州市天河区", String.valueOf(300 + i));
        }
        RecyclerView list = hallList(loginAs(DRIVER, 1, MainActivity.class));
        DeliveryOrderAdapter adapter = (DeliveryOrderAdapter) list.getAdapter();
        waitUntil("the first page", () -> adapter.getData().size() == 10);
        // The first row holds the last order placed, 310.00, so the newest comes first.
        assertEquals("310.00", adapter.getData().get(0).getOrderFee());
        nextPage(list);
        waitUntil("the second page", () -> adapter.getData().size() == 11);
        // The second page adds only the oldest order, 300.00, as item 10.
        assertEquals("300.00", adapter.getData().get(10).getOrderFee());
        nextPage(list);
        // A third request finds nothing, and the footer then says there is no more data while the
        // count stays at 11.
        waitUntil("the end of the hall", () -> "没有更多数据了".equals(((TextView) adapter.getFooterView().findViewById(R.id.load_footer_hint)).getText().toString()));
        assertEquals(11, adapter.getData().size());
    }

    /**
     * The route's codes are compared as sets: the same counties saved in another order keep the
     * list, another set of counties reloads it.
     */
    @Test
    public void theHallReloadsOnlyWhenTheRouteCodesChangeAsASet() {
        callCar("330106", "浙江省杭州市西湖区", "440106", "广东省广州市天河区", "300");
        MainActivity main = loginAs(DRIVER, 1, MainActivity.class);
        RecyclerView list = hallList(main);
        // the route comes in (and closes any open selector) before the user opens it
        waitUntil("the whole-country route", () -> "全国".equals(text(main, R.id.tv_start_city)));
        click(main, R.id.tv_start_city);
        AddressSelector2 start = selector(main);
        pick(start, "浙江省");
        pick(start, "杭州市");
        pick(start, "西湖区");
        pick(start, "拱墅区");
        click(start.findViewById(R.id.btn_confirm));
        waitUntil("the saved route", () -> server.records("driveLine").size() == 1);
        // the list held one order before too: wait for the reload the new route asks for
        View loading = hall(main).getView().findViewById(R.id.load_view);
        waitUntil("the hall reloaded", () -> "设置成功".equals(lastToast()) && !loading.isShown());
        waitUntil("the hall on the route", () -> rows(list).size() == 1);

        // This new order goes to a different arrive city from the same county; it appears only if
        // the hall reloads.
        callCar("330106", "浙江省杭州市西湖区", "440305", "广东省深圳市南山区", "500");
        click(main, R.id.tv_start_city);
        // Removing and re-adding 西湖区 gives the same two counties in reverse order, 330105 then
        // 330106.
        unpick(start, "西湖区");
        pick(start, "西湖区");
        int toasts = ShadowToast.shownToastCount();
        click(start.findViewById(R.id.btn_confirm));
        // the answer's handler would start the reload (showing the loading view) before it toasts
        waitUntil("the reordered route saved", () -> ShadowToast.shownToastCount() > toasts);
        assertEquals("设置成功", lastToast());
        assertEquals("330105,330106", server.records("driveLine").get(0).getString("startAddrCode"));
        // The loading view stays hidden and the list keeps its single row, so the new order is not
        // loaded; this shows the reordered set caused no reload.
        assertFalse("the same set keeps the list", loading.isShown());
        assertEquals(1, rows(list).size());

        click(main, R.id.tv_start_city);
        // Dropping 拱墅区 leaves only 330106, a different set, and the reload then lists both orders
        // from that county.
        unpick(start, "拱墅区");
        click(start.findViewById(R.id.btn_confirm));
        waitUntil("another set reloads the list", () -> rows(list).size() == 2);
    }

    /**
     * The detail's figures: the net profit rounded down to 2 decimals (0.00 when absent), the
     * remaining deposit = deposit - deduction, on the screen and on the deposit sheet.
     */
    @Test
    public void theDetailRoundsTheNetProfitDownAndSubtractsTheDeduction() {
        String orderId = callCar("330106", "浙江省杭州市西湖区", "440106", "广东省广州市天河区", "300");
        loginAs(DRIVER, 1, MainActivity.class);
        // The detail is opened directly with the order id, without going through the hall.
        Intent intent = new Intent(MainApplication.getInstance(), DeliveryOrderDetailActivity.class);
        intent.putExtra("orderId", orderId);
        DeliveryOrderDetailActivity detail = launch(DeliveryOrderDetailActivity.class, intent);
        waitUntil("the order detail", () -> text(detail, R.id.tv_net_amount).length() > 0);
        // The server's stored order becomes an OrderBean whose figures are then changed and pushed
        // into the screen.
        OrderBean order = JSON.parseObject(server.records("order").get(0).toJSONString(), OrderBean.class);

        order.setNetProfit("269.999");
        order.setDeductFee("12.5");
        detail.setOrderData(order);
        // 269.999 becomes 269.99, not 270.00, so the third decimal is dropped rather than rounded
        // half up.
        assertEquals("269.99", text(detail, R.id.tv_net_amount));
        assertEquals("269.99", text(detail, R.id.tv_net_fee));
        // The remaining deposit is 30 - 12.5 = 17.50; the deducted amount is shown as given, as
        // 12.5.
        assertEquals("已扣除押金12.5元，剩余押金17.50元", text(detail, R.id.tv_deposit_statement));
        click(detail, R.id.btn_order_grabbing);
        assertEquals("已扣除押金12.5元，剩余押金17.50元",
                ((TextView) inPopup(detail, R.id.tv_deposit_statement)).getText().toString());

        order.setNetProfit("-1.005");
        detail.setOrderData(order);
        // -1.005 becomes -1.01, so rounding down here goes toward the lower value and not toward
        // zero.
        assertEquals("-1.01", text(detail, R.id.tv_net_amount));
        order.setNetProfit(null);
        order.setDeductFee(null);
        detail.setOrderData(order);
        // A missing net profit shows 0.00, and a missing deduction shows as 0 with the full 30.00
        // left.
        assertEquals("0.00", text(detail, R.id.tv_net_amount));
        assertEquals("已扣除押金0元，剩余押金30.00元", text(detail, R.id.tv_deposit_statement));
    }

    // ---------------------------------------------------------------- helpers

    /** The shipper's call-car order, placed and published through the server as its app does; its id. */
    private String callCar(String fromCode, String fromName, String toCode, String toName, String bid) {
        // The shipper's member type and token are set up once and reused for every later order in
        // the test.
        if (shipperToken == null) {
            server.setMemberType(SHIPPER, 2);
            shipperToken = tokenOf(SHIPPER);
        }
        JSONObject o = new JSONObject();
        o.put("senderName", "张三");
        o.put("senderPhone", SHIPPER);
        o.put("senderAddrCode", fromCode);
        o.put("senderAddrMaps", fromName);
        o.put("receiveName", "李四");
        o.put("receivePhone", "13900000033");
        o.put("receiveAddrCode", toCode);
        o.put("receiveAddrMaps", toName);
        o.put("goodsName", "家具");
        o.put("carType", "厢式");
        o.put("carLong", "4.2米");
        o.put("carpool", "整车");
        o.put("orderFee", bid);
        o.put("payType", 3);
        o.put("bizType", 2);
        // The order is first created, which returns its id under data, and then published by id
        // with a form body; the order reaches the hall only after publishing.
        String id = post("app/order/addByCar", shipperToken, o.toJSONString()).getJSONObject("data").getString("id");
        post("app/order/pubByCar", shipperToken, "orderId=" + id);
        return id;
    }

    private static DistributionHallFragment hall(MainActivity main) {
        // Searches the activity's fragments for the hall; if none is attached, the lookup fails.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof DistributionHallFragment) return (DistributionHallFragment) f;
        }
        throw new AssertionError("no hall");
    }

    private static RecyclerView hallList(MainActivity main) {
        return hall(main).getView().findViewById(R.id.recycler_view);
    }

    /** The hall's shown rows: start, arrive, goods and freight. */
    private static List<String> rows(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Children without a freight view, such as the load footer, are skipped.
            if (row.findViewById(R.id.tv_freight) == null) continue;
            StringBuilder sb = new StringBuilder();
            for (int id : new int[]{R.id.tv_send_city, R.id.tv_receive_city, R.id.tv_goods_desc, R.id.tv_freight}) {
                // The four texts are joined with single spaces, the first with no leading space.
                sb.append(sb.length() == 0 ? "" : " ").append(((TextView) row.findViewById(id)).getText());
            }
            out.add(sb.toString());
        }
        return out;
    }

    /** The route selector shown over the hall. */
    private AddressSelector2 selector(MainActivity main) {
        List<AddressSelector2> found = new ArrayList<>();
        // Only visible selectors are collected, and the first one found is used.
        find(main.getWindow().getDecorView(), found);
        // The wait ends once the selector's grid has its adapter, so the area list is ready before
        // any pick.
        waitUntil("the area tree", () -> ((RecyclerView) found.get(0).findViewById(R.id.recycler_view)).getAdapter() != null);
        return found.get(0);
    }

    private static void find(View view, List<AddressSelector2> found) {
        // A selector that is present but not visible is not collected.
        if (view instanceof AddressSelector2 && view.getVisibility() == View.VISIBLE) found.add((AddressSelector2) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) find(((ViewGroup) view).getChildAt(i), found);
        }
    }

    /** Taps the area of that name in the selector's grid. */
    private void pick(AddressSelector2 selector, String name) {
        RecyclerView grid = selector.findViewById(R.id.recycler_view);
        AreaAdapter adapter = (AreaAdapter) grid.getAdapter();
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (name.equals(adapter.getItem(i).getName())) {
                int position = i;
                // Scrolling to the item first makes its view holder exist, since off-screen items
                // have none to click.
                grid.scrollToPosition(position);
                waitUntil(name + " laid out", () -> grid.findViewHolderForAdapterPosition(position) != null);
                click(grid.findViewHolderForAdapterPosition(position).itemView);
                return;
            }
        }
        // A name not in the grid's current level fails the test, so picks must go province, city,
        // county in turn.
        throw new AssertionError("no area " + name);
    }

    /** Taps the delete button of the selected area of that name. */
    private void unpick(AddressSelector2 selector, String name) {
        RecyclerView chips = selector.findViewById(R.id.selected_recycler_view);
        // A one-element array lets the waiting lambda hand the found chip out; if several chips
        // match, the last one is kept.
        View[] chip = {null};
        waitUntil(name + " among the selected", () -> {
            for (int i = 0; i < chips.getChildCount(); i++) {
                if (name.equals(((TextView) chips.getChildAt(i).findViewById(R.id.tv_area)).getText().toString())) {
                    chip[0] = chips.getChildAt(i);
                }
            }
            return chip[0] != null;
        });
        click(chip[0].findViewById(R.id.btn_delete));
    }

    /** Scrolls down to the list's end and, where the list asks for a tap to load more, taps its footer. */
    private void nextPage(RecyclerView list) {
        // Scrolls far enough past the end of any page shown here that the footer gets laid out.
        list.scrollBy(0, 10000);
        DeliveryOrderAdapter adapter = (DeliveryOrderAdapter) list.getAdapter();
        // the footer's hint is set as it is laid out
        waitUntil("the footer", () -> adapter.getFooterView() != null && adapter.getFooterView().getParent() == list);
        View footer = adapter.getFooterView();
        // The footer is tapped only when it asks for a tap to load more; with any other hint,
        // nothing is tapped.
        if ("点击加载更多".equals(((TextView) footer.findViewById(R.id.load_footer_hint)).getText().toString())) {
            click(footer);
        }
    }

    /** Taps the first row's grab button. */
    private void grab(RecyclerView list) {
        // Takes the first child that has a grab button, so rows without one, such as the footer,
        // are passed over.
        for (int i = 0; i < list.getChildCount(); i++) {
            View button = list.getChildAt(i).findViewById(R.id.btn_grab_will);
            if (button != null) {
                click(button);
                return;
            }
        }
        throw new AssertionError("no order to grab");
    }

    /** The WeChat app hands its payment answer to the app's WXPayEntryActivity. */
    private void wechatAnswers(int errCode) {
        // The answer carries errCode in a bundle made by the SDK's own toBundle, the form the pay
        // entry activity reads.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        Intent i = new Intent(MainApplication.getInstance(), WXPayEntryActivity.class);
        i.putExtras(bundle);
        // The message extras name the WeChat package, carry the app's appid in the content and
        // include the SDK version and checksum, so the entry activity handles the intent as an
        // answer from WeChat.
        String content = "weixin://sendresp?appid=" + MainApplication.getInstance().wechatAppid;
        int sdk = com.tencent.mm.opensdk.constants.Build.SDK_INT;
        i.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        i.putExtra("_mmessage_content", content);
        i.putExtra("_mmessage_sdkVersion", sdk);
        i.putExtra("_mmessage_appPackage", "com.tencent.mm");
        i.putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdk, "com.tencent.mm"));
        launch(WXPayEntryActivity.class, i);
    }
}
