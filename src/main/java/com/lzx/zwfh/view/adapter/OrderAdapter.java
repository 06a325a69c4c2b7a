/*
 * Binds order list rows: status and business-type labels, sender and receiver city names looked up
 * from address codes, a goods or vehicle description, the price, and payment, delivery and
 * price-difference markers. The price is the exact BigDecimal sum of the order, invoice and
 * difference fees, so "100.5" + "6" + "0" shows "106.5". The only state kept is the precomputed
 * top margin and one FindPlaceUtil shared by all rows. Visibility branches set both the shown and
 * the hidden case because recycled rows would otherwise keep the previous order's state.
 */
package com.lzx.zwfh.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteza.base.widget.refreshload.RefreshLoadAdapter;
import com.lzx.zwfh.R;
import com.lzx.zwfh.entity.OrderBean;
import com.solvator.library.utils.FindPlaceUtil;

import java.math.BigDecimal;
import java.util.List;

/**
 * description:订单列表适配器
 */
public class OrderAdapter extends RefreshLoadAdapter<OrderBean, BaseViewHolder> {

    public OrderAdapter(Context context, int layoutResId, @Nullable List<OrderBean> data) {
        super(context, layoutResId, data);
        // Converts 12dp to pixels and adds 0.5 before truncating, which rounds: at density 2.75,
        // 33.0 + 0.5 gives 33.
        marginTop = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics()) + 0.5f);
    }

    /**
     * Pixel margin applied above the first row only.
     */
    private int marginTop = 0;

    @Override
    protected void convert(BaseViewHolder helper, OrderBean item, int position) {


        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();


        // The else branch resets a margin that a recycled view may carry over from position 0.
        if (position == 0) {
            layoutParams.topMargin = marginTop;
        } else {
            layoutParams.topMargin = 0;
        }


        //获取订单状态
        TextView statusView = helper.getView(R.id.tv_order_status);

        // Codes 3 and 4 share the in-transit label.
        switch (item.getOrderStatus()) {
            case -1:
                statusView.setText("已取消");
                break;

            case 0:
                statusView.setText("待发布");
                break;

            case 1:
                statusView.setText("待接单");
                break;

            case 2:
                statusView.setText("待提货");
                break;

            case 3:
            case 4:
                statusView.setText("运输中");
                break;

            case 5:
                statusView.setText("已送达");
                break;

            case 99:
                statusView.setText("已完成");
                break;

        }

        //获取业务类型
        TextView bizTypeView = helper.getView(R.id.tv_biz_type);

        // Type 1 hides the tag; types 2 to 5 show a one-character tag.
        switch (item.getBizType()) {
            case 1:
                bizTypeView.setVisibility(View.GONE);
                break;

            case 2:
                bizTypeView.setVisibility(View.VISIBLE);
                bizTypeView.setText("叫");
                break;

            case 3:
                bizTypeView.setVisibility(View.VISIBLE);
                bizTypeView.setText("仓");
                break;

            case 4:
                bizTypeView.setVisibility(View.VISIBLE);
                bizTypeView.setText("快");
                break;

            case 5:
                bizTypeView.setVisibility(View.VISIBLE);
                bizTypeView.setText("大");
                break;

        }

        TextView sendCityView = helper.getView(R.id.tv_send_city);
        TextView receiveCityView = helper.getView(R.id.tv_receive_city);


        // Only the first four characters are looked up as a city code; a shorter code leaves the
        // city view untouched.
        if (item.getSenderAddrCode().length() >= 4) {
            mFindPlaceUtil.getNameByCityCode(item.getSenderAddrCode().substring(0, 4), sendCityView, true);
        }

        if (item.getReceiveAddrCode().length() >= 4) {

            mFindPlaceUtil.getNameByCityCode(item.getReceiveAddrCode().substring(0, 4), receiveCityView, true);
        }

        //货物信息齐全时展示货物描述、包装方式、重量、体积、件数，否则展示车型和车长

        String orderDesc =null;

        // Goods details are shown only when name, package type, weight, volume and pieces are all
        // present and the three numbers are non-zero; otherwise car type and length are shown. The
        // || chain short-circuits, so each Float.valueOf only sees a non-empty string, and a
        // weight of "0.0" falls back to the car text.
        if(TextUtils.isEmpty(item.getGoodsName()) || TextUtils.isEmpty(item.getPackageType()) || TextUtils.isEmpty(item.getOrderWeight())||Float.valueOf(item.getOrderWeight())==0
         || TextUtils.isEmpty(item.getOrderVolume()) ||  Float.valueOf(item.getOrderVolume())==0|| TextUtils.isEmpty(item.getGoodsPieces())|| Float.valueOf(item.getGoodsPieces())==0){
        orderDesc = item.getCarType() + " | " + item.getCarLong();
        }else{
            // For example, goods "Paper", package "Box", weight "10", volume "0.5" and pieces "3"
            // give "Paper | Box | 10kg | 0.5m³ | 3件".
            orderDesc = item.getGoodsName() + " | " + item.getPackageType() + " | " + item.getOrderWeight() + "kg | " + item.getOrderVolume() + "m³ | " + item.getGoodsPieces() + "件";
        }
         //赋值
        helper.setText(R.id.tv_order_no, item.getOrderNo())
                .setText(R.id.tv_sender_receiver, item.getSenderName() + " - " + item.getReceiveName())
                .setText(R.id.tv_goods_desc, orderDesc)
                .setText(R.id.tv_order_price, new BigDecimal(item.getOrderFee()).add(new BigDecimal(item.getInvoiceFee())).add(new BigDecimal(item.getDiffFee())).toPlainString());

        //支付状态(0:未支付 1:已支付)
        TextView payStatusView = helper.getView(R.id.tv_pay_status);

        switch (item.getPayStatus()) {

            case 0:
                payStatusView.setText("未支付");
                payStatusView.setVisibility(View.VISIBLE);
                break;

            case 1:
                payStatusView.setVisibility(View.GONE);
                break;

        }

        //支付类型
        View senderPayView = helper.getView(R.id.tv_sender_pay);
        View receiverPayView = helper.getView(R.id.tv_receiver_pay);
        View monthlyPayView = helper.getView(R.id.tv_monthly_pay);

        // Pay types 1 and 2 fall through to the same branch and show only the sender-pays tag; 3
        // shows receiver pays and 4 shows monthly.
        switch (item.getPayType()) {

            case 1:

            case 2:
                senderPayView.setVisibility(View.VISIBLE);
                receiverPayView.setVisibility(View.GONE);
                monthlyPayView.setVisibility(View.GONE);
                break;

            case 3:
                senderPayView.setVisibility(View.GONE);
                receiverPayView.setVisibility(View.VISIBLE);
                monthlyPayView.setVisibility(View.GONE);
                break;

            case 4:
                senderPayView.setVisibility(View.GONE);
                receiverPayView.setVisibility(View.GONE);
                monthlyPayView.setVisibility(View.VISIBLE);
                break;
        }


        //送货方式
        View selfTakeView = helper.getView(R.id.tv_self_take);

        // Only delivery type 1 shows the self-pickup tag.
        if (item.getDeliveryType() != 1) {//1:自提
            selfTakeView.setVisibility(View.GONE);
        } else {
            selfTakeView.setVisibility(View.VISIBLE);
        }


        //待补差价时显示补差价图标
        if (item.getDiff() && item.getDiffStatus() == 0) {
            // The icon shows only for a diff order whose diff status is 0; setGone with true hides
            // it.
            helper.setGone(R.id.fill_difference_icon, false);
        } else {
            helper.setGone(R.id.fill_difference_icon, true);
        }
    }

    /**
     * Shared by all rows; convert hands it the TextView to fill with the city name.
     */
    private FindPlaceUtil mFindPlaceUtil = new FindPlaceUtil();
}
