/*
 * Fills the four view fields of a SelectCityActivity with views looked up by id, and sets them
 * back to null on unbind.
 */
package com.fenviro.component.city;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.solteza.base.view.activity.BaseTitleActivity_ViewBinding;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.fenviro.component.R;

public class SelectCityActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
    private SelectCityActivity target;

    public SelectCityActivity_ViewBinding(SelectCityActivity target) {
        // The activity window's decor view is the root searched for every view id below.
        this(target, target.getWindow().getDecorView());
    }

    public SelectCityActivity_ViewBinding(SelectCityActivity target, View source) {
        super(target, source);
        this.target = target;

        // Each lookup throws with the quoted field name in its message if the id is absent or the
        // view has a different type.
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
        target.mIndexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'mIndexBar'", IndexBar.class);
        target.mSideBarHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'mSideBarHint'", TextView.class);
        target.mLocationCity = Utils.findRequiredViewAsType(source, R.id.location, "field 'mLocationCity'", TextView.class);
    }

    @Override
    public void unbind() {
        SelectCityActivity target = this.target;
        // The target reference is cleared on the first unbind, so a second call throws here
        // instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecycler = null;
        target.mIndexBar = null;
        target.mSideBarHint = null;
        target.mLocationCity = null;

        // The parent binding's own views are released only after this class's fields.
        super.unbind();
    }
}
