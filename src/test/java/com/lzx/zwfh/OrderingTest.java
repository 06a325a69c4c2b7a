/*
 * Drives the shipper's order screens end to end against the test server: each test signs in, fills
 * the order screen through its sub-screens (addresses, goods, value-added services, car, line,
 * loading time), and checks both the quote shown and the order record the server stored. The
 * helpers share the field send, which openOrder sets and every later helper taps on, so openOrder
 * must come first in a test. submit ties the screen to the server by asserting that exactly one
 * order was stored and that the detail screen opened for that id. Quotes are traced from weight,
 * line prices, delivery and invoice choices, so a change in any fee rule shows up as a mismatched
 * amount.
 */
package com.lzx.zwfh;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kelin.banner.view.BannerView;
import com.lxj.xpopup.core.BasePopupView;
import com.lzx.zwfh.view.activity.EditAddressActivity;
import com.lzx.zwfh.view.activity.GoodsInfoActivity;
import com.lzx.zwfh.view.activity.MainActivity;
import com.lzx.zwfh.view.activity.OrderDetailActivity;
import com.lzx.zwfh.view.activity.QueryFreightActivity;
import com.lzx.zwfh.view.activity.SelectOrderLineActivity;
import com.lzx.zwfh.view.activity.SendLogisticsActivity;
import com.lzx.zwfh.view.activity.ValueAddedServicesActivity;
import com.lzx.zwfh.view.activity.WholeCarInfoActivity;
import com.solteza.base.view.activity.WebViewActivity;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrderingTest extends ShipperTestCase {

    /**
     * The order screen under test; set only by openOrder and read by addSender, addReceiver,
     * choose and submit.
     */
    private SendLogisticsActivity send;

    /** From the home page: 发物流 (1), 叫车 (2) or 会员 (5) opens the order screen of that bizType. */
    private SendLogisticsActivity openOrder(MainActivity main, int id) {
        click(main, id);
        // Keeping the screen in the field lets the other helpers act on it without passing it
        // around.
        return send = next(SendLogisticsActivity.class);
    }

    /**
     * Adds a sender address that goes down to the street level, which is why the stored sender
     * code is longer than the receiver's.
     */
    private void addSender() {
        click(send, R.id.btn_add_send_address);
        EditAddressActivity edit = next(EditAddressActivity.class);
        fillAddress(edit, "张三", "13900000001", "文三路1号", "浙江省", "杭州市", "西湖区", "西湖第一街道");
        // Hands the address screen's result back to the order screen, as the platform would when
        // the editor finishes.
        returnResult(send, edit);
    }

    private void addReceiver() {
        click(send, R.id.btn_add_receive_address);
        EditAddressActivity edit = next(EditAddressActivity.class);
        // The receiver stops at the district, with no street given.
        fillAddress(edit, "李四", "13900000002", "中山路2号", "江苏省", "南京市", "玄武区");
        returnResult(send, edit);
    }

    /** Taps a choice in the bottom dialog now showing (pay type, invoice, delivery) and 继续. */
    private void choose(int clickId, int radioId) {
        click(send, clickId);
        // The click above opened the dialog, so the latest dialog is the one holding the radio
        // choice and its continue button.
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(radioId));
        click(dialog.findViewById(R.id.btn_continue));
    }

    /**
     * Fails unless the server holds exactly one order, so a test that submits twice or never
     * submits stops here.
     */
    private JSONObject onlyOrder() {
        List<JSONObject> orders = server.records("order");
        assertEquals(1, orders.size());
        return orders.get(0);
    }

    /** Lets the order screen submit and opens the order detail it leads to. */
    private OrderDetailActivity submit(JSONObject[] stored) {
        // The order button is expected to be enabled by now; the callers check that before calling
        // submit.
        click(send, R.id.btn_order);
        OrderDetailActivity detail = next(OrderDetailActivity.class);
        // The stored record is passed out through the array, so the caller gets both the detail
        // screen and the record, and the lambda below can read it.
        stored[0] = onlyOrder();
        assertEquals(stored[0].getString("id"), detail.getIntent().getStringExtra("orderId"));
        // Waits for the detail screen to load the order from the server and show the same order
        // number the server assigned.
        waitUntil("the order shown", () -> stored[0].getString("orderNo").equals(text(detail, R.id.tv_order_no)));
        return detail;
    }

    @Test
    public void sendLogisticsPlacesTheOrderAndShowsIt() throws Exception {
        // Each test uses its own shipper phone, so the records asserted here come only from this
        // test.
        openOrder(shipper("13800000011"), R.id.tv_send_logistics);
        addSender();
        addReceiver();
        assertEquals("张三", text(send, R.id.tv_send_name));
        // Weight 100 kg, volume 0.2 m³ and 5 pieces, with one photo that later must be found among
        // the server's uploads.
        goods(send, "100", "0.2", "5", photo(send));
        assertEquals("100kg/0.2m³/5件", text(send, R.id.tv_goods_info));
        // chargeable 100 kg between provinces at 2.00, door delivery 10, invoice tax 6%
        waitUntil("the quote", () -> "222.60".equals(text(send, R.id.tv_charge)));
        // Worked quote: 100 kg at 2.00 between provinces is 200.00, door delivery adds 10.00 for
        // 210.00, and 6% invoice tax gives 210.00 × 1.06 = 222.60; dropping the invoice leaves
        // 210.00 and self pick-up leaves 200.00.
        choose(R.id.btn_select_invoice_type, R.id.tab_not_invoice);
        waitUntil("the quote without invoice", () -> "210.00".equals(text(send, R.id.tv_charge)));
        choose(R.id.btn_select_delivery_method, R.id.tab_self_take);
        waitUntil("the quote for self pick-up", () -> "200.00".equals(text(send, R.id.tv_charge)));
        choose(R.id.btn_select_pay_type, R.id.tab_receiver_pay);
        assertEquals("收货人付", text(send, R.id.btn_select_pay_type));

        click(send, R.id.btn_select_value_added_services);
        ValueAddedServicesActivity services = next(ValueAddedServicesActivity.class);
        clickText(services, "易碎品");
        click(services, R.id.switch_need_send_back);
        click(services, R.id.btn_collection_type);
        BasePopupView popup = find(services.getWindow().getDecorView(), BasePopupView.class);
        click(popup.findViewById(R.id.tab_one_day));
        type(services, R.id.edit_collection_amount, "500");
        click(popup.findViewById(R.id.btn_continue));
        assertEquals("当日退", text(services, R.id.tv_collection_type));
        click(services, R.id.btn_continue);
        returnResult(send, services);
        // The electronic receipt shows even though only the fragile remark, the send-back switch
        // and collection were chosen, so it is on by default.
        assertEquals("电子回单、原回单回寄、代收货款", text(send, R.id.tv_value_added_services));

        pickLoadingTime(send);
        // Everything else is filled in, yet ordering stays off until the agreement is checked.
        assertFalse(send.findViewById(R.id.btn_order).isEnabled());
        click(send, R.id.check_agreement);
        assertTrue(send.findViewById(R.id.btn_order).isEnabled());

        JSONObject[] stored = new JSONObject[1];
        OrderDetailActivity detail = submit(stored);
        JSONObject order = stored[0];
        assertEquals(1, order.getIntValue("bizType"));
        // The sender code carries the street picked in addSender; the receiver code stops at the
        // district.
        assertEquals("330106001", order.getString("senderAddrCode"));
        assertEquals("320102", order.getString("receiveAddrCode"));
        // Receiver-pays as picked in the dialog; deliveryType 1 matches the self pick-up choice.
        assertEquals(3, order.getIntValue("payType"));
        assertEquals(1, order.getIntValue("deliveryType"));
        assertFalse(order.getBooleanValue("invoice"));
        assertEquals("200.00", order.getString("orderFee"));
        // The collection amount typed in the popup and its type for same-day return, as stored on
        // the order.
        assertEquals("500", order.getJSONObject("agency").getString("amount"));
        assertEquals(0, order.getJSONObject("agency").getIntValue("type"));
        assertTrue(order.getBooleanValue("returnWaybill"));
        assertEquals("易碎品", order.getString("remark"));
        assertEquals(text(send, R.id.tv_loading_time), order.getString("loadTime"));
        // The order keeps a reference to the uploaded photo, and the server must be able to
        // resolve it.
        assertNotNull(server.uploaded(order.getString("goodsImages")));
        assertEquals("李四", text(detail, R.id.tv_receiver_name));
        // Both addresses entered on the way were also saved as address records.
        assertEquals(2, server.records("address").size());
    }

    /** A driver signs in and adds a vehicle, which is approved: the call-car channel opens. */
    private void openCarChannel(String driver) throws Exception {
        // Member type 1 marks the phone as a driver, which the vehicle request needs.
        server.setMemberType(driver, 1);
        OkHttpClient http = new OkHttpClient();
        // Signs in the driver over plain HTTP: request an SMS code, then log in with the code the
        // server last sent; the token comes back as the data field.
        post(http, "app/common/sendSms", null, new FormBody.Builder().add("mobile", driver).build());
        String token = post(http, "app/member/smsLogin", null, new FormBody.Builder().add("mobile", driver)
                .add("code", server.lastSmsCode(driver)).build()).getString("data");
        post(http, "app/vehicle/add", token, RequestBody.create(MediaType.get("application/json"),
                "{\"plateNumber\":\"浙A12345\",\"carType\":\"厢式货车\",\"carLong\":\"4.2米\"}"));
        // Approving the driver's vehicle is what lets the call-car entry appear for shippers in
        // this test.
        server.approve(driver);
    }

    /**
     * Posts the body with the token header when one is given and fails the test unless the
     * answer's code is 0.
     */
    private JSONObject post(OkHttpClient http, String path, String token, RequestBody body) throws Exception {
        Request.Builder request = new Request.Builder().url(server.baseUrl() + path).post(body);
        if (token != null) request.header("token", token);
        // try-with-resources closes the response once its body has been read.
        try (Response response = http.newCall(request.build()).execute()) {
            JSONObject answer = JSON.parseObject(response.body().string());
            // The whole answer is the failure message, so a refused call shows what the server
            // said.
            assertEquals(answer.toJSONString(), 0, answer.getIntValue("code"));
            return answer;
        }
    }

    @Test
    public void callACarSendsTheBidWithTheCarAndPhotos() throws Exception {
        openCarChannel("13700000001");
        MainActivity main = shipper("13800000012");
        // The call-car entry appears only after the driver's vehicle was approved by
        // openCarChannel.
        waitUntil("the call-car entry", () -> main.findViewById(R.id.tv_call_car).isShown());
        openOrder(main, R.id.tv_call_car);
        addSender();
        addReceiver();
        goods(send, "800", "3", "20", photo(send));
        pickLoadingTime(send);
        click(send, R.id.check_agreement);
        type(send, R.id.et_bid_price, "1200");
        // Addresses, goods, loading time, agreement and a bid are all set, so the car choice alone
        // keeps ordering off.
        assertFalse("no car chosen yet", send.findViewById(R.id.btn_order).isEnabled());

        click(send, R.id.btn_car_type_long);
        Activity car = next(WholeCarInfoActivity.class);
        clickText(car, "整车");
        clickText(car, "厢式货车");
        clickText(car, "4.2米");
        click(car, R.id.btn_continue);
        returnResult(send, car);
        // The car screen joins its three choices in the order carpool, length, type.
        assertEquals("整车，4.2米，厢式货车", text(send, R.id.tv_car_type_long));

        click(send, R.id.btn_remark);
        ValueAddedServicesActivity remark = next(ValueAddedServicesActivity.class);
        clickText(remark, "轻拿轻放");
        clickText(remark, "上午送达");
        click(remark, R.id.btn_continue);
        returnResult(send, remark);
        assertEquals("轻拿轻放，上午送达", text(send, R.id.tv_remark));

        // A zero bid still enables the button; the check happens on submit.
        type(send, R.id.et_bid_price, "0");
        assertTrue(send.findViewById(R.id.btn_order).isEnabled());
        click(send, R.id.btn_order);
        // The zero bid is refused on the phone with a toast before any order reaches the server.
        assertEquals("运费必须大于0", lastToast());
        assertTrue(server.records("order").isEmpty());

        // Restoring a positive bid lets the same screen submit normally.
        type(send, R.id.et_bid_price, "1200");
        JSONObject[] stored = new JSONObject[1];
        submit(stored);
        JSONObject order = stored[0];
        assertEquals(2, order.getIntValue("bizType"));
        assertEquals("1200.00", order.getString("orderFee"));
        assertEquals("厢式货车", order.getString("carType"));
        assertEquals("4.2米", order.getString("carLong"));
        assertEquals("整车", order.getString("carpool"));
        // Pay type 2 is stored although no pay type was picked, so it is the call-car default.
        assertEquals(2, order.getIntValue("payType"));
        assertEquals("轻拿轻放，上午送达", order.getString("remark"));
        assertNotNull(server.uploaded(order.getString("goodsImages")));
    }

    @Test
    public void bigCustomerOrderTakesTheChosenLineAndItsMonthlyFee() throws Exception {
        // Member type 4 lets this phone own the line that the shipper then chooses.
        server.setMemberType("13700000003", 4);
        // A line from province 33 to province 32 charging 50 for the first 10 kg and 1.5 a kg
        // beyond: 100 kg costs 50 + 90 × 1.5 = 185.00.
        server.addLine("13700000003", "杭州-南京专线", "33", "浙江省", "32", "江苏省", "10", "50", "1.5");
        openOrder(shipper("13800000013"), R.id.btn_vip);
        addSender();
        addReceiver();
        goods(send, "100", "0.2", "5");
        // no line yet: the delivery choice asks for no quote and ordering stays off
        choose(R.id.btn_select_delivery_method, R.id.tab_self_take);
        // Without a chosen line the VIP order cannot be placed.
        assertFalse(send.findViewById(R.id.btn_order).isEnabled());
        click(send, R.id.btn_select_line);
        Activity lines = next(SelectOrderLineActivity.class);
        // The line list loads from the server, so the test waits for the line name before reading
        // its price.
        waitUntil("the line", () -> !withText(lines.getWindow().getDecorView(), TextView.class, "杭州-南京专线").isEmpty());
        // first 10 kg 50, then 90 kg at 1.5
        assertFalse(withText(lines.getWindow().getDecorView(), TextView.class, "185.00").isEmpty());
        // The first checkbox on the screen selects the only line shown.
        click(find(lines.getWindow().getDecorView(), CheckBox.class));
        click(lines, R.id.btn_continue);
        returnResult(send, lines);
        assertEquals("杭州-南京专线", text(send, R.id.tv_line));
        // picked up at the outlet: no door delivery fee
        waitUntil("the monthly quote", () -> "185.00".equals(text(send, R.id.tv_charge)));
        // Choosing a line switches the pay type label to monthly settlement, stored as payType 4.
        assertEquals("月度结算", text(send, R.id.btn_select_pay_type));
        pickLoadingTime(send);
        click(send, R.id.check_agreement);

        JSONObject[] stored = new JSONObject[1];
        submit(stored);
        JSONObject order = stored[0];
        assertEquals(5, order.getIntValue("bizType"));
        assertEquals(1, order.getIntValue("deliveryType"));
        assertEquals(4, order.getIntValue("payType"));
        // The order points to the chosen line by its line number.
        assertEquals(server.records("line").get(0).getString("lineNo"), order.getString("lineNo"));
        assertEquals("185.00", order.getString("orderFee"));
    }

    @Test
    public void priceQueryQuotesBetweenTwoCitiesBothWays() {
        server.setMemberType("13700000004", 4);
        server.addLine("13700000004", "杭州-南京专线", "33", "浙江省", "32", "江苏省", "10", "50", "1.5");
        MainActivity main = shipper("13800000014");
        click(main, R.id.btn_query_price);
        Activity query = next(QueryFreightActivity.class);
        // The checks run in field order: the sending city is asked for first, before weight or
        // volume.
        click(query, R.id.btn_query);
        assertEquals("请选择寄出城市", lastToast());
        click(query, R.id.tv_send_city);
        // The area picker is driven by province then city names.
        pickArea("浙江省", "杭州市");
        click(query, R.id.tv_receive_city);
        pickArea("江苏省", "南京市");
        assertEquals("浙江省杭州市", text(query, R.id.tv_send_city));
        type(query, R.id.edit_weight, "100");
        click(query, R.id.btn_query);
        // With weight given, the missing volume is the next thing asked for.
        assertEquals("请输入体积", lastToast());
        type(query, R.id.edit_volume, "0.2");
        click(query, R.id.btn_query);
        // the line's price from Zhejiang to Jiangsu
        waitUntil("the quote", () -> "185.00".equals(text(query, R.id.tv_charge)));
        // Swapping is animated: each city label is moved by translation rather than re-laid out.
        click(query, R.id.btn_reverse);
        // the direction turns once the two cities have moved into each other's place
        View from = query.findViewById(R.id.tv_send_city), to = query.findViewById(R.id.tv_receive_city);
        // The gap between the two labels is how far each must travel to take the other's place.
        int distance = to.getTop() - from.getTop();
        // Waits until the send city has moved down by the gap and the receive city up by it, so
        // the swap has finished before the next query.
        waitUntil("the cities swapped", () -> distance > 0 && from.getTranslationY() == distance && to.getTranslationY() == -distance);
        click(query, R.id.btn_query);
        // back the other way there is no line: 2.00 a kg between provinces
        waitUntil("the quote back", () -> "200.00".equals(text(query, R.id.tv_charge)));
    }

    @Test
    public void homePageShowsTheBannerAndHidesTheClosedCallCarChannel() {
        // Adds one banner whose tap target is the web page checked below.
        server.addBanner("开业大吉", "http://127.0.0.1:1/banner.png", "https://app.example/news.html");
        MainActivity main = shipper("13800000015");
        BannerView banner = main.findViewById(R.id.home_banner_view);
        waitUntil("the banner", () -> banner.getAdapter().getCount() == 1);
        // No driver's vehicle is approved in this test, and the call-car entry is expected hidden,
        // together with the whole-car entry.
        waitUntil("the closed channel", () -> !main.findViewById(R.id.tv_call_car).isShown());
        assertFalse(main.findViewById(R.id.tv_whole_car).isShown());
        assertTrue(main.findViewById(R.id.tv_send_logistics).isShown());
        click(banner.getChildAt(0));
        // Tapping the banner starts the web view screen with the banner's link as its url extra.
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://app.example/news.html", web.getStringExtra("url"));
        click(main, R.id.btn_mine_insurance);
        // The insurance entry on the home page only answers with a not-yet-open toast.
        assertEquals("暂未开放", lastToast());
    }

    @Test
    public void loadingTimeOffersTodayFromTheCurrentSlotAndTwoMoreDays() {
        openOrder(shipper("13800000016"), R.id.tv_send_logistics);
        // Six four-hour slots covering the day; hour / 4 picks the current one.
        String[] slots = {"00:00-04:00", "04:00-08:00", "08:00-12:00", "12:00-16:00", "16:00-20:00", "20:00-24:00"};
        Calendar now = Calendar.getInstance();
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        String today = day.format(now.getTime());
        now.add(Calendar.DAY_OF_MONTH, 1);
        String tomorrow = day.format(now.getTime());
        now.add(Calendar.DAY_OF_MONTH, 1);
        String dayAfter = day.format(now.getTime());
        // For example at 14:30, 14 / 4 = 3, so today's wheel starts at 12:00-16:00 and offers
        // slots 3 to 5.
        int slot = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) / 4;

        click(send, R.id.btn_select_loading_time);
        List<NumberPicker> wheels = new ArrayList<>();
        collectWheels(send.getWindow().getDecorView(), wheels);
        // The day wheel offers today by word and the next two days by date.
        assertEquals(Arrays.asList("今天", tomorrow, dayAfter), Arrays.asList(wheels.get(0).getDisplayedValues()));
        // Today's slots start at the current one; earlier slots are left out.
        assertEquals(Arrays.asList(slots).subList(slot, slots.length), Arrays.asList(wheels.get(1).getDisplayedValues()));
        clickText(send, "确定");
        // Confirming without turning a wheel takes today and the current slot, written with
        // today's date.
        assertEquals(today + " " + slots[slot], text(send, R.id.tv_loading_time));
        // the agreement alone does not enable ordering without the addresses and goods
        click(send, R.id.check_agreement);
        assertFalse(send.findViewById(R.id.btn_order).isEnabled());

        click(send, R.id.btn_select_loading_time);
        // Turning the day wheel to the third entry offers every slot from 00:00, so the first slot
        // is taken.
        wheels.get(0).setValue(2);
        clickText(send, "确定");
        assertEquals(dayAfter + " 00:00-04:00", text(send, R.id.tv_loading_time));

        click(send, R.id.btn_select_value_added_services);
        ValueAddedServicesActivity services = next(ValueAddedServicesActivity.class);
        click(services, R.id.btn_continue);
        returnResult(send, services);
        // Continuing without picking anything keeps only the electronic receipt, its default.
        assertEquals("电子回单", text(send, R.id.tv_value_added_services));
    }

    /**
     * Walks the whole view tree depth first, so the wheels come out in layout order: day first,
     * then slot.
     */
    private static void collectWheels(View view, List<NumberPicker> out) {
        if (view instanceof NumberPicker) out.add((NumberPicker) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectWheels(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void goodsInfoChecksEachFieldInTurn() {
        openOrder(shipper("13800000017"), R.id.tv_send_logistics);
        click(send, R.id.btn_select_goods_info);
        GoodsInfoActivity goods = next(GoodsInfoActivity.class);
        // Each step picks one more choice and expects the toast naming the next missing field; the
        // first step picks nothing.
        String[][] steps = {
                {null, "请选择货物名称"}, {"日用品", "请选择包装类型"}, {"纸箱", "请输入总重量"}};
        for (String[] step : steps) {
            if (step[0] != null) clickText(goods, step[0]);
            click(goods, R.id.btn_continue);
            assertEquals(step[1], lastToast());
        }
        // For each number field, a bad value gives a must-be-above-zero toast, then 2 clears it
        // and the next field is asked for.
        int[] fields = {R.id.edit_total_weight, R.id.edit_total_volume, R.id.edit_total_num};
        // The last field has no next message because a valid count ends the screen.
        String[][] messages = {{"总重量必须大于0", "请输入总体积"}, {"总体积必须大于0", "请输入货物数量"}, {"货物数量必须大于0", null}};
        for (int i = 0; i < fields.length; i++) {
            // a lone decimal point is no weight
            type(goods, fields[i], i == 0 ? "." : "0");
            click(goods, R.id.btn_continue);
            assertEquals(messages[i][0], lastToast());
            type(goods, fields[i], "2");
            click(goods, R.id.btn_continue);
            // A lone decimal point counts as zero, as does 0; 2 is accepted in each field.
            if (messages[i][1] != null) assertEquals(messages[i][1], lastToast());
        }
        // After the last valid field the goods screen finishes by itself and returns 2 kg, 2 m³
        // and 2 pieces.
        assertTrue(goods.isFinishing());
        returnResult(send, goods);
        assertEquals("2kg/2m³/2件", text(send, R.id.tv_goods_info));
    }
}
