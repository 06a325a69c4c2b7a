/*
 * Collects a site application (name, contact person, phone, a district picked from a dialog, and a
 * detailed address) and shows it in an editable or locked state. initViews creates the
 * ApplySitePresenter and asks it for existing site info. setSiteInfo fills the form and applies
 * the record's state. submit validates the fields, copies them onto mSiteInfoBean and hands that
 * object to siteVerify. The district TextView's tag carries the picked area code from the address
 * dialog's listener to submit, and setStatus switches every input between editable and locked.
 */
package com.lzx.zwfh.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.solteza.base.view.activity.BaseTitleActivity;
import com.lzx.zwfh.R;
import com.lzx.zwfh.databinding.ActivityApplySiteBinding;
import com.lzx.zwfh.entity.SiteInfoBean;
import com.lzx.zwfh.presenter.ApplySitePresenter;
import com.solvator.library.bean.AreaBean;
import com.solvator.library.widget.AddressBottomDialog;
import com.solvator.library.widget.OnAddressSelectedListener;

public class ApplySiteActivity extends BaseTitleActivity<ApplySitePresenter> {

    /**
     * Assigned in getContentView; every other method reads it, so they rely on that having run
     * first.
     */
    private ActivityApplySiteBinding viewBinding;
    private static final int SELECT_ADDRESS_REQUEST_CODE = 1;
    /**
     * Holds the loaded record, or null when none came back. submit writes onto this same object,
     * so fields it does not set are sent back unchanged.
     */
    private SiteInfoBean mSiteInfoBean;
    /**
     * Created on first use in showDistrictDialog and reused afterwards, so the listener and
     * styling are applied only once.
     */
    private AddressBottomDialog mAddressBottomDialog;

    @Override
    protected View getContentView(ViewGroup rootContent) {
        // Inflates with attachToParent true, so the layout is already inside rootContent when its
        // root is returned.
        viewBinding = ActivityApplySiteBinding.inflate(getLayoutInflater(),rootContent, true);
        return viewBinding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setSwipeBackEnable(false);
        setLeftIon(R.drawable.title_back_icon);
        setTitle("网点申请",TITLE_ALIGN_CENTER);
        mPresenter = new ApplySitePresenter(this);

        // Needs mPresenter, so it must stay after the line above.
        mPresenter.getSiteInfo();
    }

    /**
     * ApplySiteActivity_ViewBinding binds these three views to this method. Dispatch is by view
     * id, and any other id does nothing.
     */
    @OnClick({R.id.title_back_btn,R.id.btn_select_address,R.id.btn_submit})
    void onClicked(View v){
        switch (v.getId()){
            case R.id.title_back_btn:
                finish();
                break;
            case R.id.btn_select_address:
                showDistrictDialog();
                break;
            case R.id.btn_submit:
                submit();
                break;
        }
    }

    /**
     * Builds the area picker lazily, then shows it. The listener writes both the readable address
     * and the chosen area's code onto tvSiteDistrict.
     */
    private void showDistrictDialog(){
        if (mAddressBottomDialog == null){
            mAddressBottomDialog = new AddressBottomDialog(this, 4);
            mAddressBottomDialog.setOnAddressSelectedListener(new OnAddressSelectedListener() {
                @Override
                public void onAddressSelected(AreaBean province, AreaBean city, AreaBean county, AreaBean street) {
                        // Missing levels become empty strings, so picking only a province and a
                        // city gives the two names joined with no separator.
                        String fullAddress = (province == null ? "" : province.getName())+"" +
                                (city == null ? "" : city.getName())+"" +
                                (county == null ? "" : county.getName())+"" +
                                (street == null ? "" : street.getName());
                    viewBinding.tvSiteDistrict.setText(fullAddress);
                    // Picks the deepest level that was chosen. With street null and county set,
                    // the county's code wins; if all four are null, the tag is cleared to null.
                    AreaBean last = street != null ? street : county != null ? county : city != null ? city : province;
                    viewBinding.tvSiteDistrict.setTag(last == null ? null : last.getCode());
                    if (mAddressBottomDialog != null){
                        mAddressBottomDialog.dismiss();
                    }
                }
            });
            mAddressBottomDialog.setTextSize(15);
            mAddressBottomDialog.setIndicatorBackgroundColor(R.color.theme_color);
            mAddressBottomDialog.setTextSelectedColor(R.color.theme_color);
            mAddressBottomDialog.setTextUnSelectedColor(R.color.color_333333);
        }
        mAddressBottomDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
    private void submit(){
        String siteName = null;
        // Fields are checked in a fixed order: name, contact, phone, district, detail. The first
        // empty one shows a toast and returns, so later fields are not checked and nothing is
        // sent.
        if (viewBinding.editSiteName.getText()!=null)
            siteName = viewBinding.editSiteName.getText().toString().trim();

        if (TextUtils.isEmpty(siteName)){
            showToast("请输入网点名称");
            return;
        }
        String linkman = null;
        if (viewBinding.editContactName.getText() != null)
            linkman = viewBinding.editContactName.getText().toString().trim();

        if (TextUtils.isEmpty(linkman)){
            showToast("请输入联系人");
            return;
        }
        String linkPhone = null;
        if (viewBinding.editContactPhone.getText() != null)
            linkPhone = viewBinding.editContactPhone.getText().toString().trim();

        if (TextUtils.isEmpty(linkPhone)){
            showToast("请输入联系方式");
            return;
        }
        String address = null;
        // The district text is taken untrimmed; in this class it is only set by the dialog
        // listener and by setSiteInfo.
        if (viewBinding.tvSiteDistrict.getText() != null)
            address = viewBinding.tvSiteDistrict.getText().toString();

        if (TextUtils.isEmpty(address)){
            showToast("请选择网点所在地区");
            return;
        }
        String detailAddress = null;
        if (viewBinding.editDetailAddress.getText()!=null)
            detailAddress = viewBinding.editDetailAddress.getText().toString().trim();

        if (TextUtils.isEmpty(detailAddress)){
            showToast("请输入详细地址");
            return;
        }

        // Reuses the loaded record when there is one, so values not set below, such as its state,
        // are kept; otherwise it starts a blank bean.
        if (mSiteInfoBean==null){
            mSiteInfoBean = new SiteInfoBean();
        }
        // the tag is only set when an area is picked in the dialog; otherwise keep the loaded code
        if (viewBinding.tvSiteDistrict.getTag() != null)
            mSiteInfoBean.setAddrCode(viewBinding.tvSiteDistrict.getTag().toString());
        mSiteInfoBean.setContactName(linkman);
        mSiteInfoBean.setName(siteName);
        mSiteInfoBean.setContractPhone(linkPhone);
        mSiteInfoBean.setAddrMapDesc(address);
        mSiteInfoBean.setContactAddress(detailAddress);
        mPresenter.siteVerify(mSiteInfoBean);
    }

    /**
     * After a successful verify, locks the form the same way as state 1.
     */
    public void submitSuccess(){
        setStatus(1,null);
    }
    /**
     * A null record means no application exists yet: only the submit button is revealed and the
     * inputs stay as laid out. Otherwise each field is filled from the record, and its state
     * decides editability.
     */
    public void setSiteInfo(SiteInfoBean siteInfo){
        mSiteInfoBean = siteInfo;
        if (siteInfo == null){
            viewBinding.btnSubmit.setVisibility(View.VISIBLE);
            return;
        }
        viewBinding.editSiteName.setText(siteInfo.getName());
        viewBinding.editContactName.setText(siteInfo.getContactName());
        viewBinding.editContactPhone.setText(siteInfo.getContractPhone());
        viewBinding.tvSiteDistrict.setText(siteInfo.getAddrMapDesc());
        viewBinding.editDetailAddress.setText(siteInfo.getContactAddress());

        setStatus(siteInfo.getState(),null);
    }

    /**
     * State 1 locks every input, strips the trailing icons and shows ivState. State -1 re-enables
     * the inputs with a right-arrow icon and shows the submit button. State 99 locks like 1 but
     * keeps both ivState and the submit button hidden. Any other value changes nothing.
     */
    private void setStatus(int state,String remark){
        switch (state){
            case 1:
                viewBinding.ivState.setVisibility(View.VISIBLE);
                viewBinding.btnSubmit.setVisibility(View.GONE);
                viewBinding.editSiteName.setEnabled(false);
                viewBinding.editSiteName.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
                viewBinding.editContactName.setEnabled(false);
                viewBinding.editContactName.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
                viewBinding.editContactPhone.setEnabled(false);
                viewBinding.editContactPhone.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
                viewBinding.tvSiteDistrict.setEnabled(false);
                viewBinding.tvSiteDistrict.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
                // btnSelectAddress is disabled along with tvSiteDistrict, so the dialog cannot
                // change a locked district.
                viewBinding.btnSelectAddress.setEnabled(false);
                viewBinding.editDetailAddress.setEnabled(false);
                viewBinding.editDetailAddress.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
                break;
            case -1:
                viewBinding.ivState.setVisibility(View.GONE);
                viewBinding.btnSubmit.setVisibility(View.VISIBLE);
                viewBinding.editSiteName.setEnabled(true);
                viewBinding.editSiteName.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.drawable.right_arrow_icon),null);
                viewBinding.editContactName.setEnabled(true);
                viewBinding.editContactName.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.drawable.right_arrow_icon),null);
                viewBinding.editContactPhone.setEnabled(true);
                viewBinding.editContactPhone.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.drawable.right_arrow_icon),null);
                viewBinding.tvSiteDistrict.setEnabled(true);
                viewBinding.tvSiteDistrict.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.drawable.right_arrow_icon),null);
                viewBinding.btnSelectAddress.setEnabled(true);
                viewBinding.editDetailAddress.setEnabled(true);
                viewBinding.editDetailAddress.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.drawable.right_arrow_icon),null);
                break;
            case  99:
                viewBinding.ivState.setVisibility(View.GONE);
                viewBinding.btnSubmit.setVisibility(View.GONE);
                viewBinding.editSiteName.setEnabled(false);
                viewBinding.editSiteName.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
                viewBinding.editContactName.setEnabled(false);
                viewBinding.editContactName.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
                viewBinding.editContactPhone.setEnabled(false);
                viewBinding.editContactPhone.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
                viewBinding.tvSiteDistrict.setEnabled(false);
                viewBinding.tvSiteDistrict.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
                viewBinding.btnSelectAddress.setEnabled(false);
                viewBinding.editDetailAddress.setEnabled(false);
                viewBinding.editDetailAddress.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses a dialog still on screen before the activity is torn down, so its window is
        // not leaked.
        if (mAddressBottomDialog != null) {
            mAddressBottomDialog.dismiss();
        }
        super.onDestroy();
    }
}
