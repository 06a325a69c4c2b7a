/*
 * Lists the user's vehicles, optionally narrowed to the driver whose id arrives in the driverId
 * extra, requesting a single page through MineVehiclePresenter. Every result replaces the adapter
 * contents through updateView, which switches between the empty and content states. With
 * isSelectAble set, a tap returns the vehicle's id and number; otherwise it opens
 * VehicleAuthenticationActivity for that vehicle, and the add button opens the same screen without
 * extras. A VehicleChangeEvent repeats the first-page request.
 */
package com.lzx.zwfh.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.solteza.base.view.activity.BaseTitleActivity;
import com.solteza.base.view.loadadapter.ListLoadAdapter;
import com.solteza.base.widget.Gloading;
import com.solteza.base.widget.refreshload.RefreshRecyclerView;
import com.lzx.zwfh.R;
import com.lzx.zwfh.databinding.ActivityMineVehicleBinding;
import com.lzx.zwfh.entity.VehicleBean;
import com.lzx.zwfh.event.VehicleChangeEvent;
import com.lzx.zwfh.presenter.MineVehiclePresenter;
import com.lzx.zwfh.view.adapter.VehicleAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineVehicleActivity extends BaseTitleActivity<MineVehiclePresenter> {
    private ActivityMineVehicleBinding viewBinding;
    private VehicleAdapter mVehicleAdapter;
    /**
     * Page size for every request; only page 1 is ever requested in this class.
     */
    private int pageSize = 10;
    private boolean isSelectAble;
    /**
     * Null when the extra is absent; passed unchanged to every list request.
     */
    private String driverId;

    @Override
    protected View getContentView(ViewGroup parent) {
        viewBinding = ActivityMineVehicleBinding.inflate(getLayoutInflater(), parent, true);
        return viewBinding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Registered first so VehicleChangeEvent is delivered for the life of the screen;
        // unregistered in onDestroy.
        EventBus.getDefault().register(this);
        setSwipeBackEnable(false);
        setLeftIon(R.drawable.title_back_icon);
        setTitle("我的车辆", TITLE_ALIGN_CENTER);

        isSelectAble = getIntent().getBooleanExtra("isSelectAble", false);
        driverId = getIntent().getStringExtra("driverId");

        // Must be set before Gloading.getDefault() wraps the list, since it supplies the empty
        // text and background.
        Gloading.initDefault(new ListLoadAdapter(getResources().getColor(R.color.background_color2), "暂无车辆"));
        mHolder = Gloading.getDefault().wrap(viewBinding.vehicleRecyclerView).withRetry(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        });
        mPresenter = new MineVehiclePresenter(this);
        initListView();
        loadData();
    }

    private void initListView() {
        mVehicleAdapter = new VehicleAdapter(this, R.layout.item_vehicle, null);
        // Pull-to-refresh is turned off on the list.
        viewBinding.vehicleRecyclerView.setRefreshEnable(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        viewBinding.vehicleRecyclerView.setLayoutManager(layoutManager);
        viewBinding.vehicleRecyclerView.setRefreshLoadListener(new RefreshRecyclerView.RefreshLoadListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void upLoad() {
            }
        });
        mVehicleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        viewBinding.vehicleRecyclerView.setAdapter(mVehicleAdapter);
        mVehicleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Pick mode returns the row's id and vehicle number with RESULT_OK and closes;
                // otherwise the authentication screen opens with isView true and that id.
                if (isSelectAble) {
                    Intent intent = new Intent();
                    intent.putExtra("vehicleId", mVehicleAdapter.getData().get(position).getId());
                    intent.putExtra("vehicleNo", mVehicleAdapter.getData().get(position).getVehicleNumber());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    Intent intent = new Intent(MineVehicleActivity.this, VehicleAuthenticationActivity.class);
                    intent.putExtra("isView", true);
                    intent.putExtra("id", mVehicleAdapter.getData().get(position).getId());
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Shows loading, then asks for page 1 with load type 1 for the stored driverId.
     */
    protected void loadData() {
        showLoading();
        //loadType  1-下拉 、2-上拉
        mPresenter.getMineVehicleList(1, driverId, 1, pageSize);
    }

    /**
     * loadType is not examined: each result replaces the list, and a null or empty list shows the
     * empty state.
     */
    public void updateView(int loadType, List<VehicleBean.RecordBean> records) {
        mVehicleAdapter.setNewInstance(records);
        if (records == null || records.size() == 0) {
            showEmpty();
        } else {
            showLoadSuccess();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVehicleChangeEvent(VehicleChangeEvent event) {
        // Same request as loadData but without calling showLoading first.
        mPresenter.getMineVehicleList(1, driverId, 1, pageSize);
    }

    @OnClick({R.id.title_back_btn, R.id.btn_add})
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_btn:
                finish();
                break;
            case R.id.btn_add:
                // Opens the authentication screen with no extras, unlike the item tap, which
                // passes isView and an id.
                startActivity(new Intent(this, VehicleAuthenticationActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Ends the list's refresh state after a failed refresh.
     */
    public void onRefreshFailed() {
        viewBinding.vehicleRecyclerView.refreshCompleted();
    }

    /**
     * Marks the current load-more attempt as failed on the list.
     */
    public void onUpLoadFailed() {
        viewBinding.vehicleRecyclerView.loadFailed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
