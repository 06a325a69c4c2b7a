/*
 * Shows a list of OptionBean entries as single-line text rows and reports a tap as the tapped
 * bean. setData swaps the list and redraws every row. Each row holder gets one click listener when
 * it is created. onBindViewHolder stores the current bean as the row view's tag, so that listener
 * always reads the bean the recycled row shows now. The outer listener can be set or replaced at
 * any time, since it is read on each click.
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
 * 简单的选项适配器
 */
public class SimpleOptionAdapter extends RecyclerView.Adapter {
    private LayoutInflater mLayoutInflater;
    private List<? extends OptionBean> datas;
    private int checkPosition = -1;

    private OnItemClickListener mOnItemClickListener;

    public SimpleOptionAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * The list is kept by reference; a null list yields zero rows through getItemCount.
     */
    public void setData(List<? extends OptionBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        ItemHolder itemHolder = new ItemHolder(mLayoutInflater.inflate(R.layout.item_smiple_option, parent, false));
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
        ItemHolder itemHolder = (ItemHolder) holder;
        itemHolder.content.setText(datas.get(position).getName());
        // The tag must be refreshed on every bind, because the click listener was attached once
        // and reads only this tag.
        itemHolder.itemView.setTag(datas.get(position));
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.content)
        TextView content;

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
