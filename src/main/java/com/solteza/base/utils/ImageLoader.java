/*
 * Loads an avatar into an ImageView with Glide, showing the default user icon while loading and on
 * error.
 */
package com.solteza.base.utils;

import android.content.Context;
import android.widget.ImageView;

import com.solteza.base.R;
import com.solteza.base.app.GlideApp;

public class ImageLoader {


    static public void loadAvatarImageIntoView(Context context, String uri, ImageView imageView) {
        String url = uri;
        // Any value that does not contain "http" is treated as a relative path and gets the image
        // host prepended; null is passed to Glide unchanged.
        if (url != null && !url.contains("http")) {
            url = "https://images.example/" + uri;
        }

        GlideApp.with(context)
                .load(url)
                .placeholder(R.drawable.default_user_icon)
                .error(R.drawable.default_user_icon)
                .into(imageView);
    }

}
