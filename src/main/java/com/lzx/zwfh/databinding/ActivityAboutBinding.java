/*
 * Holds typed references to the views of the activity_about layout: a scrolling root, three
 * clickable text entries and a version label. Both inflate methods create the view tree and hand
 * it to bind, which looks up each child by id and only then calls the private constructor, so an
 * instance exists only when every field is non-null.
 */
package com.lzx.zwfh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.solteza.base.widget.ClickTextView;
import com.lzx.zwfh.R;

public final class ActivityAboutBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public final ClickTextView btnPrivacyPolicy;

  public final ClickTextView btnTransportServiceTerms;

  public final ClickTextView btnUserAgreement;

  public final TextView tvVersion;

  private ActivityAboutBinding(NestedScrollView rootView, ClickTextView btnPrivacyPolicy,
      ClickTextView btnTransportServiceTerms, ClickTextView btnUserAgreement, TextView tvVersion) {
    this.rootView = rootView;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnTransportServiceTerms = btnTransportServiceTerms;
    this.btnUserAgreement = btnUserAgreement;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the new view stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the resource that was
    // missing, e.g. a layout without tv_version reaches the throw with id = R.id.tv_version.
    missingId: {
      id = R.id.btn_privacy_policy;
      ClickTextView btnPrivacyPolicy = rootView.findViewById(id);
      if (btnPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.btn_transport_service_terms;
      ClickTextView btnTransportServiceTerms = rootView.findViewById(id);
      if (btnTransportServiceTerms == null) {
        break missingId;
      }

      id = R.id.btn_user_agreement;
      ClickTextView btnUserAgreement = rootView.findViewById(id);
      if (btnUserAgreement == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      return new ActivityAboutBinding((NestedScrollView) rootView, btnPrivacyPolicy,
          btnTransportServiceTerms, btnUserAgreement, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
