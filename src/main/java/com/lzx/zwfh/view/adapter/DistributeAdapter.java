/*
 * Binds one delivery record per list row: a numeric state picks a status label, and the record's
 * fields fill the other text views, with the address and goods summary built by string
 * concatenation.
 */
package com.lzx.zwfh.view.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteza.base.widget.refreshload.RefreshLoadAdapter;
import com.lzx.zwfh.R;
import com.lzx.zwfh.entity.DistributeListBean;

import java.util.List;

public class DistributeAdapter extends RefreshLoadAdapter<DistributeListBean.RecordsBean, BaseViewHolder> {
    public DistributeAdapter(Context context, int layoutResId, List<DistributeListBean.RecordsBean> data) {
        super(context, layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DistributeListBean.RecordsBean e, int position) {
        TextView tvStatus = helper.getView(R.id.tv_distribute_status);
        // Only the states -1, 0, 1 and 99 set a label; any other value writes nothing to the
        // status view in this method.
        switch (e.getState()) {
            case -1:
                tvStatus.setText("已拒绝");
                break;
            case 0:
                tvStatus.setText("待确认");
                break;
            case 1:
                tvStatus.setText("待派送");
                break;
            case 99:
                tvStatus.setText("已派送");
                break;
        }

        // The setText calls chain because each one returns the holder. The address joins its map
        // and detail parts with no separator, and the goods line puts package type and weight side
        // by side: name Rice, type Bag, weight 20, volume 1.5 and 3 pieces give "Rice | Bag20kg |
        // 1.5m³ | 3件".
        helper.setText(R.id.tv_distribute_no, e.getDeliverNo())
                .setText(R.id.tv_destination_name, e.getReceiveName())
                .setText(R.id.tv_destination_phone, e.getReceivePhone())
                .setText(
                        R.id.tv_destination_address,
                        e.getReceiveAddrMaps() + e.getReceiveAddrDetail()
                )
                .setText(
                        R.id.tv_goods_desc,
                        e.getGoodsName() + " | " + e.getPackageType() + e.getOrderWeight() + "kg | " +
                                e.getOrderVolume() + "m³ | " + e.getGoodsPieces() + "件"
                )
                .setText(R.id.tv_distribute_fee, e.getDeliverFee())
                .setText(R.id.tv_line_name, e.getLineName())
                .setText(R.id.tv_line_manager, e.getLinePerson())
                .setText(R.id.tv_create_time, e.getCreateTime());
    }
}
