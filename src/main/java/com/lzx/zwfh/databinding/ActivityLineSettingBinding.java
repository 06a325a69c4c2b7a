/*
 * Exposes the line-setting screen's two SwitchCompat toggles under a LinearLayout root. inflate
 * builds the layout, optionally adds it to a parent, and hands the root to bind. bind fetches
 * switch_auto_confirm and then switch_line_enable, and throws with the first id it cannot find.
 */
package com.lzx.zwfh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.lzx.zwfh.R;

/**
 * Constructed only through bind, so both switches are non-null in every instance.
 */
public final class ActivityLineSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SwitchCompat switchAutoConfirm;

    @NonNull
    public final SwitchCompat switchLineEnable;

    private ActivityLineSettingBinding(@NonNull LinearLayout rootView,
                                       @NonNull SwitchCompat switchAutoConfirm,
                                       @NonNull SwitchCompat switchLineEnable) {
        this.rootView = rootView;
        this.switchAutoConfirm = switchAutoConfirm;
        this.switchLineEnable = switchLineEnable;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLineSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLineSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but attach false returns the layout root, which bind requires;
        // inflating with attach true would return the parent instead.
        View root = inflater.inflate(R.layout.activity_line_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLineSettingBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        missingId:
        {
            id = R.id.switch_auto_confirm;
            SwitchCompat switchAutoConfirm = rootView.findViewById(id);
            if (switchAutoConfirm == null) {
                break missingId;
            }

            // Checked after switch_auto_confirm, so if both switches are absent the exception
            // names switch_auto_confirm.
            id = R.id.switch_line_enable;
            SwitchCompat switchLineEnable = rootView.findViewById(id);
            if (switchLineEnable == null) {
                break missingId;
            }

            // Casting the root last means a root that is not a LinearLayout, with both switches
            // present, throws ClassCastException rather than the missing-view error.
            return new ActivityLineSettingBinding((LinearLayout) rootView, switchAutoConfirm,
                    switchLineEnable);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
