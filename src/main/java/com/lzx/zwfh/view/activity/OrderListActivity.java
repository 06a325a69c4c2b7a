/*
 * Shows the user's orders as six swipeable pages, one OrderListFragment per status, with a
 * TabLayout kept in step with the ViewPager. initViews reads the starting page from the intent
 * extra orderDefaultPosition, then initView builds the pager, the custom tab views and the tab
 * selection listener. A selected tab gets theme-coloured bold text and an unselected one plain
 * dark text. The loop styles the starting tab directly, and the listener styles every later
 * change.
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
import com.lzx.zwfh.databinding.ActivityOrderListBinding;
import com.lzx.zwfh.view.fragment.OrderListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单
 */
public class OrderListActivity extends BaseTitleActivity{

    /**
     * Labels of the order-status tabs. The index of each label is also the value passed to
     * OrderListFragment.newInstance, and the array length is the page count that getCount returns.
     */
    public static String tabs[] = { "全部", "待发布", "待接单", "待提货", "运输中", "已送达" };
    private ActivityOrderListBinding viewBinding;
    private int orderDefaultPosition = 0;

    @Override
    protected View getContentView(ViewGroup layout) {
        viewBinding = ActivityOrderListBinding.inflate(getLayoutInflater(), layout, true);
        return viewBinding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setLeftIon(R.drawable.title_back_icon);
        setTitle("我的订单", TITLE_ALIGN_CENTER);
        setSwipeBackEnable(false);

        // Defaults to 0, the first tab. The value is not range-checked, so a value outside 0..5
        // matches no tab in the styling loop and is passed to setCurrentItem as it is.
        orderDefaultPosition = getIntent().getIntExtra("orderDefaultPosition", 0);
        initView();
    }

    private void initView(){
        final List<Fragment> fragments = new ArrayList<>();
        // getCount reads tabs.length rather than fragments.size(), so setupWithViewPager creates
        // all six tabs while the fragments list is still empty; the loop below then fills that
        // list by index.
        viewBinding.viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return tabs.length;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {

            }

            @Override
            public CharSequence getPageTitle(int position) {
                // With a null title, the tabs created by setupWithViewPager carry no text of their
                // own, so the label comes only from the custom view set in the loop.
                return null;
            }
        });
        viewBinding.tabLayout.setupWithViewPager(viewBinding.viewpager);

        for (int i = 0; i < tabs.length; i++) {
            fragments.add(OrderListFragment.newInstance(i));
            TabLayout.Tab tabAt = viewBinding.tabLayout.getTabAt(i);
            // Passing 0 as drawable makes getTabView hide the icon, so each tab shows only its
            // text.
            tabAt.setCustomView(getTabView(0,tabs[i]));

            // The selection listener is attached only after this loop, and a start at position 0
            // causes no later selection change, so the starting tab has to be styled here
            // directly.
            if(i == orderDefaultPosition){
                TextView tabTextView = tabAt.getCustomView().findViewById(R.id.tab_text);
                tabTextView.setTextColor(getResources().getColor(R.color.theme_color));
                tabTextView.getPaint().setFakeBoldText(true);
            }
        }

        viewBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // 选中了tab的逻辑
                TextView tabTextView = tab.getCustomView().findViewById(R.id.tab_text);
                tabTextView.setTextColor(getResources().getColor(R.color.theme_color));
                tabTextView.getPaint().setFakeBoldText(true);
                viewBinding.viewpager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tabTextView = tab.getCustomView().findViewById(R.id.tab_text);
                tabTextView.getPaint().setFakeBoldText(false);
                tabTextView.setTextColor(0xff333333);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // This runs after the listener is attached. For a non-zero start, the page change selects
        // the matching tab, so onTabSelected styles it and onTabUnselected resets the first tab.
        viewBinding.viewpager.setCurrentItem(orderDefaultPosition);
    }

    /**
     * 动态加载tabItem
     */
    private View getTabView(int drawable,String tabString){
        View v = LayoutInflater.from(this).inflate(R.layout.tab_item, null);
        TextView tab_title = (TextView)v.findViewById(R.id.tab_text);
        tab_title.setText(tabString);
        ImageView tabIcon = (ImageView)v.findViewById(R.id.tab_icon);
        if(drawable!=0){
            tabIcon.setVisibility(View.VISIBLE);
            tabIcon.setImageResource(drawable);
        }else{
            tabIcon.setVisibility(View.GONE);
            tabIcon.setImageBitmap(null);
        }
        return v;
    }

    @OnClick({R.id.title_back_btn})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.title_back_btn) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
