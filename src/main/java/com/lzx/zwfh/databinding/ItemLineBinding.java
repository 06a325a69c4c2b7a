/*
 * Wraps the line list-item layout by holding its root LinearLayout plus seven children: an edit
 * button of type ClickImageView, a CheckBox and five TextViews. inflate builds the view tree and
 * hands it to bind, which looks up each child in a fixed order. bind stops at the first id it
 * cannot find, so at most one missing view is reported per call even if several are absent. The
 * instance keeps only final references to views that already exist in the tree.
 */
package com.lzx.zwfh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solteza.base.widget.ClickImageView;
import com.lzx.zwfh.R;

public final class ItemLineBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ClickImageView btnEdit;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView tvCollectionPlace;

    @NonNull
    public final TextView tvEndPlace;

    @NonNull
    public final TextView tvLineName;

    @NonNull
    public final TextView tvLineState;

    @NonNull
    public final TextView tvStartPlace;

    private ItemLineBinding(@NonNull LinearLayout rootView, @NonNull ClickImageView btnEdit,
                            @NonNull CheckBox checkBox, @NonNull TextView tvCollectionPlace,
                            @NonNull TextView tvEndPlace, @NonNull TextView tvLineName,
                            @NonNull TextView tvLineState, @NonNull TextView tvStartPlace) {
        this.rootView = rootView;
        this.btnEdit = btnEdit;
        this.checkBox = checkBox;
        this.tvCollectionPlace = tvCollectionPlace;
        this.tvEndPlace = tvEndPlace;
        this.tvLineName = tvLineName;
        this.tvLineState = tvLineState;
        this.tvStartPlace = tvStartPlace;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLineBinding inflate(@NonNull LayoutInflater inflater) {
        // The result is detached and has no parent layout params; use the three-argument overload
        // to get sizing from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // Passing false here and calling addView below means bind always receives the inflated
        // root. If attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.item_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLineBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's id.
        int id;
        missingId:
        {
            id = R.id.btn_edit;
            // The lookup returns the view with its declared type, so a view with this id that is
            // not a ClickImageView throws ClassCastException on this assignment.
            ClickImageView btnEdit = rootView.findViewById(id);
            if (btnEdit == null) {
                break missingId;
            }

            id = R.id.check_box;
            CheckBox checkBox = rootView.findViewById(id);
            if (checkBox == null) {
                break missingId;
            }

            // The order of the checks decides which id is reported. Example: if both
            // tv_collection_place and tv_start_place are absent, only tv_collection_place appears
            // in the exception, because it is checked first.
            id = R.id.tv_collection_place;
            TextView tvCollectionPlace = rootView.findViewById(id);
            if (tvCollectionPlace == null) {
                break missingId;
            }

            id = R.id.tv_end_place;
            TextView tvEndPlace = rootView.findViewById(id);
            if (tvEndPlace == null) {
                break missingId;
            }

            id = R.id.tv_line_name;
            TextView tvLineName = rootView.findViewById(id);
            if (tvLineName == null) {
                break missingId;
            }

            id = R.id.tv_line_state;
            TextView tvLineState = rootView.findViewById(id);
            if (tvLineState == null) {
                break missingId;
            }

            id = R.id.tv_start_place;
            TextView tvStartPlace = rootView.findViewById(id);
            if (tvStartPlace == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new ItemLineBinding((LinearLayout) rootView, btnEdit, checkBox, tvCollectionPlace,
                    tvEndPlace, tvLineName, tvLineState, tvStartPlace);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The exception carries the resource name, not the raw integer id, so the missing view can
        // be identified from the message alone.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
