/*
 * Shows OptionBean entries as a stacked group of text rows with rounded outer corners and divider
 * lines between rows, and reports a tap as the tapped bean. As in the plain option adapter, the
 * click listener attached at row creation reads the bean that onBindViewHolder stored as the row
 * tag. Each row's place in the list picks its background and whether its divider shows.
 */
package com.lzx.zwfh.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzx.zwfh.R;
import com.lzx.zwfh.entity.OptionBean;

import java.util.List;

/**
 * 简单的圆角选项适配器
 */
public class SimpleRoundOptionAdapter extends RecyclerView.Adapter {
    private LayoutInflater mLayoutInflater;
    private List<? extends OptionBean> datas;
    private int checkPosition = -1;

    private OnItemClickListener mOnItemClickListener;

    public SimpleRoundOptionAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
    }

    public void setData(List<? extends OptionBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false; RecyclerView attaches the row.
        ItemHolder itemHolder = new ItemHolder(mLayoutInflater.inflate(R.layout.item_smiple_round_option, parent, false));
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick((OptionBean) v.getTag());
                }
            }
        });
        return itemHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each branch sets both the divider and the background, since a recycled row may carry the
        // styling of another position. With three items, position 0 gets the top-rounded
        // background and a divider, position 1 the plain one and a divider, and position 2 the
        // bottom-rounded one and no divider.
        ItemHolder itemHolder = (ItemHolder) holder;
        if (position == datas.size() - 1) {
            itemHolder.line.setVisibility(View.GONE);
            // A single item is both first and last, so it takes the fully rounded background; the
            // last-item test runs first to catch this case.
            if (datas.size() == 1) {
                itemHolder.content.setBackgroundResource(R.drawable.btn_transparent_6dp_round);
            } else {
                itemHolder.content.setBackgroundResource(R.drawable.btn_transparent_bottom_6dp_round);
            }
        } else if (position == 0 && datas.size() > 1) {
            itemHolder.line.setVisibility(View.VISIBLE);
            itemHolder.content.setBackgroundResource(R.drawable.btn_transparent_top_6dp_round);
        } else {
            itemHolder.line.setVisibility(View.VISIBLE);
            itemHolder.content.setBackgroundResource(R.drawable.btn_transparent);
        }
        itemHolder.content.setText(datas.get(position).getName());
        itemHolder.itemView.setTag(datas.get(position));
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.line)
        View line;

        ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    // 创建一个回调接口
    public interface OnItemClickListener {
        void onItemClick(OptionBean optionBean);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
