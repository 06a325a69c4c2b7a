/*
 * Fills each system-message row with its publish time, title and content, shows an unread marker
 * for messages not yet read, and loads an optional image through Glide into the row's image view.
 */
package com.lzx.zwfh.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteza.base.app.GlideApp;
import com.solteza.base.app.RoundCorner;
import com.solteza.base.widget.refreshload.RefreshLoadAdapter;
import com.lzx.zwfh.R;
import com.lzx.zwfh.entity.SystemMessageBean;

import java.util.List;

public class SystemMessageAdapter extends RefreshLoadAdapter<SystemMessageBean.RecordsBean, BaseViewHolder> {


    public SystemMessageAdapter(Context context, int layoutResId, List<SystemMessageBean.RecordsBean> dataList) {
        super(context, layoutResId, dataList);
    }

    @Override
    protected void convert(BaseViewHolder holder, SystemMessageBean.RecordsBean item, int position) {
        holder.setText(R.id.tv_time, item.getPublishTime())//
                .setText(R.id.tv_title, item.getTitle())//
                .setText(R.id.tv_content, item.getContent());
        // The marker's visibility is the inverse of the read flag.
        holder.setVisible(R.id.unread_tag, !item.isIsRead());

        ImageView imageView = holder.getView(R.id.iv_message);
        //设置图片
        if (!TextUtils.isEmpty(item.getImages())) {

            // A non-empty images value is appended to a fixed host prefix and drawn with rounded
            // corners; an empty or null value takes the else branch.
            imageView.setVisibility(View.VISIBLE);
            GlideApp.with(getContext())
                    .load("https://img.oss.example/" + item.getImages())
                    .apply(RequestOptions.bitmapTransform(new RoundCorner(getContext(), 5.0F, 5.0F, 0.0F, 0.0F)))
                    .into(imageView);
        } else {
            // Hiding it here matters because a recycled row may still show an earlier message's
            // image.
            imageView.setVisibility(View.GONE);
        }
    }
}
