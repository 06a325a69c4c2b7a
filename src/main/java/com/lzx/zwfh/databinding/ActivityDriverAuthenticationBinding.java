/*
 * Binds the activity_driver_authentication layout, whose root is a LinearLayout, to nineteen typed
 * view fields. The inflate methods create the tree and hand its root to bind, which looks up each
 * id in the order shown and passes the found views to the private constructor. The first id that
 * is not found ends the lookups with a NullPointerException carrying that id's resource name, so
 * every field of a returned instance is non-null. Four of the fields use the custom
 * ClickLinearLayout type, and the layout must declare those ids with that class for the casts to
 * succeed.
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

import com.solteza.base.widget.ClickLinearLayout;
import com.lzx.zwfh.R;

/**
 * Every field is final and is set once from bind's lookups. The instance keeps references to views
 * in one inflated tree for as long as it is held.
 */
public final class ActivityDriverAuthenticationBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the same tree that bind searched for all the other ids.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout btnBindWechat;

    @NonNull
    public final LinearLayout btnLicenseIssuancePlace;

    /**
     * The four ClickLinearLayout fields are cast from findViewById without a type check. A plain
     * LinearLayout under one of these ids makes bind throw a ClassCastException rather than the
     * missing-view error.
     */
    @NonNull
    public final ClickLinearLayout btnOrcDriverLicense;

    @NonNull
    public final ClickLinearLayout btnOrcIdCardBack;

    @NonNull
    public final ClickLinearLayout btnOrcIdCardFront;

    @NonNull
    public final ClickLinearLayout btnQualificationCertificate;

    @NonNull
    public final TextView btnSubmit;

    /**
     * The four ImageView fields receive nothing from this class; their contents are set by callers
     * after binding.
     */
    @NonNull
    public final ImageView ivDriverLicense;

    @NonNull
    public final ImageView ivIdCardBack;

    @NonNull
    public final ImageView ivIdCardFront;

    @NonNull
    public final ImageView ivQualificationCertificate;

    @NonNull
    public final TextView tvAuthenticationStatus;

    @NonNull
    public final TextView tvDriverLicenseCardNo;

    @NonNull
    public final TextView tvDriverLicenseName;

    @NonNull
    public final TextView tvDrivingModel;

    @NonNull
    public final TextView tvIdCardName;

    @NonNull
    public final TextView tvIdCardNo;

    @NonNull
    public final TextView tvLicenseIssuancePlace;

    @NonNull
    public final TextView tvWechatInfo;

    /**
     * Private, so bind is the only creator. The parameter order must match both the argument list
     * in bind and the field assignments below, since several neighbouring parameters share a type
     * and a swap would still compile.
     */
    private ActivityDriverAuthenticationBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout btnBindWechat, @NonNull LinearLayout btnLicenseIssuancePlace,
            @NonNull ClickLinearLayout btnOrcDriverLicense,
            @NonNull ClickLinearLayout btnOrcIdCardBack,
            @NonNull ClickLinearLayout btnOrcIdCardFront,
            @NonNull ClickLinearLayout btnQualificationCertificate,
            @NonNull TextView btnSubmit, @NonNull ImageView ivDriverLicense,
            @NonNull ImageView ivIdCardBack, @NonNull ImageView ivIdCardFront,
            @NonNull ImageView ivQualificationCertificate,
            @NonNull TextView tvAuthenticationStatus,
            @NonNull TextView tvDriverLicenseCardNo,
            @NonNull TextView tvDriverLicenseName,
            @NonNull TextView tvDrivingModel,
            @NonNull TextView tvIdCardName,
            @NonNull TextView tvIdCardNo,
            @NonNull TextView tvLicenseIssuancePlace,
            @NonNull TextView tvWechatInfo) {
        // Stores references to the live views; nothing is copied or configured.
        this.rootView = rootView;
        this.btnBindWechat = btnBindWechat;
        this.btnLicenseIssuancePlace = btnLicenseIssuancePlace;
        this.btnOrcDriverLicense = btnOrcDriverLicense;
        this.btnOrcIdCardBack = btnOrcIdCardBack;
        this.btnOrcIdCardFront = btnOrcIdCardFront;
        this.btnQualificationCertificate = btnQualificationCertificate;
        this.btnSubmit = btnSubmit;
        this.ivDriverLicense = ivDriverLicense;
        this.ivIdCardBack = ivIdCardBack;
        this.ivIdCardFront = ivIdCardFront;
        this.ivQualificationCertificate = ivQualificationCertificate;
        this.tvAuthenticationStatus = tvAuthenticationStatus;
        this.tvDriverLicenseCardNo = tvDriverLicenseCardNo;
        this.tvDriverLicenseName = tvDriverLicenseName;
        this.tvDrivingModel = tvDrivingModel;
        this.tvIdCardName = tvIdCardName;
        this.tvIdCardNo = tvIdCardNo;
        this.tvLicenseIssuancePlace = tvLicenseIssuancePlace;
        this.tvWechatInfo = tvWechatInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDriverAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, leaving the caller to place the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDriverAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot fixed to false, parent is used only to give the root layout params.
        // The manual addView below attaches it when asked, and that case needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_driver_authentication, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDriverAuthenticationBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first one missing breaks out with its id.
        int id;
        // Each break missingId jumps past the return to the throw below, keeping id at the lookup
        // that failed.
        missingId: {
            // id is updated before each findViewById, so the reported name always matches the view
            // that came back null.
            id = R.id.btn_bind_wechat;
            LinearLayout btnBindWechat = (LinearLayout) rootView.findViewById(id);
            if (btnBindWechat == null) {
                break missingId;
            }

            id = R.id.btn_license_issuance_place;
            LinearLayout btnLicenseIssuancePlace = (LinearLayout) rootView.findViewById(id);
            if (btnLicenseIssuancePlace == null) {
                break missingId;
            }

            // A wrong view class under this id throws a ClassCastException here, not the
            // missing-view message.
            id = R.id.btn_orc_driver_license;
            ClickLinearLayout btnOrcDriverLicense = (ClickLinearLayout) rootView.findViewById(id);
            if (btnOrcDriverLicense == null) {
                break missingId;
            }

            id = R.id.btn_orc_id_card_back;
            ClickLinearLayout btnOrcIdCardBack = (ClickLinearLayout) rootView.findViewById(id);
            if (btnOrcIdCardBack == null) {
                break missingId;
            }

            id = R.id.btn_orc_id_card_front;
            ClickLinearLayout btnOrcIdCardFront = (ClickLinearLayout) rootView.findViewById(id);
            if (btnOrcIdCardFront == null) {
                break missingId;
            }

            id = R.id.btn_qualification_certificate;
            ClickLinearLayout btnQualificationCertificate = (ClickLinearLayout) rootView.findViewById(id);
            if (btnQualificationCertificate == null) {
                break missingId;
            }

            id = R.id.btn_submit;
            TextView btnSubmit = (TextView) rootView.findViewById(id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.iv_driver_license;
            ImageView ivDriverLicense = (ImageView) rootView.findViewById(id);
            if (ivDriverLicense == null) {
                break missingId;
            }

            id = R.id.iv_id_card_back;
            ImageView ivIdCardBack = (ImageView) rootView.findViewById(id);
            if (ivIdCardBack == null) {
                break missingId;
            }

            id = R.id.iv_id_card_front;
            ImageView ivIdCardFront = (ImageView) rootView.findViewById(id);
            if (ivIdCardFront == null) {
                break missingId;
            }

            id = R.id.iv_qualification_certificate;
            ImageView ivQualificationCertificate = (ImageView) rootView.findViewById(id);
            if (ivQualificationCertificate == null) {
                break missingId;
            }

            id = R.id.tv_authentication_status;
            TextView tvAuthenticationStatus = (TextView) rootView.findViewById(id);
            if (tvAuthenticationStatus == null) {
                break missingId;
            }

            id = R.id.tv_driver_license_card_no;
            TextView tvDriverLicenseCardNo = (TextView) rootView.findViewById(id);
            if (tvDriverLicenseCardNo == null) {
                break missingId;
            }

            id = R.id.tv_driver_license_name;
            TextView tvDriverLicenseName = (TextView) rootView.findViewById(id);
            if (tvDriverLicenseName == null) {
                break missingId;
            }

            id = R.id.tv_driving_model;
            TextView tvDrivingModel = (TextView) rootView.findViewById(id);
            if (tvDrivingModel == null) {
                break missingId;
            }

            id = R.id.tv_id_card_name;
            TextView tvIdCardName = (TextView) rootView.findViewById(id);
            if (tvIdCardName == null) {
                break missingId;
            }

            id = R.id.tv_id_card_no;
            TextView tvIdCardNo = (TextView) rootView.findViewById(id);
            if (tvIdCardNo == null) {
                break missingId;
            }

            id = R.id.tv_license_issuance_place;
            TextView tvLicenseIssuancePlace = (TextView) rootView.findViewById(id);
            if (tvLicenseIssuancePlace == null) {
                break missingId;
            }

            // This is the final lookup. Lookup order decides which id is named when several are
            // absent. For example, with btn_submit and tv_id_card_no both missing, btn_submit is
            // reported because it is checked earlier.
            id = R.id.tv_wechat_info;
            TextView tvWechatInfo = (TextView) rootView.findViewById(id);
            if (tvWechatInfo == null) {
                break missingId;
            }

            // Reached only after all nineteen lookups succeed. If the root is not a LinearLayout,
            // this cast throws a ClassCastException at this point.
            return new ActivityDriverAuthenticationBinding((LinearLayout) rootView, btnBindWechat,
                    btnLicenseIssuancePlace, btnOrcDriverLicense, btnOrcIdCardBack, btnOrcIdCardFront,
                    btnQualificationCertificate, btnSubmit, ivDriverLicense, ivIdCardBack,
                    ivIdCardFront, ivQualificationCertificate, tvAuthenticationStatus,
                    tvDriverLicenseCardNo, tvDriverLicenseName, tvDrivingModel, tvIdCardName,
                    tvIdCardNo, tvLicenseIssuancePlace, tvWechatInfo);
        }
        // getResourceName gives the id's package:type/entry name, so the message shows the layout
        // id rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here means callers never receive a binding with a null field, which keeps every
        // @NonNull annotation above true.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
