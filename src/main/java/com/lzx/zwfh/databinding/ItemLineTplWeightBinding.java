/*
 * Wraps the weight-template line item by holding its root LinearLayout and four TextViews
 * (section, first weight, first fee, extend fee). inflate creates the layout and passes its root
 * to bind, which resolves the children by id in that fixed order. The first child that is not
 * found ends the lookup with an exception, and an instance is created only after all four are
 * present. Instances hold nothing beyond the final view references.
 */
package com.lzx.zwfh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lzx.zwfh.R;

public final class ItemLineTplWeightBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvExtendFee;

    @NonNull
    public final TextView tvFirstFee;

    @NonNull
    public final TextView tvFirstWeight;

    @NonNull
    public final TextView tvSection;

    private ItemLineTplWeightBinding(@NonNull LinearLayout rootView,
                                     @NonNull TextView tvExtendFee, @NonNull TextView tvFirstFee,
                                     @NonNull TextView tvFirstWeight, @NonNull TextView tvSection) {
        this.rootView = rootView;
        this.tvExtendFee = tvExtendFee;
        this.tvFirstFee = tvFirstFee;
        this.tvFirstWeight = tvFirstWeight;
        this.tvSection = tvSection;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLineTplWeightBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, any layout_width and layout_height set on the root are not applied as
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLineTplWeightBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach so that it returns this layout's root; attaching is
        // done separately and needs a non-null parent when requested.
        View root = inflater.inflate(R.layout.item_line_tpl_weight, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLineTplWeightBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's id.
        int id;
        missingId:
        {
            id = R.id.tv_extend_fee;
            TextView tvExtendFee = rootView.findViewById(id);
            if (tvExtendFee == null) {
                break missingId;
            }

            id = R.id.tv_first_fee;
            TextView tvFirstFee = rootView.findViewById(id);
            if (tvFirstFee == null) {
                break missingId;
            }

            id = R.id.tv_first_weight;
            // Example: if tv_extend_fee and tv_first_fee are found but tv_first_weight is missing,
            // id is R.id.tv_first_weight when the block exits. The exception then names
            // tv_first_weight, and tv_section is never looked up.
            TextView tvFirstWeight = rootView.findViewById(id);
            if (tvFirstWeight == null) {
                break missingId;
            }

            id = R.id.tv_section;
            TextView tvSection = rootView.findViewById(id);
            if (tvSection == null) {
                break missingId;
            }

            // Casting to LinearLayout requires the layout's root to be of that type.
            return new ItemLineTplWeightBinding((LinearLayout) rootView, tvExtendFee, tvFirstFee,
                    tvFirstWeight, tvSection);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
