/*
 * Binds the dialog_take_code layout, whose root is a FrameLayout, to typed fields: a bottom_popup
 * LinearLayout, close and confirm views, an EditText and six CursorTextView cells named tv_code_1
 * to tv_code_6. Either inflate overload inflates the layout and delegates to bind, which fetches
 * the ten children one by one and constructs the binding only after all are found. getRoot returns
 * the outer FrameLayout, of which bottomPopup is a descendant.
 */
package com.lzx.zwfh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solteza.base.widget.CursorTextView;
import com.lzx.zwfh.R;

public final class DialogTakeCodeBinding implements ViewBinding {
  /**
   * Declared as FrameLayout so getRoot can return that type. bind casts the passed view, so a root
   * of any other class throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomPopup;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText editCode;

  /**
   * The six cells are separate fields rather than an array, so code that walks them in order must
   * list tvCode1 through tvCode6 itself.
   */
  @NonNull
  public final CursorTextView tvCode1;

  @NonNull
  public final CursorTextView tvCode2;

  @NonNull
  public final CursorTextView tvCode3;

  @NonNull
  public final CursorTextView tvCode4;

  @NonNull
  public final CursorTextView tvCode5;

  @NonNull
  public final CursorTextView tvCode6;

  private DialogTakeCodeBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout bottomPopup,
      @NonNull ImageView btnClose, @NonNull TextView btnConfirm, @NonNull EditText editCode,
      @NonNull CursorTextView tvCode1, @NonNull CursorTextView tvCode2,
      @NonNull CursorTextView tvCode3, @NonNull CursorTextView tvCode4,
      @NonNull CursorTextView tvCode5, @NonNull CursorTextView tvCode6) {
    this.rootView = rootView;
    this.bottomPopup = bottomPopup;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.editCode = editCode;
    this.tvCode1 = tvCode1;
    this.tvCode2 = tvCode2;
    this.tvCode3 = tvCode3;
    this.tvCode4 = tvCode4;
    this.tvCode5 = tvCode5;
    this.tvCode6 = tvCode6;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a window or
   * parent itself.
   */
  @NonNull
  public static DialogTakeCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTakeCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_take_code, parent, false);
    // Attachment is done here rather than by the inflater. A true flag with a null parent throws
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTakeCodeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still naming that view. The code cells are
    // checked from 1 to 6, so if tv_code_3 and tv_code_5 are both missing, the error names
    // tv_code_3.
    missingId: {
      id = R.id.bottom_popup;
      LinearLayout bottomPopup = (LinearLayout) rootView.findViewById(id);
      if (bottomPopup == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = (ImageView) rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = (TextView) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.edit_code;
      EditText editCode = (EditText) rootView.findViewById(id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.tv_code_1;
      CursorTextView tvCode1 = (CursorTextView) rootView.findViewById(id);
      if (tvCode1 == null) {
        break missingId;
      }

      id = R.id.tv_code_2;
      CursorTextView tvCode2 = (CursorTextView) rootView.findViewById(id);
      if (tvCode2 == null) {
        break missingId;
      }

      id = R.id.tv_code_3;
      CursorTextView tvCode3 = (CursorTextView) rootView.findViewById(id);
      if (tvCode3 == null) {
        break missingId;
      }

      id = R.id.tv_code_4;
      CursorTextView tvCode4 = (CursorTextView) rootView.findViewById(id);
      if (tvCode4 == null) {
        break missingId;
      }

      id = R.id.tv_code_5;
      CursorTextView tvCode5 = (CursorTextView) rootView.findViewById(id);
      if (tvCode5 == null) {
        break missingId;
      }

      id = R.id.tv_code_6;
      CursorTextView tvCode6 = (CursorTextView) rootView.findViewById(id);
      if (tvCode6 == null) {
        break missingId;
      }

      return new DialogTakeCodeBinding((FrameLayout) rootView, bottomPopup, btnClose, btnConfirm,
          editCode, tvCode1, tvCode2, tvCode3, tvCode4, tvCode5, tvCode6);
    }
    // getResourceName turns the integer id into its package:type/entry name so the
    // NullPointerException message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
