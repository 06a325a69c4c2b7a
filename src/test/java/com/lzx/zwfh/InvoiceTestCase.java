package com.lzx.zwfh;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lzx.zwfh.entity.InvoiceBean;
import com.lzx.zwfh.entity.InvoiceTitleBean;
import com.lzx.zwfh.entity.OrderBean;
import com.lzx.zwfh.model.InvoiceModel;
import com.lzx.zwfh.model.OrderModel;
import com.lzx.zwfh.view.activity.AddInvoiceActivity;
import com.lzx.zwfh.view.activity.InvoiceManageActivity;
import com.lzx.zwfh.view.activity.InvoiceOrderActivity;
import com.lzx.zwfh.view.activity.InvoiceTitleActivity;
import com.solteza.base.entity.BaseResponse;
import com.solteza.base.request.RetrofitMananger;
import com.solteza.base.widget.refreshload.RefreshRecyclerView;

import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;

/** A shipper at the mine page's 我的发票, with paid orders and invoices made as the app sends them. */
abstract class InvoiceTestCase extends ShipperOrderTestCase {

    /** Signs in as a shipper (balance 1000) and opens 我的发票 from the mine page. */
    InvoiceManageActivity openInvoices() {
        if (main == null) {
            signIn();
        }
        server.setBalance(SHIPPER, "1000");
        onMinePage(R.id.btn_mine_invoice);
        InvoiceManageActivity manage = next(InvoiceManageActivity.class);
        waitUntil("the invoice total", () -> text(manage, R.id.tv_invoice_total_amount).length() > 0);
        return manage;
    }

    /** An ordinary order placed (with or without invoice) and paid from the balance, as the app pays it. */
    OrderBean paidOrder(boolean invoice) {
        server.setBalance(SHIPPER, "1000");
        OrderBean o = placeOrder(1, invoice);
        ok(RetrofitMananger.getInstance().create(OrderModel.class).payOrder(o.getId(), 1).blockingFirst());
        return o;
    }

    /** Saves an invoice title through the app's request and returns its id. */
    String titleId(String title) {
        InvoiceModel model = RetrofitMananger.getInstance().create(InvoiceModel.class);
        InvoiceTitleBean t = new InvoiceTitleBean();
        t.setTitle(title);
        t.setType("1");
        t.setTaxNumber("91330100MA2XXXX");
        t.setBankName("杭州银行");
        t.setBankAccount("6222000011112222");
        t.setRegAddress("杭州市西湖区1号");
        t.setRegPhone("0571-88888888");
        ok(model.saveInvoiceTitle(t).blockingFirst());
        List<InvoiceTitleBean> all = model.getInvoiceTitleList().blockingFirst().getData();
        return all.get(all.size() - 1).getId();
    }

    /** Applies for an electronic invoice of these orders through the app's save request. */
    void invoice(String titleId, OrderBean... orders) {
        StringBuilder ids = new StringBuilder();
        for (OrderBean o : orders) ids.append(ids.length() == 0 ? "" : ",").append(o.getId());
        InvoiceBean bean = new InvoiceBean();
        bean.setInvoiceNature("2");
        bean.setInvoiceOrder(ids.toString());
        bean.setInvoiceTitleId(titleId);
        ok(RetrofitMananger.getInstance().create(InvoiceModel.class).saveInvoice(bean).blockingFirst());
    }

    /** The tab (0 ordinary, 1 big customer) of 申请开票, once its list shows this many orders. */
    View tab(InvoiceOrderActivity apply, int type, int orders) {
        Fragment[] tab = new Fragment[1];
        waitUntil("tab " + type + " with " + orders + " orders", () -> {
            for (Fragment f : apply.getSupportFragmentManager().getFragments()) {
                if (f.getArguments() != null && f.getArguments().getInt("type") == type && f.getView() != null) tab[0] = f;
            }
            return tab[0] != null && rowViews(tab[0].getView().findViewById(R.id.recycler_view), R.id.tv_order_no).size() == orders;
        });
        return tab[0].getView();
    }

    /** Opens 开具发票 for all orders of the tab (select all, 下一步), once its tax check has answered. */
    AddInvoiceActivity applyForAll(View tab) {
        click(tab.findViewById(R.id.check_box_all));
        click(tab.findViewById(R.id.btn_confirm));
        AddInvoiceActivity add = next(AddInvoiceActivity.class);
        waitUntil("the tax check", () -> add.findViewById(R.id.btn_confirm).getVisibility() == View.VISIBLE);
        return add;
    }

    /** 申请开票 from 我的发票, then all orders of the ordinary tab. */
    AddInvoiceActivity applyForAll(InvoiceManageActivity manage, int orders) {
        click(manage, R.id.btn_apply_invoice);
        return applyForAll(tab(next(InvoiceOrderActivity.class), 0, orders));
    }

    /** Picks the first invoice title in the title list opened from 开具发票. */
    void pickTitle(AddInvoiceActivity add) {
        click(add, R.id.btn_select_invoice_title);
        InvoiceTitleActivity titles = next(InvoiceTitleActivity.class);
        click(rowViews(shownList(titles, R.id.tv_invoice_title, 1), R.id.tv_invoice_title).get(0));
        returnResult(add, titles);
    }

    static void ok(BaseResponse<?> answer) {
        assertEquals(answer.getMessage(), 0, answer.getCode());
    }

    /** Waits until a view with this text shows under root (last one drawn wins) and taps it. */
    void clickText(View root, String text) {
        waitUntil("\"" + text + "\" on screen", () -> !ShipperTestCase.withText(root, TextView.class, text).isEmpty());
        List<TextView> views = ShipperTestCase.withText(root, TextView.class, text);
        click(views.get(views.size() - 1));
    }

    void clickText(Activity activity, String text) {
        clickText(activity.getWindow().getDecorView(), text);
    }

    /** Picks the areas, level by level, in the area dialog now showing. */
    void pickArea(String... names) {
        RecyclerView list = ShipperTestCase.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RecyclerView.class);
        for (String name : names) {
            clickText(list, name);
        }
    }

    /** The list of a screen with one list, once it shows this many rows (rows found by a view in them). */
    RecyclerView shownList(Activity activity, int idInRow, int rows) {
        RecyclerView rv = ShipperTestCase.find(activity.getWindow().getDecorView(), RefreshRecyclerView.class);
        waitUntil(rows + " rows", () -> rowViews(rv, idInRow).size() == rows);
        return rv;
    }
}
