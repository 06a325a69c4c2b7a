package com.lzx.zwfh;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.lzx.zwfh.entity.OrderBean;
import com.lzx.zwfh.view.activity.LogisticsActivity;
import com.lzx.zwfh.view.activity.OrderDetailActivity;
import com.lzx.zwfh.view.activity.ReceiptInfoActivity;
import com.lzx.zwfh.view.adapter.LogisticsAdapter;
import com.lzx.zwfh.view.adapter.ReceiptImageAdapter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TrackingTest extends ShipperOrderTestCase {
    /**
     * The carrier's phone number; the track screen's manager and driver phone fields are expected
     * to show it.
     */
    static final String DRIVER = "13800000011";

    /** The order's track, newest first, with the line, its manager and driver; customer service dials. */
    @Test
    public void theTrackShowsTheTimelineLineAndDriver() {
        signIn();
        Carrier carrier = new Carrier(DRIVER);
        OrderBean order = placeOrder(3, false);
        // Publishing goes through the server with the shipper's token, and the carrier then picks
        // up the published order.
        ok(call("POST", "app/order/pub?orderId=" + order.getId(), tokenOfShipper()));
        carrier.pickUp(order.getId());
        OrderDetailActivity detail = openOrder(order);
        click(detail, R.id.btn_logistics);
        LogisticsActivity track = next(LogisticsActivity.class);
        RecyclerView timeline = track.findViewById(R.id.logistics_recycler_view);
        // The timeline loads asynchronously, so the checks start only once the adapter holds at
        // least one entry.
        waitUntil("the track", () -> ((LogisticsAdapter) timeline.getAdapter()).getData().size() > 0);
        assertEquals("运输中", text(track, R.id.tv_logistics_status));
        assertEquals(order.getOrderNo(), text(track, R.id.tv_order_no));
        JSONArray tracks = stored(order.getId()).getJSONArray("tracks");
        LogisticsAdapter adapter = (LogisticsAdapter) timeline.getAdapter();
        // The adapter must hold every stored track entry, and entry 0, the newest, is the pickup
        // note.
        assertEquals(tracks.size(), adapter.getData().size());
        assertEquals("司机已提货，运输中", adapter.getData().get(0).getDescribe());
        assertEquals("杭州-上海", text(track, R.id.tv_line_name));
        String name = server.member(DRIVER).getString("nickName");
        // A member with no nickname is expected as an empty string, not as the text null.
        assertEquals(name == null ? "" : name, text(track, R.id.tv_line_manager));
        assertEquals(DRIVER, text(track, R.id.tv_line_manager_phone));
        assertTrue(shown(track, R.id.line_driver_layout));
        assertEquals(DRIVER, text(track, R.id.tv_line_driver_phone));
        click(track, R.id.tv_customer_service);
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent must carry a tel: URI of digits and dashes; the number itself is not
        // pinned.
        assertTrue(dial.getDataString().matches("tel:[0-9-]+"));
    }

    /** A completed order's receipt images are listed; a long press offers to save one. */
    @Test
    public void theReceiptImagesAreListedAndALongPressOffersSaving() {
        signIn();
        // The balance is set before the order is paid through the server API, so no payment screen
        // is opened.
        server.setBalance(SHIPPER, "500");
        Carrier carrier = new Carrier(DRIVER);
        OrderBean order = placeOrder(1, false);
        ok(call("POST", "app/order/pay", tokenOfShipper(), "orderId", order.getId(), "payWay", "1"));
        carrier.pickUp(order.getId());
        // The delivery carries two receipt keys as one comma-joined string; the list must hold
        // them as two items in that order.
        carrier.deliver(order.getId(), "receipt/r1.png,receipt/r2.png");
        ok(call("POST", "app/order/confirm?orderId=" + order.getId(), tokenOfShipper()));
        OrderDetailActivity detail = detail(order.getId());
        click(detail, R.id.btn_receipt_info);
        ReceiptInfoActivity receipts = next(ReceiptInfoActivity.class);
        RecyclerView list = receipts.findViewById(R.id.recycler_view);
        assertEquals(Arrays.asList("receipt/r1.png", "receipt/r2.png"), ((ReceiptImageAdapter) list.getAdapter()).getData());
        // The adapter holds both keys at once, but the long press needs the two row views laid out
        // first.
        waitUntil("the receipts laid out", () -> list.getChildCount() == 2);
        list.getChildAt(0).performLongClick();
        // The long press opens a popup with its own recycler_view, looked up in the popup rather
        // than in the activity, where the same id names the receipt list.
        RecyclerView options = (RecyclerView) inPopup(receipts, R.id.recycler_view);
        waitUntil("the options laid out", () -> options.findViewById(R.id.content) != null);
        assertEquals("保存", ((TextView) options.findViewById(R.id.content)).getText().toString());
    }
}
