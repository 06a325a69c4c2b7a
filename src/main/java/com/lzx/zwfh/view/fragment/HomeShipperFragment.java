package com.lzx.zwfh.view.fragment;

import android.Manifest;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.kelin.banner.view.BannerView;
import com.solteza.base.view.fragment.BaseFragment;
import com.lzx.zwfh.R;
import com.lzx.zwfh.app.MainApplication;
import com.lzx.zwfh.databinding.FragmentShipperHomeBinding;
import com.lzx.zwfh.entity.MyBannerEntry;
import com.lzx.zwfh.entity.UserBean;
import com.lzx.zwfh.event.UserChangeEvent;
import com.lzx.zwfh.presenter.HomeShipperPresenter;
import com.lzx.zwfh.view.activity.OrderListActivity;
import com.lzx.zwfh.view.activity.QueryFreightActivity;
import com.lzx.zwfh.view.activity.ScanActivity;
import com.lzx.zwfh.view.activity.SelectWarehouseActivity;
import com.lzx.zwfh.view.activity.SendLogisticsActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shipper home page: the shortcut entries to the shipper jobs (send logistics bizType 1, call a
 * car bizType 2 when the car channel is open, big customer bizType 5, warehouse, price query,
 * scan), the banner, and the order lists in tabs (OrderListActivity.tabs).
 */
public class HomeShipperFragment extends BaseFragment<HomeShipperPresenter> {

    private static final int REQUEST_SCAN_CODE = 0x01;

    private FragmentShipperHomeBinding viewBinding;
    private List<Fragment> fragments;
    private RxPermissions mRxPermissions;

    @Override
    protected View getContentView() {
        viewBinding = FragmentShipperHomeBinding.inflate(getLayoutInflater());
        return viewBinding.getRoot();
    }

    @Override
    protected void initViews() {
        // Paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        excludeStatusBar(viewBinding.content);
        mPresenter = new HomeShipperPresenter(this);
        setIdentityName(MainApplication.getInstance().mUserBean);
        initViewPager();
        mPresenter.getBannerList();
        // Only checks the channel, to show or hide the call-car entries.
        mPresenter.carChannel(false);
    }

    private void setIdentityName(UserBean userBean) {
        if (userBean != null && userBean.getMemberType() != null) {
            viewBinding.tvIdentityName.setText(userBean.getMemberType().getName());
        }
    }

    private void initViewPager() {
        fragments = new ArrayList<>();
        for (int i = 0; i < OrderListActivity.tabs.length; i++) {
            fragments.add(OrderListFragment.newInstance(i));
        }
        viewBinding.viewpager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                // The custom tab views carry the titles.
                return null;
            }
        });
        viewBinding.tabLayout.setupWithViewPager(viewBinding.viewpager);
        for (int i = 0; i < OrderListActivity.tabs.length; i++) {
            TabLayout.Tab tab = viewBinding.tabLayout.getTabAt(i);
            tab.setCustomView(getTabView(OrderListActivity.tabs[i]));
            if (i == 0) {
                setTabSelected(tab, true);
            }
        }
        viewBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setTabSelected(tab, true);
                viewBinding.viewpager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setTabSelected(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        viewBinding.viewpager.setCurrentItem(0);
    }

    private void setTabSelected(TabLayout.Tab tab, boolean selected) {
        TextView textView = tab.getCustomView().findViewById(R.id.tab_text);
        textView.setTextColor(selected ? getResources().getColor(R.color.theme_color) : 0xff333333);
        textView.getPaint().setFakeBoldText(selected);
        textView.invalidate();
    }

    private View getTabView(String title) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.tab_item, null);
        ((TextView) view.findViewById(R.id.tab_text)).setText(title);
        ImageView imageView = view.findViewById(R.id.tab_icon);
        imageView.setVisibility(View.GONE);
        imageView.setImageBitmap(null);
        return view;
    }

    /**
     * Shown in a BannerView with id home_banner_view when the layout holds one.
     */
    public void updateBannerList(List<MyBannerEntry> bannerList) {
        View banner = viewBinding.getRoot().findViewById(R.id.home_banner_view);
        if (banner instanceof BannerView && bannerList != null) {
            ((BannerView) banner).setEntries(bannerList);
        }
    }

    /**
     * jump false: the answer only shows or hides the call-car entries. jump true (an entry was
     * tapped): an open channel starts the call-car order, a closed one only tells so.
     */
    public void updateCarChannel(Boolean open, boolean jump) {
        boolean isOpen = open != null && open;
        if (jump) {
            if (isOpen) {
                startSendLogistics(2);
            } else {
                showToast("叫车通道暂未开放");
            }
        } else {
            viewBinding.tvCallCar.setVisibility(isOpen ? View.VISIBLE : View.GONE);
            viewBinding.tvWholeCar.setVisibility(isOpen ? View.VISIBLE : View.GONE);
        }
    }

    private void startSendLogistics(int bizType) {
        Intent intent = new Intent(getActivity(), SendLogisticsActivity.class);
        intent.putExtra("bizType", bizType);
        startActivity(intent);
    }

    @OnClick({R.id.tv_send_logistics, R.id.tv_call_car, R.id.tv_whole_car, R.id.btn_vip, R.id.btn_warehousing,
            R.id.btn_query_price, R.id.btn_mine_insurance, R.id.btn_scan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_send_logistics:
                startSendLogistics(1);
                break;
            case R.id.tv_call_car:
            case R.id.tv_whole_car:
                showLoadDialog(null);
                mPresenter.carChannel(true);
                break;
            case R.id.btn_vip:
                startSendLogistics(5);
                break;
            case R.id.btn_warehousing: {
                Intent intent = new Intent(getActivity(), SelectWarehouseActivity.class);
                intent.putExtra("fromHome", true);
                startActivity(intent);
                break;
            }
            case R.id.btn_query_price:
                startActivity(new Intent(getActivity(), QueryFreightActivity.class));
                break;
            case R.id.btn_mine_insurance:
                showToast("暂未开放");
                break;
            case R.id.btn_scan:
                goScan();
                break;
        }
    }

    private void goScan() {
        if (mRxPermissions == null) {
            mRxPermissions = new RxPermissions(getActivity());
        }
        // ScanActivity handles what it reads itself (adding a customer or a driver).
        mRxPermissions.request(Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            startActivityForResult(new Intent(getActivity(), ScanActivity.class), REQUEST_SCAN_CODE);
                        }
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserChangeEvent(UserChangeEvent event) {
        setIdentityName(event.userBean);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
