/*
 * List adapter for collection outlets that shows each outlet's name, map address, business hours
 * and delivery fee. The contact phone travels with the row as a view tag instead of being shown.
 */
package com.lzx.zwfh.view.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteza.base.widget.refreshload.RefreshLoadAdapter;
import com.lzx.zwfh.R;
import com.lzx.zwfh.event.CollectionOutletsBean;

import java.util.List;

public class CollectionOutletsAdapter extends RefreshLoadAdapter<CollectionOutletsBean, BaseViewHolder> {
    public CollectionOutletsAdapter(Context context, int layoutResId, List<CollectionOutletsBean> data) {
        super(context, layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectionOutletsBean item, int pos) {
        TextView tv_name_phone = helper.getView(R.id.tv_name_phone);
        tv_name_phone.setText(item.getName());
        // The phone number is stored as the tag of the name view, so a click handler can read it
        // from that view without looking the item up again.
        tv_name_phone.setTag(item.getContractPhone());
        helper.setText(R.id.tv_address, item.getAddrMapDesc())
                .setText(R.id.tv_business_hours, item.getBeginWorkTime() + "-" + item.getEndWorkTime())
                .setText(R.id.tv_delivery_fee, item.getDeliveryFee());
    }


}
