/*
 * Drives the home list, whose first position is a banner row and whose other positions use the
 * base adapter's default view type. The banner row is inflated from its own layout and filled from
 * a banner list that is set separately, so that list can arrive after the row is first shown.
 */
package com.lzx.zwfh.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kelin.banner.view.BannerView;
import com.solteza.base.widget.refreshload.RefreshLoadAdapter;
import com.solteza.base.widget.refreshload.RefreshRecyclerView;
import com.lzx.zwfh.R;
import com.lzx.zwfh.entity.MyBannerEntry;

import java.util.List;

public class HomeItemAdapter extends RefreshLoadAdapter<Object, BaseViewHolder> {

    /**
     * View type of the banner row; every other position returns 0, which falls through to the base
     * class when views are created.
     */
    private static final int TYPE_BANNER = 1;

    /**
     * Null until setBannerData is called; while it is null, the banner row is bound without
     * entries.
     */
    private List<MyBannerEntry> bannerData;

    public HomeItemAdapter(Context context, List data) {
        super(context, 0, data);
        setAddNum(1);
        setHasStableIds(true);
    }

    public void setBannerData(List<MyBannerEntry> data) {
        bannerData = data;
        notifyItemChanged(1);
    }

    @Override
    public void bindRecyclerView(RefreshRecyclerView refreshRecyclerView) {
        super.bindRecyclerView(refreshRecyclerView);
        refreshRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_BANNER:
                // The banner row ignores the layout id passed to the base constructor, which is 0
                // here, and inflates its own layout.
                return createBaseViewHolder(mLayoutInflater.inflate(R.layout.item_home_banner, parent, false));
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object e, int position) {
        // Only banner rows are filled here; rows of any other view type get no binding in this
        // method.
        switch (helper.getItemViewType()) {
            case TYPE_BANNER: {
                if (bannerData != null) {
                    View view = helper.getView(R.id.home_banner_view);
                    ((BannerView) view).setEntries(bannerData);
                }
                break;
            }
        }
    }

    @Override
    protected int getCustomItemViewType(int position) {
        switch (position) {
            case 0:
                return TYPE_BANNER;
        }

        return 0;
    }
}
