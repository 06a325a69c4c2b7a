/*
 * Wraps an options dialog with three clickable text entries for detail, promote and setting.
 * Callers get an instance either by inflating dialog_line_setting through inflate or by calling
 * bind on an existing tree. bind finds the three entries by id in field order and builds an
 * immutable holder around the LinearLayout root. A missing entry aborts with a
 * NullPointerException naming its resource.
 */
package com.lzx.zwfh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solteza.base.widget.ClickTextView;
import com.lzx.zwfh.R;

public final class DialogLineSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the three entries is a ClickTextView, and the layout must declare them with that type
   * for the lookup to succeed.
   */
  @NonNull
  public final ClickTextView btnDetail;

  @NonNull
  public final ClickTextView btnPromote;

  @NonNull
  public final ClickTextView btnSetting;

  private DialogLineSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ClickTextView btnDetail, @NonNull ClickTextView btnPromote,
      @NonNull ClickTextView btnSetting) {
    this.rootView = rootView;
    this.btnDetail = btnDetail;
    this.btnPromote = btnPromote;
    this.btnSetting = btnSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLineSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no container influences the root's layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the attach step below is separate and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_line_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLineSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before the lookup, so a break always leaves id pointing at the view
    // that was absent, e.g. btn_promote if only that one is missing.
    missingId: {
      id = R.id.btn_detail;
      ClickTextView btnDetail = rootView.findViewById(id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.btn_promote;
      ClickTextView btnPromote = rootView.findViewById(id);
      if (btnPromote == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      ClickTextView btnSetting = rootView.findViewById(id);
      if (btnSetting == null) {
        break missingId;
      }

      // The cast ties this class to a LinearLayout root; any other top element fails here with
      // ClassCastException.
      return new DialogLineSettingBinding((LinearLayout) rootView, btnDetail, btnPromote,
          btnSetting);
    }
    // Builds the exception text from the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
