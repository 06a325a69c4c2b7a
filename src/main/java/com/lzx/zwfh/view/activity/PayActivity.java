/*
 * Confirms a payment for an order, a price difference or a tax amount, chosen by the type and
 * isPayDiff intent extras. initViews reads the extras, fills the summary text and asks
 * PayPresenter for the available channels. updatePayChannel then reveals one tab for each returned
 * channel code and stores that code as the tab's tag. Tapping a tab copies its tag into
 * payChannel, and the confirm button sends the matching pay request. When EventBus delivers a
 * PaySuccessEvent, the activity posts a change event for its type, refreshes user info and closes.
 */
package com.lzx.zwfh.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.solteza.base.utils.ActivityManager;
import com.solteza.base.view.activity.BaseTitleActivity;
import com.lzx.zwfh.R;
import com.lzx.zwfh.app.MainApplication;
import com.lzx.zwfh.contract.UserInfoContractIView;
import com.lzx.zwfh.databinding.ActivityPayBinding;
import com.lzx.zwfh.entity.InvoiceBean;
import com.lzx.zwfh.entity.PayChannelListBean;
import com.lzx.zwfh.entity.UserBean;
import com.lzx.zwfh.event.DistributeChangeEvent;
import com.lzx.zwfh.event.InvoiceOrderChangeEvent;
import com.lzx.zwfh.event.OrderChangeEvent;
import com.lzx.zwfh.event.PaySuccessEvent;
import com.lzx.zwfh.event.UserChangeEvent;
import com.lzx.zwfh.presenter.GetUserInfoPresenter;
import com.lzx.zwfh.presenter.PayPresenter;

import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayActivity extends BaseTitleActivity<PayPresenter> implements UserInfoContractIView {

    /**
     * Payment kind from the intent. Types 1 and 2 show the route and cargo summary and type 3 a
     * tax label. The type also picks the request sent in onClicked and the event posted after
     * success.
     */
    private int type;
    private CharSequence orderCharge;
    private String orderId;
    private String payInfo;
    private boolean isPayDiff;//是否是补差价
    private ActivityPayBinding viewBinding;
    /**
     * Channel code of the selected tab, or -1 while none is selected. Confirm refuses to pay while
     * the value is -1.
     */
    private int payChannel = -1;
    private GetUserInfoPresenter mGetUserInfoPresenter;
    private String diffIds;

    @Override
    protected View getContentView(ViewGroup layout) {
        viewBinding = ActivityPayBinding.inflate(getLayoutInflater(), layout, true);
        return viewBinding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so a PaySuccessEvent is only handled
        // while this screen exists.
        EventBus.getDefault().register(this);
        setLeftIon(R.drawable.title_back_icon);
        setTitle("确认支付", TITLE_ALIGN_CENTER);

        // Shows the balance already held on the application's user. onUserInfo refreshes it once
        // the balance channel has been returned.
        viewBinding.tvBalance.setText(MainApplication.getInstance().mUserBean.getAssets().getBalance());

        type = getIntent().getIntExtra("type", 0);
        orderCharge = getIntent().getCharSequenceExtra("orderCharge");
        CharSequence sendCity = getIntent().getCharSequenceExtra("sendCity");
        CharSequence receiveCity = getIntent().getCharSequenceExtra("receiveCity");
        String weight = getIntent().getStringExtra("weight");
        String volume = getIntent().getStringExtra("volume");
        String pieces = getIntent().getStringExtra("pieces");
        orderId = getIntent().getStringExtra("orderId");
        isPayDiff = getIntent().getBooleanExtra("isPayDiff", false);
        payInfo = getIntent().getStringExtra("payInfo");
        diffIds = getIntent().getStringExtra("diffIds");

        mPresenter = new PayPresenter(this);
        mPresenter.getPayChannel();

        mGetUserInfoPresenter = new GetUserInfoPresenter(this);

        viewBinding.tvCharge.setText(orderCharge);
        // For type 1, a price-difference payment shows the payInfo text. Otherwise the summary
        // reads sendCity-receiveCity(weight kg, volume m³, pieces 件). Type 3 shows a fixed tax
        // label, and any other type leaves the text unset.
        switch (type) {
            case 1:
                if(isPayDiff){
                    viewBinding.tvPayInfo.setText(payInfo);
                }else {
                    viewBinding.tvPayInfo.setText(sendCity + "-" + receiveCity + "(" +
                            weight + "kg，" + volume + "m³，" + pieces + "件)");
                }
                break;
            case 2:
                viewBinding.tvPayInfo.setText(sendCity + "-" + receiveCity + "(" +
                        weight + "kg，" + volume + "m³，" + pieces + "件)");
                break;
            case 3:
                viewBinding.tvPayInfo.setText("补交税费");
                break;
        }
    }

    @OnClick({R.id.title_back_btn, R.id.tab_ali_pay, R.id.btn_confirm_pay, R.id.tab_balance_pay,R.id.tab_wechat_pay})
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_btn:
                finish();
                break;
            case R.id.tab_balance_pay:
                // The tag holds the channel code that updatePayChannel stored, so the selection
                // follows the codes the presenter returned.
                payChannel = (int)viewBinding.tabBalancePay.getTag();
                // The balance option is marked through the separate checkBalancePay view, while
                // the other two tabs are checked directly. Each branch unchecks the other two
                // options.
                viewBinding.checkBalancePay.setChecked(true);
                viewBinding.tabWechatPay.setChecked(false);
                viewBinding.tabAliPay.setChecked(false);
                break;
            case R.id.tab_wechat_pay:
                payChannel = (int)viewBinding.tabWechatPay.getTag();
                viewBinding.tabWechatPay.setChecked(true);
                viewBinding.tabAliPay.setChecked(false);
                viewBinding.checkBalancePay.setChecked(false);
                break;
            case R.id.tab_ali_pay:
                payChannel = (int)viewBinding.tabAliPay.getTag();
                viewBinding.tabAliPay.setChecked(true);
                viewBinding.tabWechatPay.setChecked(false);
                viewBinding.checkBalancePay.setChecked(false);
                break;
            case R.id.btn_confirm_pay:
                if(payChannel==-1){
                    showToast("请选择支付渠道");
                    return;
                }
                // Type 3 pays tax, using the InvoiceBean extra updated with the chosen channel.
                // Every other type pays either the difference identified by diffIds or the whole
                // order.
                switch (type) {
                    case 3:
                        InvoiceBean invoiceBean = getIntent().getParcelableExtra("invoiceBean");
                        invoiceBean.setPayWay(payChannel);
                        mPresenter.payTax(invoiceBean);
                        break;
                    default:
                        if (isPayDiff) {
                            mPresenter.payDiff(orderId, diffIds,payChannel);
                        } else {
                            mPresenter.payOrder(orderId,payChannel);
                        }
                        break;
                }
                break;
        }
    }

    public void updatePayChannel(PayChannelListBean listBean){
        // A null or empty channel list leaves every channel tab in its current state.
        if(listBean==null || listBean.getPayWay()==null ||  listBean.getPayWay().size()==0){
            return;
        }
        for (PayChannelListBean.PayChannelBean bean : listBean.getPayWay()) {
            // Code 1 is balance and codes 2 and 3 are the other two tabs; any other code is
            // ignored. Only the balance case fetches user info, and that result is what makes
            // payChannelLayout visible.
            switch (bean.getCode()){
                case 2://微信
                    viewBinding.tabWechatPay.setVisibility(View.VISIBLE);
                    viewBinding.tabWechatPayLine.setVisibility(View.VISIBLE);
                    viewBinding.tabWechatPay.setTag(bean.getCode());
                    break;
                case 3://支付宝
                    viewBinding.tabAliPay.setVisibility(View.VISIBLE);
                    viewBinding.tabAliPayLine.setVisibility(View.VISIBLE);
                    viewBinding.tabAliPay.setTag(bean.getCode());
                    break;
                case 1://余额
                    viewBinding.tabBalancePay.setVisibility(View.VISIBLE);
                    viewBinding.tabBalancePay.setTag(bean.getCode());
                    mGetUserInfoPresenter.getUserInfo();
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PaySuccessEvent event) {
        // Type 1 opens PaySuccessActivity with the bizType, amount and orderId, then finishes the
        // first OrderDetailActivity found in the ActivityManager stack. Types 2 and 3 only post
        // their change event.
        switch (type) {
            case 1:
                EventBus.getDefault().post(new OrderChangeEvent());
                Intent intent = new Intent(this, PaySuccessActivity.class);
                intent.putExtra("bizType",getIntent().getIntExtra("bizType",0));
                intent.putExtra("payAmount", orderCharge);
                intent.putExtra("orderId", orderId);
                startActivity(intent);
                for (Activity activity : ActivityManager.getActivityStack()) {
                    if (activity instanceof OrderDetailActivity) {
                        activity.finish();
                        break;
                    }
                }
                break;
            case 2:
                EventBus.getDefault().post(new DistributeChangeEvent());
                break;
            case 3:
                EventBus.getDefault().post(new InvoiceOrderChangeEvent());
                break;
        }
        // User info is refreshed for every type before the screen closes, since a payment can
        // change the balance.
        mGetUserInfoPresenter.getUserInfo();
        finish();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onUserInfo(UserBean userBean) {
        // Reads the balance from the application's user rather than from the userBean argument. It
        // then shows the channel layout and broadcasts the new user through a UserChangeEvent.
        viewBinding.tvBalance.setText(MainApplication.getInstance().mUserBean.getAssets().getBalance());
        viewBinding.payChannelLayout.setVisibility(View.VISIBLE);
        EventBus.getDefault().post(new UserChangeEvent(userBean));
    }

    @Override
    public void onUserInfoFailed(String errorMsg) {

    }
}
