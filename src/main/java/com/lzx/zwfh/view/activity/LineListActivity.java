/*
 * Shows the user's lines in a paged list that works either as a plain list or, when started with
 * isSelectAble, as a picker that returns the chosen ids and names. initViews reads the extras,
 * sets up the loading wrapper and the adapter, then asks the presenter for page 1. updateView,
 * onRefreshFailed and onUpLoadFailed are the public entry points for request results. Scrolling to
 * the end asks for the next page, and a LineChangeEvent on the EventBus reloads page 1. Tapping a
 * row's edit button opens a bottom dialog whose buttons start the detail, promote or setting
 * screen for that row.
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
import com.solteza.base.view.loadadapter.ListLoadAdapter;
import com.solteza.base.widget.Gloading;
import com.solteza.base.widget.refreshload.RefreshRecyclerView;
import com.lzx.zwfh.R;
import com.lzx.zwfh.databinding.ActivityLineListBinding;
import com.lzx.zwfh.entity.LineBean;
import com.lzx.zwfh.event.LineChangeEvent;
import com.lzx.zwfh.presenter.LineListPresenter;
import com.lzx.zwfh.view.adapter.LineAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LineListActivity extends BaseTitleActivity<LineListPresenter> {
    private ActivityLineListBinding viewBinding;

    private LineAdapter mLineAdapter;
    private ListLoadAdapter listLoadAdapter;
    /**
     * Created on the first edit tap and reused for every later one.
     */
    private BottomDialog mBottomDialog;

    /**
     * Rows per request; it is also handed to the adapter and used in upLoad to work out the next
     * page number.
     */
    private int pageSize = 10;
    /**
     * Ids preselected by the caller, given to the adapter as its starting selection; null when the
     * extra is absent.
     */
    private List<String> lineIds;
    private boolean isSelectAble = false;
    /**
     * Row whose edit button was tapped last; the dialog buttons act on this bean.
     */
    private LineBean editLineBean;

    @Override
    protected View getContentView(ViewGroup parent) {
        viewBinding = ActivityLineListBinding.inflate(getLayoutInflater(), parent, true);
        return viewBinding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so onEvent only receives events while
        // this screen exists.
        EventBus.getDefault().register(this);

        setSwipeBackEnable(false);
        setLeftIon(R.drawable.title_back_icon);
        // Selection mode decides the title and whether the confirm button bar is shown.
        isSelectAble = getIntent().getBooleanExtra("isSelectAble", false);
        lineIds = getIntent().getStringArrayListExtra("lineIds");
        if (isSelectAble) {
            setTitle("线路列表", TITLE_ALIGN_CENTER);
            viewBinding.bottomBtn.setVisibility(View.VISIBLE);
            viewBinding.bottomBtnShadow.setVisibility(View.VISIBLE);
        } else {
            setTitle("我的线路", TITLE_ALIGN_CENTER);
            viewBinding.bottomBtn.setVisibility(View.GONE);
            viewBinding.bottomBtnShadow.setVisibility(View.GONE);
        }

        // The empty state shows this message with no retry button (set below), while the retry
        // action on other states reloads page 1.
        listLoadAdapter = new ListLoadAdapter(getResources().getColor(R.color.background_color2), "您还没有线路");
        Gloading.initDefault(listLoadAdapter);
        mHolder = Gloading.getDefault().wrap(viewBinding.recyclerView).withRetry(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        });
        listLoadAdapter.setEmptyShowRetryBtn(false);

        // The presenter has to exist before loadData runs, because loadData calls it straight
        // away.
        mPresenter = new LineListPresenter(this);
        initListView();
        loadData();
    }

    private void initListView() {
        // The adapter starts with no data; page 1 arrives through updateView.
        mLineAdapter = new LineAdapter(this, R.layout.item_line, null, isSelectAble);
        mLineAdapter.setSelectedData(lineIds);
        mLineAdapter.setPageSize(pageSize);

        //取消下拉刷新的功能
        viewBinding.recyclerView.setRefreshEnable(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        viewBinding.recyclerView.setLayoutManager(layoutManager);
        viewBinding.recyclerView.setRefreshLoadListener(new RefreshRecyclerView.RefreshLoadListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void upLoad() {
                // The next page follows from the rows already shown: 10 rows with pageSize 10
                // gives ceil(1.0)+1 = 2, and 15 rows gives ceil(1.5)+1 = 3.
                int page = (int) Math.ceil((float) mLineAdapter.getData().size() / pageSize) + 1;
                // Type 2 makes updateView append the result instead of replacing the list.
                mPresenter.getLineList(2, page, pageSize);
            }
        });

        viewBinding.recyclerView.setAdapter(mLineAdapter);

        mLineAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Stored before the dialog opens, so the shared dialog listener acts on this row.
                editLineBean = mLineAdapter.getData().get(position);
                if (mBottomDialog == null) {
                    View contentView = LayoutInflater.from(LineListActivity.this).inflate(R.layout.dialog_line_setting, null);
                    DialogClickListener listener = new DialogClickListener();
                    contentView.findViewById(R.id.btn_detail).setOnClickListener(listener);
                    contentView.findViewById(R.id.btn_promote).setOnClickListener(listener);
                    contentView.findViewById(R.id.btn_setting).setOnClickListener(listener);
                    mBottomDialog = new BottomDialog(LineListActivity.this, contentView, 0.0f);
                }
                mBottomDialog.show();
            }
        });
        // Only the edit button inside a row fires onItemChildClick.
        mLineAdapter.addChildClickViewIds(R.id.btn_edit);
    }

    /**
     * Shows the loading state and asks for page 1 as type 1, which replaces the whole list.
     */
    protected void loadData() {
        showLoading();
        mPresenter.getLineList(1, 1, pageSize);
    }

    /**
     * Type 1 replaces the list and shows either the loaded or the empty state. Type 2 appends, and
     * a null or empty page tells the list there is no more data. Any other type does nothing.
     */
    public void updateView(int operateType, List<LineBean> lineBeans) {
        if (operateType == 1) {
            mLineAdapter.setNewInstance(lineBeans);
            if (lineBeans != null && lineBeans.size() != 0) {
                showLoadSuccess();
            } else {
                showEmpty();
            }
        } else if (operateType == 2) {
            if (lineBeans == null || lineBeans.size() == 0) {
                viewBinding.recyclerView.isNoMoreData();
                return;
            }
            mLineAdapter.addData(lineBeans);
        }
    }

    /**
     * Reloads page 1 as a replacement, without showing the loading state first.
     */
    public void refreshData() {
        mPresenter.getLineList(1, 1, pageSize);
    }

    @OnClick({R.id.title_back_btn, R.id.btn_confirm})
    void onClicked(View v) {
        int id = v.getId();
        if (id == R.id.title_back_btn) {
            finish();
        } else if (id == R.id.btn_confirm) {
            Map<String, LineBean> map = mLineAdapter.getSelectedData();
            // With nothing selected, the screen stays open and shows a hint.
            if (map == null || map.size() == 0) {
                showToast("请选择线路");
                return;
            }
            ArrayList<String> lineIds = new ArrayList<>();
            StringBuilder stringBuilder = new StringBuilder();
            for (String key : map.keySet()) {
                LineBean bean = map.get(key);
                lineIds.add(key);
                // A line restored from lineIds whose row was never bound has no bean: its id is
                // kept and its name left out.
                if (bean == null) {
                    continue;
                }
                // Only the last slash-separated part of each address is kept, so "a/b/c" to "x/y"
                // becomes "c-y". Each name is followed by 、.
                String[] start = bean.getStartAddrMaps().split("\\/");
                String startString = start[start.length - 1];
                String[] arrive = bean.getArriveAddrMaps().split("\\/");
                String arriveString = arrive[arrive.length - 1];
                stringBuilder.append(startString + "-" + arriveString);
                stringBuilder.append("、");
            }
            Intent intent = new Intent();
            intent.putStringArrayListExtra("lineIds", lineIds);
            // Drops the trailing 、; the builder is empty when no selected row was bound.
            intent.putExtra("lineNames", stringBuilder.length() == 0 ? "" : stringBuilder.substring(0, stringBuilder.length() - 1));
            // The caller receives both the id list and the joined names as the result.
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Ends the list's refresh indicator after a failed reload.
     */
    public void onRefreshFailed() {
        viewBinding.recyclerView.refreshCompleted();
    }

    /**
     * Puts the list's load-more footer into its failed state.
     */
    public void onUpLoadFailed() {
        viewBinding.recyclerView.loadFailed();
    }

    /**
     * Runs on the main thread, so the reload always starts from there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LineChangeEvent event) {
        refreshData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each button opens its screen for editLineBean and then closes the dialog. Detail gets only
     * the id under "id", while promote and setting get the whole bean under "line".
     */
    class DialogClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.btn_detail) {
                Intent intent = new Intent(LineListActivity.this, LineDetailActivity.class);
                intent.putExtra("id", editLineBean.getId());
                startActivity(intent);
                mBottomDialog.dismiss();
            } else if (id == R.id.btn_promote) {
                Intent intent = new Intent(LineListActivity.this, LinePromoteActivity.class);
                intent.putExtra("line", editLineBean);
                startActivity(intent);
                mBottomDialog.dismiss();
            } else if (id == R.id.btn_setting) {
                Intent intent = new Intent(LineListActivity.this, LineSettingActivity.class);
                intent.putExtra("line", editLineBean);
                startActivity(intent);
                mBottomDialog.dismiss();
            }
        }
    }
}
