/*
 * Gives typed access to the line-detail screen: a NestedScrollView root holding an avatar image, a
 * RecyclerView, a ClickTextView and sixteen TextViews. Both inflate overloads funnel into bind,
 * which looks up each child by id in a fixed order and stops at the first one that is absent. A
 * built holder keeps only final references, so one binding belongs to one inflated layout and
 * callers read views from its public fields.
 */
package com.lzx.zwfh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solteza.base.widget.ClickTextView;
import com.solteza.base.widget.QMUIRadiusImageView;
import com.lzx.zwfh.R;

/**
 * 线路详情
 */
public final class ActivityLineDetailBinding implements ViewBinding {
    /**
     * Held privately and returned by getRoot with its concrete type, so callers get a
     * NestedScrollView without casting.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final QMUIRadiusImageView ivManagerAvatar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvArrivedSite;

    @NonNull
    public final TextView tvCityPartnerCommission;

    @NonNull
    public final TextView tvCollectionPlace;

    @NonNull
    public final TextView tvCollectionPlaceLabel;

    @NonNull
    public final TextView tvDirector;

    @NonNull
    public final TextView tvEndPlace;

    @NonNull
    public final TextView tvLineManager;

    @NonNull
    public final TextView tvLineManagerCommission;

    @NonNull
    public final TextView tvLineManagerRole;

    @NonNull
    public final TextView tvLineName;

    @NonNull
    public final TextView tvLineNo;

    @NonNull
    public final TextView tvLineType;

    /**
     * Typed as ClickTextView rather than TextView, so the layout must declare that class or a
     * subclass at tv_manager_call, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ClickTextView tvManagerCall;

    @NonNull
    public final TextView tvPlatformServiceFee;

    @NonNull
    public final TextView tvStartPlace;

    @NonNull
    public final TextView tvStartSite;

    @NonNull
    public final TextView tvWeightVolumeRatio;

    /**
     * Only bind calls this, and only after every lookup has returned a view, so no field of a
     * built instance is null.
     */
    private ActivityLineDetailBinding(@NonNull NestedScrollView rootView,
                                      @NonNull QMUIRadiusImageView ivManagerAvatar,
                                      @NonNull RecyclerView recyclerView,
                                      @NonNull TextView tvArrivedSite,
                                      @NonNull TextView tvCityPartnerCommission,
                                      @NonNull TextView tvCollectionPlace,
                                      @NonNull TextView tvCollectionPlaceLabel,
                                      @NonNull TextView tvDirector,
                                      @NonNull TextView tvEndPlace,
                                      @NonNull TextView tvLineManager,
                                      @NonNull TextView tvLineManagerCommission,
                                      @NonNull TextView tvLineManagerRole,
                                      @NonNull TextView tvLineName,
                                      @NonNull TextView tvLineNo,
                                      @NonNull TextView tvLineType,
                                      @NonNull ClickTextView tvManagerCall,
                                      @NonNull TextView tvPlatformServiceFee,
                                      @NonNull TextView tvStartPlace,
                                      @NonNull TextView tvStartSite,
                                      @NonNull TextView tvWeightVolumeRatio) {
        this.rootView = rootView;
        this.ivManagerAvatar = ivManagerAvatar;
        this.recyclerView = recyclerView;
        this.tvArrivedSite = tvArrivedSite;
        this.tvCityPartnerCommission = tvCityPartnerCommission;
        this.tvCollectionPlace = tvCollectionPlace;
        this.tvCollectionPlaceLabel = tvCollectionPlaceLabel;
        this.tvDirector = tvDirector;
        this.tvEndPlace = tvEndPlace;
        this.tvLineManager = tvLineManager;
        this.tvLineManagerCommission = tvLineManagerCommission;
        this.tvLineManagerRole = tvLineManagerRole;
        this.tvLineName = tvLineName;
        this.tvLineNo = tvLineNo;
        this.tvLineType = tvLineType;
        this.tvManagerCall = tvManagerCall;
        this.tvPlatformServiceFee = tvPlatformServiceFee;
        this.tvStartPlace = tvStartPlace;
        this.tvStartSite = tvStartSite;
        this.tvWeightVolumeRatio = tvWeightVolumeRatio;
    }

    /**
     * Satisfies ViewBinding with a covariant return type, so the root comes back as a
     * NestedScrollView.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLineDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater does not turn the root's layout_* attributes into
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLineDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build LayoutParams from the parent's
        // type while still returning the inflated root; attaching here would return the parent
        // instead, and bind would search the wrong tree.
        View root = inflater.inflate(R.layout.activity_line_detail, parent, false);
        // When attachToParent is true, parent must be non-null, since the root is added to it here
        // before binding.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLineDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // Breaking out of this labeled block skips the constructor call and falls through to the
        // error path below, with id still holding the lookup that failed.
        missingId:
        {
            id = R.id.iv_manager_avatar;
            // findViewById is generic, so its result is cast to QMUIRadiusImageView at this
            // assignment; a view of another class under this id throws ClassCastException before
            // the null check is reached.
            QMUIRadiusImageView ivManagerAvatar = rootView.findViewById(id);
            if (ivManagerAvatar == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_arrived_site;
            TextView tvArrivedSite = rootView.findViewById(id);
            if (tvArrivedSite == null) {
                break missingId;
            }

            id = R.id.tv_city_partner_commission;
            TextView tvCityPartnerCommission = rootView.findViewById(id);
            if (tvCityPartnerCommission == null) {
                break missingId;
            }

            id = R.id.tv_collection_place;
            TextView tvCollectionPlace = rootView.findViewById(id);
            if (tvCollectionPlace == null) {
                break missingId;
            }

            id = R.id.tv_collection_place_label;
            TextView tvCollectionPlaceLabel = rootView.findViewById(id);
            if (tvCollectionPlaceLabel == null) {
                break missingId;
            }

            id = R.id.tv_director;
            TextView tvDirector = rootView.findViewById(id);
            if (tvDirector == null) {
                break missingId;
            }

            id = R.id.tv_end_place;
            TextView tvEndPlace = rootView.findViewById(id);
            if (tvEndPlace == null) {
                break missingId;
            }

            id = R.id.tv_line_manager;
            TextView tvLineManager = rootView.findViewById(id);
            if (tvLineManager == null) {
                break missingId;
            }

            id = R.id.tv_line_manager_commission;
            TextView tvLineManagerCommission = rootView.findViewById(id);
            if (tvLineManagerCommission == null) {
                break missingId;
            }

            id = R.id.tv_line_manager_role;
            TextView tvLineManagerRole = rootView.findViewById(id);
            if (tvLineManagerRole == null) {
                break missingId;
            }

            id = R.id.tv_line_name;
            TextView tvLineName = rootView.findViewById(id);
            if (tvLineName == null) {
                break missingId;
            }

            id = R.id.tv_line_no;
            TextView tvLineNo = rootView.findViewById(id);
            if (tvLineNo == null) {
                break missingId;
            }

            id = R.id.tv_line_type;
            TextView tvLineType = rootView.findViewById(id);
            if (tvLineType == null) {
                break missingId;
            }

            id = R.id.tv_manager_call;
            ClickTextView tvManagerCall = rootView.findViewById(id);
            if (tvManagerCall == null) {
                break missingId;
            }

            id = R.id.tv_platform_service_fee;
            TextView tvPlatformServiceFee = rootView.findViewById(id);
            if (tvPlatformServiceFee == null) {
                break missingId;
            }

            id = R.id.tv_start_place;
            TextView tvStartPlace = rootView.findViewById(id);
            if (tvStartPlace == null) {
                break missingId;
            }

            id = R.id.tv_start_site;
            TextView tvStartSite = rootView.findViewById(id);
            if (tvStartSite == null) {
                break missingId;
            }

            id = R.id.tv_weight_volume_ratio;
            TextView tvWeightVolumeRatio = rootView.findViewById(id);
            if (tvWeightVolumeRatio == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups returned non-null. The root is cast only
            // here, so a root that is not a NestedScrollView fails with ClassCastException even
            // though every child was found.
            return new ActivityLineDetailBinding((NestedScrollView) rootView, ivManagerAvatar, recyclerView,
                    tvArrivedSite, tvCityPartnerCommission, tvCollectionPlace, tvCollectionPlaceLabel,
                    tvDirector, tvEndPlace, tvLineManager, tvLineManagerCommission, tvLineManagerRole,
                    tvLineName, tvLineNo, tvLineType, tvManagerCall, tvPlatformServiceFee, tvStartPlace,
                    tvStartSite, tvWeightVolumeRatio);
        }
        // This String local does not clash with the block label of the same name, because Java
        // keeps labels in a separate namespace. getResourceName turns the int id into a name of
        // the form package:id/tv_director for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first absent id in lookup order is reported; if both tv_director and tv_line_no
        // are missing, the message names tv_director.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
