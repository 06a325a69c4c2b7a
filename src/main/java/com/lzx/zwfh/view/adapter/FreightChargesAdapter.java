/*
 * Shows one freight-charge record per row. The sender and receiver cities are looked up from the
 * first four characters of each address code and written into their views, and the waybill number,
 * goods summary and order fee fill the rest.
 */
package com.lzx.zwfh.view.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteza.base.widget.refreshload.RefreshLoadAdapter;
import com.lzx.zwfh.R;
import com.lzx.zwfh.entity.FreightChargesBean;
import com.solvator.library.utils.FindPlaceUtil;

import java.util.List;

public class FreightChargesAdapter extends RefreshLoadAdapter<FreightChargesBean.RecordsBean, BaseViewHolder> {

    /**
     * One lookup helper is created per adapter and reused for every row that is bound.
     */
    private FindPlaceUtil mFindPlaceUtil = new FindPlaceUtil();

    public FreightChargesAdapter(Context context, int layoutResId, List<FreightChargesBean.RecordsBean> data) {
        super(context, layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FreightChargesBean.RecordsBean e, int position) {
        TextView tvSenderCity = helper.getView(R.id.tv_send_city);
        TextView tvReceiverCity = helper.getView(R.id.tv_receive_city);

        // A code shorter than four characters skips the lookup and leaves that city view as it
        // was; a code such as "330106" is looked up as "3301".
        if (e.getSenderAddrCode().length() >= 4) {
            mFindPlaceUtil.getNameByCityCode(e.getSenderAddrCode().substring(0, 4), tvSenderCity, true);
        }
        if (e.getReceiveAddrCode().length() >= 4) {
            mFindPlaceUtil.getNameByCityCode(e.getReceiveAddrCode().substring(0, 4), tvReceiverCity, true);
        }

        helper.setText(R.id.tv_waybill_no, e.getWaybillNo())
                .setText(R.id.tv_goods_desc,
                        e.getGoodsName() + " | " + e.getPackageType() + e.getOrderWeight() + "kg | " +
                                e.getOrderVolume() + "m³ | " + e.getGoodsPieces() + "件"
                )
                .setText(R.id.tv_order_price, e.getOrderFee())
        ;
    }
}
