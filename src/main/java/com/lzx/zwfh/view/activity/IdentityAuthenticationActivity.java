/*
 * Screen where the user picks which identity to verify. Tapping the shipper option opens
 * ShipperAuthenticationActivity, tapping the driver option opens DriverAuthenticationActivity, and
 * the back button finishes the screen. Its layout comes from ActivityShipperAuthenticationBinding,
 * and clicks arrive through the onClicked binding.
 */
package com.lzx.zwfh.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.solteza.base.utils.CountDownTimerUtils;
import com.solteza.base.view.activity.BaseTitleActivity;
import com.lzx.zwfh.R;
import com.lzx.zwfh.databinding.ActivityShipperAuthenticationBinding;

public class IdentityAuthenticationActivity extends BaseTitleActivity {

    private ActivityShipperAuthenticationBinding viewBinding;
    private CountDownTimerUtils mCountDownTimerUtils;
    public String mobile;

    @Override
    protected View getContentView(ViewGroup parent) {
        viewBinding = ActivityShipperAuthenticationBinding.inflate(getLayoutInflater(), parent, true);
        return viewBinding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setLeftIon(R.drawable.title_back_icon);
        setTitle("身份认证", TITLE_ALIGN_CENTER);
    }

    /**
     * This activity does not finish after launching either screen, so returning from that screen
     * lands back here.
     */
    @OnClick({R.id.title_back_btn, R.id.tv_shipper, R.id.tv_driver})
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_btn:
                finish();
                break;
            case R.id.tv_shipper:
                startActivity(new Intent(this, ShipperAuthenticationActivity.class));
                break;
            case R.id.tv_driver:
                startActivity(new Intent(this, DriverAuthenticationActivity.class));
                break;
        }
    }
}
