package com.lzx.zwfh.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.solteza.base.view.fragment.BaseFragment;
import com.solteza.base.view.loadadapter.ListLoadAdapter;
import com.solteza.base.widget.Gloading;
import com.solteza.base.widget.refreshload.RefreshRecyclerView;
import com.lzx.zwfh.R;
import com.lzx.zwfh.databinding.FragmentInvoiceOrderBinding;
import com.lzx.zwfh.entity.OrderBean;
import com.lzx.zwfh.event.InvoiceOrderChangeEvent;
import com.lzx.zwfh.presenter.InvoiceOrderPresenter;
import com.lzx.zwfh.view.activity.AddInvoiceActivity;
import com.lzx.zwfh.view.adapter.InvoiceOrderAdapter;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Orders that can be invoiced, for one tab of InvoiceOrderActivity: type 0 ordinary orders, type 1
 * big-customer (monthly) orders. The checked orders go to AddInvoiceActivity with the extras
 * "orderIds" (ids joined by ","), "orderNum" (their count as a String) and "type".
 */
public class InvoiceOrderFragment extends BaseFragment<InvoiceOrderPresenter> {

    private int pageSize = 10;
    private FragmentInvoiceOrderBinding viewBinding;
    private InvoiceOrderAdapter mInvoiceOrderAdapter;
    private boolean isFirstLoad = true;
    private int type;

    public static InvoiceOrderFragment newInstance(int type) {
        InvoiceOrderFragment fragment = new InvoiceOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getInt("type");
        }
    }

    @Override
    protected View getContentView() {
        viewBinding = FragmentInvoiceOrderBinding.inflate(getLayoutInflater());
        return viewBinding.getRoot();
    }

    @Override
    protected void initViews() {
        // Paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        Gloading.initDefault(new ListLoadAdapter(getResources().getColor(R.color.background_color2), "暂无可开票订单"));
        mPresenter = new InvoiceOrderPresenter(this);
        mHolder = Gloading.getDefault().wrap(viewBinding.recyclerView).withRetry(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        });
        initListView();
    }

    private void initListView() {
        mInvoiceOrderAdapter = new InvoiceOrderAdapter(getActivity(), R.layout.item_invoice_order, null);
        viewBinding.recyclerView.setRefreshEnable(true);
        mInvoiceOrderAdapter.setPageSize(pageSize);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.recyclerView.setRefreshLoadListener(new RefreshRecyclerView.RefreshLoadListener() {
            @Override
            public void upLoad() {
                int index = (int) Math.ceil((mInvoiceOrderAdapter.getData().size() / (float) pageSize)) + 1;
                getList(2, index);
            }

            @Override
            public void onRefresh() {
                getList(3, 1);
            }
        });
        mInvoiceOrderAdapter.setOnCheckChangedListener(new InvoiceOrderAdapter.OnCheckChangedListener() {
            @Override
            public void onCheckChanged() {
                updateCheckAll();
            }
        });
    }

    /**
     * The "all" box follows the selection; an empty list never counts as all checked.
     */
    private void updateCheckAll() {
        int selected = mInvoiceOrderAdapter.getSelectedData().size();
        viewBinding.checkBoxAll.setChecked(selected > 0 && selected == mInvoiceOrderAdapter.getData().size());
    }

    private void getList(int requestType, int page) {
        if (type == 1) {
            mPresenter.getMonthlyInvoiceOrderList(requestType, page, pageSize);
        } else {
            mPresenter.getInvoiceOrderList(requestType, page, pageSize);
        }
    }

    @OnClick({R.id.check_box_all, R.id.btn_confirm})
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.check_box_all:
                // The box has already toggled itself; the adapter follows its new state.
                mInvoiceOrderAdapter.checkAll(viewBinding.checkBoxAll.isChecked());
                break;
            case R.id.btn_confirm:
                confirm();
                break;
        }
    }

    private void confirm() {
        Map<String, OrderBean> selected = mInvoiceOrderAdapter.getSelectedData();
        if (selected.size() == 0) {
            showToast("请选择要开票的订单");
            return;
        }
        StringBuilder orderIds = new StringBuilder();
        for (String id : selected.keySet()) {
            orderIds.append(id).append(",");
        }
        Intent intent = new Intent(getActivity(), AddInvoiceActivity.class);
        intent.putExtra("orderIds", orderIds.substring(0, orderIds.length() - 1));
        intent.putExtra("orderNum", String.valueOf(selected.size()));
        intent.putExtra("type", type);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFirstLoad) {
            viewBinding.recyclerView.setAdapter(mInvoiceOrderAdapter);
            loadData();
            isFirstLoad = false;
        }
    }

    protected void loadData() {
        showLoading();
        getList(1, 1);
    }

    public void updateView(int loadType, List<OrderBean> orderBeans) {
        switch (loadType) {
            case 1:
                mInvoiceOrderAdapter.getSelectedData().clear();
                mInvoiceOrderAdapter.setNewInstance(orderBeans);
                if (orderBeans == null || orderBeans.size() == 0) {
                    showEmpty();
                } else {
                    showLoadSuccess();
                }
                break;
            case 2:
                if (orderBeans == null || orderBeans.size() == 0) {
                    viewBinding.recyclerView.isNoMoreData();
                } else {
                    mInvoiceOrderAdapter.addData(orderBeans);
                }
                break;
            case 3:
                mInvoiceOrderAdapter.getSelectedData().clear();
                mInvoiceOrderAdapter.setNewInstance(orderBeans);
                if (orderBeans == null || orderBeans.size() == 0) {
                    showEmpty();
                }
                viewBinding.recyclerView.refreshCompleted();
                break;
            default:
                break;
        }
        updateCheckAll();
    }

    public void onRefreshFailed() {
        viewBinding.recyclerView.refreshCompleted();
    }

    public void onUpLoadFailed() {
        viewBinding.recyclerView.loadFailed();
    }

    /**
     * An invoice was applied for (or its tax paid): the invoiced orders leave the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InvoiceOrderChangeEvent event) {
        if (!isFirstLoad) {
            getList(1, 1);
        }
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
