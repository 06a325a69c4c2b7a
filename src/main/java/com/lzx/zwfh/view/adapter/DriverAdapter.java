/*
 * Fills one driver row with a rating, an avatar, a name and a vehicle model, and joins the names
 * of every line the driver serves into one text.
 */
package com.lzx.zwfh.view.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteza.base.utils.ImageLoader;
import com.solteza.base.widget.FloatStar;
import com.solteza.base.widget.refreshload.RefreshLoadAdapter;
import com.lzx.zwfh.R;
import com.lzx.zwfh.entity.DriverBean;
import com.lzx.zwfh.entity.LineBean;

import java.util.List;

public class DriverAdapter extends RefreshLoadAdapter<DriverBean, BaseViewHolder> {
    public DriverAdapter(Context context, int layoutResId, List<DriverBean> data) {
        super(context, layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DriverBean e, int position) {
        FloatStar floatStar = helper.getView(R.id.float_rating_bar);
        // The rating widget takes the score as it is, and the avatar is loaded into its view by
        // the image helper using the adapter's context.
        floatStar.setMark(e.getScore());

        ImageView ivAvatar = helper.getView(R.id.iv_avatar);
        ImageLoader.loadAvatarImageIntoView(getContext(), e.getAvatar(), ivAvatar);
        helper.setText(R.id.tv_driver_name, e.getName());
        helper.setText(R.id.tv_vehicle_model, e.getAllowedCarVehicle());

        StringBuilder sb = new StringBuilder();
        // A driver without lines, or with an empty list, gets an empty string, so a recycled row
        // keeps no earlier driver's lines.
        if (e.getLines() != null) {
            // Each line name is followed by one space, so lines A and B give "A B " with a
            // trailing space.
            for (LineBean lineBean : e.getLines()) {
                sb.append(lineBean.getLineName()).append(" ");
            }
        }
        helper.setText(R.id.tv_line_name, sb.toString());
    }
}
