/*
 * Shows the user's drivers in a paged list whose data comes from MineDriverPresenter, with
 * updateView, onRefreshFailed and onUpLoadFailed as the public entry points for results. The first
 * page is requested with load type 1 and replaces the adapter data, while reaching the end of the
 * list requests the next page with load type 2 and appends it. When started with the isSelectAble
 * extra, tapping a driver hands its id and name back as the activity result; otherwise it opens
 * the driver's detail screen. A DriverChangeEvent on the EventBus reloads page one, and the
 * title's right button opens a popup for adding a driver or scanning a code once camera permission
 * is granted.
 */
package com.lzx.zwfh.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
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
import com.lzx.zwfh.R;
import com.lzx.zwfh.databinding.ActivityMineDriverBinding;
import com.lzx.zwfh.entity.DriverBean;
import com.lzx.zwfh.event.DriverChangeEvent;
import com.lzx.zwfh.presenter.MineDriverPresenter;
import com.lzx.zwfh.view.adapter.DriverAdapter;
import com.lzx.zwfh.view.dialog.ChatPopup;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineDriverActivity extends BaseTitleActivity<MineDriverPresenter> {
    private ActivityMineDriverBinding viewBinding;
    private DriverAdapter mDriverAdapter;
    /**
     * Page size shared by the adapter and every list request; upLoad also uses it to derive the
     * next page number, so all three must agree.
     */
    private int pageSize = 10;
    /**
     * Read from the launching intent; decides whether a tap returns a result or opens the detail
     * screen.
     */
    private boolean isSelectAble;
    /**
     * Built on the first right-button tap and reused afterwards.
     */
    private ChatPopup mChatPopup;
    /**
     * Request code matched in onActivityResult for results coming back from ScanActivity.
     */
    private static final int REQUEST_SCAN_CODE = 1;
    /**
     * Created lazily on the first call to goScan and reused for later scans.
     */
    private RxPermissions mRxPermissions;

    @Override
    protected View getContentView(ViewGroup parent) {
        viewBinding = ActivityMineDriverBinding.inflate(getLayoutInflater(), parent, true);
        return viewBinding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Registered first so DriverChangeEvent reaches onDriverChangeEvent for the life of the
        // screen; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        setSwipeBackEnable(false);
        setLeftIon(R.drawable.title_back_icon);
        setTitle("我的司机", TITLE_ALIGN_CENTER);
        setRightIcon(R.drawable.add_icon);
        showTitleLine();

        isSelectAble = getIntent().getBooleanExtra("isSelectAble", false);
        // The default loading adapter supplies the empty-state text and background, and must be
        // set before Gloading.getDefault() wraps the list below.
        Gloading.initDefault(new ListLoadAdapter(getResources().getColor(R.color.background_color2), "暂无司机"));
        // The wrapped holder goes into the base class's mHolder; its retry action simply reruns
        // loadData.
        mHolder = Gloading.getDefault().wrap(viewBinding.driverRecyclerView).withRetry(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        });
        // The presenter must exist before initListView installs callbacks that use it and before
        // loadData calls it.
        mPresenter = new MineDriverPresenter(this);
        initListView();
        loadData();
    }

    private void initListView() {
        mDriverAdapter = new DriverAdapter(this, R.layout.item_driver, null);
        mDriverAdapter.setPageSize(pageSize);
        // Pull-to-refresh is turned off, so only the load-more callback does any work.
        viewBinding.driverRecyclerView.setRefreshEnable(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        viewBinding.driverRecyclerView.setLayoutManager(layoutManager);
        viewBinding.driverRecyclerView.setRefreshLoadListener(new RefreshRecyclerView.RefreshLoadListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void upLoad() {
                // Next page number from the rows already loaded: with pageSize 10 and 20 rows,
                // ceil(20 / 10.0) + 1 = 3; with 25 rows, ceil(2.5) + 1 = 4. The float cast keeps
                // the division from truncating before the ceiling.
                int pageIndex = (int) Math.ceil(mDriverAdapter.getData().size() / (float) pageSize) + 1;
                mPresenter.getDriverList(2, pageIndex, pageSize);
            }
        });
        viewBinding.driverRecyclerView.setAdapter(mDriverAdapter);
        mDriverAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // In pick mode the chosen driver's id and name go back to the caller with
                // RESULT_OK and this screen closes.
                if (isSelectAble) {
                    Intent intent = new Intent();
                    DriverBean driverBean = mDriverAdapter.getData().get(position);
                    intent.putExtra("driverId", driverBean.getDriverId());
                    intent.putExtra("driverName", driverBean.getName());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    Intent intent = new Intent(MineDriverActivity.this, DriverDetailActivity.class);
                    // The DriverBean is cast to Parcelable for the extra, so the bean type must
                    // implement it or the cast throws ClassCastException.
                    intent.putExtra("driver", (Parcelable) mDriverAdapter.getData().get(position));
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Shows the loading state, then requests page one with load type 1 so updateView replaces the
     * whole list.
     */
    protected void loadData() {
        showLoading();
        //loadType  1-下拉 、2-上拉
        mPresenter.getDriverList(1, 1, pageSize);
    }

    /**
     * Load type 1 replaces the adapter data and shows the empty state for a null or empty list,
     * otherwise the content; load type 2 appends a non-empty page or, for a null or empty one,
     * tells the list there is no more data. Any other load type changes nothing.
     */
    public void updateView(int loadType, List<DriverBean> driverBeans) {
        switch (loadType) {
            case 1://下拉刷新
                mDriverAdapter.setNewInstance(driverBeans);
                if (driverBeans == null || driverBeans.size() == 0) {
                    showEmpty();
                } else {
                    showLoadSuccess();
                }
                break;
            case 2: //上拉加载更多
                if (driverBeans == null || driverBeans.size() == 0) {
                    //提示没有更多了
                    viewBinding.driverRecyclerView.isNoMoreData();
                } else {
                    mDriverAdapter.addData(driverBeans);
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDriverChangeEvent(DriverChangeEvent event) {
        // Same first-page request as loadData, but without calling showLoading first.
        mPresenter.getDriverList(1, 1, pageSize);
    }


    @OnClick({R.id.title_back_btn, R.id.title_right_btn})
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_btn:
                finish();
                break;
            case R.id.title_right_btn:
                // The popup, its click listener and its XPopup placement are set up on the first
                // tap only; later taps just show the cached instance.
                if (mChatPopup == null) {
                    mChatPopup = new ChatPopup(this);
                    mChatPopup.setDialogClickListener(new ChatPopup.DialogClickListener() {
                        @Override
                        public void onAddClick() {//添加司机
                            Intent intent = new Intent(MineDriverActivity.this, AddDriverActivity.class);
                            startActivity(intent);
                            mChatPopup.dismiss();
                        }

                        @Override
                        public void onScanClick() {
                            goScan();
                            mChatPopup.dismiss();
                        }
                    });

                    // Anchors the popup to the tapped button without a shadow background and
                    // offsets it by +5 dp horizontally and -11 dp vertically; each dp value is
                    // converted to pixels and rounded by adding 0.5 before the int cast, e.g. 5 dp
                    // at density 2.75 is 13.75, which becomes 14.
                    new XPopup.Builder(this)
                            .atView(view)
                            .hasShadowBg(false)
                            .offsetX((int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5,
                                    getResources().getDisplayMetrics()) + 0.5f))
                            .offsetY(-(int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 11,
                                    getResources().getDisplayMetrics()) + 0.5f))
                            .asCustom(mChatPopup);

                }
                mChatPopup.show();
                break;
            default:
                break;
        }
    }

    /**
     * Asks for the camera permission and starts ScanActivity for a result only when it is granted;
     * a denial does nothing.
     */
    private void goScan() {
        if (mRxPermissions == null) {
            mRxPermissions = new RxPermissions(MineDriverActivity.this);
        }
        mRxPermissions.request(Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    startActivityForResult(new Intent(MineDriverActivity.this, ScanActivity.class), REQUEST_SCAN_CODE);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that carry no data intent are dropped before the request code is checked.
        if (data == null) {
            return;
        }
        if (requestCode == REQUEST_SCAN_CODE) {
            String result = data.getStringExtra("qr_scan_result");
        }
    }

    /**
     * Ends the list's refresh state after a failed refresh request.
     */
    public void onRefreshFailed() {
        viewBinding.driverRecyclerView.refreshCompleted();
    }

    /**
     * Marks the current load-more attempt as failed on the list.
     */
    public void onUpLoadFailed() {
        viewBinding.driverRecyclerView.loadFailed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in initViews.
        EventBus.getDefault().unregister(this);
    }
}
