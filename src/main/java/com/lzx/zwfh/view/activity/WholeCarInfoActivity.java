/*
 * Lets the user pick the car use, type and length for a call-car order and returns the picks to
 * the caller. initViews reads the current bean from the intent, then asks the presenter for three
 * dictionaries. Each success callback fills the list that matches the dictionary name, with the
 * bean's current value as the preselected label. Continue reads the label each adapter has
 * selected, stops with a toast at the first empty one, and only when all three are set writes them
 * into the bean and finishes with RESULT_OK.
 */
package com.lzx.zwfh.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.solteza.base.view.activity.BaseTitleActivity;
import com.solteza.base.widget.FlowLayoutManager;
import com.lzx.zwfh.R;
import com.lzx.zwfh.contract.DictParamsContractIView;
import com.lzx.zwfh.databinding.ActivityWholeCarInfoBinding;
import com.lzx.zwfh.entity.DictBean;
import com.lzx.zwfh.entity.WholeCarInfoBean;
import com.lzx.zwfh.presenter.DictParamsPresenter;
import com.lzx.zwfh.view.adapter.LabelAdapter;

import java.util.List;

/**
 * 车型车长 for a call-car order. Takes the current choice as the Parcelable extra "data" and hands
 * the new one back under the same key with RESULT_OK. The options are the dictionaries
 * "carpool" (use of the car), "carType" and "carLong".
 */
public class WholeCarInfoActivity extends BaseTitleActivity implements DictParamsContractIView {

    /**
     * These dictionary names serve as request keys for the presenter and as switch labels in
     * onGetDictParamsSuccess, which is how each reply finds its list.
     */
    private static final String CARPOOL = "carpool";
    private static final String CAR_TYPE = "carType";
    private static final String CAR_LONG = "carLong";

    private ActivityWholeCarInfoBinding viewBinding;
    private WholeCarInfoBean mWholeCarInfoBean;
    private DictParamsPresenter mDictParamsPresenter;

    @Override
    protected View getContentView(ViewGroup parent) {
        viewBinding = ActivityWholeCarInfoBinding.inflate(getLayoutInflater(), parent, true);
        return viewBinding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setSwipeBackEnable(false);
        setLeftIon(R.drawable.title_back_icon);
        setTitle("车型车长", TITLE_ALIGN_CENTER);

        // Without the extra a new bean is used, and its values are what the lists get as their
        // preselection.
        mWholeCarInfoBean = getIntent().getParcelableExtra("data");
        if (mWholeCarInfoBean == null) {
            mWholeCarInfoBean = new WholeCarInfoBean();
        }

        mDictParamsPresenter = new DictParamsPresenter(this);
        // Three separate requests; the replies may come back in any order, because each one is
        // routed by its name.
        mDictParamsPresenter.getDictParams(CARPOOL);
        mDictParamsPresenter.getDictParams(CAR_TYPE);
        mDictParamsPresenter.getDictParams(CAR_LONG);
    }

    /**
     * Builds a fresh adapter on each call, so a second reply for the same name resets that list to
     * the bean's value and drops any label picked meanwhile.
     */
    private void initLabels(RecyclerView recyclerView, List<DictBean> items, String selected) {
        LabelAdapter labelAdapter = new LabelAdapter(R.layout.item_label, items, selected);
        recyclerView.setAdapter(labelAdapter);
        recyclerView.setLayoutManager(new FlowLayoutManager(this, true));
    }

    @OnClick(value = {R.id.title_back_btn, R.id.btn_continue})
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_btn:
                finish();
                break;
            case R.id.btn_continue:
                submit();
                break;
        }
    }

    /**
     * Checks run in screen order and stop at the first gap, so with no car type picked the user
     * sees only the car type toast, even if the length is also empty.
     */
    private void submit() {
        String carpool = getSelected(viewBinding.businessRecyclerView);
        if (TextUtils.isEmpty(carpool)) {
            showToast("请选择用车类型");
            return;
        }
        String carType = getSelected(viewBinding.carTypeRecyclerView);
        if (TextUtils.isEmpty(carType)) {
            showToast("请选择车型");
            return;
        }
        String carLong = getSelected(viewBinding.carLongRecyclerView);
        if (TextUtils.isEmpty(carLong)) {
            showToast("请选择车长");
            return;
        }
        // The bean is changed only after all three checks pass, so a cancelled or incomplete
        // attempt leaves it as it came in.
        mWholeCarInfoBean.setCarpool(carpool);
        mWholeCarInfoBean.setCarType(carType);
        mWholeCarInfoBean.setCarLong(carLong);

        Intent intent = new Intent();
        // Same key as the incoming extra, so the caller reads the result back under "data".
        intent.putExtra("data", mWholeCarInfoBean);
        setResult(RESULT_OK, intent);
        finish();
    }

    private String getSelected(RecyclerView recyclerView) {
        LabelAdapter adapter = (LabelAdapter) recyclerView.getAdapter();
        // Null until that list's dictionary has arrived, which makes submit treat a list still
        // loading as having no selection.
        return adapter == null ? null : adapter.getSelected();
    }

    @Override
    public void onGetDictParamsSuccess(String name, List<DictBean> items) {
        // A name other than the three constants matches no case and is ignored.
        switch (name) {
            case CARPOOL:
                initLabels(viewBinding.businessRecyclerView, items, mWholeCarInfoBean.getCarpool());
                break;
            case CAR_TYPE:
                initLabels(viewBinding.carTypeRecyclerView, items, mWholeCarInfoBean.getCarType());
                break;
            case CAR_LONG:
                initLabels(viewBinding.carLongRecyclerView, items, mWholeCarInfoBean.getCarLong());
                break;
        }
    }

    @Override
    public void onGetDictParamsFailed(String msg) {
        // The message is shown as it stands, and the lists for the dictionaries that failed stay
        // empty.
        showToast(msg);
    }
}
