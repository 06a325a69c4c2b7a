/*
 * Lists collection records, one row per record with its order number, its remark as the type name,
 * and its trade amount.
 */
package com.lzx.zwfh.view.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteza.base.widget.refreshload.RefreshLoadAdapter;
import com.lzx.zwfh.R;
import com.lzx.zwfh.entity.ServiceChargesBean;

import java.util.List;

/**
 * description:代收记录
 */
public class ServiceChargesAdapter extends RefreshLoadAdapter<ServiceChargesBean.DataBean.RecordsBean, BaseViewHolder> {

    public ServiceChargesAdapter(Context context, int layoutResId, @Nullable List<ServiceChargesBean.DataBean.RecordsBean> data) {
        super(context, layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceChargesBean.DataBean.RecordsBean item, int position) {


        // All three values are set as the record holds them, with no formatting of the amount.
        helper.setText(R.id.tv_waybill_no,item.getOrderNo())
                .setText(R.id.tv_type_name,item.getRemark())
                .setText(R.id.tv_fee,item.getTradeMoney());

    }
}
