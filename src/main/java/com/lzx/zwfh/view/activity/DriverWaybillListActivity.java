/*
 * Lists a driver's past waybills page by page. initViews reads driverId from the intent, installs
 * a Gloading wrapper around the list with a retry that reloads, and sets up the RecyclerView with
 * pull-to-refresh turned off, so only load-more remains. The first onResume attaches the adapter
 * and requests page 1 (action 1). Scrolling to the end requests the next page (action 2). The
 * presenter passes each result to updateView with its action code, or calls onRefreshFailed or
 * onUpLoadFailed.
 */
package com.lzx.zwfh.view.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.solteza.base.view.activity.BaseTitleActivity;
import com.solteza.base.view.loadadapter.ListLoadAdapter;
import com.solteza.base.widget.Gloading;
import com.solteza.base.widget.refreshload.RefreshRecyclerView;
import com.lzx.zwfh.R;
import com.lzx.zwfh.databinding.ActivityBillBinding;
import com.lzx.zwfh.entity.WaybillBean;
import com.lzx.zwfh.presenter.DriverWaybillPresenter;
import com.lzx.zwfh.view.adapter.WaybillAdapter;

import java.util.List;

public class DriverWaybillListActivity extends BaseTitleActivity<DriverWaybillPresenter> {
    private ActivityBillBinding viewBinding;
    private WaybillAdapter mWaybillAdapter;
    /**
     * Rows per page, used both in requests and in working out the next page number.
     */
    private int pageSize = 10;
    /**
     * Makes onResume load only once, so coming back to the screen keeps the list already loaded.
     */
    private boolean isFirstLoad = true;
    private String driverId;

    @Override
    protected View getContentView(ViewGroup parent) {
        viewBinding = ActivityBillBinding.inflate(getLayoutInflater(), parent, true);
        return viewBinding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setLeftIon(R.drawable.title_back_icon);
        setTitle("历史运单", TITLE_ALIGN_CENTER);
        showTitleLine();
        ListLoadAdapter listLoadAdapter = new ListLoadAdapter(getResources().getColor(R.color.background_color2), "暂无运单");
        // Sets the default adapter that Gloading.getDefault() uses in the wrap below, so it must
        // run first.
        Gloading.initDefault(listLoadAdapter);
        mPresenter = new DriverWaybillPresenter(this);
        mHolder = Gloading.getDefault().wrap(viewBinding.recyclerView)
                .withRetry(new Runnable() {
                    @Override
                    public void run() {
                        loadData();
                    }
                });

        // May be null if the caller did not supply it; it is passed as is to every request.
        driverId = getIntent().getStringExtra("driverId");
        listLoadAdapter.setEmptyHint("暂无运单");
        initListView();
    }

    private void initListView() {
        mWaybillAdapter = new WaybillAdapter(this, R.layout.item_waybill, null, false);
        //设置是否可以刷新
        viewBinding.recyclerView.setRefreshEnable(false);
        //设置pageSize
        mWaybillAdapter.setPageSize(pageSize);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        viewBinding.recyclerView.setLayoutManager(manager);
        viewBinding.recyclerView.setRefreshLoadListener(new RefreshRecyclerView.RefreshLoadListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void upLoad() {
                // Next page from the rows already loaded: 20 rows at 10 per page gives ceil(2.0) +
                // 1 = 3, and 15 rows gives ceil(1.5) + 1 = 3.
                int size = mWaybillAdapter.getData().size();
                int page = (int) Math.ceil(size / (float) pageSize) + 1;
                mPresenter.getDriverWaybillList(2, driverId, page, pageSize);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFirstLoad) {
            // The adapter is attached here rather than in initListView, just before the first
            // load.
            viewBinding.recyclerView.setAdapter(mWaybillAdapter);
            loadData();
            isFirstLoad = false;
        }
    }

    /**
     * Shows the loading state, then requests page 1 with action 1, which the retry runnable also
     * uses.
     */
    protected void loadData() {
        //等于1是第一次加载
        showLoading();
        mPresenter.getDriverWaybillList(1, driverId, 1, pageSize);
    }

    protected void refreshData() {
        mPresenter.getDriverWaybillList(1, driverId, 1, pageSize);
    }

    public void updateView(int action, List<WaybillBean> data) {
        switch (action) {
            case 1://首次加载
                // Replaces the list; an empty or null page switches to the empty hint, and
                // anything else shows the list.
                mWaybillAdapter.setNewInstance(data);
                if (data == null || data.size() == 0) {
                    showEmpty();
                } else {
                    showLoadSuccess();
                }
                break;
            case 2://加载更多的时候
                // An empty page marks the end of the data instead of adding rows.
                if (data == null || data.size() == 0) {
                    viewBinding.recyclerView.isNoMoreData();
                } else {
                    mWaybillAdapter.addData(data);
                }
                break;
            case 3://刷新的时候
                // On refresh, the list is replaced and the refresh indicator is ended whether or
                // not rows came back.
                mWaybillAdapter.setNewInstance(data);
                if (data == null || data.size() == 0) {
                    showEmpty();
                }
                viewBinding.recyclerView.refreshCompleted();
                break;
            default:
                break;
        }
    }

    /**
     * Stops the refresh indicator when a refresh request fails.
     */
    public void onRefreshFailed() {
        viewBinding.recyclerView.refreshCompleted();
    }

    /**
     * Puts the load-more footer into its failed state.
     */
    public void onUpLoadFailed() {
        viewBinding.recyclerView.loadFailed();
    }
}
