/*
 * Loads each item, a path appended to a fixed base address, into the row's root view with Glide.
 */
package com.lzx.zwfh.view.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteza.base.app.GlideApp;

import java.util.List;

public class MessageImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public MessageImageAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {

        // The row layout's root must itself be an ImageView, or this cast throws
        // ClassCastException.
        ImageView imageView = (ImageView) helper.itemView;

        GlideApp.with(getContext())
                .load("https://oss.example/" + item)
                .into(imageView);
    }
}
