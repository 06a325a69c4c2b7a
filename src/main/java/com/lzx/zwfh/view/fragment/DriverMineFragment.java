/*
 * Shows the signed-in driver's profile and links to the account screens. Profile data comes from
 * three places: the user cached in MainApplication at setup, a sticky UserChangeEvent, and
 * GetUserInfoPresenter when the list is pulled or the event carries no user. Both presenter
 * callbacks, success and failure, end the pull-refresh indicator.
 */
package com.lzx.zwfh.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.solteza.base.utils.ImageLoader;
import com.solteza.base.view.activity.BaseActivity;
import com.solteza.base.view.dialog.ConfirmCancelDialog;
import com.solteza.base.view.fragment.BaseFragment;
import com.lzx.zwfh.R;
import com.lzx.zwfh.app.MainApplication;
import com.lzx.zwfh.contract.UserInfoContractIView;
import com.lzx.zwfh.databinding.FragmentDriverMineBinding;
import com.lzx.zwfh.entity.UserBean;
import com.lzx.zwfh.event.UserChangeEvent;
import com.lzx.zwfh.presenter.GetUserInfoPresenter;
import com.lzx.zwfh.view.activity.AccountBalanceActivity;
import com.lzx.zwfh.view.activity.DriverMineAccountBookActivity;
import com.lzx.zwfh.view.activity.LineListActivity;
import com.lzx.zwfh.view.activity.MineCustomerActivity;
import com.lzx.zwfh.view.activity.MineDriverActivity;
import com.lzx.zwfh.view.activity.MineQRCodeActivity;
import com.lzx.zwfh.view.activity.MineVehicleActivity;
import com.lzx.zwfh.view.activity.SettingActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DriverMineFragment extends BaseFragment<GetUserInfoPresenter> implements UserInfoContractIView {

    public static final String HIDE_STR = "***";

    private FragmentDriverMineBinding viewBinding;
    private BaseActivity baseActivity;
    private UserBean mUserBean;
    private ConfirmCancelDialog mConfirmCancelDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected View getContentView() {
        viewBinding = FragmentDriverMineBinding.inflate(getLayoutInflater());
        return viewBinding.getRoot();
    }


    @Override
    protected void initViews() {
        excludeStatusBar(viewBinding.smartRefresh);

        viewBinding.refreshHeader.setColorSchemeResources(R.color.theme_color);

        // Kept as BaseActivity and assigned here before the presenter is built.
        baseActivity = (BaseActivity)getActivity();

        mPresenter = new GetUserInfoPresenter(this);

        // The subscription is sticky, so the last posted UserChangeEvent is delivered during this
        // register call, which comes after the presenter that an empty event refreshes through.
        EventBus.getDefault().register(this);

        // Pulling down fetches the user again, and the refresh ends in onUserInfo or
        // onUserInfoFailed.
        viewBinding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshData();
            }
        });

        // Fills the views at once from the cached user, so the screen is not blank while waiting
        // for the presenter.
        if (MainApplication.getInstance().mUserBean != null) {
            onUserInfo(MainApplication.getInstance().mUserBean);
        }
    }

    private void refreshData() {
        mPresenter.getUserInfo();
    }


    /**
     * Each listed view opens its own activity, and ids not in the switch do nothing.
     */
    @OnClick({R.id.btn_setting,R.id.iv_mine_qrcode,R.id.btn_balance,R.id.btn_mine_line,
                R.id.btn_mine_vehicle,R.id.btn_mine_driver,R.id.btn_mine_account_book,R.id.btn_customer})
    public void onViewClicked(View v){
        Intent intent;
        switch (v.getId()){
            case R.id.btn_setting:
                intent = new Intent(getActivity(),SettingActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_mine_qrcode:
                intent = new Intent(getActivity(),MineQRCodeActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_balance:
                intent = new Intent(getActivity(),AccountBalanceActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_mine_line:
                intent = new Intent(getActivity(),LineListActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_mine_vehicle:
                intent = new Intent(getActivity(),MineVehicleActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_mine_driver:
                intent = new Intent(getActivity(),MineDriverActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_mine_account_book:
                intent = new Intent(getActivity(),DriverMineAccountBookActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_customer:
                intent = new Intent(getActivity(),MineCustomerActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onUserInfo(UserBean bean) {
        // A null bean changes nothing, not even the refresh indicator.
        if(bean!=null){
            viewBinding.tvIdentityName.setText(bean.getMemberType().getName());
            viewBinding.tvName.setText(bean.getNickName());
            viewBinding.tvPhone.setText(bean.getMobile());
            ImageLoader.loadAvatarImageIntoView(getContext(), bean.getAvatar(), viewBinding.ivUserAvatar);
            viewBinding.tvBalance.setText(bean.getAssets().getBalance());
            viewBinding.tvLevel.setText(bean.getMemberSalesManVO().getLevelName());
            viewBinding.tvCustomer.setText(bean.getMemberSalesManVO().getCustomerCount());
            // The refresh is finished only after all fields are set, so a failure in the getters
            // above leaves the indicator running.
            viewBinding.smartRefresh.finishRefresh();
        }
    }

    @Override
    public void onUserInfoFailed(String msg) {
        showToast(msg);
        viewBinding.smartRefresh.finishRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onUserChangeEvent(UserChangeEvent event) {
        // An event carrying a user is shown directly, while an empty one triggers a fetch through
        // the presenter.
        if (event.userBean != null) {
            onUserInfo(event.userBean);
        } else {
            refreshData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initViews.
        EventBus.getDefault().unregister(this);
    }

}
