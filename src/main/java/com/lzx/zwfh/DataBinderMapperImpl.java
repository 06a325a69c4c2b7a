/*
 * Turns layout resource ids into generated binding objects for three activity layouts, checking
 * the root view's tag before building each binding. A SparseIntArray first maps the shared
 * resource id to a local id, and a switch on that id picks the binding class. Reverse tables turn
 * a tag back into a layout id and a BR id back into a property name. Layouts this mapper does not
 * own yield null or 0, and collectDependencies supplies library mappers for those.
 */
package com.lzx.zwfh;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lzx.zwfh.databinding.ActivityPdfPreviewBindingImpl;
import com.lzx.zwfh.databinding.ActivityShipperMineAccountBookBindingImpl;
import com.lzx.zwfh.databinding.ActivityWebPdfPreviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYPDFPREVIEW = 1;

  private static final int LAYOUT_ACTIVITYSHIPPERMINEACCOUNTBOOK = 2;

  private static final int LAYOUT_ACTIVITYWEBPDFPREVIEW = 3;

  /**
   * SparseIntArray.get returns 0 for a missing key, so local ids start at 1 and 0 means "not one
   * of this module's layouts".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lzx.zwfh.R.layout.activity_pdf_preview, LAYOUT_ACTIVITYPDFPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lzx.zwfh.R.layout.activity_shipper_mine_account_book, LAYOUT_ACTIVITYSHIPPERMINEACCOUNTBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lzx.zwfh.R.layout.activity_web_pdf_preview, LAYOUT_ACTIVITYWEBPDFPREVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout from a library, for example, looks up to 0, skips the whole block and falls through
    // to return null, leaving it to another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The binding needs the tag written on the root view; a missing tag is an error here, not a
      // null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPDFPREVIEW: {
          // The tag must equal this exact string; any other tag throws rather than building a
          // binding for the wrong view.
          if ("layout/activity_pdf_preview_0".equals(tag)) {
            return new ActivityPdfPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHIPPERMINEACCOUNTBOOK: {
          if ("layout/activity_shipper_mine_account_book_0".equals(tag)) {
            return new ActivityShipperMineAccountBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shipper_mine_account_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBPDFPREVIEW: {
          if ("layout/activity_web_pdf_preview_0".equals(tag)) {
            return new ActivityWebPdfPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_pdf_preview is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.fenviro.component.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keys and names here must match the BR constants one for one, or convertBrIdToString returns
   * the wrong name.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "currentMonth");
      sKeys.put(2, "deliverFeeAmount");
      sKeys.put(3, "deliverFeeCount");
      sKeys.put(4, "model");
      sKeys.put(5, "serviceFeeAmount");
      sKeys.put(6, "serviceFeeCount");
    }
  }

  /**
   * Nested holder class, so this map is built only when getLayoutId first reads it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_pdf_preview_0", com.lzx.zwfh.R.layout.activity_pdf_preview);
      sKeys.put("layout/activity_shipper_mine_account_book_0", com.lzx.zwfh.R.layout.activity_shipper_mine_account_book);
      sKeys.put("layout/activity_web_pdf_preview_0", com.lzx.zwfh.R.layout.activity_web_pdf_preview);
    }
  }
}
