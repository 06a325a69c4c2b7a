/*
 * Lets the user pick an order line for a shipment and returns it to the caller. The start and
 * arrival address codes and a GoodsInfoBean come in through the launching Intent. On the first
 * onResume these values, plus the goods type, weight and volume, are sent to
 * OrderLinePresenter.getLinesByMonth. updateView fills the adapter and switches the Gloading
 * holder between its empty and loaded states. Pressing continue returns the adapter's selected
 * line as the "data" extra with RESULT_OK.
 */
package com.lzx.zwfh.view.activity;

import android.content.Intent;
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
import com.lzx.zwfh.databinding.ActivitySelectOrderLineBinding;
import com.lzx.zwfh.entity.GoodsInfoBean;
import com.lzx.zwfh.entity.OrderLineBean;
import com.lzx.zwfh.presenter.OrderLinePresenter;
import com.lzx.zwfh.view.adapter.OrderLineAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectOrderLineActivity extends BaseTitleActivity<OrderLinePresenter> {

    private ActivitySelectOrderLineBinding viewBinding;
    private OrderLineAdapter mOrderLineAdapter;
    private boolean isFirstLoad = true;
    private GoodsInfoBean mGoodsInfoBean;
    private String startAddressCode;
    private String arriveAddressCode;

    @Override
    protected View getContentView(ViewGroup parent) {
        viewBinding = ActivitySelectOrderLineBinding.inflate(getLayoutInflater(), parent, true);
        return viewBinding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The default must be set before Gloading.getDefault().wrap below. It gives the wrapped
        // list its background colour and its empty-state text.
        Gloading.initDefault(new ListLoadAdapter(getResources().getColor(R.color.background_color2), "暂无运单"));
        mPresenter = new OrderLinePresenter(this);
        // The retry action reruns loadData with the same intent values.
        mHolder = Gloading.getDefault().wrap(viewBinding.recyclerView)
                .withRetry(new Runnable() {
                    @Override
                    public void run() {
                        //重试的逻辑
                        loadData();
                    }
                });
        // These extras must be read here, before onResume calls loadData. loadData calls methods
        // on mGoodsInfoBean, so a missing "data" extra makes loading throw.
        mGoodsInfoBean = getIntent().getParcelableExtra("data");
        startAddressCode = getIntent().getStringExtra("startAddressCode");
        arriveAddressCode = getIntent().getStringExtra("arriveAddressCode");
        setLeftIon(R.drawable.title_back_icon);
        setTitle("线路选择", TITLE_ALIGN_CENTER);
        initListView();
    }

    private void initListView() {
        // The adapter starts with no data. It is attached to the RecyclerView only in the first
        // onResume.
        mOrderLineAdapter = new OrderLineAdapter(this, R.layout.item_order_line, null);
        // Pull-to-refresh is turned off, and the refresh and load-more callbacks below do nothing,
        // so the list loads only through loadData.
        viewBinding.recyclerView.setRefreshEnable(false);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        viewBinding.recyclerView.setLayoutManager(manager);

        viewBinding.recyclerView.setRefreshLoadListener(new RefreshRecyclerView.RefreshLoadListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void upLoad() {
            }
        });
    }


    @OnClick({R.id.title_back_btn, R.id.btn_continue})
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_btn:
                finish();
                break;

            case R.id.btn_continue:
                invoice();
                break;
        }
    }

    /**
     * 返回选中的线路
     */
    private void invoice() {
        // getSelectedData is null when no line has been chosen. The screen then stays open with a
        // prompt instead of returning an empty result.
        OrderLineBean data = mOrderLineAdapter.getSelectedData();
        if (data == null) {
            showToast("请选择线路");
            return;
        }

        Intent intent = new Intent();
        intent.putExtra("data", data);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 第一次打开才初始化数据
        if (isFirstLoad) {
            viewBinding.recyclerView.setAdapter(mOrderLineAdapter);
            loadData();
            isFirstLoad = false;
        }
    }

    protected void loadData() {
        showLoading();
        // Null address codes are put into the map unchanged.
        Map<String, Object> params = new HashMap<>();
        params.put("startAddressCode", startAddressCode);
        params.put("arriveAddressCode", arriveAddressCode);
        params.put("goodsType", mGoodsInfoBean.getGoodsType());
        params.put("goodsWeight", mGoodsInfoBean.getOrderWeight());
        params.put("goodsVolume", mGoodsInfoBean.getOrderVolume());

        mPresenter.getLinesByMonth(params);
    }

    public void updateView(List<OrderLineBean> lines) {
        mOrderLineAdapter.setNewInstance(lines);
        // A null or empty list shows the empty state with the hint set in initViews.
        if (lines == null || lines.size() == 0) {
            showEmpty();
        } else {
            showLoadSuccess();
        }
    }

    /**
     * Only stops the refresh indicator. It does not change the list data.
     */
    public void onRefreshFailed() {
        viewBinding.recyclerView.refreshCompleted();
    }

    public void onUpLoadFailed() {
        viewBinding.recyclerView.loadFailed();
    }
}
