/*
 * Inflates or wraps the activity_value_added_services layout and keeps its LinearLayout root plus
 * thirteen child views as typed final fields, among them an EditText, three RecyclerViews and a
 * SwitchCompat. Control runs from either inflate overload into bind, which resolves every id
 * before the private constructor runs, so each field is non-null once an instance exists. A
 * missing id ends binding with a NullPointerException that names it. The class holds nothing
 * beyond these references, all fixed at construction.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lzx.zwfh.R;

public final class ActivityValueAddedServicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnCollectionType;

  /**
   * Typed as plain View because bind stores the lookup result uncast, so the layout may declare
   * this id on any view class.
   */
  @NonNull
  public final View btnCollectionTypeLine;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final EditText editRemark;

  @NonNull
  public final RecyclerView labelRecyclerView1;

  @NonNull
  public final RecyclerView labelRecyclerView2;

  @NonNull
  public final RecyclerView labelRecyclerView3;

  @NonNull
  public final LinearLayout receiptSwitchLayout;

  /**
   * Like btnCollectionTypeLine, this is stored uncast, so its declared class in the layout is
   * never checked.
   */
  @NonNull
  public final View receiptSwitchLine;

  @NonNull
  public final SwitchCompat switchNeedSendBack;

  @NonNull
  public final TextView tvCollectionType;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvReceiptLabel;

  /**
   * The argument order matches the field order and the order in which bind checks ids. A view
   * added to the layout needs a field, a parameter, an assignment and a lookup kept in step.
   */
  private ActivityValueAddedServicesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnCollectionType, @NonNull View btnCollectionTypeLine,
      @NonNull TextView btnContinue, @NonNull EditText editRemark,
      @NonNull RecyclerView labelRecyclerView1, @NonNull RecyclerView labelRecyclerView2,
      @NonNull RecyclerView labelRecyclerView3, @NonNull LinearLayout receiptSwitchLayout,
      @NonNull View receiptSwitchLine, @NonNull SwitchCompat switchNeedSendBack,
      @NonNull TextView tvCollectionType, @NonNull TextView tvHint,
      @NonNull TextView tvReceiptLabel) {
    this.rootView = rootView;
    this.btnCollectionType = btnCollectionType;
    this.btnCollectionTypeLine = btnCollectionTypeLine;
    this.btnContinue = btnContinue;
    this.editRemark = editRemark;
    this.labelRecyclerView1 = labelRecyclerView1;
    this.labelRecyclerView2 = labelRecyclerView2;
    this.labelRecyclerView3 = labelRecyclerView3;
    this.receiptSwitchLayout = receiptSwitchLayout;
    this.receiptSwitchLine = receiptSwitchLine;
    this.switchNeedSendBack = switchNeedSendBack;
    this.tvCollectionType = tvCollectionType;
    this.tvHint = tvHint;
    this.tvReceiptLabel = tvReceiptLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityValueAddedServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and nothing attached, leaving the root's layout params unresolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityValueAddedServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater create matching layout params. Attaching happens by hand
    // afterwards, so passing true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_value_added_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityValueAddedServicesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id below.
    int id;
    // Lookups run top to bottom and stop at the first null. For example, if tv_hint and
    // tv_receipt_label are both absent, only tv_hint is named, because its check comes first.
    missingId: {
      id = R.id.btn_collection_type;
      LinearLayout btnCollectionType = (LinearLayout) rootView.findViewById(id);
      if (btnCollectionType == null) {
        break missingId;
      }

      id = R.id.btn_collection_type_line;
      // No cast here, so this lookup cannot throw ClassCastException. The typed lookups around it
      // can, if their id belongs to a view of another class.
      View btnCollectionTypeLine = rootView.findViewById(id);
      if (btnCollectionTypeLine == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      TextView btnContinue = (TextView) rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.edit_remark;
      EditText editRemark = (EditText) rootView.findViewById(id);
      if (editRemark == null) {
        break missingId;
      }

      id = R.id.label_recycler_view1;
      RecyclerView labelRecyclerView1 = (RecyclerView) rootView.findViewById(id);
      if (labelRecyclerView1 == null) {
        break missingId;
      }

      id = R.id.label_recycler_view2;
      RecyclerView labelRecyclerView2 = (RecyclerView) rootView.findViewById(id);
      if (labelRecyclerView2 == null) {
        break missingId;
      }

      id = R.id.label_recycler_view3;
      RecyclerView labelRecyclerView3 = (RecyclerView) rootView.findViewById(id);
      if (labelRecyclerView3 == null) {
        break missingId;
      }

      id = R.id.receipt_switch_layout;
      LinearLayout receiptSwitchLayout = (LinearLayout) rootView.findViewById(id);
      if (receiptSwitchLayout == null) {
        break missingId;
      }

      id = R.id.receipt_switch_line;
      View receiptSwitchLine = rootView.findViewById(id);
      if (receiptSwitchLine == null) {
        break missingId;
      }

      id = R.id.switch_need_send_back;
      SwitchCompat switchNeedSendBack = (SwitchCompat) rootView.findViewById(id);
      if (switchNeedSendBack == null) {
        break missingId;
      }

      id = R.id.tv_collection_type;
      TextView tvCollectionType = (TextView) rootView.findViewById(id);
      if (tvCollectionType == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = (TextView) rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_receipt_label;
      TextView tvReceiptLabel = (TextView) rootView.findViewById(id);
      if (tvReceiptLabel == null) {
        break missingId;
      }

      // The layout's outermost view must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new ActivityValueAddedServicesBinding((LinearLayout) rootView, btnCollectionType,
          btnCollectionTypeLine, btnContinue, editRemark, labelRecyclerView1, labelRecyclerView2,
          labelRecyclerView3, receiptSwitchLayout, receiptSwitchLine, switchNeedSendBack,
          tvCollectionType, tvHint, tvReceiptLabel);
    }
    // Builds the message from the resource name of the id left by the failed check, such as
    // com.lzx.zwfh:id/tv_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
