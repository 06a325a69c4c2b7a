package com.lzx.zwfh.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.solteza.base.view.fragment.BaseFragment;
import com.solteza.base.view.loadadapter.ListLoadAdapter;
import com.solteza.base.widget.Gloading;
import com.solteza.base.widget.refreshload.RefreshRecyclerView;
import com.lzx.zwfh.R;
import com.lzx.zwfh.databinding.FragmentRecyclerViewBinding;
import com.lzx.zwfh.entity.OrderBean;
import com.lzx.zwfh.event.OrderChangeEvent;
import com.lzx.zwfh.presenter.OrderPresenter;
import com.lzx.zwfh.view.activity.OrderDetailActivity;
import com.lzx.zwfh.view.adapter.OrderAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Paged order list for one tab of OrderListActivity.tabs. The "type" argument (the tab index)
 * picks the orderState filter: 0 all (no filter), 1 "0" to publish, 2 "1" to accept, 3 "2" to pick
 * up, 4 "3,4" in transit, 5 "5" delivered.
 */
public class OrderListFragment extends BaseFragment<OrderPresenter> {

    private int pageSize = 10;
    private FragmentRecyclerViewBinding viewBinding;
    private OrderAdapter mOrderAdapter;

    private String state;
    private boolean isFirstLoad = true;
    private int type;

    public static OrderListFragment newInstance(int type) {
        OrderListFragment fragment = new OrderListFragment();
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
        viewBinding = FragmentRecyclerViewBinding.inflate(getLayoutInflater());
        return viewBinding.getRoot();
    }

    @Override
    protected void initViews() {
        // Paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        Gloading.initDefault(new ListLoadAdapter(getResources().getColor(R.color.background_color2), "暂无订单"));
        mPresenter = new OrderPresenter(this);
        mHolder = Gloading.getDefault().wrap(viewBinding.recyclerView).withRetry(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        });
        switch (type) {
            case 1:
                state = "0";
                break;
            case 2:
                state = "1";
                break;
            case 3:
                state = "2";
                break;
            case 4:
                state = "3,4";
                break;
            case 5:
                state = "5";
                break;
            // 0 (all) and unknown tabs send no state.
            default:
                state = null;
                break;
        }
        initListView();
    }

    private void initListView() {
        mOrderAdapter = new OrderAdapter(getActivity(), R.layout.item_order, null);
        viewBinding.recyclerView.setRefreshEnable(true);
        mOrderAdapter.setPageSize(pageSize);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        viewBinding.recyclerView.setLayoutManager(layoutManager);
        viewBinding.recyclerView.setRefreshLoadListener(new RefreshRecyclerView.RefreshLoadListener() {
            @Override
            public void upLoad() {
                int index = (int) Math.ceil((mOrderAdapter.getData().size() / (float) pageSize)) + 1;
                // 2: load more, 3: pull to refresh, 1: first load, as updateView reads them.
                mPresenter.getOrderList(2, state, index, pageSize);
            }

            @Override
            public void onRefresh() {
                mPresenter.getOrderList(3, state, 1, pageSize);
            }
        });
        mOrderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                intent.putExtra("orderId", mOrderAdapter.getData().get(position).getId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter is attached and the first page fetched on the first resume of each view only.
        if (isFirstLoad) {
            viewBinding.recyclerView.setAdapter(mOrderAdapter);
            loadData();
            isFirstLoad = false;
        }
    }

    protected void loadData() {
        showLoading();
        mPresenter.getOrderList(1, state, 1, pageSize);
    }

    protected void refreshData() {
        mPresenter.getOrderList(1, state, 1, pageSize);
    }

    public void updateView(int loadType, List<OrderBean> orderBeans) {
        switch (loadType) {
            case 1:
                mOrderAdapter.setNewInstance(orderBeans);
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
                    mOrderAdapter.addData(orderBeans);
                }
                break;
            case 3:
                mOrderAdapter.setNewInstance(orderBeans);
                if (orderBeans == null || orderBeans.size() == 0) {
                    showEmpty();
                }
                viewBinding.recyclerView.refreshCompleted();
                break;
            default:
                break;
        }
    }

    public void onRefreshFailed() {
        viewBinding.recyclerView.refreshCompleted();
    }

    public void onUpLoadFailed() {
        viewBinding.recyclerView.loadFailed();
    }

    /**
     * Any order change reloads page 1, but only once this list has loaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderChangeEvent event) {
        if (!isFirstLoad) {
            refreshData();
        }
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        isFirstLoad = true;
        super.onDestroyView();
    }
}
