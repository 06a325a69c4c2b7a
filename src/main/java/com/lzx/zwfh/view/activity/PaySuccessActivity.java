/*
 * Shows the amount just paid and offers three exits: back, the order's detail screen, or starting
 * another send. initViews stores the bizType extra and displays the payAmount extra. onClicked
 * uses bizType and the orderId extra to choose and fill in the next screen. Both forward paths
 * finish this activity, so pressing back from them does not return here.
 */
package com.lzx.zwfh.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.solteza.base.view.activity.BaseTitleActivity;
import com.lzx.zwfh.R;
import com.lzx.zwfh.databinding.ActivityPaySuccessBinding;

public class PaySuccessActivity extends BaseTitleActivity {
    private ActivityPaySuccessBinding viewBinding;
    private int bizType;

    @Override
    protected View getContentView(ViewGroup container) {
        viewBinding = ActivityPaySuccessBinding.inflate(getLayoutInflater(), container, true);
        return viewBinding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setLeftIon(R.drawable.title_back_icon);
        setTitle("支付", TITLE_ALIGN_CENTER);
        bizType = getIntent().getIntExtra("bizType", 0);
        // Read as a CharSequence so that styled text supplied by the caller keeps its spans in the
        // label.
        CharSequence payAmount = getIntent().getCharSequenceExtra("payAmount");
        viewBinding.tvPayAmount.setText(payAmount);
    }

    @OnClick({R.id.title_back_btn, R.id.btn_view_detail, R.id.btn_again})
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_btn:
                finish();
                break;
            case R.id.btn_view_detail:
                Intent intent = new Intent(this, OrderDetailActivity.class);
                // Forwards the orderId this screen was started with. Finishing afterwards means
                // back from the detail screen skips this page.
                intent.putExtra("orderId", getIntent().getStringExtra("orderId"));
                startActivity(intent);
                finish();
                break;
            case R.id.btn_again:
                // Any bizType other than 3, including the default 0, reopens the send screen with
                // the same type. Type 3 opens the warehouse choice, which leads to the warehouse screen.
                if (bizType != 3) {
                    intent = new Intent(this, SendLogisticsActivity.class);
                    intent.putExtra("bizType", bizType);
                } else {
                    intent = new Intent(this, SelectWarehouseActivity.class);
                    intent.putExtra("fromHome", true);
                }
                // Finishing after the start removes the success page from the back stack for both
                // targets.
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
