/*
 * Concrete binding for the same layout. It declares no variables and no observable fields, so its
 * dirty-flag cycle only records whether a rebind is pending. The constructor maps the views into
 * an array, hands them to the superclass and marks everything dirty; executeBindings then just
 * clears the flag.
 */
package com.lzx.zwfh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lzx.zwfh.R;

public class ActivityWebPdfPreviewBindingImpl extends ActivityWebPdfPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These numbers are slots in the array returned by mapBindings; slot 0 holds the root,
        // which is why the array is sized 3.
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.web_view, 2);
    }

    /**
     * A non-zero value means a rebind is pending. invalidateAll sets it to 1 and executeBindings
     * sets it to 0, each under the object lock.
     */
    private long mDirtyFlags = -1L;

    public ActivityWebPdfPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityWebPdfPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (WebView) bindings[2]
            );
        // Clears the tag the inflated root carries before setRootTag stores this binding on it.
        this.content.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, since the layout observes no fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock pairs with hasPendingBindings, which reads the flag under
            // the same monitor.
            mDirtyFlags = 0;
        }
    }
}
