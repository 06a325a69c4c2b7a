/*
 * Account book screen for a shipper: it loads the current month's totals through its presenter and
 * shows them through a data-binding model. The month is kept as a yyyy-MM string. Loading splits
 * it into year and month for the presenter, and setData passes only the month part, with the
 * result, to the model. The screen listens on the default EventBus for order changes and reloads
 * the same month; it registers in initViews and unregisters in onDestroy.
 */
package com.lzx.zwfh.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.solteza.base.view.activity.BaseTitleActivity;
import com.lzx.zwfh.R;
import com.lzx.zwfh.databinding.ActivityShipperMineAccountBookBinding;
import com.lzx.zwfh.entity.AccountBookBean;
import com.lzx.zwfh.event.OrderChangeEvent;
import com.lzx.zwfh.presenter.ShipperAccountBookPresenter;
import com.lzx.zwfh.viewmodel.ShipperAccountBookModel;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的账簿
 */

public class ShipperMineAccountBookActivity extends BaseTitleActivity<ShipperAccountBookPresenter> {

    private ActivityShipperMineAccountBookBinding viewBinding;
    /**
     * Bound to the layout as its model variable, so the values setData hands over reach the views
     * through data binding.
     */
    private ShipperAccountBookModel model;
    /**
     * Set once in initViews to the current month, then reused for reloads and for the month passed
     * to the model.
     */
    private String selectedMonth;

    @Override
    protected View getContentView(ViewGroup parentView) {
        viewBinding = ActivityShipperMineAccountBookBinding.inflate(getLayoutInflater(), parentView, true);
        model = new ShipperAccountBookModel(this);
        viewBinding.setModel(model);
        return viewBinding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        setLeftIon(R.drawable.title_back_icon);
        setTitle("我的账簿", TITLE_ALIGN_CENTER);

        mPresenter = new ShipperAccountBookPresenter(this);

        Date date = new Date();
        SimpleDateFormat simpleDateFormat;
        simpleDateFormat = new SimpleDateFormat("yyyy-MM");
        String dateString = simpleDateFormat.format(date);
        selectedMonth = dateString;
        getSelectedDateData(dateString);
    }

    private void getSelectedDateData(String dateString) {
        // Index 0 is the year and index 1 the month, as the yyyy-MM pattern formats them; the
        // month keeps its leading zero.
        String year = dateString.split("-")[0];
        String month = dateString.split("-")[1];
        mPresenter.getAccountBook(year, month);
    }

    public void setData(AccountBookBean accountBookBean) {
        model.setData(selectedMonth.split("-")[1], accountBookBean);
    }

    public void goDeliveryFeeDetail(){
        Intent intent = new Intent(this, DeliveryChargesActivity.class);
        startActivity(intent);
    }

    public void goServiceFeeDetail(){
        Intent intent = new Intent(this, ServiceChargesActivity.class);
        startActivity(intent);
    }

    /**
     * Runs on the main thread, so the reload request starts on the same thread as the first load
     * in initViews.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderChangeEvent orderChangeEvent) {
        getSelectedDateData(selectedMonth);
    }

    @OnClick(R.id.title_back_btn)
    void onClicked(View v) {
        switch (v.getId()) {
            case R.id.title_back_btn:
                finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Unregistered before the base teardown, so no later order event reaches a destroyed
        // screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
