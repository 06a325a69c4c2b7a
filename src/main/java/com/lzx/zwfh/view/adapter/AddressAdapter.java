/*
 * List adapter that turns each AddressBean into a row showing the contact's name, the contact's
 * phone number, the address and a default-address tag.
 */
package com.lzx.zwfh.view.adapter;

import android.content.Context;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteza.base.widget.refreshload.RefreshLoadAdapter;
import com.lzx.zwfh.R;
import com.lzx.zwfh.entity.AddressBean;

import java.util.List;

public class AddressAdapter extends RefreshLoadAdapter<AddressBean, BaseViewHolder> {
    public AddressAdapter(Context context, int layoutResId, List<AddressBean> data) {
        super(context, layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean item, int pos) {
        helper.setText(R.id.tv_address_contact_name, item.getName())
                .setText(R.id.tv_address_contact_phone, item.getPhone())
                .setText(R.id.tv_address, item.getAddrMapDesc() + item.getAddrDetail());
        // The tag is hidden (gone) when the address is not the default.
        helper.setGone(R.id.tv_default_tag, !item.isDefalut());
    }
}
