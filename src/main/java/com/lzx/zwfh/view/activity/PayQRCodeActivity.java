/*
 * Shows an order's payment QR code and keeps re-requesting it until the returned status is 1 or
 * the screen closes. initViews reads the orderId extra and asks PayQRcodePresenter for the code.
 * updateView either closes the screen on status 1, or draws the fees and the code and schedules
 * getPayStatusRunnable on mHandler eight seconds later. A radio group sets payWay, which the
 * pay-for-him button hands to PayPresenter along with the order id. Leaving by the title button or
 * system back goes through a confirm dialog, and onDestroy drops any pending request.
 */
package com.lzx.zwfh.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import butterknife.OnClick;

import com.solteza.base.utils.BitmapUtil;
import com.solteza.base.view.activity.BaseTitleActivity;
import com.solteza.base.view.dialog.ConfirmCancelDialog;
import com.lzx.zwfh.R;
import com.lzx.zwfh.databinding.ActivityPayQrCodeBinding;
import com.lzx.zwfh.entity.PayCodeBean;
import com.lzx.zwfh.event.WaybillChangeEvent;
import com.lzx.zwfh.presenter.PayPresenter;
import com.lzx.zwfh.presenter.PayQRcodePresenter;

import org.greenrobot.eventbus.EventBus;

/**
 * @description 扫码支付
 */
public class PayQRCodeActivity extends BaseTitleActivity<PayQRcodePresenter> {
    private ActivityPayQrCodeBinding viewBinding;
    private String orderId;
    /**
     * Starts at 3 to match tab_ali_pay, which initViews checks by default; checking tab_wechat_pay
     * sets 2.
     */
    private int payWay = 3;
    private ConfirmCancelDialog mConfirmCancelDialog;
    private PayPresenter mPayPresenter;

    private Handler mHandler;

    /**
     * Posted by updateView with an 8-second delay. Each run requests the code for the same orderId
     * again, and that result decides whether another run is scheduled.
     */
    private Runnable getPayStatusRunnable = new Runnable() {
        @Override
        public void run() {
            mPresenter.getOrderPayQRCode(orderId);
        }
    };

    @Override
    protected View getContentView(ViewGroup container) {
        viewBinding = ActivityPayQrCodeBinding.inflate(getLayoutInflater(), container, true);
        return viewBinding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setLeftIon(R.drawable.title_back_icon);
        setTitle("扫码支付", TITLE_ALIGN_CENTER);
        mPresenter = new PayQRcodePresenter(this);
        mPayPresenter = new PayPresenter(this);
        orderId = getIntent().getStringExtra("orderId");
        showLoadDialog(null);
        mPresenter.getOrderPayQRCode(orderId);
        // The listener is attached before tab_ali_pay is checked below, so that check fires it and
        // sets both the label and payWay. Any checked id other than the two tabs leaves both
        // unchanged.
        viewBinding.radioGroupPayType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.tab_ali_pay:
                        viewBinding.tvPayType.setText("支付宝");
                        payWay = 3;
                        break;
                    case R.id.tab_wechat_pay:
                        viewBinding.tvPayType.setText("微信");
                        payWay = 2;
                        break;
                }
            }
        });
        viewBinding.tabAliPay.setChecked(true);
        mHandler = new Handler();
    }

    public void updateView(PayCodeBean payCodeBean) {
        // Dropping any pending run first keeps at most one request queued, even if results arrive
        // more often than every 8 seconds.
        mHandler.removeCallbacksAndMessages(null);
        // Status 1 ends the loop. A WaybillChangeEvent(true) is posted for any subscribers, and
        // the early return skips rescheduling.
        if (payCodeBean.getStatus() == 1) {
            showToast("支付成功");
            EventBus.getDefault().post(new WaybillChangeEvent(true));
            finish();
            return;
        }
        viewBinding.tvLogisticsAmount.setText(payCodeBean.getOrderTotalFee());
        viewBinding.tvGoodsPayment.setText(payCodeBean.getAgencyFee());
        viewBinding.ivQrCode.setImageBitmap(BitmapUtil.stringToBitmap(payCodeBean.getQrCode()));
        // 8000 ms, so an unpaid order's code is fetched again every 8 seconds.
        mHandler.postDelayed(getPayStatusRunnable, 8000);
    }

    @OnClick({R.id.title_back_btn, R.id.btn_pay_for_him})
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_btn:
                back();
                break;
            case R.id.btn_pay_for_him:
                // payWay is 3 or 2, depending on which tab is checked.
                mPayPresenter.payOrder(orderId, payWay);
                break;
        }
    }

    private void back() {
        // The dialog is built once and reused, and only its confirm button closes the activity.
        if (mConfirmCancelDialog == null) {
            mConfirmCancelDialog = new ConfirmCancelDialog(this, "还未支付成功，确认退出？");
            mConfirmCancelDialog.setOnConfirmClickListener(new ConfirmCancelDialog.OnConfirmClickListener() {
                @Override
                public void onClick() {
                    finish();
                }
            });
        }
        mConfirmCancelDialog.show();
    }

    @Override
    public void onBackPressed() {
        back();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, a queued run could call the presenter after the activity is destroyed.
        // mHandler is null only if initViews never ran.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }
}
