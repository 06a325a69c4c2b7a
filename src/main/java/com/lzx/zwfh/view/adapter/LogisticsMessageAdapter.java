/*
 * Lists pushed logistics messages with their time, template name and content, and marks each
 * unread one.
 */
package com.lzx.zwfh.view.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteza.base.widget.refreshload.RefreshLoadAdapter;
import com.lzx.zwfh.R;
import com.lzx.zwfh.entity.LogisticsMessageBean;

import java.util.List;

/**
 * description:物流推送适配器
 */
public class LogisticsMessageAdapter extends RefreshLoadAdapter<LogisticsMessageBean.RecordsBean, BaseViewHolder> {

    public LogisticsMessageAdapter(Context context, int layoutResId, @Nullable List<LogisticsMessageBean.RecordsBean> data) {
        super(context, layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, LogisticsMessageBean.RecordsBean item, int position) {

        helper.setText(R.id.tv_time, item.getPushTime())
                .setText(R.id.tv_title, item.getTemplateName())
                .setText(R.id.tv_content, item.getPushContent());

        // The unread tag is visible exactly when the record's state is false.
        helper.setVisible(R.id.unread_tag, !item.isState());
        ImageView messageView = helper.getView(R.id.iv_message);
    }
}
