/*
 * Connects the back button and both switches of LineSettingActivity to its onClicked method, so a
 * tap on a switch reaches onClicked after the switch has already toggled. unbind removes those
 * listeners again.
 */
package com.lzx.zwfh.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solteza.base.view.activity.BaseTitleActivity_ViewBinding;
import com.lzx.zwfh.R;

public class LineSettingActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
    private LineSettingActivity target;

    private View view7f0903e9;
    private View view7f0903a1;
    private View view7f09039d;

    public LineSettingActivity_ViewBinding(LineSettingActivity target) {
        // When no source view is given, the views are looked up in the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public LineSettingActivity_ViewBinding(final LineSettingActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
        // Each found view is kept in a field so that unbind can detach its listener.
        view7f0903e9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.switch_line_enable, "method 'onClicked'");
        view7f0903a1 = view;
        // The debouncing listener filters out rapid repeat taps, so a fast double tap on a switch
        // sends a single request to the presenter.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.switch_auto_confirm, "method 'onClicked'");
        view7f09039d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws, because the first one already cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        // Detaching the listeners and clearing all three fields drops the references to the
        // activity. The parent's bindings are cleared last.
        view7f0903e9.setOnClickListener(null);
        view7f0903e9 = null;
        view7f0903a1.setOnClickListener(null);
        view7f0903a1 = null;
        view7f09039d.setOnClickListener(null);
        view7f09039d = null;

        super.unbind();
    }
}
