/*
 * Supplies one banner page to the banner widget from an image URL, a title, a subtitle and an h5
 * value. onCreateView builds the page and makes a tap open WebViewActivity with h5 as its url
 * extra. same lets the widget tell whether two entries show identical content.
 */
package com.lzx.zwfh.entity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.kelin.banner.BannerEntry;
import com.solteza.base.app.GlideApp;
import com.solteza.base.view.activity.WebViewActivity;
import com.lzx.zwfh.R;

public class MyBannerEntry implements BannerEntry<String> {
    private String h5;
    private String id;
    private String imageUrl;
    private String name;
    private String subTitle;
    private int drawableResId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getH5() {
        return h5;
    }

    public void setH5(String h5) {
        this.h5 = h5;
    }

    public int getDrawableResId() {
        return drawableResId;
    }

    public void setDrawableResId(int drawableResId) {
        this.drawableResId = drawableResId;
    }

    @Override
    public View onCreateView(final ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loop_view, parent, false);
        ImageView imageView = v.findViewById(R.id.loop_image_view);
        GlideApp.with(parent.getContext()).load(imageUrl).placeholder(new ColorDrawable(Color.TRANSPARENT)).into(imageView);
        v.setTag(h5);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(parent.getContext(), WebViewActivity.class);
                if (view.getTag() != null) {
                    intent.putExtra("url", view.getTag().toString());
                }
                parent.getContext().startActivity(intent);
            }
        });
        return v;
    }

    @Override
    public CharSequence getTitle() {
        return name;
    }

    @Override
    public CharSequence getSubTitle() {
        return subTitle;
    }

    /**
     * The value is the same h5 string that is passed to the web page on click.
     */
    @Override
    public String getValue() {
        return h5;
    }

    @Override
    public boolean same(BannerEntry bannerEntry) {
        // Entries of another class never match. Otherwise name, subTitle, imageUrl and h5 must all
        // match, and TextUtils.equals treats two nulls as equal. id and drawableResId are not
        // compared.
        return bannerEntry instanceof MyBannerEntry &&
                TextUtils.equals(this.name, bannerEntry.getTitle()) &&
                TextUtils.equals(this.subTitle, bannerEntry.getSubTitle()) &&
                TextUtils.equals(this.imageUrl, ((MyBannerEntry) bannerEntry).imageUrl) &&
                TextUtils.equals(this.h5, ((MyBannerEntry) bannerEntry).h5);
    }
}
