/*
 * Shows a list of image urls full screen in a ViewPager, opened at a chosen page. start() puts a
 * copy of the list and the position into the intent. BaseActivity calls getContentView, which
 * builds the pager and the page label in code, and then initViews. initViews reads the extras,
 * attaches an adapter that makes one Glide-loaded ImageView per page, and keeps the label in step
 * with the selected page.
 */
package com.solteza.base.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.solteza.base.app.GlideApp;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen viewer of a list of images, opened at the tapped one: swipe between them, the
 * position shows as "2/5", a tap on an image closes the viewer.
 */
public class ImageViewInfoPagerActivity extends BaseActivity {
    private static final String EXTRA_URLS = "urls";
    private static final String EXTRA_POSITION = "position";

    private ViewPager mViewPager;
    private TextView mIndexView;
    private List<String> mUrls;

    public static void start(Context context, List<String> urls, int position) {
        Intent intent = new Intent(context, ImageViewInfoPagerActivity.class);
        // The extra needs an ArrayList, so the list is copied into one; null becomes an empty list
        // and the viewer opens with no pages.
        intent.putStringArrayListExtra(EXTRA_URLS, urls == null ? new ArrayList<String>() : new ArrayList<>(urls));
        intent.putExtra(EXTRA_POSITION, position);
        context.startActivity(intent);
    }

    @Override
    protected View getContentView() {
        // This runs inside BaseActivity.onCreate before initViews, so mViewPager and mIndexView
        // are set by the time initViews uses them.
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        mViewPager = new ViewPager(this);
        root.addView(mViewPager, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mIndexView = new TextView(this);
        mIndexView.setTextColor(Color.WHITE);
        mIndexView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        FrameLayout.LayoutParams indexParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // 32 dp above the bottom edge in pixels, e.g. 96 px at density 3.
        indexParams.bottomMargin = (int) (32 * getResources().getDisplayMetrics().density);
        root.addView(mIndexView, indexParams);
        return root;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mUrls = getIntent().getStringArrayListExtra(EXTRA_URLS);
        // A missing extra gives an empty list, so getCount and showIndex never see null.
        if (mUrls == null) {
            mUrls = new ArrayList<>();
        }
        int position = getIntent().getIntExtra(EXTRA_POSITION, 0);
        mViewPager.setAdapter(new ImagePagerAdapter());
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // An out-of-range position leaves the pager on its first page instead of failing; position
        // 7 with 5 urls opens image 1.
        if (position >= 0 && position < mUrls.size()) {
            mViewPager.setCurrentItem(position, false);
        }
        // The label is set directly for the opening page, so it does not depend on a page change
        // being reported, as for page 0.
        showIndex(mViewPager.getCurrentItem());
    }

    private void showIndex(int position) {
        // Positions start at 0, so page 1 of 5 reads "2/5"; an empty list shows no text.
        mIndexView.setText(mUrls.isEmpty() ? "" : (position + 1) + "/" + mUrls.size());
    }

    private class ImagePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mUrls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The ImageView itself is the page key, as instantiateItem returns it.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            container.addView(imageView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Glide is tied to this activity, so its loads follow the activity's lifecycle.
            GlideApp.with(ImageViewInfoPagerActivity.this).load(mUrls.get(position)).into(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The pager drops pages far from the current one; removing the view frees it.
            container.removeView((View) object);
        }
    }
}
