/*
 * Connects the back button, the title's right button and the save button of
 * DeliveryCostSettingDetailActivity to its onClicked method, each through a
 * DebouncingOnClickListener that filters rapid repeat taps. The three views are kept in fields so
 * that unbind can remove their listeners and drop the references to the activity.
 */
package com.lzx.zwfh.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solteza.base.view.activity.BaseTitleActivity_ViewBinding;
import com.lzx.zwfh.R;

public class DeliveryCostSettingDetailActivity_ViewBinding extends BaseTitleActivity_ViewBinding {

    private DeliveryCostSettingDetailActivity target;

    private View view7f0903e9;

    private View view7f0903ed;

    private View view7f0900ed;

    /**
     * Searches the ids across the window's decor view.
     */
    public DeliveryCostSettingDetailActivity_ViewBinding(DeliveryCostSettingDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DeliveryCostSettingDetailActivity_ViewBinding(final DeliveryCostSettingDetailActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws if the id is not in source; the string names the method in that
        // error message.
        view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
        view7f0903e9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_right_btn, "method 'onClicked'");
        view7f0903ed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClicked'");
        view7f0900ed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind call throws here, because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view7f0903e9.setOnClickListener(null);
        view7f0903e9 = null;
        view7f0903ed.setOnClickListener(null);
        view7f0903ed = null;
        view7f0900ed.setOnClickListener(null);
        view7f0900ed = null;

        // The base class is unbound only after this class has cleared its own listeners.
        super.unbind();
    }
}
