/*
 * Loads page 1 of the customer list and reloads it whenever a CustomerChangeEvent is posted.
 * updateView replaces the whole adapter content on each result and switches the wrapped list
 * between its empty and loaded states. The right title button asks for camera permission and, only
 * when it is granted, opens ScanActivity for a result under REQUEST_SCAN_CODE. The EventBus
 * registration from initViews ends in onDestroy.
 */
package com.lzx.zwfh.view.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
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
import com.lzx.zwfh.databinding.ActivityMineCustomerBinding;
import com.lzx.zwfh.entity.UserBean;
import com.lzx.zwfh.event.CustomerChangeEvent;
import com.lzx.zwfh.presenter.MineCustomerPresenter;
import com.lzx.zwfh.view.adapter.CustomerAdapter;
import com.lzx.zwfh.view.dialog.ChatPopup;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineCustomerActivity extends BaseTitleActivity<MineCustomerPresenter> {
    private ActivityMineCustomerBinding viewBinding;
    private CustomerAdapter mCustomerAdapter;
    private int pageSize = 10;
    private boolean isSelectAble;//是否可选择
    private ChatPopup mChatPopup;
    private static final int REQUEST_SCAN_CODE = 1;
    private RxPermissions mRxPermissions;

    @Override
    protected View getContentView(ViewGroup container) {
        viewBinding = ActivityMineCustomerBinding.inflate(getLayoutInflater(), container, true);
        return viewBinding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        setSwipeBackEnable(false);
        setLeftIon(R.drawable.title_back_icon);
        setTitle("我的客户", TITLE_ALIGN_CENTER);
        setRightIcon(R.drawable.scan_icon,Color.BLACK);

        // Installs this screen's empty-list text as the default before the wrap below uses it.
        Gloading.initDefault(new ListLoadAdapter(getResources().getColor(R.color.background_color2), "暂无客户"));
        mHolder = Gloading.getDefault().wrap(viewBinding.driverRecyclerView)
                .withRetry(new Runnable() {
                    @Override
                    public void run() {
                        loadData();
                    }
                });

        // Created before loadData, which calls it straight away.
        mPresenter = new MineCustomerPresenter(this);

        initListView();
        loadData();
    }

    private void initListView() {
        mCustomerAdapter = new CustomerAdapter(this,R.layout.item_customer,null);

        // Refresh is switched off and both listener callbacks are empty, so the list only changes
        // through loadData and onEvent.
        viewBinding.driverRecyclerView.setRefreshEnable(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        viewBinding.driverRecyclerView.setLayoutManager(layoutManager);
        viewBinding.driverRecyclerView.setRefreshLoadListener(new RefreshRecyclerView.RefreshLoadListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void upLoad() {
            }
        });
        viewBinding.driverRecyclerView.setAdapter(mCustomerAdapter);

    }


    /**
     * Shows loading first, then requests page 1; the retry action also runs it.
     */
    protected void loadData() {
        showLoading();
        mPresenter.getCustomerList(1);
    }

    /**
     * loadMode is not read: each call replaces the list, and a null or empty list shows the empty
     * state.
     */
    @SuppressWarnings("unchecked")
    public void updateView(int loadMode, List<UserBean> userFreezeBeans) {
        mCustomerAdapter.setNewInstance(userFreezeBeans);
        if(userFreezeBeans ==null || userFreezeBeans.size() ==0){
            showEmpty();
        }else{
            showLoadSuccess();
        }
    }

    /**
     * 客户变更后刷新列表
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CustomerChangeEvent event){
        // Reloads page 1 on the main thread without showing the loading state first.
        mPresenter.getCustomerList(1);
    }


    @OnClick({R.id.title_back_btn, R.id.title_right_btn})
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_btn:
                finish();
                break;
            case R.id.title_right_btn:
                goScan();
                break;
        }
    }

    private void goScan() {
        // RxPermissions is made on the first scan tap and reused.
        if(mRxPermissions==null){
            mRxPermissions = new RxPermissions(this);
        }
        // The consumer gets true only when camera access is granted; a refusal starts nothing.
        mRxPermissions.request( Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    // Opened for a result tagged with REQUEST_SCAN_CODE, which is 1.
                    startActivityForResult(new Intent(MineCustomerActivity.this, ScanActivity.class), REQUEST_SCAN_CODE);
                }
            }
        });

    }

    /**
     * Ends the refresh indicator after a failed refresh.
     */
    public void onRefreshFailed() {
        viewBinding.driverRecyclerView.refreshCompleted();
    }

    /**
     * Marks the last page load as failed on the list.
     */
    public void onUpLoadFailed() {
        viewBinding.driverRecyclerView.loadFailed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initViews.
        EventBus.getDefault().unregister(this);
    }


}
