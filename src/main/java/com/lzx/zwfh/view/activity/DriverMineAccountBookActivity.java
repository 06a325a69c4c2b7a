/*
 * Shows a driver's account book for one month: received, uncollected and service-fee amounts with
 * their counts. initViews registers with EventBus, builds the six most recent months as "yyyy-MM"
 * options and loads the current month through DriverAccountBookPresenter. The month text in
 * tvSelectedDate is the shared state: the month popup writes it, while pull-to-refresh and
 * OrderChangeEvent read it back and split it into year and month for getAccountBook. The
 * presenter's results arrive through setData and finishRefresh. The EventBus registration made in
 * initViews is released in onDestroy.
 */
package com.lzx.zwfh.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.solteza.base.view.activity.BaseTitleActivity;
import com.lxj.xpopup.XPopup;
import com.lzx.zwfh.R;
import com.lzx.zwfh.databinding.ActivityDriverMineAccountBookBinding;
import com.lzx.zwfh.entity.AccountBookBean;
import com.lzx.zwfh.entity.OptionBean;
import com.lzx.zwfh.event.OrderChangeEvent;
import com.lzx.zwfh.presenter.DriverAccountBookPresenter;
import com.lzx.zwfh.view.adapter.DialogTextAdapter;
import com.lzx.zwfh.view.dialog.ListPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DriverMineAccountBookActivity extends BaseTitleActivity<DriverAccountBookPresenter> {

    private ActivityDriverMineAccountBookBinding viewBinding;
    private ListPopup mTimeListPopup;
    /**
     * Month options for the popup, newest first; the popup adapter is built on this same list, so
     * it must be filled before the popup is first shown.
     */
    private List<OptionBean> data = new ArrayList<>();

    @Override
    protected View getContentView(ViewGroup parent) {
        viewBinding = ActivityDriverMineAccountBookBinding.inflate(getLayoutInflater(), parent, true);
        return viewBinding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy; without it the activity would stay subscribed
        // after it is gone.
        EventBus.getDefault().register(this);
        setLeftIon(R.drawable.title_back_icon);
        setTitle("我的账簿", TITLE_ALIGN_CENTER);

        viewBinding.refreshHeader.setColorSchemeResources(R.color.theme_color);

        // Pull-to-refresh reloads whatever month is currently shown rather than a stored value, so
        // it always matches the label.
        viewBinding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData(viewBinding.tvSelectedDate.getText().toString());
            }
        });
        mPresenter = new DriverAccountBookPresenter(this);

        // Collects exactly six months, starting at the current one and stepping back one month per
        // pass; Calendar.add rolls the year back when going back from January, so January yields
        // January then December of the previous year.
        Calendar calendar = GregorianCalendar.getInstance();
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        calendar.setTime(date);
        while (data.size() != 6) {
            // The time is read before stepping back, so the first entry is the current month.
            Date time = calendar.getTime();
            calendar.add(GregorianCalendar.MONTH, -1);
            OptionBean optionBean = new OptionBean();
            optionBean.setName(format.format(time));
            optionBean.setCode(format.format(time));
            data.add(optionBean);
        }

        // Index 0 is the current month, which is the initial selection.
        getSelectedDateData(data.get(0).getCode());
    }

    /**
     * Shows the loading dialog and sets the label before the request, so later refreshes read the
     * new month. A "yyyy-MM" value splits into {"yyyy", "MM"}, and the month keeps any leading
     * zero.
     */
    private void getSelectedDateData(String dateText) {
        showLoadDialog(null);
        viewBinding.tvSelectedDate.setText(dateText);
        String[] split = dateText.split("-");
        String year = split[0];
        String month = split[1];
        mPresenter.getAccountBook(year, month);
    }

    /**
     * Same request as getSelectedDateData but without the loading dialog; it expects the label to
     * already hold a "yyyy-MM" string, otherwise split[1] throws ArrayIndexOutOfBoundsException.
     */
    private void refreshData(String dateText) {
        String[] split = dateText.split("-");
        String year = split[0];
        String month = split[1];
        mPresenter.getAccountBook(year, month);
    }

    /**
     * Fills the three amount/count pairs from the bean's received, uncollected and charge fee
     * objects.
     */
    public void setData(AccountBookBean accountBookBean) {
        viewBinding.tvReceivedTotalAmount.setText(accountBookBean.getReceivedFee().getAmount());
        viewBinding.tvReceivedTotalCount.setText(accountBookBean.getReceivedFee().getTotal());
        viewBinding.tvUnreceivedTotalAmount.setText(accountBookBean.getUncollectedFee().getAmount());
        viewBinding.tvUnreceivedTotalCount.setText(accountBookBean.getUncollectedFee().getTotal());
        viewBinding.tvServiceFeeAmount.setText(accountBookBean.getChargeFee().getAmount());
        viewBinding.tvServiceFeeCount.setText(accountBookBean.getChargeFee().getTotal());
    }

    /**
     * Ends the pull-to-refresh animation; without it the refresh header stays visible.
     */
    public void finishRefresh() {
        viewBinding.smartRefresh.finishRefresh();
    }

    @OnClick({R.id.title_back_btn, R.id.btn_select_time, R.id.btn_received, R.id.iv_received_explain,
            R.id.btn_unreceived, R.id.iv_unreceived_explain, R.id.iv_service_explain, R.id.btn_service})
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_btn:
                finish();
                break;
            case R.id.btn_select_time:
                showSelectTimeDialog(view);
                break;
            // The state extra tells FreightChargesActivity which list to open: 1 for received
            // here, 0 for unreceived below.
            case R.id.btn_received:
                Intent intent = new Intent(this, FreightChargesActivity.class);
                intent.putExtra("state", 1);
                startActivity(intent);
                break;
            case R.id.btn_unreceived:
                intent = new Intent(this, FreightChargesActivity.class);
                intent.putExtra("state", 0);
                startActivity(intent);
                break;
            case R.id.btn_service:
                startActivity(new Intent(this, ServiceChargesActivity.class));
                break;
        }
    }

    /**
     * 显示选择时间的弹窗
     */
    private void showSelectTimeDialog(View view) {
        // The popup and its adapter are built only on the first call and reused afterwards, so the
        // item listener is attached once.
        if (mTimeListPopup == null) {
            mTimeListPopup = new ListPopup(this);
            DialogTextAdapter dialogTextAdapter = new DialogTextAdapter(R.layout.dialog_list_item, data);
            dialogTextAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    mTimeListPopup.dismiss();
                    // Dismisses first, then loads the chosen month, which also updates the label.
                    getSelectedDateData(dialogTextAdapter.getData().get(position).getCode());
                }
            });
            mTimeListPopup.setAdapter(dialogTextAdapter);

            // Anchors the popup to the clicked view. Each offset converts dp to pixels and adds
            // 0.5 before the int cast to round: at density 2.0, 10dp is 20.0 + 0.5, which gives
            // 20; the Y offset of 0dp gives 0.
            new XPopup.Builder(this)
                    .atView(view)
                    .hasShadowBg(false)
                    .offsetX((int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics()) + 0.5f))
                    .offsetY(-(int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics()) + 0.5f))
                    .asCustom(mTimeListPopup);
        }
        mTimeListPopup.show();
    }

    /**
     * Delivered on the main thread because it touches views; reloads the shown month when an order
     * changes, without a loading dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderChangeEvent event) {
        refreshData(viewBinding.tvSelectedDate.getText().toString());
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
