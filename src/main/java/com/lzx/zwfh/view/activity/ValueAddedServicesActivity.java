/*
 * Edits an order's value-added services (the return-receipt flag, the collection refund type and a
 * free-text remark) on a ValueAddedServicesBean taken from the "data" extra, then returns the
 * edited bean under the same key with RESULT_OK. initViews fills the controls from that bean, or
 * from a new one, picks the remark-only or value-added layout from bizType, and asks
 * DictParamsPresenter for label lists. Each answer arrives in onGetDictParamsSuccess and fills one
 * of three flow-laid label lists, where tapping a label appends it to the remark. The collection
 * type is edited in a CollectionPopup that shares the same bean, and the remark text is copied
 * into the bean only on continue.
 */
package com.lzx.zwfh.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.solteza.base.view.activity.BaseTitleActivity;
import com.solteza.base.view.dialog.BottomDialog;
import com.solteza.base.widget.FlowLayoutManager;
import com.lxj.xpopup.XPopup;
import com.lzx.zwfh.R;
import com.lzx.zwfh.contract.DictParamsContractIView;
import com.lzx.zwfh.databinding.ActivityValueAddedServicesBinding;
import com.lzx.zwfh.entity.DictBean;
import com.lzx.zwfh.entity.ValueAddedServicesBean;
import com.lzx.zwfh.presenter.DictParamsPresenter;
import com.lzx.zwfh.presenter.SiteSettingPresenter;
import com.lzx.zwfh.view.adapter.LabelAdapter;
import com.lzx.zwfh.view.dialog.CollectionPopup;

import java.util.List;

public class ValueAddedServicesActivity extends BaseTitleActivity<SiteSettingPresenter> implements DictParamsContractIView {
    private ActivityValueAddedServicesBinding viewBinding;
    private CollectionPopup mCollectionPopup;
    private BottomDialog mCollectionTypeBottomDialog;
    private DictParamsPresenter mDictParamsPresenter;
    private ValueAddedServicesBean mValueAddedServicesBean;
    /**
     * Defaults to true, matching the extra's default; outside bizType 2 it selects the receipt
     * label and hint text.
     */
    private boolean isShowCollection = true;
    /**
     * 2 selects the remark-only layout; any other value, including the default 0, selects the
     * value-added layout.
     */
    private int bizType;
    private EditText editCollectionAmount;

    @Override
    protected View getContentView(ViewGroup parent) {
        viewBinding = ActivityValueAddedServicesBinding.inflate(getLayoutInflater(), parent, true);
        return viewBinding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        //设置不可滑动返回
        setSwipeBackEnable(false);

        setLeftIon(R.drawable.title_back_icon);

        // All three inputs come from the launching intent; the bean is the one returned on
        // continue.
        mValueAddedServicesBean = getIntent().getParcelableExtra("data");
        isShowCollection = getIntent().getBooleanExtra("isShowCollection", true);
        bizType = getIntent().getIntExtra("bizType", 0);
        if (mValueAddedServicesBean != null) {
            viewBinding.switchNeedSendBack.setChecked(mValueAddedServicesBean.isReturnWaybill());
            // Only types 0 and 3 have labels here; any other value leaves the collection type text
            // as the layout sets it.
            switch (mValueAddedServicesBean.getType()) {
                case 0://当日退（默认）
                    viewBinding.tvCollectionType.setText("当日退");
                    break;
                case 3://三日退
                    viewBinding.tvCollectionType.setText("三日退");
                    break;
            }

            viewBinding.editRemark.setText(mValueAddedServicesBean.getRemark());
        } else {
            // A fresh bean lets the click handlers and popup write into it without null checks.
            mValueAddedServicesBean = new ValueAddedServicesBean();
        }
        mDictParamsPresenter = new DictParamsPresenter(this);
        //备注
        mDictParamsPresenter.getDictParams("vas_remarks");
        if (bizType == 2) {
            setTitle("备注", TITLE_ALIGN_CENTER);
            // Remark-only mode hides the receipt switch and its divider line.
            viewBinding.receiptSwitchLayout.setVisibility(View.GONE);
            viewBinding.receiptSwitchLine.setVisibility(View.GONE);
            viewBinding.tvHint.setVisibility(View.VISIBLE);
            viewBinding.tvHint.setText("产生的邮寄费用由发货方承担");
            //装卸备注
            mDictParamsPresenter.getDictParams("stevedore_remarks");
            //时间备注
            mDictParamsPresenter.getDictParams("time_remarks");
        } else {
            setTitle("增值服务", TITLE_ALIGN_CENTER);
            viewBinding.receiptSwitchLayout.setVisibility(View.VISIBLE);
            viewBinding.receiptSwitchLine.setVisibility(View.VISIBLE);
            // Both branches show the hint; isShowCollection changes only the receipt label and the
            // hint text.
            if (isShowCollection) {
                viewBinding.tvReceiptLabel.setText("原回单回寄");
                viewBinding.tvHint.setText("产生的邮寄费用由发货方承担");
                viewBinding.tvHint.setVisibility(View.VISIBLE);
            } else {
                viewBinding.tvReceiptLabel.setText("进仓单回寄");
                viewBinding.tvHint.setVisibility(View.VISIBLE);
                viewBinding.tvHint.setText("注意：其他费用由货主和进仓司机协商确定（服务费等）");
            }
        }
    }

    @OnClick({R.id.title_back_btn, R.id.btn_collection_type, R.id.switch_need_send_back, R.id.btn_continue})
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_btn:
                finish();
                break;

            case R.id.btn_collection_type://代收类型
                showCollectionType();
                break;

            case R.id.switch_need_send_back://回单回寄
                // The switch state is copied on every tap because continue does not read the
                // switch again.
                mValueAddedServicesBean.setReturnWaybill(viewBinding.switchNeedSendBack.isChecked());
                break;

            case R.id.btn_continue:
                // A null text becomes an empty remark; otherwise surrounding spaces are trimmed,
                // so "  fragile " is stored as "fragile".
                String remark = (viewBinding.editRemark.getText() == null) ? "" : viewBinding.editRemark.getText().toString().trim();
                mValueAddedServicesBean.setRemark(remark);
                Intent intent = new Intent();
                intent.putExtra("data", mValueAddedServicesBean);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    /**
     * Builds the popup on the first call only, so the fee and maximum extras are read once; each
     * fee gets a "%" suffix, so "0.5" is shown as "0.5%".
     */
    public void showCollectionType() {
        if (mCollectionPopup == null) {
            String oneDayFee = getIntent().getStringExtra("oneDayFee") + "%";
            String threeDayFee = getIntent().getStringExtra("threeDayFee") + "%";
            String maxAmount = getIntent().getStringExtra("maximumCollectionAmount");
            // The popup receives the same bean instance, so its edits land in
            // mValueAddedServicesBean; onConfirm only re-reads the type to refresh the label.
            mCollectionPopup = new CollectionPopup(this, mValueAddedServicesBean, oneDayFee, threeDayFee, maxAmount);
            mCollectionPopup.setDialogClickListener(new CollectionPopup.DialogClickListener() {
                @Override
                public void onConfirm() {
                    switch (mValueAddedServicesBean.getType()) {
                        case 0://当日退（默认）
                            viewBinding.tvCollectionType.setText("当日退");
                            break;
                        case 3://三日退
                            viewBinding.tvCollectionType.setText("三日退");
                            break;
                    }
                    mCollectionPopup.dismiss();
                }
            });
            // The builder result is discarded; show is called on mCollectionPopup directly.
            new XPopup.Builder(this)
                    .enableDrag(false)
                    .asCustom(mCollectionPopup);
        }
        mCollectionPopup.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onGetDictParamsSuccess(String key, List<DictBean> dictBeans) {
        // Keys match the names passed to getDictParams; any other key is ignored.
        switch (key) {
            case "vas_remarks":
                LabelAdapter adapter1 = new LabelAdapter(R.layout.item_label, dictBeans, false);
                adapter1.setOnSelectedListener(new LabelAdapter.OnSelectedListener() {
                    @Override
                    public void onSelected(String label) {
                        // A full-width comma goes between entries only when the remark already has
                        // text: "A" plus label "B" gives "A，B", while an empty remark gives just
                        // "B".
                        String separator = TextUtils.isEmpty(viewBinding.editRemark.getText()) ? "" : "，";
                        viewBinding.editRemark.setText(viewBinding.editRemark.getText() + separator + label);
                    }
                });
                viewBinding.labelRecyclerView1.setAdapter(adapter1);

                // Labels wrap into rows with 10dp of spacing both across and down.
                FlowLayoutManager flowLayoutManager1 = new FlowLayoutManager(this, true);
                //设置子控件的间距
                flowLayoutManager1.setMarginHorizontal(getResources().getDimensionPixelSize(R.dimen.dp_10));
                flowLayoutManager1.setMarginVertical(getResources().getDimensionPixelSize(R.dimen.dp_10));
                viewBinding.labelRecyclerView1.setLayoutManager(flowLayoutManager1);
                break;

            case "stevedore_remarks":
                LabelAdapter adapter2 = new LabelAdapter(R.layout.item_label, dictBeans, false);
                adapter2.setOnSelectedListener(new LabelAdapter.OnSelectedListener() {
                    @Override
                    public void onSelected(String label) {
                        String separator = TextUtils.isEmpty(viewBinding.editRemark.getText()) ? "" : "，";
                        viewBinding.editRemark.setText(viewBinding.editRemark.getText() + separator + label);
                    }
                });
                viewBinding.labelRecyclerView2.setAdapter(adapter2);

                FlowLayoutManager flowLayoutManager2 = new FlowLayoutManager(this, true);
                //设置子控件的间距
                flowLayoutManager2.setMarginHorizontal(getResources().getDimensionPixelSize(R.dimen.dp_10));
                flowLayoutManager2.setMarginVertical(getResources().getDimensionPixelSize(R.dimen.dp_10));
                viewBinding.labelRecyclerView2.setLayoutManager(flowLayoutManager2);
                break;

            case "time_remarks":
                LabelAdapter adapter3 = new LabelAdapter(R.layout.item_label, dictBeans, false);
                adapter3.setOnSelectedListener(new LabelAdapter.OnSelectedListener() {
                    @Override
                    public void onSelected(String label) {
                        String separator = TextUtils.isEmpty(viewBinding.editRemark.getText()) ? "" : "，";
                        viewBinding.editRemark.setText(viewBinding.editRemark.getText() + separator + label);
                    }
                });
                // The time labels also append through an item click listener, which takes the
                // label from the adapter's data at the tapped position.
                adapter3.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        String separator = TextUtils.isEmpty(viewBinding.editRemark.getText()) ? "" : "，";
                        viewBinding.editRemark.setText(viewBinding.editRemark.getText() + separator + adapter3.getData().get(position).getLabel());
                    }
                });
                viewBinding.labelRecyclerView3.setAdapter(adapter3);

                FlowLayoutManager flowLayoutManager3 = new FlowLayoutManager(this, true);
                //设置子控件的间距
                flowLayoutManager3.setMarginHorizontal(getResources().getDimensionPixelSize(R.dimen.dp_10));
                flowLayoutManager3.setMarginVertical(getResources().getDimensionPixelSize(R.dimen.dp_10));
                viewBinding.labelRecyclerView3.setLayoutManager(flowLayoutManager3);
                break;
        }
    }

    /**
     * Failures are ignored, so the affected label list simply gets no adapter.
     */
    @Override
    public void onGetDictParamsFailed(String msg) {

    }
}
