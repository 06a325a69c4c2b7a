/*
 * Gives typed access to the activity_query_freight layout under a LinearLayout root. Its views are
 * two clickable city fields, a reverse button, weight and volume inputs, a query button and a
 * charge label. inflate produces the tree and passes it to bind. bind finds the seven required ids
 * in a fixed order and either returns a binding or throws, naming the first missing id. The fields
 * are final, so the same widgets stay bound for the life of the instance.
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
import androidx.viewbinding.ViewBinding;

import com.solteza.base.widget.ClickImageView;
import com.solteza.base.widget.ClickTextView;
import com.lzx.zwfh.R;

public final class ActivityQueryFreightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnQuery;

  @NonNull
  public final ClickImageView btnReverse;

  @NonNull
  public final EditText editVolume;

  @NonNull
  public final EditText editWeight;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final ClickTextView tvReceiveCity;

  @NonNull
  public final ClickTextView tvSendCity;

  /**
   * Private; bind runs a null check on each argument before calling this constructor.
   */
  private ActivityQueryFreightBinding(@NonNull LinearLayout rootView, @NonNull TextView btnQuery,
      @NonNull ClickImageView btnReverse, @NonNull EditText editVolume,
      @NonNull EditText editWeight, @NonNull TextView tvCharge,
      @NonNull ClickTextView tvReceiveCity, @NonNull ClickTextView tvSendCity) {
    this.rootView = rootView;
    this.btnQuery = btnQuery;
    this.btnReverse = btnReverse;
    this.editVolume = editVolume;
    this.editWeight = editWeight;
    this.tvCharge = tvCharge;
    this.tvReceiveCity = tvReceiveCity;
    this.tvSendCity = tvSendCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQueryFreightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQueryFreightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, so the returned root is always this layout's
    // LinearLayout.
    View root = inflater.inflate(R.layout.activity_query_freight, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQueryFreightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The order is btn_query, btn_reverse, edit_volume, edit_weight, tv_charge, tv_receive_city
      // and tv_send_city. The first one absent ends the search.
      id = R.id.btn_query;
      TextView btnQuery = rootView.findViewById(id);
      if (btnQuery == null) {
        break missingId;
      }

      id = R.id.btn_reverse;
      // The generic findViewById casts to ClickImageView. A different view class under this id
      // throws ClassCastException instead of reaching the missing-view path.
      ClickImageView btnReverse = rootView.findViewById(id);
      if (btnReverse == null) {
        break missingId;
      }

      id = R.id.edit_volume;
      // Both inputs are EditText, so the caller reads the volume and weight as raw text and must
      // parse them itself.
      EditText editVolume = rootView.findViewById(id);
      if (editVolume == null) {
        break missingId;
      }

      id = R.id.edit_weight;
      EditText editWeight = rootView.findViewById(id);
      if (editWeight == null) {
        break missingId;
      }

      id = R.id.tv_charge;
      TextView tvCharge = rootView.findViewById(id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tv_receive_city;
      // The two city fields share the ClickTextView type, so swapping their ids in the layout
      // would still compile and bind.
      ClickTextView tvReceiveCity = rootView.findViewById(id);
      if (tvReceiveCity == null) {
        break missingId;
      }

      id = R.id.tv_send_city;
      ClickTextView tvSendCity = rootView.findViewById(id);
      if (tvSendCity == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which differs from the lookup
      // order: both cities come last, receive before send.
      return new ActivityQueryFreightBinding((LinearLayout) rootView, btnQuery, btnReverse,
          editVolume, editWeight, tvCharge, tvReceiveCity, tvSendCity);
    }
    // Turns the saved numeric id into its name so the error shows which layout view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
