/*
 * Wraps the message list-item layout under the class name ItemMassageBinding. It holds a root
 * LinearLayout, an ImageView, three TextViews for title, content and time, and a plain View called
 * unreadTag. inflate produces the view tree and bind resolves all five children by id into final
 * fields. bind returns an instance only when every child is present, and otherwise throws on the
 * first one missing.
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

public final class ItemMassageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivMessage;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View unreadTag;

    private ItemMassageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMessage,
                               @NonNull TextView tvContent, @NonNull TextView tvTime,
                               @NonNull TextView tvTitle, @NonNull View unreadTag) {
        this.rootView = rootView;
        this.ivMessage = ivMessage;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.unreadTag = unreadTag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMassageBinding inflate(@NonNull LayoutInflater inflater) {
        // The item is created without a parent, so it is detached and its root layout params are
        // not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMassageBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false and attaches separately so that the view given to bind is this layout's
        // root. A parent is required when attachToParent is true.
        View root = inflater.inflate(R.layout.item_massage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMassageBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's id.
        int id;
        missingId:
        {
            id = R.id.iv_message;
            ImageView ivMessage = rootView.findViewById(id);
            if (ivMessage == null) {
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

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.unread_tag;
            // unreadTag is typed as a plain View, so any widget with this id is accepted; only a
            // missing id fails.
            View unreadTag = rootView.findViewById(id);
            if (unreadTag == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new ItemMassageBinding((LinearLayout) rootView, ivMessage, tvContent, tvTime, tvTitle,
                    unreadTag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: if tv_time and tv_title are both missing, tv_time is checked first and is the
        // only id named in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
