/*
 * Ties the views of the activity_distribute_detail layout to typed final fields, so callers reach
 * them without doing their own lookups. Callers start at one of the two inflate methods, which
 * inflate the layout and pass its root to bind, or they call bind directly on a root that was
 * inflated elsewhere. bind looks up each required id under the root in a fixed order and passes
 * the results to the private constructor, which only stores them. The first id that is not found
 * stops the lookups and raises a NullPointerException naming that id, so an instance exists only
 * when every field holds a view. The root must itself be a LinearLayout, and it also fills the
 * content field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solteza.base.widget.ClickTextView;
import com.solteza.base.widget.FloatStar;
import com.solteza.base.widget.QMUIRadiusImageView;
import com.lzx.zwfh.R;

/**
 * Holds one final reference per required view plus the root. All of them are set once in the
 * constructor and never reassigned, so an instance stays tied to the single view tree it was bound
 * from.
 */
public final class ActivityDistributeDetailBinding implements ViewBinding {
    /**
     * The inflated layout root, returned by getRoot. It is the same object as the content field,
     * because bind passes the root for both.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout bottomButtonLayout;

    /**
     * The btn fields are typed as plain ImageView, TextView or LinearLayout, or as a custom view
     * class. The cast in bind must match the element class used for that id in the layout.
     */
    @NonNull
    public final ImageView btnCopyDistributeNo;

    /**
     * Typed as the custom ClickTextView. The btn_left element in the layout must be that class or
     * a subclass, or bind fails with a ClassCastException.
     */
    @NonNull
    public final ClickTextView btnLeft;

    @NonNull
    public final LinearLayout btnLogistics;

    @NonNull
    public final TextView btnReceiptInfo;

    @NonNull
    public final TextView btnRight;

    @NonNull
    public final LinearLayout chargeLayout;

    /**
     * Not looked up by id. bind fills it with the root itself, so this field and getRoot() refer
     * to the same LinearLayout.
     */
    @NonNull
    public final LinearLayout content;

    @NonNull
    public final ImageView currentDestinationIcon;

    @NonNull
    public final LinearLayout currentDestinationLayout;

    /**
     * Only found and stored here. This class sets no adapter or layout manager on it, so any such
     * setup happens outside it.
     */
    @NonNull
    public final RecyclerView goodsImageRecyclerView;

    /**
     * Typed as QMUIRadiusImageView rather than ImageView, so the layout must use that class for
     * iv_logistics_site_avatar for the cast in bind to succeed.
     */
    @NonNull
    public final QMUIRadiusImageView ivLogisticsSiteAvatar;

    @NonNull
    public final ImageView ivNavigation;

    /**
     * Typed as the custom FloatStar view. Like the other custom types, it is cast without any
     * check beyond the null test.
     */
    @NonNull
    public final FloatStar logisticsSiteFloatRating;

    @NonNull
    public final LinearLayout logisticsSiteLayout;

    @NonNull
    public final TextView tvCharge;

    @NonNull
    public final TextView tvDestinationAddress;

    @NonNull
    public final TextView tvDestinationDistanceNavigation;

    @NonNull
    public final TextView tvDestinationName;

    @NonNull
    public final TextView tvDistributeCharge;

    @NonNull
    public final TextView tvDistributeNo;

    @NonNull
    public final TextView tvGoodsNamePackageType;

    @NonNull
    public final TextView tvLogisticsSiteName;

    @NonNull
    public final TextView tvLogisticsSitePhone;

    @NonNull
    public final TextView tvLogisticsStatusDesc;

    @NonNull
    public final TextView tvLogisticsStatusTime;

    @NonNull
    public final TextView tvOrderStatus;

    @NonNull
    public final TextView tvReceiveCity;

    @NonNull
    public final TextView tvReceiverName;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvRemarkLabel;

    @NonNull
    public final TextView tvSendCity;

    @NonNull
    public final TextView tvSenderName;

    @NonNull
    public final TextView tvWeightVolumeNum;

    /**
     * Private, so bind is the only way to create an instance, and it receives every view already
     * found and non-null. Adding a view means adding a field, a parameter and an assignment here,
     * and a lookup plus a matching argument in bind, keeping the argument order in step with this
     * parameter list.
     */
    private ActivityDistributeDetailBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout bottomButtonLayout,
            @NonNull ImageView btnCopyDistributeNo,
            @NonNull ClickTextView btnLeft,
            @NonNull LinearLayout btnLogistics,
            @NonNull TextView btnReceiptInfo,
            @NonNull TextView btnRight,
            @NonNull LinearLayout chargeLayout,
            @NonNull LinearLayout content,
            @NonNull ImageView currentDestinationIcon,
            @NonNull LinearLayout currentDestinationLayout,
            @NonNull RecyclerView goodsImageRecyclerView,
            @NonNull QMUIRadiusImageView ivLogisticsSiteAvatar,
            @NonNull ImageView ivNavigation,
            @NonNull FloatStar logisticsSiteFloatRating,
            @NonNull LinearLayout logisticsSiteLayout,
            @NonNull TextView tvCharge,
            @NonNull TextView tvDestinationAddress,
            @NonNull TextView tvDestinationDistanceNavigation,
            @NonNull TextView tvDestinationName,
            @NonNull TextView tvDistributeCharge,
            @NonNull TextView tvDistributeNo,
            @NonNull TextView tvGoodsNamePackageType,
            @NonNull TextView tvLogisticsSiteName,
            @NonNull TextView tvLogisticsSitePhone,
            @NonNull TextView tvLogisticsStatusDesc,
            @NonNull TextView tvLogisticsStatusTime,
            @NonNull TextView tvOrderStatus,
            @NonNull TextView tvReceiveCity,
            @NonNull TextView tvReceiverName,
            @NonNull TextView tvRemark,
            @NonNull TextView tvRemarkLabel,
            @NonNull TextView tvSendCity,
            @NonNull TextView tvSenderName,
            @NonNull TextView tvWeightVolumeNum) {
        // Only references are stored, not copies. Changes made through these fields act on the
        // live views in the hierarchy.
        this.rootView = rootView;
        this.bottomButtonLayout = bottomButtonLayout;
        this.btnCopyDistributeNo = btnCopyDistributeNo;
        this.btnLeft = btnLeft;
        this.btnLogistics = btnLogistics;
        this.btnReceiptInfo = btnReceiptInfo;
        this.btnRight = btnRight;
        this.chargeLayout = chargeLayout;
        this.content = content;
        this.currentDestinationIcon = currentDestinationIcon;
        this.currentDestinationLayout = currentDestinationLayout;
        this.goodsImageRecyclerView = goodsImageRecyclerView;
        this.ivLogisticsSiteAvatar = ivLogisticsSiteAvatar;
        this.ivNavigation = ivNavigation;
        this.logisticsSiteFloatRating = logisticsSiteFloatRating;
        this.logisticsSiteLayout = logisticsSiteLayout;
        this.tvCharge = tvCharge;
        this.tvDestinationAddress = tvDestinationAddress;
        this.tvDestinationDistanceNavigation = tvDestinationDistanceNavigation;
        this.tvDestinationName = tvDestinationName;
        this.tvDistributeCharge = tvDistributeCharge;
        this.tvDistributeNo = tvDistributeNo;
        this.tvGoodsNamePackageType = tvGoodsNamePackageType;
        this.tvLogisticsSiteName = tvLogisticsSiteName;
        this.tvLogisticsSitePhone = tvLogisticsSitePhone;
        this.tvLogisticsStatusDesc = tvLogisticsStatusDesc;
        this.tvLogisticsStatusTime = tvLogisticsStatusTime;
        this.tvOrderStatus = tvOrderStatus;
        this.tvReceiveCity = tvReceiveCity;
        this.tvReceiverName = tvReceiverName;
        this.tvRemark = tvRemark;
        this.tvRemarkLabel = tvRemarkLabel;
        this.tvSendCity = tvSendCity;
        this.tvSenderName = tvSenderName;
        this.tvWeightVolumeNum = tvWeightVolumeNum;
    }

    /**
     * Returns the narrower LinearLayout type that the ViewBinding interface allows, so callers get
     * LinearLayout methods without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDistributeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching. The root gets no layout params from a parent and stays
        // detached until the caller places it, for example with setContentView(binding.getRoot()).
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDistributeDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. Passing parent still lets the inflater build layout
        // params for the root from the layout's own attributes, without adding the root yet.
        View root = inflater.inflate(R.layout.activity_distribute_detail, parent, false);
        // Attaching is done by hand after inflation, so the root already carries the parent's
        // layout params when it is added. When attachToParent is true, parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        // Every path into this binding ends in bind, so the id checks below run the same way
        // whether the tree was inflated here or elsewhere.
        return bind(root);
    }

    /**
     * Works on any inflated tree whose root is a LinearLayout containing all the required ids.
     * findViewById searches the root and all of its descendants, so views nested at any depth are
     * found.
     */
    @NonNull
    public static ActivityDistributeDetailBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first one missing breaks out with its id.
        int id;
        // The labeled block replaces a chain of nested ifs. Each break missingId skips the return
        // and lands on the throw below, with id still holding the lookup that failed.
        missingId: {
            // id is assigned before every lookup, so a break leaves it naming exactly the view
            // that was not found.
            id = R.id.bottom_button_layout;
            LinearLayout bottomButtonLayout = (LinearLayout) rootView.findViewById(id);
            if (bottomButtonLayout == null) {
                break missingId;
            }

            id = R.id.btn_copy_distribute_no;
            ImageView btnCopyDistributeNo = (ImageView) rootView.findViewById(id);
            if (btnCopyDistributeNo == null) {
                break missingId;
            }

            id = R.id.btn_left;
            // If a view exists under this id but is of another class, the cast throws a
            // ClassCastException here instead of reaching the missing-view message.
            ClickTextView btnLeft = (ClickTextView) rootView.findViewById(id);
            if (btnLeft == null) {
                break missingId;
            }

            id = R.id.btn_logistics;
            LinearLayout btnLogistics = (LinearLayout) rootView.findViewById(id);
            if (btnLogistics == null) {
                break missingId;
            }

            id = R.id.btn_receipt_info;
            TextView btnReceiptInfo = (TextView) rootView.findViewById(id);
            if (btnReceiptInfo == null) {
                break missingId;
            }

            id = R.id.btn_right;
            TextView btnRight = (TextView) rootView.findViewById(id);
            if (btnRight == null) {
                break missingId;
            }

            id = R.id.charge_layout;
            LinearLayout chargeLayout = (LinearLayout) rootView.findViewById(id);
            if (chargeLayout == null) {
                break missingId;
            }

            // content is not checked, so it can never trigger the missing-view path. If the root
            // is not a LinearLayout, this cast fails with a ClassCastException before any later
            // lookup runs.
            LinearLayout content = (LinearLayout) rootView;

            id = R.id.current_destination_icon;
            ImageView currentDestinationIcon = (ImageView) rootView.findViewById(id);
            if (currentDestinationIcon == null) {
                break missingId;
            }

            id = R.id.current_destination_layout;
            LinearLayout currentDestinationLayout = (LinearLayout) rootView.findViewById(id);
            if (currentDestinationLayout == null) {
                break missingId;
            }

            id = R.id.goods_image_recycler_view;
            RecyclerView goodsImageRecyclerView = (RecyclerView) rootView.findViewById(id);
            if (goodsImageRecyclerView == null) {
                break missingId;
            }

            id = R.id.iv_logistics_site_avatar;
            QMUIRadiusImageView ivLogisticsSiteAvatar = (QMUIRadiusImageView) rootView.findViewById(id);
            if (ivLogisticsSiteAvatar == null) {
                break missingId;
            }

            id = R.id.iv_navigation;
            ImageView ivNavigation = (ImageView) rootView.findViewById(id);
            if (ivNavigation == null) {
                break missingId;
            }

            id = R.id.logistics_site_float_rating;
            FloatStar logisticsSiteFloatRating = (FloatStar) rootView.findViewById(id);
            if (logisticsSiteFloatRating == null) {
                break missingId;
            }

            id = R.id.logistics_site_layout;
            LinearLayout logisticsSiteLayout = (LinearLayout) rootView.findViewById(id);
            if (logisticsSiteLayout == null) {
                break missingId;
            }

            id = R.id.tv_charge;
            TextView tvCharge = (TextView) rootView.findViewById(id);
            if (tvCharge == null) {
                break missingId;
            }

            id = R.id.tv_destination_address;
            TextView tvDestinationAddress = (TextView) rootView.findViewById(id);
            if (tvDestinationAddress == null) {
                break missingId;
            }

            id = R.id.tv_destination_distance_navigation;
            TextView tvDestinationDistanceNavigation = (TextView) rootView.findViewById(id);
            if (tvDestinationDistanceNavigation == null) {
                break missingId;
            }

            id = R.id.tv_destination_name;
            TextView tvDestinationName = (TextView) rootView.findViewById(id);
            if (tvDestinationName == null) {
                break missingId;
            }

            id = R.id.tv_distribute_charge;
            TextView tvDistributeCharge = (TextView) rootView.findViewById(id);
            if (tvDistributeCharge == null) {
                break missingId;
            }

            id = R.id.tv_distribute_no;
            TextView tvDistributeNo = (TextView) rootView.findViewById(id);
            if (tvDistributeNo == null) {
                break missingId;
            }

            id = R.id.tv_goods_name_package_type;
            TextView tvGoodsNamePackageType = (TextView) rootView.findViewById(id);
            if (tvGoodsNamePackageType == null) {
                break missingId;
            }

            id = R.id.tv_logistics_site_name;
            TextView tvLogisticsSiteName = (TextView) rootView.findViewById(id);
            if (tvLogisticsSiteName == null) {
                break missingId;
            }

            id = R.id.tv_logistics_site_phone;
            TextView tvLogisticsSitePhone = (TextView) rootView.findViewById(id);
            if (tvLogisticsSitePhone == null) {
                break missingId;
            }

            id = R.id.tv_logistics_status_desc;
            TextView tvLogisticsStatusDesc = (TextView) rootView.findViewById(id);
            if (tvLogisticsStatusDesc == null) {
                break missingId;
            }

            id = R.id.tv_logistics_status_time;
            TextView tvLogisticsStatusTime = (TextView) rootView.findViewById(id);
            if (tvLogisticsStatusTime == null) {
                break missingId;
            }

            id = R.id.tv_order_status;
            TextView tvOrderStatus = (TextView) rootView.findViewById(id);
            if (tvOrderStatus == null) {
                break missingId;
            }

            id = R.id.tv_receive_city;
            TextView tvReceiveCity = (TextView) rootView.findViewById(id);
            if (tvReceiveCity == null) {
                break missingId;
            }

            id = R.id.tv_receiver_name;
            TextView tvReceiverName = (TextView) rootView.findViewById(id);
            if (tvReceiverName == null) {
                break missingId;
            }

            id = R.id.tv_remark;
            TextView tvRemark = (TextView) rootView.findViewById(id);
            if (tvRemark == null) {
                break missingId;
            }

            id = R.id.tv_remark_label;
            TextView tvRemarkLabel = (TextView) rootView.findViewById(id);
            if (tvRemarkLabel == null) {
                break missingId;
            }

            id = R.id.tv_send_city;
            TextView tvSendCity = (TextView) rootView.findViewById(id);
            if (tvSendCity == null) {
                break missingId;
            }

            id = R.id.tv_sender_name;
            TextView tvSenderName = (TextView) rootView.findViewById(id);
            if (tvSenderName == null) {
                break missingId;
            }

            // This is the last lookup. The order of the steps only decides which id gets reported
            // when several are missing. For example, with both tv_charge and tv_remark absent, the
            // message names tv_charge because it is looked up first.
            id = R.id.tv_weight_volume_num;
            TextView tvWeightVolumeNum = (TextView) rootView.findViewById(id);
            if (tvWeightVolumeNum == null) {
                break missingId;
            }

            // Reached only when every lookup above found a view. The root is cast again for the
            // rootView parameter and is passed a second time as content.
            return new ActivityDistributeDetailBinding((LinearLayout) rootView, bottomButtonLayout,
                    btnCopyDistributeNo, btnLeft, btnLogistics, btnReceiptInfo, btnRight,
                    chargeLayout, content, currentDestinationIcon, currentDestinationLayout,
                    goodsImageRecyclerView, ivLogisticsSiteAvatar, ivNavigation,
                    logisticsSiteFloatRating, logisticsSiteLayout, tvCharge, tvDestinationAddress,
                    tvDestinationDistanceNavigation, tvDestinationName, tvDistributeCharge,
                    tvDistributeNo, tvGoodsNamePackageType, tvLogisticsSiteName, tvLogisticsSitePhone,
                    tvLogisticsStatusDesc, tvLogisticsStatusTime, tvOrderStatus, tvReceiveCity,
                    tvReceiverName, tvRemark, tvRemarkLabel, tvSendCity, tvSenderName,
                    tvWeightVolumeNum);
        }
        // getResourceName turns the numeric id into its package:type/entry form, a name ending in
        // id/btn_right for instance. The message therefore shows the layout id rather than a bare
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        // Binding fails at once with this exception, so no instance is handed out with a null
        // field, which keeps every @NonNull field annotation true.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
