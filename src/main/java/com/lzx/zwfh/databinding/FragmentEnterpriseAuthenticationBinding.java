/*
 * Binds the fragment_enterprise_authentication layout, rooted at a LinearLayout, to seven typed,
 * non-null view fields. The inflate overloads create the tree and pass its root to bind, which
 * finds each required child by ID in the order the fields are declared. bind fails on the first
 * child that is absent. Once built, the binding only holds references and adds no listeners or
 * state of its own.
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

public final class FragmentEnterpriseAuthenticationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClickLinearLayout btnOrcBusinessLicense;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ImageView ivBusinessLicense;

  @NonNull
  public final TextView tvAuthenticationStatus;

  @NonNull
  public final TextView tvEnterpriseName;

  @NonNull
  public final TextView tvLegalPersonName;

  @NonNull
  public final TextView tvSocialCreditCode;

  /**
   * Called only from bind once every lookup is non-null, so callers can use each field without
   * null checks.
   */
  private FragmentEnterpriseAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull ClickLinearLayout btnOrcBusinessLicense, @NonNull TextView btnSubmit,
      @NonNull ImageView ivBusinessLicense, @NonNull TextView tvAuthenticationStatus,
      @NonNull TextView tvEnterpriseName, @NonNull TextView tvLegalPersonName,
      @NonNull TextView tvSocialCreditCode) {
    this.rootView = rootView;
    this.btnOrcBusinessLicense = btnOrcBusinessLicense;
    this.btnSubmit = btnSubmit;
    this.ivBusinessLicense = ivBusinessLicense;
    this.tvAuthenticationStatus = tvAuthenticationStatus;
    this.tvEnterpriseName = tvEnterpriseName;
    this.tvLegalPersonName = tvLegalPersonName;
    this.tvSocialCreditCode = tvSocialCreditCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterpriseAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterpriseAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching, when asked for, happens in the
    // next step.
    View root = inflater.inflate(R.layout.fragment_enterprise_authentication, parent, false);
    // A true attachToParent with a null parent fails on addView, so callers that attach must
    // supply the container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast on return requires rootView to be a LinearLayout; another root type fails with
   * ClassCastException after all lookups succeed.
   */
  @NonNull
  public static FragmentEnterpriseAuthenticationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the lookup in progress, so a break leaves the failing ID for the
    // error below; e.g. a layout lacking tv_legal_person_name stops with id equal to
    // R.id.tv_legal_person_name, after five successful lookups.
    missingId: {
      id = R.id.btn_orc_business_license;
      ClickLinearLayout btnOrcBusinessLicense = rootView.findViewById(id);
      if (btnOrcBusinessLicense == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.iv_business_license;
      ImageView ivBusinessLicense = rootView.findViewById(id);
      if (ivBusinessLicense == null) {
        break missingId;
      }

      id = R.id.tv_authentication_status;
      TextView tvAuthenticationStatus = rootView.findViewById(id);
      if (tvAuthenticationStatus == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_name;
      TextView tvEnterpriseName = rootView.findViewById(id);
      if (tvEnterpriseName == null) {
        break missingId;
      }

      id = R.id.tv_legal_person_name;
      TextView tvLegalPersonName = rootView.findViewById(id);
      if (tvLegalPersonName == null) {
        break missingId;
      }

      id = R.id.tv_social_credit_code;
      TextView tvSocialCreditCode = rootView.findViewById(id);
      if (tvSocialCreditCode == null) {
        break missingId;
      }

      return new FragmentEnterpriseAuthenticationBinding((LinearLayout) rootView,
          btnOrcBusinessLicense, btnSubmit, ivBusinessLicense, tvAuthenticationStatus,
          tvEnterpriseName, tvLegalPersonName, tvSocialCreditCode);
    }
    // The resource name is used instead of the raw int so the NullPointerException message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
