/*
 * Implements the account-book binding: it fills eleven mapped views from the layout, copies five
 * string properties of ShipperAccountBookModel into text views, and routes clicks on two
 * ClickLinearLayout rows to the model. Its state lives in mDirtyFlags, a bit set guarded by
 * synchronized(this). setModel, property-change callbacks and invalidateAll set bits and request a
 * rebind. executeBindings later takes and clears the bits and updates only the views whose mask
 * overlaps them. Model changes arrive through the observer registered at local field 0, and
 * onChangeModel translates them into bits following the flag mapping at the end of the class.
 */
package com.lzx.zwfh.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class ActivityShipperMineAccountBookBindingImpl extends ActivityShipperMineAccountBookBinding implements com.lzx.zwfh.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null: the layout has no included layouts and no extra views to map by id, so
        // mapBindings only collects the bound views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Row that receives mCallback9, source id 1, which opens the delivery-fee detail through the
     * model.
     */
    @androidx.annotation.NonNull
    private final com.solteza.base.widget.ClickLinearLayout deliveryFeeLayout;
    @androidx.annotation.NonNull
    private final android.widget.TextView tvServiceFeeCount;
    @androidx.annotation.NonNull
    private final android.widget.TextView tvMonthHeader;
    @androidx.annotation.NonNull
    private final android.widget.TextView tvMonthSummary;
    @androidx.annotation.NonNull
    private final android.widget.TextView tvDeliveryFeeCount;
    /**
     * Row that receives mCallback8, source id 2, which leads to goServiceFeeDetail.
     */
    @androidx.annotation.NonNull
    private final com.solteza.base.widget.ClickLinearLayout serviceFeeLayout;
    @androidx.annotation.NonNull
    private final android.widget.TextView tvMonthDetail;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public ActivityShipperMineAccountBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings scans the root for the 11 tagged views and returns them in an array indexed
        // by binding index, which the private constructor then distributes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityShipperMineAccountBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, only the model at slot 0. Bindings 7, 3
        // and 8 become the base-class fields tvCurrentMonth, tvDeliveryFeeMonthlyExpense and
        // tvServiceIncome.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used to locate the view.
        this.rootLayout.setTag(null);
        this.deliveryFeeLayout = (com.solteza.base.widget.ClickLinearLayout) bindings[1];
        this.deliveryFeeLayout.setTag(null);
        this.tvServiceFeeCount = (android.widget.TextView) bindings[10];
        this.tvServiceFeeCount.setTag(null);
        this.tvMonthHeader = (android.widget.TextView) bindings[2];
        this.tvMonthHeader.setTag(null);
        this.tvMonthSummary = (android.widget.TextView) bindings[4];
        this.tvMonthSummary.setTag(null);
        this.tvDeliveryFeeCount = (android.widget.TextView) bindings[5];
        this.tvDeliveryFeeCount.setTag(null);
        this.serviceFeeLayout = (com.solteza.base.widget.ClickLinearLayout) bindings[6];
        this.serviceFeeLayout.setTag(null);
        this.tvMonthDetail = (android.widget.TextView) bindings[9];
        this.tvMonthDetail.setTag(null);
        this.tvCurrentMonth.setTag(null);
        this.tvDeliveryFeeMonthlyExpense.setTag(null);
        this.tvServiceIncome.setTag(null);
        // Stores this binding on the root, so later bind calls on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback9 = new com.lzx.zwfh.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.lzx.zwfh.generated.callback.OnClickListener(this, 2);
        // Marks the binding dirty so the first executeBindings sets every text and both click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 alone is enough because every text mask and the
                // listener mask include it. Example: 0x40 & 0x43 != 0, so currentMonth is re-read
                // and shown. This also overwrites the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4: model
        if (4 == variableId) {
            // Variable id 4 is the model; any other id leaves the binding unchanged and returns
            // false, so the caller knows it was not handled.
            setModel((com.lzx.zwfh.viewmodel.ShipperAccountBookModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lzx.zwfh.viewmodel.ShipperAccountBookModel Model) {
        // Moves the observer from the previous model to this one at local field 0, so the new
        // model's notifications reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is in all five text masks, so replacing the model refreshes every text but
            // leaves the click listeners alone, since 0x40 is not set.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on the binding itself that variable 4 changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model, is observed; other ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.lzx.zwfh.viewmodel.ShipperAccountBookModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.lzx.zwfh.viewmodel.ShipperAccountBookModel Model, int fieldId) {
        // fieldId 0 means the whole model changed and sets the same bit as setModel; 1, 2, 3, 5
        // and 6 each set one property bit. Example: fieldId 5 sets 0x10, which only the 0x51 mask
        // contains, so just tvServiceIncome is updated. fieldId 4 and unknown ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears it under the lock, so changes that arrive while views
            // are being updated set fresh bits and are handled on the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelServiceFeeAmount = null;
        java.lang.String modelCurrentMonth = null;
        // Read once into a local, so all five getters below use the same reference.
        com.lzx.zwfh.viewmodel.ShipperAccountBookModel model = mModel;
        java.lang.String modelDeliverFeeAmount = null;
        java.lang.String modelServiceFeeCount = null;
        java.lang.String modelDeliverFeeCount = null;

        // 0x7f covers all seven flags; when none is set, no getter runs.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Each mask combines the model bit 0x1, the property's own bit and the full-refresh
            // bit 0x40; here 0x43 = 0x1 | 0x2 | 0x40 for currentMonth. With a null model the local
            // stays null, and the matching views are given null text.
            if ((dirtyFlags & 0x43L) != 0) {
                if (model != null) {
                    // read model.currentMonth
                    modelCurrentMonth = model.getCurrentMonth();
                }
            }
            if ((dirtyFlags & 0x45L) != 0) {
                if (model != null) {
                    // read model.deliverFeeAmount
                    modelDeliverFeeAmount = model.getDeliverFeeAmount();
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (model != null) {
                    // read model.serviceFeeCount
                    modelServiceFeeCount = model.getServiceFeeCount();
                }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                if (model != null) {
                    // read model.serviceFeeAmount
                    modelServiceFeeAmount = model.getServiceFeeAmount();
                }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                if (model != null) {
                    // read model.deliverFeeCount
                    modelDeliverFeeCount = model.getDeliverFeeCount();
                }
            }
        }
        // Listeners are set only when 0x40 is set, which comes from invalidateAll and not from
        // model changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.deliveryFeeLayout.setOnClickListener(mCallback9);
            this.serviceFeeLayout.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceFeeCount, modelServiceFeeCount);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // currentMonth feeds four views, three private to this class and tvCurrentMonth from
            // the base class, all updated together under mask 0x43.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonthHeader, modelCurrentMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonthSummary, modelCurrentMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonthDetail, modelCurrentMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentMonth, modelCurrentMonth);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeliveryFeeCount, modelDeliverFeeCount);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeliveryFeeMonthlyExpense, modelDeliverFeeAmount);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceIncome, modelServiceFeeAmount);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.lzx.zwfh.viewmodel.ShipperAccountBookModel model = mModel;



        switch(sourceId) {
            // Source 1 is the delivery-fee row's callback; with no model set, the click is
            // ignored.
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.goDeliveryFeeDetail();
                }
                break;
            }
            // Source 2 is the service-fee row's callback and is handled the same way.
            case 2: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.goServiceFeeDetail();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model._all
        flag 1 (0x2L): model.currentMonth
        flag 2 (0x4L): model.deliverFeeAmount
        flag 3 (0x8L): model.deliverFeeCount
        flag 4 (0x10L): model.serviceFeeAmount
        flag 5 (0x20L): model.serviceFeeCount
        flag 6 (0x40L): null
    flag mapping end*/
}
