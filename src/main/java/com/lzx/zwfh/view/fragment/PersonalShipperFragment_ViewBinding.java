/*
 * Connects the OCR button and the submit button in PersonalShipperFragment's layout to its
 * onClicked method; unbind detaches both listeners and drops the fragment reference.
 */
package com.lzx.zwfh.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lzx.zwfh.R;

public class PersonalShipperFragment_ViewBinding implements Unbinder {
    private PersonalShipperFragment target;

    private View view2131296463;
    private View view2131296527;

    public PersonalShipperFragment_ViewBinding(final PersonalShipperFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the view is not in the layout; the string only describes the
        // binding in that error.
        view = Utils.findRequiredView(source, R.id.btn_orc_id_card, "method 'onClicked'");
        view2131296463 = view;
        // The debouncing listener ignores a second click that arrives before the first has been
        // handled, so a quick double tap calls onClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClicked'");
        view2131296527 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind call fails here instead of dereferencing views that were already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view2131296463.setOnClickListener(null);
        view2131296463 = null;
        view2131296527.setOnClickListener(null);
        view2131296527 = null;
    }
}
