/*
 * Shows image paths as RecyclerView rows, with delete buttons and a trailing add slot when
 * editable. In editable mode the count is the image count plus one add slot until maxCount is
 * reached. Binding shows an image or the add icon by position and tags both views with that
 * position. A single click listener reads the tag to forward taps or remove an image.
 */
package com.lzx.zwfh.view.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solteza.base.app.GlideApp;
import com.lzx.zwfh.R;
import com.lzx.zwfh.app.MainApplication;

import java.util.ArrayList;
import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter {

    private boolean editable;                // 是否可编辑,当编辑状态时会多出最后一个位置
    private int maxCount;
    private List<String> data;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mOnItemClickListener;
    private MyOnClickListener myOnClickListener;
    private int leftMargin;
    private TextView numView;

    /**
     * 可编辑状态
     */
    public ImageAdapter(Context context, List<String> data, int maxCount, TextView numView) {
        // Starts editable with an add slot; numView, if given, shows the image count each time the
        // item count is read.
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.maxCount = maxCount;
        editable = true;
        this.data = data;
        this.numView = numView;
        myOnClickListener = new MyOnClickListener();
        leftMargin = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, MainApplication.getInstance().getResources().getDisplayMetrics()) + 0.5f);
    }
    /**
     * 不可编辑状态
     */
    public ImageAdapter(Context context, List<String> data) {
        // Read-only mode leaves maxCount at 0 and numView null, so a later setEditable(true) never
        // adds an add slot: 3 images with maxCount 0 give 3 items.
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        editable = false;
        this.data = data;
        myOnClickListener = new MyOnClickListener();
        leftMargin = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, MainApplication.getInstance().getResources().getDisplayMetrics()) + 0.5f);
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemHolder holder = new ItemHolder(mLayoutInflater.inflate(R.layout.item_image, parent, false));
        // One listener instance serves every holder; it tells views apart by id and rows by the
        // tag set in onBindViewHolder.
        holder.btnDelete.setOnClickListener(myOnClickListener);
        holder.image.setOnClickListener(myOnClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder h, int position) {
        ItemHolder holder = (ItemHolder) h;

        // Positions below the image count show a loaded image; the position equal to the count is
        // the add slot, which shows the add icon and never a delete button.
        if (data != null && h.getAdapterPosition() < data.size()) {
            GlideApp.with(mContext).load(data.get(position)).into(holder.image);
            holder.btnDelete.setVisibility(editable ? View.VISIBLE : View.GONE);
        } else {
            holder.image.setImageResource(R.drawable.add_image_icon);
            holder.btnDelete.setVisibility(View.GONE);
        }
        // Tags hold the bind-time position; every data change here calls notifyDataSetChanged,
        // which rebinds the rows and refreshes these tags.
        holder.image.setTag(position);
        holder.btnDelete.setTag(position);
    }

    @Override
    public int getItemCount() {
        if (numView != null) {
            numView.setText(data == null ? "0" : (data.size() + ""));
        }
        // With maxCount 9, three images give 4 items, the last being the add slot, while nine give
        // 9 and hide the slot; editable with null data gives 1.
        if (editable && data != null) {
            return data.size() < maxCount ? data.size() + 1 : data.size();
        }
        if (!editable) {
            return data == null ? 0 : data.size();
        }
        return 1;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public List<String> getData() {
        return data;
    }

    /**
     * The list is stored as given, so deletions through the delete button change the caller's list
     * as well.
     */
    public void setData(List<String> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void addData(String filePath) {
        if (data == null) {
            data = new ArrayList<>();
        }
        data.add(filePath);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.btn_delete)
        View btnDelete;

        ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class MyOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.image:
                    if (mOnItemClickListener != null) {
                        // A tap on the add slot also reports its position, which equals the image
                        // count, so the caller can tell it apart from an image.
                        int position = (int) v.getTag();
                        mOnItemClickListener.onItemClick(ImageAdapter.this, v, position);
                    }
                    break;
                case R.id.btn_delete:
                    int position = (int) v.getTag();
                    // Positions at or past the list size, such as the add slot, are ignored.
                    if (position < data.size()) {
                        data.remove(position);
                        notifyDataSetChanged();
                    }
                    break;
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView.Adapter adapter, View view, int position);
    }
}
