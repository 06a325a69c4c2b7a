/*
 * Shows the user's account balance, links to the bill list and cash-out screens, and offers a dial
 * button for customer service. The balance is read once from the application's cached user at
 * start. After that it is refreshed from UserChangeEvent posts on the EventBus, which is
 * registered in initViews and unregistered in onDestroy. The customer-service number arrives
 * asynchronously from CommonParamsPresenter: the success callback stores the parameter map, and
 * the dial button checks that map before using it.
 */
package com.lzx.zwfh.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.solteza.base.view.activity.BaseTitleActivity;
import com.lzx.zwfh.R;
import com.lzx.zwfh.app.MainApplication;
import com.lzx.zwfh.contract.CommonParamsContractIView;
import com.lzx.zwfh.contract.UserInfoContractIView;
import com.lzx.zwfh.databinding.ActivityAccountBalanceBinding;
import com.lzx.zwfh.entity.UserBean;
import com.lzx.zwfh.event.UserChangeEvent;
import com.lzx.zwfh.presenter.CommonParamsPresenter;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AccountBalanceActivity extends BaseTitleActivity implements UserInfoContractIView, CommonParamsContractIView {

	/**
	 * Used both as the name requested from the presenter and as the key looked up in the returned
	 * map.
	 */
	private static final String CUSTOMER_SERVICE = "CUSTOMER_SERVICE";

	private ActivityAccountBalanceBinding viewBinding;
	/**
	 * Stays null until the parameter request succeeds; a failed request leaves it null.
	 */
	private Map<String, String> systemParams;
	private CommonParamsPresenter mCommonParamsPresenter;

	@Override
	protected View getContentView(ViewGroup parent) {
		viewBinding = ActivityAccountBalanceBinding.inflate(getLayoutInflater(), parent, true);
		return viewBinding.getRoot();
	}

	@Override
	protected void initViews(Bundle savedInstanceState) {
		EventBus.getDefault().register(this);
		setLeftIon(R.drawable.title_back_icon);
		setTitle(null, TITLE_ALIGN_CENTER);
		setRightText("账单");
		// Assumes the cached user and its assets are already loaded; a null there throws before
		// the screen finishes initialising.
		viewBinding.tvBalance.setText(MainApplication.getInstance().mUserBean.getAssets().getBalance());

		mCommonParamsPresenter = new CommonParamsPresenter(this);
		mCommonParamsPresenter.getCommonParams(new String[]{CUSTOMER_SERVICE});
	}

	@OnClick({R.id.title_back_btn, R.id.title_right_btn, R.id.btn_cash_out, R.id.btn_contact_customer_service})
	void onClicked(View v) {
		switch (v.getId()) {
			case R.id.title_back_btn:
				finish();
				break;
			case R.id.title_right_btn:
				startActivity(new Intent(this, BillActivity.class));
				break;
			case R.id.btn_cash_out:
				startActivity(new Intent(this, CashOutActivity.class));
				break;
			case R.id.btn_contact_customer_service:
				// Covers both a request that is still in flight and one that failed.
				if (systemParams == null) {
					showToast("获取客服信息失败");
					return;
				}
				// A stored value of "12345" gives the URI tel:12345. ACTION_DIAL only opens the
				// dialer with the number filled in and needs no call permission.
				Uri uri = Uri.parse("tel:" + systemParams.get(CUSTOMER_SERVICE));
				Intent intent = new Intent(Intent.ACTION_DIAL);
				intent.setData(uri);
				startActivity(intent);
				break;
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(UserChangeEvent event) {
		// Events without a user are ignored, so the balance already shown stays.
		if (event.userBean != null) {
			viewBinding.tvBalance.setText(event.userBean.getAssets().getBalance());
		}
	}

	@Override
	protected void onDestroy() {
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	@Override
	public void onUserInfo(UserBean user) {

	}

	@Override
	public void onUserInfoFailed(String failedCode) {

	}

	@Override
	public void onGetSystemParamsSuccess(Map<String, String> values) {
		systemParams = values;
		dismissLoadDialog();
	}

	@Override
	public void onGetSystemParamsFailed(String msg) {
		dismissLoadDialog();
	}
}
