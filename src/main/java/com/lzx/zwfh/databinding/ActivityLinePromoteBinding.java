/*
 * Binds the line-promote screen: a LinearLayout holding a confirm TextView, an EditText for a
 * ratio, a SwitchCompat toggle and four TextViews. Either inflate overload passes the inflated
 * root to bind, which resolves the seven children by id in declaration order and stops at the
 * first absent one. The resulting holder exposes final public fields, and getRoot returns the root
 * as a LinearLayout.
 */
package com.lzx.zwfh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.lzx.zwfh.R;

/**
 * Instances come only from bind, since the constructor is private, and each one is tied to a
 * single inflated layout.
 */
public final class ActivityLinePromoteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnConfirm;

    /**
     * An EditText, so callers read the entered ratio through getText; the binding itself neither
     * parses nor checks it.
     */
    @NonNull
    public final EditText editPromoteRatio;

    /**
     * SwitchCompat from AppCompat; the layout must use that class or a subclass at switch_promote
     * for the lookup's cast to succeed.
     */
    @NonNull
    public final SwitchCompat switchPromote;

    @NonNull
    public final TextView tvEndPlace;

    @NonNull
    public final TextView tvLineNo;

    @NonNull
    public final TextView tvRatio;

    @NonNull
    public final TextView tvStartPlace;

    private ActivityLinePromoteBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
                                       @NonNull EditText editPromoteRatio, @NonNull SwitchCompat switchPromote,
                                       @NonNull TextView tvEndPlace, @NonNull TextView tvLineNo,
                                       @NonNull TextView tvRatio, @NonNull TextView tvStartPlace) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.editPromoteRatio = editPromoteRatio;
        this.switchPromote = switchPromote;
        this.tvEndPlace = tvEndPlace;
        this.tvLineNo = tvLineNo;
        this.tvRatio = tvRatio;
        this.tvStartPlace = tvStartPlace;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLinePromoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLinePromoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_line_promote, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it;
        // the one-argument inflate never attaches.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLinePromoteBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        missingId:
        {
            id = R.id.btn_confirm;
            TextView btnConfirm = rootView.findViewById(id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.edit_promote_ratio;
            EditText editPromoteRatio = rootView.findViewById(id);
            if (editPromoteRatio == null) {
                break missingId;
            }

            id = R.id.switch_promote;
            SwitchCompat switchPromote = rootView.findViewById(id);
            if (switchPromote == null) {
                break missingId;
            }

            id = R.id.tv_end_place;
            TextView tvEndPlace = rootView.findViewById(id);
            if (tvEndPlace == null) {
                break missingId;
            }

            id = R.id.tv_line_no;
            TextView tvLineNo = rootView.findViewById(id);
            if (tvLineNo == null) {
                break missingId;
            }

            id = R.id.tv_ratio;
            TextView tvRatio = rootView.findViewById(id);
            if (tvRatio == null) {
                break missingId;
            }

            id = R.id.tv_start_place;
            TextView tvStartPlace = rootView.findViewById(id);
            if (tvStartPlace == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed; a layout missing only tv_ratio, for
            // example, breaks out before this point and the message names tv_ratio.
            return new ActivityLinePromoteBinding((LinearLayout) rootView, btnConfirm, editPromoteRatio,
                    switchPromote, tvEndPlace, tvLineNo, tvRatio, tvStartPlace);
        }
        // getResourceName maps the stored int id back to its resource name for the message, and it
        // runs only on the failure path.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
