/*
 * Shows a paged list of waybills filtered by a status string derived from the "type" argument,
 * with pull-to-refresh, load-more and tap-to-open-detail. initViews creates the presenter, wraps
 * the RecyclerView in a loading/empty/retry holder and picks the status. The first onResume then
 * attaches the adapter and requests page 1. Results come back through updateView, whose codes 1, 2
 * and 3 match the codes this fragment passes for initial load, load-more and refresh, and through
 * the two failure callbacks. A WaybillChangeEvent reloads page 1, and the event registration lasts
 * from initViews to onDestroyView.
 */
package com.lzx.zwfh.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import com.lzx.zwfh.entity.WaybillBean;
import com.lzx.zwfh.event.WaybillChangeEvent;
import com.lzx.zwfh.presenter.WaybillPresenter;
import com.lzx.zwfh.view.activity.WaybillDetailActivity;
import com.lzx.zwfh.view.adapter.WaybillAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WaybillListFragment extends BaseFragment<WaybillPresenter> {

    /**
     * Sent with every request and handed to the adapter; the load-more page number is also derived
     * from it.
     */
    private int pageSize = 10;
    private FragmentRecyclerViewBinding viewBinding;
    private WaybillAdapter mWaybillAdapter;

    /**
     * Stays null unless type matches a case in initViews; comma-separated values cover several
     * statuses in one filter.
     */
    private String status;
    /**
     * Reset to true in onDestroyView so that a recreated view gets its adapter attached and its
     * data reloaded on the next resume.
     */
    private boolean isFirstLoad = true;
    private int type;

    /**
     * Stores type in the arguments bundle, so it survives fragment recreation and is read back in
     * onCreate.
     */
    public static WaybillListFragment newInstance(int type) {
        WaybillListFragment fragment = new WaybillListFragment();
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
            // Missing arguments leave type at 0, which maps to status "0".
            type = arguments.getInt("type");
        }
        Log.i("luzx", "onCreate type:" + type);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected View getContentView() {
        viewBinding = FragmentRecyclerViewBinding.inflate(getLayoutInflater());
        return viewBinding.getRoot();
    }

    @Override
    protected void initViews() {
        // Paired with unregister in onDestroyView; EventBus rejects registering the same
        // subscriber twice, so the two calls must stay matched.
        EventBus.getDefault().register(this);
        ListLoadAdapter loadAdapter = new ListLoadAdapter(getResources().getColor(R.color.background_color2), "暂无运单");
        // Made the default before wrap, so the holder created just below is built from this
        // loadAdapter.
        Gloading.initDefault(loadAdapter);
        mPresenter = new WaybillPresenter(this);
        // Retry on the error view reruns loadData, which shows the loading state again before
        // fetching page 1.
        mHolder = Gloading.getDefault().wrap(viewBinding.recyclerView).withRetry(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        });
        // Map the list type to the waybill status filter sent to the server
        switch (type) {
            case 0:
                status = "0";
                break;
            case 1:
                status = "1";
                break;
            case 2:
                status = "2";
                break;
            case 3:
                status = "3";
                break;
            case 4:
                status = "5";
                break;
            case 5:
                status = "99";
                break;
            // The negative types select combined status lists and set a more specific empty-state
            // message.
            case -1:
                status = "0,1,2,3,4,5";
                loadAdapter.setEmptyHint("暂无要处理的运单");
                break;
            case -2:
                status = "0,1,2,3,4";
                loadAdapter.setEmptyHint("暂无运输的运单");
                break;
            // Any other type leaves status null.
            default:
                break;
        }
        initListView();
    }

    private void initListView() {
        // Starts with null data; updateView fills the list.
        mWaybillAdapter = new WaybillAdapter(getActivity(), R.layout.item_waybill, null, false);

        viewBinding.recyclerView.setRefreshEnable(true);
        mWaybillAdapter.setPageSize(pageSize);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        viewBinding.recyclerView.setLayoutManager(layoutManager);
        viewBinding.recyclerView.setRefreshLoadListener(new RefreshRecyclerView.RefreshLoadListener() {
            @Override
            public void upLoad() {
                // The next page is the number of pages already held plus one: with 20 items and
                // pageSize 10, ceil(20 / 10.0) = 2, so page 3 is requested. The float division
                // lets ceil round a partial page up.
                int index = (int) Math.ceil((mWaybillAdapter.getData().size() / (float) pageSize)) + 1;
                mPresenter.getWaybillList(2, status, index, pageSize);
            }

            @Override
            public void onRefresh() {
                // Refetches page 1 with code 3, so updateView replaces the list and stops the
                // refresh indicator.
                mPresenter.getWaybillList(3, status, 1, pageSize);
            }
        });
        mWaybillAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                Intent intent = new Intent(getActivity(), WaybillDetailActivity.class);
                // position indexes the adapter's current data, so the id is read at click time
                // rather than captured earlier.
                intent.putExtra("waybillId", mWaybillAdapter.getData().get(position).getId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter is attached and the first page fetched only on the first resume after the
        // view is created, so coming back from the detail screen does not reload the list.
        if (isFirstLoad) {
            viewBinding.recyclerView.setAdapter(mWaybillAdapter);
            loadData();
            isFirstLoad = false;
        }
    }

    /**
     * Used for the first load and by retry; updateView code 1 later switches from the loading
     * state to content or empty.
     */
    protected void loadData() {
        showLoading();
        mPresenter.getWaybillList(1, status, 1, pageSize);
    }

    /**
     * Same request as loadData but without the loading overlay, so an event-driven reload keeps
     * the current list visible.
     */
    protected void refreshData() {
        mPresenter.getWaybillList(1, status, 1, pageSize);
    }

    /**
     * Code 1 replaces the data and shows content or empty. Code 2 appends, or marks no more data
     * when the page is empty. Code 3 replaces the data and always stops the refresh indicator.
     */
    public void updateView(int loadType, List<WaybillBean> waybillBeans) {
        switch (loadType) {
            case 1:
                mWaybillAdapter.setNewInstance(waybillBeans);
                if (waybillBeans == null || waybillBeans.size() == 0) {
                    showEmpty();
                } else {
                    showLoadSuccess();
                }
                break;
            case 2:
                if (waybillBeans == null || waybillBeans.size() == 0) {
                    // An empty page is how the end of the list is detected; nothing is appended in
                    // that case.
                    viewBinding.recyclerView.isNoMoreData();
                } else {
                    mWaybillAdapter.addData(waybillBeans);
                }
                break;
            case 3:
                mWaybillAdapter.setNewInstance(waybillBeans);
                if (waybillBeans == null || waybillBeans.size() == 0) {
                    showEmpty();
                }
                viewBinding.recyclerView.refreshCompleted();
                break;
            default:
                break;
        }
    }

    /**
     * Only the refresh indicator is stopped; the list already shown stays as it was.
     */
    public void onRefreshFailed() {
        viewBinding.recyclerView.refreshCompleted();
    }

    public void onUpLoadFailed() {
        viewBinding.recyclerView.loadFailed();
    }

    /**
     * MAIN mode runs this on the UI thread, whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WaybillChangeEvent event) {
        refreshData();
    }

    @Override
    public void onDestroyView() {
        // Unregistering here pairs with the registration in initViews, which runs again when the
        // view is recreated.
        EventBus.getDefault().unregister(this);
        isFirstLoad = true;
        super.onDestroyView();
    }
}
