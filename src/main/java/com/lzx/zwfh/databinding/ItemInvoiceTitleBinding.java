/*
 * Wraps the invoice-title list-item layout by holding direct references to its root LinearLayout
 * and four child views, so callers use fields instead of repeated id lookups. Both inflate
 * overloads end in bind, and bind can also be used on a view that was inflated elsewhere. bind
 * finds each child by id and either returns a fully populated instance or throws. The only state
 * an instance holds is these final view references, which stay tied to the one inflated view tree.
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

import com.lzx.zwfh.R;

public final class ItemInvoiceTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnOperate;

    @NonNull
    public final TextView tvInvoiceTitle;

    @NonNull
    public final TextView tvInvoiceType;

    @NonNull
    public final TextView tvTaxRegistrationCertificateNo;

    private ItemInvoiceTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnOperate,
                                    @NonNull TextView tvInvoiceTitle, @NonNull TextView tvInvoiceType,
                                    @NonNull TextView tvTaxRegistrationCertificateNo) {
        this.rootView = rootView;
        this.btnOperate = btnOperate;
        this.tvInvoiceTitle = tvInvoiceTitle;
        this.tvInvoiceType = tvInvoiceType;
        this.tvTaxRegistrationCertificateNo = tvTaxRegistrationCertificateNo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInvoiceTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are not turned into layout
        // params, and the returned view tree is not attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInvoiceTitleBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater and attaches by hand afterwards. The parent still
        // supplies layout params during inflation, and the call returns the inflated root itself
        // (not the parent), which is what bind needs. If attachToParent is true, parent must be
        // non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_invoice_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInvoiceTitleBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's id.
        int id;
        missingId:
        {
            id = R.id.btn_operate;
            // findViewById is generic, so a view with this id that is not an ImageView fails here
            // with ClassCastException rather than returning null.
            ImageView btnOperate = rootView.findViewById(id);
            if (btnOperate == null) {
                break missingId;
            }

            id = R.id.tv_invoice_title;
            TextView tvInvoiceTitle = rootView.findViewById(id);
            if (tvInvoiceTitle == null) {
                break missingId;
            }

            id = R.id.tv_invoice_type;
            TextView tvInvoiceType = rootView.findViewById(id);
            if (tvInvoiceType == null) {
                break missingId;
            }

            id = R.id.tv_tax_registration_certificate_no;
            TextView tvTaxRegistrationCertificateNo = rootView.findViewById(id);
            if (tvTaxRegistrationCertificateNo == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new ItemInvoiceTitleBinding((LinearLayout) rootView, btnOperate, tvInvoiceTitle,
                    tvInvoiceType, tvTaxRegistrationCertificateNo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: if btn_operate is found but tv_invoice_title is not, id holds
        // R.id.tv_invoice_title and the message ends with that id's resource name, of the form
        // package:id/tv_invoice_title.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
