/*
 * Holds typed references to the goods-info screen's views: three number inputs, four lists and two
 * text views. The inflate overloads inflate the layout and hand its root to bind. bind checks all
 * nine ids in a fixed order and throws a NullPointerException naming the first id it cannot find.
 * Only when every lookup succeeds does it call the private constructor. The instance is therefore
 * either fully populated or never created. The root must be a LinearLayout, because bind casts it
 * to that type.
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

public final class ActivityGoodsInfoBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final EditText editTotalNum;

  @NonNull
  public final EditText editTotalVolume;

  @NonNull
  public final EditText editTotalWeight;

  @NonNull
  public final RecyclerView goodsImageRecyclerView;

  @NonNull
  public final RecyclerView goodsNameRecyclerView;

  @NonNull
  public final RecyclerView goodsTypeRecyclerView;

  @NonNull
  public final RecyclerView packagingTypeRecyclerView;

  @NonNull
  public final TextView tvImageNum;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * each argument is non-null.
   */
  private ActivityGoodsInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView btnContinue,
      @NonNull EditText editTotalNum, @NonNull EditText editTotalVolume,
      @NonNull EditText editTotalWeight, @NonNull RecyclerView goodsImageRecyclerView,
      @NonNull RecyclerView goodsNameRecyclerView, @NonNull RecyclerView goodsTypeRecyclerView,
      @NonNull RecyclerView packagingTypeRecyclerView, @NonNull TextView tvImageNum) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.editTotalNum = editTotalNum;
    this.editTotalVolume = editTotalVolume;
    this.editTotalWeight = editTotalWeight;
    this.goodsImageRecyclerView = goodsImageRecyclerView;
    this.goodsNameRecyclerView = goodsNameRecyclerView;
    this.goodsTypeRecyclerView = goodsTypeRecyclerView;
    this.packagingTypeRecyclerView = packagingTypeRecyclerView;
    this.tvImageNum = tvImageNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor sized by a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps one code path into bind, whether or
    // not the caller asked to attach.
    View root = inflater.inflate(R.layout.activity_goods_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break out of this labelled block carries the id
    // of the first view not found. Later ids are not checked. For example, if edit_total_num is
    // absent, the message names it even when the lists are absent too.
    missingId: {
      id = R.id.btn_continue;
      TextView btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.edit_total_num;
      EditText editTotalNum = rootView.findViewById(id);
      if (editTotalNum == null) {
        break missingId;
      }

      id = R.id.edit_total_volume;
      EditText editTotalVolume = rootView.findViewById(id);
      if (editTotalVolume == null) {
        break missingId;
      }

      id = R.id.edit_total_weight;
      EditText editTotalWeight = rootView.findViewById(id);
      if (editTotalWeight == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants, so the four lists may sit at any
      // depth in the layout.
      id = R.id.goods_image_recycler_view;
      RecyclerView goodsImageRecyclerView = rootView.findViewById(id);
      if (goodsImageRecyclerView == null) {
        break missingId;
      }

      id = R.id.goods_name_recycler_view;
      RecyclerView goodsNameRecyclerView = rootView.findViewById(id);
      if (goodsNameRecyclerView == null) {
        break missingId;
      }

      id = R.id.goods_type_recycler_view;
      RecyclerView goodsTypeRecyclerView = rootView.findViewById(id);
      if (goodsTypeRecyclerView == null) {
        break missingId;
      }

      id = R.id.packaging_type_recycler_view;
      RecyclerView packagingTypeRecyclerView = rootView.findViewById(id);
      if (packagingTypeRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_image_num;
      TextView tvImageNum = rootView.findViewById(id);
      if (tvImageNum == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed. A root of another type therefore
      // fails with ClassCastException, not the missing-view exception.
      return new ActivityGoodsInfoBinding((LinearLayout) rootView, btnContinue, editTotalNum,
          editTotalVolume, editTotalWeight, goodsImageRecyclerView, goodsNameRecyclerView,
          goodsTypeRecyclerView, packagingTypeRecyclerView, tvImageNum);
    }
    // Resolves the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
