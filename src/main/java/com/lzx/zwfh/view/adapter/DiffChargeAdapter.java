/*
 * Adapter for an order's extra charge items. Each row shows the charge type, the remark in
 * parentheses when there is one, and the actual fee. An unpaid label is shown or hidden according
 * to the pay status.
 */
package com.lzx.zwfh.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzx.zwfh.R;
import com.lzx.zwfh.entity.OrderBean;

import java.util.List;

public class DiffChargeAdapter extends BaseQuickAdapter<OrderBean.OrderDiffBean, BaseViewHolder> {
    public DiffChargeAdapter(int layoutResId, List<OrderBean.OrderDiffBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean.OrderDiffBean item) {
        helper.setText(R.id.tv_diff_charge_type, item.getDiffType())
                .setText(R.id.tv_remark, TextUtils.isEmpty(item.getRemark()) ? "" : "(" + item.getRemark() + ")")
                .setText(R.id.tv_pay_status, item.getRemark())
                .setText(R.id.tv_charge, item.getActualFee());

        TextView tv_pay_status = helper.getView(R.id.tv_pay_status);
        int payStatus = item.getPayStatus();
        // Status 0 shows the unpaid label and 1 hides it; other values keep the text set above and
        // the view's current visibility.
        switch (payStatus) {
            case 0:
                tv_pay_status.setText("未支付");
                tv_pay_status.setVisibility(View.VISIBLE);
                break;
            case 1:
                tv_pay_status.setVisibility(View.GONE);
                break;
        }
    }
}
