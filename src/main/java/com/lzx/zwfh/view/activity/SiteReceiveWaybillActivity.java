/*
 * Shows the site's received-waybill screen: a titled page whose body is a single
 * WaybillListFragment, created with argument 5 and placed in fragment_container. initViews sets up
 * the title bar, builds the fragment list and then shows page 0, so the list must exist before
 * switchPage runs. The back button in the title bar closes the activity.
 */
package com.lzx.zwfh.view.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.OnClick;

import com.solteza.base.view.activity.BaseTitleActivity;
import com.lzx.zwfh.R;
import com.lzx.zwfh.databinding.ActivitySiteReceiveWaybillBinding;
import com.lzx.zwfh.view.fragment.WaybillListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 收货运单
 */
public class SiteReceiveWaybillActivity extends BaseTitleActivity {

    private ActivitySiteReceiveWaybillBinding viewBinding;

    /**
     * Index of the page now shown; -1 means no page has been shown yet, so there is nothing to
     * hide.
     */
    private int lastPosition = -1;
    /**
     * Pages indexed by position; only index 0 is filled.
     */
    private List<Fragment> fragments;

    @Override
    protected View getContentView(ViewGroup parent) {
        viewBinding = ActivitySiteReceiveWaybillBinding.inflate(getLayoutInflater(), parent, true);
        return viewBinding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setLeftIon(R.drawable.title_back_icon);
        setTitle("收货运单", TITLE_ALIGN_CENTER);
        initContentView();
        switchPage(0);
    }

    private void initContentView() {
        fragments = new ArrayList<>();
        fragments.add(WaybillListFragment.newInstance(5));
    }

    private void switchPage(int position) {
        FragmentManager fm = getSupportFragmentManager();
        // Fragments are tagged with the class's simple name plus the position, e.g.
        // "WaybillListFragment0", so a fragment the manager already holds under that tag, such as
        // one restored after recreation, is reused instead of the list entry.
        Fragment targetFragment = fm.findFragmentByTag(WaybillListFragment.class.getSimpleName() + position);
        FragmentTransaction transaction = fm.beginTransaction();
        if (targetFragment == null) {
            // The previous page is hidden only when the target is not yet known to the manager
            // under its tag.
            if (lastPosition != -1) {
                transaction.hide(fragments.get(lastPosition));
            }
            targetFragment = fragments.get(position);
        }
        if (targetFragment.isAdded()) {
            transaction.show(targetFragment);
        } else {
            transaction.add(R.id.fragment_container, targetFragment, WaybillListFragment.class.getSimpleName() + position);
        }
        // Commits synchronously, so the add or show has taken effect when this returns, even if
        // state was already saved.
        transaction.commitNowAllowingStateLoss();
        lastPosition = position;
    }

    @OnClick({R.id.title_back_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_btn:
                finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
