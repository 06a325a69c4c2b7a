/*
 * Shows one delivery order's details and lets the user pay its deposit to take the order. On start
 * and on each reused intent it reads orderId and waybillId from the intent, marks a linked message
 * as read when "isRead" is false, shows the loading state and asks the presenter for the order.
 * setOrderData stores the order and fills the views. The grab button opens a bottom dialog, built
 * once, whose confirm asks the presenter to pay the deposit. A PaySuccessEvent then posts change
 * events and opens the waybill detail, which depends on the EventBus registration made in
 * initViews and dropped in onDestroy.
 */
package com.lzx.zwfh.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.solteza.base.view.activity.BaseTitleActivity;
import com.solteza.base.view.loadadapter.ListLoadAdapter;
import com.solteza.base.widget.Gloading;
import com.lxj.xpopup.XPopup;
import com.lzx.zwfh.R;
import com.lzx.zwfh.databinding.ActivityDeliveryOrderDetailBinding;
import com.lzx.zwfh.entity.OrderBean;
import com.lzx.zwfh.event.DeliveryOrderEvent;
import com.lzx.zwfh.event.PaySuccessEvent;
import com.lzx.zwfh.event.WaybillChangeEvent;
import com.lzx.zwfh.presenter.DeliveryOrderDetailPresenter;
import com.lzx.zwfh.view.dialog.BottomPayDepositDialog;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeliveryOrderDetailActivity extends BaseTitleActivity<DeliveryOrderDetailPresenter> {
    private static final String DEPOSIT = "DEPOSIT";
    private static final String DEPOSIT_DEDUCTION = "DEPOSIT_DEDUCTION";
    private ActivityDeliveryOrderDetailBinding viewBinding;
    /**
     * Last value given to setOrderData, possibly null; the grab button and payment success both
     * read it.
     */
    private OrderBean mOrderBean;
    private String orderId;
    /**
     * May be absent from the intent; onEvent then falls back to the waybill id on the order's last
     * track.
     */
    private String waybillId;
    /**
     * Created on the first grab click and reused afterwards, so its confirm listener is attached
     * only once.
     */
    private BottomPayDepositDialog mBottomPayDepositDialog;

    @Override
    protected View getContentView(ViewGroup parent) {
        viewBinding = ActivityDeliveryOrderDetailBinding.inflate(getLayoutInflater(), parent, true);
        return viewBinding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Needed for onEvent to receive PaySuccessEvent; paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        setSwipeBackEnable(false);
        setLeftIon(R.drawable.title_back_icon);
        setTitle("配货订单详情", TITLE_ALIGN_CENTER);

        // Sets the default adapter before wrapping, so the holder below uses list-style load views
        // with this background colour.
        Gloading.initDefault(new ListLoadAdapter(getResources().getColor(R.color.background_color2), null));
        // Retry reruns loadData, which requests whatever orderId is current at that moment.
        mHolder = Gloading.getDefault().wrap(viewBinding.content).withRetry(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        });

        // Must exist before the message-read call and loadData below, both of which use it.
        mPresenter = new DeliveryOrderDetailPresenter(this);

        orderId = getIntent().getStringExtra("orderId");
        waybillId = getIntent().getStringExtra("waybillId");

        // Defaults to true, so a missing extra counts as already read and only an explicit false
        // marks the message.
        if (!getIntent().getBooleanExtra("isRead", true)) {
            String messageId = getIntent().getStringExtra("messageId");
            mPresenter.readLogisticsMessageById(messageId);
        }
        loadData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Both orderId and waybillId are refreshed here from the new intent.
        orderId = intent.getStringExtra("orderId");
        waybillId = intent.getStringExtra("waybillId");

        if (!intent.getBooleanExtra("isRead", true)) {
            String messageId = intent.getStringExtra("messageId");
            mPresenter.readLogisticsMessageById(messageId);
        }
        loadData();
    }

    private void loadData() {
        // The loading state shows first, then the detail is requested for the current orderId.
        showLoading();
        mPresenter.getOrderDetail(orderId);
    }

    public void setOrderData(OrderBean orderBean) {
        // Stored before the null check, so a null result clears the previous order and leaves the
        // views as they were.
        mOrderBean = orderBean;

        if (mOrderBean == null) {
            return;
        }
        viewBinding.tvLoadTime.setText(mOrderBean.getLoadTime());
        viewBinding.tvRemark.setText(TextUtils.isEmpty(mOrderBean.getRemark()) ? "无" : mOrderBean.getRemark());
        viewBinding.tvSendArea.setText(mOrderBean.getSenderAddrMaps());
        viewBinding.tvSendDetailAddress.setText(mOrderBean.getSenderAddrDetail());

        viewBinding.tvReceiveArea.setText(mOrderBean.getReceiveAddrMaps());
        viewBinding.tvReceiveDetailAddress.setText(mOrderBean.getReceiveAddrDetail());

        // Java string concatenation turns any null part into the text "null".
        viewBinding.tvCarInfo.setText(mOrderBean.getCarpool() + "/" + mOrderBean.getCarLong() + "/" + mOrderBean.getCarType());
        String goodInfo = mOrderBean.getGoodsName() + "/" + mOrderBean.getPackageType() + "/" + mOrderBean.getOrderWeight() + "kg"
                + "/" + mOrderBean.getOrderVolume() + "m³" + "/" + mOrderBean.getGoodsPieces() + "件";
        viewBinding.tvGoodsInfo.setText(goodInfo);

        BigDecimal deposit;
        String depositDeduction;
        String depositAmount = mOrderBean.getDepositFee();

        // FLOOR rounds toward negative infinity at two places: "12.349" gives "12.34", "-1.005"
        // gives "-1.01", and an empty value gives "0.00".
        String netAmount = new BigDecimal(TextUtils.isEmpty(mOrderBean.getNetProfit()) ? "0" : mOrderBean.getNetProfit()).setScale(2, RoundingMode.FLOOR).toPlainString();
        viewBinding.tvNetAmount.setText(netAmount);
        viewBinding.tvNetFee.setText(netAmount);
        viewBinding.tvNetAmountStatement.setText(getString(R.string.net_amount_statement, mOrderBean.getTchRate()));

        // Shows the raw fee string unformatted, even when it is empty.
        viewBinding.tvDepositAmount.setText(depositAmount);

        // An empty deduction counts as "0". An empty deposit fee also counts as "0".
        depositDeduction = mOrderBean.getDeductFee();
        depositDeduction = TextUtils.isEmpty(depositDeduction) ? "0" : depositDeduction;
        deposit = new BigDecimal(TextUtils.isEmpty(depositAmount) ? "0" : depositAmount);
        BigDecimal deductionDeposit = new BigDecimal(depositDeduction);

        // The statement takes the deduction and the deposit minus the deduction: deposit "100"
        // with deduction "30" gives "30" and "70".
        viewBinding.tvDepositStatement.setText(getString(R.string.deposit_statement, depositDeduction, deposit.subtract(deductionDeposit).toPlainString()));
    }

    @OnClick({R.id.title_back_btn, R.id.btn_order_grabbing})
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_btn:
                finish();
                break;
            case R.id.btn_order_grabbing:
                // Covers clicks before any order has loaded or after a null result.
                if (mOrderBean == null) {
                    showToast("订单数据空");
                    return;
                }
                if (mBottomPayDepositDialog == null) {
                    mBottomPayDepositDialog = new BottomPayDepositDialog(this);
                    mBottomPayDepositDialog.setDialogClickListener(new BottomPayDepositDialog.DialogClickListener() {
                        @Override
                        public void onConfirm() {
                            // mOrderBean is read when confirm is pressed, so the payment uses the
                            // latest loaded order, not the one current when the dialog was built.
                            mPresenter.payDeliveryOrderDeposit(mOrderBean.getId());
                        }
                    });
                    // Attaches the dialog to XPopup with back-press dismissal and a shadow; the
                    // result isn't kept, and show() below displays the dialog.
                    new XPopup.Builder(this)
                            .dismissOnBackPressed(true)
                            .hasShadowBg(true)
                            .asCustom(mBottomPayDepositDialog);
                }
                // Repeats the deposit arithmetic from setOrderData, so both the page and the
                // dialog match the current order.
                BigDecimal deposit;
                String depositDeduction = mOrderBean.getDeductFee();
                depositDeduction = TextUtils.isEmpty(depositDeduction) ? "0" : depositDeduction;
                deposit = new BigDecimal(TextUtils.isEmpty(mOrderBean.getDepositFee()) ? "0" : mOrderBean.getDepositFee());
                BigDecimal deductionDeposit = new BigDecimal(depositDeduction);

                viewBinding.tvDepositStatement.setText(getString(R.string.deposit_statement, deductionDeposit, deposit.subtract(deductionDeposit).toPlainString()));

                // The dialog gets the raw fee string plus the same statement text as the page.
                mBottomPayDepositDialog.setDeposit(mOrderBean.getDepositFee());
                mBottomPayDepositDialog.setDepositStatement(getString(R.string.deposit_statement, depositDeduction, deposit.subtract(deductionDeposit).toPlainString()));
                mBottomPayDepositDialog.show();

                break;
            default:
                break;
        }
    }

    /**
     * Main-thread delivery lets the handler start an activity and finish this one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PaySuccessEvent paySuccessEvent) {
        // Posted before finishing so other subscribers can refresh their waybill data and the hall
        // its orders.
        EventBus.getDefault().post(new WaybillChangeEvent());
        EventBus.getDefault().post(new DeliveryOrderEvent());
        Intent intent = new Intent(this, WaybillDetailActivity.class);
        // Uses the waybill id from the order's last track when the intent supplied none.
        if (TextUtils.isEmpty(waybillId)) {
            waybillId = mOrderBean.getLastTrack().getWaybillId();
        }
        intent.putExtra("waybillId", waybillId);
        startActivity(intent);
        // Finishing drops this screen, so going back from the waybill detail skips the paid order.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unregistered before the base teardown so no event reaches a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
