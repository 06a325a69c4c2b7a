/*
 * Lets the user apply for an invoice by choosing orders from two tabs, ordinary orders and
 * major-client orders, each showing an InvoiceOrderFragment inside a ViewPager. initView sets the
 * adapter first and then links the TabLayout. A loop then creates each fragment by index and gives
 * each tab a custom text view. The selected tab is drawn bold in the theme color and the others in
 * regular weight with a fixed color. The back button finishes the activity.
 */
package com.lzx.zwfh.view.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.solteza.base.view.activity.BaseTitleActivity;
import com.lzx.zwfh.R;
import com.lzx.zwfh.databinding.ActivityInvoiceOrderBinding;
import com.lzx.zwfh.view.fragment.InvoiceOrderFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请开票
 */
public class InvoiceOrderActivity extends BaseTitleActivity {
    private ActivityInvoiceOrderBinding viewBinding;

    /**
     * Its length sets both the page count and the tab count, which is two here.
     */
    public String[] tabs = {"普通订单", "大客户订单"};

    @Override
    protected View getContentView(ViewGroup parentView) {
        viewBinding = ActivityInvoiceOrderBinding.inflate(getLayoutInflater(), parentView, true);
        return viewBinding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setLeftIon(R.drawable.title_back_icon);
        setTitle("申请开票", TITLE_ALIGN_CENTER);
        setSwipeBackEnable(false);

        initView();
    }

    private void initView() {
        // Filled only after the adapter is set, which works because the adapter reads it by
        // position when pages are created.
        List<Fragment> fragments = new ArrayList<>();
        viewBinding.viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return tabs.length;
            }

            // The empty body skips the base adapter's detach step, so a page that has been left
            // stays attached.
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {

            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Tab labels come from the custom views set below, so the adapter supplies no
                // titles.
                return null;
            }
        });
        // setupWithViewPager builds one tab per adapter page, so getTabAt in the loop below finds
        // tabs 0 and 1.
        viewBinding.tabLayout.setupWithViewPager(viewBinding.viewpager);

        for (int i = 0; i < tabs.length; i++) {
            fragments.add(InvoiceOrderFragment.newInstance(i));
            TabLayout.Tab tab = viewBinding.tabLayout.getTabAt(i);
            // Passing 0 as the icon resource hides the icon and leaves only the text.
            tab.setCustomView(getTabView(0, tabs[i]));
            // The first tab is styled by hand because no selection callback has fired for it yet.
            if (i == 0) {
                TextView tvTab = (TextView) tab.getCustomView().findViewById(R.id.tab_text);
                tvTab.setTextColor(getResources().getColor(R.color.theme_color));
                tvTab.getPaint().setFakeBoldText(true);
            }
        }

        viewBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView tvTab = (TextView) tab.getCustomView().findViewById(R.id.tab_text);
                tvTab.setTextColor(getResources().getColor(R.color.theme_color));
                tvTab.getPaint().setFakeBoldText(true);
                // Keeps the pager on the same page as the tapped tab.
                viewBinding.viewpager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tvTab = (TextView) tab.getCustomView().findViewById(R.id.tab_text);
                tvTab.getPaint().setFakeBoldText(false);
                tvTab.setTextColor(0xff333333);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        viewBinding.viewpager.setCurrentItem(0);
    }

    /**
     * Inflates tab_item and sets its text. The icon is shown only for a nonzero resource id;
     * otherwise it is hidden and its image cleared.
     */
    private View getTabView(int resId, String txt) {
        View v = LayoutInflater.from(this).inflate(R.layout.tab_item, null);
        ((TextView) v.findViewById(R.id.tab_text)).setText(txt);
        ImageView iv = v.findViewById(R.id.tab_icon);
        if (resId != 0) {
            iv.setVisibility(View.VISIBLE);
            iv.setImageResource(resId);
        } else {
            iv.setVisibility(View.GONE);
            iv.setImageBitmap(null);
        }
        return v;
    }

    @OnClick({R.id.title_back_btn})
    void onClicked(View v) {
        switch (v.getId()) {
            case R.id.title_back_btn:
                finish();
                break;
        }
    }

}
