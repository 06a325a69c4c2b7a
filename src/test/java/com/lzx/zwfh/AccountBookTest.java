/*
 * Checks the shipper's and the driver's monthly account books and the charge lists their rows
 * open. Each test seeds the stub server with member types, balances and a line, then places orders
 * through order(...) and signs in with mine(...). It walks the screens with click and next and
 * uses waitUntil, because the figures load in the background. Expected amounts use two decimals,
 * and month labels come from YearMonth.now(), so the expected dates follow the clock of the run.
 */
package com.lzx.zwfh;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lzx.zwfh.view.activity.DeliveryChargesActivity;
import com.lzx.zwfh.view.activity.DriverMineAccountBookActivity;
import com.lzx.zwfh.view.activity.FreightChargesActivity;
import com.lzx.zwfh.view.activity.MainActivity;
import com.lzx.zwfh.view.activity.ServiceChargesActivity;
import com.lzx.zwfh.view.activity.ShipperMineAccountBookActivity;

import org.junit.Test;

import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** The account books by month and the charge lists they lead to. */
public class AccountBookTest extends MoneyTestCase {
    /**
     * The server keys members by phone number, so each test sets the member type it needs on these
     * numbers before signing in.
     */
    private static final String SHIPPER = "13600000011";
    private static final String DRIVER = "13600000012";

    /**
     * Maps an order id from order(...) to the order number the lists show by scanning the server's
     * "order" records. It fails the test instead of returning null when no record matches.
     */
    private String orderNo(String id) {
        for (JSONObject o : server.records("order")) if (id.equals(o.getString("id"))) return o.getString("orderNo");
        throw new AssertionError("no order " + id);
    }

    /** The value view after the given one in its row (the count under an amount). */
    private static String after(Activity a, int id) {
        // The amount's parent row is where the count is looked up, so this only works inside a
        // plain ViewGroup row.
        View v = a.findViewById(id);
        ViewGroup row = (ViewGroup) v.getParent();
        // Index + 2 skips the view right after the amount, so the row must keep exactly one view
        // between the amount and its count. A layout change there shifts this lookup or breaks the
        // TextView cast.
        return ((TextView) row.getChildAt(row.indexOfChild(v) + 2)).getText().toString();
    }

    /**
     * Two orders this month (30.00 paid, 50.00 paid on delivery) and the tax of invoicing the paid
     * one (6%: 1.80) make the shipper's book; its rows open the delivery and service charges.
     */
    @Test
    public void theShipperBookSumsTheMonthsOrdersAndChargesAndOpensTheirLists() {
        // Member type and balance are seeded before the token is taken, so the HTTP login and the
        // orders already see a shipper with funds.
        server.setMemberType(SHIPPER, 2);
        server.setBalance(SHIPPER, "100");
        String token = tokenOf(SHIPPER);
        String paid = order(token, "330108", "浙江省杭州市拱墅区", 30, 1);
        String onDelivery = order(token, "330108", "浙江省杭州市拱墅区", 50, 3);
        call(token, "app/invoiceTitle/save", "{\"title\":\"某某公司\",\"type\":\"1\"}");
        // The server is fresh for each test, so the title just saved is the only record and index
        // 0 is its id.
        String titleId = server.records("invoiceTitle").get(0).getString("id");
        // Only the paid order is invoiced, so the service charge comes from that single 30.00
        // order and the count under it is 1.
        call(token, "app/invoice/save", "{\"invoiceOrder\":\"" + paid + "\",\"invoiceTitleId\":\"" + titleId
                + "\",\"invoiceNature\":\"2\",\"payWay\":1}");

        MainActivity main = mine(SHIPPER, 2);
        click(main, R.id.btn_account_book);
        ShipperMineAccountBookActivity book = next(ShipperMineAccountBookActivity.class);
        // 80.00 is 30.00 + 50.00: both orders count, whatever their payment. The other figures are
        // read only after this one is filled, because they arrive in the same load.
        waitUntil("the month's figures", () -> "80.00".equals(text(book, R.id.tv_delivery_fee_monthly_expense)));
        // The shipper's book shows the month as two digits only, unlike the driver's "yyyy-MM"
        // label checked in the next test.
        assertEquals(YearMonth.now().format(DateTimeFormatter.ofPattern("MM")), text(book, R.id.tv_current_month));
        assertEquals("2", after(book, R.id.tv_delivery_fee_monthly_expense));
        assertEquals("1.80", text(book, R.id.tv_service_income));
        assertEquals("1", after(book, R.id.tv_service_income));

        // The click goes to the row holding the amount, not to the amount view, because the row is
        // what opens the list.
        click((View) book.findViewById(R.id.tv_delivery_fee_monthly_expense).getParent());
        DeliveryChargesActivity delivery = next(DeliveryChargesActivity.class);
        waitUntil("the delivery charges", () -> rows(delivery, R.id.recycler_View, R.id.tv_order_no).size() == 2);
        assertEquals("80.00", text(delivery, R.id.tv_delivery_fee_amount));
        assertEquals("2", text(delivery, R.id.tv_service_fee_count));
        // The 50.00 order was placed after the 30.00 one, yet it is expected first, so the list
        // puts the later order on top.
        assertEquals(Arrays.asList(orderNo(onDelivery) + " 50.00", orderNo(paid) + " 30.00"),
                rows(delivery, R.id.recycler_View, R.id.tv_order_no, R.id.tv_order_amount));
        delivery.finish();

        click((View) book.findViewById(R.id.tv_service_income).getParent());
        ServiceChargesActivity service = next(ServiceChargesActivity.class);
        waitUntil("the service charges", () -> !rows(service, R.id.recycler_View, R.id.tv_type_name).isEmpty());
        assertEquals("1.80", text(service, R.id.tv_service_fee_amount));
        // The rows helper joins the two columns of a row with a space, giving the charge type and
        // its fee.
        assertEquals(Collections.singletonList("开票税费 1.80"), rows(service, R.id.recycler_View, R.id.tv_type_name, R.id.tv_fee));
    }

    /**
     * The driver carries two waybills of his line this month: one paid (40.00), one to be paid on
     * delivery (35.00); the received row opens the freight charges.
     */
    @Test
    public void theDriverBookSplitsReceivedAndUncollectedFreightAndOpensTheFreightCharges() {
        server.setMemberType(SHIPPER, 2);
        server.setMemberType(DRIVER, 1);
        server.setBalance(SHIPPER, "100");
        // The line must belong to the driver before the orders are placed, so that their waybills
        // fall to him.
        server.addLine(DRIVER, "杭州-宁波", "3301", "杭州市", "3302", "宁波市", "10", "20", "1");
        String shipper = tokenOf(SHIPPER);
        order(shipper, "330203", "浙江省宁波市江北区", 30, 1);
        order(shipper, "330203", "浙江省宁波市江北区", 25, 3);
        // Every waybill on the fresh server is gathered and confirmed in one request as a
        // comma-joined id list, sent with the driver's own token.
        List<String> waybills = new ArrayList<>();
        for (JSONObject w : server.records("waybill")) waybills.add(w.getString("id"));
        call(tokenOf(DRIVER), "app/waybill/confirm", "waybillRouteIds=" + String.join(",", waybills));

        MainActivity main = mine(DRIVER, 1);
        click(main, R.id.btn_mine_account_book);
        DriverMineAccountBookActivity book = next(DriverMineAccountBookActivity.class);
        waitUntil("the month's figures", () -> "40.00".equals(text(book, R.id.tv_received_total_amount)));
        assertEquals(YearMonth.now().toString(), text(book, R.id.tv_selected_date));
        assertEquals("1", text(book, R.id.tv_received_total_count));
        assertEquals("35.00", text(book, R.id.tv_unreceived_total_amount));
        assertEquals("1", text(book, R.id.tv_unreceived_total_count));
        // The driver has no invoices, so his service fee stays at zero.
        assertEquals("0.00", text(book, R.id.tv_service_fee_amount));

        click(book, R.id.btn_received);
        FreightChargesActivity freight = next(FreightChargesActivity.class);
        waitUntil("the received freight", () -> !rows(freight, R.id.recycler_View, R.id.tv_waybill_no).isEmpty());
        // The first waybill record is the first order's, which is the only one counted as
        // received.
        assertEquals(Collections.singletonList(server.records("waybill").get(0).getString("waybillNo") + " 40.00"),
                rows(freight, R.id.recycler_View, R.id.tv_waybill_no, R.id.tv_order_price));
    }

    /**
     * The picker offers this month and the five before it as "yyyy年MM月"; a picked month is loaded
     * by its year and month, and a month without orders (code 1000) reads as none, not as a failure.
     */
    @Test
    public void theMonthPickerOffersSixMonthsAndAMonthWithoutChargesReadsAsEmpty() {
        server.setMemberType(SHIPPER, 2);
        server.setBalance(SHIPPER, "100");
        order(tokenOf(SHIPPER), "330108", "浙江省杭州市拱墅区", 30, 1);
        MainActivity main = mine(SHIPPER, 2);
        click(main, R.id.btn_account_book);
        ShipperMineAccountBookActivity book = next(ShipperMineAccountBookActivity.class);
        click((View) book.findViewById(R.id.tv_delivery_fee_monthly_expense).getParent());
        DeliveryChargesActivity delivery = next(DeliveryChargesActivity.class);
        waitUntil("this month's charges", () -> "30.00".equals(text(delivery, R.id.tv_delivery_fee_amount)));

        // The picker's labels use this year-and-month pattern, so the expected list is built with
        // the same formatter.
        DateTimeFormatter shown = DateTimeFormatter.ofPattern("yyyy年MM月");
        List<String> months = new ArrayList<>();
        // i = 0 is this month and i = 5 is five months back. minusMonths crosses year ends
        // correctly: one month before January is December of the previous year.
        for (int i = 0; i < 6; i++) months.add(YearMonth.now().minusMonths(i).format(shown));
        click(delivery, R.id.btn_select_time);
        assertEquals(months, popupRows(delivery));

        // The oldest month offered has no orders, because every order here was placed this month.
        pick(delivery, months.get(5));
        waitUntil("the empty month", () -> "0.00".equals(text(delivery, R.id.tv_delivery_fee_amount)));
        assertEquals(months.get(5), text(delivery, R.id.tv_selected_date));
        assertEquals("0", text(delivery, R.id.tv_service_fee_count));
        assertTrue(rows(delivery, R.id.recycler_View, R.id.tv_order_no).isEmpty());
        View hint = delivery.findViewById(R.id.hint_view);
        assertTrue(hint.isShown());
        assertEquals("暂无记录", ((TextView) hint).getText().toString());
        // An empty month must not show the failure toast; it only shows the empty hint.
        assertNotEquals("暂无数据", lastToast());

        click(delivery, R.id.btn_select_time);
        // Going back to the current month must load its 30.00 again, which shows the pick changes
        // the query instead of only clearing the screen.
        pick(delivery, months.get(0));
        waitUntil("this month again", () -> "30.00".equals(text(delivery, R.id.tv_delivery_fee_amount)));
    }
}
