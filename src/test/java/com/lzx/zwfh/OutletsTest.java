/*
 * Drives the driver's side of a receiver-pays waybill in transit through the app under
 * Robolectric, against the test server. Each test first builds its order with
 * receiverPaysOrderInTransit: the shipper places and publishes it and the Carrier picks it up.
 * Then it signs in as the driver and opens the waybill through waybill(). The outlet test first
 * registers and approves a site with openSite, so the outlets list has a row. The QR test counts
 * WaybillChangeEvent posts with a registered WaybillChanges subscriber. Assertions read both the
 * screens and what the server recorded.
 */
package com.lzx.zwfh;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.lzx.zwfh.event.WaybillChangeEvent;
import com.lzx.zwfh.view.activity.CollectionOutletsActivity;
import com.lzx.zwfh.view.activity.MainActivity;
import com.lzx.zwfh.view.activity.PayQRCodeActivity;
import com.lzx.zwfh.view.activity.WaybillDetailActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OutletsTest extends ShipperOrderTestCase {
    static final String DRIVER = "13800000011";
    /**
     * Phone of the outlet account: openSite submits the site under it, and the dial intent from an
     * outlet row must carry it after tel:.
     */
    static final String SITE = "13800000021";

    /**
     * The driver of a receiver-pays waybill in transit hands it to a nearby outlet: the outlets
     * list with fee, dial, navigate, and the handover the server stores.
     */
    @Test
    public void theDriverHandsTheWaybillToANearbyOutlet() {
        Carrier carrier = new Carrier(DRIVER);
        // The site must exist and be approved before the driver opens the outlets list, or the
        // list has no row to find.
        openSite();
        String orderId = receiverPaysOrderInTransit(carrier, "app/order/add");
        loginAs(DRIVER, 1, MainActivity.class);
        WaybillDetailActivity waybill = waybill(carrier.waybillOf(orderId));
        assertEquals("代派网点", text(waybill, R.id.btn_left));
        click(waybill, R.id.btn_left);
        CollectionOutletsActivity outlets = next(CollectionOutletsActivity.class);
        RecyclerView list = outlets.findViewById(R.id.recycler_view);
        // The list fills after a server answer, so poll until row() finds an item with an operate
        // button instead of reading the children at once.
        waitUntil("the outlets", () -> row(list) != null);
        View row = row(list);
        assertEquals("城西网点", ((android.widget.TextView) row.findViewById(R.id.tv_name_phone)).getText().toString());
        assertEquals("上海市徐汇区", ((android.widget.TextView) row.findViewById(R.id.tv_address)).getText().toString());
        // openSite stored exactly one site record, so the single row and the later netpointId
        // check both refer to it.
        assertEquals(server.records("netpointAuth").size(), 1);

        click(row.findViewById(R.id.tv_name_phone));
        // getNextStartedActivity also takes the dial intent off the queue, so later checks of
        // started activities do not see it again.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("tel:" + SITE, dial.getDataString());
        click(row.findViewById(R.id.iv_navigation));
        // The navigation icon opens a popup whose list offers two map choices; picking the first
        // one here only shows a toast.
        RecyclerView maps = (RecyclerView) inPopup(outlets, R.id.recycler_view);
        assertEquals(2, maps.getAdapter().getItemCount());
        click(maps.getChildAt(0));
        assertEquals("您尚未安装百度地图", lastToast());

        click(row.findViewById(R.id.btn_operate));
        // The operate button only opens a confirm dialog; the handover is sent once its confirm
        // button is pressed.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        // The screen finishes after the handover answer, so the server's records are read only
        // after this wait.
        waitUntil("the handover", outlets::isFinishing);
        JSONObject handed = server.records("deliverOrder").get(0);
        assertEquals(server.records("netpointAuth").get(0).getString("id"), handed.getString("netpointId"));
        assertEquals(carrier.waybillOf(orderId), handed.getString("waybillId"));
        assertEquals("申请成功，等待确认", lastToast());
    }

    /**
     * The driver of a receiver-pays big-customer waybill in transit collects by QR (确认收款):
     * the screen shows the server's QR and amount and polls until paid; once paid it tells the
     * waybill screens once and stops polling (it went on after finish()).
     */
    @Test
    public void theQrCodeIsPolledUntilPaidThenPollingStops() {
        Carrier carrier = new Carrier(DRIVER);
        String orderId = receiverPaysOrderInTransit(carrier, "app/order/addByMonth");
        loginAs(DRIVER, 1, MainActivity.class);
        // Registered before the waybill opens, so every WaybillChangeEvent posted from then on,
        // the one on payment included, is counted.
        WaybillChanges changes = new WaybillChanges();
        EventBus.getDefault().register(changes);
        WaybillDetailActivity waybill = waybill(carrier.waybillOf(orderId));
        assertEquals("确认收款", text(waybill, R.id.btn_right));
        click(waybill, R.id.btn_right);
        PayQRCodeActivity qr = next(PayQRCodeActivity.class);
        // The amount text stays empty until the QR answer arrives; it must then equal the stored
        // orderFee.
        waitUntil("the QR code", () -> text(qr, R.id.tv_logistics_amount).length() > 0);
        assertEquals(stored(orderId).getString("orderFee"), text(qr, R.id.tv_logistics_amount));
        assertNotNull(((ImageView) qr.findViewById(R.id.iv_qr_code)).getDrawable());
        // Marks the order paid on the server; the next poll sees it and the screen finishes with
        // the success toast.
        server.completePayment(orderId);
        waitUntil("the paid answer", qr::isFinishing);
        assertEquals("支付成功", lastToast());
        assertEquals(1, stored(orderId).getIntValue("payStatus"));
        // three polls' time: a poll still due would be asked and answered in line
        inLine(() -> {
            // Advancing the main looper by 27 seconds runs any poll still scheduled after finish;
            // a poll that went on would post another event.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(27));
            return null;
        });
        // Exactly one event: the paid answer told the waybill screens once and no later poll added
        // a second.
        assertEquals(1, changes.count);
    }

    /**
     * EventBus subscriber that only counts WaybillChangeEvent deliveries; the QR test registers it
     * on the default bus.
     */
    public static class WaybillChanges {
        int count;

        @Subscribe
        public void onEvent(WaybillChangeEvent event) {
            count++;
        }
    }

    /** A receiver-pays order the shipper placed (path: add, addByMonth) and published and the driver picked up (status 3). */
    private String receiverPaysOrderInTransit(Carrier carrier, String path) {
        // The shipper's member type is set before its token is taken, so the placing call runs
        // under that type.
        server.setMemberType(SHIPPER, 2);
        String shipper = tokenOf(SHIPPER);
        JSONObject o = new JSONObject();
        o.put("senderName", "张三");
        o.put("senderPhone", "13900000001");
        o.put("senderAddrCode", "330106");
        o.put("senderAddrMaps", "浙江省杭州市西湖区");
        o.put("receiveName", "李四");
        o.put("receivePhone", "13900000002");
        o.put("receiveAddrCode", "310104");
        o.put("receiveAddrMaps", "上海市徐汇区");
        o.put("receiveAddrLat", 31.19);
        o.put("receiveAddrLng", 121.44);
        o.put("goodsName", "服装");
        o.put("goodsPieces", "3");
        o.put("orderWeight", "100");
        o.put("orderVolume", "0.2");
        o.put("deliveryType", 1);
        o.put("payType", 3);
        o.put("bizType", 1);
        // path picks the endpoint: app/order/add in the outlet test, app/order/addByMonth in the
        // QR test; both send the same body.
        JSONObject placed = call("POST", path, shipper, o.toJSONString());
        ok(placed);
        String id = placed.getJSONObject("data").getString("id");
        // Publishing is a separate call, with the id as a query parameter, and comes before the
        // pick-up.
        ok(call("POST", "app/order/pub?orderId=" + id, shipper));
        // pickUp moves the order into transit for this carrier, whose waybillOf later maps the
        // order id to its waybill id.
        carrier.pickUp(id);
        return id;
    }

    /** A site that offers delivery, approved. */
    private void openSite() {
        String token = tokenOf(SITE);
        JSONObject site = new JSONObject();
        site.put("name", "城西网点");
        site.put("contractPhone", SITE);
        site.put("addrMapDesc", "上海市徐汇区");
        site.put("contactAddress", "漕溪路9号");
        site.put("latitude", 31.18);
        site.put("longitude", 121.43);
        site.put("beginWorkTime", "08:00");
        site.put("endWorkTime", "18:00");
        site.put("delivery", true);
        // The site is submitted under its own token, then approved through the server helper.
        ok(call("POST", "app/verify/netpoint", token, site.toJSONString()));
        server.approve(SITE);
    }

    private WaybillDetailActivity waybill(String waybillId) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), WaybillDetailActivity.class);
        i.putExtra("waybillId", waybillId);
        WaybillDetailActivity w = launch(WaybillDetailActivity.class, i);
        // The waybill number is empty until the detail answer arrives; waiting on it means the
        // buttons read next belong to the loaded waybill.
        waitUntil("the waybill", () -> text(w, R.id.tv_waybill_no).length() > 0);
        return w;
    }

    private static View row(RecyclerView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only item views that hold btn_operate count as outlet rows; returns null while none
            // is laid out, which the caller's wait polls on.
            if (list.getChildAt(i).findViewById(R.id.btn_operate) != null) return list.getChildAt(i);
        }
        return null;
    }
}
