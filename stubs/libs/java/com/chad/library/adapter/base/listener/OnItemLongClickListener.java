// Stand-in for the unserved BaseRecyclerViewAdapterHelper library: told when a row is long-pressed.
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemLongClickListener {
    /** position is the data index; returns whether the press was consumed. */
    boolean onItemLongClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
