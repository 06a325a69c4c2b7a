package com.lzx.zwfh;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.lzx.zwfh.view.activity.MainActivity;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * A site (freight department, member type 4) or a shipper applying to be one, signed in from the
 * start on the mine page; drivers and shippers act through the server's endpoints.
 */
abstract class SiteTestCase extends WaybillTestCase {
    static final String SITE = "13900000031";

    /** Signs in from the start and opens the mine tab (the third tab of shippers and sites). */
    MainActivity mine(String phone, int memberType) {
        main = loginAs(phone, memberType, MainActivity.class);
        ((BottomNavigationBar) main.findViewById(R.id.bottomNavigationBar)).selectTab(2);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return main;
    }

    /** The site applies over HTTP (Hangzhou Xihu) and is approved; returns its token. */
    String approvedSite() {
        String token = applied();
        server.approve(SITE);
        return token;
    }

    /** The shipper applies over HTTP to be a site (Hangzhou Xihu); returns the token. */
    String applied() {
        String token = tokenOf(SITE, 2);
        JSONObject site = new JSONObject();
        site.put("name", "西湖网点");
        site.put("contactName", "王五");
        site.put("contractPhone", SITE);
        site.put("addrCode", "330106001");
        site.put("addrMapDesc", "浙江省杭州市西湖区");
        site.put("contactAddress", "文二路3号");
        ok(call("app/verify/netpoint", token, site.toJSONString()));
        return token;
    }

    String siteId() {
        return server.records("netpointAuth").get(0).getString("id");
    }

    /**
     * A shipper's order (weight kg, payType) to the given area is carried by a driver, picked up and
     * handed to the site for delivery; returns the delivery order made.
     */
    JSONObject handToSite(String weight, int payType, String toCode, String toMaps) {
        JSONObject waybill = publish(weight, "0.01", payType, toCode, toMaps);
        String id = waybill.getString("id");
        String driver = tokenOf(DRIVER, 1);
        ok(call("app/waybill/confirm", driver, "waybillRouteIds", id));
        ok(call("app/waybill/arrange", driver, "waybillRouteIds", id, "driverId",
                server.member(DRIVER).getString("id"), "vehicleId", vehicle(DRIVER, driver)));
        ok(call("app/waybill/confirmLoad", driver, "waybillRouteId", id, "pickupNo", order(waybill).getString("pickupNo")));
        ok(call("app/waybill/delivery", driver, "waybillRouteId", id, "netpointId", siteId()));
        List<JSONObject> all = server.records("deliverOrder");
        return all.get(all.size() - 1);
    }

    JSONObject stored(String kind, String id) {
        for (JSONObject o : server.records(kind)) {
            if (o.getString("id").equals(id)) return o;
        }
        throw new AssertionError("no " + kind + " " + id);
    }

    /** Taps OK in the confirm dialog now showing. */
    void confirmDialog() {
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
    }

    /** Taps the option showing this text in the list dialog now showing. */
    void pickOption(String text) {
        waitUntil("\"" + text + "\" offered", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        click(rowOf(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text)));
    }

    /** Taps the row showing this text in the list popup shown over the activity. */
    void pickInPopup(Activity activity, String text) {
        waitUntil("\"" + text + "\" offered", () -> withText(activity.getWindow().getDecorView(), text) != null);
        click(rowOf(withText(activity.getWindow().getDecorView(), text)));
    }

    static View rowOf(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    /** Picks the areas, level by level, in the area dialog now showing. */
    void pickArea(String... names) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (String name : names) {
            waitUntil("\"" + name + "\" in the area dialog", () -> withText(dialog.getWindow().getDecorView(), name) != null);
            click(withText(dialog.getWindow().getDecorView(), name));
        }
    }

    /** Waits for a shown view with this text on the screen (popups included) and taps it. */
    void clickText(Activity activity, String text) {
        waitUntil("\"" + text + "\" on screen", () -> withText(activity.getWindow().getDecorView(), text) != null);
        click(withText(activity.getWindow().getDecorView(), text));
    }

    /** The last shown text view under root with this text. */
    static View withText(View root, String text) {
        List<View> out = new ArrayList<>();
        collect(root, text, out);
        return out.isEmpty() ? null : out.get(out.size() - 1);
    }

    private static void collect(View view, String text, List<View> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), text, out);
        }
    }
}
