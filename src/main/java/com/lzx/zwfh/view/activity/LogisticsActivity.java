/*
 * Shows the tracking history of one order. The launching intent supplies a type, a parcelable
 * order or waybill and a status text, and from these the screen takes the order id and number. It
 * then asks LogisticsPresenter for the logistics record, and the presenter hands the result back
 * through updateView. updateView fills the line card, the customer-service entry and the track
 * list, and switches the Gloading holder between its loading, empty and success states. The loaded
 * bean is kept for the line picker, and the customer-service number travels as a view tag to the
 * dial action in onClicked.
 */
package com.lzx.zwfh.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.solteza.base.utils.SystemCopyPasteUtil;
import com.solteza.base.view.activity.AutoSizeActivity;
import com.solteza.base.view.loadadapter.ListLoadAdapter;
import com.solteza.base.widget.Gloading;
import com.lxj.xpopup.XPopup;
import com.lzx.zwfh.R;
import com.lzx.zwfh.databinding.ActivityLogisticsBinding;
import com.lzx.zwfh.entity.LogisticsBean;
import com.lzx.zwfh.entity.OptionBean;
import com.lzx.zwfh.entity.OrderBean;
import com.lzx.zwfh.entity.WaybillBean;
import com.lzx.zwfh.presenter.LogisticsPresenter;
import com.lzx.zwfh.view.adapter.LogisticsAdapter;
import com.lzx.zwfh.view.adapter.SimpleRoundOptionAdapter;
import com.lzx.zwfh.view.dialog.RoundBottomListPopup;

import java.util.List;

public class LogisticsActivity extends AutoSizeActivity<LogisticsPresenter> {
    private ActivityLogisticsBinding viewBinding;

    private RoundBottomListPopup mBottomListPopup;
    private LogisticsAdapter mLogisticsAdapter;
    /**
     * Last result passed to updateView; it stays null until the first response arrives, and until
     * then tapping the line name does nothing.
     */
    private LogisticsBean mLogisticsBean;
    private SystemCopyPasteUtil mSystemCopyPasteUtil;
    private WaybillBean mWaybillBean;
    private OrderBean mOrderBean;

    /**
     * 1-order
     * 2-bill
     */
    private int type;

    @Override
    protected View getContentView() {
        viewBinding = ActivityLogisticsBinding.inflate(getLayoutInflater(),null,false);
        return viewBinding.getRoot();
    }

    /**
     * Path segment and id sent to the presenter; both stay null when the intent's type is neither
     * 1 nor 2.
     */
    private String typePath;
    private String id;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        /*禁止滑动退出*/
        setSwipeBackEnable(false);
        StatusBarCompat.setStatusBarColor(this, Color.TRANSPARENT,true);
        // The list adapter has to exist before Gloading wraps the list and before any response can
        // reach updateView.
        initLogisticsRecyclerView();
        // Mutates the title bar's existing params in place so the title sits below the transparent
        // status bar plus 5dp, rounded by adding 0.5 before the int cast; e.g. a 72px status bar
        // at density 3 gives 72 + 15 + 0.5 = 87.5, which becomes 87.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) viewBinding.titleView.getLayoutParams();
        lp.topMargin = (int) (getStatusBarHeight()
                + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,5,getResources().getDisplayMetrics())
                +0.5f);
        // Empty state shows only the "no records" text, with no retry button, no image and no top
        // margin; initDefault makes this the adapter returned by Gloading.getDefault().
        ListLoadAdapter loadAdapter = new ListLoadAdapter(getResources().getColor(R.color.transparent),"暂无记录");
        loadAdapter.setEmptyShowRetryBtn(false);
        loadAdapter.setTopMargin(0);
        loadAdapter.setEmptyDrawableRes(0);
        Gloading.initDefault(loadAdapter);
        // Wrapping the list lets its area switch between loading, empty and content views; retry
        // reloads with the same path and id.
        mHolder = Gloading.getDefault().wrap(viewBinding.logisticsRecyclerView).withRetry(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        });
        // The presenter must be created before loadData runs at the end of this method.
        mPresenter = new LogisticsPresenter(this);
        type = getIntent().getIntExtra("type",0);
        // Type 1 carries an OrderBean and uses its own id; type 2 carries a WaybillBean and uses
        // the id of its order. Both request the "order" path.
        if (type == 1){
            typePath = "order";
            mOrderBean = getIntent().getParcelableExtra("data");
            id = mOrderBean.getId();
            viewBinding.tvOrderNo.setText(mOrderBean.getOrderNo());
        }else if (type == 2){
            typePath = "order";
            mWaybillBean = getIntent().getParcelableExtra("data");
            id = mWaybillBean.getOrderId();
            viewBinding.tvOrderNo.setText(mWaybillBean.getOrderNo());
        }
        // The status text is shown exactly as the caller passed it, not taken from the loaded
        // record.
        viewBinding.tvLogisticsStatus.setText(getIntent().getCharSequenceExtra("status"));
        setRecyclerViewMarginTop();
        loadData();
    }

    private void setRecyclerViewMarginTop(){
        final ViewTreeObserver vto = viewBinding.lineLayout.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                viewBinding.lineLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    private void initLogisticsRecyclerView() {
        viewBinding.logisticsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mLogisticsAdapter = new LogisticsAdapter(R.layout.item_logistics,null);
        viewBinding.logisticsRecyclerView.setAdapter(mLogisticsAdapter);
    }

    /**
     * Shows the loading state first; updateView later replaces it with the empty or success state.
     */
    private void loadData() {
        showLoading();
        mPresenter.getLogistics(typePath,id);
    }

    /**
     * Only the first line fills the card; other lines are reachable through the picker. A null or
     * empty line list hides the whole card.
     */
    public void updateView(LogisticsBean logisticsBean) {
        mLogisticsBean = logisticsBean;
        List<LogisticsBean.LinesBean> lines = logisticsBean.getLines();
        if (lines != null && lines.size() > 0){
            viewBinding.tvLineName.setText(lines.get(0).getLineName());
            viewBinding.tvLineManager.setText(lines.get(0).getPersonName());
            viewBinding.tvLineManagerPhone.setText(lines.get(0).getPersonMobile());
            // No driver name hides the driver row together with its divider, so no empty row is
            // left behind.
            if (TextUtils.isEmpty(lines.get(0).getDriverName())){
                viewBinding.lineDivide.setVisibility(View.GONE);
                viewBinding.lineDriverLayout.setVisibility(View.GONE);
            }else {
                viewBinding.lineDivide.setVisibility(View.VISIBLE);
                viewBinding.lineDriverLayout.setVisibility(View.VISIBLE);
                viewBinding.tvLineDriver.setText(lines.get(0).getDriverName());
                viewBinding.tvLineDriverPhone.setText(lines.get(0).getDriverMobile());
            }
            viewBinding.lineLayout.setVisibility(View.VISIBLE);
        }else {
            viewBinding.lineLayout.setVisibility(View.GONE);
        }
        setRecyclerViewMarginTop();
        // The customer-service number is stored as the view's tag, and the dial case in onClicked
        // reads it back; the view is only visible when that tag is set.
        if (TextUtils.isEmpty(logisticsBean.getCustomer())){
            viewBinding.customerServiceLine.setVisibility(View.GONE);
            viewBinding.tvCustomerService.setVisibility(View.GONE);
        }else {
            viewBinding.customerServiceLine.setVisibility(View.VISIBLE);
            viewBinding.tvCustomerService.setVisibility(View.VISIBLE);
            viewBinding.tvCustomerService.setTag(logisticsBean.getCustomer());
        }
        // The track list is handed to the adapter even when it is null or empty, so rows from an
        // earlier load are cleared before the empty state shows.
        mLogisticsAdapter.setNewInstance(logisticsBean.getTracks());
        if (logisticsBean == null || logisticsBean.getTracks() == null || logisticsBean.getTracks().size() == 0){
            showEmpty();
        }else {
            showLoadSuccess();
        }
        // Stops the RecyclerView from running further layout and scroll passes once the tracks are
        // in place.
        viewBinding.logisticsRecyclerView.suppressLayout(true);
    }

    @OnClick({R.id.title_back_btn,R.id.btn_copy_order_no,R.id.tv_line_name,R.id.tv_customer_service})
    void onClicked(View view){
        switch (view.getId()){
            case R.id.title_back_btn:
                finish();
                break;
            case R.id.tv_line_name:
                showSelectLineDialog();
                break;
            case R.id.btn_copy_order_no:
                // The copy helper is created on first use and then reused.
                if (mSystemCopyPasteUtil == null){
                    mSystemCopyPasteUtil = new SystemCopyPasteUtil(this);
                }
                // Copies the order number currently displayed; the toast appears only when copy
                // reports success.
                if (mSystemCopyPasteUtil.copy(viewBinding.tvOrderNo.getText().toString())){
                    showToast("复制成功");
                }
                break;
            case R.id.tv_customer_service:
                // ACTION_DIAL opens the dialer with the number filled in, and the user still has
                // to press call.
                Intent phoneIntent = new Intent("android.intent.action.DIAL");
                phoneIntent.setData(Uri.parse("tel:"+view.getTag()));
                //启动
                startActivity(phoneIntent);
                break;
            default:break;
        }
    }

    private void showSelectLineDialog() {
        // The picker needs the loaded lines, so it does nothing before the first response.
        if (mLogisticsBean == null){
            return;
        }
        // The popup and its adapter are built once; the adapter holds the lines of the bean loaded
        // at that moment, and later loads do not refill it.
        if (mBottomListPopup == null){
            mBottomListPopup = new RoundBottomListPopup(this);
            SimpleRoundOptionAdapter adapter = new SimpleRoundOptionAdapter(this);
            adapter.setData(mLogisticsBean.getLines());
            adapter.setOnItemClickListener(new SimpleRoundOptionAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(OptionBean item) {
                    mBottomListPopup.dismiss();
                    // The cast requires every item in the lines list to be a LinesBean, which the
                    // adapter's data guarantees.
                    LogisticsBean.LinesBean bean = (LogisticsBean.LinesBean) item;
                    viewBinding.tvLineName.setText(bean.getLineName());
                    viewBinding.tvLineManager.setText(bean.getPersonName());
                    viewBinding.tvLineManagerPhone.setText(bean.getPersonMobile());
                    if (TextUtils.isEmpty(bean.getDriverName())){
                        viewBinding.lineDivide.setVisibility(View.GONE);
                        viewBinding.lineDriverLayout.setVisibility(View.GONE);
                    }else {
                        viewBinding.lineDivide.setVisibility(View.VISIBLE);
                        viewBinding.lineDriverLayout.setVisibility(View.VISIBLE);
                        viewBinding.tvLineDriver.setText(bean.getDriverName());
                        viewBinding.tvLineDriverPhone.setText(bean.getDriverMobile());
                    }
                    viewBinding.lineLayout.setVisibility(View.VISIBLE);
                }
            });
            mBottomListPopup.setAdapter(adapter);
            // asCustom applies back-press dismissal and the shadow background to the popup
            // instance; the builder's result is not kept because the same instance is shown again
            // later.
            new XPopup.Builder(this)
                    .dismissOnBackPressed(true)
                    .hasShadowBg(true)
                    .asCustom(mBottomListPopup);
        }
        mBottomListPopup.show();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
