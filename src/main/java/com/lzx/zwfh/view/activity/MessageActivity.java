/*
 * Shows one message list, logistics or system, chosen by the "type" intent extra that initViews
 * stores once and that every later switch reads again. The first page is requested in loadData and
 * again each time a MessageChangeEvent is posted, while scrolling to the end asks for the next
 * page in upLoad; updateLogisticsMessage and updateSystemMessage then apply a page of records to
 * the shared adapter. Tapping an item opens a detail screen picked by the record's kind,
 * long-pressing a logistics item offers deletion, and the title's right button sends the type's
 * mark-all-read path to the presenter. The EventBus registration made in initViews is released in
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
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.solteza.base.view.activity.BaseTitleActivity;
import com.solteza.base.view.dialog.ConfirmCancelDialog;
import com.solteza.base.view.loadadapter.ListLoadAdapter;
import com.solteza.base.widget.Gloading;
import com.solteza.base.widget.refreshload.RefreshLoadAdapter;
import com.solteza.base.widget.refreshload.RefreshRecyclerView;
import com.lzx.zwfh.R;
import com.lzx.zwfh.databinding.ActivityMessageBinding;
import com.lzx.zwfh.entity.LogisticsMessageBean;
import com.lzx.zwfh.entity.SystemMessageBean;
import com.lzx.zwfh.event.MessageChangeEvent;
import com.lzx.zwfh.presenter.SystemMessagePresenter;
import com.lzx.zwfh.view.adapter.LogisticsMessageAdapter;
import com.lzx.zwfh.view.adapter.SystemMessageAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageActivity extends BaseTitleActivity<SystemMessagePresenter> {
    private ActivityMessageBinding viewBinding;
    private RefreshLoadAdapter mAdapter;
    /**
     * Page size sent with every request; upLoad also divides the loaded count by it to work out
     * the next page number.
     */
    private int pageSize = 20;
    /**
     * Request path for the mark-all-read button; it stays null when type is neither 1 nor 2.
     */
    private String readAllMessageUrl ;
    /**
     * Created on the first long press and then reused; its confirm listener is replaced on each
     * press.
     */
    private ConfirmCancelDialog mConfirmCancelDialog;
    private int type;//1:物流消息，2:系统消息

    @Override
    protected View getContentView(ViewGroup container) {
        // Inflated straight into the container supplied by the base title activity, and its root
        // is returned as the screen content.
        viewBinding = ActivityMessageBinding.inflate(getLayoutInflater(), container, true);
        return viewBinding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Registered before any request is made so onEvent can reload the list; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
        setSwipeBackEnable(false);
        setLeftIon(R.drawable.title_back_icon);
        setRightIcon(R.drawable.clear_icon);
        // Defaults to 0 when the extra is absent, and then none of the type switches in this class
        // match.
        type = getIntent().getIntExtra("type",0);
        switch (type){
            case 1:
                setTitle("物流消息", TITLE_ALIGN_CENTER);
                readAllMessageUrl = "app/push/readAllMessage";
                break;
            case 2:
                setTitle("系统消息", TITLE_ALIGN_CENTER);
                readAllMessageUrl = "app/message/readAllMessage";
                break;
        }

        // The default loading adapter is set before getDefault().wrap below reads it, giving this
        // list its background colour and empty-list text.
        Gloading.initDefault(new ListLoadAdapter(
                getResources().getColor(R.color.background_color2),"暂无记录"));
        // The wrapper's retry action repeats the first-page load.
        mHolder = Gloading.getDefault().wrap(viewBinding.messageRecyclerView)
                .withRetry(new Runnable() {
                    @Override
                    public void run() {
                        loadData();
                    }
                });
        // The presenter must exist before loadData, which calls it at once.
        mPresenter = new SystemMessagePresenter(this);
        initListView();
        loadData();
    }

    private void initListView() {
        // Pull-to-refresh is off, so onRefresh stays empty and only load-more requests leave this
        // listener.
        viewBinding.messageRecyclerView.setRefreshEnable(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        viewBinding.messageRecyclerView.setLayoutManager(layoutManager);
        viewBinding.messageRecyclerView.setRefreshLoadListener(new RefreshRecyclerView.RefreshLoadListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void upLoad() {
                // Next page number from how many records are loaded: with pageSize 20, 20 records
                // give ceil(1.0)+1 = 2 and 25 give ceil(1.25)+1 = 3. The float cast stops the
                // division from truncating first.
                int num = (int) Math.ceil((float) mAdapter.getData().size() / pageSize) + 1;
                switch (type){
                    case 1:
                        // Mode 2 matches the append branch of updateLogisticsMessage, unlike the
                        // mode 1 used for a first load.
                        mPresenter.getLogisticsMessage(2,num ,pageSize);
                        break;
                    case 2:
                        mPresenter.getSystemMessage(2,num ,pageSize);
                        break;
                }
            }
        });
        switch (type){
            case 1:
                mAdapter = new LogisticsMessageAdapter(this, R.layout.item_massage, null);
                viewBinding.messageRecyclerView.setAdapter(mAdapter);
                // Only the logistics list supports deletion by long press.
                mAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
                    @Override
                    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                        if(mConfirmCancelDialog == null){
                            mConfirmCancelDialog = new ConfirmCancelDialog(MessageActivity.this,"确定删除该物流信息吗？");
                        }
                        // The cast holds because this branch only runs with
                        // LogisticsMessageAdapter installed.
                        final LogisticsMessageBean.RecordsBean recordsBean = (LogisticsMessageBean.RecordsBean) mAdapter.getData().get(position);
                        // Setting a new listener on each press replaces the previous one, so the
                        // reused dialog deletes the message pressed last.
                        mConfirmCancelDialog.setOnConfirmClickListener(new ConfirmCancelDialog.OnConfirmClickListener() {
                            @Override
                            public void onClick() {
                                // The record was taken at the long press, so a list reload while
                                // the dialog is open does not change which message is deleted.
                                mPresenter.deleteLogisticsMessageById(recordsBean.getId());
                            }
                        });
                        mConfirmCancelDialog.show();
                        // Returning true consumes the long press so the ordinary click listener
                        // does not also fire.
                        return true;
                    }
                });
                break;
            case 2:
                mAdapter = new SystemMessageAdapter(this, R.layout.item_massage, null);
                viewBinding.messageRecyclerView.setAdapter(mAdapter);
                break;
        }
        // One click listener serves both types and reads type at click time.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = null;
                switch (type){
                    case 1:
                        Intent intent1 = null;
                        LogisticsMessageBean.RecordsBean detailListBean = (LogisticsMessageBean.RecordsBean) mAdapter.getData().get(position);
                        final String objectType = detailListBean.getObjectType();
                        final String objectId = detailListBean.getObjectId();
                        // A record without objectType opens nothing; this break leaves the outer
                        // switch.
                        if (objectType == null) {
                            break;
                        }
                        // Each known kind opens its own detail screen with the linked object id,
                        // the message id and the read flag; an unrecognised kind leaves intent1
                        // null, so nothing starts.
                        switch (objectType){
                            case "order":
                                intent1 = new Intent(MessageActivity.this,OrderDetailActivity.class);
                                intent1.putExtra("orderId",objectId);
                                intent1.putExtra("messageId",detailListBean.getId());
                                intent1.putExtra("isRead",detailListBean.isState());
                                break;
                            case "waybill":
                                intent1 = new Intent(MessageActivity.this,WaybillDetailActivity.class);
                                intent1.putExtra("waybillId",objectId);
                                intent1.putExtra("messageId",detailListBean.getId());
                                intent1.putExtra("isRead",detailListBean.isState());
                                break;
                            case "delivery":
                                intent1 = new Intent(MessageActivity.this,DistributeDetailActivity.class);
                                intent1.putExtra("distributeId",objectId);
                                intent1.putExtra("messageId",detailListBean.getId());
                                intent1.putExtra("isRead",detailListBean.isState());
                                break;
                            case "deliver":
                                intent1 = new Intent(MessageActivity.this,DeliveryOrderDetailActivity.class);
                                intent1.putExtra("orderId",objectId);
                                intent1.putExtra("messageId",detailListBean.getId());
                                intent1.putExtra("isRead",detailListBean.isState());
                                break;
                        }
                        if (intent1 != null) {
                            startActivity(intent1);
                        }
                        break;
                    case 2:
                        SystemMessageBean.RecordsBean pushDetailListBean = (SystemMessageBean.RecordsBean) mAdapter.getData().get(position);
                        intent = new Intent(MessageActivity.this,MessageDetailActivity.class);
                        // Already-read messages pass a null messageId, and MessageDetailActivity
                        // only calls readSystemMessageById for a non-empty id, so opening a read
                        // message sends no read request.
                        intent.putExtra("messageId",pushDetailListBean.isIsRead() ? null : pushDetailListBean.getId());
                        intent.putExtra("title",pushDetailListBean.getTitle());
                        intent.putExtra("content",pushDetailListBean.getContent());
                        // Sent as one string, which MessageDetailActivity splits on commas.
                        intent.putExtra("images",pushDetailListBean.getImages());
                        startActivity(intent);
                        break;
                }
            }
        });

    }

    /**
     * Shows the loading state, then requests page 1 in mode 1 for the current type; it runs at
     * start and as the wrapper's retry.
     */
    protected void loadData() {
        showLoading();
        switch (type){
            case 1:
                mPresenter.getLogisticsMessage(1,1, pageSize);
                break;
            case 2:
                mPresenter.getSystemMessage(1,1, pageSize);
                break;
        }
    }

    /**
     * Applies a page of system records by loadMode: 1 replaces the list and shows either the empty
     * or the loaded state, 2 appends, and 3 replaces the list and ends the refresh indicator.
     */
    @SuppressWarnings("unchecked")
    public void updateSystemMessage(int loadMode, List<SystemMessageBean.RecordsBean> recordsBeans) {
        switch (loadMode){
            case 1:
                mAdapter.setNewInstance(recordsBeans);
                if(recordsBeans ==null || recordsBeans.size() ==0){
                    showEmpty();
                }else{
                    showLoadSuccess();
                }
                break;
            case 2:
                // A null or empty page tells the list there is no more data, and nothing is
                // appended.
                if(recordsBeans == null||recordsBeans.size() == 0){
                    viewBinding.messageRecyclerView.isNoMoreData();
                }else {
                    mAdapter.addData(recordsBeans);
                }
                break;
            case 3:
                // Unlike mode 1, a non-empty result here does not call showLoadSuccess.
                mAdapter.setNewInstance(recordsBeans);
                if(recordsBeans ==null || recordsBeans.size() ==0){
                    showEmpty();
                }
                viewBinding.messageRecyclerView.refreshCompleted();
                break;
        }

    }

    /**
     * Same three modes as updateSystemMessage, applied to logistics records and the same adapter.
     */
    @SuppressWarnings("unchecked")
    public void updateLogisticsMessage(int loadMode, List<LogisticsMessageBean.RecordsBean> recordsBeans) {
        switch (loadMode){
            case 1:
                mAdapter.setNewInstance(recordsBeans);
                if(recordsBeans ==null || recordsBeans.size() ==0){
                    showEmpty();
                }else{
                    showLoadSuccess();
                }
                break;
            case 2:
                if(recordsBeans == null||recordsBeans.size() == 0){
                    viewBinding.messageRecyclerView.isNoMoreData();
                }else {
                    mAdapter.addData(recordsBeans);
                }
                break;
            case 3:
                mAdapter.setNewInstance(recordsBeans);
                if(recordsBeans ==null || recordsBeans.size() ==0){
                    showEmpty();
                }
                viewBinding.messageRecyclerView.refreshCompleted();
                break;
        }

    }

    /**
     * 新消息推送
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageChangeEvent event){
        // Reloads page 1 in mode 1 on the main thread, without calling showLoading first as
        // loadData does.
        switch (type){
            case 1:
                mPresenter.getLogisticsMessage(1,1, pageSize);
                break;
            case 2:
                mPresenter.getSystemMessage(1,1, pageSize);
                break;
        }
    }



    /**
     * Bound to the back and right title buttons through MessageActivity_ViewBinding.
     */
    @OnClick({R.id.title_back_btn, R.id.title_right_btn})
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_btn:
                finish();
                break;
            case R.id.title_right_btn:
                // Sends the path chosen for this type in initViews.
                mPresenter.readAllSystemMessage(readAllMessageUrl);
                break;
        }
    }

    /**
     * Ends the refresh indicator when a refresh fails.
     */
    public void onRefreshFailed() {
        viewBinding.messageRecyclerView.refreshCompleted();
    }

    /**
     * Reports a failed page load to the list.
     */
    public void onUpLoadFailed() {
        viewBinding.messageRecyclerView.loadFailed();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in initViews so no event reaches a destroyed activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


}
