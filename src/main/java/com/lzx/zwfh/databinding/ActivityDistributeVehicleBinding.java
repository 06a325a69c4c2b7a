/*
 * Binds the activity_distribute_vehicle layout, whose root is a NestedScrollView, to five typed
 * view fields. inflate creates the tree and passes its root to bind. bind looks up btn_confirm,
 * btn_select_driver, btn_select_vehicle, tv_driver and tv_vehicle in that order and throws a
 * NullPointerException naming the first one it cannot find, so a returned instance never holds a
 * null view.
 */
package com.lzx.zwfh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lzx.zwfh.R;

public final class ActivityDistributeVehicleBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final LinearLayout btnSelectDriver;

    @NonNull
    public final LinearLayout btnSelectVehicle;

    @NonNull
    public final TextView tvDriver;

    @NonNull
    public final TextView tvVehicle;

    /**
     * Private, so only bind creates instances, and always with all five views already found.
     */
    private ActivityDistributeVehicleBinding(@NonNull NestedScrollView rootView,
            @NonNull TextView btnConfirm, @NonNull LinearLayout btnSelectDriver,
            @NonNull LinearLayout btnSelectVehicle, @NonNull TextView tvDriver,
            @NonNull TextView tvVehicle) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.btnSelectDriver = btnSelectDriver;
        this.btnSelectVehicle = btnSelectVehicle;
        this.tvDriver = tvDriver;
        this.tvVehicle = tvVehicle;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDistributeVehicleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDistributeVehicleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only, and the root is added to it below only when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_distribute_vehicle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDistributeVehicleBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first one missing breaks out with its id.
        int id;
        // A failed lookup breaks to the throw with id still set to that view's id. If both
        // tv_driver and tv_vehicle are missing, only tv_driver is reported.
        missingId: {
            id = R.id.btn_confirm;
            TextView btnConfirm = (TextView) rootView.findViewById(id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.btn_select_driver;
            LinearLayout btnSelectDriver = (LinearLayout) rootView.findViewById(id);
            if (btnSelectDriver == null) {
                break missingId;
            }

            id = R.id.btn_select_vehicle;
            LinearLayout btnSelectVehicle = (LinearLayout) rootView.findViewById(id);
            if (btnSelectVehicle == null) {
                break missingId;
            }

            id = R.id.tv_driver;
            TextView tvDriver = (TextView) rootView.findViewById(id);
            if (tvDriver == null) {
                break missingId;
            }

            id = R.id.tv_vehicle;
            TextView tvVehicle = (TextView) rootView.findViewById(id);
            if (tvVehicle == null) {
                break missingId;
            }

            // The root must be a NestedScrollView, or this cast throws a ClassCastException even
            // when all five ids were found.
            return new ActivityDistributeVehicleBinding((NestedScrollView) rootView, btnConfirm,
                    btnSelectDriver, btnSelectVehicle, tvDriver, tvVehicle);
        }
        // Converts the numeric id into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
