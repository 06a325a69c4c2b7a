/*
 * Shipper verification screen that chooses which form fragments to show from the user's member
 * type and, for unverified users, from the audit type. With no audit type it shows both the
 * enterprise and the personal form in a tabbed pager; otherwise it shows one form and hides the
 * tab strip. The isView intent flag is handed to each fragment it creates. Custom tab views carry
 * the labels and are recoloured on selection. switchDisable can later hide the tabs and stop
 * swiping.
 */
package com.lzx.zwfh.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.solteza.base.view.activity.BaseTitleActivity;
import com.lzx.zwfh.R;
import com.lzx.zwfh.app.MainApplication;
import com.lzx.zwfh.databinding.ActivityIdentityAuthenticationBinding;
import com.lzx.zwfh.entity.UserBean;
import com.lzx.zwfh.view.fragment.EnterpriseShipperFragment;
import com.lzx.zwfh.view.fragment.PersonalShipperFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 货主认证
 */

public class ShipperAuthenticationActivity extends BaseTitleActivity {

    private ActivityIdentityAuthenticationBinding viewBinding;
    /**
     * Set only in the two-form case; it supplies the page titles, and the custom tab setup is
     * skipped while it stays null.
     */
    private String[] tabs = null;

    @Override
    protected View getContentView(ViewGroup parentView) {
        viewBinding = ActivityIdentityAuthenticationBinding.inflate(getLayoutInflater(), parentView, true);
        return viewBinding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setSwipeBackEnable(false);
        setLeftIon(R.drawable.title_back_icon);
        setTitle("货主认证");
        getIntent().getBooleanExtra("isSubmitted", false);
        List<Fragment> fragments = new ArrayList<>();
        UserBean userBean = MainApplication.getInstance().mUserBean;
        boolean isView = getIntent().getBooleanExtra("isView", false);
        //0为未认证，2为个人货主，3、4为企业货主
        switch (userBean.getMemberType().getCode()) {
            case 0:
                if (userBean.getAuditType() == null) { //未提交认证类型
                    // The order matters: the enterprise form is tab 0 and page 0, matching the
                    // first label, and the personal form is tab 1.
                    tabs = new String[]{"企业货主", "个人货主"};
                    viewBinding.tabLayout.setVisibility(View.VISIBLE);
                    EnterpriseShipperFragment enterpriseShipperFragment = EnterpriseShipperFragment.newInstance(isView);
                    fragments.add(enterpriseShipperFragment);
                    PersonalShipperFragment personalShipperFragment = PersonalShipperFragment.newInstance(isView);
                    fragments.add(personalShipperFragment);
                } else {
                    switch (userBean.getAuditType().getCode()) {
                        case 3:
                        case 4:
                            setTitle("企业货主认证");
                            viewBinding.tabLayout.setVisibility(View.GONE);
                            EnterpriseShipperFragment enterpriseShipperFragment = EnterpriseShipperFragment.newInstance(isView);
                            fragments.add(enterpriseShipperFragment);
                            break;
                        case 2:
                            setTitle("个人货主认证");
                            viewBinding.tabLayout.setVisibility(View.GONE);
                            PersonalShipperFragment personalShipperFragment = PersonalShipperFragment.newInstance(isView);
                            fragments.add(personalShipperFragment);
                            break;
                    }
                }
                break;
            case 2:
                setTitle("个人货主认证");
                viewBinding.tabLayout.setVisibility(View.GONE);
                PersonalShipperFragment personalShipperFragment = PersonalShipperFragment.newInstance(isView);
                fragments.add(personalShipperFragment);
                break;
            case 3:
            case 4:
                setTitle("企业货主认证");
                viewBinding.tabLayout.setVisibility(View.GONE);
                EnterpriseShipperFragment enterpriseShipperFragment = EnterpriseShipperFragment.newInstance(isView);
                fragments.add(enterpriseShipperFragment);
                break;
        }

        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the page on screen reach the resumed
        // state.
        viewBinding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabs[position];
            }

            // Left empty so a fragment is not removed when its page scrolls away; with at most two
            // pages, every page stays attached.
            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            }
        });

        // setupWithViewPager rebuilds the tabs from the adapter's page titles, so the custom views
        // are applied after it.
        if (tabs != null) {
            viewBinding.tabLayout.setupWithViewPager(viewBinding.viewPager);
            for (int i = 0; i < tabs.length; i++) {
                TabLayout.Tab tabAt = viewBinding.tabLayout.getTabAt(i);
                // Icon 0 makes getTabView hide the icon, so only the label shows.
                tabAt.setCustomView(getTabView(0, tabs[i]));
                // Page 0 is selected at start, so its label is coloured here; the listener below
                // only reacts to later changes.
                if (i == 0) {
                    TextView tvTabText = tabAt.getCustomView().findViewById(R.id.tab_text);
                    tvTabText.setTextColor(getResources().getColor(R.color.theme_color));
                }
            }
            viewBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Selecting a tab colours its label and moves the pager; swipes select tabs
                    // too, through setupWithViewPager.
                    TextView tvTabText = tab.getCustomView().findViewById(R.id.tab_text);
                    tvTabText.setTextColor(getResources().getColor(R.color.theme_color));
                    viewBinding.viewPager.setCurrentItem(tab.getPosition());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    TextView tvTabText = tab.getCustomView().findViewById(R.id.tab_text);
                    // A label that loses selection goes back to the dark default colour.
                    tvTabText.setTextColor(Color.parseColor("#222222"));
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }
    }

    /**
     * Hides the tab strip and stops swiping, so the pager stays on its current page.
     */
    public void switchDisable(){
        viewBinding.tabLayout.setVisibility(View.GONE);
        viewBinding.viewPager.setScrollable(false);
    }

    /**
     * Inflates tab_item with no parent. An icon of 0 hides the icon view and clears any bitmap;
     * any other value is set as the image resource.
     */
    private View getTabView(int icon, String tabText) {
        View custom_tab = LayoutInflater.from(this).inflate(R.layout.tab_item, null);
        TextView tvTabText = custom_tab.findViewById(R.id.tab_text);
        tvTabText.setText(tabText);

        ImageView ivTabIcon = custom_tab.findViewById(R.id.tab_icon);
        if (icon != 0) {
            ivTabIcon.setVisibility(View.VISIBLE);
            ivTabIcon.setImageResource(icon);
        } else {
            ivTabIcon.setVisibility(View.GONE);
            ivTabIcon.setImageBitmap(null);
        }
        return custom_tab;
    }

    /**
     * Every title set on this screen, including the ones in initViews, goes through the
     * two-argument form and is centred.
     */
    @Override
    public void setTitle(String title) {
        super.setTitle(title, TITLE_ALIGN_CENTER);
    }

    @OnClick(R.id.title_back_btn)
    void onClicked(View v) {
        switch (v.getId()) {
            case R.id.title_back_btn:
                finish();
                break;
        }
    }
}
