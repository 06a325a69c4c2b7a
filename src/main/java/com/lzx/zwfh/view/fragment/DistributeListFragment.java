/*
 * Fragment that shows one page-loaded list of distribute records, filtered by a state derived from
 * its type argument. Requests go to DistributePresenter.getDistributeList with a mode number (1
 * first load, 2 load more, 3 pull to refresh). updateView takes results tagged with the same
 * numbers and decides whether records replace or extend the adapter and which loading view to
 * show. Tapping a row opens DistributeDetailActivity with the record id. Tapping the row's
 * navigation icon opens a shared bottom popup that launches Baidu or Gaode navigation to the row's
 * receiver. A DistributeChangeEvent reloads the first page.
 */
package com.lzx.zwfh.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.solteza.base.utils.MapAppUtil;
import com.solteza.base.view.fragment.BaseFragment;
import com.solteza.base.view.loadadapter.ListLoadAdapter;
import com.solteza.base.widget.Gloading;
import com.solteza.base.widget.refreshload.RefreshRecyclerView;
import com.lxj.xpopup.XPopup;
import com.lzx.zwfh.R;
import com.lzx.zwfh.databinding.FragmentRecyclerViewBinding;
import com.lzx.zwfh.entity.DistributeListBean;
import com.lzx.zwfh.entity.OptionBean;
import com.lzx.zwfh.event.DistributeChangeEvent;
import com.lzx.zwfh.presenter.DistributePresenter;
import com.lzx.zwfh.view.activity.DistributeDetailActivity;
import com.lzx.zwfh.view.adapter.DistributeAdapter;
import com.lzx.zwfh.view.adapter.SimpleRoundOptionAdapter;
import com.lzx.zwfh.view.dialog.RoundBottomListPopup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DistributeListFragment extends BaseFragment<DistributePresenter> {

    /**
     * Stays -1 when no arguments were set. In that case no case in initViews matches and state
     * keeps its initial empty string.
     */
    private int type = -1;
    private FragmentRecyclerViewBinding viewBinding;
    private DistributeAdapter mDistributeAdapter;
    /**
     * Page size shared by every request and by the adapter, and the divisor used to work out the
     * next page.
     */
    private int pageSize = 10;
    private boolean isFirstLoad = true;
    private String state = "";
    /**
     * Built on the first navigation tap and reused for every later one.
     */
    private RoundBottomListPopup selectNavigationBottomDialog;
    // The receiver of the row whose navigation was tapped last, read by the popup's listener.
    private String navAddress, navDetail;
    private double navLat, navLng;

    public static DistributeListFragment newInstance(int type) {
        DistributeListFragment fragment = new DistributeListFragment();
        Bundle bundle = new Bundle();
        // The key must match the one read back in onCreate.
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
        Log.i("AppLog", "onCreate type:" + type);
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
        // Paired with the unregister in onDestroyView. EventBus rejects registering the same
        // subscriber twice, so the two calls must stay balanced.
        EventBus.getDefault().register(this);
        // Sets the global default loading adapter, whose empty view shows the given text on the
        // given background, before getDefault wraps the list below.
        Gloading.initDefault(new ListLoadAdapter(getResources().getColor(R.color.background_color2), "暂无派单"));
        mPresenter = new DistributePresenter(this);
        // The retry action reruns the full first load, which shows the loading view again.
        mHolder = Gloading.getDefault().wrap(viewBinding.recyclerView).withRetry(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        });
        initListView();
        // Type 0 sends a null state to the presenter, and types 1 to 3 send fixed state codes. Any
        // other type keeps the empty string.
        switch (type) {
            case 0:
                state = null;
                break;
            case 1:
                state = "0";
                break;
            case 2:
                state = "1";
                break;
            case 3:
                state = "99";
                break;
        }
    }

    private void initListView() {
        mDistributeAdapter = new DistributeAdapter(getActivity(), R.layout.item_distribute, null);
        viewBinding.recyclerView.setRefreshEnable(true);
        mDistributeAdapter.setPageSize(pageSize);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        viewBinding.recyclerView.setLayoutManager(layoutManager);
        viewBinding.recyclerView.setRefreshLoadListener(new RefreshRecyclerView.RefreshLoadListener() {
            @Override
            public void upLoad() {
                // The next page is one past the pages already held. With pageSize 10, 20 items
                // gives ceil(2.0)+1 = 3, and 25 items gives ceil(2.5)+1 = 4.
                int nextPage = (int) Math.ceil(mDistributeAdapter.getData().size() / (float) pageSize) + 1;
                // 2: load more
                mPresenter.getDistributeList(2, state, nextPage, pageSize);
            }

            @Override
            public void onRefresh() {
                // 3: pull to refresh
                mPresenter.getDistributeList(3, state, 1, pageSize);
            }
        });
        mDistributeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), DistributeDetailActivity.class);
                // The detail screen gets the record id under the key distributeId.
                intent.putExtra("distributeId", mDistributeAdapter.getData().get(position).getId());
                startActivity(intent);
            }
        });
        // The navigation icon must be registered as a child click view, otherwise onItemChildClick
        // is never called for it.
        mDistributeAdapter.addChildClickViewIds(R.id.iv_navigation);
        mDistributeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_navigation) {
                    DistributeListBean.RecordsBean recordsBean = mDistributeAdapter.getData().get(position);
                    showNavigationBottomDialog(recordsBean.getReceiveAddrMaps(), recordsBean.getReceiveAddrDetail()
                            , recordsBean.getReceiveAddrLat(), recordsBean.getReceiveAddrLng());
                }
            }
        });
    }

    private void showNavigationBottomDialog(String address, String detail, double lat, double lng) {
        // The dialog, its options and its click listener are built on the first call only. Later
        // calls just show the existing dialog for the row now tapped.
        navAddress = address;
        // These fields are written before showing because the popup's listener is built once. It
        // reads the fields at click time, not this call's arguments.
        navDetail = detail;
        navLat = lat;
        navLng = lng;
        if (selectNavigationBottomDialog == null) {
            selectNavigationBottomDialog = new RoundBottomListPopup(getActivity());
            SimpleRoundOptionAdapter simpleRoundOptionAdapter = new SimpleRoundOptionAdapter(getActivity());
            List<OptionBean> options = new ArrayList<>();
            options.add(new OptionBean("百度导航", "1"));
            options.add(new OptionBean("高德导航", "2"));
            simpleRoundOptionAdapter.setData(options);
            selectNavigationBottomDialog.setAdapter(simpleRoundOptionAdapter);
            simpleRoundOptionAdapter.setOnItemClickListener(new SimpleRoundOptionAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(OptionBean option) {
                    // The popup is dismissed before any map app is launched.
                    selectNavigationBottomDialog.dismiss();
                    switch (option.getCode()) {
                        case "1":
                            // Coordinates are used only when both are positive; otherwise the map
                            // app is asked to search by text. Baidu gets address and detail as two
                            // values, while Gaode gets them joined into one string.
                            if (navLat > 0 && navLng > 0) {
                                MapAppUtil.goBaiduMap(getActivity(), navLat, navLng, navDetail);
                            } else {
                                MapAppUtil.goBaiduMapSearch(getActivity(), navAddress, navDetail);
                            }
                            break;
                        case "2":
                            if (navLat > 0 && navLng > 0) {
                                MapAppUtil.goGaodeMap(getActivity(), navLat, navLng, navDetail);
                            } else {
                                MapAppUtil.goGaodeMapSearch(getActivity(), navAddress + navDetail);
                            }
                            break;
                    }
                }
            });
            // asCustom applies back-press dismissal and a shadow background to the stored popup,
            // which is then shown through its own show().
            new XPopup.Builder(getActivity())
                    .dismissOnBackPressed(true)
                    .hasShadowBg(true)
                    .asCustom(selectNavigationBottomDialog);
        }
        selectNavigationBottomDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter is attached and the first load runs on the first resume of each view. Later
        // resumes keep the current list, which is refreshed by pull to refresh or a DistributeChangeEvent.
        if (isFirstLoad) {
            viewBinding.recyclerView.setAdapter(mDistributeAdapter);
            loadData();
            isFirstLoad = false;
        }
    }

    /**
     * Shows the loading view, then requests page 1 as a first load. updateView case 1 then
     * replaces the list and switches to the empty or success view.
     */
    protected void loadData() {
        showLoading();
        // 1: first load
        mPresenter.getDistributeList(1, state, 1, pageSize);
    }

    /**
     * Same request as loadData but without the loading view, so the current rows stay visible
     * until the reply replaces them.
     */
    protected void refreshData() {
        mPresenter.getDistributeList(1, state, 1, pageSize);
    }

    /**
     * The type parameter here is the request mode, not the fragment's type field.
     */
    public void updateView(int type, List<DistributeListBean.RecordsBean> records) {
        switch (type) {
            case 1:
                // A first load replaces the data, so a null or empty reply clears the list before
                // the empty view is shown.
                mDistributeAdapter.setNewInstance(records);
                if (records == null || records.size() == 0) {
                    showEmpty();
                } else {
                    showLoadSuccess();
                }
                break;
            case 2:
                // An empty page marks the end of the list instead of appending. A non-empty page
                // is added after the existing rows.
                if (records == null || records.size() == 0) {
                    viewBinding.recyclerView.isNoMoreData();
                } else {
                    mDistributeAdapter.addData(records);
                }
                break;
            case 3:
                // Refresh always ends the pull-to-refresh indicator, whether or not the result is
                // empty. Unlike a first load, it never switches to the success view.
                mDistributeAdapter.setNewInstance(records);
                if (records == null || records.size() == 0) {
                    showEmpty();
                }
                viewBinding.recyclerView.refreshCompleted();
                break;
        }
    }

    public void onRefreshFailed() {
        // Ends the refresh indicator on failure so the list can be pulled again; the old rows stay
        // in place.
        viewBinding.recyclerView.refreshCompleted();
    }

    public void onUpLoadFailed() {
        viewBinding.recyclerView.loadFailed();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DistributeChangeEvent event) {
        // Any change event reloads page 1 as a first load, dropping rows fetched by load more.
        refreshData();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        // Reset so that, if the fragment instance gets a new view, the next onResume attaches the
        // adapter and loads again.
        isFirstLoad = true;
        super.onDestroyView();
    }
}
