/*
 * Covers warehouse orders on the shipper's side: the picker's empty state, then placing a
 * warehouse order and checking what the server stores and what the local SQLite helper keeps,
 * paying from the balance and ordering again. pickWarehouse is the shared step: it waits for the
 * named warehouse in SelectWarehouseActivity, clicks its row and expects WarehouseActivity to show
 * that warehouse as the receiver.
 */
package com.lzx.zwfh;

import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lzx.zwfh.db.SQLiteDatabaseHelper;
import com.lzx.zwfh.view.activity.EditAddressActivity;
import com.lzx.zwfh.view.activity.MainActivity;
import com.lzx.zwfh.view.activity.OrderDetailActivity;
import com.lzx.zwfh.view.activity.PayActivity;
import com.lzx.zwfh.view.activity.PaySuccessActivity;
import com.lzx.zwfh.view.activity.SelectWarehouseActivity;
import com.lzx.zwfh.view.activity.WarehouseActivity;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class WarehouseTest extends ShipperTestCase {

    private WarehouseActivity pickWarehouse(String name) {
        SelectWarehouseActivity select = next(SelectWarehouseActivity.class);
        // The list arrives after the picker opens, so the row is clicked only once a TextView with
        // the name is in the window.
        waitUntil(name + " listed", () -> !withText(select.getWindow().getDecorView(), TextView.class, name).isEmpty());
        click(row(select, name));
        WarehouseActivity order = next(WarehouseActivity.class);
        assertEquals(name, text(order, R.id.tv_receive_name));
        return order;
    }

    /** Before any warehouse exists the picker shows its empty list, and its retry asks again. */
    @Test
    public void thePickerShowsAnEmptyListBeforeAnyWarehouse() {
        MainActivity main = shipper("13800000032");
        click(main, R.id.btn_warehousing);
        View screen = next(SelectWarehouseActivity.class).getWindow().getDecorView();
        waitUntil("the empty list", () -> !withText(screen, TextView.class, "暂无数据").isEmpty());
        clickText(screen, "点击刷新");
        // The retry still finds no warehouse, so the empty text must stay.
        assertFalse(withText(screen, TextView.class, "暂无数据").isEmpty());
    }

    @Test
    public void warehouseOrderIsPlacedKeptLocallyAndOrderedAgainAfterPaying() throws Exception {
        server.addWarehouse("杭州仓群", "杭州一号仓", "330106", "浙江省杭州市西湖区仓库路1号");
        // Two warehouses are added; only the second's id is kept since it is ordered first, and
        // the first is picked after 再来一单.
        String house = server.addWarehouse("杭州仓群", "杭州二号仓", "330105", "浙江省杭州市拱墅区仓库路2号");
        MainActivity main = shipper("13800000031");
        server.setBalance("13800000031", "1000");
        click(main, R.id.btn_warehousing);
        WarehouseActivity order = pickWarehouse("杭州二号仓");
        assertEquals("浙江省杭州市拱墅区仓库路2号", text(order, R.id.tv_receive_address));

        click(order, R.id.btn_add_send_address);
        EditAddressActivity edit = next(EditAddressActivity.class);
        fillAddress(edit, "张三", "13900000001", "文三路1号", "浙江省", "杭州市", "西湖区", "西湖第一街道");
        // Hands the edited address back to the order screen as the editor's result.
        returnResult(order, edit);
        goods(order, "100", "0.2", "5");
        // a warehouse order is priced at the same-city rate, 1.00 a kg
        waitUntil("the quote", () -> "100.00".equals(text(order, R.id.tv_charge)));
        pickLoadingTime(order);
        // The order button stays disabled until the agreement is ticked, even with goods, address,
        // quote and loading time set.
        assertFalse(order.findViewById(R.id.btn_order).isEnabled());
        click(order, R.id.check_agreement);
        click(order, R.id.btn_order);

        OrderDetailActivity detail = next(OrderDetailActivity.class);
        List<JSONObject> orders = server.records("order");
        assertEquals(1, orders.size());
        JSONObject stored = orders.get(0);
        // The stored order must carry bizType 3, the picked warehouse's id, the sender's address
        // code, payType 2 and a fee equal to the quote shown.
        assertEquals(3, stored.getIntValue("bizType"));
        assertEquals(house, stored.getString("houseId"));
        assertEquals("330106001", stored.getString("senderAddrCode"));
        assertEquals(2, stored.getIntValue("payType"));
        assertEquals("100.00", stored.getString("orderFee"));
        // The picked warehouse is also saved locally; entry 0 of queryWarehouse must be the one
        // just ordered.
        assertEquals(house, SQLiteDatabaseHelper.getInstance().queryWarehouse().get(0).getId());
        // The detail loads after it opens, so the order number is awaited rather than read at
        // once.
        waitUntil("the order shown", () -> stored.getString("orderNo").equals(text(detail, R.id.tv_order_no)));

        // pay from the balance, then 再来一单 leads to a new warehouse order
        waitUntil("付款并发布", () -> "付款并发布".equals(text(detail, R.id.btn_right)));
        click(detail, R.id.btn_right);
        PayActivity pay = next(PayActivity.class);
        // The balance tab is clicked only once shown, because the pay channels appear after the
        // screen loads.
        waitUntil("the balance channel", () -> pay.findViewById(R.id.tab_balance_pay).isShown());
        click(pay, R.id.tab_balance_pay);
        click(pay, R.id.btn_confirm_pay);
        PaySuccessActivity paid = next(PaySuccessActivity.class);
        // Payment is confirmed on the server: the only order record must have payStatus 1.
        assertTrue(server.records("order").get(0).getIntValue("payStatus") == 1);
        click(paid, R.id.btn_again);
        // 再来一单 must reopen the picker, and picking the other warehouse checks that the new order
        // screen takes it.
        pickWarehouse("杭州一号仓");
    }
}
