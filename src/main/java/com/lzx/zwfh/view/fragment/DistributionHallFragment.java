/*
 * Shows the driver's delivery route and a paged list of waybills that can be grabbed, and keeps
 * both in step with the presenter. The route is held in mDriveOrderLineBean. Edits to it are sent
 * to the presenter as copies, and the server's answer comes back through updateDriveLine, which
 * reloads the list only when the start or arrive code sets changed. List results arrive in
 * updateView with an operation type: 1 for a full load, 2 for appending a page, 3 for a pull
 * refresh. Tapping grab stores the row and asks the presenter for a vehicle check, whose answer in
 * hasCar opens the detail screen or a prompt to bind a vehicle.
 */
package com.lzx.zwfh.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.solteza.base.utils.StringUtil;
import com.solteza.base.view.dialog.ConfirmCancelDialog;
import com.solteza.base.view.fragment.BaseFragment;
import com.solteza.base.view.loadadapter.ListLoadAdapter;
import com.solteza.base.widget.Gloading;
import com.solteza.base.widget.refreshload.RefreshRecyclerView;
import com.lzx.zwfh.R;
import com.lzx.zwfh.databinding.FragmentDistributionHallBinding;
import com.lzx.zwfh.entity.DeliveryOrderBean;
import com.lzx.zwfh.entity.DriveOrderLineBean;
import com.lzx.zwfh.event.DeliveryOrderEvent;
import com.lzx.zwfh.presenter.DistributionPresenter;
import com.lzx.zwfh.view.activity.DeliveryOrderDetailActivity;
import com.lzx.zwfh.view.activity.MainActivity;
import com.lzx.zwfh.view.activity.VehicleAuthenticationActivity;
import com.lzx.zwfh.view.adapter.DeliveryOrderAdapter;
import com.solvator.library.bean.Area2Bean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DistributionHallFragment extends BaseFragment<DistributionPresenter> {

    private FragmentDistributionHallBinding viewBinding;
    private DriveOrderLineBean mDriveOrderLineBean;
    private DeliveryOrderAdapter mDeliveryOrderAdapter;

    private int pageSize = 10;
    private ConfirmCancelDialog mConfirmCancelDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected View getContentView() {
        viewBinding = FragmentDistributionHallBinding.inflate(getLayoutInflater());
        return viewBinding.getRoot();
    }



    @Override
    protected void initViews() {
        EventBus.getDefault().register(this);

        // Sets the global default loading adapter, with the background colour and the empty-state
        // text, before wrap below uses Gloading.getDefault().
        Gloading.initDefault(new ListLoadAdapter(getResources().getColor(R.color.background_color2),"暂无运单"));

        mPresenter = new DistributionPresenter(this);

        excludeStatusBar(viewBinding.titleLayout);

        // The retry action on the error state repeats the full first-page load.
        mHolder = Gloading.getDefault().wrap(viewBinding.recyclerView).withRetry(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        });

        // The route request is sent before the list and the placeholder route are set up, and the
        // screen starts in the empty state until a load fills it.
        mPresenter.getDriverDeliveryLine();


        initListView();
        updateDriveOrderLineView();


        showEmpty();
    }

    private void updateDriveOrderLineView(){
        // Placeholder route with code "00" for both ends. After this, mDriveOrderLineBean is never
        // null, which updateDriveLine and the voice toggle rely on when they dereference it.
        if(mDriveOrderLineBean == null){
            mDriveOrderLineBean = new DriveOrderLineBean();
            mDriveOrderLineBean.setStartAddrCode("00");
            mDriveOrderLineBean.setStartAddrMaps("无");
            mDriveOrderLineBean.setArriveAddrCode("00");
            mDriveOrderLineBean.setArriveAddrMaps("无");
        }
        viewBinding.tvStartCity.setText(mDriveOrderLineBean.getStartAddrMaps());
        viewBinding.tvEndCity.setText(mDriveOrderLineBean.getArriveAddrMaps());
        viewBinding.btnVoiceBroadcastSwitch.setChecked(mDriveOrderLineBean.isVoice());
    }

    private void initListView(){

        // The adapter starts with no data, and rows come only through updateView.
        mDeliveryOrderAdapter = new DeliveryOrderAdapter(getActivity(), R.layout.item_delivery_waybill, null, false);

        viewBinding.recyclerView.setRefreshEnable(true);

        mDeliveryOrderAdapter.setPageSize(pageSize);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        viewBinding.recyclerView.setLayoutManager(manager);

        viewBinding.recyclerView.setRefreshLoadListener(new RefreshRecyclerView.RefreshLoadListener() {
            @Override
            public void upLoad() {
                // Derives the next page from the rows already shown: with 20 rows and pageSize 10,
                // ceil(2.0) is 2, so page 3 is requested.
                int page = (int) Math.ceil(mDeliveryOrderAdapter.getData().size() / (float)pageSize);
                mPresenter.getDeliveryWaybillList(2, page+1, pageSize,!isHidden());
            }

            @Override
            public void onRefresh() {
                mPresenter.getDeliveryWaybillList(3, 1, pageSize,!isHidden());
            }
        });

        mDeliveryOrderAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Kept in a field because the presenter answers asynchronously through
                // hasCar(boolean), which reads this row.
                selectedDeliveryOrderBean = mDeliveryOrderAdapter.getData().get(position);
                mPresenter.hasCar();
            }
        });
        mDeliveryOrderAdapter.addChildClickViewIds(R.id.btn_grab_will);
        viewBinding.recyclerView.setAdapter(mDeliveryOrderAdapter);
    }

    public void updateDriveLine(DriveOrderLineBean bean){
        // The old codes are split before the field is replaced, so the comparison below sees the
        // previous route.
        String[] old_startAddrCode = mDriveOrderLineBean.getStartAddrCode().split(",");
        String[] old_arriveAddrCode = mDriveOrderLineBean.getArriveAddrCode().split(",");
        String[] startAddrCode = bean.getStartAddrCode().split(",");
        String[] arriveAddrCode = bean.getArriveAddrCode().split(",");
        this.mDriveOrderLineBean = bean;
        updateDriveOrderLineView();
        ((MainActivity)getActivity()).hideDriverLineStartPlaceSelector();
        ((MainActivity)getActivity()).hideDriverLineArrivePlaceSelector();
        // The list is reloaded only if the start set or the arrive set differs. A voice-only
        // change keeps the same codes and does not reload.
        if(!checkArrayEquals(old_startAddrCode,startAddrCode) || !checkArrayEquals(old_arriveAddrCode,arriveAddrCode)){//不相等
            loadData();//重新加载数据
        }
    }

    /**
     * The comparison ignores order: the lengths must match and each old entry must appear
     * somewhere in the new array, so "1,2" and "2,1" count as equal.
     */
    private boolean checkArrayEquals(String[] oldarry, String[] newarry){
        if(oldarry == newarry){
            return true;
        }
        if(oldarry.length != newarry.length){
            return false;
        }
        for(String str : oldarry){
            if(!contain(newarry, str)){
                return false;
            }
        }
        return true;
    }

    /**
     * A linear scan with String.equals. A null element in arry would throw here.
     */
    private boolean contain(String[] arry , String value){
        boolean res = false;
        for(String str : arry){
            if(str.equals(value)){
                res = true;
                break;
            }
        }
        return res;
    }

    public void updateDriverLineStart(final List<Area2Bean> selectedList){
        showLoadDialog(null);
        String code = "";
        String address = "";
        for (Area2Bean area : selectedList) {
            code += area.getCode() + ",";
            address += area.getName() + ",";
        }
        // Drops the trailing comma left by the loop. The shown route stays as it is until the
        // server answers, so updateDriveLine can tell a changed route.
        DriveOrderLineBean line = JSON.parseObject(JSON.toJSONString(mDriveOrderLineBean), DriveOrderLineBean.class);
        line.setStartAddrCode(code.substring(0, code.length() - 1));
        line.setStartAddrMaps(address.substring(0, address.length() - 1));

        mPresenter.setDriverDeliveryLine(line);
    }

    public void updateDriverLineEnd(final List<Area2Bean> selectedList){
        showLoadDialog(null);
        String code = "";
        String address = "";
        for (Area2Bean area : selectedList) {
            code += area.getCode() + ",";
            address += area.getName() + ",";
        }
        // Same JSON round-trip copy as in updateDriverLineStart, so only the arrive fields differ
        // from the held route.
        DriveOrderLineBean line = JSON.parseObject(JSON.toJSONString(mDriveOrderLineBean), DriveOrderLineBean.class);
        line.setArriveAddrCode(code.substring(0, code.length() - 1));
        line.setArriveAddrMaps(address.substring(0, address.length() - 1));

        mPresenter.setDriverDeliveryLine(line);
    }

    @OnClick({R.id.tv_start_city,R.id.tv_end_city,R.id.btn_voice_broadcast_switch})
    void onClicked(View v){
        List<Area2Bean> list;
        // Filled by getLocationInWindow with the view's window x and y. The selector is placed at
        // y plus the view's height, just under the tapped text: for y 200 and height 40, that is
        // 240.
        int[] position = {0,0};
        switch (v.getId()) {
            case R.id.tv_start_city:
                viewBinding.tvStartCity.getLocationInWindow(position);
                // Rebuilds the current selection as Area2Bean items, pairing codes and names by
                // index. A code with no name at its index keeps its name unset.
                String code = mDriveOrderLineBean == null ? "" : mDriveOrderLineBean.getStartAddrCode();
                String address = mDriveOrderLineBean == null ? "" : mDriveOrderLineBean.getStartAddrMaps();

                List<String> codes = StringUtil.split(code, ",");
                List<String> addresses = StringUtil.split(address, ",");

                list = new ArrayList<>();
                for(int i=0;i<codes.size();i++){
                    String _code = codes.get(i);
                    Area2Bean bean = new Area2Bean();
                    bean.setCode(_code);
                    if(i < addresses.size()) {
                        bean.setName(addresses.get(i));
                    }
                    list.add(bean);
                }
                 ((MainActivity)getActivity()).hideDriverLineArrivePlaceSelector();
                 ((MainActivity)getActivity()).showDriverLineStartPlaceSelector(position[1] + viewBinding.tvStartCity.getHeight(),list);
                break;
            case R.id.tv_end_city:
                viewBinding.tvEndCity.getLocationInWindow(position);

                String code1 = mDriveOrderLineBean == null ? "" : mDriveOrderLineBean.getArriveAddrCode();
                String address1 = mDriveOrderLineBean == null ? "" : mDriveOrderLineBean.getArriveAddrMaps();

                List<String> codes1 = StringUtil.split(code1, ",");
                List<String> addresses1 = StringUtil.split(address1, ",");

                list = new ArrayList<>();
                for(int i=0;i<codes1.size();i++){
                    String _code = codes1.get(i);
                    Area2Bean bean = new Area2Bean();
                    bean.setCode(_code);
                    if(i < addresses1.size()) {
                        bean.setName(addresses1.get(i));
                    }
                    list.add(bean);
                }
                ((MainActivity)getActivity()).hideDriverLineStartPlaceSelector();
                ((MainActivity)getActivity()).showDriverLineArrivePlaceSelector(position[1] + viewBinding.tvEndCity.getHeight(),list);
                break;
            case R.id.btn_voice_broadcast_switch:
                showLoadDialog(null);

                // Unlike the route edits, this changes the held bean in place, setting voice to
                // the opposite of the switch's current checked state before sending it.
                mDriveOrderLineBean.setVoice(!viewBinding.btnVoiceBroadcastSwitch.isChecked());

                mPresenter.setDriverDeliveryLine(mDriveOrderLineBean);
                break;
        }
    }

    /**
     * The row whose grab button was tapped last, read in hasCar. It stays null until a grab tap.
     */
    private DeliveryOrderBean selectedDeliveryOrderBean;

    /**
     * Slides v down from one view-height above into place over 300 ms at constant speed. The view
     * is made visible when the animation starts, and fillAfter keeps the final position.
     */
    private void showSelector(final View v){
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,0,Animation.RELATIVE_TO_SELF,0,
                Animation.RELATIVE_TO_SELF,-1,Animation.RELATIVE_TO_SELF,0);

        AnimationSet set = new AnimationSet(true);
        set.addAnimation(animation);
        LinearInterpolator lin = new LinearInterpolator();
        set.setInterpolator(lin);
        set.setDuration(300);
        set.setFillAfter(true);
        set.setFillBefore(false);
        set.setRepeatCount(0);
        set.cancel();
        set.reset();
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                v.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        v.startAnimation(set);

    }

    /**
     * Mirror of showSelector: slides v up by its own height, then sets it GONE once the animation
     * ends.
     */
    private void hideSelector(final View v){
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,0,Animation.RELATIVE_TO_SELF,0,
                Animation.RELATIVE_TO_SELF,0,Animation.RELATIVE_TO_SELF,-1);

        AnimationSet set = new AnimationSet(true);
        set.addAnimation(animation);
        LinearInterpolator lin = new LinearInterpolator();
        set.setInterpolator(lin);
        set.setDuration(300);
        set.setFillAfter(true);
        set.setFillBefore(false);
        set.setRepeatCount(0);
        set.cancel();
        set.reset();
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                v.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        v.startAnimation(set);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hidden fragments can still reach onResume, so only the visible one refreshes.
        if(!isHidden()){
            refreshData();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!isHidden()){
            refreshData();
        }
    }

    /**
     * Full reload with the loading state shown. It is used for retry and route changes, while
     * refreshData reloads without it.
     */
    protected void loadData() {
        showLoading();
        mPresenter.getDeliveryWaybillList(1, 1, pageSize,!isHidden());
    }

    /**
     * Type 1 replaces the rows and switches between the empty and success states. Type 2 appends,
     * or marks the list as having no more data when the page is empty. Type 3 replaces the rows,
     * shows the empty state only when there are none, and ends the refresh indicator.
     */
    public void updateView(int operationType, List<DeliveryOrderBean> list) {
        switch (operationType){
            case 1:
                mDeliveryOrderAdapter.setNewInstance(list);
                if(list == null || list.size() == 0){
                    showEmpty();
                }else {
                    showLoadSuccess();
                }
                break;
            case 2:
                if(list == null || list.size() == 0){
                    viewBinding.recyclerView.isNoMoreData();
                }else{
                    mDeliveryOrderAdapter.addData(list);
                }
                break;
            case 3:
                mDeliveryOrderAdapter.setNewInstance(list);
                if(list == null || list.size() == 0){
                    showEmpty();
                }
                viewBinding.recyclerView.refreshCompleted();
                break;
        }
    }

    public void onRefreshFailed() {
        viewBinding.recyclerView.refreshCompleted();
    }

    public void onUpLoadFailed() {
        viewBinding.recyclerView.loadFailed();
    }

    @Override
    public void onDestroyView() {
        // Pairs with the register call in initViews, so events stop before the binding's views go
        // away.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeliveryOrderEvent event) {
        // mPresenter is assigned only in initViews, so an event that arrives earlier is ignored.
        if(mPresenter!=null) {
            refreshData();
        }
    }

    private void refreshData() {
        // Reloads page 1 as operation type 1 with the last argument fixed to false, without
        // showing the loading state.
        mPresenter.getDeliveryWaybillList(1, 1, pageSize,false);
    }

    public void hasCar(boolean result) {
        if(!result){
            // The prompt dialog is built once and then reused. Its confirm button opens vehicle
            // authentication.
            if (mConfirmCancelDialog == null) {
                mConfirmCancelDialog = new ConfirmCancelDialog(getActivity(), "您还未绑定车辆，请先绑定车辆再去抢单！");
                mConfirmCancelDialog.setOnConfirmClickListener(new ConfirmCancelDialog.OnConfirmClickListener() {
                    @Override
                    public void onClick() {
                        Intent intent = new Intent(getActivity(), VehicleAuthenticationActivity.class);
                        startActivity(intent);
                    }
                });
            }
            mConfirmCancelDialog.show();
            return;
        }
        Intent intent = new Intent(getActivity(),DeliveryOrderDetailActivity.class);
        // Passes the stored row's order and waybill ids to the detail screen.
        intent.putExtra("orderId",selectedDeliveryOrderBean.getOrderId());
        intent.putExtra("waybillId",selectedDeliveryOrderBean.getWaybillId());
        startActivity(intent);
    }
}
