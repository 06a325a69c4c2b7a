/*
 * A RecyclerView adapter for a RefreshRecyclerView that adds a pull-to-refresh header row at
 * position 0 and a load-more footer row as the last position around the data items. The bound
 * RefreshRecyclerView provides the header and footer styling and the pullRefreshEnable and
 * isLoading flags. It also receives the load callbacks that the footer binding triggers. Item
 * positions are shifted by addNum and by the header row before being mapped to data indexes, and
 * bindRecyclerView must run before the adapter builds or binds rows.
 */
package com.solteza.base.widget.refreshload;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteza.base.R;

import java.util.Collection;
import java.util.List;

// 带上拉加载下拉刷新功能的适配器
public abstract class RefreshLoadAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    /**
     * Negative view types, so they cannot clash with the default custom types, which are item
     * indexes of 0 or more.
     */
    private static final int TYPE_HEADER = -1;
    private static final int TYPE_FOOTER = -2;
    // 是否显示加载尾部
    public boolean showFooter = true;
    protected Context mContext;
    public TextView loadFooterHint;
    public View loadFooterLoadLayout;
    public View loadFooterLoadView;
    protected LayoutInflater mLayoutInflater;
    private View loadFooterLayout;
    /**
     * Footer padding and height are measured when the footer row is created and are used by
     * updateFooter to check whether the content fits on screen.
     */
    private int footerPaddingBottom;
    private int footerHeight;
    public TextView refreshHeaderHint;
    public View refreshHeaderLoadView;
    private View refreshHeaderLayout;
    public int headerHeight;
    // 多少偏移以后视为同步
    public int synchronizeHeight;
    /**
     * A value of -1 means no page size was set, and updateFooter then always reports that there is
     * no more data.
     */
    private int pageSize = -1;
    /**
     * Holds the size of the last addData batch, or -1 after the list was replaced, so the
     * short-page check only applies to appended pages.
     */
    private int addDataSize = -1;
    private RefreshRecyclerView mRecyclerView;
    // 添加的数量
    private int addNum = 0;

    /**
     * Ids equal positions, so the stable-id setting has to be made here, before the adapter is
     * attached to a RecyclerView.
     */
    public RefreshLoadAdapter(Context context, int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        setNewInstance(data);
        setHasStableIds(true);
    }

    /**
     * Appends a page, records its size for the last-page check and tells the bound view the load
     * finished, then redraws everything.
     */
    @Override
    public void addData(@NonNull Collection<? extends T> newData) {
        getData().addAll(newData);
        addDataSize = newData == null ? 0 : newData.size();
        mRecyclerView.loadSuccess();
        notifyDataSetChanged();
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder;
        switch (viewType) {
            case TYPE_HEADER:
                refreshHeaderLayout = mLayoutInflater.inflate(R.layout.refresh_layout, parent, false);
                refreshHeaderHint = refreshHeaderLayout.findViewById(R.id.refresh_hint);
                refreshHeaderLoadView = refreshHeaderLayout.findViewById(R.id.refresh_load_view);
                // Measuring with spec 0, which is UNSPECIFIED, gives the layout's natural height
                // before it is attached.
                refreshHeaderLayout.measure(0, 0);
                headerHeight = refreshHeaderLayout.getMeasuredHeight() + mRecyclerView.mRefreshLayoutPaddingTop;
                headerHeight += mRecyclerView.mRefreshLayoutPaddingBottom;
                // For example, a headerHeight of 100 gives 100 * 1.2 + 0.5 = 120.5, which
                // truncates to 120.
                synchronizeHeight = (int) (headerHeight * 1.2f + 0.5f);
                RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
                // The header starts collapsed at zero height, so it is hidden until it is pulled.
                layoutParams.height = 0;
                // The configured extra padding is applied here as well, matching the amount
                // already added into headerHeight.
                refreshHeaderLayout.setPadding(
                        refreshHeaderLayout.getPaddingLeft(),
                        refreshHeaderLayout.getPaddingTop() + mRecyclerView.mRefreshLayoutPaddingTop,
                        refreshHeaderLayout.getPaddingRight(),
                        refreshHeaderLayout.getPaddingBottom() + mRecyclerView.mRefreshLayoutPaddingBottom
                );
                refreshHeaderLayout.setLayoutParams(layoutParams);
                baseViewHolder = createBaseViewHolder(refreshHeaderLayout);
                break;

            case TYPE_FOOTER:
                // 自动加载尾部
                loadFooterLayout = mLayoutInflater.inflate(R.layout.load_footer, parent, false);
                loadFooterLoadView = loadFooterLayout.findViewById(R.id.load_footer_load_view);
                loadFooterHint = loadFooterLayout.findViewById(R.id.load_footer_hint);
                loadFooterLoadLayout = loadFooterLayout.findViewById(R.id.load_footer_load_layout);
                // Zero means no background colour was configured, so the layout keeps its own
                // background.
                if (mRecyclerView.mFooterLoadLayoutBackground != 0) {
                    loadFooterLayout.setBackgroundColor(mRecyclerView.mFooterLoadLayoutBackground);
                }
                loadFooterLayout.measure(0, 0);
                footerHeight = loadFooterLayout.getMeasuredHeight();
                footerPaddingBottom = loadFooterLayout.getPaddingBottom();
                baseViewHolder = createBaseViewHolder(loadFooterLayout);
                break;

            default:
                baseViewHolder = super.onCreateViewHolder(parent, viewType);
                break;
        }
        // This unchecked cast assumes that K is the holder type that createBaseViewHolder and
        // super produce.
        return (K) baseViewHolder;
    }

    /**
     * These empty overloads let subclasses override only the variant they need. A row that falls
     * before the data gets a null item.
     */
    @Override
    protected void convert(@NonNull K helper, T item) {
    }

    protected void convert(@NonNull K helper, T item, int position) {
    }

    protected void convert(@NonNull K helper, T item, int position, @NonNull List<Object> payloads) {
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        int itemViewType = holder.getItemViewType();
        switch (itemViewType) {
            case TYPE_FOOTER:
                updateFooter();
                break;

            case TYPE_HEADER:
                if (mRecyclerView.mRefreshLayoutTextColor != 0) {
                    holder.setTextColor(R.id.refresh_hint, mRecyclerView.mRefreshLayoutTextColor);
                }
                if (mRecyclerView.mRefreshLayoutBackgroundColor != 0) {
                    holder.itemView.setBackgroundColor(mRecyclerView.mRefreshLayoutBackgroundColor);
                }
                break;
            case EMPTY_VIEW:

                break;

            default:
                // With addNum 0 and refresh enabled, adapter position 5 becomes data index 4,
                // while position 0 maps to -1.
                position -= addNum;
                position -= (mRecyclerView != null && mRecyclerView.pullRefreshEnable ? 1 : 0);
                // Negative indexes belong to the leading addNum rows, which have no data item.
                if (position < 0) {
                    convert(holder, null);
                } else {
                    convert(holder, getItem(position), position);
                }
                break;
        }
    }

    /**
     * Partial rebind. An empty payload list falls back to the full bind, and the other cases
     * mirror it but pass the payloads to convert.
     */
    @Override
    public void onBindViewHolder(@NonNull K holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
            return;
        }
        int itemViewType = holder.getItemViewType();
        switch (itemViewType) {
            case TYPE_FOOTER:
                updateFooter();
                break;

            case TYPE_HEADER:
                if (mRecyclerView.mRefreshLayoutTextColor != 0) {
                    holder.setTextColor(R.id.refresh_hint, mRecyclerView.mRefreshLayoutTextColor);
                }
                if (mRecyclerView.mRefreshLayoutBackgroundColor != 0) {
                    holder.itemView.setBackgroundColor(mRecyclerView.mRefreshLayoutBackgroundColor);
                }
                break;
            case EMPTY_VIEW:
                break;

            default:
                position -= addNum;
                position -= (mRecyclerView != null && mRecyclerView.pullRefreshEnable ? 1 : 0);
                if (position < 0) {
                    convert(holder, null, position);
                } else {
                    convert(holder, getItem(position), position, payloads);
                }
                break;
        }
    }

    public View getHeaderView() {
        return refreshHeaderLayout;
    }

    public View getFooterView() {
        return loadFooterLayout;
    }

    /**
     * Checks run in order: a running load only restarts the animation, and each no-more-data case
     * stops before the layout check.
     */
    private void updateFooter() {
        if (mRecyclerView.isLoading) {
            mRecyclerView.startLoadAnimation();
            return;
        }

        if (pageSize == -1) {
            mRecyclerView.isNoMoreData();
            return;
        }
        // A first page smaller than pageSize means the data set is complete.
        if ((getData() == null) || (getData().size() < pageSize)) {
            mRecyclerView.isNoMoreData();
            return;
        }
        //服务器返回的数据没有达到服务器规定的一页数据，则不再请求数据
        if (addDataSize != -1 && addDataSize < pageSize) {
            mRecyclerView.isNoMoreData();
            return;
        }

        // The layout check needs at least two attached children, and it measures against the
        // bottom edge of the last one.
        int childCount = mRecyclerView.getChildCount();
        Log.i("lzx", "childCount:" + childCount);
        if (childCount > 1) {
            View mRecyclerViewChild = mRecyclerView.getChildAt(childCount - 1);
            int bottom = mRecyclerViewChild == null ? 0 : mRecyclerViewChild.getBottom();
            int recyclerViewHeight = mRecyclerView.getHeight();
            Log.i("lzx", "recyclerViewHeight == footerHeight + bottom:" + recyclerViewHeight + "==" + footerHeight + "+" + bottom);
            // For example, with a height of 1000, a bottom of 900, a footerHeight of 120 and a
            // padding of 20, 900 + 120 - 20 = 1000 fits, so loading waits for a click; a taller
            // result loads automatically.
            if ((recyclerViewHeight >= (bottom + footerHeight - footerPaddingBottom))) {
                mRecyclerView.clickLoad();
            } else {
                mRecyclerView.initLoadFooter();
                mRecyclerView.loadMore();
            }
        }
    }

    /**
     * Replacing the list resets the batch size, so the short-page rule in updateFooter waits for
     * the next addData.
     */
    @Override
    public void setNewInstance(List<T> list) {
        super.setNewInstance(list);
        addDataSize = -1;
    }

    @Override
    public void setList(@Nullable Collection<? extends T> list) {
        super.setList(list);
        addDataSize = -1;
    }

    public void setAddNum(int num) {
        addNum = num;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * For example, 10 items with addNum 0, refresh enabled and showFooter true give 10 + 0 + 1 + 1
     * = 12 rows. Row 0 is the header and row 11 is the footer.
     */
    @Override
    public int getItemCount() {
        return (getData() == null ? 0 : getData().size()) + addNum + (mRecyclerView != null && mRecyclerView.pullRefreshEnable ? 1 : 0) + ((showFooter || hasEmptyView()) ? 1 : 0);
    }

    /**
     * The header check comes first, and the footer is the last position only when showFooter is
     * set. The remaining rows pass their position, minus the header row, to getCustomItemViewType.
     */
    @Override
    public int getItemViewType(int position) {
        if (mRecyclerView != null && mRecyclerView.pullRefreshEnable && position == 0) {
            return TYPE_HEADER;
        }
        if (hasEmptyView() && position == (addNum > 0 ? addNum - 1 : 0)) {
            return EMPTY_VIEW;
        }
        if (hasEmptyView() && position == (addNum > 0 ? addNum : 1)) {
            return EMPTY_VIEW;
        }
        //最后一个item设置为FooterView
        if (showFooter && position + 1 >= getItemCount()) {
            return TYPE_FOOTER;
        }

        // This passes the position with only the header removed, not addNum.
        return getCustomItemViewType(mRecyclerView != null && mRecyclerView.pullRefreshEnable ? position - 1 : position);
    }

    /**
     * By default each item position is its own view type, which the default branch of
     * onCreateViewHolder inflates through the base adapter.
     */
    protected int getCustomItemViewType(int position) {
        return position;
    }


    /**
     * Must be called before addData and before any row is created or bound, because those paths
     * read the view without a null check.
     */
    public void bindRecyclerView(RefreshRecyclerView refreshRecyclerView) {
        mRecyclerView = refreshRecyclerView;
        getHeaderLayoutCount();
    }

    /**
     * Counts the leading non-data rows, which are the addNum rows plus the refresh header when it
     * is enabled.
     */
    @Override
    public int getHeaderLayoutCount() {
        return addNum + (mRecyclerView != null && mRecyclerView.pullRefreshEnable ? 1 : 0);
    }

    /**
     * Reports a header as soon as the refresh header row has been inflated.
     */
    @Override
    public boolean hasHeaderLayout() {
        return refreshHeaderLayout != null || super.hasHeaderLayout();
    }
}
