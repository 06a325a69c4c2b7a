/*
 * Withdrawal screen: shows the balance from the app-wide cached user, loads the offered withdrawal
 * channels, checks the typed amount against that balance and sends it with the chosen channel
 * code. Two presenters run side by side. CashOutPresenter fetches channels and sends the
 * withdrawal, calling back updatePayChannel and withdrawSuccess. GetUserInfoPresenter fetches the
 * profile and calls back onUserInfo or onUserInfoFailed. The withdrawn flag links them: a profile
 * result that arrives after a withdrawal closes the screen, while one that arrives at startup only
 * refreshes the balance text.
 */
package com.lzx.zwfh.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.solteza.base.view.activity.BaseTitleActivity;
import com.lzx.zwfh.R;
import com.lzx.zwfh.app.MainApplication;
import com.lzx.zwfh.contract.UserInfoContractIView;
import com.lzx.zwfh.databinding.ActivityCashOutBinding;
import com.lzx.zwfh.entity.PayChannelListBean;
import com.lzx.zwfh.entity.UserBean;
import com.lzx.zwfh.event.UserChangeEvent;
import com.lzx.zwfh.presenter.CashOutPresenter;
import com.lzx.zwfh.presenter.GetUserInfoPresenter;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;

/**
 * 提现. Shows the cached balance until the current one is fetched, offers the withdrawal channels
 * (outWay of app/pay/channel) and withdraws the typed amount. The title button opens the
 * withdrawal records.
 */
public class CashOutActivity extends BaseTitleActivity<CashOutPresenter> implements UserInfoContractIView {

    private ActivityCashOutBinding viewBinding;
    /**
     * Used twice, once at startup and once after a withdrawal; both fetches are answered by the
     * same callbacks.
     */
    private GetUserInfoPresenter mGetUserInfoPresenter;
    /**
     * -1 until a channel row is tapped; then the channel code from that row's tag (2 WeChat, 3
     * Alipay).
     */
    private int payChannel = -1;
    /** Set once a withdrawal is sent: the profile fetched after it closes the screen. */
    private boolean withdrawn;

    @Override
    protected View getContentView(ViewGroup parent) {
        viewBinding = ActivityCashOutBinding.inflate(getLayoutInflater(), parent, true);
        return viewBinding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setLeftIon(R.drawable.title_back_icon);
        setTitle("提现", TITLE_ALIGN_CENTER);
        setRightText("提现记录");

        // Shows the cached figure at once; onUserInfo refreshes it when the fetch returns.
        viewBinding.tvBalance.setText(getBalance());

        mGetUserInfoPresenter = new GetUserInfoPresenter(this);
        mGetUserInfoPresenter.getUserInfo();
        mPresenter = new CashOutPresenter(this);
        mPresenter.getPayChannel();
    }

    private String getBalance() {
        UserBean userBean = MainApplication.getInstance().mUserBean;
        if (userBean == null || userBean.getAssets() == null) {
            // With no user or no assets yet, the balance is shown as zero and checked against as
            // zero.
            return "0.00";
        }
        return userBean.getAssets().getBalance();
    }

    @OnClick({R.id.title_back_btn, R.id.title_right_btn, R.id.bnt_all_amount, R.id.tab_wechat_pay, R.id.tab_ali_pay, R.id.btn_cash_out})
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_btn:
                finish();
                break;
            case R.id.title_right_btn:
                startActivity(new Intent(this, CashOutRecordActivity.class));
                break;
            case R.id.bnt_all_amount:
                viewBinding.editAmount.setText(getBalance());
                // Puts the cursor at the end of the filled-in amount so further typing appends.
                viewBinding.editAmount.setSelection(viewBinding.editAmount.getText().length());
                break;
            case R.id.tab_wechat_pay:
                // The tag is the channel code stored by updatePayChannel.
                payChannel = (int) viewBinding.tabWechatPay.getTag();
                viewBinding.tabWechatPay.setChecked(true);
                viewBinding.tabAliPay.setChecked(false);
                break;
            case R.id.tab_ali_pay:
                payChannel = (int) viewBinding.tabAliPay.getTag();
                viewBinding.tabAliPay.setChecked(true);
                viewBinding.tabWechatPay.setChecked(false);
                break;
            case R.id.btn_cash_out:
                cashOut();
                break;
        }
    }

    private void cashOut() {
        // Checks run in order and stop at the first failure: empty, unparseable, not positive,
        // above balance, no channel.
        String amount = viewBinding.editAmount.getText() == null ? null : viewBinding.editAmount.getText().toString().trim();
        if (TextUtils.isEmpty(amount)) {
            showToast("请输入提现金额");
            return;
        }
        BigDecimal value;
        try {
            // BigDecimal also accepts exponents, so "1e2" passes as 100, while "1,000" fails.
            value = new BigDecimal(amount);
        } catch (NumberFormatException e) {
            showToast("请输入正确的金额");
            return;
        }
        // compareTo ignores scale, so "0.00" counts as zero and is refused.
        if (value.compareTo(BigDecimal.ZERO) <= 0) {
            showToast("提现金额必须大于0");
            return;
        }
        String balance = getBalance();
        if (!TextUtils.isEmpty(balance)) {
            try {
                // Example: "100.01" against a balance of "100.00" is refused. A balance that does
                // not parse skips this check instead of blocking the withdrawal.
                if (value.compareTo(new BigDecimal(balance)) > 0) {
                    showToast("提现金额不能大于账户余额");
                    return;
                }
            } catch (NumberFormatException ignored) {
            }
        }
        if (payChannel == -1) {
            showToast("请选择提现渠道");
            return;
        }
        // toPlainString writes the value without an exponent, so "1e2" is sent as "100".
        mPresenter.withdraw(value.toPlainString(), payChannel);
    }

    /**
     * Shows only the withdrawal channels the server offers; the layout is shown when at least one is.
     */
    public void updatePayChannel(PayChannelListBean listBean) {
        // An empty answer leaves the channel rows as the layout has them.
        if (listBean == null || listBean.getOutWay() == null || listBean.getOutWay().size() == 0) {
            return;
        }
        for (PayChannelListBean.PayChannelBean bean : listBean.getOutWay()) {
            // Codes other than 2 and 3 are skipped.
            switch (bean.getCode()) {
                case 2://微信
                    viewBinding.tabWechatPay.setVisibility(View.VISIBLE);
                    viewBinding.tabWechatPayLine.setVisibility(View.VISIBLE);
                    viewBinding.tabWechatPay.setTag(bean.getCode());
                    viewBinding.payChannelLayout.setVisibility(View.VISIBLE);
                    break;
                case 3://支付宝
                    viewBinding.tabAliPay.setVisibility(View.VISIBLE);
                    viewBinding.tabAliPayLine.setVisibility(View.VISIBLE);
                    viewBinding.tabAliPay.setTag(bean.getCode());
                    viewBinding.payChannelLayout.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * The balance is fetched again; the screen closes once it has arrived (or failed).
     */
    public void withdrawSuccess() {
        showToast("提现申请已提交");
        // Set before the fetch so the callbacks below treat its result as the end of the
        // withdrawal.
        withdrawn = true;
        showLoadDialog(null);
        mGetUserInfoPresenter.getUserInfo();
    }

    @Override
    public void onUserInfo(UserBean userBean) {
        // Reads the balance from the app-wide cached user, not from the userBean argument.
        viewBinding.tvBalance.setText(getBalance());
        if (withdrawn) {
            dismissLoadDialog();
            // The fresh user goes to other screens through EventBus before this one closes.
            EventBus.getDefault().post(new UserChangeEvent(userBean));
            finish();
        }
    }

    @Override
    public void onUserInfoFailed(String errorMsg) {
        // A failed fetch at startup leaves the cached balance on screen.
        if (withdrawn) {
            dismissLoadDialog();
            finish();
        }
    }
}
