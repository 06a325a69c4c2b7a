/*
 * Lists the user's invoice titles and manages them. In select mode, tapping a row returns that
 * title's id and text to the caller as the activity result. Each row's operate button opens a
 * reusable bottom popup offering edit or delete. Edit opens EditInvoiceTitleActivity with the
 * row's bean, and delete asks for confirmation before the presenter deletes it. The add button
 * opens the same editor empty. Any InvoiceTitleChangeEvent posted on EventBus reloads page 1, so
 * the list stays current after edits. Registration happens in initViews and unregistration in
 * onDestroy.
 */
package com.lzx.zwfh.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.solteza.base.view.activity.BaseTitleActivity;
import com.solteza.base.view.dialog.ConfirmCancelDialog;
import com.solteza.base.view.loadadapter.ListLoadAdapter;
import com.solteza.base.widget.Gloading;
import com.solteza.base.widget.refreshload.RefreshRecyclerView;
import com.lxj.xpopup.XPopup;
import com.lzx.zwfh.R;
import com.lzx.zwfh.databinding.ActivityInvoiceTitleBinding;
import com.lzx.zwfh.entity.InvoiceTitleBean;
import com.lzx.zwfh.entity.OptionBean;
import com.lzx.zwfh.event.InvoiceTitleChangeEvent;
import com.lzx.zwfh.presenter.InvoiceTitlePresenter;
import com.lzx.zwfh.view.adapter.InvoiceTitleAdapter;
import com.lzx.zwfh.view.adapter.SimpleOptionAdapter;
import com.lzx.zwfh.view.dialog.BottomListPopup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InvoiceTitleActivity extends BaseTitleActivity<InvoiceTitlePresenter> {


    private ActivityInvoiceTitleBinding viewBinding;

    private InvoiceTitleAdapter mInvoiceTitleAdapter;

    /**
     * Taken from the intent, default false. It only decides whether a row click returns a result;
     * the edit/delete button works in both modes.
     */
    private boolean isSelectAble;

    /**
     * Built on the first showEditDialog call and reused afterwards.
     */
    private BottomListPopup mBottomListPopup;

    /**
     * Built on the first delete choice and reused afterwards.
     */
    private ConfirmCancelDialog mConfirmCancelDialog;

    // Item the edit/delete popup currently acts on; the popup and dialog are reused across items
    private InvoiceTitleBean mEditInvoiceTitleBean;

    @Override
    protected View getContentView(ViewGroup container) {
        viewBinding = ActivityInvoiceTitleBinding.inflate(getLayoutInflater(),container,true);
        return viewBinding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Must be paired with the unregister in onDestroy; registering twice or never
        // unregistering would keep delivering events to a finished activity.
        EventBus.getDefault().register(this);
        setSwipeBackEnable(false);

        setLeftIon(R.drawable.title_back_icon);
        setTitle("发票抬头",TITLE_ALIGN_CENTER);
        setRightText("新增");
        showTitleLine();


        // Re-initialises the shared default before wrap so this screen's holder gets its own empty
        // text.
        Gloading.initDefault(new ListLoadAdapter(getResources().getColor(R.color.background_color2), "暂无记录"));


        mHolder = Gloading.getDefault().wrap(viewBinding.driverRecyclerView).withRetry(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        });

        // Must be read before initListView, which checks it to decide whether to install the row
        // click listener.
        isSelectAble = getIntent().getBooleanExtra("isSelectAble",false);
        mPresenter = new InvoiceTitlePresenter(this);
        initListView();
        // Unlike the order detail screen, this loads right away in initViews rather than on first
        // resume.
        loadData();
    }

    private void initListView(){
        mInvoiceTitleAdapter = new InvoiceTitleAdapter(this,R.layout.item_invoice_title,null);
        viewBinding.driverRecyclerView.setRefreshEnable(false);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        viewBinding.driverRecyclerView.setLayoutManager(mLayoutManager);

        viewBinding.driverRecyclerView.setRefreshLoadListener(new RefreshRecyclerView.RefreshLoadListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void upLoad() {
            }
        });

        // The adapter is attached here, before any data arrives, so later setNewInstance calls
        // update the visible list.
        viewBinding.driverRecyclerView.setAdapter(mInvoiceTitleAdapter);

        if (isSelectAble){
            mInvoiceTitleAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    Intent mIntent = new Intent();
                    // Looks up the bean by position in the adapter's current data, so it always
                    // matches the row as currently shown.
                    InvoiceTitleBean mInvoiceTitleBean = mInvoiceTitleAdapter.getData().get(position);
                    mIntent.putExtra("invoiceTitleId",mInvoiceTitleBean.getId());
                    mIntent.putExtra("invoiceTitle",mInvoiceTitleBean.getTitle());
                    // The caller receives the result under the keys invoiceTitleId and
                    // invoiceTitle.
                    setResult(RESULT_OK,mIntent);
                    finish();
                }
            });
        }

        // Child clicks only reach the listener for view ids registered this way, here the row's
        // operate button.
        mInvoiceTitleAdapter.addChildClickViewIds(R.id.btn_operate);
        mInvoiceTitleAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                showEditDialog(mInvoiceTitleAdapter.getData().get(position));
            }
        });
    }

    /**
     * The popup and its listeners are created once, so they read mEditInvoiceTitleBean at click
     * time instead of this parameter. The captured parameter would stay fixed to the first row
     * ever chosen.
     */
    private void showEditDialog(final InvoiceTitleBean invoiceTitleBean){
        mEditInvoiceTitleBean = invoiceTitleBean;
        if (mBottomListPopup == null){
            mBottomListPopup = new BottomListPopup(this);

            SimpleOptionAdapter mOptionAdapter = new SimpleOptionAdapter(this);
            List<OptionBean> data = new ArrayList<>();
            // The codes "1" and "2" are what the switch below matches on; they must stay in step.
            data.add(new OptionBean("编辑","1"));
            data.add(new OptionBean("删除","2"));

            mOptionAdapter.setData(data);

            mOptionAdapter.setOnItemClickListener(new SimpleOptionAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(OptionBean optionBean) {
                    // The popup is closed before either action, so it is not left open behind the
                    // editor or the confirm dialog.
                    mBottomListPopup.dismiss();
                    switch (optionBean.getCode()){
                        case "1":
                            Intent mIntent = new Intent(InvoiceTitleActivity.this,EditInvoiceTitleActivity.class);
                            mIntent.putExtra("data",mEditInvoiceTitleBean);
                            startActivity(mIntent);
                            break;
                        case "2":
                            if (mConfirmCancelDialog == null){
                                // The message is fixed at creation, which is why one dialog can be
                                // reused for every deletion.
                                mConfirmCancelDialog = new ConfirmCancelDialog(InvoiceTitleActivity.this,"确认要删除该发票抬头吗？");
                                mConfirmCancelDialog.setOnConfirmClickListener(new ConfirmCancelDialog.OnConfirmClickListener() {
                                    @Override
                                    public void onClick() {
                                        mConfirmCancelDialog.dismiss();
                                        // Reads the field when confirm is pressed, so the id
                                        // belongs to the row whose popup was opened most recently.
                                        mPresenter.deleteInvoiceTitle(mEditInvoiceTitleBean.getId());
                                    }
                                });
                            }
                            mConfirmCancelDialog.show();
                            break;
                    }
                }
            });

            mBottomListPopup.setAdapter(mOptionAdapter);

            // asCustom applies these options to mBottomListPopup: it closes on back press and has
            // no dimmed background. The returned value is not kept because the field already
            // refers to the same popup.
            new XPopup.Builder(this)
                    .dismissOnBackPressed(true)
                    .hasShadowBg(false)
                    .asCustom(mBottomListPopup);
        }
        mBottomListPopup.show();
    }


    protected void loadData() {
        showLoading();
        mPresenter.getInvoiceTitleList(1);
    }

    /**
     * type is ignored; every result replaces the whole list and sets the empty or success state.
     */
    public void updateView(int type, List<InvoiceTitleBean> list) {
        mInvoiceTitleAdapter.setNewInstance(list);
        if (list == null || list.size() == 0) {
            showEmpty();
        }else {
            showLoadSuccess();
        }
    }

    /**
     * Delivered on the main thread because it leads to adapter changes. It reloads without
     * showLoading, so the current list stays visible until the new one replaces it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InvoiceTitleChangeEvent event){
        mPresenter.getInvoiceTitleList(1);
    }

    @OnClick({R.id.title_back_btn,R.id.title_right_btn})
    void onClicked(View view){
        switch (view.getId()){
            case R.id.title_back_btn:
                finish();
                break;
            case R.id.title_right_btn:
                // Starting the editor with no extras is how a new title is created, in contrast to
                // edit, which passes the bean as data.
                startActivity(new Intent(this, EditInvoiceTitleActivity.class));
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
        // Unregisters after super.onDestroy, matching the register in initViews.
        EventBus.getDefault().unregister(this);
    }
}
