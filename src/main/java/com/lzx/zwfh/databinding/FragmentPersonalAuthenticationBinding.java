/*
 * Gives typed, non-null access to the six required child views of the
 * fragment_personal_authentication layout and to its LinearLayout root. Both inflate overloads
 * build the tree and call bind. bind finds each child by ID in field order and either returns a
 * complete binding or throws, naming the first ID not found.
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

public final class FragmentPersonalAuthenticationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClickLinearLayout btnOrcIdCard;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ImageView ivIdCard;

  @NonNull
  public final TextView tvAuthenticationStatus;

  @NonNull
  public final TextView tvIdCardName;

  @NonNull
  public final TextView tvIdCardNo;

  /**
   * Only bind calls this, once all six lookups are non-null, so the final fields never hold null.
   */
  private FragmentPersonalAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull ClickLinearLayout btnOrcIdCard, @NonNull TextView btnSubmit,
      @NonNull ImageView ivIdCard, @NonNull TextView tvAuthenticationStatus,
      @NonNull TextView tvIdCardName, @NonNull TextView tvIdCardNo) {
    this.rootView = rootView;
    this.btnOrcIdCard = btnOrcIdCard;
    this.btnSubmit = btnSubmit;
    this.ivIdCard = ivIdCard;
    this.tvAuthenticationStatus = tvAuthenticationStatus;
    this.tvIdCardName = tvIdCardName;
    this.tvIdCardNo = tvIdCardNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_personal_authentication, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it; the
    // inflater itself never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalAuthenticationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so after a break id names the missing view; e.g.
    // without iv_id_card the error names iv_id_card, and the three text views after it are never
    // searched.
    missingId: {
      id = R.id.btn_orc_id_card;
      ClickLinearLayout btnOrcIdCard = rootView.findViewById(id);
      if (btnOrcIdCard == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.iv_id_card;
      ImageView ivIdCard = rootView.findViewById(id);
      if (ivIdCard == null) {
        break missingId;
      }

      id = R.id.tv_authentication_status;
      TextView tvAuthenticationStatus = rootView.findViewById(id);
      if (tvAuthenticationStatus == null) {
        break missingId;
      }

      id = R.id.tv_id_card_name;
      TextView tvIdCardName = rootView.findViewById(id);
      if (tvIdCardName == null) {
        break missingId;
      }

      id = R.id.tv_id_card_no;
      TextView tvIdCardNo = rootView.findViewById(id);
      if (tvIdCardNo == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after every lookup succeeds, so a wrong root type surfaces
      // as ClassCastException, not as a missing-ID error.
      return new FragmentPersonalAuthenticationBinding((LinearLayout) rootView, btnOrcIdCard,
          btnSubmit, ivIdCard, tvAuthenticationStatus, tvIdCardName, tvIdCardNo);
    }
    // getResourceName gives the ID's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
