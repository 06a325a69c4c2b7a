// Stand-in for the unserved BaseRecyclerViewAdapterHelper library: told when a row is tapped.
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemClickListener {
    /** position is the data index: the adapter position less the header rows. */
    void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
