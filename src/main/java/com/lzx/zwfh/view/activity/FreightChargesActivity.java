/*
 * Paged list of freight-charge records for one month and one collection state, where the intent
 * extra "state" 0 or 1 selects the title. initViews registers for events, wraps the list in a
 * Gloading holder whose retry reloads, and builds six month labels starting from the current
 * month. It then loads the first label. The chosen month lives only as the text of tvSelectedDate,
 * and each request parses it back into year and month. The presenter answers through updateView
 * with loadType 1 for a first load, 2 to append and 3 for a refresh. A month popup reloads the
 * list for the chosen label, and an OrderChangeEvent reloads the current one.
 */
package com.lzx.zwfh.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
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
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lzx.zwfh.R;
import com.lzx.zwfh.databinding.ActivityFreightChargesBinding;
import com.lzx.zwfh.entity.FreightChargesBean;
import com.lzx.zwfh.entity.OptionBean;
import com.lzx.zwfh.event.OrderChangeEvent;
import com.lzx.zwfh.presenter.FreightChargesPresenter;
import com.lzx.zwfh.view.adapter.DialogTextAdapter;
import com.lzx.zwfh.view.adapter.FreightChargesAdapter;
import com.lzx.zwfh.view.dialog.ListPopup;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 运费详情
 */
public class FreightChargesActivity extends BaseTitleActivity<FreightChargesPresenter> {
    /**
     * Six month options with index 0 as the current month; each option's name and code are the
     * same label string.
     */
    private List<OptionBean> data=new ArrayList<>();
    private FreightChargesAdapter mFreightChargesAdapter;
    /**
     * Sent with every request, given to the adapter, and used to work out the next page number.
     */
    private int pageSize=10;
    /**
     * Read from the intent with -1 as default; any value other than 0 or 1 leaves the title unset
     * but is still passed to the presenter.
     */
    private int state;//是否已收
    private ListPopup mTimeListPopup;
    private ActivityFreightChargesBinding viewBinding;
    @Override
    protected View getContentView(ViewGroup container) {
        viewBinding = ActivityFreightChargesBinding.inflate(getLayoutInflater(),container,true);
        return viewBinding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        // Replaces Gloading's global default adapter. The retry passes null so the label already
        // shown is reloaded.
        Gloading.initDefault(new ListLoadAdapter(getResources().getColor(R.color.background_color2), "暂无记录"));
        mHolder = Gloading.getDefault().wrap(viewBinding.recyclerView).withRetry(new Runnable() {
            @Override
            public void run() {
                getSelectedDateData(null);
            }
        });
        //添加topbar的返回图标和文字
        setLeftIon(R.drawable.title_back_icon);
        state = getIntent().getIntExtra("state",-1);
        switch (state){
            case 0:
                setTitle("未收运费",TITLE_ALIGN_CENTER);
                break;
            case 1:
                setTitle("已收运费",TITLE_ALIGN_CENTER);
                break;
        }
        mPresenter=new FreightChargesPresenter(this);
        //获得当前年月
        Calendar calendar= GregorianCalendar.getInstance();
        Date date=new Date();
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy年MM月");
        calendar.setTime(date);
        // Each label is formatted before the calendar steps back one month, so the first entry is
        // the current month; the loop stops at exactly six.
        while(data.size()!=6){
            Date newDate=calendar.getTime();
            calendar.add(Calendar.MONTH,-1);
            OptionBean optionBean=new OptionBean();
            optionBean.setName(sdf.format(newDate));
            optionBean.setCode(sdf.format(newDate));
            data.add(optionBean);
        }
        getSelectedDateData(data.get(0).getCode());
        initListView();
    }

    /**
     * Shows loading, then requests page 1 with loadType 1. An empty time reuses the shown label.
     * Any other time is written to the label first, so later paging reads the same month.
     */
    private void getSelectedDateData(String time){
        showLoading();
        if(TextUtils.isEmpty(time)){
            time = viewBinding.tvSelectedDate.getText().toString();
        }else {
            viewBinding.tvSelectedDate.setText(time);
        }
        String[] yearMonth = getYearMonth(time);
        String year = yearMonth[0];
        String month = yearMonth[1];
        mPresenter.getAccountFeeDetail(year,month,1,state,1,pageSize);
    }

    /**
     * The label must contain 年. "<year>年05月" splits into the year text and "05", and the month
     * keeps its leading zero.
     */
    private String[] getYearMonth(String time){
        String[] yearMonth = time.split("年");
        yearMonth[1] = yearMonth[1].replace("月","");
        return yearMonth;
    }



    @OnClick({R.id.title_back_btn, R.id.btn_select_time})
    void onClicked(View view){
        switch (view.getId()){
            case R.id.title_back_btn:
                finish();
                break;
            case R.id.btn_select_time:
                showSelectTimeDialog(view);
                break;
        }
    }

    /**
     * The popup and its adapter are built once over the shared data list and anchored to the view
     * passed on that first call; later calls only show it again.
     */
    private void showSelectTimeDialog(View view){
        if(mTimeListPopup==null){
            mTimeListPopup = new ListPopup(this);
            final DialogTextAdapter dialogTextAdapter=new DialogTextAdapter(R.layout.dialog_list_item,data);
            dialogTextAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    mTimeListPopup.dismiss();
                    OptionBean optionBean = dialogTextAdapter.getData().get(position);
                    String time = optionBean.getCode();
                    getSelectedDateData(time);
                }
            });
            mTimeListPopup.setAdapter(dialogTextAdapter);
            // 10dp is converted to pixels and rounded with +0.5; at density 2.0 that is 20.5,
            // which becomes 20. The Y offset is 0dp, so it comes out as 0.
            new XPopup.Builder(this).atView(view)
                    .hasShadowBg(false)
                    .offsetX((int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.0f, getResources().getDisplayMetrics()) + 0.5f))
                    .offsetY(-(int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.0f, getResources().getDisplayMetrics()) + 0.5f))
                    .setPopupCallback(new SimpleCallback(){
                        @Override
                        public void beforeShow(BasePopupView popupView) {
                            super.beforeShow(popupView);
                            // The triangle icon is selected while the popup is open and cleared as
                            // it closes.
                            viewBinding.iconTriangle.setSelected(true);
                        }

                        @Override
                        public void beforeDismiss(BasePopupView popupView) {
                            super.beforeDismiss(popupView);
                            viewBinding.iconTriangle.setSelected(false);
                        }
                    })
                    .asCustom(mTimeListPopup);
        }
        mTimeListPopup.show();
    }


    private void initListView(){
        //列表
        mFreightChargesAdapter=new FreightChargesAdapter(this,R.layout.item_freight_charges,null);
        mFreightChargesAdapter.setPageSize(pageSize);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        viewBinding.recyclerView.setLayoutManager(linearLayoutManager);
        viewBinding.recyclerView.setRefreshLoadListener(new RefreshRecyclerView.RefreshLoadListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void upLoad() {
                // Next page = ceil(items loaded / pageSize) + 1; with 20 items, ceil(2.0) + 1 =
                // page 3. The request uses loadType 2, so the results are appended.
                int currentPage = (int) Math.ceil(((float)mFreightChargesAdapter.getData().size()/pageSize))+1;
                String time = viewBinding.tvSelectedDate.getText().toString();
                String[] yearMonth = getYearMonth(time);
                String year = yearMonth[0];
                String month = yearMonth[1];
                mPresenter.getAccountFeeDetail(year,month,2,state,currentPage,pageSize);
            }
        });
        viewBinding.recyclerView.setAdapter(mFreightChargesAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Same page-1 request as getSelectedDateData, but with no loading view and no change to the
     * label.
     */
    protected void refreshData() {
        String time = viewBinding.tvSelectedDate.getText().toString();
        String[] yearMonth = getYearMonth(time);
        String year = yearMonth[0];
        String month = yearMonth[1];
        mPresenter.getAccountFeeDetail(year,month,1,state,1,pageSize);
    }

    /**
     * 1 replaces the data and shows the list, or the empty view when nothing came back. 2 appends,
     * or marks that there is no more data when the page is empty. 3 replaces, shows the empty view
     * if needed, and always ends the refresh indicator. Other values do nothing.
     */
    public void updateView(int loadType,List<FreightChargesBean.RecordsBean> list){
        switch(loadType){
            case 1:
                mFreightChargesAdapter.setNewInstance(list);
                if(list!=null&&list.size()!=0){
                    showLoadSuccess();
                }else{
                    showEmpty();
                }
                break;
            case 2:
                if(list!=null&&list.size()!=0){
                    mFreightChargesAdapter.addData(list);
                }else{
                    viewBinding.recyclerView.isNoMoreData();
                }
                break;
            case 3:
                mFreightChargesAdapter.setNewInstance(list);
                if(list==null||list.size()==0){
                    showEmpty();
                }
                viewBinding.recyclerView.refreshCompleted();
                break;
        }
    }

    /**
     * Ends the refresh indicator so the list does not stay in refreshing state after an error.
     */
    public void onRefreshFailed(){
        viewBinding.recyclerView.refreshCompleted();
    }

    /**
     * Puts the list's load-more footer into its failed state.
     */
    public void onUpLoadFailed(){
        viewBinding.recyclerView.loadFailed();
    }

    //订单变更后重新加载所选月份的数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderChangeEvent orderChangeEvent){
        // The label text is non-empty, so it is written back unchanged and the same month is
        // reloaded with a loading view.
        getSelectedDateData(viewBinding.tvSelectedDate.getText().toString());
    }

    @Override
    public void onDestroy() {
        // Matches the register in initViews, so no events reach the destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
