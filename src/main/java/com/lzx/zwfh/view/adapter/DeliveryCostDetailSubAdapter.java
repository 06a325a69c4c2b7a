package com.lzx.zwfh.view.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzx.zwfh.R;
import com.lzx.zwfh.entity.RangeWeightsBean;

import java.util.List;

/**
 * Inner adapter for one mileage range's weight rows, with three EditTexts per row for first
 * weight, first fee and extend fee. Each field carries its RangeWeightsBean as a tag. On focus,
 * one shared TextWatcher is attached to that field, and it records which bean and which field id
 * are being edited. afterTextChanged writes the text into the matching setter and tells the
 * listener. Because only the focused field has the watcher, setText during binding does not
 * trigger bean writes.
 */
public class DeliveryCostDetailSubAdapter extends BaseQuickAdapter<RangeWeightsBean, BaseViewHolder> {
    public DeliveryCostDetailSubAdapter(int layoutResId, List<RangeWeightsBean> data, boolean editAble) {
        super(layoutResId, data);
        this.editAble = editAble;
    }

    private boolean editAble;

    @Override
    protected void convert(BaseViewHolder helper, RangeWeightsBean item) {
        helper.setText(R.id.tv_interval_left, item.getDescribe());

        EditText edit_least_weight = helper.getView(R.id.edit_least_weight);
        EditText edit_least_fee = helper.getView(R.id.edit_least_fee);
        EditText edit_continued_weight_fee = helper.getView(R.id.edit_continued_weight_fee);

        // The editable flag given to the constructor controls all three fields; the flag can't
        // change later, so the outer adapter builds a new instance to change it.
        edit_least_weight.setEnabled(editAble);
        edit_least_fee.setEnabled(editAble);
        edit_continued_weight_fee.setEnabled(editAble);

        edit_least_weight.setText(item.getFirstWeight());
        // The tag links the field to its bean, so the focus listener can find the right bean even
        // after the view is recycled.
        edit_least_weight.setTag(item);
        edit_least_weight.setOnFocusChangeListener(mOnFocusChangeListener);

        edit_least_fee.setText(item.getFirstFee());
        edit_least_fee.setTag(item);
        edit_least_fee.setOnFocusChangeListener(mOnFocusChangeListener);

        edit_continued_weight_fee.setText(item.getExtendFee());
        edit_continued_weight_fee.setTag(item);
        edit_continued_weight_fee.setOnFocusChangeListener(mOnFocusChangeListener);
    }

    /**
     * On gaining focus, the field becomes the current edit target and gets the watcher; on losing
     * focus, the watcher is removed, so at most the focused field is being watched at any time.
     */
    private View.OnFocusChangeListener mOnFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                currentEditRangeWeightsBean = (RangeWeightsBean) v.getTag();
                currentEditId = v.getId();
                ((EditText) v).addTextChangedListener(mTextWatcher);
            } else {
                ((EditText) v).removeTextChangedListener(mTextWatcher);
            }
        }
    };
    /**
     * Shared state set by the focus listener and read by the watcher; it is valid only while some
     * field has focus.
     */
    private RangeWeightsBean currentEditRangeWeightsBean;
    private int currentEditId;

    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Text goes into the bean only when a listener is set; without one, typing changes the
            // field but not the data.
            if (mOnItemEditChangeListener != null) {
                // The view id picks which setter gets the text, for example typing "5" in
                // edit_least_fee calls setFirstFee("5").
                switch (currentEditId) {
                    case R.id.edit_least_weight:
                        currentEditRangeWeightsBean.setFirstWeight(s.toString());
                        break;
                    case R.id.edit_least_fee:
                        currentEditRangeWeightsBean.setFirstFee(s.toString());
                        break;
                    case R.id.edit_continued_weight_fee:
                        currentEditRangeWeightsBean.setExtendFee(s.toString());
                        break;
                    default:
                        break;
                }
                mOnItemEditChangeListener.onChange();
            }
        }
    };

    private OnItemEditChangeListener mOnItemEditChangeListener;

    public void setOnItemEditChangeListener(OnItemEditChangeListener onItemEditChangeListener) {
        mOnItemEditChangeListener = onItemEditChangeListener;
    }

    /**
     * Callback with no arguments; receivers read the changed values from the shared beans.
     */
    public interface OnItemEditChangeListener {
        void onChange();
    }
}
