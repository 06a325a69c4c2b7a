/*
 * Binds waybill entries into list rows and, when built as selectable, tracks which rows the user
 * has ticked. The selection lives in one insertion-ordered map keyed by waybill id. A single
 * shared checkbox listener writes to that map and then notifies an optional outside callback,
 * while checkAll rewrites the map wholesale and rebinds every row. Each bind reads the map to
 * restore the checkbox state, so the map, not the recycled views, holds the true selection.
 */
package com.lzx.zwfh.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteza.base.widget.refreshload.RefreshLoadAdapter;
import com.lzx.zwfh.R;
import com.lzx.zwfh.entity.WaybillBean;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WaybillAdapter extends RefreshLoadAdapter<WaybillBean, BaseViewHolder> {
    /**
     * Keyed by waybill id, so two entries sharing an id occupy one slot. Insertion order is the
     * order boxes were ticked, or list order after checkAll(true).
     */
    private Map<String, WaybillBean> selected = new LinkedHashMap<>();
    /**
     * Fixed at construction; it decides for every row whether the checkbox is shown and listened
     * to.
     */
    private boolean isSelectAble;
    private OnCheckChangedListener mOnCheckChangedListener;
    private int dp16;

    public WaybillAdapter(Context context, int layoutResId, List<WaybillBean> data, boolean isSelectAble) {
        super(context, layoutResId, data);
        this.isSelectAble = isSelectAble;
        // Sixteen dp converted to pixels and rounded by adding 0.5 before truncating; at density
        // 2.625 this gives 42.0 + 0.5 = 42.5, cast to 42.
        dp16 = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics()) + 0.5F);
    }

    @Override
    protected void convert(BaseViewHolder holder, WaybillBean item, int position) {
        CheckBox checkBox = holder.getView(R.id.check_box);
        if (isSelectAble) {
            // The tag must be set before setChecked below, because on a recycled row setChecked
            // can fire the shared listener, which reads the tag; a stale tag would add or remove
            // the previous row's waybill.
            checkBox.setTag(item);
            checkBox.setOnCheckedChangeListener(mOnCheckedChangeListener);
            checkBox.setVisibility(View.VISIBLE);
            // The checked state comes only from the selection map, so a recycled view never
            // carries over its old tick.
            if (selected.get(item.getId()) != null) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
            checkBox.setPadding(dp16, checkBox.getPaddingTop(), dp16, checkBox.getPaddingBottom());
            checkBox.setCompoundDrawablesWithIntrinsicBounds(R.drawable.check_drawable, 0, 0, 0);
        } else {
            // INVISIBLE rather than GONE keeps the checkbox's space; with zero right padding and
            // no drawable it acts only as a left indent.
            checkBox.setVisibility(View.INVISIBLE);
            checkBox.setPadding(dp16, checkBox.getPaddingTop(), 0, checkBox.getPaddingBottom());
            checkBox.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        // 运单状态
        TextView orderStatus = holder.getView(R.id.tv_waybill_status);
        switch (item.getWaybillStatus()) {
            case 0:
                orderStatus.setText("待确认");
                break;
            case 1:
                orderStatus.setText("待派车");
                break;
            case 2:
                orderStatus.setText("待提货");
                break;
            case 3:
                orderStatus.setText("待送达");
                break;
            case 4:
                orderStatus.setText("待回单上传");
                break;
            case 5:
                orderStatus.setText("待回单确认");
                break;
            case 99:
                orderStatus.setText("已完成");
                break;
        }

        // 业务类型标识，类型 1 不显示
        TextView bizType = holder.getView(R.id.tv_biz_type);
        switch (item.getBizType()) {
            case 1:
                bizType.setVisibility(View.GONE);
                break;
            case 2:
                bizType.setVisibility(View.VISIBLE);
                bizType.setText("叫");
                break;
            case 3:
                bizType.setVisibility(View.VISIBLE);
                bizType.setText("仓");
                break;
            case 4:
                bizType.setVisibility(View.VISIBLE);
                bizType.setText("快");
                break;
            case 5:
                bizType.setVisibility(View.VISIBLE);
                bizType.setText("大");
                break;
        }

        // A null or empty fee hides the whole charge layout instead of showing a blank value.
        if (TextUtils.isEmpty(item.getWaybillFee())) {
            holder.setGone(R.id.waybill_charge_layout, true);
        } else {
            holder.setGone(R.id.waybill_charge_layout, false);
            holder.setText(R.id.tv_waybill_charge, item.getWaybillFee());
        }

        View viewPayLong = holder.getView(R.id.tv_receiver_pay);
        // 付款方式为 3 时显示收方付款标识
        if (item.getPayType() != 3) {
            viewPayLong.setVisibility(View.GONE);
        } else {
            viewPayLong.setVisibility(View.VISIBLE);
        }

        View viewSelfTake = holder.getView(R.id.tv_self_take);
        // 配送类型为 1 时显示自提标识
        if (item.getDeliveryType() != 1) {
            viewSelfTake.setVisibility(View.GONE);
        } else {
            viewSelfTake.setVisibility(View.VISIBLE);
        }

        String goodDesc;
        // The && chain short-circuits, so each Float.valueOf runs only on a non-empty string, and
        // all three numbers must also be nonzero.
        if (!TextUtils.isEmpty(item.getGoodsName()) && !TextUtils.isEmpty(item.getPackageType()) &&
                !TextUtils.isEmpty(item.getOrderWeight()) && Float.valueOf(item.getOrderWeight()) != 0F &&
                !TextUtils.isEmpty(item.getOrderVolume()) && Float.valueOf(item.getOrderVolume()) != 0F &&
                !TextUtils.isEmpty(item.getGoodsPieces()) && Float.valueOf(item.getGoodsPieces()) != 0F) {
            // For example, pieces "3", weight "12.5" and volume "0.8" give "3件 | 12.5kg | 0.8m³ |
            // " followed by name and package type. A weight of "0" falls through to the car type
            // line instead.
            goodDesc = item.getGoodsPieces() + "件 | " + item.getOrderWeight() + "kg | "
                    + item.getOrderVolume() + "m³ | " + item.getGoodsName() + " | "
                    + item.getPackageType();
        } else {
            goodDesc = item.getCarType() + " | " + item.getCarLong();
        }

        holder.setText(R.id.tv_waybill_no, item.getWaybillNo())
                .setText(R.id.tv_send_address, item.getSenderAddrMaps())
                .setText(R.id.tv_receive_address, item.getReceiveAddrMaps())
                .setText(R.id.tv_loading_time, item.getLoadTime())
                .setText(R.id.tv_goods_desc, goodDesc);
    }

    /**
     * One listener instance serves every row and finds its waybill through the tag set in convert.
     * It keeps the map in step with each toggle, including toggles caused by setChecked during
     * binding.
     */
    private CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            WaybillBean attr = (WaybillBean) buttonView.getTag();
            if (isChecked) {
                selected.put(attr.getId(), attr);
            } else {
                selected.remove(attr.getId());
            }
            // The outside callback gets no arguments and fires on every change, so it must read
            // getSelectedData itself.
            if (mOnCheckChangedListener != null) {
                mOnCheckChangedListener.onCheckChanged();
            }
        }
    };

    /**
     * Returns the adapter's own map, so changes made by the caller alter the selection shown on
     * the next bind.
     */
    public Map<String, WaybillBean> getSelectedData() {
        return selected;
    }

    /**
     * Selecting all adds every entry of the current data, and clearing empties the whole map. The
     * outside callback is not called directly here, though the rebind may trigger it through
     * setChecked on rows whose state changes.
     */
    public void checkAll(boolean checked) {
        if (checked) {
            for (WaybillBean bean : getData()) {
                selected.put(bean.getId(), bean);
            }
        } else {
            selected.clear();
        }
        notifyDataSetChanged();
    }

    public void setOnCheckChangedListener(OnCheckChangedListener onCheckChangedListener) {
        mOnCheckChangedListener = onCheckChangedListener;
    }

    public interface OnCheckChangedListener {
        void onCheckChanged();
    }
}
