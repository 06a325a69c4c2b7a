/*
 * Confirmation screen shown after an order is published; it offers going back, opening the order's
 * details, or publishing again. The intent extras "orderId" and "bizType" are read here and passed
 * on to the next screen. Both forward buttons start the next screen and then finish this one, so
 * it is not left on the back stack.
 */
package com.lzx.zwfh.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.solteza.base.view.activity.BaseTitleActivity;
import com.lzx.zwfh.R;
import com.lzx.zwfh.databinding.ActivityPublishSuccessBinding;

public class PublishSuccessActivity extends BaseTitleActivity  {

    private ActivityPublishSuccessBinding viewBinding;

    /**
     * Business type from the launching intent, 0 when absent; only the publish-again button reads
     * it.
     */
    private int bizType;

    @Override
    protected View getContentView(ViewGroup container) {
        viewBinding = ActivityPublishSuccessBinding.inflate(getLayoutInflater(), container, true);
        return viewBinding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setLeftIon(R.drawable.title_back_icon);
        bizType = getIntent().getIntExtra("bizType", 0);
        setTitle("确认支付",TITLE_ALIGN_CENTER);
    }

    @OnClick({R.id.title_back_btn, R.id.btn_view_detail, R.id.btn_again})
    void onClicked(View view){
        switch (view.getId()){
            case R.id.title_back_btn:
                finish();
                break;
            case R.id.btn_view_detail:
                Intent intent = new Intent(this, OrderDetailActivity.class);
                // The order id is forwarded straight from this screen's own intent, so the details
                // screen receives null if the caller supplied none.
                intent.putExtra("orderId", getIntent().getStringExtra("orderId"));
                startActivity(intent);
                finish();
                break;
            case R.id.btn_again:
                // bizType 3 publishes again via the warehouse choice and the warehouse screen
                if(bizType != 3){
                    intent = new Intent(this, SendLogisticsActivity.class);
                    // Any type other than 3 reopens the logistics form with the same type, so the
                    // new order keeps it.
                    intent.putExtra("bizType", bizType);
                }else{
                    intent = new Intent(this, SelectWarehouseActivity.class);
                    intent.putExtra("fromHome", true);
                }
                startActivity(intent);
                finish();
                break;
            default:
                break;
        }
    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
