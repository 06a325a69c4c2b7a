/*
 * Draws a vertical tracking timeline, where each track shows its time and description beside a dot
 * with connector lines above and below. The row's position decides the styling: the first row is
 * highlighted and the two ends of the timeline are trimmed.
 */
package com.lzx.zwfh.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzx.zwfh.R;
import com.lzx.zwfh.entity.LogisticsBean;

import java.util.List;

/**
 * description:订单物流适配器
 */
public class LogisticsAdapter extends BaseQuickAdapter<LogisticsBean.TracksBean, BaseViewHolder> {


    public LogisticsAdapter(int layoutResId, @Nullable List<LogisticsBean.TracksBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, LogisticsBean.TracksBean item) {

        helper.setText(R.id.tv_time, item.getCreateTime());

        TextView contentView = helper.getView(R.id.tv_content);
        View topLine = helper.getView(R.id.top_line);
        View bottomLine = helper.getView(R.id.bottom_line);
        ImageView dotView = helper.getView(R.id.iv_dot);

        // With three tracks, row 0 is selected with its top line invisible, row 2 has its bottom
        // line gone, and row 1 shows both lines.
        int index = helper.getAdapterPosition();

        contentView.setText(item.getDescribe());
        dotView.setImageResource(R.drawable.selector_theme_dot);

        if (index == 0) {
            dotView.setSelected(true);
            contentView.setSelected(true);
            // INVISIBLE rather than GONE keeps the line's space, so the dot stays aligned with the
            // dots of other rows.
            topLine.setVisibility(View.INVISIBLE);

            // A single track is both first and last, so it shows neither connector.
            if (index == getData().size() - 1) {
                bottomLine.setVisibility(View.GONE);
            } else {
                bottomLine.setVisibility(View.VISIBLE);
            }

        } else {
            dotView.setSelected(false);
            contentView.setSelected(false);
            topLine.setVisibility(View.VISIBLE);
            if (index == getData().size() - 1) {
                bottomLine.setVisibility(View.GONE);
            } else {
                bottomLine.setVisibility(View.VISIBLE);
            }
        }
    }
}
