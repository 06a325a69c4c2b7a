/*
 * Shows a paged list of cash-out records filtered by a status code, backed by
 * CashOutRecordPresenter. loadData shows the loading view and requests page 1 in mode 1 with the
 * current state. Scrolling to the end requests the next page in mode 2. The presenter answers
 * through updateView, onRefreshFailed or onUpLoadFailed. Picking an entry in the filter popup
 * replaces state and reloads from page 1, so state and pageSize are shared by the first load,
 * paging and the filter.
 */
package com.lzx.zwfh.view.activity;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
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
import com.lzx.zwfh.databinding.ActivityCashOutRecordBinding;
import com.lzx.zwfh.entity.CashOutRecordBean;
import com.lzx.zwfh.entity.OptionBean;
import com.lzx.zwfh.presenter.CashOutRecordPresenter;
import com.lzx.zwfh.view.adapter.CashOutRecordAdapter;
import com.lzx.zwfh.view.adapter.DialogTextAdapter;
import com.lzx.zwfh.view.dialog.ListPopup;

import java.util.ArrayList;
import java.util.List;

public class CashOutRecordActivity extends BaseTitleActivity<CashOutRecordPresenter>{

    private ActivityCashOutRecordBinding viewBinding;
    private CashOutRecordAdapter mCashOutRecordAdapter;

    private ListPopup mStatusListPopup;

    /**
     * Page size sent with every request and given to the adapter. The next-page number in upLoad
     * is derived from it, so both must use the same value.
     */
    private int pageSize=10;

    /**
     * Status code sent with each list request. It starts as "0", the code of the first filter
     * entry, and is replaced by the code of whichever filter entry is chosen.
     */
    private String state = "0";


    @Override
    protected View getContentView(ViewGroup container) {
        viewBinding = ActivityCashOutRecordBinding.inflate(getLayoutInflater(), container, true);
        return viewBinding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setLeftIon(R.drawable.title_back_icon);
        setTitle("提现记录", TITLE_ALIGN_CENTER);

        mPresenter = new CashOutRecordPresenter(this);
        // The Gloading default is set before wrap is called, so the holder created below uses this
        // background colour and empty-state text.
        Gloading.initDefault(new ListLoadAdapter(getResources().getColor(R.color.background_color2),"暂无记录"));

        // Retry repeats the first-page load, so a retry keeps the current filter.
        mHolder =  Gloading.getDefault().wrap(viewBinding.recyclerView).withRetry(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        });

        initListView();
        loadData();
    }

    private void initListView() {

        // The adapter starts with null data, and updateView fills it.
        mCashOutRecordAdapter = new CashOutRecordAdapter(this, R.layout.item_cash_out, null);
        mCashOutRecordAdapter.setPageSize(pageSize);
        // Pull-to-refresh is disabled, so only the load-more callback upLoad does anything and
        // onRefresh stays empty.
        viewBinding.recyclerView.setRefreshEnable(false);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        viewBinding.recyclerView.setLayoutManager(manager);
        viewBinding.recyclerView.setRefreshLoadListener(new RefreshRecyclerView.RefreshLoadListener() {
            @Override
            public void upLoad() {
                // The next page is derived from the rows already loaded. With pageSize 10 and 20
                // rows, ceil(2.0)=2 plus 1 gives page 3. With 25 rows, ceil(2.5)=3 plus 1 gives
                // page 4, so a partial last page is counted as a full one.
                int page = (int) Math.ceil(mCashOutRecordAdapter.getData().size()/(float)pageSize)+1;
                // Mode 2 tells updateView to append the result rather than replace the list.
                mPresenter.getCashOutList(2,page,pageSize,state);
            }

            @Override
            public void onRefresh() {

            }
        });

        viewBinding.recyclerView.setAdapter(mCashOutRecordAdapter);
    }

    /**
     * Always restarts at page 1 in mode 1, which replaces the adapter data. It runs at start, on
     * retry and after a filter change.
     */
    protected void loadData() {
        showLoading();
        mPresenter.getCashOutList(1,1,pageSize,state);
    }

    /**
     * Status 1 is a first-page result and status 2 a further page; any other value is ignored.
     */
    public void updateView(int status,List<CashOutRecordBean> data) {
        switch (status){
            case 1:
                // The list is replaced before the empty check, so an empty result also clears rows
                // left from a previous filter.
                mCashOutRecordAdapter.setNewInstance(data);
                if(data==null||data.size()==0){
                    showEmpty();
                }else {
                    showLoadSuccess();
                }

                break;
            case 2:
                // An empty or null further page marks the end of the data instead of appending
                // anything; a non-empty page is added after the existing rows.
                if(data==null||data.size()==0){
                    viewBinding.recyclerView.isNoMoreData();
                }else {
                    mCashOutRecordAdapter.addData(data);

                }
                break;
        }
    }

    /**
     * Failure callback that ends the refresh indicator of the list.
     */
    public void onRefreshFailed() {
        viewBinding.recyclerView.refreshCompleted();
    }

    /**
     * Failure callback that puts the load-more footer into its failed state.
     */
    public void onUpLoadFailed() {
        viewBinding.recyclerView.loadFailed();
    }

    /**
     * Handles the back button and the filter button, which are wired up by
     * CashOutRecordActivity_ViewBinding.
     */
    @OnClick({R.id.title_back_btn,R.id.btn_filter})
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_filter:
                showSelectTimeDialog(view);
                break;
            case R.id.title_back_btn:
                finish();
                break;
        }
    }

    /**
     * The popup is built only on the first call and reused after that. Later calls just show it
     * again, so its options, anchor view and offsets stay as they were on the first call.
     */
    private void showSelectTimeDialog(View atView){
        if(mStatusListPopup==null){

            // There are three filter options, with codes "0", "-1" and "1". The chosen code
            // becomes state and is sent to the presenter.
            List<OptionBean> data = new ArrayList<>();
            OptionBean optionBean = new OptionBean();
            optionBean.setName("申请中");
            optionBean.setCode("0");
            OptionBean optionBean2 = new OptionBean();
            optionBean2.setName("已拒绝");
            optionBean2.setCode("-1");
            OptionBean optionBean3 = new OptionBean();
            optionBean3.setName("已打款");
            optionBean3.setCode("1");
            data.add(optionBean);
            data.add(optionBean2);
            data.add(optionBean3);
            mStatusListPopup = new ListPopup(this);
            DialogTextAdapter dialogTextAdapter = new DialogTextAdapter(R.layout.dialog_list_item,data);
            dialogTextAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    mStatusListPopup.dismiss();
                    // On selection the popup closes, the button shows the option name, and the
                    // list reloads from page 1 with the new code.
                    OptionBean bean = dialogTextAdapter.getData().get(position);
                    viewBinding.btnFilter.setText(bean.getName());
                    state = bean.getCode();
                    loadData();
                }
            });
            mStatusListPopup.setAdapter(dialogTextAdapter);

            // Anchors the popup to the button, shifted 10dp right. Dp values are converted to
            // pixels and rounded by adding 0.5 before truncating: at density 3, 10dp gives 30.5,
            // which becomes 30. The Y offset is 0dp, which gives 0.
            new XPopup.Builder(this)
                    .atView(atView)
                    .hasShadowBg(false)
                    .offsetX((int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics()) + 0.5f))
                    .offsetY(-(int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics()) + 0.5f))
                    .setPopupCallback(new SimpleCallback(){
                        // The anchor is marked selected while the popup is showing and unselected
                        // as it dismisses, so the button can reflect the open state.
                        @Override
                        public void beforeShow(BasePopupView popupView) {
                            super.beforeShow(popupView);
                            atView.setSelected(true);
                        }

                        @Override
                        public void beforeDismiss(BasePopupView popupView) {
                            super.beforeDismiss(popupView);
                            atView.setSelected(false);
                        }
                    })
                    .asCustom(mStatusListPopup)
              .show();

        }else {
            mStatusListPopup.show();
        }
    }


}
