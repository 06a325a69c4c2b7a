/*
 * Connects the detail activity's back button and grab button to its onClicked method. Each
 * required view is looked up in the source view and given a debouncing listener that forwards the
 * clicked view. unbind clears both listeners and references.
 */
package com.lzx.zwfh.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solteza.base.view.activity.BaseTitleActivity_ViewBinding;
import com.lzx.zwfh.R;

public class DeliveryOrderDetailActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
    private DeliveryOrderDetailActivity target;

    private View titleBackBtnView;
    private View btnOrderGrabbingView;

    public DeliveryOrderDetailActivity_ViewBinding(DeliveryOrderDetailActivity target) {
        // The window's decor view is the root, so ids anywhere in the activity layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public DeliveryOrderDetailActivity_ViewBinding(final DeliveryOrderDetailActivity target, View source) {
        // The parent binding binds the base title views first.
        super(target, source);

        this.target = target;

        // findRequiredView throws when the id is missing, naming the bound method in its message.
        titleBackBtnView = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
        // Debouncing drops clicks that arrive in quick succession, so a double tap reaches
        // onClicked once.
        titleBackBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClicked(clickedView);
            }
        });

        btnOrderGrabbingView = Utils.findRequiredView(source, R.id.btn_order_grabbing, "method 'onClicked'");
        btnOrderGrabbingView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // A cleared target marks the bindings as released, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
        titleBackBtnView.setOnClickListener(null);
        titleBackBtnView = null;

        btnOrderGrabbingView.setOnClickListener(null);
        btnOrderGrabbingView = null;
        // The parent's bindings are released last, after this class's own.
        super.unbind();
    }
}
