package com.lzx.zwfh;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.lzx.zwfh.view.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** Money screens reached from the mine page, with records made as the app's users make them. */
abstract class MoneyTestCase extends AppTestCase {

    /** Signs in from the start and opens the mine tab (a driver's fourth tab, others' third). */
    MainActivity mine(String phone, int memberType) {
        MainActivity main = loginAs(phone, memberType, MainActivity.class);
        ((BottomNavigationBar) main.findViewById(R.id.bottomNavigationBar)).selectTab(memberType == 1 ? 3 : 2);
        return main;
    }

    /** POSTs a form (a JSON body when it starts with "{") with the token, as the app does; expects code 0. */
    JSONObject call(String token, String path, String body) {
        return post(path, token, body);
    }

    /**
     * The shipper orders 2 pieces of the given weight from Hangzhou (330106) to an area, self
     * pick-up, and publishes it: paid from the balance for payType 1. Returns the order's id.
     */
    String order(String token, String toCode, String toName, int weightKg, int payType) {
        JSONObject o = new JSONObject();
        o.put("senderName", "张三");
        o.put("senderPhone", "13900000011");
        o.put("senderAddrCode", "330106");
        o.put("senderAddrMaps", "浙江省杭州市西湖区");
        o.put("senderAddrDetail", "文三路1号");
        o.put("receiveName", "李四");
        o.put("receivePhone", "13900000012");
        o.put("receiveAddrCode", toCode);
        o.put("receiveAddrMaps", toName);
        o.put("receiveAddrDetail", "中山路2号");
        o.put("goodsName", "服装");
        o.put("packageType", "纸箱");
        o.put("goodsPieces", "2");
        o.put("orderWeight", String.valueOf(weightKg));
        o.put("orderVolume", "0.01");
        o.put("deliveryType", 1);
        o.put("payType", payType);
        o.put("bizType", 1);
        String id = call(token, "app/order/add", o.toJSONString()).getJSONObject("data").getString("id");
        call(token, payType == 1 ? "app/order/pay" : "app/order/pub", "orderId=" + id + "&payWay=1");
        return id;
    }

    /** The shown rows of a list (footer left out): the texts of the given views, joined by spaces. */
    static List<String> rows(Activity activity, int listId, int... ids) {
        RecyclerView list = activity.findViewById(listId);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row.findViewById(ids[0]) == null) continue;
            StringBuilder sb = new StringBuilder();
            for (int id : ids) {
                sb.append(sb.length() == 0 ? "" : " ").append(((TextView) row.findViewById(id)).getText());
            }
            out.add(sb.toString());
        }
        return out;
    }

    /** Taps the popup list's row showing this text. */
    void pick(Activity activity, String text) {
        waitUntil("\"" + text + "\" in the popup", () ->
                withText(activity.getWindow().getDecorView(), R.id.dialog_text_item, text) != null);
        click((View) withText(activity.getWindow().getDecorView(), R.id.dialog_text_item, text).getParent());
    }

    /** The popup's row texts, in order. */
    static List<String> popupRows(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getId() == R.id.dialog_text_item) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static View withText(View view, int id, String text) {
        if (view.getId() == id && text.equals(((TextView) view).getText().toString()) && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), id, text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
