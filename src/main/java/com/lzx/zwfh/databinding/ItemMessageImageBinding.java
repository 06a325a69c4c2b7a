/*
 * Binds a layout whose root is itself an ImageView; with no child views, the binding only keeps
 * that root and returns it from getRoot.
 */
package com.lzx.zwfh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lzx.zwfh.R;

public final class ItemMessageImageBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    private ItemMessageImageBinding(@NonNull ImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMessageImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached ImageView that has no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMessageImageBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the returned view is the ImageView root. A non-null
        // parent is required when attachToParent is true.
        View root = inflater.inflate(R.layout.item_message_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMessageImageBinding bind(@NonNull View rootView) {
        // The explicit check makes a null root fail with a NullPointerException whose message is
        // rootView, instead of relying on the annotation.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not an ImageView throws ClassCastException here.
        return new ItemMessageImageBinding((ImageView) rootView);
    }
}
