/*
 * Robolectric tests of the invoice-title and postal-address screens reached from 我的发票. They cover
 * adding, listing, editing and deleting entries, and the forms' required-field checks. Each test
 * drives the screens, then compares what the list shows with the records the test server stored.
 * newTitle and newAddress open the list screen, store it in a field and return its editor, so they
 * must run before operate or shownList reads that field. operate opens a row's popup and picks 编辑
 * or 删除, and confirms the dialog when deleting.
 */
package com.lzx.zwfh;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.lzx.zwfh.view.activity.EditInvoiceTitleActivity;
import com.lzx.zwfh.view.activity.EditPostAddressActivity;
import com.lzx.zwfh.view.activity.InvoiceTitleActivity;
import com.lzx.zwfh.view.activity.PostAddressActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Invoice titles and postal addresses, from 我的发票. */
public class InvoiceSettingsTest extends InvoiceTestCase {

    /**
     * Set by newTitle and null until it runs; this list screen stays under the editor and later
     * shows the saved rows.
     */
    private InvoiceTitleActivity titles;
    private PostAddressActivity addresses;

    /**
     * The invoice screen must already be in front: this takes the title list with next, taps its
     * right title button and returns the editor that opens.
     */
    private EditInvoiceTitleActivity newTitle() {
        titles = next(InvoiceTitleActivity.class);
        click(titles, R.id.title_right_btn);
        return next(EditInvoiceTitleActivity.class);
    }

    private EditPostAddressActivity newAddress() {
        addresses = next(PostAddressActivity.class);
        click(addresses, R.id.title_right_btn);
        return next(EditPostAddressActivity.class);
    }

    /** Taps 编辑 or 删除 in the popup of the row's operate button. */
    private void operate(android.app.Activity list, View row, String option) {
        // The popup option is then looked up across the whole list window by clickText, which taps
        // the last matching view.
        click(row.findViewById(R.id.btn_operate));
        clickText(list, option);
        // Only deleting asks for confirmation; 编辑 opens the editor instead, which the caller picks
        // up with next.
        if (option.equals("删除")) {
            click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        }
    }

    /** A title is added with all its fields, listed, edited and deleted. */
    @Test
    public void invoiceTitlesAreAddedEditedAndDeleted() {
        click(openInvoices(), R.id.btn_invoice_title);
        EditInvoiceTitleActivity edit = newTitle();
        type(edit, R.id.edit_invoice_title, "杭州测试有限公司");
        click(edit, R.id.btn_select_invoice_type);
        // The type is chosen by its label; this label is stored as "2", while 增值税普通发票 is stored as
        // "1" in the form test.
        clickText(edit, "增值税专用发票");
        type(edit, R.id.edit_tax_registration_certificate_no, "91330100");
        type(edit, R.id.edit_bank_name, "杭州银行");
        type(edit, R.id.edit_bank_no, "6222000011112222");
        type(edit, R.id.edit_registered_address, "杭州市西湖区1号");
        type(edit, R.id.edit_registered_phone, "0571-88888888");
        click(edit, R.id.btn_confirm);
        // The editor finishing is the sign that the save request has completed.
        waitUntil("the title saved", edit::isFinishing);
        JSONObject saved = server.records("invoiceTitle").get(0);
        assertEquals(Arrays.asList("杭州测试有限公司", "2", "91330100", "杭州银行", "6222000011112222", "杭州市西湖区1号", "0571-88888888"),
                Arrays.asList(saved.getString("title"), saved.getString("type"), saved.getString("taxNumber"), saved.getString("bankName"),
                        saved.getString("bankAccount"), saved.getString("regAddress"), saved.getString("regPhone")));
        // Waits for exactly one row, with rows found by their title text view.
        RecyclerView rv = shownList(titles, R.id.tv_invoice_title, 1);
        assertEquals(Collections.singletonList("增值税专用发票"), column(rv, R.id.tv_invoice_type));

        // Editing opens a prefilled editor; the bank name shown proves the fields were loaded from
        // the record.
        operate(titles, rowViews(rv, R.id.tv_invoice_title).get(0), "编辑");
        EditInvoiceTitleActivity again = next(EditInvoiceTitleActivity.class);
        assertEquals("杭州银行", text(again, R.id.edit_bank_name));
        type(again, R.id.edit_invoice_title, "杭州新名有限公司");
        click(again, R.id.btn_confirm);
        // rv belongs to the title list underneath, which refreshes after the editor closes.
        waitUntil("the title renamed", () -> column(rv, R.id.tv_invoice_title).equals(Collections.singletonList("杭州新名有限公司")));
        // Still one record, so the edit updated the title instead of adding one, and the untouched
        // bank account is kept.
        assertEquals(1, server.records("invoiceTitle").size());
        assertEquals("6222000011112222", server.records("invoiceTitle").get(0).getString("bankAccount"));

        operate(titles, rowViews(rv, R.id.tv_invoice_title).get(0), "删除");
        waitUntil("the title deleted", () -> rowViews(rv, R.id.tv_invoice_title).isEmpty());
        assertEquals("删除成功", lastToast());
        assertTrue(server.records("invoiceTitle").isEmpty());
    }

    /** All seven fields of a title are required, checked in the form's order; nothing is sent before. */
    @Test
    public void theTitleFormRequiresEveryField() {
        click(openInvoices(), R.id.btn_invoice_title);
        EditInvoiceTitleActivity edit = newTitle();
        // Each row holds the toast expected while that field is empty, a key and the value to fill
        // in. "title" and "type" need special handling; the other keys are EditText ids written as
        // strings and parsed back inside the loop.
        String[][] steps = {
                {"请输入发票抬头", "title", "杭州测试有限公司"},
                {"请选择发票类型", "type", "增值税普通发票"},
                {"请输入税务登记证号", String.valueOf(R.id.edit_tax_registration_certificate_no), "91330100"},
                {"请输入开户银行名称", String.valueOf(R.id.edit_bank_name), "杭州银行"},
                {"请输入基本开户账号", String.valueOf(R.id.edit_bank_no), "6222000011112222"},
                {"请输入注册场所地址", String.valueOf(R.id.edit_registered_address), "杭州市西湖区1号"},
                {"请输入注册固定电话", String.valueOf(R.id.edit_registered_phone), "0571-88888888"}};
        // Confirm is pressed before each field is filled, so each toast names the first missing
        // field in form order. With nothing filled it is 请输入发票抬头; once the title is typed it is
        // 请选择发票类型, and so on.
        for (String[] step : steps) {
            click(edit, R.id.btn_confirm);
            assertEquals(step[0], lastToast());
            // The refusal happens before any request, so no record exists yet.
            assertTrue(server.records("invoiceTitle").isEmpty());
            if (step[1].equals("title")) {
                type(edit, R.id.edit_invoice_title, step[2]);
            } else if (step[1].equals("type")) {
                click(edit, R.id.btn_select_invoice_type);
                clickText(edit, step[2]);
            } else {
                type(edit, Integer.parseInt(step[1]), step[2]);
            }
        }
        click(edit, R.id.btn_confirm);
        waitUntil("the title saved", edit::isFinishing);
        // 增值税普通发票 is stored as type "1".
        assertEquals("1", server.records("invoiceTitle").get(0).getString("type"));
    }

    /** A postal address is added (area from the area dialog), listed, edited and deleted. */
    @Test
    public void postalAddressesAreAddedEditedAndDeleted() {
        click(openInvoices(), R.id.btn_post_address);
        EditPostAddressActivity edit = newAddress();
        type(edit, R.id.edit_name, "王五");
        type(edit, R.id.edit_phone, "13900000003");
        click(edit, R.id.btn_select_district);
        // Taps province, city and district, one per level, in the area dialog opened by the
        // district button.
        pickArea("浙江省", "杭州市", "西湖区");
        type(edit, R.id.edit_address, "文三路3号");
        type(edit, R.id.edit_post_code, "310000");
        click(edit, R.id.btn_confirm);
        waitUntil("the address saved", edit::isFinishing);
        JSONObject saved = server.records("postAddress").get(0);
        // areaName joins the three names with no separator; the row at the list shows it directly
        // followed by the detail address.
        assertEquals("浙江省杭州市西湖区", saved.getString("areaName"));
        assertEquals("310000", saved.getString("postCode"));
        RecyclerView rv = shownList(addresses, R.id.tv_address, 1);
        assertEquals(Collections.singletonList("浙江省杭州市西湖区文三路3号"), column(rv, R.id.tv_address));
        assertEquals(Collections.singletonList("13900000003"), column(rv, R.id.tv_phone));

        operate(addresses, rowViews(rv, R.id.tv_address).get(0), "编辑");
        EditPostAddressActivity again = next(EditPostAddressActivity.class);
        // The editor is prefilled from the record, including the postcode.
        assertEquals("310000", text(again, R.id.edit_post_code));
        type(again, R.id.edit_address, "文三路5号");
        click(again, R.id.btn_confirm);
        waitUntil("the address changed", () -> column(rv, R.id.tv_address).equals(Collections.singletonList("浙江省杭州市西湖区文三路5号")));
        // The edit replaced the record rather than adding a second one.
        assertEquals(1, server.records("postAddress").size());

        operate(addresses, rowViews(rv, R.id.tv_address).get(0), "删除");
        waitUntil("the address deleted", () -> rowViews(rv, R.id.tv_address).isEmpty());
        assertTrue(server.records("postAddress").isEmpty());
    }

    /** The address form refuses a mobile that is not a China mobile number, and a missing postcode. */
    @Test
    public void theAddressFormChecksTheMobileAndNeedsAPostcode() {
        click(openInvoices(), R.id.btn_post_address);
        EditPostAddressActivity edit = newAddress();
        type(edit, R.id.edit_name, "王五");
        // Ten digits, one short of the eleven in 13900000003, so the mobile check fails.
        type(edit, R.id.edit_phone, "1390000000");
        click(edit, R.id.btn_select_district);
        pickArea("浙江省", "杭州市", "西湖区");
        type(edit, R.id.edit_address, "文三路3号");
        // The postcode is left empty on purpose, so the mobile is the only field that is wrong at
        // first.
        click(edit, R.id.btn_confirm);
        assertEquals("请输入正确的手机号", lastToast());
        type(edit, R.id.edit_phone, "13900000003");
        click(edit, R.id.btn_confirm);
        // The postcode toast appears only once the mobile passes, so the mobile is checked first.
        assertEquals("请输入邮政编码", lastToast());
        assertTrue(server.records("postAddress").isEmpty());
        type(edit, R.id.edit_post_code, "310000");
        click(edit, R.id.btn_confirm);
        waitUntil("the address saved", edit::isFinishing);
        assertEquals("13900000003", server.records("postAddress").get(0).getString("mobile"));
    }
}
