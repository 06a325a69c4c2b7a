/*
 * Shows a static about screen with the title bar, a version string passed in by the caller, and
 * three buttons that each open an in-app web page. getContentView inflates the layout, and
 * initViews then fills the views from that binding. Clicks reach onClicked through the companion
 * view-binding class, which wires it to the four buttons.
 */
package com.lzx.zwfh.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.solteza.base.view.activity.BaseTitleActivity;
import com.solteza.base.view.activity.WebViewActivity;
import com.lzx.zwfh.R;
import com.lzx.zwfh.databinding.ActivityAboutBinding;
import com.lzx.zwfh.presenter.SiteSettingPresenter;

public class AboutActivity extends BaseTitleActivity<SiteSettingPresenter> {

	private ActivityAboutBinding viewBinding;

	@Override
	protected View getContentView(ViewGroup parent) {
		// With attachToParent set to true, the layout is added to the parent the base class
		// supplies. initViews reads viewBinding, so it depends on this having run first.
		viewBinding = ActivityAboutBinding.inflate(getLayoutInflater(), parent, true);
		return viewBinding.getRoot();
	}

	@Override
	protected void initViews(Bundle savedInstanceState) {
		setLeftIon(R.drawable.title_back_icon);
		setTitle("关于早晚", TITLE_ALIGN_CENTER);
		// The caller puts the version text under the "version" extra. If that extra is absent this
		// is null, and the TextView shows empty text.
		CharSequence version = getIntent().getCharSequenceExtra("version");
		viewBinding.tvVersion.setText(version);
	}

	@OnClick({R.id.btn_user_agreement, R.id.btn_privacy_policy, R.id.btn_transport_service_terms, R.id.title_back_btn})
	void onClicked(View v) {
		// Each web-page case sends the same two extras, "url" and "title", to the web view screen.
		// Adding a page needs a new id both here and in the @OnClick list.
		switch (v.getId()) {
			case R.id.title_back_btn:
				finish();
				break;
			case R.id.btn_privacy_policy: {
				Intent intent = new Intent(this, WebViewActivity.class);
				intent.putExtra("url", "https://www.freight-app.example/yszc.html");
				intent.putExtra("title", "隐私政策");
				startActivity(intent);
			}
			break;
			case R.id.btn_user_agreement: {
				Intent intent = new Intent(this, WebViewActivity.class);
				intent.putExtra("url", "https://www.freight-app.example/fwxy.html");
				intent.putExtra("title", "用户协议");
				startActivity(intent);
			}
			break;
			case R.id.btn_transport_service_terms: {
				Intent intent = new Intent(this, WebViewActivity.class);
				intent.putExtra("url", "https://www.freight-app.example/fwtk.html");
				intent.putExtra("title", "运输服务条款");
				startActivity(intent);
			}
			break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
