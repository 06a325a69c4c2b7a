/*
 * Driver home screen: sets up the banner and status bar spacing and hosts one waybill list child
 * fragment in fragment_container. The header buttons open waybill screens directly, or open the
 * scanner once camera permission is granted. initViews creates the presenter and then shows page
 * 0; updateBannerList replaces the banner entries.
 */
package com.lzx.zwfh.view.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.OnClick;

import com.kelin.banner.view.BannerView;
import com.solteza.base.view.fragment.BaseFragment;
import com.lzx.zwfh.R;
import com.lzx.zwfh.databinding.FragmentDriverHomeBinding;
import com.lzx.zwfh.entity.MyBannerEntry;
import com.lzx.zwfh.presenter.HomeDriverPresenter;
import com.lzx.zwfh.view.activity.AllWaybillActivity;
import com.lzx.zwfh.view.activity.ConfirmWaybillActivity;
import com.lzx.zwfh.view.activity.ScanActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class HomeDriverFragment extends BaseFragment<HomeDriverPresenter>
 {

    /**
     * Request code for ScanActivity, matched again in onActivityResult.
     */
    private static final int REQUEST_SCAN_CODE = 0x01;
    private FragmentDriverHomeBinding viewBinding;

    /**
     * -1 means no page has been shown yet, so switchPage has nothing to hide.
     */
    private int lastPosition = -1;
    private List<Fragment> fragments;
    private RxPermissions mRxPermissions;
    private BannerView banner;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected View getContentView() {
        viewBinding = FragmentDriverHomeBinding.inflate(getLayoutInflater());
        return viewBinding.getRoot();
    }

    @Override
    protected void initViews() {
        banner = viewBinding.getRoot().findViewById(R.id.home_banner_view);
        mPresenter = new HomeDriverPresenter(this);
        excludeStatusBar(viewBinding.titleLayout);
        initHomeView();
        switchPage(0);
    }

    private void initHomeView() {
        fragments = new ArrayList<>();
        // Only one page is created, so switchPage can only be called with position 0.
        Fragment waybillListFragment = WaybillListFragment.newInstance(-2);
        fragments.add(waybillListFragment);
    }

    /**
     * Tags are "WaybillListFragment" plus the position, which lets the child manager find an
     * instance restored after recreation instead of adding a second one. If no tagged fragment
     * exists, the previous page is hidden and the list entry is used. Example: the first call,
     * with position 0 and lastPosition -1, hides nothing, adds the fragment under tag
     * "WaybillListFragment0" and sets lastPosition to 0.
     */
    private void switchPage(int position) {
        FragmentManager fm = getChildFragmentManager();
        Fragment fragment = fm.findFragmentByTag(WaybillListFragment.class.getSimpleName() + position);
        FragmentTransaction transaction = fm.beginTransaction();
        if (fragment == null) {
            if (lastPosition != -1) {
                transaction.hide(fragments.get(lastPosition));
            }
            fragment = fragments.get(position);
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.fragment_container, fragment, WaybillListFragment.class.getSimpleName() + position);
        }
        // Runs the transaction at once and does not throw if the state has already been saved.
        transaction.commitNowAllowingStateLoss();
        lastPosition = position;

    }

    public void updateBannerList(List<MyBannerEntry> bannerList) {
        banner.setEntries(bannerList);
    }

    @OnClick({R.id.btn_scan, R.id.tv_all_waybill, R.id.tv_wait_confirm, R.id.tv_dispatch_car})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_scan:
                goScan();
                break;
            case R.id.tv_all_waybill:
                startActivity(new Intent(getActivity(), AllWaybillActivity.class));
                break;
            case R.id.tv_wait_confirm:
                // The same activity opens with type 0 here and with type 1 for the dispatch car
                // button.
                Intent intent = new Intent(getActivity(), ConfirmWaybillActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
                break;
            case R.id.tv_dispatch_car:
                Intent i = new Intent(getActivity(), ConfirmWaybillActivity.class);
                i.putExtra("type", 1);
                startActivity(i);
                break;
        }
    }

    private void goScan() {
        // Created on the first scan and reused on later scans.
        if (mRxPermissions == null) {
            mRxPermissions = new RxPermissions(getActivity());
        }
        mRxPermissions.request(Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        // When permission is denied, nothing happens and no message is shown.
                        if (!granted) return;
                        startActivityForResult(new Intent(getActivity(), ScanActivity.class), REQUEST_SCAN_CODE);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result, such as from a cancelled scan, is ignored before the request code is
        // checked.
        if (data == null) return;
        switch (requestCode) {
            case REQUEST_SCAN_CODE:
                // The scan text is read from the "qr_scan_result" extra.
                data.getStringExtra("qr_scan_result");
                break;
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
