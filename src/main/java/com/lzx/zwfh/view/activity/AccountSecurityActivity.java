/*
 * Manages linking the signed-in account to Wx and Ali third-party accounts, and links to account
 * log-off. On start it asks ThirdAccountPresenter for both bind states. onBindWxInfo and
 * onBindAliInfo take the results, storing a status (0 meaning unbound) and updating the labels.
 * Tapping an unbound entry starts binding, and tapping a bound one asks for confirmation before
 * unbinding. Wx binding finishes through a WxCodeEvent on the EventBus. Every prompt shares one
 * confirmation dialog, and each prompt replaces its listener and text before showing it.
 */
package com.lzx.zwfh.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.solteza.base.view.activity.BaseTitleActivity;
import com.solteza.base.view.dialog.ConfirmCancelDialog;
import com.lzx.zwfh.R;
import com.lzx.zwfh.databinding.ActivityAccountSecurityBinding;
import com.lzx.zwfh.entity.ThirdAccountBean;
import com.lzx.zwfh.event.WxCodeEvent;
import com.lzx.zwfh.presenter.ThirdAccountPresenter;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AccountSecurityActivity extends BaseTitleActivity<ThirdAccountPresenter> {
	/**
	 * 0 means unbound; any other value makes a tap offer unbinding instead of binding.
	 */
	private int wxBindStatus;
	private int aliBindStatus;
	private ConfirmCancelDialog mConfirmCancelDialog;
	private ActivityAccountSecurityBinding viewBinding;

	@Override
	protected View getContentView(ViewGroup parent) {
		viewBinding = ActivityAccountSecurityBinding.inflate(getLayoutInflater(), parent, true);
		return viewBinding.getRoot();
	}

	@Override
	protected void initViews(Bundle savedInstanceState) {
		EventBus.getDefault().register(this);
		setSwipeBackEnable(false);
		setLeftIon(R.drawable.title_back_icon);
		setTitle("社交账号", TITLE_ALIGN_CENTER);
		// The presenter is created only here, so every handler below relies on initViews having
		// run.
		mPresenter = new ThirdAccountPresenter(this);
		initData();
	}

	private void initData() {
		mPresenter.getWxBindInfo();
		mPresenter.getAliBindInfo();
	}

	@OnClick({R.id.title_back_btn, R.id.btn_wechat_account, R.id.btn_ali_account, R.id.btn_logoff})
	void onClicked(View v) {
		switch (v.getId()) {
			case R.id.title_back_btn:
				finish();
				break;
			case R.id.btn_wechat_account:
				// When unbound, this requests a bind code; the result comes back later as a
				// WxCodeEvent handled in onWxCodeEvent.
				if (wxBindStatus == 0) {
					mPresenter.getWxBindCode();

				} else {
					if (mConfirmCancelDialog == null) {
						mConfirmCancelDialog = new ConfirmCancelDialog(this);
					}
					// The shared dialog keeps only its latest listener, so it is reset on every
					// tap to make confirm call the matching unbind.
					mConfirmCancelDialog.setOnConfirmClickListener(new ConfirmCancelDialog.OnConfirmClickListener() {
						@Override
						public void onClick() {
							mConfirmCancelDialog.dismiss();
							mPresenter.wxUnBind();
						}
					});
					mConfirmCancelDialog.setContent("您是否要解除与微信账号绑定？解除绑定后将不能使用微信账号快速登录");
					mConfirmCancelDialog.show();
				}
				break;
			case R.id.btn_ali_account:
				if (aliBindStatus == 0) {
					mPresenter.getAliAuthorizationInfo();
				} else {
					if (mConfirmCancelDialog == null) {
						mConfirmCancelDialog = new ConfirmCancelDialog(this);
					}
					mConfirmCancelDialog.setOnConfirmClickListener(new ConfirmCancelDialog.OnConfirmClickListener() {
						@Override
						public void onClick() {
							mConfirmCancelDialog.dismiss();
							mPresenter.aliUnBind();
						}
					});
					mConfirmCancelDialog.setContent("您是否要解除与支付宝账号绑定？解除绑定后将不能使用支付宝账号提现");
					mConfirmCancelDialog.show();
				}
				break;
			case R.id.btn_logoff:
				startActivity(new Intent(this, LogoffAccountActivity.class));
				break;
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onWxCodeEvent(WxCodeEvent wxCodeEvent) {
		// Only events tagged "wx_bind" start a bind; codes posted with any other status are
		// ignored here.
		if ("wx_bind".equals(wxCodeEvent.status)) {
			mPresenter.wxBind(wxCodeEvent.code);
		}
	}

	/**
	 * 微信绑定成功
	 */
	public void bindWxSuccess() {
		showToast("微信绑定成功");
		// Refetching the bind info, instead of setting the status locally, brings in the nickname
		// that the label shows.
		mPresenter.getWxBindInfo();
	}

	/**
	 * 微信解绑成功
	 */
	public void unBindWxSuccess() {
		showToast("微信解绑成功");
		viewBinding.tvWxBinding.setText("去绑定");
		// Reset locally without a refetch, so the next tap on this entry starts binding again.
		wxBindStatus = 0;
	}

	/**
	 * 返回微信绑定信息
	 */
	public void onBindWxInfo(ThirdAccountBean wxBindInfo) {
		wxBindStatus = wxBindInfo.getStatus();
		// Only statuses 0 and 1 change the label; any other value is still stored in wxBindStatus
		// but leaves the old text.
		switch (wxBindInfo.getStatus()) {
			case 0:
				viewBinding.tvWxBinding.setText("去绑定");
				break;
			case 1:
				viewBinding.tvWxBinding.setText(wxBindInfo.getNickname());
				break;
		}
	}

	/**
	 * Asks before taking over a Wx account bound to another account; confirming passes the same
	 * params on to rebindWx.
	 */
	public void reBindWx(Map<String, Object> params) {
		if (mConfirmCancelDialog == null) {
			mConfirmCancelDialog = new ConfirmCancelDialog(this);
		}
		mConfirmCancelDialog.setOnConfirmClickListener(new ConfirmCancelDialog.OnConfirmClickListener() {
			@Override
			public void onClick() {
				mConfirmCancelDialog.dismiss();
				mPresenter.rebindWx(params);
			}
		});
		mConfirmCancelDialog.setContent("该微信号已被其他账号绑定,如果继续,原账号将自动解绑");
		mConfirmCancelDialog.show();
	}

	public void onBindAliInfo(ThirdAccountBean aliBindInfo) {
		aliBindStatus = aliBindInfo.getStatus();
		switch (aliBindInfo.getStatus()) {
			case 0:
				viewBinding.tvAliBinding.setText("去绑定");
				break;
			case 1:
				viewBinding.tvAliBinding.setText(aliBindInfo.getNickname());
				break;
		}
	}

	/**
	 * 支付宝绑定成功
	 */
	public void bindAliSuccess() {
		showToast("支付宝绑定成功");
		mPresenter.getAliBindInfo();
	}

	/**
	 * 支付宝解绑成功
	 */
	public void unBindAliSuccess() {
		showToast("支付宝解绑成功");
		viewBinding.tvAliBinding.setText("去绑定");
		aliBindStatus = 0;
	}

	/**
	 * The Ali counterpart of reBindWx, except that confirming sends the params through aliBind.
	 */
	public void reBindAli(Map<String, Object> params) {
		if (mConfirmCancelDialog == null) {
			mConfirmCancelDialog = new ConfirmCancelDialog(this);
		}
		mConfirmCancelDialog.setOnConfirmClickListener(new ConfirmCancelDialog.OnConfirmClickListener() {
			@Override
			public void onClick() {
				mConfirmCancelDialog.dismiss();
				mPresenter.aliBind(params);
			}
		});
		mConfirmCancelDialog.setContent("该支付宝号已被其他账号绑定,如果继续,原账号将自动解绑");
		mConfirmCancelDialog.show();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregistering stops further WxCodeEvent delivery to this finished screen; the presenter
		// then detaches its IWXAPI.
		EventBus.getDefault().unregister(this);
		mPresenter.detachIWXAPI();
	}
}
