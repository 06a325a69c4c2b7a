/*
 * Shows a paged list of bill records with a loading and empty overlay and load-more at the bottom.
 * initViews wraps the RecyclerView in a Gloading holder and sets up the adapter and load listener.
 * loadData then requests page 1. updateView receives each result and either replaces the rows
 * (type 1) or appends to them (type 2). Pull-to-refresh is switched off, so only the first load
 * and load-more fetch data.
 */
package com.lzx.zwfh.view.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.solteza.base.view.activity.BaseTitleActivity;
import com.solteza.base.view.loadadapter.ListLoadAdapter;
import com.solteza.base.widget.Gloading;
import com.solteza.base.widget.refreshload.RefreshRecyclerView;
import com.lzx.zwfh.R;
import com.lzx.zwfh.databinding.ActivityBillBinding;
import com.lzx.zwfh.entity.BillBean;
import com.lzx.zwfh.presenter.BillPresenter;
import com.lzx.zwfh.view.adapter.BillAdapter;

import java.util.List;

public class BillActivity extends BaseTitleActivity<BillPresenter> {

    private ActivityBillBinding viewBinding;
    private BillAdapter mBillAdapter;
    /**
     * Shared by the adapter and every getBillList request, which keeps the page arithmetic in
     * upLoad consistent.
     */
    private int pageSize = 10;
    @Override
    protected View getContentView(ViewGroup rootContent) {
        viewBinding = ActivityBillBinding.inflate(getLayoutInflater(), rootContent, true);
        return viewBinding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setLeftIon(R.drawable.title_back_icon);
        setTitle("账单",TITLE_ALIGN_CENTER);

        mPresenter = new BillPresenter(this);

        // Sets the default adapter before wrap, so the holder created next uses this background
        // color and empty text; retry reruns loadData.
        Gloading.initDefault(new ListLoadAdapter(getResources().getColor(R.color.background_color2),"暂无记录"));
        mHolder = Gloading.getDefault().wrap(viewBinding.recyclerView).withRetry(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        });

        initListView();

        loadData();
    }

    private void initListView() {
        mBillAdapter = new BillAdapter(BillActivity.this,R.layout.item_bill,null);
        mBillAdapter.setPageSize(pageSize);

        viewBinding.recyclerView.setRefreshEnable(false);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        viewBinding.recyclerView.setLayoutManager(linearLayoutManager);

        viewBinding.recyclerView.setRefreshLoadListener(new RefreshRecyclerView.RefreshLoadListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void upLoad() {
                // The next page follows from the loaded row count. 20 rows with pageSize 10 gives
                // ceil(2.0)+1 = 3. The float cast keeps the fraction, so 15 rows gives ceil(1.5)+1
                // = 3 rather than 2. The leading 2 matches updateView's next-page case.
                int pageNum = (int) Math.ceil((float)mBillAdapter.getData().size()/pageSize)+1;
                mPresenter.getBillList(2,pageNum,pageSize);
            }
        });
        viewBinding.recyclerView.setAdapter(mBillAdapter);
    }

    protected void loadData(){
        showLoading();
        // Always restarts from page 1 with load type 1.
        mPresenter.getBillList(1,1,pageSize);
    }

    // loadType 1: first page, 2: next page
    public void updateView(int loadType, List<BillBean> dataSet) {
        switch (loadType) {
            case 1:

                // Hands the result to the adapter before the empty check, so a null or empty
                // result also replaces the current rows.
                mBillAdapter.setNewInstance(dataSet);
                if (dataSet == null || dataSet.size() == 0) {
                    showEmpty();
                } else {
                    showLoadSuccess();
                }
                break;
            case 2:
                // An empty next page marks the list as having no more data; otherwise the rows are
                // appended after the existing ones.
                if (dataSet == null || dataSet.size() == 0) {
                    viewBinding.recyclerView.isNoMoreData();
                } else {
                    mBillAdapter.addData(dataSet);
                }
                break;
        }
    }
    public void onRefreshFailed(){viewBinding.recyclerView.refreshCompleted();}
    public void onUpLoadFailed(){viewBinding.recyclerView.loadFailed();}
    @OnClick({R.id.title_back_btn})
    void onClicked(View v){
        switch (v.getId()){
            case R.id.title_back_btn:
                finish();
                break;
        }
    }
}
