/*
 * Pays a shipper's order on PayActivity through each channel under Robolectric, then checks the
 * screens and the server's stored order and balance. Each test signs in, places an order and opens
 * it through its detail screen; payScreen waits for the channel tabs before any click. Alipay's
 * result status is set on PayTask inside a test and reset after every test by alipayUnpaidAgain,
 * so a status never carries over to the next test. The difference test pays the order and one
 * difference through the API first, so only the later differences reach the pay screen.
 */
package com.lzx.zwfh;

import android.content.Intent;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.lzx.zwfh.entity.OrderBean;
import com.lzx.zwfh.view.activity.OrderDetailActivity;
import com.lzx.zwfh.view.activity.PayActivity;
import com.lzx.zwfh.view.activity.PaySuccessActivity;
import com.lzx.zwfh.view.activity.SendLogisticsActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PaymentTest extends ShipperOrderTestCase {

    @After
    public void alipayUnpaidAgain() {
        // Back to a null status after each test, so the next test starts from the unpaid answer
        // the Alipay test expects first.
        PayTask.setResultStatusForTest(null);
    }

    /** "付款并发布" from the balance: the server lowers it and publishes; the success page leads back. */
    @Test
    public void theBalancePaysAndPublishesTheOrder() {
        signIn();
        server.setBalance(SHIPPER, "500");
        OrderBean order = placeOrder(1, false);
        OrderDetailActivity detail = openOrder(order);
        assertEquals("付款并发布", text(detail, R.id.btn_right));
        click(detail, R.id.btn_right);
        PayActivity pay = next(PayActivity.class);
        // The balance is read again when the pay screen opens, so wait until it shows the 500.00
        // just set.
        waitUntil("the channels and fresh balance", () -> shown(pay, R.id.pay_channel_layout)
                && "500.00".equals(text(pay, R.id.tv_balance)));
        assertTrue(shown(pay, R.id.tab_balance_pay) && shown(pay, R.id.tab_wechat_pay) && shown(pay, R.id.tab_ali_pay));
        assertEquals("100.00", text(pay, R.id.tv_charge));
        // Confirming before any channel tab is chosen is refused with a toast.
        click(pay, R.id.btn_confirm_pay);
        assertEquals("请选择支付渠道", lastToast());
        click(pay, R.id.tab_balance_pay);
        click(pay, R.id.btn_confirm_pay);
        PaySuccessActivity done = next(PaySuccessActivity.class);
        assertEquals("支付成功", lastToast());
        assertEquals("100.00", text(done, R.id.tv_pay_amount));
        // Worked number: 500.00 - 100.00 = 400.00 left in the shipper's assets.
        assertEquals("400.00", server.member(SHIPPER).getJSONObject("assets").getString("balance"));
        assertEquals(1, stored(order.getId()).getIntValue("payStatus"));
        click(done, R.id.btn_view_detail);
        assertEquals("待接单", text(openedDetail(), R.id.tv_order_status));
    }

    /**
     * WeChat: the served SDK finds no WeChat app; the WeChat app's answer is handed to
     * WXPayEntryActivity: a cancel keeps the pay screen, a success leads to the success page.
     */
    @Test
    public void wechatAnswersLeadToPaySuccessOnlyWhenPaid() {
        signIn();
        OrderBean order = placeOrder(1, false);
        PayActivity pay = payScreen(order);
        click(pay, R.id.tab_wechat_pay);
        click(pay, R.id.btn_confirm_pay);
        waitUntil("the WeChat request", () -> "未安装微信，不能使用微信支付".equals(lastToast()));
        // -2 is a cancel: its toast is shown and PayActivity stays open for another try.
        wechatAnswers(-2);
        assertEquals("支付已取消", lastToast());
        assertFalse(pay.isFinishing());
        // The server marks the order paid before the success answer, so payStatus is 1 when
        // checked.
        server.completePayment(order.getId());
        wechatAnswers(0);
        PaySuccessActivity done = next(PaySuccessActivity.class);
        assertTrue(pay.isFinishing());
        assertEquals(1, stored(order.getId()).getIntValue("payStatus"));
        click(done, R.id.btn_again);
        Intent again = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SendLogisticsActivity.class.getName(), again.getComponent().getClassName());
        // The again button starts the send screen for a new order with the same bizType, 1.
        assertEquals(1, again.getIntExtra("bizType", 0));
    }

    /** Alipay's success (resultStatus 9000, or 8000) counts as paid, anything else (the stand-in's 4000) not. */
    @Test
    public void alipayCountsOnlyASuccessAsPaid() {
        signIn();
        OrderBean order = placeOrder(1, false);
        PayActivity pay = payScreen(order);
        click(pay, R.id.tab_ali_pay);
        click(pay, R.id.btn_confirm_pay);
        // With no status set, PayTask answers unpaid: a failure toast, the pay screen stays and no
        // activity is started.
        waitUntil("the Alipay answer", () -> "支付失败".equals(lastToast()));
        assertFalse(pay.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        // With status 9000 the same confirm leads to the success page; the After hook clears it
        // again.
        PayTask.setResultStatusForTest("9000");
        click(pay, R.id.btn_confirm_pay);
        next(PaySuccessActivity.class);
    }

    /**
     * The charge is orderFee + invoiceFee and the total adds diffFee; the difference
     * payment takes the unpaid differences only: their sum, ids and types.
     */
    @Test
    public void theDifferencePaymentTakesOnlyTheUnpaidDifferences() {
        signIn();
        server.setBalance(SHIPPER, "500");
        OrderBean order = placeOrder(1, true);
        // The order itself is paid from the balance through the API first, so the detail's button
        // pays only differences.
        ok(call("POST", "app/order/pay", tokenOfShipper(), "orderId", order.getId(), "payWay", "1"));
        String first = server.addPriceDiff(order.getId(), "12.50", "超重");
        String second = server.addPriceDiff(order.getId(), "7.30", "超方");
        String third = server.addPriceDiff(order.getId(), "2.20", "超重");
        // Only the first difference, 12.50, is paid here, leaving 7.30 and 2.20 unpaid.
        ok(call("POST", "app/order/payDiff", tokenOfShipper(), "orderId", order.getId(), "diffIds", first, "payWay", "1"));
        JSONObject o = stored(order.getId());
        OrderDetailActivity detail = detail(order.getId());
        BigDecimal charge = new BigDecimal(o.getString("orderFee")).add(new BigDecimal(o.getString("invoiceFee")));
        assertEquals("106.00", charge.toPlainString());
        assertEquals(charge.toPlainString(), text(detail, R.id.tv_charge));
        assertEquals(charge.add(new BigDecimal(o.getString("diffFee"))).toPlainString(), text(detail, R.id.tv_total_charge));
        assertEquals("立即支付", text(detail, R.id.btn_right));

        click(detail, R.id.btn_right);
        Intent payIntent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        // The intent carries only the unpaid difference ids, comma-joined in order; the first,
        // already paid, is left out.
        assertEquals(second + "," + third, payIntent.getStringExtra("diffIds"));
        assertEquals("称重差价、称重差价", payIntent.getStringExtra("payInfo"));
        PayActivity pay = next(PayActivity.class);
        // Worked number: 7.30 + 2.20 = 9.50, the sum of the unpaid differences.
        assertEquals("9.50", text(pay, R.id.tv_charge));
        assertEquals("称重差价、称重差价", text(pay, R.id.tv_pay_info));
        waitUntil("the channels", () -> shown(pay, R.id.pay_channel_layout) && shown(pay, R.id.tab_ali_pay));
        click(pay, R.id.tab_balance_pay);
        click(pay, R.id.btn_confirm_pay);
        next(PaySuccessActivity.class);
        JSONArray diffs = stored(order.getId()).getJSONArray("diffDetails");
        // The differences at indexes 1 and 2, the second and third, are now paid, and so is the
        // order's difference status.
        assertEquals(1, diffs.getJSONObject(1).getIntValue("payStatus"));
        assertEquals(1, diffs.getJSONObject(2).getIntValue("payStatus"));
        assertEquals(1, stored(order.getId()).getIntValue("diffStatus"));
        // Worked number: 500.00 - 106.00 - 12.50 - 9.50 = 372.00.
        assertEquals("372.00", server.member(SHIPPER).getJSONObject("assets").getString("balance"));
    }

    private PayActivity payScreen(OrderBean order) {
        OrderDetailActivity detail = detail(order.getId());
        click(detail, R.id.btn_right);
        PayActivity pay = next(PayActivity.class);
        // The channel tabs are not shown at once; callers click them only after this wait.
        waitUntil("the channels", () -> shown(pay, R.id.pay_channel_layout) && shown(pay, R.id.tab_ali_pay));
        return pay;
    }
}
