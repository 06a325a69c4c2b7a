/*
 * Holds typed references to the line-list screen: a RelativeLayout root, a bottom FrameLayout with
 * a separate shadow View, a confirm TextView and a RefreshRecyclerView. inflate creates the layout
 * and, when asked, adds it to a parent before passing it to bind. bind fetches the four children
 * in a fixed order and either builds the holder or throws with the resource name of the first
 * absent id.
 */
package com.lzx.zwfh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solteza.base.widget.refreshload.RefreshRecyclerView;
import com.lzx.zwfh.R;

/**
 * 线路列表
 */
public final class ActivityLineListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout bottomBtn;

    /**
     * Declared as plain View, so any view class placed at bottom_btn_shadow satisfies the lookup.
     */
    @NonNull
    public final View bottomBtnShadow;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final RefreshRecyclerView recyclerView;

    private ActivityLineListBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout bottomBtn,
                                    @NonNull View bottomBtnShadow, @NonNull TextView btnConfirm,
                                    @NonNull RefreshRecyclerView recyclerView) {
        this.rootView = rootView;
        this.bottomBtn = bottomBtn;
        this.bottomBtnShadow = bottomBtnShadow;
        this.btnConfirm = btnConfirm;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLineListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLineListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching yields the root itself with parent-based
        // LayoutParams, which is the view bind expects; the optional addView follows.
        View root = inflater.inflate(R.layout.activity_line_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLineListBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        missingId:
        {
            id = R.id.bottom_btn;
            FrameLayout bottomBtn = rootView.findViewById(id);
            if (bottomBtn == null) {
                break missingId;
            }

            id = R.id.bottom_btn_shadow;
            View bottomBtnShadow = rootView.findViewById(id);
            if (bottomBtnShadow == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            TextView btnConfirm = rootView.findViewById(id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.recycler_View;
            // Assigned as RefreshRecyclerView, so the view at this id must be that class or a
            // subclass, otherwise the generic findViewById result fails its cast here.
            RefreshRecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after all four children are found, so a
            // wrongly typed root surfaces as ClassCastException rather than a missing-view error.
            return new ActivityLineListBinding((RelativeLayout) rootView, bottomBtn, bottomBtnShadow,
                    btnConfirm, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
