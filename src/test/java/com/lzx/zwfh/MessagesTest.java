/*
 * Tests cover a shipper's messages tab: unread counts and the bar badge, the list of logistics
 * messages, and the page each message type opens. They also cover marking all messages read,
 * deleting one by long press, and a system message being read once its detail is opened.
 * messagesTab returns the window's root view, so counts on the tab and the bar's badge can both be
 * read. shown reports a hidden view as "", and the row helpers find list rows by position or by
 * title.
 */
package com.lzx.zwfh;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.lzx.zwfh.view.activity.MainActivity;
import com.lzx.zwfh.view.activity.MessageActivity;
import com.lzx.zwfh.view.activity.MessageDetailActivity;
import com.lzx.zwfh.view.activity.OrderDetailActivity;
import com.lzx.zwfh.view.activity.WaybillDetailActivity;
import com.solteza.base.widget.refreshload.RefreshLoadAdapter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MessagesTest extends AppTestCase {

    private static final String PHONE = "13600000001";

    /** Signs in as a shipper and opens the messages tab. */
    private View messagesTab() {
        // Member type 2 is the shipper, whose bar has three tabs, and index 1 selects the messages
        // tab.
        MainActivity main = loginAs(PHONE, 2, MainActivity.class);
        ((BottomNavigationBar) main.findViewById(R.id.bottomNavigationBar)).selectTab(1);
        // The root view of a view on the tab spans the whole window, which lets badge() reach the
        // bottom bar.
        return main.findViewById(R.id.btn_logistics_message).getRootView();
    }

    /** The unread badge on the bar's messages item (position 1 for a shipper). */
    private static String badge(View root) {
        ViewGroup items = root.findViewById(com.ashokvarma.bottomnavigation.R.id.bottom_navigation_bar_item_container);
        // The second item in the bar's container is the messages item.
        return shown(items.getChildAt(1), com.ashokvarma.bottomnavigation.R.id.fixed_bottom_navigation_badge);
    }

    private static String shown(View root, int id) {
        TextView view = root.findViewById(id);
        // A hidden count reads as "", the same as no unread messages.
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : "";
    }

    private View row(MessageActivity list, int position) {
        RecyclerView recycler = list.findViewById(R.id.message_recycler_view);
        // A view holder exists only once the row is laid out, so this waits for it.
        waitUntil("row " + position, () -> recycler.findViewHolderForAdapterPosition(position) != null);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The row showing this title. */
    private View row(MessageActivity list, String title) {
        RecyclerView recycler = list.findViewById(R.id.message_recycler_view);
        // Waiting for data first stops an empty list from failing the search at once.
        waitUntil("the rows", () -> ((RefreshLoadAdapter<?, ?>) recycler.getAdapter()).getData().size() > 0);
        for (int i = 0; i < recycler.getAdapter().getItemCount(); i++) {
            // Rows without a title view are skipped.
            TextView shown = row(list, i).findViewById(R.id.tv_title);
            if (shown != null && title.equals(shown.getText().toString())) {
                return row(list, i);
            }
        }
        throw new AssertionError("no row " + title);
    }

    @Test
    public void logisticsMessagesAreCountedListedOpenedMarkedReadAndDeleted() {
        server.setMemberType(PHONE, 2);
        // The arguments are the phone, title, content, object id and type. The type picks the
        // detail page, and the object id becomes the detail's extra.
        server.pushMessage(PHONE, "订单已接单", "订单D1已被司机接单", "order-1", "order");
        server.pushMessage(PHONE, "新运单", "您有新的运单待确认：W1", "waybill-1", "waybill");
        View tab = messagesTab();
        // Two unread pushes give the count "2", the summary line and the badge, while the system
        // count stays hidden.
        waitUntil("the unread count", () -> "2".equals(shown(tab, R.id.tv_logistics_message_num)));
        assertEquals("您有2条未读物流消息", shown(tab, R.id.tv_last_logistics_message));
        assertEquals("2", badge(tab));
        assertEquals("", shown(tab, R.id.tv_system_message_num));
        // This push comes after the counts were read, so only the list shows it.
        server.pushMessage(PHONE, "发票已开", "发票已开具", "invoice-1", "invoice");

        click(tab.findViewById(R.id.btn_logistics_message));
        MessageActivity list = next(MessageActivity.class);
        assertEquals("物流消息", text(list, R.id.tv_title));
        click(row(list, "订单已接单"));
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The object id "order-1" travels as the "orderId" extra.
        assertEquals("order-1", detail.getStringExtra("orderId"));
        click(row(list, "新运单"));
        detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WaybillDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("waybill-1", detail.getStringExtra("waybillId"));
        // a type with no page of its own opens nothing
        click(row(list, "发票已开"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // The title bar's right button marks all messages read, and every stored push's state
        // becomes true.
        click(list, R.id.title_right_btn);
        waitUntil("all read", () -> "".equals(shown(tab, R.id.tv_logistics_message_num)));
        for (Object p : server.records("push")) {
            assertTrue(((com.alibaba.fastjson.JSONObject) p).getBooleanValue("state"));
        }

        // A long press asks for confirmation, and confirming deletes the message on the server.
        row(list, "订单已接单").performLongClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.btn_confirm));
        waitUntil("the message deleted", () -> server.records("push").size() == 2);
        // With "order-1" deleted, "waybill-1" is the first stored record left.
        assertEquals("waybill-1", server.records("push").get(0).getString("objectId"));
        RecyclerView recycler = list.findViewById(R.id.message_recycler_view);
        waitUntil("the list reloaded", () -> ((RefreshLoadAdapter<?, ?>) recycler.getAdapter()).getData().size() == 2);
    }

    @Test
    public void aSystemMessageOpensItsDetailAndIsReadThere() {
        server.setMemberType(PHONE, 2);
        server.postSystemMessage(PHONE, "系统升级通知", "今晚22点系统维护");
        View tab = messagesTab();
        // The system count is kept apart from the logistics count.
        waitUntil("the unread count", () -> "1".equals(shown(tab, R.id.tv_system_message_num)));

        click(tab.findViewById(R.id.btn_system_message));
        MessageActivity list = next(MessageActivity.class);
        assertEquals("系统消息", text(list, R.id.tv_title));
        click(row(list, "系统升级通知"));
        MessageDetailActivity detail = next(MessageDetailActivity.class);
        assertEquals("系统升级通知", text(detail, R.id.tv_title));
        assertEquals("今晚22点系统维护", text(detail, R.id.tv_content));
        // Opening the detail marks the message read, and the tab's system count hides again.
        waitUntil("the message read", () -> "".equals(shown(tab, R.id.tv_system_message_num)));
    }
}
