/*
 * Gives typed access to the ten views of the activity_bind_phone layout under a ScrollView root,
 * among them two EditTextLayout inputs, a CheckBox, an ImageView, several TextViews, a
 * FrameLayout, a LinearLayout and one plain View. Instances come only from bind, reached directly
 * or through either inflate method. bind looks the views up in a fixed order and reports the first
 * absent one by resource name, so every field of a built instance is non-null.
 */
package com.lzx.zwfh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solteza.base.widget.EditTextLayout;
import com.lzx.zwfh.R;

public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as plain View, so whatever view sits at account_line is accepted; only its presence is
   * checked.
   */
  @NonNull
  public final View accountLine;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnBind;

  @NonNull
  public final TextView btnUserAgreement;

  @NonNull
  public final CheckBox checkAgree;

  @NonNull
  public final FrameLayout content;

  /**
   * EditTextLayout comes from the base widget library; the view declared at edit_account must be
   * that class or a subclass, or the cast in bind throws.
   */
  @NonNull
  public final EditTextLayout editAccount;

  @NonNull
  public final EditTextLayout editSmsCode;

  @NonNull
  public final LinearLayout enterPhoneLayout;

  @NonNull
  public final TextView tvGetSmsCode;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ActivityBindPhoneBinding(@NonNull ScrollView rootView, @NonNull View accountLine,
      @NonNull ImageView btnBack, @NonNull TextView btnBind, @NonNull TextView btnUserAgreement,
      @NonNull CheckBox checkAgree, @NonNull FrameLayout content,
      @NonNull EditTextLayout editAccount, @NonNull EditTextLayout editSmsCode,
      @NonNull LinearLayout enterPhoneLayout, @NonNull TextView tvGetSmsCode) {
    this.rootView = rootView;
    this.accountLine = accountLine;
    this.btnBack = btnBack;
    this.btnBind = btnBind;
    this.btnUserAgreement = btnUserAgreement;
    this.checkAgree = checkAgree;
    this.content = content;
    this.editAccount = editAccount;
    this.editSmsCode = editSmsCode;
    this.enterPhoneLayout = enterPhoneLayout;
    this.tvGetSmsCode = tvGetSmsCode;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and unparented, leaving the caller to attach getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is then called on it directly.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // Labelled block: a break skips the constructor call and leaves id set to the lookup that
    // failed.
    missingId: {
      id = R.id.account_line;
      View accountLine = rootView.findViewById(id);
      if (accountLine == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_bind;
      TextView btnBind = rootView.findViewById(id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.btn_user_agreement;
      TextView btnUserAgreement = rootView.findViewById(id);
      if (btnUserAgreement == null) {
        break missingId;
      }

      id = R.id.check_agree;
      CheckBox checkAgree = rootView.findViewById(id);
      if (checkAgree == null) {
        break missingId;
      }

      // Resolved through the app's own R class imported above, like every other id here.
      id = R.id.content;
      FrameLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.edit_account;
      // Assignment casts the found view; a view of another class at this id throws
      // ClassCastException instead of taking the missing-view path.
      EditTextLayout editAccount = rootView.findViewById(id);
      if (editAccount == null) {
        break missingId;
      }

      id = R.id.edit_sms_code;
      EditTextLayout editSmsCode = rootView.findViewById(id);
      if (editSmsCode == null) {
        break missingId;
      }

      id = R.id.enter_phone_layout;
      LinearLayout enterPhoneLayout = rootView.findViewById(id);
      if (enterPhoneLayout == null) {
        break missingId;
      }

      id = R.id.tv_get_sms_code;
      TextView tvGetSmsCode = rootView.findViewById(id);
      if (tvGetSmsCode == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; it runs only after all ten lookups
      // succeed.
      return new ActivityBindPhoneBinding((ScrollView) rootView, accountLine, btnBack, btnBind,
          btnUserAgreement, checkAgree, content, editAccount, editSmsCode, enterPhoneLayout,
          tvGetSmsCode);
    }
    // Reports the first failure only; if btn_back and btn_bind are both absent, btn_back is
    // checked first, so the message ends in "id/btn_back".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
