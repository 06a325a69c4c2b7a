/*
 * Full-screen preview of a single image whose URL is handed over through the static field that
 * start sets. onCreate loads the URL as a bitmap into a PhotoView and reveals the save hint once
 * the bitmap arrives. A long press on the image opens a bottom popup offering to share the bitmap
 * through WxShareUtils or to save it to the device's image store. The loaded bitmap is kept in a
 * field so both options act on the image shown, and both refuse to run while it is absent.
 */
package com.lzx.zwfh.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.githang.statusbar.StatusBarCompat;
import com.solteza.base.app.GlideApp;
import com.solteza.base.utils.WxShareUtils;
import com.solteza.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lzx.zwfh.R;
import com.lzx.zwfh.app.MainApplication;
import com.lzx.zwfh.entity.OptionBean;
import com.lzx.zwfh.view.adapter.SimpleOptionAdapter;
import com.lzx.zwfh.view.dialog.BottomListPopup;
import com.wildma.photoview.PhotoView;

import java.util.ArrayList;
import java.util.List;

public class ImageViewPreviewActivity extends AppCompatActivity {

    private PhotoView mPhotoView;
    private View saveHint;
    private BottomListPopup mBottomListPopup;
    /**
     * Static so that start() can set it before the activity exists. onDestroy clears it once the
     * preview is closed.
     */
    private static String imageUrl;
    /**
     * Set when the load completes and cleared when the load target is cleared; the popup options
     * check it before acting.
     */
    private Bitmap mBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarCompat.setStatusBarColor(this, Color.BLACK, false);
        setContentView(R.layout.activity_image_view_preview);
        mPhotoView = findViewById(R.id.photo_view);
        saveHint = findViewById(R.id.tv_save_hint);
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initImage();
    }

    private void initImage() {
        // With no URL, nothing is loaded and the hint is never made visible, yet a long press
        // still opens the popup, whose options then report the image as missing.
        if (imageUrl != null) {
            GlideApp.with(this)
                    .asBitmap()
                    // 加载图片
                    .load(imageUrl)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // Glide delivers this on the main thread, so the views are updated
                            // directly.
                            mBitmap = resource;
                            mPhotoView.setImageBitmap(mBitmap);
                            saveHint.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            // Drops the reference when the request is cleared, so the options stop
                            // using a bitmap Glide has released.
                            mBitmap = null;
                        }
                    });
        }
        mPhotoView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showSaveDialog();
                // Returning false leaves the long click unconsumed.
                return false;
            }
        });
    }

    /**
     * Builds the popup on first use and reuses it on later long presses. In the click handler,
     * option code "1" shares and "2" saves.
     */
    private void showSaveDialog() {
        if (mBottomListPopup == null) {
            mBottomListPopup = new BottomListPopup(this);
            SimpleOptionAdapter simpleOptionAdapter = new SimpleOptionAdapter(this);
            List<OptionBean> optionBeanList = new ArrayList<>();
            optionBeanList.add(new OptionBean("发给微信好友", "1"));
            optionBeanList.add(new OptionBean("保存图片", "2"));
            simpleOptionAdapter.setData(optionBeanList);
            simpleOptionAdapter.setOnItemClickListener(new SimpleOptionAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(OptionBean optionBean) {
                    // Checked before dismiss, so with no bitmap the popup stays open behind the
                    // toast.
                    if (mBitmap == null) {
                        ToastUtils.show(ImageViewPreviewActivity.this, "图片不存在");
                        return;
                    }
                    mBottomListPopup.dismiss();
                    switch (optionBean.getCode()) {
                        case
                                "1":
                            WxShareUtils.shareImage(MainApplication.getInstance(), MainApplication.getInstance().wechatAppid, "电子发票", "", mBitmap);
                            break;
                        case
                                "2":
                            String saved = MediaStore.Images.Media.insertImage(getContentResolver(),
                                    mBitmap, "invoice" + System.currentTimeMillis(), null);
                            // insertImage returns null when the store does not take the image,
                            // which this empty check treats as a failure. The title appends the
                            // current time in milliseconds, so each save gets a different name.
                            if (TextUtils.isEmpty(saved)) {
                                ToastUtils.show(ImageViewPreviewActivity.this, "保存失败");
                            } else {
                                ToastUtils.show(ImageViewPreviewActivity.this, "已保存到相册");
                            }
                            break;
                    }
                }
            });
            mBottomListPopup.setAdapter(simpleOptionAdapter);
            // Passing the popup through the XPopup builder applies back-press dismissal and no
            // shadow background before the first show.
            new XPopup.Builder(this)
                    .dismissOnBackPressed(true)
                    .hasShadowBg(false)//弹窗蒙层背景是否显示阴影背景
                    .asCustom(mBottomListPopup);
        }
        mBottomListPopup.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared when the preview is closed, so a later start() without a URL does not show this
        // image again. A rotation recreates the preview, which still needs it.
        if (isFinishing() && !TextUtils.isEmpty(imageUrl)) {
            imageUrl = null;
        }
    }

    public static void start(Context context, String url) {
        // The URL goes into the static field before launch, so a second call before the first
        // preview is created replaces the URL that preview reads.
        ImageViewPreviewActivity.imageUrl = url;
        context.startActivity(new Intent(context, ImageViewPreviewActivity.class));
    }
}
