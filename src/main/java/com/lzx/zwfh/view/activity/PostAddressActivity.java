/*
 * Lists the user's postal addresses and lets them add, edit or delete one. When opened with
 * isSelectAble, it instead lets them pick one and return it to the caller. initViews sets up the
 * title, the loading/empty wrapper and the list, then requests page 1 from PostAddressPresenter;
 * updateView replaces the rows with what it is given. Each row's operate button opens one shared
 * bottom popup whose edit and delete actions apply to the row stored in mEditAddress. The activity
 * is registered on EventBus from initViews to onDestroy, and any PostAddressChangeEvent refetches
 * the list.
 */
package com.lzx.zwfh.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.lzx.zwfh.entity.OptionBean;
import com.lzx.zwfh.entity.PostAddressBean;
import com.lzx.zwfh.event.PostAddressChangeEvent;
import com.lzx.zwfh.presenter.PostAddressPresenter;
import com.lzx.zwfh.view.adapter.PostAddressAdapter;
import com.lzx.zwfh.view.adapter.SimpleOptionAdapter;
import com.lzx.zwfh.view.dialog.BottomListPopup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description 邮寄地址
 */
public class PostAddressActivity extends BaseTitleActivity<PostAddressPresenter> {
    private ActivityInvoiceTitleBinding viewBinding;
    private PostAddressAdapter mPostAddressAdapter;
    private ConfirmCancelDialog mConfirmCancelDialog;
    private BottomListPopup mBottomListPopup;
    private boolean isSelectAble;
    // Address the edit popup was last opened for; the popup and its listeners are reused
    private PostAddressBean mEditAddress;

    @Override
    protected View getContentView(ViewGroup container) {
        viewBinding = ActivityInvoiceTitleBinding.inflate(getLayoutInflater(), container, true);
        return viewBinding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        setSwipeBackEnable(false);
        setLeftIon(R.drawable.title_back_icon);
        setTitle("邮寄地址", TITLE_ALIGN_CENTER);
        setRightText("新增");
        showTitleLine();
        // Replaces Gloading's default adapter with one using this background color and empty-state
        // text before wrapping the list. The retry action reruns loadData.
        Gloading.initDefault(new ListLoadAdapter(getResources().getColor(R.color.background_color2), "暂无记录"));
        mHolder = Gloading.getDefault().wrap(viewBinding.driverRecyclerView).withRetry(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        });
        // Read before initListView, which attaches the row click listener only when this is true.
        // The default false gives a plain management list.
        isSelectAble = getIntent().getBooleanExtra("isSelectAble", false);
        mPresenter = new PostAddressPresenter(this);
        initListView();
        loadData();
    }

    private void initListView() {
        mPostAddressAdapter = new PostAddressAdapter(this, R.layout.item_post_address, null);
        // Refresh is switched off, so the list is filled only by loadData, the retry action and
        // change events.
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
        viewBinding.driverRecyclerView.setAdapter(mPostAddressAdapter);
        if (isSelectAble) {
            // In select mode a row tap returns that address to the caller and closes this screen.
            mPostAddressAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    Intent intent = new Intent();
                    PostAddressBean postAddressBean = mPostAddressAdapter.getData().get(position);
                    intent.putExtra("postAddressId", postAddressBean.getId());
                    // The area name has every space removed and the detail is appended. For
                    // example, area "A B C" with detail "Room 5" gives "ABCRoom 5". A null or
                    // empty area name returns the detail alone.
                    intent.putExtra("postAddressDetail", !TextUtils.isEmpty(postAddressBean.getAreaName())
                            ? postAddressBean.getAreaName().replaceAll(" ", "") + postAddressBean.getAddressDetail() : postAddressBean.getAddressDetail());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        }
        // Only taps on btn_operate reach the child listener below.
        mPostAddressAdapter.addChildClickViewIds(R.id.btn_operate);
        mPostAddressAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                showEditDialog(mPostAddressAdapter.getData().get(position));
            }
        });
    }

    private void showEditDialog(PostAddressBean postAddressBean) {
        // Stored before the popup is shown because the listeners below are created once, on the
        // first call. They read this field, so they act on the latest row rather than the first.
        mEditAddress = postAddressBean;
        if (mBottomListPopup == null) {
            mBottomListPopup = new BottomListPopup(this);
            SimpleOptionAdapter optionAdapter = new SimpleOptionAdapter(this);
            List<OptionBean> list = new ArrayList<>();
            // Code "1" means edit and "2" means delete; the switch below matches these codes, not
            // the labels.
            list.add(new OptionBean("编辑", "1"));
            list.add(new OptionBean("删除", "2"));
            optionAdapter.setData(list);
            optionAdapter.setOnItemClickListener(new SimpleOptionAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(OptionBean bean) {
                    // Dismissed before either action so the popup is not left open behind the edit
                    // screen or the confirm dialog.
                    mBottomListPopup.dismiss();
                    switch (bean.getCode()) {
                        case "1":
                            Intent intent = new Intent(PostAddressActivity.this, EditPostAddressActivity.class);
                            // Passing the bean as an extra means EditPostAddressActivity gets a
                            // serialized copy, not this list's object.
                            intent.putExtra("data", mEditAddress);
                            startActivity(intent);
                            break;
                        case "2":
                            // The delete dialog is also built once. Its listener reads
                            // mEditAddress at confirm time, so it deletes whichever address was
                            // chosen last.
                            if (mConfirmCancelDialog == null) {
                                mConfirmCancelDialog = new ConfirmCancelDialog(PostAddressActivity.this, "确认要删除该地址吗？");
                                mConfirmCancelDialog.setOnConfirmClickListener(new ConfirmCancelDialog.OnConfirmClickListener() {
                                    @Override
                                    public void onClick() {
                                        mConfirmCancelDialog.dismiss();
                                        mPresenter.deletePostAddress(mEditAddress.getId());
                                    }
                                });
                            }
                            mConfirmCancelDialog.show();
                            break;
                    }
                }
            });
            mBottomListPopup.setAdapter(optionAdapter);
            // Back-press dismissal and no shadow are applied once, when the popup is first built;
            // later calls only show the same instance.
            new XPopup.Builder(this)
                    .dismissOnBackPressed(true)
                    .hasShadowBg(false)
                    .asCustom(mBottomListPopup);
        }
        mBottomListPopup.show();
    }

    protected void loadData() {
        // Shows the loading state and requests page 1.
        showLoading();
        mPresenter.getPostAddressList(1);
    }

    public void updateView(int pageData, List<PostAddressBean> list) {
        // setNewInstance swaps in the given list as the adapter's rows. A null or empty list then
        // switches the wrapper to its empty state with the text set in initViews.
        mPostAddressAdapter.setNewInstance(list);
        if (list == null || list.size() == 0) {
            showEmpty();
        } else {
            showLoadSuccess();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PostAddressChangeEvent event) {
        mPresenter.getPostAddressList(1);
    }

    @OnClick({R.id.title_back_btn, R.id.title_right_btn})
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_btn:
                finish();
                break;
            case R.id.title_right_btn:
                // Opens the edit screen with no data extra, unlike the edit action, which passes
                // the chosen address.
                startActivity(new Intent(this, EditPostAddressActivity.class));
                break;
        }
    }

    /**
     * Only stops the list's refresh indicator; onUpLoadFailed below does the same for the
     * load-more footer.
     */
    public void onRefreshFailed() {
        viewBinding.driverRecyclerView.refreshCompleted();
    }

    public void onUpLoadFailed() {
        viewBinding.driverRecyclerView.loadFailed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initViews so the bus no longer delivers events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
