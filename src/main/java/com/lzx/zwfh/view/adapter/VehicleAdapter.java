/*
 * Binds vehicle records into rows showing plate number, plate colour label and status, and gives
 * only the first row a top gap. The gap is converted from 12 dp to pixels once and reused on each
 * bind.
 */
package com.lzx.zwfh.view.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteza.base.widget.refreshload.RefreshLoadAdapter;
import com.lzx.zwfh.R;
import com.lzx.zwfh.entity.VehicleBean;

import java.util.List;

/**
 * @描述 车辆管理的适配器
 */
public class VehicleAdapter extends RefreshLoadAdapter<VehicleBean.RecordBean, BaseViewHolder> {


    private int marginTop = 0;

    public VehicleAdapter(Context context, int layoutResId, List<VehicleBean.RecordBean> dataList) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: at density 2.625, 12 dp is
        // 31.5, plus 0.5 gives 32.
        super(context, layoutResId, dataList);
        //设置item的顶部间距
        marginTop = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, context.getResources().getDisplayMetrics()) + 0.5f);
    }

    @Override
    protected void convert(BaseViewHolder holder, VehicleBean.RecordBean item, int position) {
        //根据位置设置item的间距
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        // The other rows are reset to zero, since a recycled first row would keep the gap.
        if (position == 0) {
            layoutParams.topMargin = marginTop;
        } else {
            layoutParams.topMargin = 0;
        }

        //车牌号码
        holder.setText(R.id.tv_license_plate_no, item.getVehicleNumber());

        //车牌类型
        TextView textLicensePlateType = holder.getView(R.id.tv_license_plate_type);
        // Colour 1 shows the blue-plate label and 2 the yellow-plate label; any other value leaves
        // the text as it was.
        switch (item.getLicensePlateColor()) {
            case 1:
                textLicensePlateType.setText("蓝牌");
                break;
            case 2:
                textLicensePlateType.setText("黄牌");
                break;
            default:
                break;
        }

        //状态
        TextView tvStatus = holder.getView(R.id.tv_status);
        // States -1 and 1 show the state name, 99 hides the label, and any other value leaves it
        // untouched.
        switch (item.getState()) {
            case -1:
            case 1:
                tvStatus.setText(item.getStateName());
                tvStatus.setVisibility(View.VISIBLE);
                break;
            case 99:
                tvStatus.setVisibility(View.GONE);
                break;
            default:
                break;
        }

    }
}
