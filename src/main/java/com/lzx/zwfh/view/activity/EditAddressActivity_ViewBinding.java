/*
 * Connects the activity's five click targets to its onClicked method and detaches them on unbind.
 * Each view is looked up once in the given root and kept in a field so that unbind can clear its
 * listener. Clicks go through DebouncingOnClickListener, which drops repeated clicks arriving in
 * quick succession, so a fast double tap on save reaches onClicked only once.
 */
package com.lzx.zwfh.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solteza.base.view.activity.BaseTitleActivity_ViewBinding;
import com.lzx.zwfh.R;

public class EditAddressActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
    private EditAddressActivity target;

    private View titleBackBtnView;
    private View btnRecognizeView;
    private View btnSelectContactNameView;
    private View btnSelectLocationView;
    private View btnSaveView;

    /**
     * Binds against the activity's whole decor view.
     */
    public EditAddressActivity_ViewBinding(EditAddressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EditAddressActivity_ViewBinding(final EditAddressActivity target, View source) {
        // The base class binds its own views first.
        super(target, source);
        this.target = target;

        View view;
        // The description string names the binding in the error thrown when the id is missing from
        // the layout.
        view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
        titleBackBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_recognize, "method 'onClicked'");
        btnRecognizeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_select_contact_name, "method 'onClicked'");
        btnSelectContactNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_select_location, "method 'onClicked'");
        btnSelectLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClicked'");
        btnSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws; target is cleared first so that any later call fails at once.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
        titleBackBtnView.setOnClickListener(null);
        titleBackBtnView = null;
        btnRecognizeView.setOnClickListener(null);
        btnRecognizeView = null;
        btnSelectContactNameView.setOnClickListener(null);
        btnSelectContactNameView = null;
        btnSelectLocationView.setOnClickListener(null);
        btnSelectLocationView = null;
        btnSaveView.setOnClickListener(null);
        btnSaveView = null;
        // The base bindings are released after this class's listeners.
        super.unbind();
    }
}
