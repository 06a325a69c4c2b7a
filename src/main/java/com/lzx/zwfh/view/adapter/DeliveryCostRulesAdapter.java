/*
 * List adapter for delivery cost rule templates that shows each rule's name and whether it is the
 * default. Only the first row gets an extra top margin, converted from dp to pixels once in the
 * constructor.
 */
package com.lzx.zwfh.view.adapter;

import android.content.Context;
import android.util.TypedValue;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteza.base.widget.refreshload.RefreshLoadAdapter;
import com.lzx.zwfh.R;
import com.lzx.zwfh.entity.DeliveryCostRulesBean;

import java.util.List;

public class DeliveryCostRulesAdapter extends RefreshLoadAdapter<DeliveryCostRulesBean, BaseViewHolder> {
    public DeliveryCostRulesAdapter(Context context, int layoutResId, List<DeliveryCostRulesBean> data) {
        super(context, layoutResId, data);
        // 17.5dp is converted to pixels and rounded by adding 0.5 before truncation; at density
        // 2.0 that is 35 + 0.5 = 35.5, which becomes 35.
        marginTop = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 17.5f, context.getResources()
                .getDisplayMetrics()) + 0.5f);
    }
    /**
     * This initializer runs before the constructor body despite coming later in the file, so the
     * computed margin is not overwritten with 0.
     */
    private int marginTop = 0;
    @Override
    protected void convert(BaseViewHolder helper, DeliveryCostRulesBean item, int pos) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
        // Margins are set for both cases because item views are recycled; a view that was once at
        // position 0 would otherwise keep its top margin.
        if (pos==0) {
            layoutParams.topMargin = marginTop;
        }else  {
            layoutParams.topMargin = 0;
        }
        helper.setText(R.id.tv_rules_name, item.getName());
        // The default flag 1 shows the tag and 0 hides it; any other value leaves visibility as it
        // was.
        switch (item.getDefalut()){
            case 0:
                helper.setGone(R.id.tv_default_tag, true);
                break;
            case 1:
                helper.setGone(R.id.tv_default_tag, false);
                break;
        }
    }
}
