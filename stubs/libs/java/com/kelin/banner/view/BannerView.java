// Stand-in for the unserved BannerView library: a ViewPager of the entries' views, moved by swiping (no timed loop).
package com.kelin.banner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.kelin.banner.BannerEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * Each page is the view its entry makes in onCreateView; a tap on a page goes to whatever click
 * listener the entry put on that view. Entries the same as the ones shown (BannerEntry.same)
 * leave the pages as they are.
 */
public class BannerView extends ViewPager {
    private final List<BannerEntry> entries = new ArrayList<>();

    public BannerView(@NonNull Context context) {
        this(context, null);
    }

    public BannerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return entries.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View view = entries.get(position).onCreateView(container);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                return POSITION_NONE;
            }
        });
    }

    public void setEntries(List<? extends BannerEntry> items) {
        List<BannerEntry> next = items == null ? new ArrayList<BannerEntry>() : new ArrayList<BannerEntry>(items);
        if (sameAsShown(next)) {
            return;
        }
        entries.clear();
        entries.addAll(next);
        getAdapter().notifyDataSetChanged();
        setCurrentItem(0, false);
    }

    private boolean sameAsShown(List<BannerEntry> next) {
        if (next.size() != entries.size()) {
            return false;
        }
        for (int i = 0; i < next.size(); i++) {
            if (!next.get(i).same(entries.get(i))) {
                return false;
            }
        }
        return true;
    }
}
