/*
 * Wires the four clickable views of DeliveryCostSettingActivity to its onClicked method and
 * releases them again in unbind. Each view is looked up in source and kept in its own field so
 * that unbind can later remove its listener. Each view gets a DebouncingOnClickListener, so rapid
 * repeat taps are filtered before onClicked sees them, and all four share the single onClicked
 * switch.
 */
package com.lzx.zwfh.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solteza.base.view.activity.BaseTitleActivity_ViewBinding;
import com.lzx.zwfh.R;

public class DeliveryCostSettingActivity_ViewBinding extends BaseTitleActivity_ViewBinding {

    private DeliveryCostSettingActivity target;

    private View view7f0903e9;

    private View view7f090108;

    private View view7f090109;

    private View view7f0900cb;

    /**
     * Binds against the window's decor view, so the ids are searched across the whole window.
     */
    public DeliveryCostSettingActivity_ViewBinding(DeliveryCostSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DeliveryCostSettingActivity_ViewBinding(final DeliveryCostSettingActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws if the id is not found; the string names the method in that
        // error message.
        view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
        view7f0903e9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_set_kilometers, "method 'onClicked'");
        view7f090108 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_set_weight, "method 'onClicked'");
        view7f090109 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClicked'");
        view7f0900cb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Nulling target first makes a second unbind call throw here instead of touching cleared
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing each listener drops the references to target held by the anonymous listeners.
        view7f0903e9.setOnClickListener(null);
        view7f0903e9 = null;
        view7f090108.setOnClickListener(null);
        view7f090108 = null;
        view7f090109.setOnClickListener(null);
        view7f090109 = null;
        view7f0900cb.setOnClickListener(null);
        view7f0900cb = null;

        // The base class is unbound last, after this class has cleared its own fields.
        super.unbind();
    }
}
