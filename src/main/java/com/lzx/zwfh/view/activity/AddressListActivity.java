/*
 * Shows one page of saved addresses, either the sender book or the recipient book depending on the
 * "type" extra, and returns the tapped address to the caller as the activity result.
 * AddressListPresenter does the fetching, searching, deleting and default-setting, and hands lists
 * back through updateView. Each row's edit button opens a bottom sheet whose actions go through a
 * shared confirm dialog to the presenter, always acting on editAddressBean. The activity registers
 * on the default EventBus in initViews and unregisters in onDestroy, so an AddressChangeEvent
 * reloads the list while the activity is alive.
 */
package com.lzx.zwfh.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.solteza.base.view.activity.BaseTitleActivity;
import com.solteza.base.view.dialog.BottomDialog;
import com.solteza.base.view.dialog.ConfirmCancelDialog;
import com.solteza.base.view.loadadapter.ListLoadAdapter;
import com.solteza.base.widget.Gloading;
import com.solteza.base.widget.refreshload.RefreshRecyclerView;
import com.lzx.zwfh.R;
import com.lzx.zwfh.databinding.ActivityAddressListBinding;
import com.lzx.zwfh.entity.AddressBean;
import com.lzx.zwfh.event.AddressChangeEvent;
import com.lzx.zwfh.presenter.AddressListPresenter;
import com.lzx.zwfh.view.adapter.AddressAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddressListActivity extends BaseTitleActivity<AddressListPresenter> {
    private ActivityAddressListBinding viewBinding;
    /**
     * Bottom sheet with edit, delete and set-default actions; built on the first row-button tap
     * and reused afterwards.
     */
    private BottomDialog mBottomDialog;
    private AddressAdapter mAddressAdapter;
    private ListLoadAdapter listLoadAdapter;
    /**
     * Row whose edit button was last tapped; the bottom sheet and confirm dialog actions read this
     * bean at the moment they run.
     */
    private AddressBean editAddressBean;
    /**
     * Single confirm dialog shared by delete and set default; its text and confirm listener are
     * replaced each time it is opened.
     */
    private ConfirmCancelDialog mConfirmCancelDialog;
    // 1表示发件人地址簿，2表示收件人地址簿
    private int type;
    /**
     * Page size passed with every list and search request.
     */
    private int pageSize = 10;

    @Override
    protected View getContentView(ViewGroup container) {
        viewBinding = ActivityAddressListBinding.inflate(
                getLayoutInflater(), container, true);
        return viewBinding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);

        setSwipeBackEnable(false);

        setLeftIon(R.drawable.title_back_icon);

        // A missing extra gives 0, which matches neither case, so no title is set here and
        // loadData issues no request.
        type = getIntent().getIntExtra("type", 0);
        switch (type) {
            case 1:
                setTitle("发件人地址簿", TITLE_ALIGN_CENTER);
                break;
            case 2:
                setTitle("收件人地址簿", TITLE_ALIGN_CENTER);
                break;
        }

        // Search runs only from the keyboard's search action; other editor actions return false so
        // their default handling continues.
        viewBinding.editSearch.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId== EditorInfo.IME_ACTION_SEARCH){
                    search();
                    return true;
                }
                return false;
            }
        });

        // Empty-state hint for the normal list; search() swaps in its own hint before querying.
        listLoadAdapter = new ListLoadAdapter(getResources().getColor(R.color.background_color2), "还没有常用地址");
        Gloading.initDefault(listLoadAdapter);
        // Wraps the recycler view in a loading, empty and error holder; its retry re-runs loadData
        // for the current type.
        mHolder = Gloading.getDefault().wrap(viewBinding.recyclerView).withRetry(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        });
        // The empty state shows only the hint, with no retry button.
        listLoadAdapter.setEmptyShowRetryBtn(false);
        // The presenter must exist before loadData, which calls it straight away.
        mPresenter = new AddressListPresenter(this);
        initListView();
        loadData();
    }

    private void initListView() {
        // Starts with no data; rows arrive through updateView.
        mAddressAdapter = new AddressAdapter(this, R.layout.item_address, null);
        // Pull-to-refresh is off and the listener below is left empty, so reloads come only from
        // loadData, refreshData and search.
        viewBinding.recyclerView.setRefreshEnable(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        viewBinding.recyclerView.setLayoutManager(layoutManager);
        viewBinding.recyclerView.setRefreshLoadListener(new RefreshRecyclerView.RefreshLoadListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void upLoad() {

            }
        });
        viewBinding.recyclerView.setAdapter(mAddressAdapter);
        // Tapping a row returns it to the caller under "address" with result code -1, which is
        // Activity.RESULT_OK, and closes the list.
        mAddressAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("address", mAddressAdapter.getData().get(position));
                setResult(-1, intent);
                finish();
            }
        });
        mAddressAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Stored before the sheet is shown so its buttons act on this row.
                editAddressBean = mAddressAdapter.getData().get(position);
                if (mBottomDialog == null) {
                    View dialogView = LayoutInflater.from(AddressListActivity.this).inflate(R.layout.dialog_edit, null);
                    DialogClickListener listener = new DialogClickListener();
                    TextView btnEditView = dialogView.findViewById(R.id.btn_edit_view);
                    btnEditView.setOnClickListener(listener);
                    btnEditView.setText("编辑");
                    View btnDelete = dialogView.findViewById(R.id.btn_delete);
                    btnDelete.setOnClickListener(listener);
                    View btnSetDefault = dialogView.findViewById(R.id.btn_set_default);
                    // Set default is offered only for type 1; for type 2 it is hidden and gets no
                    // listener. The sheet is built once and type does not change, so this choice
                    // holds for the activity's life.
                    if (type == 1) {
                        btnSetDefault.setVisibility(View.VISIBLE);
                        btnSetDefault.setOnClickListener(listener);
                    } else if (type == 2) {
                        btnSetDefault.setVisibility(View.GONE);
                    }

                    mBottomDialog = new BottomDialog(AddressListActivity.this, dialogView, 0f);
                }
                mBottomDialog.show();
            }
        });

        // Only the row's btn_edit view reports child clicks; without this registration the child
        // listener above never fires.
        mAddressAdapter.addChildClickViewIds(R.id.btn_edit);
    }

    private void search() {
        // The text is trimmed, so a field holding only spaces counts as empty and is rejected with
        // a toast.
        final String mobile = viewBinding.editSearch.getText() == null ? "" : viewBinding.editSearch.getText().toString().trim();

        if (TextUtils.isEmpty(mobile)) {
            showToast("请输入手机号");
            return;
        }

        // Changes the empty hint so a search with no matches reads differently from an empty book.
        listLoadAdapter.setEmptyHint("未找到搜索内容");
        showLoading();
        // Type 1 sends "1" as the flag; any other type sends "0".
        mPresenter.getAddressListByPhone(1, mobile, type == 1 ? "1" : "0", 1, pageSize);
    }

    protected void loadData() {
        // Shows the loading state first; updateView later switches to the list or the empty view.
        showLoading();
        switch (type) {
            case 1:
                mPresenter.getConsignorBooks(1, 1, pageSize);
                break;
            case 2:
                mPresenter.getConsigneeBooks(1, 1, pageSize);
                break;
        }
    }

    /**
     * Replaces the adapter's whole data set with list; null or empty shows the empty state,
     * anything else the content.
     */
    public void updateView(int type, List<AddressBean> list) {
        mAddressAdapter.setNewInstance(list);
        if (list == null || list.size() == 0) {
            showEmpty();
        } else {
            showLoadSuccess();
        }
    }

    /**
     * Same requests as loadData but without showing the loading state, so the current list stays
     * visible until the new one arrives.
     */
    public void refreshData() {
        switch (type) {
            case 1:
                mPresenter.getConsignorBooks(1, 1, pageSize);
                break;
            case 2:
                mPresenter.getConsigneeBooks(1, 1, pageSize);
                break;
        }
    }

    /**
     * Delivered on the main thread, so refreshData and the adapter update it leads to can touch
     * views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressChangeEvent(AddressChangeEvent event) {
        refreshData();
    }

    /**
     * Add opens EditAddressActivity with only the type and no address; back finishes the list.
     */
    @OnClick({R.id.title_back_btn, R.id.btn_add})
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add:
                Intent intent = new Intent(this, EditAddressActivity.class);
                intent.putExtra("type", type);
                startActivity(intent);
                break;
            case R.id.title_back_btn:
                finish();
                break;
        }
    }

    /**
     * Ends the recycler view's refresh indicator.
     */
    public void onRefreshFailed() {
        viewBinding.recyclerView.refreshCompleted();
    }

    /**
     * Reports a failed load-more to the recycler view.
     */
    public void onUpLoadFailed() {
        viewBinding.recyclerView.loadFailed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initViews so the finished activity stops receiving
        // events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Tested only on ACTION_DOWN, so each gesture is checked once, at its start.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View
            View v = getCurrentFocus();
            hideKeyboard(ev, v, this);
        }
        // The event is always passed on, so the tap still reaches its target after the keyboard is
        // hidden.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Hides the soft keyboard when the focused view is an EditText and the touch falls outside its
     * on-screen rectangle; getLocationOnScreen gives the same screen coordinates as getRawX and
     * getRawY. Example: an EditText at (20, 100) sized 300 by 48 spans x 20 to 320 and y 100 to
     * 148; a touch at (150, 400) is below 148, so the keyboard is hidden, while (150, 120) keeps
     * it. Any exception is caught and printed.
     */
    public void hideKeyboard(MotionEvent event, View v, Activity activity) {
        try {
            if (v != null && (v instanceof EditText)) {
                int[] l = {0, 0};
                v.getLocationOnScreen(l);
                int left = l[0],
                        top = l[1],
                        right = left + v.getWidth(),
                        bootom = top + v.getHeight();
                // 判断触摸位置是否在输入框范围之外
                if (event.getRawX() < left
                        || event.getRawX() > right
                        || event.getRawY() < top
                        || event.getRawY() > bootom) {
                    // 隐藏输入法键盘
                    IBinder token = v.getWindowToken();
                    InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the bottom sheet buttons for the row held in editAddressBean.
     */
    class DialogClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_edit_view:
                    Intent intent = new Intent(AddressListActivity.this, EditAddressActivity.class);
                    // Unlike btn_add, this also passes the chosen address under "address".
                    intent.putExtra("address", editAddressBean);
                    intent.putExtra("type", type);
                    startActivity(intent);
                    mBottomDialog.dismiss();
                    break;
                case R.id.btn_delete:
                    if (mConfirmCancelDialog == null) {
                        // Created lazily, then shared with set default below.
                        mConfirmCancelDialog = new ConfirmCancelDialog(AddressListActivity.this, null);
                    }
                    mConfirmCancelDialog.setContent("确定删除该常用地址吗？");
                    // Replaces any listener left by an earlier set-default request, so confirm
                    // runs only the action chosen last.
                    mConfirmCancelDialog.setOnConfirmClickListener(new ConfirmCancelDialog.OnConfirmClickListener() {
                        @Override
                        public void onClick() {
                            mConfirmCancelDialog.dismiss();
                            mBottomDialog.dismiss();
                            // Both dialogs are closed before the delete request is sent.
                            mPresenter.deleteAddress(editAddressBean.getId());
                        }
                    });
                    mConfirmCancelDialog.show();
                    break;
                case R.id.btn_set_default:
                    if (mConfirmCancelDialog == null) {
                        mConfirmCancelDialog = new ConfirmCancelDialog(AddressListActivity.this, null);
                    }
                    mConfirmCancelDialog.setContent("确定设置该常用地址为默认吗？");
                    mConfirmCancelDialog.setOnConfirmClickListener(new ConfirmCancelDialog.OnConfirmClickListener() {
                        @Override
                        public void onClick() {
                            mConfirmCancelDialog.dismiss();
                            mBottomDialog.dismiss();
                            // Same confirm flow as delete, sending the set-default request
                            // instead.
                            mPresenter.setDefault(editAddressBean.getId());
                        }
                    });
                    mConfirmCancelDialog.show();
                    break;
            }
        }
    }
}
