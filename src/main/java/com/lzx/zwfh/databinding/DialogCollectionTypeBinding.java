/*
 * Binds the views of a collection-type dialog: a radio group with one-day and three-day options,
 * an amount input, a hint text, a close image and a continue button. The inflate overloads inflate
 * dialog_collection_type and pass the result to bind. bind resolves the seven children in
 * declaration order and returns one immutable holder. No selection, parsing or validation of the
 * amount happens here; callers read the widgets directly.
 */
package com.lzx.zwfh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lzx.zwfh.R;

public final class DialogCollectionTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnContinue;

  /**
   * The group and its two option buttons are separate fields, so callers can read the checked id
   * from the group or the state of each button.
   */
  @NonNull
  public final RadioGroup collectionTypeRadioGroup;

  /**
   * Exposes the raw EditText; any numeric conversion of the entered amount is left to the code
   * that reads it.
   */
  @NonNull
  public final EditText editCollectionAmount;

  @NonNull
  public final ImageView ivClose;

  /**
   * Both option buttons are searched from the root, not from collectionTypeRadioGroup, so bind
   * does not check that they actually sit inside that group.
   */
  @NonNull
  public final RadioButton tabOneDay;

  @NonNull
  public final RadioButton tabThreeDay;

  @NonNull
  public final TextView tvCollectionHint;

  private DialogCollectionTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnContinue, @NonNull RadioGroup collectionTypeRadioGroup,
      @NonNull EditText editCollectionAmount, @NonNull ImageView ivClose,
      @NonNull RadioButton tabOneDay, @NonNull RadioButton tabThreeDay,
      @NonNull TextView tvCollectionHint) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.collectionTypeRadioGroup = collectionTypeRadioGroup;
    this.editCollectionAmount = editCollectionAmount;
    this.ivClose = ivClose;
    this.tabOneDay = tabOneDay;
    this.tabThreeDay = tabThreeDay;
    this.tvCollectionHint = tvCollectionHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCollectionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the caller owns placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCollectionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is used only to derive layout params here. It becomes the real parent only
    // through addView below when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_collection_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCollectionTypeBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups, each guarded the same way. If, say, tab_three_day alone is absent, the six
    // earlier lookups succeed and the exception names tab_three_day.
    missingId: {
      id = R.id.btn_continue;
      TextView btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.collection_type_radio_group;
      RadioGroup collectionTypeRadioGroup = rootView.findViewById(id);
      if (collectionTypeRadioGroup == null) {
        break missingId;
      }

      id = R.id.edit_collection_amount;
      EditText editCollectionAmount = rootView.findViewById(id);
      if (editCollectionAmount == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tab_one_day;
      RadioButton tabOneDay = rootView.findViewById(id);
      if (tabOneDay == null) {
        break missingId;
      }

      id = R.id.tab_three_day;
      RadioButton tabThreeDay = rootView.findViewById(id);
      if (tabThreeDay == null) {
        break missingId;
      }

      id = R.id.tv_collection_hint;
      TextView tvCollectionHint = rootView.findViewById(id);
      if (tvCollectionHint == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root must be a LinearLayout or the
      // cast throws.
      return new DialogCollectionTypeBinding((LinearLayout) rootView, btnContinue,
          collectionTypeRadioGroup, editCollectionAmount, ivClose, tabOneDay, tabThreeDay,
          tvCollectionHint);
    }
    // Only the first missing id is reported; later views are never looked up once one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
