/*
 * Lists the user's invoices page by page, shows the total invoiced amount, and links to applying
 * for an invoice, title management and mailing addresses. initViews registers with EventBus,
 * builds the loading wrapper and pull-to-refresh, creates the presenter, sets up the list and
 * starts the first load. loadData asks the presenter for the total and for page 1 as data type 1.
 * Scrolling to the end asks for the next page as type 2, and updateView replaces or appends by
 * that type. An InvoiceOrderChangeEvent reloads from page 1, and a touch outside a focused
 * EditText hides the keyboard.
 */
package com.lzx.zwfh.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.solteza.base.view.activity.BaseTitleActivity;
import com.solteza.base.view.loadadapter.ListLoadAdapter;
import com.solteza.base.widget.Gloading;
import com.solteza.base.widget.refreshload.RefreshRecyclerView;
import com.lzx.zwfh.R;
import com.lzx.zwfh.databinding.ActivityInvoiceManageBinding;
import com.lzx.zwfh.entity.InvoiceBean;
import com.lzx.zwfh.event.InvoiceOrderChangeEvent;
import com.lzx.zwfh.presenter.InvoiceManagePresenter;
import com.lzx.zwfh.view.adapter.InvoiceAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发票管理
 */
public class InvoiceManageActivity extends BaseTitleActivity<InvoiceManagePresenter> {
    private ActivityInvoiceManageBinding viewBinding;
    private InvoiceAdapter mInvoiceAdapter;//发票列表
    private ListLoadAdapter listLoadAdapter;
    /**
     * The adapter and every list request share this size, so the page number derived in upLoad
     * matches the rows already loaded.
     */
    private int pageSize = 10;

    @Override
    protected View getContentView(ViewGroup parentView) {
        viewBinding = ActivityInvoiceManageBinding.inflate(getLayoutInflater(), parentView, true);
        return viewBinding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Paired with unregister in onDestroy; onEvent receives order-change events only between
        // the two.
        EventBus.getDefault().register(this);
        setSwipeBackEnable(false);
        initTitle();
        listLoadAdapter = new ListLoadAdapter(getResources().getColor(R.color.background_color2),
                "暂无数据");
        Gloading.initDefault(listLoadAdapter);
        // Retry re-runs loadData, the same reload used by pull-to-refresh and by the change event.
        mHolder = Gloading.getDefault().wrap(viewBinding.recyclerView).withRetry(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        });
        viewBinding.refreshHeader.setColorSchemeResources(R.color.theme_color);
        viewBinding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadData();
            }
        });
        // The empty state shows the "暂无数据" text without a retry button.
        listLoadAdapter.setEmptyShowRetryBtn(false);

        // Created before initData runs, because initData calls into the presenter through
        // loadData.
        mPresenter = new InvoiceManagePresenter(this);

        initListView();
        initData();
    }

    /**
     * Ends the smartRefresh pull animation; loadData does not stop it itself.
     */
    public void finishRefresh(){
        viewBinding.smartRefresh.finishRefresh();
    }

    private void initTitle() {
        setLightStatusBar(false);
        setLeftIon(R.drawable.title_back_icon, getResources().getColor(R.color.white));
        setTitle("发票管理", TITLE_ALIGN_CENTER);
        setTitleBackgroundColor(getResources().getColor(R.color.theme_color));
        setTitleTextColor(getResources().getColor(R.color.white));
    }
    
    private void initListView() {
        // Starts with no rows; data comes in through updateView.
        mInvoiceAdapter = new InvoiceAdapter(this, R.layout.item_invoice, null);
        mInvoiceAdapter.setPageSize(pageSize);

        // The recycler view's own refresh is turned off because pull-to-refresh is handled by
        // smartRefresh. Only its load-more callback is used.
        viewBinding.recyclerView.setRefreshEnable(false);
        LinearLayoutManager ll = new LinearLayoutManager(this);
        viewBinding.recyclerView.setLayoutManager(ll);
        viewBinding.recyclerView.setRefreshLoadListener(new RefreshRecyclerView.RefreshLoadListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void upLoad() {
                // Derives the last loaded page from the row count. For example, 20 rows with
                // pageSize 10 gives ceil(2.0) = 2, so page 3 is requested. The float cast stops
                // integer division from dropping a fraction.
                int currPage = (int) Math.ceil((float)mInvoiceAdapter.getData().size() / pageSize);
                int page = currPage + 1;
                mPresenter.getInvoiceList(2, page, pageSize);
            }
        });

        viewBinding.recyclerView.setAdapter(mInvoiceAdapter);
        mInvoiceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(InvoiceManageActivity.this, InvoiceDetailActivity.class);
                // Sends the tapped InvoiceBean under "data", the key InvoiceDetailActivity reads.
                intent.putExtra("data", mInvoiceAdapter.getData().get(position));
                startActivity(intent);
            }
        });
    }

    protected void initData() {
        // The loading state is shown only here; later reloads through loadData keep the current
        // view until results arrive.
        showLoading();
        loadData();
    }

    private void loadData(){
        mPresenter.getInvoiceTotalAmount();
        // Always requests page 1 as data type 1, so updateView replaces the list rather than
        // adding to it.
        mPresenter.getInvoiceList(1,1, pageSize);
    }

    public void updateInvoiceTotalAmount(String amount){
        viewBinding.tvInvoiceTotalAmount.setText(amount);
    }

    /**
     * Type 1 replaces the adapter data, then shows the empty or success state depending on whether
     * any rows came back. Type 2 appends another page, and a null or empty page tells the list
     * there is no more data. Other types are ignored.
     */
    public void updateView(int dataType, List<InvoiceBean> list){
        switch (dataType){
            case 1:
                mInvoiceAdapter.setNewInstance(list);
                if(list==null || list.size()==0){
                    showEmpty();
                }else {
                    showLoadSuccess();
                }
                break;
            case 2:
                if(list==null || list.size()==0){
                    viewBinding.recyclerView.isNoMoreData();
                }else {
                    mInvoiceAdapter.addData(list);
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InvoiceOrderChangeEvent event) {
        loadData();
    }

    public void onRefreshFailed() {
        viewBinding.recyclerView.refreshCompleted();
    }

    /**
     * Marks the pending load-more as failed on the recycler view.
     */
    public void onUpLoadFailed() {
        viewBinding.recyclerView.loadFailed();
    }

    @OnClick({R.id.title_back_btn, R.id.btn_apply_invoice, R.id.btn_invoice_title, R.id.btn_post_address})
    void onClicked(View v) {
        // One handler serves all four buttons, so the view id picks the screen to open.
        switch (v.getId()) {
            case R.id.title_back_btn:
                //返回
                finish();
                break;
            case R.id.btn_apply_invoice:
                //申请开票
                startActivity(new Intent(this, InvoiceOrderActivity.class));
                break;
            case R.id.btn_invoice_title:
                //抬头管理
                startActivity(new Intent(this, InvoiceTitleActivity.class));
                break;
            case R.id.btn_post_address:
                //邮寄地址
                startActivity(new Intent(this, PostAddressActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checked only on ACTION_DOWN, so each touch hides the keyboard at most once, not on every
        // move.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            hideKeyboard(ev, getCurrentFocus(), this);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboard(MotionEvent ev, View view, Activity context) {
        // Hides the soft keyboard when the touch falls outside the focused EditText's on-screen
        // rectangle. For example, a field at left 100 with width 200 spans x 100 to 300, so a
        // touch at raw x 350 hides it. If the focus is on another kind of view or on nothing,
        // nothing happens. Any exception is printed and swallowed.
        try {
            if (view != null && view instanceof EditText) {
                int[] location = {0, 0};
                // 获取输入框当前的location位置
                view.getLocationOnScreen(location);
                int left = location[0];
                int top = location[1];
                int right = left + view.getWidth();
                int bottom = top + view.getHeight();
                float moveY = ev.getRawY();
                // 判断当前点击位置是否在EditText的区域内
                if (ev.getRawX() < left || ev.getRawX() > right || moveY < top || ev.getRawY() > bottom) {
                    // 隐藏软键盘
                    IBinder token = view.getWindowToken();
                    InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this no further change events reach the finished activity.
        EventBus.getDefault().unregister(this);
    }
}
