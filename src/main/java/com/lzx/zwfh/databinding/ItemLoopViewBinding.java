/*
 * Wraps the loop item layout by holding a FrameLayout root and a single QMUIRadiusImageView child.
 * inflate builds the layout and passes its root to bind, which either returns the binding or
 * throws if the image view is missing.
 */
package com.lzx.zwfh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solteza.base.widget.QMUIRadiusImageView;
import com.lzx.zwfh.R;

public final class ItemLoopViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final QMUIRadiusImageView loopImageView;

    private ItemLoopViewBinding(@NonNull FrameLayout rootView,
                                @NonNull QMUIRadiusImageView loopImageView) {
        this.rootView = rootView;
        this.loopImageView = loopImageView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLoopViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: the root's layout params are not built, because there is no parent
        // to build them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLoopViewBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaches manually so that bind receives the FrameLayout root rather than the parent.
        // Passing true with a null parent throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_loop_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLoopViewBinding bind(@NonNull View rootView) {
        // Leaves the block when the view is missing; id then holds that view's id.
        int id;
        missingId:
        {
            id = R.id.loop_image_view;
            // A view with this id of some other type throws ClassCastException here, not the
            // missing-view exception below.
            QMUIRadiusImageView loopImageView = rootView.findViewById(id);
            if (loopImageView == null) {
                break missingId;
            }

            // The root must be a FrameLayout; any other root type fails this cast.
            return new ItemLoopViewBinding((FrameLayout) rootView, loopImageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message gives the resource name of loop_image_view, which is the only id that can be
        // reported.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
