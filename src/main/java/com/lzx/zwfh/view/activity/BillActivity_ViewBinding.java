/*
 * Hooks BillActivity's title back button to its onClicked method through a debounced listener, and
 * removes that listener on unbind, which may run only once.
 */
package com.lzx.zwfh.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solteza.base.view.activity.BaseTitleActivity_ViewBinding;
import com.lzx.zwfh.R;

public class BillActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
    private BillActivity target;

    private View view7f0903e9;

    public BillActivity_ViewBinding(BillActivity target) {
        // When no source view is given, views are looked up in the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public BillActivity_ViewBinding(final BillActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
        view7f0903e9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing target first marks the binding as released, so a repeat call throws.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        view7f0903e9.setOnClickListener(null);
        view7f0903e9 = null;

        super.unbind();
    }
}
