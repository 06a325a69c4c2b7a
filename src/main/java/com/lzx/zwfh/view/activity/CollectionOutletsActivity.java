/*
 * Lists collection outlets near a waybill and lets the user call an outlet, navigate to it, or
 * hand the waybill to it. The waybill arrives as the Parcelable "data" extra, and its id drives
 * the single list request in loadData; the presenter answers through updateView. Item child clicks
 * can dial the number stored in the view's tag, open a navigation choice popup for the outlet's
 * location, or confirm a collection request. The navigation fields are written on each navigation
 * click and read later by the listener of the reused popup.
 */
package com.lzx.zwfh.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.solteza.base.utils.MapAppUtil;
import com.solteza.base.view.activity.BaseTitleActivity;
import com.solteza.base.view.dialog.ConfirmCancelDialog;
import com.solteza.base.view.loadadapter.ListLoadAdapter;
import com.solteza.base.widget.Gloading;
import com.solteza.base.widget.refreshload.RefreshRecyclerView;
import com.lxj.xpopup.XPopup;
import com.lzx.zwfh.R;
import com.lzx.zwfh.databinding.ActivityCollectionOutletsBinding;
import com.lzx.zwfh.entity.OptionBean;
import com.lzx.zwfh.entity.WaybillBean;
import com.lzx.zwfh.event.CollectionOutletsBean;
import com.lzx.zwfh.presenter.CollectionOutletsPresenter;
import com.lzx.zwfh.presenter.ConfirmArrivedPresenter;
import com.lzx.zwfh.view.adapter.CollectionOutletsAdapter;
import com.lzx.zwfh.view.adapter.SimpleRoundOptionAdapter;
import com.lzx.zwfh.view.dialog.RoundBottomListPopup;

import java.util.ArrayList;
import java.util.List;

public class CollectionOutletsActivity extends BaseTitleActivity<CollectionOutletsPresenter>{

    private ActivityCollectionOutletsBinding viewBinding;
    private CollectionOutletsAdapter mCollectionOutletsAdapter;
    /**
     * Read from the intent in initViews. loadData and the collection request dereference it, so
     * the "data" extra must be supplied.
     */
    private WaybillBean mWaybillBean;
    private RoundBottomListPopup selectNavigationBottomDialog;
    private ConfirmCancelDialog mConfirmCancelDialog;
    /**
     * These four fields hold the destination of the latest navigation click. The popup and its
     * listener are created once, so they read the destination from these fields instead of
     * capturing it.
     */
    private String mNavMapDesc;
    private String mNavAddress;
    private double mNavLat;
    private double mNavLng;

    private ConfirmArrivedPresenter mConfirmArrivedPresenter;

    @Override
    protected View getContentView(ViewGroup container) {
        viewBinding = ActivityCollectionOutletsBinding.inflate(getLayoutInflater(), container, true);
        return viewBinding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setSwipeBackEnable(false);
        setLeftIon(R.drawable.title_back_icon);
        setTitle("代收网点", TITLE_ALIGN_CENTER);

        // Set before wrap so that the holder created below uses this background colour and
        // empty-state text.
        Gloading.initDefault(new ListLoadAdapter(getResources().getColor(R.color.background_color2),"附近暂无网点"));
        mHolder =  Gloading.getDefault().wrap(viewBinding.recyclerView).withRetry(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        });

        // Must be read before loadData, which needs the waybill id.
        mWaybillBean= getIntent().getParcelableExtra("data");

        mPresenter = new CollectionOutletsPresenter(this);

        initListView();
        loadData();
    }

    private void initListView() {

        mCollectionOutletsAdapter = new CollectionOutletsAdapter(this, R.layout.item_collection_outlets, null);
        // Refresh is disabled and both callbacks are empty, so the list is loaded once, without
        // paging.
        viewBinding.recyclerView.setRefreshEnable(false);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        viewBinding.recyclerView.setLayoutManager(manager);
        viewBinding.recyclerView.setRefreshLoadListener(new RefreshRecyclerView.RefreshLoadListener() {
            @Override
            public void upLoad() {

            }

            @Override
            public void onRefresh() {

            }
        });

        viewBinding.recyclerView.setAdapter(mCollectionOutletsAdapter);

        // Only these three child ids deliver item child clicks to the listener below.
        mCollectionOutletsAdapter.addChildClickViewIds(R.id.tv_name_phone,R.id.iv_navigation,R.id.btn_operate);
        mCollectionOutletsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Finds the outlet of the clicked row by its adapter position.
                CollectionOutletsBean bean = mCollectionOutletsAdapter.getData().get(position);
                switch (view.getId()){
                    case R.id.tv_name_phone:
                       Intent intent = new Intent(Intent.ACTION_DIAL);
                       // The number comes from the view's tag. ACTION_DIAL opens the dialer with
                       // the number filled in and does not place the call.
                       intent.setData(Uri.parse("tel:"+view.getTag()));
                       startActivity(intent);
                        break;
                    case R.id.iv_navigation:
                        showNavigationBottomDialog(bean.getAddrMapDesc(),bean.getContactAddress(),bean.getLatitude(),bean.getLongitude());
                        break;
                    case R.id.btn_operate:
                        // The dialog is created once and reused. Its listener and content are set
                        // again on every click, so the confirmation always applies to the row that
                        // was tapped.
                        if(mConfirmCancelDialog==null){
                            mConfirmCancelDialog = new ConfirmCancelDialog(CollectionOutletsActivity.this,"申请派送",null);
                        }
                        mConfirmCancelDialog.setOnConfirmClickListener(new ConfirmCancelDialog.OnConfirmClickListener() {
                            @Override
                            public void onClick() {
                                // Sends the waybill route id together with the chosen outlet id.
                                mPresenter.collection(mWaybillBean.getWaybillRouteId(),bean.getId());

                            }
                        });
                        mConfirmCancelDialog.setContent("是否将该运单交由["+bean.getName()+"]派送？派费以网点线下协商为准。");
                        mConfirmCancelDialog.show();
                        break;
                }


            }
        });

    }

    /**
     * The destination is stored in fields first; the popup and its options are built only on the
     * first call.
     */
    private void showNavigationBottomDialog(String mapDesc,String address,double lat,double lng) {

        mNavMapDesc = mapDesc;
        mNavAddress = address;
        mNavLat = lat;
        mNavLng = lng;
        if(selectNavigationBottomDialog ==null){
            selectNavigationBottomDialog = new RoundBottomListPopup(this);
            SimpleRoundOptionAdapter gridRoundOptionAdapter = new SimpleRoundOptionAdapter(this);
            List<OptionBean> optionBeans = new ArrayList<>();
            OptionBean optionBeanBaidu = new OptionBean("百度导航",  "1");
            OptionBean optionBeanGd = new OptionBean("高德导航", "2");
            optionBeans.add(optionBeanBaidu);
            optionBeans.add(optionBeanGd);
            gridRoundOptionAdapter.setData(optionBeans);
            selectNavigationBottomDialog.setAdapter(gridRoundOptionAdapter);

            gridRoundOptionAdapter.setOnItemClickListener(new SimpleRoundOptionAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(OptionBean data) {
                    selectNavigationBottomDialog.dismiss();
                    switch (data.getCode()) {
                        case "1":
                            // A latitude or longitude of zero or below counts as no location. In
                            // that case the first option searches by map description and address;
                            // otherwise it navigates to the coordinates. For example, lat 0 leads
                            // to a search, while lat 30.5 with lng 114.3 navigates.
                            if(mNavLat<=0||mNavLng<=0){
                                MapAppUtil.goBaiduMapSearch(CollectionOutletsActivity.this,mNavMapDesc,mNavAddress);
                            }else {
                                MapAppUtil.goBaiduMap(CollectionOutletsActivity.this, mNavLat,  mNavLng, mNavAddress);
                            }

                            break;
                        case "2":
                            if(mNavLat<=0||mNavLng<=0){
                                // The second option's search joins the map description and the
                                // address into a single query string.
                                MapAppUtil.goGaodeMapSearch(CollectionOutletsActivity.this,mNavMapDesc+mNavAddress);
                            }else {
                                MapAppUtil.goGaodeMap(CollectionOutletsActivity.this, mNavLat,  mNavLng, mNavAddress);
                            }
                            break;
                    }

                }
            });

            // Applies back-press dismissal and a shadow background to the popup. The builder's
            // return value is not kept; the popup is shown through the field below.
            new XPopup.Builder(this)
                    .dismissOnBackPressed(true)
                    .hasShadowBg(true)
                    .asCustom(selectNavigationBottomDialog);
        }

        selectNavigationBottomDialog.show();

    }

    /**
     * Shows the loading view and requests the outlets for the waybill's id, passing 1 as the first
     * argument.
     */
    protected void loadData() {
        showLoading();
        mPresenter.getNearbyList(1,mWaybillBean.getId());
    }

    /**
     * status is not read here. Each result replaces the whole list, and an empty or null result
     * shows the empty view.
     */
    public void updateView(int status,List<CollectionOutletsBean> data){
        mCollectionOutletsAdapter.setNewInstance(data);
        if(data==null||data.size()==0){
            showEmpty();

        }else {
            showLoadSuccess();

        }
    }

    @OnClick({R.id.title_back_btn})
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_btn:
                finish();
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Failure callbacks that end the list's refresh indicator or mark load-more as failed.
     */
    public void onRefreshFailed() {
        viewBinding.recyclerView.refreshCompleted();
    }

    public void onUpLoadFailed() {
        viewBinding.recyclerView.loadFailed();
    }


}
