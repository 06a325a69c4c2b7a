/*
 * Loads each image path, appended to a fixed base address, as a bitmap with Glide, and switches a
 * loading overlay and a failure overlay around the request. Both overlays are reset before each
 * load. The request listener then shows the failure view on error, or hides both once the bitmap
 * is ready.
 */
package com.lzx.zwfh.view.adapter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteza.base.app.GlideApp;
import com.lzx.zwfh.R;

import java.util.List;

/**
 * description:货物图片适配器
 */
public class ReceiptImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public ReceiptImageAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {

        ImageView imageView = helper.getView(R.id.image);




        View loadView = helper.getView(R.id.load_view);
        View loadFailedView = helper.getView(R.id.load_failed_view);

        //加载中
        loadView.setVisibility(View.VISIBLE);
        // Both overlays are reset first because a recycled row may still show the previous image's
        // failure view.
        loadFailedView.setVisibility(View.GONE);

        // While the request runs, the ImageView shows a transparent placeholder, so only the
        // loading view is seen.
        GlideApp.with(getContext())
                .asBitmap()
                .load("https://oss.example/" + item)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {

                        loadFailedView.setVisibility(View.VISIBLE);
                        loadView.setVisibility(View.GONE);
                        // Returning false lets Glide go on to update the target itself; the same
                        // holds in onResourceReady.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {

                        loadView.setVisibility(View.GONE);
                        loadFailedView.setVisibility(View.GONE);
                        return false;
                    }
                })
                .placeholder(new ColorDrawable(Color.TRANSPARENT))
                .into(imageView);
    }
}
