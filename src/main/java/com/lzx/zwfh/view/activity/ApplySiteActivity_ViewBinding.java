/*
 * Connects ApplySiteActivity's back, select-address and submit views to its onClicked method, and
 * detaches them again on unbind. The view fields keep references so that unbind can remove each
 * listener, and unbind may run only once.
 */
package com.lzx.zwfh.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solteza.base.view.activity.BaseTitleActivity_ViewBinding;
import com.lzx.zwfh.R;

public class ApplySiteActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
    private ApplySiteActivity target;

    private View view7f0903e9;

    private View view7f0900f0;

    private View view7f09010f;

    public ApplySiteActivity_ViewBinding(ApplySiteActivity target) {
        // Without an explicit source, views are looked up in the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ApplySiteActivity_ViewBinding(final ApplySiteActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source; the description names onClicked
        // in that message.
        view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
        view7f0903e9 = view;
        // DebouncingOnClickListener ignores further clicks until its re-enable task runs on the
        // main thread, so a quick double tap reaches onClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_select_address, "method 'onClicked'");
        view7f0900f0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClicked'");
        view7f09010f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws instead of repeating. target is cleared first so the activity is
        // no longer referenced.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each listener is removed before its reference is dropped, so the views stop calling into
        // the activity.
        view7f0903e9.setOnClickListener(null);
        view7f0903e9 = null;
        view7f0900f0.setOnClickListener(null);
        view7f0900f0 = null;
        view7f09010f.setOnClickListener(null);
        view7f09010f = null;

        super.unbind();
    }
}
