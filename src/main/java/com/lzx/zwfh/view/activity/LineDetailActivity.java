/*
 * Shows one dedicated line's details. initViews passes the id from the launching intent to the
 * presenter, and setData fills the text fields and the weight price list once the detail arrives.
 * The collection-place label depends on the line type. The manager's phone number is stored as the
 * call button's tag, and a tap opens the dialer with it.
 */
package com.lzx.zwfh.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.solteza.base.view.activity.BaseTitleActivity;
import com.lzx.zwfh.R;
import com.lzx.zwfh.databinding.ActivityLineDetailBinding;
import com.lzx.zwfh.entity.LineDetailBean;
import com.lzx.zwfh.presenter.LineDetailPresenter;
import com.lzx.zwfh.view.adapter.LineTplWeightAdapter;

/**
 * 专线详情
 */
public class LineDetailActivity extends BaseTitleActivity<LineDetailPresenter> {

    /**
     * Assigned in getContentView before initViews, so setData can use it.
     */
    private ActivityLineDetailBinding viewBinding;

    @Override
    protected View getContentView(ViewGroup container) {
        viewBinding = ActivityLineDetailBinding.inflate(getLayoutInflater(), container, true);
        return viewBinding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setSwipeBackEnable(false);
        setLeftIon(R.drawable.title_back_icon);
        setTitle("专线详情", TITLE_ALIGN_CENTER);

        mPresenter = new LineDetailPresenter(this);

        String id = getIntent().getStringExtra("id");
        // The request starts straight away; the id is passed unchanged even if the extra is
        // missing.
        mPresenter.lineDetail(id);
    }

    public void setData(LineDetailBean data){
        // A null detail leaves every field as the layout defined it.
        if (data == null){
            return;
        }


        viewBinding.tvLineManager.setText(data.getManagerName());
        // The number is kept as the view's tag rather than shown; the click handler reads it back.
        viewBinding.tvManagerCall.setTag(data.getManagerMobile());
        viewBinding.tvLineName.setText(data.getLineName());
        // The regex "\\/" matches a literal slash, so an address like A/B/C is shown as A B C.
        viewBinding.tvStartSite.setText(data.getStartAddrMaps().replaceAll("\\/"," "));
        viewBinding.tvArrivedSite.setText(data.getArriveAddrMaps().replaceAll("\\/"," "));

        // This text is replaced further down by getDeliveryName, so only the delivery name is
        // finally shown.
        viewBinding.tvCollectionPlace.setText(data.getEntrepotAddrMaps());
        viewBinding.tvLineType.setText(data.getLineTypeEnums().getName());


        // Only the label changes with the line type: 1 and 4 get their own labels, and any other
        // value, for example 2, uses the default.
        switch (data.getLineType()){
            case 1:
                viewBinding.tvCollectionPlaceLabel.setText("配送中心：");
                break;
            case 4:
                viewBinding.tvCollectionPlaceLabel.setText("进仓仓库：");
                break;
            default:
                viewBinding.tvCollectionPlaceLabel.setText("集货地：");
                break;
        }
        viewBinding.tvCollectionPlace.setText(data.getDeliveryName());

        viewBinding.tvPlatformServiceFee.setText(data.getRateFee());
        viewBinding.tvLineManagerCommission.setText(data.getRebate());

        viewBinding.tvWeightVolumeRatio.setText(data.getRotationName());
        // A new layout manager and adapter are created on each call, so calling setData again
        // rebuilds the weight list from the new data.
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        LineTplWeightAdapter mLineTplWeightAdapter = new LineTplWeightAdapter(R.layout.item_line_tpl_weight,data.getLineTplWeightList());
        viewBinding.recyclerView.setAdapter(mLineTplWeightAdapter);
    }

    @OnClick({R.id.title_back_btn,R.id.tv_manager_call})
    void onClicked(View view){
        switch (view.getId()){
            case R.id.title_back_btn:
                finish();
                break;
            case R.id.tv_manager_call:
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed. The number is the tag set in setData.
                intent.setData(Uri.parse("tel:" + view.getTag()));
                startActivity(intent);
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
