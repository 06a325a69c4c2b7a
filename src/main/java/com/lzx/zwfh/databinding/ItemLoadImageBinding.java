/*
 * Wraps an image item whose FrameLayout root holds an ImageView, a TextView and a QMUILoadingView,
 * all resolved by id. Both inflate paths go through bind, which returns a binding only when all
 * three views exist. The binding exposes the three views as fields; which of them is shown at any
 * time is left to the caller.
 */
package com.lzx.zwfh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solteza.base.widget.QMUILoadingView;
import com.lzx.zwfh.R;

public final class ItemLoadImageBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView loadFailedView;

    @NonNull
    public final QMUILoadingView loadView;

    private ItemLoadImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
                                 @NonNull TextView loadFailedView, @NonNull QMUILoadingView loadView) {
        this.rootView = rootView;
        this.image = image;
        this.loadFailedView = loadFailedView;
        this.loadView = loadView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLoadImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLoadImageBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent for layout params but without attaching, so the view passed
        // to bind is the FrameLayout root itself.
        View root = inflater.inflate(R.layout.item_load_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLoadImageBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's id.
        int id;
        missingId:
        {
            id = R.id.image;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.load_failed_view;
            TextView loadFailedView = rootView.findViewById(id);
            if (loadFailedView == null) {
                break missingId;
            }

            id = R.id.load_view;
            // A view with id load_view that is not a QMUILoadingView throws ClassCastException
            // here instead of falling through to the missing-id exception.
            QMUILoadingView loadView = rootView.findViewById(id);
            if (loadView == null) {
                break missingId;
            }

            // The root must be a FrameLayout; a different root type throws ClassCastException.
            return new ItemLoadImageBinding((FrameLayout) rootView, image, loadFailedView, loadView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id in the order image, load_failed_view, load_view is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
