/*
 * Shows delivery-fee records for one month, with a summary amount and count, and lets the user
 * pick one of the last six months from a popup. The chosen month is kept only as the text of
 * tvSelectedDate. Every load reads that text back and splits it into year and month before calling
 * getDeliverFeeDetail. updateView, onRefreshFailed and onUpLoadFailed are the public entry points
 * that apply results to the list. While registered with EventBus, an OrderChangeEvent reloads the
 * shown month.
 */
package com.lzx.zwfh.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.solteza.base.view.activity.BaseTitleActivity;
import com.solteza.base.view.loadadapter.ListLoadAdapter;
import com.solteza.base.widget.Gloading;
import com.solteza.base.widget.refreshload.RefreshRecyclerView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lzx.zwfh.R;
import com.lzx.zwfh.databinding.ActivityDeliveryChargesBinding;
import com.lzx.zwfh.entity.DeliveryChargesBean;
import com.lzx.zwfh.entity.OptionBean;
import com.lzx.zwfh.event.OrderChangeEvent;
import com.lzx.zwfh.presenter.DeliveryChargesPresenter;
import com.lzx.zwfh.view.adapter.DeliveryChargesAdapter;
import com.lzx.zwfh.view.adapter.DialogTextAdapter;
import com.lzx.zwfh.view.dialog.ListPopup;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeliveryChargesActivity extends BaseTitleActivity<DeliveryChargesPresenter> {

    private ActivityDeliveryChargesBinding viewBinding;
    private ListPopup mTimeListPopup;
    /**
     * Month options for the popup, newest first. Each entry uses the same formatted text as its
     * name and its code, and that code is what getSelectedDateData writes into tvSelectedDate.
     */
    private List<OptionBean> data = new ArrayList<>();
    private DeliveryChargesAdapter mDeliveryChargesAdapter;
    /**
     * Page size sent with every request and given to the adapter. upLoad also divides the loaded
     * row count by it to find the next page number.
     */
    private int pageSize = 10;
    private int state;

    @Override
    protected View getContentView(ViewGroup contentLayout) {
        viewBinding = ActivityDeliveryChargesBinding.inflate(getLayoutInflater(), contentLayout, true);
        return viewBinding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);

        // Set up just before wrap so the holder uses this screen's background colour and
        // empty-list text.
        Gloading.initDefault(new ListLoadAdapter(getResources().getColor(R.color.background_color2), "暂无记录"));
        mHolder = Gloading.getDefault().wrap(viewBinding.recyclerView).withRetry(new Runnable() {
            @Override
            public void run() {
                // Passing null makes getSelectedDateData reuse the month already shown, so a retry
                // repeats the last request.
                getSelectedDateData(null);
            }
        });

        setLeftIon(R.drawable.title_back_icon);
        setTitle("发货费用", TITLE_ALIGN_CENTER);
        mPresenter = new DeliveryChargesPresenter(this);
        Calendar c = GregorianCalendar.getInstance();
        Date date = new Date();
        // The pattern must keep the 年 and 月 markers, because getYearMonth splits on them to
        // recover the year and month.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月");//设置时间格式
        c.setTime(date);
        //最近6个月的年月
        while (true) {
            if (data.size() == 6) {
                break;
            } else {
                Date month = c.getTime();
                c.add(Calendar.MONTH, -1);
                OptionBean optionBean = new OptionBean();
                optionBean.setName(simpleDateFormat.format(month) + "");
                optionBean.setCode(simpleDateFormat.format(month) + "");
                data.add(optionBean);
            }
        }
        // Loads the newest month, which also writes its label into tvSelectedDate; later loads
        // read that label.
        getSelectedDateData(data.get(0).getCode());
        initListView();
    }

    /**
     * A null or empty argument keeps the displayed month; otherwise the new month is displayed
     * first, so the label and the request match. It then shows the loading view and asks for page
     * 1.
     */
    private void getSelectedDateData(String selectedDate) {
        showLoading();
        if (TextUtils.isEmpty(selectedDate)) {
            selectedDate = viewBinding.tvSelectedDate.getText().toString();
        } else {
            viewBinding.tvSelectedDate.setText(selectedDate);
        }
        String[] yearAndMonth = getYearMonth(selectedDate);
        String year = yearAndMonth[0];
        String month = yearAndMonth[1];

        // The third argument is 1 for a first-page load here and 2 in upLoad, the same values
        // updateView switches on.
        mPresenter.getDeliverFeeDetail(year, month, 1, 1, pageSize);

    }

    //年和月
    private String[] getYearMonth(String date) {
        String[] array = date.split("年");
        array[1] = array[1].replace("月", "");
        return array;
    }

    @OnClick({R.id.title_back_btn, R.id.btn_select_time})
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_btn:
                finish();
                break;
            case R.id.btn_select_time:
                showSelectTimeDialog(view);
                break;
        }
    }

    private void showSelectTimeDialog(View view) {
        // The popup, its adapter and the XPopup setup are built on the first tap and reused, so
        // the options stay the six months computed in initViews.
        if (mTimeListPopup == null) {
            mTimeListPopup = new ListPopup(this);

            DialogTextAdapter dialogTextAdapter = new DialogTextAdapter(R.layout.dialog_list_item, data);
            dialogTextAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    mTimeListPopup.dismiss();
                    OptionBean optionBean = dialogTextAdapter.getData().get(position);

                    getSelectedDateData(optionBean.getCode());
                }
            });
            mTimeListPopup.setAdapter(dialogTextAdapter);

            // Anchors the popup to the tapped button. The X offset turns 10dp into pixels, rounded
            // to nearest by adding 0.5 before the int cast, for example 30 px at density 3.0. The
            // Y offset comes from 0dp, so it is 0. The callbacks keep iconTriangle selected while
            // the popup is open.
            new XPopup.Builder(this)
                    .atView(view)  // 依附于所点击的View
                    .hasShadowBg(false)
                    .offsetX((int) (TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics()) + 0.5f))
                    .offsetY(-(int) (TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics()) + 0.5f))
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void beforeShow(BasePopupView popupView) {
                            super.beforeShow(popupView);
                            viewBinding.iconTriangle.setSelected(true);
                        }

                        @Override
                        public void beforeDismiss(BasePopupView popupView) {
                            super.beforeDismiss(popupView);
                            viewBinding.iconTriangle.setSelected(false);
                        }
                    })
                    .asCustom(mTimeListPopup);
        }
        mTimeListPopup.show();
    }


    private void initListView() {
        mDeliveryChargesAdapter = new DeliveryChargesAdapter(this, R.layout.item_delivery_charges, null);
        mDeliveryChargesAdapter.setPageSize(pageSize);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        viewBinding.recyclerView.setLayoutManager(layoutManager);
        viewBinding.recyclerView.setRefreshLoadListener(new RefreshRecyclerView.RefreshLoadListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void upLoad() {
                // The next page is one past the pages already loaded: 20 rows give ceil(2.0) + 1 =
                // 3, and 25 rows give ceil(2.5) + 1 = 4. The float cast keeps the division from
                // truncating.
                int pageNum = (int) Math.ceil((float) mDeliveryChargesAdapter.getData().size() / pageSize) + 1;
                String selectedDate = viewBinding.tvSelectedDate.getText().toString();
                String[] yearAndMonth = getYearMonth(selectedDate);
                String year = yearAndMonth[0];
                String month = yearAndMonth[1];

                mPresenter.getDeliverFeeDetail(year, month, 2, pageNum, pageSize);
            }
        });

        viewBinding.recyclerView.setAdapter(mDeliveryChargesAdapter);

    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The same page-1 request as getSelectedDateData, but without the loading view and without
     * changing the label.
     */
    protected void refreshData() {
        String selectedDate = viewBinding.tvSelectedDate.getText().toString();
        String[] yearAndMonth = getYearMonth(selectedDate);
        String year = yearAndMonth[0];
        String month = yearAndMonth[1];

        mPresenter.getDeliverFeeDetail(year, month, 1, 1, pageSize);
    }

    /**
     * Applies a result by load type. Type 1 replaces the rows and shows the empty or content view.
     * Type 2 appends a page, or marks the end when the page is empty. Type 3 replaces the rows and
     * ends the refresh animation. A null bean resets the totals to 0.00 and 0 and counts as an
     * empty page.
     */
    public void updateView(int loadType, DeliveryChargesBean deliveryChargesBean) {

        List<DeliveryChargesBean.DataBean.RecordsBean> list = null;

        if (deliveryChargesBean != null) {
            viewBinding.tvDeliveryFeeAmount.setText(deliveryChargesBean.getAmount());
            viewBinding.tvServiceFeeCount.setText(deliveryChargesBean.getTotal());
            if (deliveryChargesBean.getData() != null) {
                list = deliveryChargesBean.getData().getRecords();
            }
        } else {
            viewBinding.tvDeliveryFeeAmount.setText("0.00");
            viewBinding.tvServiceFeeCount.setText("0");
        }

        switch (loadType) {
            case 1:
                mDeliveryChargesAdapter.setNewInstance(list);
                if (list == null || list.size() == 0) {
                    showEmpty();
                } else {
                    showLoadSuccess();
                }
                break;
            case 2:
                if (list == null || list.size() == 0) {
                    viewBinding.recyclerView.isNoMoreData();
                } else {
                    mDeliveryChargesAdapter.addData(list);
                }
                break;
            case 3:
                mDeliveryChargesAdapter.setNewInstance(list);
                if (list == null || list.size() == 0) {
                    showEmpty();
                }
                viewBinding.recyclerView.refreshCompleted();
                break;
        }
    }

    public void onRefreshFailed() {
        viewBinding.recyclerView.refreshCompleted();
    }

    public void onUpLoadFailed() {
        viewBinding.recyclerView.loadFailed();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderChangeEvent event) {
        // Re-reads the shown month so the reload stays on it. Because the text is non-empty,
        // getSelectedDateData keeps it and requests page 1 with the loading view.
        String selectedDate = viewBinding.tvSelectedDate.getText().toString();

        getSelectedDateData(selectedDate);
    }


    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
