/*
 * Edits the promotion of a single line passed in the "line" extra. The switch and the ratio field
 * start from that bean, and confirming sends the ratio, an on/off flag and the line id to the
 * presenter. With no bean, the views keep their layout defaults.
 */
package com.lzx.zwfh.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.solteza.base.view.activity.BaseTitleActivity;
import com.lzx.zwfh.R;
import com.lzx.zwfh.databinding.ActivityLinePromoteBinding;
import com.lzx.zwfh.entity.LineBean;
import com.lzx.zwfh.presenter.LinePromotePresenter;

public class LinePromoteActivity extends BaseTitleActivity<LinePromotePresenter> {

    private ActivityLinePromoteBinding viewBinding;

    /**
     * Parcelable bean from the caller; null when the extra is absent.
     */
    private LineBean mLineBean;

    @Override
    protected View getContentView(ViewGroup parent) {
        viewBinding = ActivityLinePromoteBinding.inflate(getLayoutInflater(), parent, true);
        return viewBinding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setSwipeBackEnable(false);
        setLeftIon(R.drawable.title_back_icon);
        setTitle("专线促销", TITLE_ALIGN_CENTER);

        mLineBean = getIntent().getParcelableExtra("line");
        // Created after the bean is read; setData does not use it.
        mPresenter = new LinePromotePresenter(this);

        setData();
    }

    private void setData() {
        if (mLineBean == null) {
            return;
        }

        viewBinding.switchPromote.setChecked(mLineBean.isDiscountState());
        viewBinding.tvStartPlace.setText(mLineBean.getStartName());
        viewBinding.tvEndPlace.setText(mLineBean.getEndName());
        viewBinding.tvLineNo.setText(mLineBean.getLineNo());
        // The discount text fills both the editable ratio field and the ratio label.
        viewBinding.editPromoteRatio.setText(mLineBean.getDiscount());
        viewBinding.tvRatio.setText(mLineBean.getDiscount());
    }

    @OnClick({R.id.title_back_btn, R.id.btn_confirm})
    void onClicked(View v) {
        int id = v.getId();
        if (id == R.id.title_back_btn) {
            finish();
        } else if (id == R.id.btn_confirm) {
            submit();
        }
    }

    private void submit() {
        String discount = null;
        // The text can be null, so discount can stay null. When promotion is off, it is sent as it
        // is.
        if (viewBinding.editPromoteRatio.getText() != null) {
            discount = viewBinding.editPromoteRatio.getText().toString().trim();
        }
        // A ratio is required only while promotion is on. Text that is blank after trimming counts
        // as missing.
        if (viewBinding.switchPromote.isChecked() && TextUtils.isEmpty(discount)) {
            showToast("请输入促销比例");
            return;
        }
        // The promotion state goes to the presenter as 1 for on and 0 for off.
        int discountState = viewBinding.switchPromote.isChecked() ? 1 : 0;
        mPresenter.linePromote(discount, discountState, mLineBean.getId());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
