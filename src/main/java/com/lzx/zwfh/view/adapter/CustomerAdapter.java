/*
 * List adapter for customers. Each row loads the avatar image through the shared ImageLoader and
 * shows the nickname, mobile number, creation time and historical income.
 */
package com.lzx.zwfh.view.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteza.base.utils.ImageLoader;
import com.solteza.base.widget.refreshload.RefreshLoadAdapter;
import com.lzx.zwfh.R;
import com.lzx.zwfh.entity.UserBean;

import java.util.List;

public class CustomerAdapter extends RefreshLoadAdapter<UserBean, BaseViewHolder> {
    public CustomerAdapter(Context context, int layoutResId, List<UserBean> data) {
        super(context, layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserBean item, int pos) {
        ImageView imageView = helper.getView(R.id.iv_avatar);
        // Loading uses the adapter's context, and the avatar helper is in charge of any
        // placeholder or shape handling.
        ImageLoader.loadAvatarImageIntoView(getContext(), item.getAvatar(), imageView);
        helper.setText(R.id.tv_name, item.getNickName())
                .setText(R.id.tv_mobile, item.getMobile())
                .setText(R.id.tv_time, item.getCreateTime())
                .setText(R.id.tv_history_income, item.getIncome());
    }


}
