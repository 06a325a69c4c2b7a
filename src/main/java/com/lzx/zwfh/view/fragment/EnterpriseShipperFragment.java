/*
 * Lets an enterprise shipper submit a business licence for verification and shows the audit state.
 * initViews creates four presenters and requests the stored verification record; setVerifyInfo
 * fills the form from it, and setStatus switches buttons and the status text by audit state.
 * Picking a photo runs OCR; a good result fills the three text fields and records the image under
 * a generated object key in a pending map. Submitting validates the fields, uploads pending images
 * if there are any, and then sends params, after which the record is fetched again so setStatus
 * reflects the new state.
 */
package com.lzx.zwfh.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.solteza.base.app.GlideApp;
import com.solteza.base.contract.UploadContractIView;
import com.solteza.base.utils.FileUtils;
import com.solteza.base.view.fragment.BaseFragment;
import com.lzx.zwfh.R;
import com.lzx.zwfh.app.MainApplication;
import com.lzx.zwfh.contract.OrcContractIView;
import com.lzx.zwfh.contract.UserInfoContractIView;
import com.lzx.zwfh.databinding.FragmentEnterpriseAuthenticationBinding;
import com.lzx.zwfh.entity.EnterpriseShipperAuthenticationBean;
import com.lzx.zwfh.entity.UserBean;
import com.lzx.zwfh.presenter.AliUploadPresenter;
import com.lzx.zwfh.presenter.EnterpriseShipperAuthenticationPresenter;
import com.lzx.zwfh.presenter.GetUserInfoPresenter;
import com.lzx.zwfh.presenter.OcrSdkPresenter;
import com.lzx.zwfh.view.activity.MainActivity;
import com.lzx.zwfh.view.activity.ShipperAuthenticationActivity;
import com.wildma.pictureselector.PictureBean;
import com.wildma.pictureselector.PictureSelector;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EnterpriseShipperFragment extends BaseFragment<EnterpriseShipperAuthenticationPresenter>
        implements OrcContractIView, UploadContractIView, UserInfoContractIView {

    /**
     * Request codes both start PictureSelector and route its result in onActivityResult; onClicked
     * only ever starts the licence code.
     */
    private static final int SELECT_ID_CARD_REQUEST_CODE = 1;
    private static final int SELECT_BUSINESS_LICENSE_REQUEST_CODE = 2;
    private FragmentEnterpriseAuthenticationBinding viewBinding;

    // 身份证扫描信息
    private JSONObject idCardOCResult;
    // 营业执照扫描信息
    private JSONObject drivingLicenseOCResult;

    /**
     * Last record passed to setVerifyInfo; submit adds its id to params when it is present.
     */
    private EnterpriseShipperAuthenticationBean mEnterpriseShipperAuthenticationBean;

    private OcrSdkPresenter mOcrSdkPresenter;
    private AliUploadPresenter mAliUploadPresenter;
    private GetUserInfoPresenter mGetUserInfoPresenter;

    /**
     * Makes loadData run on the first onResume only, not on later resumes.
     */
    private boolean isFirstLoad = true;

    /**
     * 保存OCR识别后各个图片存放位置 ossKey localPath
     */
    private LinkedHashMap<String, String> selectedOcrSuccessLocalImagePath = new LinkedHashMap<>();

    // 提交的params
    private Map<String, String> params = new HashMap<>();
    // 是否从详情进入
    private boolean isView;

    /**
     * Stores isView in the fragment arguments, which Android restores when it recreates the
     * fragment.
     */
    public static EnterpriseShipperFragment newInstance(boolean isView) {
        EnterpriseShipperFragment fragment = new EnterpriseShipperFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isView", isView);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // With no arguments isView stays false, so an approved state will navigate away in
            // setStatus.
            isView = bundle.getBoolean("isView");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected View getContentView() {
        viewBinding = FragmentEnterpriseAuthenticationBinding.inflate(getLayoutInflater());

        return viewBinding.getRoot();
    }

    @Override
    protected void initViews() {
        mOcrSdkPresenter = new OcrSdkPresenter(this);
        mPresenter = new EnterpriseShipperAuthenticationPresenter(this);
        mAliUploadPresenter = new AliUploadPresenter(this);
        mGetUserInfoPresenter = new GetUserInfoPresenter(this);
        // submitSuccess repeats this request with false once a submission succeeds.
        mPresenter.getVerifyInfo(true);
    }

    protected void loadData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFirstLoad) {
            loadData();
            isFirstLoad = false;
        }
    }

    @OnClick({ R.id.btn_submit, R.id.btn_orc_business_license })
    void onClicked(View view) {
        int viewId = view.getId();
        switch (viewId) {
            case R.id.btn_submit:
                verifyForSubmit();
                break;
            case R.id.btn_orc_business_license:
                showPickImage(SELECT_BUSINESS_LICENSE_REQUEST_CODE);
                break;
        }
    }

    /**
     * With hasSubmitData, shows the saved licence image and text and seeds params with the stored
     * image keys, so a submit without a new scan still sends them. setStatus runs whether or not
     * hasSubmitData is set; a null bean leaves the view unchanged.
     */
    public void setVerifyInfo(EnterpriseShipperAuthenticationBean bean,
            boolean hasSubmitData) {
        this.mEnterpriseShipperAuthenticationBean = bean;
        if (mEnterpriseShipperAuthenticationBean != null) {
            if (hasSubmitData) {
                // The selected flag marks the licence image as chosen; verifyForSubmit refuses to
                // submit without it.
                viewBinding.ivBusinessLicense.setSelected(true);
                GlideApp.with(this)
                        .load("https://oss-bucket.example/" + mEnterpriseShipperAuthenticationBean.getLicenceImage())
                        .into(viewBinding.ivBusinessLicense);
                viewBinding.tvEnterpriseName.setText(mEnterpriseShipperAuthenticationBean.getCompanyName());
                viewBinding.tvSocialCreditCode.setText(mEnterpriseShipperAuthenticationBean.getLicence());
                viewBinding.tvLegalPersonName.setText(mEnterpriseShipperAuthenticationBean.getLicenceLegalName());
                params.put("licenceImage", mEnterpriseShipperAuthenticationBean.getLicenceImage());
                params.put("legalImage", mEnterpriseShipperAuthenticationBean.getLegalImage());
            }
            setStatus(mEnterpriseShipperAuthenticationBean.getState(), bean.getAuditRemark());
        }
    }

    /**
     * Fetches the record again so setStatus shows the state after submission.
     */
    public void submitSuccess(UserBean userBean) {
        mPresenter.getVerifyInfo(false);
    }

    /**
     * Example: state 1 hides submit, disables scanning and calls the activity's switchDisable;
     * state -1 shows the remark and re-enables scanning but leaves submit visibility alone; any
     * value other than -1, 1 and 99 changes nothing.
     */
    private void setStatus(int state, String auditRemark) {
        switch (state) {
            case -1:
                viewBinding.tvAuthenticationStatus.setText("审核失败\n" + auditRemark);
                viewBinding.tvAuthenticationStatus.setVisibility(View.VISIBLE);
                viewBinding.btnOrcBusinessLicense.setEnabled(true);
                break;
            case 99:
                viewBinding.tvAuthenticationStatus.setText("审核通过");
                viewBinding.tvAuthenticationStatus.setVisibility(View.VISIBLE);
                viewBinding.btnSubmit.setVisibility(View.GONE);
                viewBinding.btnOrcBusinessLicense.setEnabled(false);
                // When not opened from the details view, member type code 0 first refreshes user
                // info and onUserInfo then opens MainActivity; other codes open MainActivity at
                // once.
                if (!isView) {
                    if (MainApplication.getInstance().mUserBean.getMemberType().getCode() == 0) {
                        showLoadDialog("更新用户数据...");
                        mGetUserInfoPresenter.getUserInfo();
                    } else {
                        startActivity(new Intent(getActivity(), MainActivity.class));
                    }
                }

                break;
            case 1:
                viewBinding.tvAuthenticationStatus.setText("审核中\n审核结果将以短信方式通知到您");
                viewBinding.tvAuthenticationStatus.setVisibility(View.VISIBLE);
                viewBinding.btnSubmit.setVisibility(View.GONE);
                viewBinding.btnOrcBusinessLicense.setEnabled(false);
                ((ShipperAuthenticationActivity) getActivity()).switchDisable();
                break;
        }
    }

    /**
     * Checks run in order and the first failure shows a toast and stops: licence chosen, then
     * name, credit code and legal person, each rejected when empty or equal to "无". Example: a
     * name of "无" stops at the name check.
     */
    private void verifyForSubmit() {
        if (!viewBinding.ivBusinessLicense.isSelected()) {
            showToast("请选择营业执照");
            return;
        }

        String name = viewBinding.tvEnterpriseName.getText().toString();
        if (TextUtils.isEmpty(name) || "无".equals(name)) {
            showToast("企业名称识别错误");
            return;
        }

        String number = viewBinding.tvSocialCreditCode.getText().toString();
        if (TextUtils.isEmpty(number) || "无".equals(number)) {
            showToast("社会信用代码识别错误");
            return;
        }

        String legalName = viewBinding.tvLegalPersonName.getText().toString();
        if (TextUtils.isEmpty(legalName) || "无".equals(legalName)) {
            showToast("法人识别错误");
            return;
        }

        showLoadDialog(null);
        // 如果有存在未上传的识别资料则先执行上传
        if (selectedOcrSuccessLocalImagePath.size() > 0) {
            mAliUploadPresenter.uploadFile(selectedOcrSuccessLocalImagePath);
        } else {
            // 已全部上传 直接执行提交
            submit();
        }
    }

    /**
     * licenceImage and legalImage are already in params from setVerifyInfo or OCR; this adds only
     * the OCR JSON and the id, each when present.
     */
    private void submit()  {
        if (idCardOCResult != null) {
            params.put("legalJson", idCardOCResult.toString());
        }
        if (drivingLicenseOCResult != null) {
            params.put("licenceJson", drivingLicenseOCResult.toString());
        }
        if (mEnterpriseShipperAuthenticationBean != null) {
            params.put("id", mEnterpriseShipperAuthenticationBean.getId());
        }
        mPresenter.submitAuthentication(params);
    }

    /**
     * The chosen picture comes back through onActivityResult with this requestCode.
     */
    private void showPickImage(int requestCode) {
        PictureSelector.create(this, requestCode)
                .selectPicture(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled pick, are ignored without a message.
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) {
                showToast("选择图片为空");
                return;
            }
            PictureBean pictureBean = data.getParcelableExtra("picture_result");
            // 用于存放图片本地路径
            String localPath;
            switch (requestCode) {
                case SELECT_ID_CARD_REQUEST_CODE:
                    // A cropped picture has a direct file path; otherwise the path is resolved
                    // from its Uri.
                    localPath = pictureBean.isCut() ? pictureBean.getPath() :
                            FileUtils.getRealFilePath(getActivity(), pictureBean.getUri());
                    showLoadDialog("识别中");
                    mOcrSdkPresenter.idCardOcr(localPath, "front");
                    break;
                case SELECT_BUSINESS_LICENSE_REQUEST_CODE:
                    localPath = pictureBean.isCut() ? pictureBean.getPath() :
                            FileUtils.getRealFilePath(getActivity(), pictureBean.getUri());
                    showLoadDialog("识别中");
                    mOcrSdkPresenter.businessLicenseCardOcr(localPath);
                    break;
            }
        }
    }

    @Override
    public void onDrivingLicenseOcr(JSONObject ret, String imagePath) {
    }

    @Override
    public void onBusinessLicenseOcr(JSONObject ret, String imagePath) {
        dismissLoadDialog();
         // A missing or empty words_result counts as a failure and leaves the image, fields and
         // params unchanged.
         JSONObject wordsResult = ret.getJSONObject("words_result");
        if (wordsResult == null || wordsResult.size() == 0) {
            showToast("营业执照识别错误");
        } else {
            drivingLicenseOCResult = ret;
            viewBinding.ivBusinessLicense.setSelected(true);
            // The object key is made now, so params names the remote object before the upload,
            // which only happens at submit.
            String ossKey = mAliUploadPresenter.generateObjectKey(imagePath);
            selectedOcrSuccessLocalImagePath.put(ossKey, imagePath);
            params.put("licenceImage", ossKey);
            GlideApp.with(this).load(imagePath).into(viewBinding.ivBusinessLicense);
            // Each field is read from the words of the entry keyed by its Chinese label: company
            // name, social credit code and legal person.
            viewBinding.tvEnterpriseName.setText(wordsResult.getJSONObject("单位名称").getString("words"));
            viewBinding.tvSocialCreditCode.setText(wordsResult.getJSONObject("社会信用代码").getString("words"));
            viewBinding.tvLegalPersonName.setText(wordsResult.getJSONObject("法人").getString("words"));
        }
    }

    @Override
    public void onIdCardOcr(JSONObject ret, String imagePath, String side) {

    }

    @Override
    public void onOcrFailed(String msg) {
        // Closes the "识别中" dialog opened before OCR started.
        dismissLoadDialog();
        showToast(msg);
    }

    @Override
    public void onVehicleLicenseOcr(JSONObject ret, String imagePath, String side) {

    }

    /**
     * 文件正在上传
     *
     * @param progress 当前进度
     * @param total 总进度
     * @param index 当前是第几个文件
     */
    @Override
    public void onUploading(double progress, int total, int index) {

    }

    /**
     * 上传成功
     *
     * @param localPath 所有成功上传图片的本地路径
     */
    @Override
    public void onUploadSuccess(List<String> localPath, String ossKey) {
        // Carries on the flow begun in verifyForSubmit; the loading dialog opened there is not
        // closed here.
        submit();
    }

    @Override
    public void onUploadFailed(String msg) {
        // The dialog is closed and the message shown. The pending map is kept, so the next submit uploads it again.
        dismissLoadDialog();
        showToast(msg);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    // 提交成功后获取用户信息
    @Override
    public void onUserInfo(UserBean userBean) {
        // Sets the push alias before leaving for MainActivity.
        MainApplication.getInstance().setJPushAlias();
        dismissLoadDialog();
        startActivity(new Intent(getActivity(), MainActivity.class));
    }

    @Override
    public void onUserInfoFailed(String msg) {
        // Closes the "更新用户数据..." dialog that setStatus opened.
        showToast(msg);
        dismissLoadDialog();
    }
}
