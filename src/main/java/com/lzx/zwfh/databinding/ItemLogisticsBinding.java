/*
 * Wraps the logistics list item by holding its root LinearLayout, two plain Views named top and
 * bottom line, an ImageView dot and two TextViews for content and time. inflate creates the layout
 * and bind resolves each child by id, in a fixed order, into a final field. bind either returns a
 * binding in which every field is non-null, or throws on the first id it does not find.
 */
package com.lzx.zwfh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lzx.zwfh.R;

public final class ItemLogisticsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View bottomLine;

    @NonNull
    public final ImageView ivDot;

    @NonNull
    public final View topLine;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTime;

    private ItemLogisticsBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
                                 @NonNull ImageView ivDot, @NonNull View topLine,
                                 @NonNull TextView tvContent, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.ivDot = ivDot;
        this.topLine = topLine;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached item with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLogisticsBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Because false is always passed, the inflater returns the item root; when attachToParent
        // is true, the parent must be non-null for addView.
        View root = inflater.inflate(R.layout.item_logistics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLogisticsBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's id.
        int id;
        missingId:
        {
            id = R.id.bottom_line;
            // The declared type is View, so any widget carrying this id passes this lookup; only
            // its absence fails.
            View bottomLine = rootView.findViewById(id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.iv_dot;
            ImageView ivDot = rootView.findViewById(id);
            if (ivDot == null) {
                break missingId;
            }

            id = R.id.top_line;
            // Like bottom_line, this check accepts a view of any type, so only a missing id can
            // fail it.
            View topLine = rootView.findViewById(id);
            if (topLine == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // The cast to LinearLayout requires the layout root to be exactly that type or a
            // subclass of it.
            return new ItemLogisticsBinding((LinearLayout) rootView, bottomLine, ivDot, topLine,
                    tvContent, tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: a layout that lacks only iv_dot fails after bottom_line is found, with a
        // message naming iv_dot; top_line, tv_content and tv_time are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
