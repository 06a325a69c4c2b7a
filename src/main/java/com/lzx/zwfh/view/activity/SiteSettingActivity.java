/*
 * Shows and edits a site's basic settings: name, auto-confirm and delivery switches, working hours
 * and the count of payment rules. On start the activity registers with EventBus, shows the user's
 * nickname and asks SiteSettingPresenter for site info; updateSiteInfo takes that result, keeps it
 * in mSiteInfoBean and fills the views. Each switch tap or working-time choice writes into that
 * same bean and sends it back through the presenter via editInfo, so nothing is sent until site
 * info has loaded. A DeliveryCostChangeEvent that is not an edit reloads the site info.
 */
package com.lzx.zwfh.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.solteza.base.view.activity.BaseTitleActivity;
import com.lzx.zwfh.R;
import com.lzx.zwfh.app.MainApplication;
import com.lzx.zwfh.databinding.ActivitySiteSettingBinding;
import com.lzx.zwfh.entity.SiteInfoBean;
import com.lzx.zwfh.event.DeliveryCostChangeEvent;
import com.lzx.zwfh.presenter.SiteSettingPresenter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SiteSettingActivity extends BaseTitleActivity<SiteSettingPresenter> {

    private ActivitySiteSettingBinding viewBinding;
    private OptionsPickerView<String> mOptionsPickerView;
    private List<String> timeData;

    /**
     * Last site info received; null until the presenter delivers it, and shared by every edit
     * path.
     */
    private SiteInfoBean mSiteInfoBean;

    @Override
    protected View getContentView(ViewGroup parent) {
        viewBinding = ActivitySiteSettingBinding.inflate(getLayoutInflater(), parent, true);
        return viewBinding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        setSwipeBackEnable(false);
        setLeftIon(R.drawable.title_back_icon);
        setTitle("基础设置", TITLE_ALIGN_CENTER);
        mPresenter = new SiteSettingPresenter(this);
        // Shown until updateSiteInfo replaces it with the site name.
        viewBinding.tvSiteName.setText(MainApplication.getInstance().mUserBean.getNickName());
        mPresenter.getSiteInfo();
    }

    public void updateSiteInfo(SiteInfoBean data) {
        mSiteInfoBean = data;
        // Null data only clears the stored bean and leaves the views as they were.
        if (data == null) {
            return;
        }
        viewBinding.tvSiteName.setText(data.getName());
        viewBinding.switchAutoConfirm.setChecked(data.isAutoAccept());
        viewBinding.switchDeliverySite.setChecked(data.isDelivery());
        if (!TextUtils.isEmpty(data.getBeginWorkTime()) && !TextUtils.isEmpty(data.getEndWorkTime())) {
            // Both times need at least five characters, e.g. "09:30:00"; substring(0, 5) keeps
            // "09:30", so the label reads like "09:30-18:00".
            viewBinding.tvSiteWorkingTime.setText(data.getBeginWorkTime().substring(0, 5) + "-" + data.getEndWorkTime().substring(0, 5));
        }
        viewBinding.tvPaymentRules.setText(data.getDeliverNum() + "条");
    }

    @OnClick({R.id.title_back_btn, R.id.switch_auto_confirm, R.id.switch_delivery_site, R.id.btn_select_working_time, R.id.btn_site_info, R.id.btn_select_payment_rules})
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_btn:
                //返回
                finish();
                break;
            case R.id.switch_auto_confirm:
                // The switch's current checked state is copied into the bean, then the switch is
                // set back to the opposite state, so the view keeps showing its previous value; in
                // this class only updateSiteInfo sets it from data.
                if (mSiteInfoBean != null) {
                    mSiteInfoBean.setAutoAccept(viewBinding.switchAutoConfirm.isChecked());
                }
                viewBinding.switchAutoConfirm.setChecked(!viewBinding.switchAutoConfirm.isChecked());
                editInfo();
                break;
            case R.id.switch_delivery_site:
                // Same pattern as the auto-confirm switch, for the delivery flag.
                if (mSiteInfoBean != null) {
                    mSiteInfoBean.setDelivery(viewBinding.switchDeliverySite.isChecked());
                }
                viewBinding.switchDeliverySite.setChecked(!viewBinding.switchDeliverySite.isChecked());
                editInfo();
                break;
            case R.id.btn_select_working_time:
                showSelectWorkingTime();
                break;
            case R.id.btn_site_info:
                startActivity(new Intent(this, ApplySiteActivity.class));//跳转修改信息
                break;
            case R.id.btn_select_payment_rules:
                startActivity(new Intent(this, DeliveryCostRulesActivity.class));//跳转派费规则
                break;
            default:
                break;
        }
    }

    private void editInfo() {
        // Without loaded site info there is nothing to send, so the user is told the site info
        // could not be fetched.
        if (mSiteInfoBean == null) {
            showToast("获取网点信息失败");
            return;
        }
        mPresenter.updateSiteInfo(mSiteInfoBean);
    }

    private void showSelectWorkingTime() {
        // The picker and its time list are built once, on first use, and reused afterwards.
        if (mOptionsPickerView == null) {
            timeData = new ArrayList<>();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
            // 48 half-hour steps of 30 * 60 * 1000 = 1,800,000 ms each; index 3 is 5,400,000 ms,
            // 90 minutes after index 0, formatted as HH:mm.
            for (int index = 0; index < 48; index++) {
                timeData.add(simpleDateFormat.format(index * 30 * 60 * 1000));
            }
            mOptionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    if (mSiteInfoBean != null) {
                        // Appending ":00" turns the chosen "HH:mm" into "HH:mm:ss", the form
                        // updateSiteInfo trims back to five characters; the first column gives the
                        // start, the second the end.
                        mSiteInfoBean.setBeginWorkTime(timeData.get(options1) + ":00");
                        mSiteInfoBean.setEndWorkTime(timeData.get(option2) + ":00");
                    }
                    // Runs even when the bean is null, which then shows the failure toast.
                    editInfo();
                }
            })
                    .setCancelText("")
                    .setSubmitText("确定")
                    .setSubCalSize(15)
                    .setLineSpacingMultiplier(2.0f)
                    .setContentTextSize(17)
                    .setItemVisibleCount(8)
                    .setTitleSize(15)
                    .setTitleText("选择工作时间")
                    .setOutSideCancelable(true)
                    .setTitleColor(Color.BLACK)
                    .setSubmitColor(getResources().getColor(R.color.theme_color))
                    .setCancelColor(0xFF666666)
                    .setTitleBgColor(0xFFF8F8F8)
                    .setBgColor(Color.WHITE)
                    .isAlphaGradient(true)
                    .isCenterLabel(false)
                    .isDialog(false)
                    .build();
        }
        // Both columns use the same list and are not linked, so start and end are picked
        // independently.
        mOptionsPickerView.setNPicker(timeData, timeData, null);
        mOptionsPickerView.show();
    }

    /**
     * 调整派费等级
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeliveryCostChangeEvent(DeliveryCostChangeEvent event) {
        // Only events with isEdit false reload the site info, which refreshes the payment rule
        // count.
        if (!event.isEdit) {
            mPresenter.getSiteInfo();//同步派费等级
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initViews so the destroyed activity receives no more
        // events.
        EventBus.getDefault().unregister(this);
    }
}
