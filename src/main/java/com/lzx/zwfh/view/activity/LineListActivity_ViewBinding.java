/*
 * Connects the back and confirm buttons of LineListActivity to its onClicked method and removes
 * those listeners again on unbind.
 */
package com.lzx.zwfh.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solteza.base.view.activity.BaseTitleActivity_ViewBinding;
import com.lzx.zwfh.R;

public class LineListActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
    private LineListActivity target;

    private View view7f0903e9;
    private View view7f0900a9;

    public LineListActivity_ViewBinding(LineListActivity target) {
        // When no source view is given, the buttons are looked up in the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public LineListActivity_ViewBinding(final LineListActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
        // Each found view is kept in a field so that unbind can detach its listener.
        view7f0903e9 = view;
        // The debouncing listener filters out rapid repeat clicks and passes the view to
        // onClicked, which tells the buttons apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClicked'");
        view7f0900a9 = view;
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

        // Detaching the listeners and clearing the fields drops the references to the activity.
        // The parent's bindings are cleared last.
        view7f0903e9.setOnClickListener(null);
        view7f0903e9 = null;
        view7f0900a9.setOnClickListener(null);
        view7f0900a9 = null;

        super.unbind();
    }
}
