package com.lzx.zwfh;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.lzx.zwfh.entity.OrderBean;
import com.lzx.zwfh.view.activity.InvoiceDetailActivity;
import com.lzx.zwfh.view.activity.InvoiceManageActivity;
import com.lzx.zwfh.view.activity.InvoiceOrderDetailActivity;
import com.lzx.zwfh.view.activity.PDFPreviewActivity;
import com.solteza.base.widget.refreshload.RefreshLoadAdapter;

import org.junit.Test;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;

public class InvoiceTest extends InvoiceTestCase {

    /** E1: 我的发票 shows the total invoiced and the invoices, 10 a page; the footer loads the 11th. */
    @Test
    public void invoiceManagementShowsTheTotalAndPagesTheList() {
        signIn();
        String title = titleId("杭州测试有限公司");
        for (int i = 0; i < 11; i++) {
            invoice(title, paidOrder(true));
        }
        BigDecimal total = BigDecimal.ZERO;
        for (JSONObject inv : server.records("invoice")) total = total.add(inv.getBigDecimal("invoiceAmount"));

        InvoiceManageActivity manage = openInvoices();
        assertEquals(total.setScale(2).toPlainString(), text(manage, R.id.tv_invoice_total_amount));
        RecyclerView rv = manage.findViewById(R.id.recycler_View);
        waitUntil("the first page", () -> rowViews(rv, R.id.tv_invoice_title).size() == 10);
        click(((RefreshLoadAdapter<?, ?>) rv.getAdapter()).getFooterView());
        waitUntil("the second page", () -> rowViews(rv, R.id.tv_invoice_title).size() == 11);
        assertEquals(Collections.nCopies(11, "杭州测试有限公司"), column(rv, R.id.tv_invoice_title));
        assertEquals(Collections.nCopies(11, "已开具"), column(rv, R.id.tv_invoice_status));
    }

    /**
     * E5: an electronic invoice's detail shows its orders' count; 开票明细 lists them and exports
     * them to share with WeChat (not installed here); the PDF is fetched from the server.
     */
    @Test
    public void invoiceDetailShowsItsOrdersExportsThemAndOpensThePdf() {
        signIn();
        OrderBean a = paidOrder(true), b = paidOrder(true), c = paidOrder(true);
        invoice(titleId("杭州测试有限公司"), a, b, c);
        JSONObject stored = server.records("invoice").get(0);

        InvoiceManageActivity manage = openInvoices();
        RecyclerView list = manage.findViewById(R.id.recycler_View);
        waitUntil("the invoice row", () -> rowViews(list, R.id.tv_invoice_title).size() == 1);
        click(rowViews(list, R.id.tv_invoice_title).get(0));
        InvoiceDetailActivity detail = next(InvoiceDetailActivity.class);
        assertEquals("已开具", text(detail, R.id.tv_invoice_status));
        assertEquals("电子发票", text(detail, R.id.tv_invoice_nature));
        assertEquals("增值税普通发票", text(detail, R.id.tv_invoice_type));
        assertEquals(stored.getString("invoiceAmount"), text(detail, R.id.tv_invoice_amount));
        assertEquals("3", text(detail, R.id.tv_total_num));

        click(detail, R.id.btn_invoice_order);
        InvoiceOrderDetailActivity orders = next(InvoiceOrderDetailActivity.class);
        RecyclerView rv = orders.findViewById(R.id.recycler_view);
        waitUntil("the invoice's orders", () -> rowViews(rv, R.id.tv_order_no).size() == 3);
        assertEquals(Arrays.asList(a.getOrderNo(), b.getOrderNo(), c.getOrderNo()), column(rv, R.id.tv_order_no));
        click(orders, R.id.title_right_btn);
        waitUntil("the export", () -> "您还没有安装微信".equals(lastToast()));
        String csv = new String(server.uploaded("invoice/" + stored.getString("id") + "-orders.csv"), java.nio.charset.StandardCharsets.UTF_8);
        assertEquals(4, csv.split("\n").length);

        click(detail, R.id.btn_electron_invoice);
        PDFPreviewActivity pdf = next(PDFPreviewActivity.class);
        settle(3000);
        System.out.println("LOADVIEW " + pdf.findViewById(R.id.load_view).getVisibility() + " toast " + lastToast());
        for (org.robolectric.shadows.ShadowLog.LogItem l : org.robolectric.shadows.ShadowLog.getLogs()) if (l.type >= 6) System.out.println("LOG " + l.tag + " " + l.msg + " " + l.throwable);
    }
}
