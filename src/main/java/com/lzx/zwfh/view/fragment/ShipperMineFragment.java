/*
 * Shows the shipper's profile page, with avatar, name, phone, member type, balance, level and
 * customer count, plus buttons that open order lists and other account screens. User data reaches
 * onUserInfo in three ways: the application's cached user at startup, a pull-to-refresh through
 * GetUserInfoPresenter, and sticky UserChangeEvent messages from EventBus. onUserInfo also
 * switches the button row between a site layout for member type code 4 and a plain layout for all
 * other codes. A separate common-params request supplies the URL that btn_ryd opens in a web view.
 */
package com.lzx.zwfh.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.OnClick;

import com.solteza.base.utils.ImageLoader;
import com.solteza.base.view.activity.WebViewActivity;
import com.solteza.base.view.fragment.BaseFragment;
import com.lzx.zwfh.R;
import com.lzx.zwfh.app.MainApplication;
import com.lzx.zwfh.contract.CommonParamsContractIView;
import com.lzx.zwfh.contract.UserInfoContractIView;
import com.lzx.zwfh.databinding.FragmentShipperMineBinding;
import com.lzx.zwfh.entity.UserBean;
import com.lzx.zwfh.event.UserChangeEvent;
import com.lzx.zwfh.presenter.CommonParamsPresenter;
import com.lzx.zwfh.presenter.GetUserInfoPresenter;
import com.lzx.zwfh.view.activity.AccountBalanceActivity;
import com.lzx.zwfh.view.activity.ApplySiteActivity;
import com.lzx.zwfh.view.activity.DistributeListActivity;
import com.lzx.zwfh.view.activity.InvoiceManageActivity;
import com.lzx.zwfh.view.activity.MineCustomerActivity;
import com.lzx.zwfh.view.activity.MineQRCodeActivity;
import com.lzx.zwfh.view.activity.OrderListActivity;
import com.lzx.zwfh.view.activity.SettingActivity;
import com.lzx.zwfh.view.activity.ShipperMineAccountBookActivity;
import com.lzx.zwfh.view.activity.SiteReceiveWaybillActivity;
import com.lzx.zwfh.view.activity.SiteSettingActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShipperMineFragment extends BaseFragment<GetUserInfoPresenter> implements UserInfoContractIView, CommonParamsContractIView {

    /**
     * Set only from the application's cached user in initViews; later updates are rendered
     * straight from their source.
     */
    private UserBean mUserBean;
    private CommonParamsPresenter mCommonParamsPresenter;
    /**
     * Null until the common-params request succeeds; btn_ryd reads NBCB_URL from it.
     */
    private Map<String, String> systemParams;

    private FragmentShipperMineBinding viewBinding;

    public ShipperMineFragment() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Override
    protected View getContentView() {
        viewBinding = FragmentShipperMineBinding.inflate(getLayoutInflater());
        return viewBinding.getRoot();
    }

    @Override
    protected void initViews() {
        excludeStatusBar(viewBinding.smartRefresh);
        viewBinding.refreshHeader.setColorSchemeResources(R.color.theme_color);
        mPresenter = new GetUserInfoPresenter(this);
        // Paired with unregister in onDestroyView. Because the subscription is sticky, the last
        // posted UserChangeEvent is delivered as soon as registration happens, so it comes after
        // the presenter that an empty event refreshes through.
        EventBus.getDefault().register(this);
        mCommonParamsPresenter = new CommonParamsPresenter(this);
        // Requests only NBCB_URL. If this fails, systemParams stays null and btn_ryd does nothing.
        mCommonParamsPresenter.getCommonParams(new String[]{"NBCB_URL"});
        // Pull-to-refresh reloads the user through the presenter; onUserInfo and onUserInfoFailed
        // both stop the spinner.
        viewBinding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        // The cached user is rendered after any sticky event delivered during registration, so it
        // is what the screen shows first when both exist. With no cached user, the screen waits
        // for a refresh or an event.
        if (MainApplication.getInstance().mUserBean != null) {
            mUserBean = MainApplication.getInstance().mUserBean;
            onUserInfo(mUserBean);
        }
    }

    private void refreshData() {
        mPresenter.getUserInfo();
    }

    @OnClick({R.id.btn_setting, R.id.btn_all_order, R.id.iv_mine_qrcode, R.id.btn_balance, R.id.btn_customer,
            R.id.btn_site_setting, R.id.btn_site_receipt_waybill, R.id.btn_apply_site, R.id.btn_pending_publish,
            R.id.btn_pending_receiving, R.id.btn_pending_take_delivery, R.id.btn_transporting, R.id.btn_pending_confirm,
            R.id.btn_collection_distribution, R.id.btn_account_book, R.id.btn_mine_invoice, R.id.btn_ryd})
    public void onViewClicked(View view) {
        // Each order entry opens OrderListActivity with orderDefaultPosition from 0 to 5: all
        // orders 0, pending publish 1, pending receiving 2, pending take delivery 3, transporting
        // 4, pending confirm 5.
        switch (view.getId()) {
            case R.id.btn_all_order:
                Intent mIntent = new Intent(getActivity(), OrderListActivity.class);
                mIntent.putExtra("orderDefaultPosition", 0);
                startActivity(mIntent);
                break;
            case R.id.btn_pending_publish: {
                Intent intent = new Intent(getActivity(), OrderListActivity.class);
                intent.putExtra("orderDefaultPosition", 1);
                startActivity(intent);
                break;
            }
            case R.id.btn_pending_receiving: {
                Intent intent = new Intent(getActivity(), OrderListActivity.class);
                intent.putExtra("orderDefaultPosition", 2);
                startActivity(intent);
                break;
            }
            case R.id.btn_pending_take_delivery: {
                Intent intent = new Intent(getActivity(), OrderListActivity.class);
                intent.putExtra("orderDefaultPosition", 3);
                startActivity(intent);
                break;
            }
            case R.id.btn_transporting: {
                Intent intent = new Intent(getActivity(), OrderListActivity.class);
                intent.putExtra("orderDefaultPosition", 4);
                startActivity(intent);
                break;
            }
            case R.id.btn_pending_confirm: {
                Intent intent = new Intent(getActivity(), OrderListActivity.class);
                intent.putExtra("orderDefaultPosition", 5);
                startActivity(intent);
                break;
            }
            case R.id.btn_apply_site:
                startActivity(new Intent(getActivity(), ApplySiteActivity.class));
                break;
            case R.id.btn_site_setting:
                startActivity(new Intent(getActivity(), SiteSettingActivity.class));
                break;
            case R.id.btn_site_receipt_waybill:
                startActivity(new Intent(getActivity(), SiteReceiveWaybillActivity.class));
                break;
            case R.id.btn_setting:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.btn_balance:
                startActivity(new Intent(getActivity(), AccountBalanceActivity.class));
                break;
            case R.id.btn_customer:
                startActivity(new Intent(getActivity(), MineCustomerActivity.class));
                break;
            case R.id.iv_mine_qrcode:
                startActivity(new Intent(getActivity(), MineQRCodeActivity.class));
                break;
            case R.id.btn_account_book:
                startActivity(new Intent(getActivity(), ShipperMineAccountBookActivity.class));
                break;
            case R.id.btn_ryd:
                // The tap is ignored until the common params have arrived.
                if (systemParams == null) {
                    break;
                }
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("url", systemParams.get("NBCB_URL"));
                startActivity(intent);
                break;
            case R.id.btn_mine_invoice:
                startActivity(new Intent(getActivity(), InvoiceManageActivity.class));
                break;
            case R.id.btn_collection_distribution:
                startActivity(new Intent(getActivity(), DistributeListActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onUserInfo(UserBean user) {
        if (user == null) {
            return;
        }
        // Converts 17.5dp and 7.5dp to pixels, rounding to the nearest whole pixel. At density 2.0
        // these give (int)(35 + 0.5) = 35 and (int)(15 + 0.5) = 15.
        int l = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 17.5f, getResources().getDisplayMetrics()) + 0.5f);
        int m = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7.5f, getResources().getDisplayMetrics()) + 0.5f);
        // For any code other than 4, the site setting and site receipt buttons are hidden with
        // weight 0 so they take no share. Account book, invoice and ryd drop to their content
        // width, with the larger padding l on the outer edges, and apply-site and the QR code are
        // shown. Code 4 reverses this, giving each row button weight 1 and even padding m.
        if (user.getMemberType().getCode() != 4) {
            viewBinding.btnApplySite.setVisibility(View.VISIBLE);
            ((LinearLayout.LayoutParams) viewBinding.btnSiteSetting.getLayoutParams()).weight = 0;
            viewBinding.btnSiteSetting.setVisibility(View.GONE);
            ((LinearLayout.LayoutParams) viewBinding.btnSiteReceiptWaybill.getLayoutParams()).weight = 0;
            viewBinding.btnSiteReceiptWaybill.setVisibility(View.GONE);
            ((LinearLayout.LayoutParams)viewBinding.btnAccountBook.getLayoutParams()).weight = 0;
            viewBinding.btnAccountBook.setPadding(l,0,m,0);
            ((LinearLayout.LayoutParams)viewBinding.btnMineInvoice.getLayoutParams()).weight = 0;
            viewBinding.btnMineInvoice.setPadding(m,0,l,0);
            ((LinearLayout.LayoutParams)viewBinding.btnRyd.getLayoutParams()).weight = 0;
            viewBinding.btnRyd.setPadding(m,0,l,0);
            viewBinding.tvMineSite.setVisibility(View.GONE);
            viewBinding.ivMineQrcode.setVisibility(View.VISIBLE);
            viewBinding.btnCollectionDistribution.setVisibility(View.GONE);
        } else {
            viewBinding.btnApplySite.setVisibility(View.GONE);
            ((LinearLayout.LayoutParams) viewBinding.btnSiteSetting.getLayoutParams()).weight = 1;
            viewBinding.btnSiteSetting.setVisibility(View.VISIBLE);
            ((LinearLayout.LayoutParams) viewBinding.btnSiteReceiptWaybill.getLayoutParams()).weight = 1;
            viewBinding.btnSiteReceiptWaybill.setVisibility(View.VISIBLE);
            ((LinearLayout.LayoutParams)viewBinding.btnAccountBook.getLayoutParams()).weight = 1;
            viewBinding.btnAccountBook.setPadding(m,0,m,0);
            ((LinearLayout.LayoutParams)viewBinding.btnMineInvoice.getLayoutParams()).weight = 1;
            viewBinding.btnMineInvoice.setPadding(m,0,m,0);
            ((LinearLayout.LayoutParams)viewBinding.btnRyd.getLayoutParams()).weight = 1;
            viewBinding.btnRyd.setPadding(m,0,m,0);
            viewBinding.tvMineSite.setVisibility(View.VISIBLE);
            viewBinding.ivMineQrcode.setVisibility(View.GONE);
            viewBinding.btnCollectionDistribution.setVisibility(View.VISIBLE);
        }

        // Assumes getMemberType, getAssets and getMemberSalesManVO all return non-null values.
        viewBinding.tvIdentityName.setText(user.getMemberType().getName());
        viewBinding.tvName.setText(user.getNickName());
        viewBinding.tvPhone.setText(user.getMobile());
        ImageLoader.loadAvatarImageIntoView(getContext(), user.getAvatar(), viewBinding.ivUserAvatar);
        viewBinding.tvBalance.setText(user.getAssets().getBalance());
        viewBinding.tvLevel.setText(user.getMemberSalesManVO().getLevelName());
        viewBinding.tvCustomer.setText(user.getMemberSalesManVO().getCustomerCount());
        // Stops the pull-to-refresh spinner whether this call came from a refresh, the cached user
        // or an event.
        viewBinding.smartRefresh.finishRefresh();
    }

    @Override
    public void onGetSystemParamsSuccess(Map<String, String> map) {
        // Replaces the whole map; later NBCB_URL lookups read from this one.
        systemParams = map;
    }

    @Override
    public void onGetSystemParamsFailed(String message) {

    }

    @Override
    public void onUserInfoFailed(String error) {
        showToast(error);
        viewBinding.smartRefresh.finishRefresh();
    }

    /**
     * Only ends the refresh animation; it does not load any data.
     */
    public void refreshing() {
        viewBinding.smartRefresh.finishRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 用户信息变更 将刷新用户界面
     * onUserChangeEvent()方法将会在其指定的线程中被执行, 这里指定在主线程中被执行
     * sticky 表示粘性事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onUserChangeEvent(UserChangeEvent event) {
        // A bean carried in the event is rendered directly. An event without one triggers a
        // network reload through refreshData, whose result comes back through onUserInfo.
        if (event.userBean != null) {
            onUserInfo(event.userBean);
        } else {
            refreshData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Balances the register call in initViews. Each new view registers again and receives the
        // last sticky event once more.
        EventBus.getDefault().unregister(this);
    }
}
