/*
 * Edits two flags of a single line passed in the "line" extra: whether the line is enabled and
 * whether it auto-accepts. Each switch tap sends the new value to the presenter and then flips the
 * switch back, so the switch keeps showing the old state. setLineEnable and setAutoConfirm then
 * show the value recorded at that tap.
 */
package com.lzx.zwfh.view.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.solteza.base.view.activity.BaseTitleActivity;
import com.lzx.zwfh.R;
import com.lzx.zwfh.databinding.ActivityLineSettingBinding;
import com.lzx.zwfh.entity.LineBean;
import com.lzx.zwfh.presenter.LineSettingPresenter;

public class LineSettingActivity extends BaseTitleActivity<LineSettingPresenter> {

    private ActivityLineSettingBinding viewBinding;
    private LineBean mLineBean;
    /**
     * Values the switches had right after the last tap; setLineEnable and setAutoConfirm show
     * them.
     */
    private boolean lineEnable;
    private boolean autoConfirm;

    @Override
    protected View getContentView(ViewGroup parent) {
        viewBinding = ActivityLineSettingBinding.inflate(getLayoutInflater(), parent, true);
        return viewBinding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setSwipeBackEnable(false);
        setLeftIon(R.drawable.title_back_icon);
        setTitle("专线设置", TITLE_ALIGN_CENTER);

        mLineBean = getIntent().getParcelableExtra("line");

        setData();

        mPresenter = new LineSettingPresenter(this);
    }

    public void setData() {
        if (mLineBean == null) {
            return;
        }

        // A lineState of 1 shows the switch off, and any other value shows it on.
        viewBinding.switchLineEnable.setChecked(mLineBean.getLineState() != 1);
        viewBinding.switchAutoConfirm.setChecked(mLineBean.isAutoAccept());
    }

    @OnClick({R.id.title_back_btn, R.id.switch_line_enable, R.id.switch_auto_confirm})
    void onClicked(View v) {
        int id = v.getId();
        if (id == R.id.title_back_btn) {
            finish();
        } else if (id == R.id.switch_line_enable) {
            // Example: the switch was off (lineState 1). The tap turns it on, so lineEnable is
            // true, state 0 is sent, and the switch is turned back off.
            lineEnable = viewBinding.switchLineEnable.isChecked();
            mPresenter.lineSwitchState(lineEnable ? 0 : 1, mLineBean.getId());
            viewBinding.switchLineEnable.setChecked(!viewBinding.switchLineEnable.isChecked());
        } else if (id == R.id.switch_auto_confirm) {
            autoConfirm = viewBinding.switchAutoConfirm.isChecked();
            // Auto-confirm is sent as 1 for on, which is the opposite coding from the enable
            // state.
            mPresenter.lineSwitchConfirm(autoConfirm ? 1 : 0, mLineBean.getId());
            viewBinding.switchAutoConfirm.setChecked(!viewBinding.switchAutoConfirm.isChecked());
        }
    }

    /**
     * Shows the value saved by the last enable tap.
     */
    public void setLineEnable() {
        viewBinding.switchLineEnable.setChecked(lineEnable);
    }

    /**
     * Shows the value saved by the last auto-confirm tap.
     */
    public void setAutoConfirm() {
        viewBinding.switchAutoConfirm.setChecked(autoConfirm);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
