/*
 * Binds the label item layout, whose root is a single CheckBox, so there are no child lookups and
 * the only failure cases are a null or wrongly typed root.
 */
package com.lzx.zwfh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lzx.zwfh.R;

public final class ItemLabelBinding implements ViewBinding {
    @NonNull
    private final CheckBox rootView;

    @NonNull
    public final CheckBox tvLabel;

    private ItemLabelBinding(@NonNull CheckBox rootView, @NonNull CheckBox tvLabel) {
        this.rootView = rootView;
        this.tvLabel = tvLabel;
    }

    @Override
    @NonNull
    public CheckBox getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; the binding attaches the root itself so that
        // bind receives the CheckBox rather than the parent.
        View root = inflater.inflate(R.layout.item_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLabelBinding bind(@NonNull View rootView) {
        // This explicit check makes a null root fail with a NullPointerException whose message is
        // rootView, because the annotation alone does not block a null at run time.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // tvLabel and rootView refer to the same CheckBox object; a root of any other type fails
        // here with ClassCastException.
        CheckBox tvLabel = (CheckBox) rootView;

        return new ItemLabelBinding((CheckBox) rootView, tvLabel);
    }
}
