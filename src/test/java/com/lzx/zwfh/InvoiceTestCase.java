package com.lzx.zwfh;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.lzx.zwfh.entity.InvoiceBean;
import com.lzx.zwfh.entity.InvoiceTitleBean;
import com.lzx.zwfh.entity.OrderBean;
import com.lzx.zwfh.model.InvoiceModel;
import com.lzx.zwfh.model.OrderModel;
import com.lzx.zwfh.view.activity.InvoiceManageActivity;
import com.solteza.base.entity.BaseResponse;
import com.solteza.base.request.RetrofitMananger;

import java.util.ArrayList;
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
        ((BottomNavigationBar) main.findViewById(R.id.bottomNavigationBar)).selectTab(2);
        settle(200);
        click(main, R.id.btn_mine_invoice);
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

    static void ok(BaseResponse<?> answer) {
        assertEquals(answer.getMessage(), 0, answer.getCode());
    }

    /** The data rows the list now shows (laid out tall enough for all), as the views of each row. */
    static List<View> rowViews(RecyclerView rv, int idInRow) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 8000);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (rv.getChildAt(i).findViewById(idInRow) != null) out.add(rv.getChildAt(i));
        }
        return out;
    }

    /** The texts of the view with this id in each shown row. */
    static List<String> column(RecyclerView rv, int id) {
        List<String> out = new ArrayList<>();
        for (View row : rowViews(rv, id)) out.add(((TextView) row.findViewById(id)).getText().toString());
        return out;
    }

    /** Waits until a view with this text shows on the activity's screen (last one drawn wins) and taps it. */
    void clickText(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        waitUntil("\"" + text + "\" on screen", () -> !ShipperTestCase.withText(root, TextView.class, text).isEmpty());
        List<TextView> views = ShipperTestCase.withText(root, TextView.class, text);
        click(views.get(views.size() - 1));
    }
}
