/*
 * Concrete data binding for activity_pdf_preview. It has no variables or expressions, so it only
 * maps views and tracks whether a bind is pending. The constructor maps the tree once, fills the
 * base fields from the resulting array, tags the root, then calls invalidateAll. invalidateAll
 * marks the binding dirty and schedules executeBindings, which just clears the flag. mDirtyFlags
 * is shared state, read and written under the instance lock.
 */
package com.lzx.zwfh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lzx.zwfh.R;

public class ActivityPdfPreviewBindingImpl extends ActivityPdfPreviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child view id to its slot in the bindings array. Slot 0 is left for the root,
        // which is why the slots start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.pdfView, 2);
        sViewsWithIds.put(R.id.load_view, 3);
        sViewsWithIds.put(R.id.save_hint, 4);
    }

    public ActivityPdfPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root ConstraintLayout at 0 and the four views listed in sViewsWithIds at
        // 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPdfPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index for each cast must match the slot given in sViewsWithIds; for example
        // load_view sits at 3 and pdfView at 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.solteza.base.widget.QMUILoadingView) bindings[3]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag on the root container after mapping. setRootTag then stores this binding
        // on the root view.
        this.content.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting a single bit is enough to make hasPendingBindings return true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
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
        // Returns true for every id without storing anything, because no variable is read
        // anywhere.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so running the bindings is only a matter of resetting the
            // dirty state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
