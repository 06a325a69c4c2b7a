package com.lzx.zwfh;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.lzx.zwfh.entity.OrderBean;
import com.lzx.zwfh.model.OrderModel;
import com.lzx.zwfh.view.activity.MainActivity;
import com.lzx.zwfh.view.activity.OrderDetailActivity;
import com.lzx.zwfh.view.activity.OrderListActivity;
import com.solteza.base.entity.BaseResponse;
import com.solteza.base.request.RetrofitMananger;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A shipper signed in from the start, with orders placed as the app's order form sends them. */
public abstract class ShipperOrderTestCase extends AppTestCase {
    static final String SHIPPER = "13800000002";

    MainActivity main;

    void signIn() {
        main = loginAs(SHIPPER, 2, MainActivity.class);
    }

    /**
     * Places an order (Hangzhou to Shanghai, 50 kg, 0.2 m3, 3 pieces, self pickup) through the app's
     * own order request with the signed-in user's token, as the order form's end sends it.
     */
    OrderBean placeOrder(int payType, boolean invoice) {
        OrderBean o = new OrderBean();
        o.setSenderName("张三");
        o.setSenderPhone("13900000001");
        o.setSenderAddrCode("330106");
        o.setSenderAddrMaps("浙江省杭州市西湖区");
        o.setSenderAddrDetail("文三路1号");
        o.setReceiveName("李四");
        o.setReceivePhone("13900000002");
        o.setReceiveAddrCode("310104");
        o.setReceiveAddrMaps("上海市徐汇区");
        o.setReceiveAddrDetail("漕溪路2号");
        o.setGoodsName("服装");
        o.setPackageType("纸箱");
        o.setGoodsType("普货");
        o.setGoodsPieces("3");
        o.setOrderWeight("50");
        o.setOrderVolume("0.2");
        o.setDeliveryType(1);
        o.setPayType(payType);
        o.setInvoice(invoice);
        o.setBizType(1);
        BaseResponse<OrderBean> answer = orders().order(o).blockingFirst();
        assertEquals(answer.getMessage(), 0, answer.getCode());
        return answer.getData();
    }

    /** A call-car order with the shipper's bid, receiver pays. */
    OrderBean placeCallCar(String bid) {
        OrderBean o = new OrderBean();
        o.setSenderName("张三");
        o.setSenderPhone("13900000001");
        o.setSenderAddrCode("330106");
        o.setSenderAddrMaps("浙江省杭州市西湖区");
        o.setReceiveName("李四");
        o.setReceivePhone("13900000002");
        o.setReceiveAddrCode("310104");
        o.setReceiveAddrMaps("上海市徐汇区");
        o.setGoodsName("家具");
        o.setCarType("厢式");
        o.setCarLong("4.2米");
        o.setCarpool("整车");
        o.setOrderFee(bid);
        o.setPayType(3);
        o.setBizType(2);
        BaseResponse<OrderBean> answer = orders().addCallCarOrder(o).blockingFirst();
        assertEquals(answer.getMessage(), 0, answer.getCode());
        return answer.getData();
    }

    static String tokenOfShipper() {
        return com.solteza.base.app.BaseApplication.getInstance().token;
    }

    /** The order detail as a notice or the success page opens it (rule tests start here). */
    OrderDetailActivity detail(String orderId) {
        android.content.Intent i = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), OrderDetailActivity.class);
        i.putExtra("orderId", orderId);
        OrderDetailActivity d = launch(OrderDetailActivity.class, i);
        waitUntil("the order detail", () -> text(d, R.id.tv_order_no).length() > 0);
        return d;
    }

    /** The WeChat app hands its payment answer (errCode) to the app's WXPayEntryActivity. */
    void wechatAnswers(int errCode) {
        com.tencent.mm.opensdk.modelpay.PayResp resp = new com.tencent.mm.opensdk.modelpay.PayResp();
        resp.errCode = errCode;
        android.os.Bundle bundle = new android.os.Bundle();
        resp.toBundle(bundle);
        android.content.Intent i = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                com.lzx.zwfh.wxapi.WXPayEntryActivity.class);
        i.putExtras(bundle);
        String content = "weixin://sendresp?appid=" + com.lzx.zwfh.app.MainApplication.getInstance().wechatAppid;
        int sdk = com.tencent.mm.opensdk.constants.Build.SDK_INT;
        i.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        i.putExtra("_mmessage_content", content);
        i.putExtra("_mmessage_sdkVersion", sdk);
        i.putExtra("_mmessage_appPackage", "com.tencent.mm");
        i.putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdk, "com.tencent.mm"));
        launch(com.lzx.zwfh.wxapi.WXPayEntryActivity.class, i);
    }

    /** Opens the mine tab and taps the given order entry (all orders, to publish, ...). */
    OrderListActivity openMyOrders(int entryId) {
        onMinePage(entryId);
        return next(OrderListActivity.class);
    }

    /** Opens the mine tab and taps this entry once it shows. */
    void onMinePage(int entryId) {
        ((BottomNavigationBar) main.findViewById(R.id.bottomNavigationBar)).selectTab(2);
        waitUntil("the mine page", () -> main.findViewById(entryId) != null && main.findViewById(entryId).isShown());
        click(main, entryId);
    }

    /** The order list of the tab now shown, once its first page has come. */
    RecyclerView shownList(OrderListActivity list, int minRows) {
        androidx.viewpager.widget.ViewPager pager = list.findViewById(R.id.viewpager);
        waitUntil("the order list", () -> {
            RecyclerView rv = currentList(list, pager.getCurrentItem());
            return rv != null && rv.getAdapter() != null && rows(rv).size() >= minRows;
        });
        return currentList(list, pager.getCurrentItem());
    }

    private RecyclerView currentList(OrderListActivity list, int position) {
        androidx.fragment.app.Fragment f = findTab(list, position);
        return f == null || f.getView() == null ? null : (RecyclerView) f.getView().findViewById(R.id.recycler_view);
    }

    private androidx.fragment.app.Fragment findTab(OrderListActivity list, int position) {
        for (androidx.fragment.app.Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("type", -1) == position) return f;
        }
        return null;
    }

    /** The order numbers of the rows the list holds. */
    static java.util.List<String> rows(RecyclerView rv) {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (OrderBean o : ((com.lzx.zwfh.view.adapter.OrderAdapter) rv.getAdapter()).getData()) out.add(o.getOrderNo());
        return out;
    }

    /** Taps the shown row of this order number and opens the order detail. */
    OrderDetailActivity openRow(RecyclerView rv, String orderNo) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (int c = 0; c < rv.getChildCount(); c++) {
            android.widget.TextView no = rv.getChildAt(c).findViewById(R.id.tv_order_no);
            if (no != null && orderNo.equals(no.getText().toString())) {
                click(rv.getChildAt(c));
                return openedDetail();
            }
        }
        throw new AssertionError("no row shows " + orderNo);
    }

    OrderDetailActivity openedDetail() {
        OrderDetailActivity detail = next(OrderDetailActivity.class);
        waitUntil("the order detail", () -> text(detail, R.id.tv_order_no).length() > 0);
        return detail;
    }

    /** Opens an order's detail as its row in "all orders" does. */
    OrderDetailActivity openOrder(OrderBean order) {
        OrderListActivity list = openMyOrders(R.id.btn_all_order);
        return openRow(shownList(list, 1), order.getOrderNo());
    }

    /** The stored order (a copy). */
    com.alibaba.fastjson.JSONObject stored(String orderId) {
        for (com.alibaba.fastjson.JSONObject o : server.records("order")) {
            if (orderId.equals(o.getString("id"))) return o;
        }
        return null;
    }

    /** Calls the app's own order request as the signed-in shipper's app sends it. */
    static OrderModel orders() {
        return RetrofitMananger.getInstance().create(OrderModel.class);
    }

    /**
     * A driver running the line Hangzhou - Shanghai, acting through the server's endpoints with the
     * token its own app would hold (the driver's screens are tested elsewhere).
     */
    class Carrier {
        final String phone;
        final String token;

        Carrier(String phone) {
            this.phone = phone;
            server.setMemberType(phone, 1);
            server.addLine(phone, "杭州-上海", "33", "浙江", "31", "上海", "10", "20", "1");
            token = tokenOf(phone);
        }

        String waybillOf(String orderId) {
            return stored(orderId).getString("waybillId");
        }

        /** Accepts the order's waybill, dispatches itself with a vehicle and picks the goods up. */
        void pickUp(String orderId) {
            String w = waybillOf(orderId);
            if (stored(orderId).getIntValue("orderStatus") == 1) ok(call("POST", "app/waybill/confirm", token, "waybillRouteIds", w));
            com.alibaba.fastjson.JSONObject car = new com.alibaba.fastjson.JSONObject();
            car.put("vehicleNumber", "浙A12345");
            ok(call("POST", "app/vehicle/add", token, car.toJSONString()));
            String vehicle = server.records("vehicle").get(server.records("vehicle").size() - 1).getString("id");
            ok(call("POST", "app/waybill/arrange", token, "waybillRouteIds", w, "driverId",
                    server.member(phone).getString("id"), "vehicleId", vehicle));
            ok(call("POST", "app/waybill/confirmLoad", token, "waybillRouteId", w, "pickupNo", stored(orderId).getString("pickupNo")));
        }

        /** Delivers and uploads the receipt (the order then waits for the shipper's confirmation). */
        void deliver(String orderId, String receiptPics) {
            String w = waybillOf(orderId);
            ok(call("POST", "app/waybill/confirmArrive", token, "waybillRouteId", w));
            ok(call("POST", "app/waybill/uploadReceipt", token, "waybillRouteId", w, "receiptPics", receiptPics));
        }
    }

    static void ok(com.alibaba.fastjson.JSONObject answer) {
        assertEquals(answer.getString("message"), 0, answer.getIntValue("code"));
    }

    /** One request to the stand-in server: form fields (name, value, ...) or one JSON body. */
    com.alibaba.fastjson.JSONObject call(String method, String path, String token, String... fields) {
        return request(method, path, token, form(fields));
    }

    static boolean shown(Activity a, int id) {
        View v = a.findViewById(id);
        return v.getVisibility() == View.VISIBLE;
    }
}
