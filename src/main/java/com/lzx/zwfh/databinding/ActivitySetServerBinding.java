/*
 * Wraps the server-setting layout: a LinearLayout root holding a confirm TextView, an
 * EditTextLayout for the server, a RadioGroup and two RadioButtons. Both inflate paths finish in
 * bind. bind resolves the five views by id in declaration order. It either returns a fully
 * populated binding or throws a NullPointerException naming the first id it could not find.
 */
package com.lzx.zwfh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solteza.base.widget.EditTextLayout;
import com.lzx.zwfh.R;

public final class ActivitySetServerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditTextLayout editServer;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton tabRelease;

  @NonNull
  public final RadioButton tabTest;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private ActivitySetServerBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull EditTextLayout editServer, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton tabRelease, @NonNull RadioButton tabTest) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.editServer = editServer;
    this.radioGroup = radioGroup;
    this.tabRelease = tabRelease;
    this.tabTest = tabTest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetServerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards only when asked; attachToParent true with a null
    // parent throws when addView is called.
    View root = inflater.inflate(R.layout.activity_set_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetServerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the shared missing-view error with the id that failed.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.edit_server;
      // Typed as EditTextLayout, so the view under this id must be of that class or the assignment
      // fails with ClassCastException.
      EditTextLayout editServer = rootView.findViewById(id);
      if (editServer == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.tab_release;
      RadioButton tabRelease = rootView.findViewById(id);
      if (tabRelease == null) {
        break missingId;
      }

      id = R.id.tab_test;
      RadioButton tabTest = rootView.findViewById(id);
      if (tabTest == null) {
        break missingId;
      }

      // All five lookups succeeded; the root must be a LinearLayout for this cast to pass.
      return new ActivitySetServerBinding((LinearLayout) rootView, btnConfirm, editServer,
          radioGroup, tabRelease, tabTest);
    }
    // Builds the error message from the id of the lookup that failed, resolved to its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
