/*
 * Checks the shipper's order list and order detail screens against orders the server holds in
 * known states: a test places orders, moves them along with the carrier and direct API calls, then
 * opens a list tab or a detail and compares what is shown. The Carrier object stands in for the
 * driver side, confirming waybills, picking up and delivering, while stored reads the server's
 * record to check each action's effect. assertScreen encodes the detail screen's rule table of
 * status, title action and bottom buttons, and tab opens one list entry, reads its rows and closes
 * it again. pull fakes a finger drag so the list's refresh runs.
 */
package com.lzx.zwfh;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lzx.zwfh.entity.OrderBean;
import com.lzx.zwfh.view.activity.OrderDetailActivity;
import com.lzx.zwfh.view.activity.OrderListActivity;
import com.lzx.zwfh.view.activity.PublishSuccessActivity;
import com.solteza.base.widget.refreshload.RefreshLoadAdapter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrdersTest extends ShipperOrderTestCase {

    /** The mine page's "to publish" entry lists the shipper's new order; its row opens the detail. */
    @Test
    public void myOrdersListThePlacedOrderAndItsRowOpensTheDetail() {
        // Signs the shipper in before any order is placed, since placeOrder and the list need the
        // session.
        signIn();
        OrderBean order = placeOrder(3, false);
        OrderListActivity list = openMyOrders(R.id.btn_pending_publish);
        // Waits for the list to show one row before reading the rows.
        RecyclerView rv = shownList(list, 1);
        // A new order that is not yet published appears under the to-publish entry.
        assertEquals(Arrays.asList(order.getOrderNo()), rows(rv));
        OrderDetailActivity detail = openRow(rv, order.getOrderNo());
        assertEquals("待发布", text(detail, R.id.tv_order_status));
        assertEquals(order.getOrderNo(), text(detail, R.id.tv_order_no));
    }

    /** Each tab asks for its states (in transit is 3 and 4); the other tabs don't show the order. */
    @Test
    public void eachTabListsOnlyTheOrdersInItsStates() {
        signIn();
        Carrier carrier = new Carrier("13800000011");
        OrderBean draft = placeOrder(3, false);
        OrderBean waiting = placeOrder(3, false);
        OrderBean taken = placeOrder(3, false);
        OrderBean moving = placeOrder(3, false);
        // The draft stays unpublished; the other three are published so the carrier can act on
        // them.
        for (OrderBean o : Arrays.asList(waiting, taken, moving)) ok(call("POST", "app/order/pub?orderId=" + o.getId(), tokenOfShipper()));
        // Confirming the waybill moves this order into the awaiting pick-up tab.
        ok(call("POST", "app/waybill/confirm", carrier.token, "waybillRouteIds", carrier.waybillOf(taken.getId())));
        // Picking up moves this order into transit.
        carrier.pickUp(moving.getId());
        assertEquals(Collections.singletonList(draft.getOrderNo()), tab(R.id.btn_pending_publish));
        assertEquals(Collections.singletonList(waiting.getOrderNo()), tab(R.id.btn_pending_receiving));
        assertEquals(Collections.singletonList(taken.getOrderNo()), tab(R.id.btn_pending_take_delivery));
        assertEquals(Collections.singletonList(moving.getOrderNo()), tab(R.id.btn_transporting));
        // The all-orders tab lists the four orders regardless of state.
        assertEquals(4, tab(R.id.btn_all_order).size());
    }

    /** A full page loads the next on reaching the end; pull to refresh shows a new order. */
    @Test
    public void aFullPageLoadsTheNextAndPullingRefreshes() {
        signIn();
        // Eleven orders fill one page of 10 plus one on the second page.
        for (int i = 0; i < 11; i++) placeOrder(3, false);
        OrderListActivity list = openMyOrders(R.id.btn_all_order);
        // The first page shows 10 rows.
        RecyclerView rv = shownList(list, 10);
        // Scrolling 100 px at a time until the end triggers loading the next page and brings the
        // 11th row.
        waitUntil("the second page", () -> {
            rv.scrollBy(0, 100);
            return rows(rv).size() == 11;
        });
        // Added after the list loaded, so it can only appear through a refresh.
        OrderBean late = placeOrder(3, false);
        rv.scrollToPosition(0);
        // the list can be pulled once its (flat) refresh header is laid out at the top
        waitUntil("the list at its top", () -> {
            View header = ((RefreshLoadAdapter<?, ?>) rv.getAdapter()).getHeaderView();
            return header != null && header.getParent() == rv && header.getTop() >= rv.getPaddingTop();
        });
        // The pull only works once the header sits at the list's top, hence the wait above.
        pull(rv);
        waitUntil("the refreshed list", () -> rows(rv).contains(late.getOrderNo()));
        // The refresh reloads the first page only, so 10 rows show and the late order is among
        // them.
        assertEquals(10, rows(rv).size());
    }

    /** A receiver-pays order is published directly, its success page leads back, and it is cancelled. */
    @Test
    public void receiverPaysOrderIsPublishedDirectlyThenCancelled() {
        signIn();
        OrderBean order = placeOrder(3, false);
        OrderDetailActivity detail = openOrder(order);
        assertEquals("直接发布", text(detail, R.id.btn_left));
        click(detail, R.id.btn_left);
        PublishSuccessActivity published = next(PublishSuccessActivity.class);
        // Publishing directly sets the stored status to 1 with no payment step.
        assertEquals(1, stored(order.getId()).getIntValue("orderStatus"));
        click(published, R.id.btn_view_detail);
        OrderDetailActivity again = openedDetail();
        assertEquals("待接单", text(again, R.id.tv_order_status));
        assertEquals("取消", text(again, R.id.right_text));
        click(again, R.id.title_right_btn);
        // Cancelling needs the confirm button in the dialog the title action opened.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        waitUntil("the cancel", () -> "取消成功".equals(lastToast()));
        // The cancelled order is kept on the server with status -1.
        assertEquals(-1, stored(order.getId()).getIntValue("orderStatus"));
    }

    /** The title action, status and bottom buttons for each state, pay type and bizType. */
    @Test
    public void buttonsAndTitlesFollowStatePayTypeAndBizType() {
        signIn();
        Carrier carrier = new Carrier("13800000011");
        // The balance lets the sender-pays order be paid from it later in this test.
        server.setBalance(SHIPPER, "1000");
        OrderBean senderPays = placeOrder(1, false);
        OrderDetailActivity d = detail(senderPays.getId());
        // A sender-pays draft offers only pay and publish; a receiver-pays draft offers only
        // publishing directly.
        assertScreen(d, "待发布", "删除", null, "付款并发布");

        OrderBean receiverPays = placeOrder(3, false);
        assertScreen(detail(receiverPays.getId()), "待发布", "删除", "直接发布", null);

        OrderBean callCar = placeCallCar("300");
        // A call-car order is published through its own request.
        ok(call("POST", "app/order/pubByCar?orderId=" + callCar.getId(), tokenOfShipper()));
        d = detail(callCar.getId());
        assertScreen(d, "待接单", "取消", null, "加价");
        // A published call-car order can only be marked up, and its kind shows as one letter.
        assertEquals("叫", text(d, R.id.tv_biz_type));

        ok(call("POST", "app/order/pub?orderId=" + receiverPays.getId(), tokenOfShipper()));
        assertScreen(detail(receiverPays.getId()), "待接单", "取消", null, null);

        ok(call("POST", "app/waybill/confirm", carrier.token, "waybillRouteIds", carrier.waybillOf(receiverPays.getId())));
        d = detail(receiverPays.getId());
        // Once the carrier confirms, a receiver-pays order offers paying now or asking someone
        // else to pay.
        assertScreen(d, "待提货", "取消", "立即支付", "叫他人付");
        assertTrue(shown(d, R.id.take_goods_code_layout));
        // The pick-up code shown is the one the server stored for the order.
        assertEquals(stored(receiverPays.getId()).getString("pickupNo"), text(d, R.id.tv_take_goods_code));

        carrier.pickUp(receiverPays.getId());
        // In transit the title action is empty and no bottom button shows.
        assertScreen(detail(receiverPays.getId()), "运输中", "", null, null);

        ok(call("POST", "app/order/pay", tokenOfShipper(), "orderId", senderPays.getId(), "payWay", "1"));
        carrier.pickUp(senderPays.getId());
        carrier.deliver(senderPays.getId(), "receipt/r1.png");
        // After paying from the balance, pick-up and delivery with a receipt, only receipt
        // confirmation is offered.
        assertScreen(detail(senderPays.getId()), "已送达", "", null, "回单确认");
    }

    /** A draft is deleted after confirming; a delivered order's receipt is confirmed and it completes. */
    @Test
    public void aDraftIsDeletedAndADeliveredOrderIsConfirmed() {
        signIn();
        Carrier carrier = new Carrier("13800000011");
        OrderBean draft = placeOrder(3, false);
        OrderDetailActivity drafted = detail(draft.getId());
        click(drafted, R.id.title_right_btn);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        // Deleting closes the detail screen; the toast then confirms it.
        waitUntil("the delete", drafted::isFinishing);
        assertEquals("删除成功", lastToast());
        // The draft's record is gone from the server, unlike a cancelled order.
        assertEquals(null, stored(draft.getId()));

        server.setBalance(SHIPPER, "1000");
        OrderBean order = placeOrder(1, false);
        // Pays from the balance so the carrier can take and deliver the order.
        ok(call("POST", "app/order/pay", tokenOfShipper(), "orderId", order.getId(), "payWay", "1"));
        carrier.pickUp(order.getId());
        carrier.deliver(order.getId(), "receipt/r1.png");
        OrderDetailActivity d = detail(order.getId());
        click(d, R.id.btn_right);
        click(inPopup(d, R.id.btn_confirm));
        waitUntil("the confirmation", () -> "确认回单成功".equals(lastToast()));
        // Confirming the receipt sets the stored status to 99, shown as completed.
        assertEquals(99, stored(order.getId()).getIntValue("orderStatus"));
        d = detail(order.getId());
        assertEquals("已完成", text(d, R.id.tv_order_status));
        assertTrue(shown(d, R.id.btn_receipt_info));
        // A completed order shows its receipt info and no bottom buttons.
        assertFalse(shown(d, R.id.bottom_button_layout));
    }

    /**
     * A call-car order's markup: the dialog adds the markup to the fee; WeChat pays it (the
     * WeChat app's answer handed in) and the server raises the fee.
     */
    @Test
    public void aCallCarOrderIsMarkedUpAndPaidByWechat() {
        signIn();
        OrderBean order = placeCallCar("300");
        OrderDetailActivity d = detail(order.getId());
        click(d, R.id.btn_left);
        next(PublishSuccessActivity.class);
        d = detail(order.getId());
        assertEquals("加价", text(d, R.id.btn_right));
        click(d, R.id.btn_right);
        // The popup starts from the order's current fee of 300.00.
        assertEquals("300.00", ((android.widget.TextView) inPopup(d, R.id.tv_old_fee)).getText().toString());
        ((EditText) inPopup(d, R.id.edit_this_price_markup)).setText(".");
        // A lone decimal point is no markup, so the total stays at 300.00.
        assertEquals("300.00", ((android.widget.TextView) inPopup(d, R.id.tv_total_fee)).getText().toString());
        ((EditText) inPopup(d, R.id.edit_this_price_markup)).setText("25.5");
        // 300.00 + 25.5 = 325.50, shown with two decimals.
        assertEquals("325.50", ((android.widget.TextView) inPopup(d, R.id.tv_total_fee)).getText().toString());
        click(inPopup(d, R.id.btn_confirm));
        // The toast shows the app reached the WeChat payment request; no WeChat app is present in
        // the test.
        waitUntil("the WeChat request", () -> "未安装微信，不能使用微信支付".equals(lastToast()));
        server.completePayment(order.getId());
        // The server marks the payment done first, so the answer handed in leads to a fee the
        // server has already raised.
        wechatAnswers(0);
        assertEquals("加价成功", lastToast());
        assertTrue(d.isFinishing());
        // The stored fee now includes the markup.
        assertEquals("325.50", stored(order.getId()).getString("orderFee"));
    }

    /** A big-customer (monthly) order is published directly with its own request. */
    @Test
    public void aBigCustomerOrderIsPublishedDirectly() {
        signIn();
        OrderBean o = new OrderBean();
        o.setSenderName("张三");
        o.setSenderAddrCode("330106");
        o.setReceiveName("李四");
        o.setReceiveAddrCode("310104");
        o.setOrderWeight("50");
        o.setOrderVolume("0.2");
        o.setGoodsPieces("3");
        o.setPayType(4);
        o.setBizType(5);
        // Adds the order with the monthly-order request instead of the screens, then reads the
        // created order from the answer.
        OrderBean order = orders().addMonthlyOrder(o).blockingFirst().getData();
        OrderDetailActivity d = detail(order.getId());
        // Big-customer orders show their kind as one letter and the pay type as monthly.
        assertEquals("大", text(d, R.id.tv_biz_type));
        assertEquals("月结", text(d, R.id.tv_pay_type));
        assertScreen(d, "待发布", "删除", "直接发布", null);
        click(d, R.id.btn_left);
        next(PublishSuccessActivity.class);
        assertEquals(1, stored(order.getId()).getIntValue("orderStatus"));
    }

    /** Copy the order number, call the site, and ask someone else (WeChat) to pay. */
    @Test
    public void copyCallAndSomeoneElsePays() {
        signIn();
        Carrier carrier = new Carrier("13800000011");
        OrderBean order = placeOrder(3, false);
        ok(call("POST", "app/order/pub?orderId=" + order.getId(), tokenOfShipper()));
        ok(call("POST", "app/waybill/confirm", carrier.token, "waybillRouteIds", carrier.waybillOf(order.getId())));
        OrderDetailActivity d = detail(order.getId());
        click(d, R.id.btn_copy_order_no);
        assertEquals("复制成功", lastToast());
        ClipboardManager clipboard = (ClipboardManager) d.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is exactly the order number.
        assertEquals(order.getOrderNo(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        click(d, R.id.tv_logistics_site_phone);
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The site phone opens the dialler with the shipper's own number in this setup.
        assertEquals("tel:" + SHIPPER, dial.getDataString());
        click(d, R.id.btn_right);
        // Asking someone else to pay goes through WeChat, which is missing here.
        assertEquals("未安装微信，不能使用微信支付", lastToast());
    }

    /**
     * Opens one entry of the mine page, reads its rows and finishes the list, so each call starts
     * from a freshly opened list.
     */
    private java.util.List<String> tab(int entry) {
        OrderListActivity list = openMyOrders(entry);
        java.util.List<String> shown = rows(shownList(list, 1));
        // Without finishing, the next tab would open on top of this list.
        list.finish();
        return shown;
    }

    /**
     * Checks status and title action, and each bottom button's text, or null when the bottom bar
     * or that button is hidden.
     */
    private void assertScreen(OrderDetailActivity d, String status, String title, String left, String right) {
        assertEquals(status, text(d, R.id.tv_order_status));
        assertEquals(title, text(d, R.id.right_text));
        boolean bar = shown(d, R.id.bottom_button_layout);
        // A hidden bar counts as no buttons even if a button inside it is marked visible.
        assertEquals(left, bar && shown(d, R.id.btn_left) ? text(d, R.id.btn_left) : null);
        assertEquals(right, bar && shown(d, R.id.btn_right) ? text(d, R.id.btn_right) : null);
    }

    /** A pull on the list's top, as a finger drags it down and lets go. */
    private void pull(RecyclerView rv) {
        // Event times start now and grow with the finger's position, so the moves look like one
        // continuous drag.
        long t = android.os.SystemClock.uptimeMillis();
        rv.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        // Moves from y 120 to 900 in steps of 20, 40 moves dragging the list 800 px down from
        // where it was pressed.
        for (int y = 120; y <= 900; y += 20) {
            rv.onTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        // Lifting the finger at the bottom ends the drag, which lets the refresh start.
        rv.onTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 100, 900, 0));
    }
}
