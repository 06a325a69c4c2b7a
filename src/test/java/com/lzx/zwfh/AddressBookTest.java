/*
 * Covers the address book opened from the send screen. It adds addresses by recognising pasted
 * text or by filling the fields, then edits, sets a default, deletes, searches by phone and hands
 * a picked address back to the caller. The helpers all read the book field, so each test assigns
 * it before calling listed, row, rowAction or search. Results are checked on screen and in the
 * server's "address" records, looked up by contact name through stored.
 */
package com.lzx.zwfh;

import android.app.Dialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lzx.zwfh.view.activity.AddressListActivity;
import com.lzx.zwfh.view.activity.EditAddressActivity;
import com.lzx.zwfh.view.activity.MainActivity;
import com.lzx.zwfh.view.activity.SendLogisticsActivity;
import com.solteza.base.widget.EditTextLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class AddressBookTest extends ShipperTestCase {

    /**
     * Holds the open address list; it is set by each test because the helpers act on it.
     */
    private AddressListActivity book;

    private boolean listed(String text) {
        // Any TextView in the window counts, including the empty-book and no-match messages, so
        // this also detects those states.
        return !withText(book.getWindow().getDecorView(), TextView.class, text).isEmpty();
    }

    private View row(String name) {
        return row(book, name);
    }

    /** Taps the row's edit icon and then a button of the sheet; a confirm dialog is confirmed. */
    private void rowAction(String name, int buttonId) {
        // The edit icon opens an action sheet; the sheet, being the latest dialog, holds the
        // buttons.
        click(row(name).findViewById(R.id.btn_edit));
        click(ShadowDialog.getLatestDialog().findViewById(buttonId));
        // Only the edit button opens the editor directly. Set-default and delete open a confirm
        // dialog, which is then the latest dialog and is confirmed.
        if (buttonId != R.id.btn_edit_view) {
            Dialog confirm = ShadowDialog.getLatestDialog();
            click(confirm.findViewById(R.id.btn_confirm));
        }
    }

    private void search(String phone) {
        EditTextLayout field = book.findViewById(R.id.edit_search);
        field.getEditText().setText(phone);
        // The search runs on the keyboard's search action, not on a button, so the action is fired
        // after the text is set.
        field.getEditText().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private JSONObject stored(String name) {
        // Returns the first record with that contact name, or null when there is none, which is
        // what the deletion wait relies on.
        for (JSONObject a : server.records("address")) if (name.equals(a.getString("name"))) return a;
        return null;
    }

    @Test
    public void senderBookAddsRecognisesEditsSetsDefaultDeletesSearchesAndPicks() {
        MainActivity main = shipper("13800000021");
        click(main, R.id.tv_send_logistics);
        SendLogisticsActivity send = next(SendLogisticsActivity.class);
        click(send, R.id.btn_send_select_address);
        book = next(AddressListActivity.class);
        // The book loads in the background, so its empty message is the sign that the first load
        // has finished.
        waitUntil("the empty book", () -> listed("还没有常用地址"));

        click(book, R.id.btn_add);
        EditAddressActivity edit = next(EditAddressActivity.class);
        // One pasted line gives the name, the phone, the area down to the street level, and the
        // detail.
        type(edit, R.id.edit_recognize_address, "王五 13900000003 浙江省杭州市西湖区西湖第一街道文三路5号");
        click(edit, R.id.btn_recognize);
        waitUntil("the recognised address", () -> "王五".equals(text(edit, R.id.edit_contact_name)));
        assertEquals("13900000003", text(edit, R.id.edit_contact_phone));
        assertEquals("浙江省杭州市西湖区西湖第一街道", text(edit, R.id.tv_contact_location));
        assertEquals("文三路5号", text(edit, R.id.edit_contact_address));
        click(edit, R.id.btn_save);
        waitUntil("王五 in the book", () -> listed("王五"));
        JSONObject wang = stored("王五");
        // Type "1" marks a sender address; the receiver book's records carry "0".
        assertEquals("1", wang.getString("type"));
        // The four area codes are joined with slashes so that all levels, the street included, are
        // compared in one assertion.
        assertEquals("33/01/06/001", wang.getString("addrCodeProvince") + "/" + wang.getString("addrCodeCity") + "/"
                + wang.getString("addrCodeCounty") + "/" + wang.getString("addrCodeStreet"));

        click(book, R.id.btn_add);
        EditAddressActivity second = next(EditAddressActivity.class);
        fillAddress(second, "赵六", "13900000004", "中山西路6号", "浙江省", "宁波市", "海曙区", "海曙第一街道");
        waitUntil("赵六 in the book", () -> listed("赵六"));
        // The row shows the area names followed by the detail as one string.
        assertEquals("浙江省宁波市海曙区海曙第一街道中山西路6号", ((TextView) row("赵六").findViewById(R.id.tv_address)).getText().toString());

        rowAction("赵六", R.id.btn_set_default);
        // "defalut" is the field name the server stores, spelled as it is.
        waitUntil("赵六 the default", () -> stored("赵六").getBooleanValue("defalut"));
        waitUntil("the default tag", () -> row("赵六").findViewById(R.id.tv_default_tag).isShown());
        // Only one address carries the default tag: the other row loses it.
        assertFalse(row("王五").findViewById(R.id.tv_default_tag).isShown());

        rowAction("王五", R.id.btn_edit_view);
        EditAddressActivity change = next(EditAddressActivity.class);
        assertEquals("文三路5号", text(change, R.id.edit_contact_address));
        type(change, R.id.edit_contact_address, "文三路7号");
        click(change, R.id.btn_save);
        // The detail is saved while the street code is kept. The record count below stays at 2, so
        // the edit changed the record instead of adding one.
        waitUntil("the address changed", () -> "文三路7号".equals(stored("王五").getString("addrDetail")));
        assertEquals("001", stored("王五").getString("addrCodeStreet"));
        assertEquals(2, server.records("address").size());

        rowAction("王五", R.id.btn_delete);
        // The server record goes first, and the row disappears only after the list reloads, hence
        // two waits.
        waitUntil("王五 deleted", () -> stored("王五") == null);
        waitUntil("王五 off the list", () -> !listed("王五"));

        search("13900000009");
        // A phone that matches nothing shows the not-found message and no rows.
        waitUntil("no match", () -> listed("未找到搜索内容"));
        search("13900000004");
        waitUntil("the match", () -> listed("赵六"));

        click(row("赵六"));
        // Tapping a row finishes the book with a result, which returnResult hands back to the send
        // screen.
        returnResult(send, book);
        assertEquals("赵六", text(send, R.id.tv_send_name));
        assertEquals("浙江省宁波市海曙区海曙第一街道中山西路6号", text(send, R.id.tv_send_address));

        // a new order starts from the default sender
        click(main, R.id.tv_send_logistics);
        SendLogisticsActivity again = next(SendLogisticsActivity.class);
        // A fresh send screen fills the sender from the default set earlier, not from the address
        // picked last.
        waitUntil("the default sender", () -> "赵六".equals(text(again, R.id.tv_send_name)));
    }

    @Test
    public void receiverBookHoldsOnlyReceiversAndEditorAsksForEachField() {
        click(shipper("13800000022"), R.id.tv_send_logistics);
        SendLogisticsActivity send = next(SendLogisticsActivity.class);
        click(send, R.id.btn_receive_select_address);
        book = next(AddressListActivity.class);
        click(book, R.id.btn_add);
        EditAddressActivity edit = next(EditAddressActivity.class);
        // Opened from the receiver side, the editor asks for the receiver.
        assertFalse(withText(edit.getWindow().getDecorView(), TextView.class, "填写收件人").isEmpty());
        // Each save fills one more field and exposes the next message, which fixes the check
        // order: name, phone, phone format, area, then detail.
        click(edit, R.id.btn_save);
        assertEquals("请输入联系人姓名", lastToast());
        type(edit, R.id.edit_contact_name, "孙七");
        click(edit, R.id.btn_save);
        assertEquals("请输入联系电话", lastToast());
        type(edit, R.id.edit_contact_phone, "12345");
        click(edit, R.id.btn_save);
        // A five-digit number fails the phone format check even though the field is no longer
        // empty.
        assertEquals("请输入正确的联系电话", lastToast());
        type(edit, R.id.edit_contact_phone, "13900000005");
        click(edit, R.id.btn_save);
        assertEquals("请选择所在地区", lastToast());
        click(edit, R.id.btn_select_location);
        // a receiver's area ends at the district
        pickArea("广东省", "深圳市", "南山区");
        assertEquals("广东省深圳市南山区", text(edit, R.id.tv_contact_location));
        click(edit, R.id.btn_save);
        assertEquals("请输入详细地址", lastToast());
        // recognised from a text that names no street
        type(edit, R.id.edit_recognize_address, "孙七 13900000005 广东省深圳市南山区科技园8号");
        click(edit, R.id.btn_recognize);
        waitUntil("the recognised address", () -> "科技园8号".equals(text(edit, R.id.edit_contact_address)));
        // With no street in the text, the recognised area stops at the district.
        assertEquals("广东省深圳市南山区", text(edit, R.id.tv_contact_location));
        click(edit, R.id.btn_save);
        waitUntil("孙七 in the book", () -> listed("孙七"));
        JSONObject sun = stored("孙七");
        assertEquals("0", sun.getString("type"));
        // A receiver stores an empty street code, not a missing one.
        assertEquals("", sun.getString("addrCodeStreet"));
        // The three remaining codes are joined with no separator to be compared as one value.
        assertEquals("440305", sun.getString("addrCodeProvince") + sun.getString("addrCodeCity") + sun.getString("addrCodeCounty"));

        click(row("孙七"));
        returnResult(send, book);
        // Picking from the receiver book fills the receiver fields, not the sender fields.
        assertEquals("孙七", text(send, R.id.tv_receive_name));
    }
}
