/*
 * Binds the delivery cost setting detail layout, giving typed access to a TextView, an EditText
 * and a RecyclerView under a LinearLayout root. inflate builds the tree and passes it to bind,
 * which finds the three children in order and throws naming the first missing id.
 */
package com.lzx.zwfh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lzx.zwfh.R;

public final class ActivityDeliveryCostSettingDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText editRulesName;

  /**
   * This is a plain RecyclerView, while the charges binding casts an element with the same
   * recycler_View id name to RefreshRecyclerView; each cast matches only its own layout.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ActivityDeliveryCostSettingDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSave, @NonNull EditText editRulesName,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.editRulesName = editRulesName;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryCostSettingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryCostSettingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching is done by addView so the bound view
    // is the inflated root, not the parent.
    View root = inflater.inflate(R.layout.activity_delivery_cost_setting_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryCostSettingDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_save;
      TextView btnSave = (TextView) rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edit_rules_name;
      // The cast requires the edit_rules_name element to be an EditText or a subclass.
      EditText editRulesName = (EditText) rootView.findViewById(id);
      if (editRulesName == null) {
        break missingId;
      }

      id = R.id.recycler_View;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityDeliveryCostSettingDetailBinding((LinearLayout) rootView, btnSave,
          editRulesName, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
