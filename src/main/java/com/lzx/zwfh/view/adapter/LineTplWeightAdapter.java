/*
 * Lists weight-band pricing rows, each showing its range, first weight, first fee and extended
 * fee.
 */
package com.lzx.zwfh.view.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzx.zwfh.R;
import com.lzx.zwfh.entity.LineDetailBean;

import java.util.List;

/**
 * description:线路选择区间
 */
public class LineTplWeightAdapter extends BaseQuickAdapter<LineDetailBean.LineTplWeightListBean, BaseViewHolder> {

    public LineTplWeightAdapter(int layoutResId, @Nullable List<LineDetailBean.LineTplWeightListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LineDetailBean.LineTplWeightListBean item) {

        // An empty upper limit marks an open band: lower "10" with upper "" shows "10以上", and with
        // upper "20" shows "10-20".
        helper.setText(R.id.tv_section, TextUtils.isEmpty(item.getUpperLimit()) ? item.getLowerLimit() + "以上" : item.getLowerLimit() + "-" + item.getUpperLimit())
                .setText(R.id.tv_first_weight, item.getFirstWeight())
                .setText(R.id.tv_first_fee, item.getFirstFee())
                .setText(R.id.tv_extend_fee, item.getExtendFee());
    }
}
