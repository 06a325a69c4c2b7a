package com.lzx.zwfh;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.lzx.zwfh.view.activity.AllWaybillActivity;
import com.lzx.zwfh.view.activity.DistributeVehicleActivity;
import com.lzx.zwfh.view.activity.MainActivity;
import com.lzx.zwfh.view.activity.MineDriverActivity;
import com.lzx.zwfh.view.activity.MineVehicleActivity;
import com.lzx.zwfh.view.activity.WaybillDetailActivity;
import com.lzx.zwfh.view.fragment.HomeDriverFragment;
import com.solteza.base.app.BaseApplication;
import com.wildma.pictureselector.PictureBean;
import com.wildma.pictureselector.PictureSelectActivity;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A driver signed in from the start on the home page, with waybills that come from orders a
 * shipper places and publishes through the server's endpoints.
 */
abstract class WaybillTestCase extends AppTestCase {
    static final String DRIVER = "13900000011";
    static final String SHIPPER = "13900000021";

    MainActivity main;
    private String shipperToken;

    /** Signs in as a driver from the start (the app opens on the hall). */
    MainActivity signIn() {
        return main = loginAs(DRIVER, 1, MainActivity.class);
    }

    /** Signs in as a driver from the start and opens the home tab. */
    HomeDriverFragment driverHome() {
        signIn();
        return home();
    }

    HomeDriverFragment home() {
        ((BottomNavigationBar) main.findViewById(R.id.bottomNavigationBar)).selectTab(0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return (HomeDriverFragment) main.getSupportFragmentManager().findFragmentByTag(HomeDriverFragment.class.getSimpleName());
    }

    /** The home page's list of waybills in transit. */
    RecyclerView homeList(HomeDriverFragment home) {
        Fragment list = home.getChildFragmentManager().findFragmentByTag("WaybillListFragment0");
        return list.getView().findViewById(R.id.recycler_view);
    }

    /** The shipper places an order Hangzhou - Shanghai (weight kg, volume m3) and publishes it; returns its waybill. */
    JSONObject publish(String weight, String volume, int payType) {
        return publish(weight, volume, payType, "310104", "上海市徐汇区");
    }

    JSONObject publish(String weight, String volume, int payType, String toCode, String toMaps) {
        JSONObject o = new JSONObject();
        o.put("senderName", "张三");
        o.put("senderPhone", "13900000001");
        o.put("senderAddrCode", "330106");
        o.put("senderAddrMaps", "浙江省杭州市西湖区");
        o.put("senderAddrDetail", "文三路1号");
        o.put("receiveName", "李四");
        o.put("receivePhone", "13900000002");
        o.put("receiveAddrCode", toCode);
        o.put("receiveAddrMaps", toMaps);
        o.put("receiveAddrDetail", "漕溪路2号");
        o.put("goodsName", "服装");
        o.put("packageType", "纸箱");
        o.put("goodsType", "普货");
        o.put("goodsPieces", "3");
        o.put("orderWeight", weight);
        o.put("orderVolume", volume);
        o.put("deliveryType", 1);
        o.put("payType", payType);
        o.put("bizType", 1);
        String orderId = ok(call("app/order/add", shipper(), o.toJSONString())).getJSONObject("data").getString("id");
        ok(call("app/order/pub", shipper(), "orderId", orderId));
        for (JSONObject w : server.records("waybill")) {
            if (orderId.equals(w.getString("orderId"))) return w;
        }
        throw new AssertionError("no waybill for " + orderId);
    }

    /** The waybill as stored now. */
    JSONObject stored(JSONObject waybill) {
        for (JSONObject w : server.records("waybill")) {
            if (w.getString("id").equals(waybill.getString("id"))) return w;
        }
        throw new AssertionError("no waybill " + waybill.getString("id"));
    }

    JSONObject order(JSONObject waybill) {
        for (JSONObject o : server.records("order")) {
            if (o.getString("id").equals(waybill.getString("orderId"))) return o;
        }
        throw new AssertionError("no order " + waybill.getString("orderId"));
    }

    /**
     * Moves the waybill on to the given status as the signed-in driver's app would (confirm,
     * dispatch to himself, pick up, deliver, receipt), and 99 as the shipper confirming.
     */
    void advance(JSONObject waybill, int status) {
        String id = waybill.getString("id");
        String token = BaseApplication.getInstance().token;
        if (status >= 1) ok(call("app/waybill/confirm", token, "waybillRouteIds", id));
        if (status >= 2) ok(call("app/waybill/arrange", token, "waybillRouteIds", id, "driverId",
                server.member(DRIVER).getString("id"), "vehicleId", vehicle(DRIVER, token)));
        if (status >= 3) ok(call("app/waybill/confirmLoad", token, "waybillRouteId", id, "pickupNo", order(waybill).getString("pickupNo")));
        if (status >= 4) ok(call("app/waybill/confirmArrive", token, "waybillRouteId", id));
        if (status >= 5) ok(call("app/waybill/uploadReceipt", token, "waybillRouteId", id, "receiptPics", "20260101/r.jpg"));
        if (status == 99) ok(call("app/order/confirm", shipper(), "orderId", waybill.getString("orderId")));
        assertEquals(status, stored(waybill).getIntValue("waybillStatus"));
    }

    /** The member's vehicle (added and approved on first use). */
    String vehicle(String phone, String token) {
        String memberId = server.member(phone).getString("id");
        for (JSONObject v : server.records("vehicle")) {
            if (memberId.equals(v.getString("memberId"))) return v.getString("id");
        }
        ok(call("app/vehicle/add", token, "{\"vehicleNumber\":\"浙A" + phone.substring(6) + "\"}"));
        server.approve(phone);
        return vehicle(phone, token);
    }

    /** Signs a member in through the endpoints as that member's own app would; returns the token. */
    String tokenOf(String phone, int memberType) {
        server.setMemberType(phone, memberType);
        return tokenOf(phone);
    }

    private String shipper() {
        if (shipperToken == null) shipperToken = tokenOf(SHIPPER, 2);
        return shipperToken;
    }

    /** Picks a driver of the carrier and that driver's first vehicle, and confirms (派车). */
    void dispatchTo(Activity caller, DistributeVehicleActivity dispatch, String driverName) {
        click(dispatch, R.id.btn_select_driver);
        MineDriverActivity drivers = next(MineDriverActivity.class);
        RecyclerView list = drivers.findViewById(R.id.driver_recycler_view);
        clickRow(list, R.id.tv_driver_name, driverName);
        returnResult(dispatch, drivers);
        assertEquals(driverName, text(dispatch, R.id.tv_driver));
        click(dispatch, R.id.btn_select_vehicle);
        MineVehicleActivity vehicles = next(MineVehicleActivity.class);
        RecyclerView cars = vehicles.findViewById(R.id.vehicle_recycler_View);
        waitUntil("the driver's vehicles", () -> !column(cars, R.id.tv_license_plate_no).isEmpty());
        clickRow(cars, R.id.tv_license_plate_no, column(cars, R.id.tv_license_plate_no).get(0));
        returnResult(dispatch, vehicles);
        click(dispatch, R.id.btn_confirm);
        returnResult(caller, dispatch);
    }

    /** The list of the given tab of 全部运单 (its fragment is made with the tab index), once it is made. */
    RecyclerView tab(AllWaybillActivity all, int index) {
        RecyclerView[] list = {null};
        waitUntil("tab " + index, () -> {
            for (Fragment f : all.getSupportFragmentManager().getFragments()) {
                if (f.getArguments() != null && f.getArguments().getInt("type", -9) == index && f.getView() != null) {
                    list[0] = f.getView().findViewById(R.id.recycler_view);
                }
            }
            return list[0] != null;
        });
        return list[0];
    }

    /** Taps the waybill's row in the list and opens its detail. */
    WaybillDetailActivity openDetail(RecyclerView list, JSONObject waybill) {
        clickRow(list, R.id.tv_waybill_no, waybill.getString("waybillNo"));
        WaybillDetailActivity detail = next(WaybillDetailActivity.class);
        waitUntil("the waybill detail", () -> text(detail, R.id.tv_waybill_no).length() > 0);
        return detail;
    }

    /** A small PNG in the app's cache, as the camera or gallery would leave it. */
    static File photo(Activity activity, String name) throws Exception {
        File file = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Taps an image slot of the popup and hands back the picked photo, as the picker would. */
    void pickPhoto(Activity activity, int slot, File photo) {
        click(inPopup(activity, slot));
        PictureSelectActivity picker = next(PictureSelectActivity.class);
        shadowOf(activity).receiveResult(picker.getIntent(), Activity.RESULT_OK,
                new Intent().putExtra("picture_result", new PictureBean(null, Uri.fromFile(photo), false)));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Waits for the row whose view shows this text and taps it. */
    void clickRow(RecyclerView rv, int id, String text) {
        waitUntil("a row showing " + text, () -> column(rv, id).contains(text));
        click(rowViews(rv, id).get(column(rv, id).indexOf(text)));
    }

    static JSONObject ok(JSONObject answer) {
        assertEquals(answer.getString("message"), 0, answer.getIntValue("code"));
        return answer;
    }

    /** One POST to the stand-in server: form fields (name, value, ...) or one JSON body. */
    JSONObject call(String path, String token, String... fields) {
        return request("POST", path, token, form(fields));
    }
}
