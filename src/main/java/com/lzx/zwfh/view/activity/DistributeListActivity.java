/*
 * Shows delivery orders as a pager of four DistributeListFragment pages under a tab strip, one
 * page per entry of tabs. initViewPager builds the pager, fills the fragments list in tab order
 * and styles each tab with a custom view. A tab listener then keeps the tab highlight and the
 * pager's current page in step.
 */
package com.lzx.zwfh.view.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.solteza.base.view.activity.BaseTitleActivity;
import com.lzx.zwfh.R;
import com.lzx.zwfh.databinding.ActivityAllWaybillBinding;
import com.lzx.zwfh.view.fragment.DistributeListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 派送单: four delivery-order tabs (all, to confirm, to deliver, delivered). Each page is a
 * DistributeListFragment created with its tab index. The tab layout is the one of AllWaybillActivity.
 */
public class DistributeListActivity extends BaseTitleActivity {
    private ActivityAllWaybillBinding viewBinding;
    /**
     * Order matters: index i goes to DistributeListFragment.newInstance(i), which maps 0..3 to the
     * states all, 0, 1 and 99.
     */
    public static String[] tabs = {"全部", "待确认", "待派送", "已派送"};
    private List<Fragment> fragments;

    @Override
    protected View getContentView(ViewGroup container) {
        // The layout is attached to container here (true), and its root is returned as the content
        // view.
        viewBinding = ActivityAllWaybillBinding.inflate(
                getLayoutInflater(), container, true);
        return viewBinding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setLeftIon(R.drawable.title_back_icon);

        setTitle("派送单", TITLE_ALIGN_CENTER);

        initViewPager();
    }

    private void initViewPager() {
        // The list starts empty, and getItem reads it by position. All four fragments must be
        // added by the loop below before the pager asks for a page.
        fragments = new ArrayList<>();
        viewBinding.viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return tabs.length;
            }

            // Left empty, so the super call that would detach the fragment of a page scrolled out
            // of range is not made.
            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

            }

            // No title text is given; each tab's label comes from the custom view set in the loop
            // below.
            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return null;
            }
        });
        // Creates one tab per adapter page (tabs.length, so four). getTabAt(i) below therefore
        // finds a tab for every i from 0 to 3.
        viewBinding.tabLayout.setupWithViewPager(viewBinding.viewpager);

        for (int i = 0; i < tabs.length; i++) {
            fragments.add(DistributeListFragment.newInstance(i));
            TabLayout.Tab tab = viewBinding.tabLayout.getTabAt(i);
            tab.setCustomView(getTabView(0, tabs[i]));
            // The selection listener is added only after this loop, so the first tab, already
            // selected, gets its highlight here by hand.
            if (i == 0) {
                TextView textView = tab.getCustomView().findViewById(R.id.tab_text);
                textView.setTextColor(getResources().getColor(R.color.theme_color));
                textView.getPaint().setFakeBoldText(true);
            }
        }

        viewBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.tab_text);
                textView.setTextColor(getResources().getColor(R.color.theme_color));
                textView.getPaint().setFakeBoldText(true);
                viewBinding.viewpager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.tab_text);
                textView.getPaint().setFakeBoldText(false);
                // Unselected tabs go back to dark grey with normal weight, against theme_color and
                // bold for the selected one.
                textView.setTextColor(0xff333333);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        viewBinding.viewpager.setCurrentItem(0);
    }

    private View getTabView(int iconId, String title) {
        View view = LayoutInflater.from(this).inflate(R.layout.tab_item, null);
        TextView textView = view.findViewById(R.id.tab_text);
        textView.setText(title);
        ImageView imageView = view.findViewById(R.id.tab_icon);
        // An id of 0 means no icon, so the image is hidden and cleared; every call in this class
        // passes 0.
        if (iconId == 0) {
            imageView.setVisibility(View.GONE);
            imageView.setImageBitmap(null);
        } else {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(iconId);
        }

        return view;
    }

    /**
     * Only the title bar's back button is handled, and it closes the screen.
     */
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
