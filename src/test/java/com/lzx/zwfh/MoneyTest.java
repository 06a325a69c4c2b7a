/*
 * Tests cover the money screens: the balance page, customer service dialing, the bill's paging,
 * cash-out and the cash-out records filtered by status. Balances and orders are seeded on the test
 * server, and each test reaches the balance page from the mine page. nextPage scrolls the bill
 * like a finger until the footer shows, and taps it when the footer asks for a tap.
 */
package com.lzx.zwfh;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lzx.zwfh.view.activity.AccountBalanceActivity;
import com.lzx.zwfh.view.activity.BillActivity;
import com.lzx.zwfh.view.activity.CashOutActivity;
import com.lzx.zwfh.view.activity.CashOutRecordActivity;
import com.lzx.zwfh.view.activity.MainActivity;
import com.lzx.zwfh.view.adapter.BillAdapter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Balance, bill, cash out and its records. */
public class MoneyTest extends MoneyTestCase {
    private static final String SHIPPER = "13600000001";
    /**
     * Only this member does the cash-out test.
     */
    private static final String DRIVER = "13600000002";

    /**
     * The balance button on the mine page opens the balance screen for the given member.
     */
    private AccountBalanceActivity balance(String phone, int memberType) {
        MainActivity main = mine(phone, memberType);
        click(main, R.id.btn_balance);
        return next(AccountBalanceActivity.class);
    }

    @Test
    public void theBalanceIsTheStoredOneAndCustomerServiceOpensTheDialer() {
        server.setMemberType(SHIPPER, 2);
        server.setBalance(SHIPPER, "128.50");
        AccountBalanceActivity balance = balance(SHIPPER, 2);
        assertEquals("128.50", text(balance, R.id.tv_balance));

        // the number comes with app/common/params; until then the button only tells it failed
        waitUntil("the dialer", () -> {
            click(balance, R.id.btn_contact_customer_service);
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
    }

    /** Eleven payments from the balance: the bill shows the newest ten, then the eleventh as page 2. */
    @Test
    public void theBillListsTheAccountRecordsPageByPage() {
        server.setMemberType(SHIPPER, 2);
        server.setBalance(SHIPPER, "1000");
        String token = tokenOf(SHIPPER);
        // Eleven orders for 21 to 31 kg are each charged their weight in yuan here, 286 in all, so
        // the balance falls from 1000 to 714.
        for (int kg = 21; kg <= 31; kg++) {
            order(token, "330108", "浙江省杭州市拱墅区", kg, 1);
        }
        AccountBalanceActivity balance = balance(SHIPPER, 2);
        assertEquals("714.00", text(balance, R.id.tv_balance));
        click(balance, R.id.title_right_btn);
        BillActivity bill = next(BillActivity.class);
        RecyclerView list = bill.findViewById(R.id.recycler_view);
        BillAdapter adapter = (BillAdapter) list.getAdapter();
        waitUntil("the first page", () -> adapter.getData().size() == 10);
        // Newest first: the 31 kg order's payment heads the list.
        assertEquals(Arrays.asList("支付运费 -31.00"),
                rows(bill, R.id.recycler_view, R.id.tv_trade_type, R.id.tv_trade_amount).subList(0, 1));

        // page ceil(10/10)+1 = 2 holds the oldest record; nothing follows it
        nextPage(list);
        waitUntil("the second page", () -> adapter.getData().size() == 11);
        // The second call finds nothing more, and the footer says so while the size stays 11.
        nextPage(list);
        waitUntil("the end of the bill", () -> "没有更多数据了".equals(((TextView) adapter.getFooterView()
                .findViewById(R.id.load_footer_hint)).getText().toString()));
        assertEquals(11, adapter.getData().size());
        // Index 10 is the oldest payment, for the 21 kg order.
        assertEquals("-21.00", adapter.getData().get(10).getTradeMoney());
    }

    /** Scrolls the list down as a finger does until its footer shows and, where it asks for a tap, taps it. */
    private void nextPage(RecyclerView list) {
        BillAdapter adapter = (BillAdapter) list.getAdapter();
        // the footer's hint is set as it is laid out
        waitUntil("the footer", () -> {
            // Scrolling half a screen per try brings the footer into view step by step.
            list.scrollBy(0, list.getHeight() / 2);
            return adapter.getFooterView() != null && adapter.getFooterView().getParent() == list;
        });
        View footer = adapter.getFooterView();
        // The footer is tapped only when its hint asks for a tap.
        if ("点击加载更多".equals(((TextView) footer.findViewById(R.id.load_footer_hint)).getText().toString())) {
            click(footer);
        }
    }

    @Test
    public void cashingOutLowersTheBalanceAndTheRecordsShowTheirThreeStates() {
        server.setMemberType(DRIVER, 1);
        server.setBalance(DRIVER, "100.00");
        server.addWechatUser("wx-cash", "union-cash", "小王", null);
        String token = tokenOf(DRIVER);
        // The member is bound to a WeChat account before cash-out, and the screen later offers a
        // WeChat channel tab.
        call(token, "app/wx/binding", "code=wx-cash");

        AccountBalanceActivity balance = balance(DRIVER, 1);
        // a refund arrives after the balance page was loaded: the cash-out screen fetches it
        server.setBalance(DRIVER, "130.00");
        click(balance, R.id.btn_cash_out);
        CashOutActivity cashOut = next(CashOutActivity.class);
        // The cash-out screen fetches the balance itself and shows 130.00.
        waitUntil("the current balance", () -> "130.00".equals(text(cashOut, R.id.tv_balance)));
        waitUntil("the pay channels", () -> cashOut.findViewById(R.id.tab_wechat_pay).getVisibility() == View.VISIBLE);
        click(cashOut, R.id.tab_wechat_pay);
        type(cashOut, R.id.edit_amount, "60");
        click(cashOut, R.id.btn_cash_out);
        waitUntil("the cash-out screen to close", cashOut::isFinishing);
        // 130 minus 60 leaves 70.00 both on the server and on the balance page, which updates
        // after the cash-out screen closes.
        assertEquals("70.00", server.member(DRIVER).getJSONObject("assets").getString("balance"));
        assertEquals("70.00", text(balance, R.id.tv_balance));

        // two more; the finance review pays the oldest (60) and refuses the next (20, refunded)
        call(token, "app/account/withdraw", "amount=20&payCode=2");
        call(token, "app/account/withdraw", "amount=10&payCode=2");
        server.reviewWithdraw(DRIVER, true);
        // After both reviews the 10.00 request is still pending.
        server.reviewWithdraw(DRIVER, false);

        click(balance, R.id.btn_cash_out);
        click(next(CashOutActivity.class), R.id.title_right_btn);
        CashOutRecordActivity records = next(CashOutRecordActivity.class);
        int[] shown = {R.id.tv_amount, R.id.tv_status};
        waitUntil("the applying one", () -> !rows(records, R.id.recycler_View, shown).isEmpty());
        // The default filter lists only the pending request.
        assertEquals(Collections.singletonList("-10.00 申请中"), rows(records, R.id.recycler_View, shown));
        click(records, R.id.btn_filter);
        // pick chooses a filter option by its label.
        pick(records, "已拒绝");
        waitUntil("the refused one", () -> rows(records, R.id.recycler_View, shown).equals(Collections.singletonList("-20.00 已拒绝")));
        click(records, R.id.btn_filter);
        pick(records, "已打款");
        waitUntil("the paid one", () -> rows(records, R.id.recycler_View, shown).equals(Collections.singletonList("-60.00 已打款")));
    }
}
