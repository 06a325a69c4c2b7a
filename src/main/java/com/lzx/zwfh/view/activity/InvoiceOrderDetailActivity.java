/*
 * Shows the orders that belong to one invoice in a list and lets the user export that detail and
 * share the returned link through WeChat. initViews reads the invoice id from the launching
 * intent, creates the presenter and wraps the list in a Gloading holder for its loading, empty and
 * retry states. The first onResume attaches the adapter and requests page 1. Results and failures
 * arrive through the public methods updateView, onRefreshFailed and onUpLoadFailed. The title's
 * right button asks the presenter to export, and exportSuccess shares the resulting URL.
 */
package com.lzx.zwfh.view.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.solteza.base.utils.WxShareUtils;
import com.solteza.base.view.activity.BaseTitleActivity;
import com.solteza.base.view.loadadapter.ListLoadAdapter;
import com.solteza.base.widget.Gloading;
import com.solteza.base.widget.refreshload.RefreshRecyclerView;
import com.lzx.zwfh.R;
import com.lzx.zwfh.app.MainApplication;
import com.lzx.zwfh.databinding.ActivityInvoiceOrderDetailBinding;
import com.lzx.zwfh.entity.OrderBean;
import com.lzx.zwfh.presenter.InvoiceOrderDetailPresenter;
import com.lzx.zwfh.view.adapter.InvoiceOrderDetailAdapter;

import java.util.List;

public class InvoiceOrderDetailActivity extends BaseTitleActivity<InvoiceOrderDetailPresenter>{

    /**
     * Assigned in getContentView, which runs before initViews, because initViews and initListView
     * already use it to reach the recycler view.
     */
    private ActivityInvoiceOrderDetailBinding viewBinding;

    private InvoiceOrderDetailAdapter mInvoiceOrderDetailAdapter;

    private String invoiceId;

    @Override
    protected View getContentView(ViewGroup container) {
        // Passing attachToRoot true makes the inflater add the layout to the container itself, so
        // the returned root is already in place.
        viewBinding = ActivityInvoiceOrderDetailBinding.inflate(getLayoutInflater(),container,true);
        return viewBinding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Gloading keeps one process-wide default adapter, so each screen re-initialises it with
        // its own empty-state text. This must happen before getDefault().wrap below, or the holder
        // would show another screen's empty text.
        Gloading.initDefault(new ListLoadAdapter(getResources().getColor(R.color.background_color2), "暂无运单"));
        // The presenter must exist before loadData or any click reaches it.
        mPresenter = new InvoiceOrderDetailPresenter(this);

        // mHolder is the holder the inherited showLoading, showEmpty and showLoadSuccess act on.
        // Its retry action repeats the full load, including the loading state.
        mHolder = Gloading.getDefault().wrap(viewBinding.recyclerView).withRetry(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        });

        // Read once and reused for every page request and for export. If the extra is missing,
        // null is passed on unchanged.
        invoiceId = getIntent().getStringExtra("invoiceId");

        setLeftIon(R.drawable.title_back_icon);
        setTitle("开票明细",TITLE_ALIGN_CENTER);
        setRightIcon(R.drawable.export_icon);

        initListView();
    }

    private void initListView(){
        // The adapter starts with no data and is only attached to the list on the first onResume.
        mInvoiceOrderDetailAdapter = new InvoiceOrderDetailAdapter(this,R.layout.item_invoice_order_detail,null);
        // Pull-to-refresh is switched off, so the list only changes through explicit loads.
        viewBinding.recyclerView.setRefreshEnable(false);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        viewBinding.recyclerView.setLayoutManager(mLayoutManager);
        viewBinding.recyclerView.setRefreshLoadListener(new RefreshRecyclerView.RefreshLoadListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void upLoad() {
            }
        });
    }

    /**
     * The matching ViewBinding class attaches this method to both title buttons.
     */
    @OnClick({R.id.title_back_btn, R.id.title_right_btn})
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_btn:
                finish();
                break;
            case R.id.title_right_btn:
                mPresenter.exportInvoice(invoiceId);
                break;
        }
    }

    /**
     * Guards onResume so the adapter is attached and page 1 is requested once, not every time the
     * user returns to this screen.
     */
    private boolean isFirstLoad = true;
    @Override
    public void onResume() {
        super.onResume();
        if (isFirstLoad){
            viewBinding.recyclerView.setAdapter(mInvoiceOrderDetailAdapter);
            loadData();
            isFirstLoad = false;
        }
    }

    /**
     * Unlike refreshData, this first switches the holder to its loading state, so the list is
     * covered until a result or an empty state is shown.
     */
    protected void loadData(){
        showLoading();
        // Page 1 is requested with the same invoice id every time.
        mPresenter.getInvoiceOrderList(1,invoiceId);
    }

    protected void refreshData(){
        mPresenter.getInvoiceOrderList(1,invoiceId);
    }

    /**
     * Shares the URL as a web page through WeChat using the application's app id, with a fixed
     * title and an empty description.
     */
    public void exportSuccess(String url){
        WxShareUtils.shareWebPage(MainApplication.getInstance(),MainApplication.getInstance().wechatAppid,"开票明细","",url);
    }

    /**
     * type selects how a page is applied. 1 replaces the data and switches the holder to empty or
     * success. 2 appends a later page. 3 replaces the data after a refresh and stops the refresh
     * indicator. For example, type 2 with an empty list marks the list as having no more data and
     * returns, leaving the adapter untouched.
     */
    public void updateView(int type, List<OrderBean> list) {
        switch (type) {
            case 1:
                mInvoiceOrderDetailAdapter.setNewInstance(list);
                if (list == null || list.size() == 0) {
                    showEmpty();
                }else {
                    showLoadSuccess();
                }
                break;
            case 2:
                if (list == null || list.size() == 0) {
                    viewBinding.recyclerView.isNoMoreData();
                    return;
                }
                mInvoiceOrderDetailAdapter.addData(list);
                break;
            case 3:
                // Unlike case 1, a non-empty refresh result does not call showLoadSuccess; only
                // the empty case changes the holder's state.
                mInvoiceOrderDetailAdapter.setNewInstance(list);
                if (list == null || list.size() == 0) {
                    showEmpty();
                }
                viewBinding.recyclerView.refreshCompleted();
                break;
        }
    }

    /**
     * Ends the refresh indicator so a failed refresh does not leave it spinning.
     */
    public void onRefreshFailed() {
        viewBinding.recyclerView.refreshCompleted();
    }

    /**
     * Puts the list's load-more footer into its failed state.
     */
    public void onUpLoadFailed() {
        viewBinding.recyclerView.loadFailed();
    }

}
