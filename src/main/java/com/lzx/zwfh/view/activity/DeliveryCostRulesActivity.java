/*
 * Lists delivery-fee rules from a single page request and lets the user add, edit, delete or set a
 * rule as default. Tapping a row's edit button stores that row's id in editId and opens a bottom
 * sheet. The sheet's buttons either open the detail screen, or ask for confirmation and then call
 * the presenter with editId. The title's right button opens the settings screen. A
 * DeliveryCostChangeEvent from EventBus reloads the list, and updateView puts results into the
 * adapter.
 */
package com.lzx.zwfh.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.solteza.base.view.activity.BaseTitleActivity;
import com.solteza.base.view.dialog.BottomDialog;
import com.solteza.base.view.dialog.ConfirmCancelDialog;
import com.solteza.base.view.loadadapter.ListLoadAdapter;
import com.solteza.base.widget.Gloading;
import com.solteza.base.widget.refreshload.RefreshRecyclerView;
import com.lzx.zwfh.R;
import com.lzx.zwfh.databinding.ActivityMineDriverBinding;
import com.lzx.zwfh.entity.DeliveryCostRulesBean;
import com.lzx.zwfh.event.DeliveryCostChangeEvent;
import com.lzx.zwfh.presenter.DeliveryCostRulesPresenter;
import com.lzx.zwfh.view.adapter.DeliveryCostRulesAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeliveryCostRulesActivity extends BaseTitleActivity<DeliveryCostRulesPresenter> {

    private ActivityMineDriverBinding viewBinding;
    private BottomDialog mBottomDialog;
    private DeliveryCostRulesAdapter mDeliveryCostRulesAdapter;
    private ConfirmCancelDialog mConfirmCancelDialog;
    private int pageSize = 10;
    /**
     * Id of the row whose edit button was tapped last. The sheet and the confirm callbacks read it
     * when pressed, not when created.
     */
    private String editId;

    @Override
    protected View getContentView(ViewGroup contentLayout) {
        viewBinding = ActivityMineDriverBinding.inflate(getLayoutInflater(), contentLayout, true);
        return viewBinding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);

        setSwipeBackEnable(false);
        setLeftIon(R.drawable.title_back_icon);
        setTitle("派费规则", TITLE_ALIGN_CENTER);
        setRightIcon(R.drawable.add_icon);

        // Set up just before wrap so the holder shows this screen's empty text; a retry reruns
        // loadData.
        Gloading.initDefault(new ListLoadAdapter(getResources().getColor(R.color.background_color2), "暂无要处理的运单"));
        mHolder = Gloading.getDefault().wrap(viewBinding.driverRecyclerView).withRetry(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        });

        mPresenter = new DeliveryCostRulesPresenter(this);
        initListView();
        // initListView runs first so the adapter exists before any result is applied through
        // updateView.
        loadData();
    }


    private void initListView() {
        mDeliveryCostRulesAdapter = new DeliveryCostRulesAdapter(this, R.layout.item_rules, null);

        // With pull-to-refresh disabled and upLoad empty, only the page-1 request from loadData
        // and refreshData fills the list.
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
        viewBinding.driverRecyclerView.setAdapter(mDeliveryCostRulesAdapter);
        mDeliveryCostRulesAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                DeliveryCostRulesBean deliveryCostRulesBean = mDeliveryCostRulesAdapter.getData().get(position);
                editId = deliveryCostRulesBean.getId();
                // The sheet is built once and reused. All three buttons share one
                // DialogClickListener that branches on the view id.
                if (mBottomDialog == null) {
                    // 绑定布局
                    View bottomSheetView = LayoutInflater.from(DeliveryCostRulesActivity.this).inflate(R.layout.dialog_edit, null);
                    DialogClickListener dressListener = new DialogClickListener();
                    bottomSheetView.findViewById(R.id.btn_edit_view).setOnClickListener(dressListener);
                    bottomSheetView.findViewById(R.id.btn_delete).setOnClickListener(dressListener);
                    bottomSheetView.findViewById(R.id.btn_set_default).setOnClickListener(dressListener);

                    mBottomDialog = new BottomDialog(DeliveryCostRulesActivity.this, bottomSheetView, 0f);
                }

                mBottomDialog.show();
            }
        });
        // Only btn_edit inside a row triggers onItemChildClick.
        mDeliveryCostRulesAdapter.addChildClickViewIds(R.id.btn_edit);

    }

    protected void loadData() {
        showLoading();
        mPresenter.getDeliveryCostList(1, 1, pageSize);
    }

    /**
     * loadType is ignored; every result replaces the whole list, and null or empty data shows the
     * empty view.
     */
    public void updateView(int loadType, List<DeliveryCostRulesBean> data) {
        mDeliveryCostRulesAdapter.setNewInstance(data);
        if (data == null || data.size() == 0) {
            showEmpty();
        } else {
            showLoadSuccess();
        }
    }

    /**
     * Reloads page 1 without the loading view, so the current rows stay visible until updateView
     * replaces them.
     */
    public void refreshData() {
        mPresenter.getDeliveryCostList(1, 1, pageSize);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeliveryCostChangeEvent(DeliveryCostChangeEvent event) {
        refreshData();
    }

    @OnClick({R.id.title_back_btn, R.id.title_right_btn})
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_btn:
                finish();
                break;
            case R.id.title_right_btn:
                startActivity(new Intent(DeliveryCostRulesActivity.this, DeliveryCostSettingActivity.class));
                break;

        }
    }


    public void onRefreshFailed() {
        viewBinding.driverRecyclerView.refreshCompleted();
    }

    public void onUpLoadFailed() {
        viewBinding.driverRecyclerView.loadFailed();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Handles the bottom sheet's buttons for the row in editId. Delete and set-default share one
     * ConfirmCancelDialog, so each branch sets its text and confirm listener again before showing
     * it. Without that, the dialog would keep the previous action.
     */
    class DialogClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_edit_view:
                    Intent intent = new Intent(DeliveryCostRulesActivity.this, DeliveryCostSettingDetailActivity.class);
                    intent.putExtra("id", editId);
                    startActivity(intent);
                    mBottomDialog.dismiss();
                    break;
                case R.id.btn_delete:
                    if (mConfirmCancelDialog == null) {
                        mConfirmCancelDialog = new ConfirmCancelDialog(DeliveryCostRulesActivity.this, null);
                    }
                    mConfirmCancelDialog.setContent("确定删除该派费规则吗？");
                    mConfirmCancelDialog.setOnConfirmClickListener(new ConfirmCancelDialog.OnConfirmClickListener() {
                        @Override
                        public void onClick() {
                            // Confirming closes both dialogs, then asks the presenter to delete
                            // the rule named by editId.
                            mConfirmCancelDialog.dismiss();
                            mBottomDialog.dismiss();
                            mPresenter.deleteDeliveryCost(editId);
                        }
                    });
                    mConfirmCancelDialog.show();
                    break;
                case R.id.btn_set_default:
                    if (mConfirmCancelDialog == null) {
                        mConfirmCancelDialog = new ConfirmCancelDialog(DeliveryCostRulesActivity.this, null);
                    }
                    mConfirmCancelDialog.setContent("确定设置该派费规则为默认吗？");
                    mConfirmCancelDialog.setOnConfirmClickListener(new ConfirmCancelDialog.OnConfirmClickListener() {
                        @Override
                        public void onClick() {
                            mConfirmCancelDialog.dismiss();
                            mBottomDialog.dismiss();
                            mPresenter.setDefault(editId);
                        }
                    });
                    mConfirmCancelDialog.show();
                    break;
            }
        }
    }

}
