/*
 * Lists invoice mailing addresses with name, phone, postal code and full address, and tags the
 * default one.
 */
package com.lzx.zwfh.view.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteza.base.widget.refreshload.RefreshLoadAdapter;
import com.lzx.zwfh.R;
import com.lzx.zwfh.entity.PostAddressBean;

import java.util.List;

/**
 * description:发票邮寄地址管理
 */
public class PostAddressAdapter extends RefreshLoadAdapter<PostAddressBean, BaseViewHolder> {

    public PostAddressAdapter(Context context, int layoutResId, @Nullable List<PostAddressBean> data) {
        super(context, layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PostAddressBean item, int position) {

        // All spaces are stripped from the area name before the detail is appended, so area "A B
        // C" and detail "D1" give "ABCD1"; an empty area shows the detail alone.
        String address = !TextUtils.isEmpty(item.getAreaName()) ? item.getAreaName().replaceAll(" ","")+item.getAddressDetail() : item.getAddressDetail();


        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_phone, item.getMobile())
                .setText(R.id.tv_post_code, item.getPostCode())
                .setText(R.id.tv_address, address);

        // The default tag is hidden unless the address is flagged as default.
        helper.setGone(R.id.tv_default, !item.isDefaultFlg());
    }
}
