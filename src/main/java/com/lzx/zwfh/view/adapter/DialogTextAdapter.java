/*
 * Adapter for option lists shown in dialogs. Each row shows an option's name and keeps its code as
 * the text view's tag. The row's background is chosen from its position so that the list has
 * rounded top and bottom corners.
 */
package com.lzx.zwfh.view.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzx.zwfh.R;
import com.lzx.zwfh.entity.OptionBean;

import java.util.List;

public class DialogTextAdapter extends BaseQuickAdapter<OptionBean, BaseViewHolder> {
    public DialogTextAdapter(int layoutResId, List<? extends OptionBean> list) {
        // The unchecked cast lets lists of any OptionBean subtype be passed in; generics are
        // erased at runtime, so the cast itself never fails.
        super(layoutResId, (List<OptionBean>) list);
    }

    @Override
    protected void convert(BaseViewHolder helper, OptionBean item) {
        TextView textView = helper.getView(R.id.dialog_text_item);
        textView.setText(item.getName());
        // Click handlers can read the option's code from the tag instead of parsing the visible
        // name.
        textView.setTag(item.getCode());

        // With a single item, position 0 is matched first, so that item gets only the top-rounded
        // background.
        if (helper.getAdapterPosition() == 0) {
            helper.itemView.setBackgroundResource(R.drawable.btn_transparent_top_5dp_round);
        } else if (helper.getAdapterPosition() == getData().size() - 1) {
            helper.itemView.setBackgroundResource(R.drawable.btn_transparent_bottom_5dp_round);
        } else {
            helper.itemView.setBackgroundResource(R.drawable.btn_transparent);
        }
    }
}
