/*
 * Robolectric tests of 我的发票: the total and paged invoice list, an invoice's detail, order export
 * and PDF, and applying for invoices. Applications cover paid orders with and without owed tax,
 * monthly big-customer orders and paper invoices that need an address. Data is set up through the
 * app's own Retrofit models (paidOrder, titleId, invoice, monthlyOrder); the screens are then
 * driven and checked against the test server's records. order and price recompute expected values
 * from the stored order records.
 */
package com.lzx.zwfh;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.lzx.zwfh.entity.OrderBean;
import com.lzx.zwfh.entity.OrderTaxDetailBean;
import com.lzx.zwfh.entity.PostAddressBean;
import com.google.android.material.tabs.TabLayout;
import com.lzx.zwfh.model.OrderModel;
import com.lzx.zwfh.model.PostAddressModel;
import com.solteza.base.entity.BaseResponse;
import com.lzx.zwfh.view.activity.AddInvoiceActivity;
import com.lzx.zwfh.view.activity.InvoiceDetailActivity;
import com.lzx.zwfh.view.activity.InvoiceManageActivity;
import com.lzx.zwfh.view.activity.InvoiceOrderDetailActivity;
import com.lzx.zwfh.view.activity.InvoiceOrderActivity;
import com.lzx.zwfh.view.activity.PDFPreviewActivity;
import com.lzx.zwfh.view.activity.PayActivity;
import com.lzx.zwfh.view.activity.PostAddressActivity;
import com.solteza.base.request.RetrofitMananger;
import com.solteza.base.widget.refreshload.RefreshLoadAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class InvoiceTest extends InvoiceTestCase {

    /** 我的发票 shows the total invoiced and the invoices, 10 a page; reaching the list's end loads the 11th. */
    @Test
    public void invoiceManagementShowsTheTotalAndPagesTheList() {
        signIn();
        List<String> titles = new ArrayList<>();
        // Eleven invoices, each with its own title, one more than a page of 10, so the 11th can
        // only come from a second page.
        for (int i = 0; i < 11; i++) {
            titles.add("杭州测试" + i + "号公司");
            invoice(titleId(titles.get(i)), paidOrder(true));
        }
        BigDecimal total = BigDecimal.ZERO;
        // The expected total sums invoiceAmount over all stored invoices; it is shown with two
        // decimals, so a sum of 123.4 is expected as "123.40".
        for (JSONObject inv : server.records("invoice")) total = total.add(inv.getBigDecimal("invoiceAmount"));

        InvoiceManageActivity manage = openInvoices();
        assertEquals(total.setScale(2).toPlainString(), text(manage, R.id.tv_invoice_total_amount));
        RecyclerView rv = manage.findViewById(R.id.recycler_View);
        RefreshLoadAdapter<?, ?> adapter = (RefreshLoadAdapter<?, ?>) rv.getAdapter();
        // At least 10 rows means the first page has loaded.
        waitUntil("the first page", () -> adapter.getData().size() >= 10);
        // The footer loads the next page once reached (a list that does not fill the screen waits for a tap).
        rowViews(rv, R.id.tv_invoice_title);
        // The footer is tapped only when it has a listener, which the existing note ties to a list
        // too short to fill the screen.
        if (adapter.getFooterView().hasOnClickListeners()) click(adapter.getFooterView());
        // Both lists are sorted because only the set of titles is checked, not the row order.
        Collections.sort(titles);
        waitUntil("the second page", () -> {
            List<String> shown = column(rv, R.id.tv_invoice_title);
            Collections.sort(shown);
            return shown.equals(titles);
        });
        assertEquals(Collections.nCopies(11, "已开具"), column(rv, R.id.tv_invoice_status));
    }

    /**
     * An electronic invoice's detail shows its orders' count; 开票明细 lists them and exports
     * them to share with WeChat (not installed here); the PDF is fetched from the server.
     */
    @Test
    public void invoiceDetailShowsItsOrdersExportsThemAndOpensThePdf() {
        signIn();
        OrderBean a = paidOrder(true), b = paidOrder(true), c = paidOrder(true);
        // One invoice covers all three orders, so its detail counts 3.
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
        // The amount is compared with the stored string as it is, with no reformatting.
        assertEquals(stored.getString("invoiceAmount"), text(detail, R.id.tv_invoice_amount));
        assertEquals("3", text(detail, R.id.tv_total_num));

        click(detail, R.id.btn_invoice_order);
        InvoiceOrderDetailActivity orders = next(InvoiceOrderDetailActivity.class);
        RecyclerView rv = orders.findViewById(R.id.recycler_view);
        waitUntil("the invoice's orders", () -> rowViews(rv, R.id.tv_order_no).size() == 3);
        // Rows follow the order in which the ids were joined when the invoice was applied for.
        assertEquals(Arrays.asList(a.getOrderNo(), b.getOrderNo(), c.getOrderNo()), column(rv, R.id.tv_order_no));
        click(orders, R.id.title_right_btn);
        // With WeChat not installed, the export ends with this toast, so the toast means the file
        // has been produced.
        waitUntil("the export", () -> "您还没有安装微信".equals(lastToast()));
        String csv = new String(server.uploaded("invoice/" + stored.getString("id") + "-orders.csv"), java.nio.charset.StandardCharsets.UTF_8);
        // One line per order plus one more, so three orders give 4 lines.
        assertEquals(4, csv.split("\n").length);

        assertTrue(detail.findViewById(R.id.btn_electron_invoice).isEnabled());
        click(detail, R.id.btn_electron_invoice);
        PDFPreviewActivity pdf = next(PDFPreviewActivity.class);
        // The PDF comes from the server; pdfium's native library can't load here, so opening it fails.
        waitUntil("the PDF to fail to open", () -> pdf.findViewById(R.id.load_view).getVisibility() == View.GONE);
        assertEquals(View.GONE, pdf.findViewById(R.id.save_hint).getVisibility());
        Throwable failure = null;
        // Keeps the last throwable logged under this tag, which is what the assertion checks.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("PDFPreviewActivity")) failure = item.throwable;
        assertTrue(String.valueOf(failure), failure instanceof UnsatisfiedLinkError);
    }

    /**
     * 申请开票 lists the paid orders at orderFee + invoiceFee + diffFee; all are selected and,
     * with no tax owed, saved as an electronic invoice with the picked title and the remark.
     */
    @Test
    public void applyingSavesAnElectronicInvoiceOfTheSelectedOrders() {
        signIn();
        OrderBean a = paidOrder(true), b = paidOrder(true);
        // The price difference of 12.50 on b is added to b's listed price through diffFee.
        server.addPriceDiff(b.getId(), "12.50", "超重");
        titleId("杭州测试有限公司");
        InvoiceManageActivity manage = openInvoices();
        click(manage, R.id.btn_apply_invoice);
        // The ordinary tab, once it lists both orders.
        View tab = tab(next(InvoiceOrderActivity.class), 0, 2);
        RecyclerView rv = tab.findViewById(R.id.recycler_view);
        assertEquals(Arrays.asList(a.getOrderNo(), b.getOrderNo()), column(rv, R.id.tv_order_no));
        JSONObject orderA = order(a), orderB = order(b);
        // Listed prices are orderFee + invoiceFee + diffFee for each order.
        assertEquals(Arrays.asList(price(orderA), price(orderB)), column(rv, R.id.tv_order_amount));
        AddInvoiceActivity add = applyForAll(tab);
        assertEquals("2", text(add, R.id.tv_total_num));
        // Plain 提交, not 提交并支付, because both orders were placed with invoice and no tax is owed.
        assertEquals("提交", text(add, R.id.btn_confirm));
        // The invoice amount sums only orderFee, so b's 12.50 difference, though listed, is left
        // out.
        assertEquals(orderA.getBigDecimal("orderFee").add(orderB.getBigDecimal("orderFee")).toPlainString(), text(add, R.id.tv_invoice_amount));
        pickTitle(add);
        assertEquals("杭州测试有限公司", text(add, R.id.tv_invoice_title));
        type(add, R.id.edit_remark, "请尽快开具");
        click(add, R.id.btn_confirm);

        waitUntil("the invoice saved", add::isFinishing);
        JSONObject inv = server.records("invoice").get(0);
        // The order ids are joined with commas in the order they were listed.
        assertEquals(a.getId() + "," + b.getId(), inv.getString("invoiceOrder"));
        assertEquals("2", inv.getString("invoiceNature"));
        assertEquals("请尽快开具", inv.getString("remark"));
        // Electronic invoices saved here get status 3; the paper invoice below gets 1.
        assertEquals(3, inv.getIntValue("status"));
        RecyclerView invoices = manage.findViewById(R.id.recycler_View);
        waitUntil("the new invoice listed", () -> rowViews(invoices, R.id.tv_invoice_title).size() == 1);
        // Invoiced orders drop out of the apply list.
        waitUntil("the invoiced orders gone from 申请开票", () -> rowViews(rv, R.id.tv_order_no).isEmpty());
        // The total equals this one invoice's amount, since it is the only invoice.
        waitUntil("the total refreshed", () -> inv.getString("invoiceAmount").equals(text(manage, R.id.tv_invoice_total_amount)));
    }

    /** Tax owed (an order placed without invoice) is paid in PayActivity, which saves the invoice. */
    @Test
    public void owedTaxIsPaidFromTheBalanceAndTheInvoiceSaved() {
        signIn();
        // The order placed without invoice is the one that owes tax.
        OrderBean withInvoice = paidOrder(true), without = paidOrder(false);
        titleId("杭州测试有限公司");
        AddInvoiceActivity add = applyForAll(openInvoices(), 2);
        // Tax is 6% of that order's orderFee, rounded half-up to 2 places: 85.00 gives 5.10, and
        // 85.55 gives 5.133, so 5.13.
        String tax = order(without).getBigDecimal("orderFee").multiply(new BigDecimal("0.06")).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
        assertEquals("提交并支付", text(add, R.id.btn_confirm));
        assertEquals(View.VISIBLE, add.findViewById(R.id.tax_layout).getVisibility());
        assertEquals(tax, text(add, R.id.tv_taxation_amount));
        pickTitle(add);
        click(add, R.id.btn_confirm);
        // Confirming does not save yet; the payment screen opens first.
        assertTrue(server.records("invoice").isEmpty());

        PayActivity pay = next(PayActivity.class);
        assertEquals("补交税费", text(pay, R.id.tv_pay_info));
        assertEquals(tax, text(pay, R.id.tv_charge));
        // A tag on the balance tab shows the pay channels have loaded; tapping earlier could act
        // on an empty screen.
        waitUntil("the pay channels", () -> pay.findViewById(R.id.tab_balance_pay).getTag() != null);
        click(pay, R.id.tab_balance_pay);
        click(pay, R.id.btn_confirm_pay);
        waitUntil("the tax paid", pay::isFinishing);
        // Paying also closes 开具发票.
        assertTrue(add.isFinishing());
        JSONObject inv = server.records("invoice").get(0);
        assertEquals(withInvoice.getId() + "," + without.getId(), inv.getString("invoiceOrder"));
        assertEquals(3, inv.getIntValue("status"));
        // openInvoices reset the balance to 1000, so only the tax is taken: a tax of 5.10 leaves
        // "994.90".
        assertEquals(new BigDecimal("1000").subtract(new BigDecimal(tax)).setScale(2).toPlainString(),
                server.member(SHIPPER).getJSONObject("assets").getString("balance"));
    }

    /** The big-customer tab lists the published monthly orders only, and saves their invoice by month. */
    @Test
    public void bigCustomerOrdersAreInvoicedByMonth() {
        signIn();
        OrderBean ordinary = paidOrder(true), monthly = monthlyOrder();
        titleId("杭州测试有限公司");
        click(openInvoices(), R.id.btn_apply_invoice);
        InvoiceOrderActivity apply = next(InvoiceOrderActivity.class);
        // The ordinary tab shows only the ordinary order, not the monthly one.
        assertEquals(Collections.singletonList(ordinary.getOrderNo()), column(tab(apply, 0, 1).findViewById(R.id.recycler_view), R.id.tv_order_no));
        // Selecting the second tab lets its fragment and list appear for the tab helper to find.
        click(((TabLayout) apply.findViewById(R.id.tab_layout)).getTabAt(1).view);
        View big = tab(apply, 1, 1);
        assertEquals(Collections.singletonList(monthly.getOrderNo()), column(big.findViewById(R.id.recycler_view), R.id.tv_order_no));
        AddInvoiceActivity add = applyForAll(big);
        pickTitle(add);
        click(add, R.id.btn_confirm);
        waitUntil("the invoice saved", add::isFinishing);
        JSONObject inv = server.records("invoice").get(0);
        assertEquals(monthly.getId(), inv.getString("invoiceOrder"));
        // Invoices of big-customer orders are stored with the monthly flag.
        assertTrue(inv.getBooleanValue("monthly"));
    }

    /** A monthly (big customer) order, placed and published as the app's monthly order form sends them. */
    private OrderBean monthlyOrder() {
        OrderBean o = new OrderBean();
        o.setSenderName("张三");
        o.setSenderPhone("13900000001");
        o.setSenderAddrCode("330106");
        o.setSenderAddrMaps("浙江省杭州市西湖区");
        o.setSenderAddrDetail("文三路1号");
        o.setReceiveName("李四");
        o.setReceivePhone("13900000002");
        o.setReceiveAddrCode("310104");
        o.setReceiveAddrMaps("上海市徐汇区");
        o.setReceiveAddrDetail("漕溪路2号");
        o.setGoodsName("服装");
        o.setGoodsPieces("3");
        o.setOrderWeight("50");
        o.setOrderVolume("0.2");
        o.setDeliveryType(1);
        o.setInvoice(true);
        o.setPayType(4);
        o.setBizType(5);
        OrderModel model = RetrofitMananger.getInstance().create(OrderModel.class);
        // blockingFirst makes the request synchronous; the placed order's id is then used to
        // publish it.
        BaseResponse<OrderBean> placed = model.addMonthlyOrder(o).blockingFirst();
        ok(placed);
        ok(model.publishMonthlyOrder(placed.getData().getId()).blockingFirst());
        return placed.getData();
    }

    /** Tax is owed only when the tax fee is above 0 and the tax check lists the orders that owe it. */
    @Test
    public void taxIsOwedOnlyWhenTheFeeIsPositiveAndOrdersOweIt() {
        signIn();
        paidOrder(true);
        // A single order placed with invoice owes no tax, so the tax section stays hidden.
        AddInvoiceActivity add = applyForAll(openInvoices(), 1);
        assertEquals("提交", text(add, R.id.btn_confirm));
        assertEquals(View.GONE, add.findViewById(R.id.tax_layout).getVisibility());
        OrderTaxDetailBean.TaxDetailBean owed = new OrderTaxDetailBean.TaxDetailBean();
        // The tax check is fed directly: a positive fee with an order listed gives 提交并支付; a
        // positive fee with no orders, or a zero fee with an order, gives 提交.
        add.needRepairTax(taxCheck("6.00", owed));
        assertEquals("提交并支付", text(add, R.id.btn_confirm));
        add.needRepairTax(taxCheck("6.00"));
        assertEquals("提交", text(add, R.id.btn_confirm));
        add.needRepairTax(taxCheck("0", owed));
        assertEquals("提交", text(add, R.id.btn_confirm));
    }

    /**
     * Builds a tax check with a fixed total of 100.00 and the given details, an empty list when
     * none are passed.
     */
    private static OrderTaxDetailBean taxCheck(String taxFee, OrderTaxDetailBean.TaxDetailBean... details) {
        OrderTaxDetailBean bean = new OrderTaxDetailBean();
        bean.setTotalFee("100.00");
        bean.setTaxFee(taxFee);
        bean.setTaxDetails(Arrays.asList(details));
        return bean;
    }

    /** A paper invoice needs a postal address: without one nothing is saved; with one it is applied for. */
    @Test
    public void aPaperInvoiceNeedsAPostalAddress() {
        signIn();
        OrderBean o = paidOrder(true);
        titleId("杭州测试有限公司");
        PostAddressBean address = new PostAddressBean();
        address.setName("王五");
        address.setMobile("13900000003");
        address.setAreaCode("330100");
        address.setAreaName("浙江省 杭州市");
        address.setAddressDetail("文三路3号");
        address.setPostCode("310000");
        // The address is saved through the app's model, so the list opened later has exactly one
        // row.
        ok(RetrofitMananger.getInstance().create(PostAddressModel.class).savePostAddress(address).blockingFirst());
        AddInvoiceActivity add = applyForAll(openInvoices(), 1);
        pickTitle(add);
        // The address row is hidden while the nature is still electronic.
        assertEquals(View.GONE, add.findViewById(R.id.btn_select_post_address).getVisibility());
        click(add, R.id.btn_select_invoice_nature);
        clickText(add, "纸质发票");
        assertEquals(View.VISIBLE, add.findViewById(R.id.btn_select_post_address).getVisibility());
        click(add, R.id.btn_confirm);
        assertEquals("请选择邮寄地址", lastToast());
        assertTrue(server.records("invoice").isEmpty());

        click(add, R.id.btn_select_post_address);
        PostAddressActivity addresses = next(PostAddressActivity.class);
        // Picks the single address; returnResult hands the pick back to 开具发票.
        click(rowViews(shownList(addresses, R.id.tv_address, 1), R.id.tv_address).get(0));
        returnResult(add, addresses);
        // The space in the stored areaName does not appear in the shown address.
        assertEquals("浙江省杭州市文三路3号", text(add, R.id.tv_post_address));
        click(add, R.id.btn_confirm);
        waitUntil("the invoice saved", add::isFinishing);
        JSONObject inv = server.records("invoice").get(0);
        // "1" is the paper nature, against "2" for electronic.
        assertEquals("1", inv.getString("invoiceNature"));
        assertEquals(server.records("postAddress").get(0).getString("id"), inv.getString("invoiceAddressId"));
        assertEquals(o.getId(), inv.getString("invoiceOrder"));
        // The paper invoice is stored with status 1, not 3.
        assertEquals(1, inv.getIntValue("status"));
    }

    /**
     * Looks up the stored record by id, failing the test if the server has no such order.
     */
    private JSONObject order(OrderBean o) {
        for (JSONObject r : server.records("order")) if (r.getString("id").equals(o.getId())) return r;
        throw new AssertionError("no order " + o.getId());
    }

    /**
     * Adds the three fees as BigDecimal, so 100.00 + 6.00 + 12.50 gives "118.50".
     */
    private static String price(JSONObject o) {
        return o.getBigDecimal("orderFee").add(o.getBigDecimal("invoiceFee")).add(o.getBigDecimal("diffFee")).toPlainString();
    }
}
