/*
 * Lets the user pick a kilometre range and a weight range from a bottom-sheet list, then opens
 * DeliveryCostSettingDetailActivity with the two chosen codes. Tapping either set button records
 * in type which range is being chosen and asks the presenter for the template list.
 * showSelectBottomDialog shows a list, and the picked option is written to whichever range type
 * names. Chosen codes live as view tags, and both the next-button check and the outgoing intent
 * read them. The activity is registered with EventBus from initViews to onDestroy and closes
 * itself when a DeliveryCostChangeEvent arrives.
 */
package com.lzx.zwfh.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.solteza.base.view.activity.BaseTitleActivity;
import com.solteza.base.view.dialog.BottomDialog;
import com.lzx.zwfh.R;
import com.lzx.zwfh.databinding.ActivityDeliveryCostSettingBinding;
import com.lzx.zwfh.entity.DeliveryCostTemplateBean;
import com.lzx.zwfh.entity.OptionBean;
import com.lzx.zwfh.event.DeliveryCostChangeEvent;
import com.lzx.zwfh.presenter.DeliveryCostSettingPresenter;
import com.lzx.zwfh.view.adapter.SimpleRoundOptionAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeliveryCostSettingActivity extends BaseTitleActivity<DeliveryCostSettingPresenter> {

    private ActivityDeliveryCostSettingBinding viewBinding;
    /**
     * Built on the first showSelectBottomDialog call and reused afterwards, together with
     * mSimpleOptionAdapter.
     */
    private BottomDialog selectBottomDialog;
    private SimpleRoundOptionAdapter mSimpleOptionAdapter;

    @Override
    protected View getContentView(ViewGroup parent) {
        viewBinding = ActivityDeliveryCostSettingBinding.inflate(getLayoutInflater(), parent, true);
        return viewBinding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Undone in onDestroy; onDeliveryCostChangeEvent only receives events while this
        // registration holds.
        EventBus.getDefault().register(this);
        setSwipeBackEnable(false);
        setLeftIon(R.drawable.title_back_icon);
        setTitle("派费设置", Gravity.CENTER_HORIZONTAL);
        mPresenter = new DeliveryCostSettingPresenter(this);
    }

    @OnClick({R.id.title_back_btn, R.id.btn_set_kilometers, R.id.btn_set_weight, R.id.btn_next})
    void onClicked(View view) {
        switch(view.getId()) {
            case R.id.title_back_btn:
                finish();
                break;
            case R.id.btn_set_kilometers:
                // type has to be set before the list is shown, because the item click handler
                // reads it at click time to decide which field gets the choice.
                type = 1;
                mPresenter.getDeliveryCostTemplate(type);
                break;
            case R.id.btn_set_weight:
                type = 2;
                mPresenter.getDeliveryCostTemplate(type);
                break;
            case R.id.btn_next:
                // The tag, not the visible text, marks a made choice; it is only set from the
                // option's code in the item click handler.
                if (viewBinding.tvKilometreRange.getTag() == null) {
                    showToast("请选择公里区间");
                    return;
                }
                if (viewBinding.tvWeightRange.getTag() == null) {
                    showToast("请重量公里区间");
                    return;
                }
                Intent intent = new Intent(this, DeliveryCostSettingDetailActivity.class);
                // "mid" carries the kilometre code and "vid" the weight code; the detail screen
                // uses them when it gets no "id" extra.
                intent.putExtra("mid", viewBinding.tvKilometreRange.getTag().toString());
                intent.putExtra("vid", viewBinding.tvWeightRange.getTag().toString());
                startActivity(intent);
                break;
            default:
                break;

        }
    }

    /**
     * Shared by onClicked and the sheet's item listener: 1 targets the kilometre field, 2 the
     * weight field, and any other value changes neither.
     */
    private int type;

    /**
     * Because the listener reads type when an item is clicked, not when the sheet is built, one
     * sheet serves both ranges; later calls only replace the adapter data and show it again.
     */
    public void showSelectBottomDialog(List<DeliveryCostTemplateBean> list) {
        if (selectBottomDialog == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.bottom_round_dialog_cancel_recycle_view, null);
            RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
            view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // selectBottomDialog is assigned below, before the sheet can be shown, so it
                    // is set by the time a click arrives.
                    selectBottomDialog.dismiss();
                }
            });
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            mSimpleOptionAdapter = new SimpleRoundOptionAdapter(this);
            recyclerView.setAdapter(mSimpleOptionAdapter);
            mSimpleOptionAdapter.setOnItemClickListener(new SimpleRoundOptionAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(OptionBean optionBean) {
                    selectBottomDialog.dismiss();
                    switch (type) {
                        case 1:
                            viewBinding.tvKilometreRange.setText(optionBean.getName());
                            viewBinding.tvKilometreRange.setTag(optionBean.getCode());
                            break;
                        case 2:
                            viewBinding.tvWeightRange.setText(optionBean.getName());
                            viewBinding.tvWeightRange.setTag(optionBean.getCode());
                            break;
                    }
                    // Choices are never cleared here, so once both tags are set Next stays
                    // enabled; e.g. after picking only a kilometre range it stays disabled.
                    if (viewBinding.tvKilometreRange.getTag() != null && viewBinding.tvWeightRange.getTag() != null) {
                        viewBinding.btnNext.setEnabled(true);
                    } else {
                        viewBinding.btnNext.setEnabled(false);
                    }
                }
            });
            selectBottomDialog = new BottomDialog(this, view, 0.0F);
        }
        mSimpleOptionAdapter.setData(list);
        selectBottomDialog.show();
    }

    /**
     * MAIN delivery runs finish() on the UI thread whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeliveryCostChangeEvent(DeliveryCostChangeEvent deliveryCostChangeEvent) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops events reaching an activity that is being
        // torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
