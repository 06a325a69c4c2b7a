/*
 * Lets a personal shipper verify identity with the portrait side of an ID card, and shows the
 * review status of that verification. A picked picture goes from onActivityResult to the OCR
 * presenter, and onIdCardOcr fills in the name and number and queues the local file under a
 * generated object key. The submit button validates the form, uploads any queued files through the
 * upload presenter, then sends params through the main presenter, either from onUploadSuccess or
 * directly when nothing is queued. After success the record is reloaded into setVerifyInfo, and
 * setStatus then locks the form or moves on to MainActivity, depending on the state.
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
import com.lzx.zwfh.databinding.FragmentPersonalAuthenticationBinding;
import com.lzx.zwfh.entity.PersonalShipperAuthenticationBean;
import com.lzx.zwfh.entity.UserBean;
import com.lzx.zwfh.presenter.AliUploadPresenter;
import com.lzx.zwfh.presenter.GetUserInfoPresenter;
import com.lzx.zwfh.presenter.OcrSdkPresenter;
import com.lzx.zwfh.presenter.PersonalShipperAuthenticationPresenter;
import com.lzx.zwfh.view.activity.MainActivity;
import com.lzx.zwfh.view.activity.ShipperAuthenticationActivity;
import com.wildma.pictureselector.PictureBean;
import com.wildma.pictureselector.PictureSelector;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PersonalShipperFragment extends BaseFragment<PersonalShipperAuthenticationPresenter> implements OrcContractIView, UploadContractIView, UserInfoContractIView {

    /**
     * Maps each generated object key to the local file it came from, and verifyForSubmit uploads
     * every entry before submitting. Entries are only added here, and LinkedHashMap keeps them in
     * the order they were recognized.
     */
    private LinkedHashMap<String, String> selectedOcrSuccessLocalImagePath = new LinkedHashMap<>();
    /**
     * Request body built up across callbacks: idImage comes from setVerifyInfo or onIdCardOcr,
     * then idJson and id are added in submit. The map persists between submissions, so a later
     * call overwrites these keys rather than starting empty.
     */
    private Map<String, String> params = new HashMap<>();

    private PersonalShipperAuthenticationBean mPersonalShipperAuthenticationBean;
    private static final int SELECT_ID_CARD_REQUEST_CODE = 1;

    private OcrSdkPresenter mOcrSdkPresenter;
    private AliUploadPresenter mAliUploadPresenter;
    /**
     * Full OCR response for the last recognized card, sent as idJson. It stays null when the card
     * came only from a stored verification record.
     */
    private JSONObject idCardOCResult;

    private boolean isFirstLoad = true;

    private GetUserInfoPresenter mGetUserInfoPresenter;

    /**
     * Read from the isView argument. When true, an approved state (99) only updates the views and
     * does not navigate away.
     */
    private boolean isView;

    private FragmentPersonalAuthenticationBinding viewBinding;

    public PersonalShipperFragment() {

    }

    /**
     * The flag travels in the arguments bundle so it survives fragment recreation, and onCreate
     * reads it back under the same "isView" key.
     */
    public static PersonalShipperFragment newInstance(boolean isView) {
        PersonalShipperFragment fragment = new PersonalShipperFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isView", isView);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            isView = args.getBoolean("isView");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected View getContentView() {
        viewBinding = FragmentPersonalAuthenticationBinding.inflate(getLayoutInflater());
        return viewBinding.getRoot();
    }

    @Override
    protected void initViews() {
        mOcrSdkPresenter = new OcrSdkPresenter(this);
        mPresenter = new PersonalShipperAuthenticationPresenter(this);
        mAliUploadPresenter = new AliUploadPresenter(this);
        mGetUserInfoPresenter = new GetUserInfoPresenter(this);
        // Requested only after all four presenters are built, so any callback this triggers finds
        // them set.
        mPresenter.getVerifyInfo(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is never reset, so loadData runs on the first resume of this instance only, not
        // on returns from the picker or other screens.
        if (isFirstLoad) {
            loadData();
            isFirstLoad = false;
        }
    }

    @OnClick({R.id.btn_orc_id_card, R.id.btn_submit})
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_orc_id_card:
                showPickImage(SELECT_ID_CARD_REQUEST_CODE);
                break;
            case R.id.btn_submit:
                verifyForSubmit();
                break;
            default:
                break;
        }
    }

    public void setVerifyInfo(PersonalShipperAuthenticationBean bean, boolean related) {
        this.mPersonalShipperAuthenticationBean = bean;
        // A null bean changes nothing on screen. When related is true, the stored photo, name and
        // number are shown and ivIdCard is marked selected, which is the flag verifyForSubmit
        // checks, so the user can resubmit without picking a new picture, reusing the record's
        // idImage.
        if (mPersonalShipperAuthenticationBean != null) {
            if (related) {
                viewBinding.ivIdCard.setSelected(true);
                GlideApp.with(this)
                        .load("https://files.example/" + mPersonalShipperAuthenticationBean.getIdImage()).into(viewBinding.ivIdCard);
                viewBinding.tvIdCardName.setText(mPersonalShipperAuthenticationBean.getName());
                viewBinding.tvIdCardNo.setText(mPersonalShipperAuthenticationBean.getCode());
                params.put("idImage", mPersonalShipperAuthenticationBean.getIdImage());
            }
            // The status is applied whether or not related is set.
            setStatus(mPersonalShipperAuthenticationBean.getState(), bean.getAuditRemark());
        }
    }

    public void submitSuccess(UserBean bean) {
        // After a successful submission the record is requested again so the screen can move to
        // its new state.
        mPresenter.getVerifyInfo(false);
    }

    /**
     * @param state -1审核失败 1审核中 99审核通过
     */
    private void setStatus(int state, String auditRemark) {
        // Any state other than -1, 1 or 99 falls to default and leaves every view as it was.
        switch (state) {
            case -1:
                viewBinding.tvAuthenticationStatus.setText("审核失败\n" + auditRemark);
                viewBinding.tvAuthenticationStatus.setVisibility(View.VISIBLE);
                // On failure only the picker is re-enabled; the submit button's visibility is not
                // changed here.
                viewBinding.btnOrcIdCard.setEnabled(true);
                break;
            case 1:
                viewBinding.tvAuthenticationStatus.setText("审核中\n审核结果将以短信方式通知到您");
                viewBinding.tvAuthenticationStatus.setVisibility(View.VISIBLE);
                viewBinding.btnSubmit.setVisibility(View.GONE);
                viewBinding.btnOrcIdCard.setEnabled(false);
                ((ShipperAuthenticationActivity) getActivity()).switchDisable();
                break;
            case 99:
                viewBinding.tvAuthenticationStatus.setText("审核通过");
                viewBinding.tvAuthenticationStatus.setVisibility(View.VISIBLE);
                viewBinding.btnSubmit.setVisibility(View.GONE);
                viewBinding.btnOrcIdCard.setEnabled(false);
                // Navigation happens only outside view mode. For member type code 0, the user data
                // is reloaded first and onUserInfo then opens MainActivity; any other code opens
                // MainActivity at once. MainApplication's mUserBean must be non-null here.
                if (!isView) {
                    UserBean mUserBean = MainApplication.getInstance().mUserBean;
                    if (mUserBean.getMemberType().getCode() == 0) {
                        showLoadDialog("更新用户数据...");
                        mGetUserInfoPresenter.getUserInfo();
                    } else {
                        startActivity(new Intent(getActivity(), MainActivity.class));
                    }
                }
                break;
            default:
                break;
        }
    }

    private void verifyForSubmit() {
        // The checks run in order and stop at the first failure: a picture must be selected, then
        // both name and number must be non-empty and must not be the placeholder 无.
        if (!viewBinding.ivIdCard.isSelected()) {
            showToast("请选择身份证人像面");
            return;
        }
        String name = viewBinding.tvIdCardName.getText().toString();
        if (TextUtils.isEmpty(name) || "无".equals(name)) {
            showToast("身份证姓名识别错误");
            return;
        }
        String code = viewBinding.tvIdCardNo.getText().toString();
        if (TextUtils.isEmpty(code) || "无".equals(code)) {
            showToast("身份证号识别错误");
            return;
        }
        // The dialog stays up across upload and submit; onUploadFailed is where it is dismissed.
        showLoadDialog(null);
        // When pictures are queued, the submit waits for onUploadSuccess. With none queued, as
        // after loading an existing record, it submits at once.
        if (selectedOcrSuccessLocalImagePath.size() > 0) {
            mAliUploadPresenter.uploadFile(selectedOcrSuccessLocalImagePath);
        } else {
            submit();
        }
    }

    private void submit() {
        if (idCardOCResult != null) {
            params.put("idJson", idCardOCResult.toString());
        }

        // id is sent only when a verification record has been loaded.
        if (mPersonalShipperAuthenticationBean != null) {
            params.put("id", mPersonalShipperAuthenticationBean.getId());
        }

        mPresenter.submitAuthentication(params);
    }

    private void showPickImage(int code) {
        PictureSelector.create(this, code)
                .selectPicture(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick is ignored silently; only RESULT_OK with data goes on.
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) {
                showToast("选择图片为空");
                return;
            }
            PictureBean pictureBean = data.getParcelableExtra("picture_result");
            switch (requestCode) {
                case SELECT_ID_CARD_REQUEST_CODE:
                    // A cropped picture already has a file path; otherwise the content Uri is
                    // resolved to a file path before OCR.
                    String path = pictureBean.isCut() ? pictureBean.getPath() : FileUtils.getRealFilePath(getActivity(), pictureBean.getUri());
                    showLoadDialog("识别中");
                    // Always recognized as the "front" side. The result arrives in onIdCardOcr or
                    // onOcrFailed, and both dismiss the dialog.
                    mOcrSdkPresenter.idCardOcr(path, "front");
                    break;
            }
        }
    }

    @Override
    public void onIdCardOcr(JSONObject ocrResult, String side, String localPath) {
        dismissLoadDialog();
        JSONObject jsonObject = ocrResult.getJSONObject("words_result");
        // A response without words_result, or with it empty, keeps the previous picture, text and
        // params unchanged.
        if (jsonObject == null || jsonObject.size() == 0) {
            showToast("身份证头像照识别错误");
            return;
        }
        this.idCardOCResult = ocrResult;
        viewBinding.ivIdCard.setSelected(true);
        // The key generated from the local path is both the upload target and the idImage value,
        // so the submitted key matches the file uploaded later.
        String basePath = mAliUploadPresenter.generateObjectKey(localPath);
        selectedOcrSuccessLocalImagePath.put(basePath, localPath);
        params.put("idImage", basePath);
        GlideApp.with(this).load(localPath).into(viewBinding.ivIdCard);
        // Takes the words value of the name and ID-number entries in words_result.
        viewBinding.tvIdCardName.setText(jsonObject.getJSONObject("姓名").getString("words"));
        viewBinding.tvIdCardNo.setText(jsonObject.getJSONObject("公民身份号码").getString("words"));
    }

    @Override
    public void onOcrFailed(String message) {
        dismissLoadDialog();
        showToast(message);
    }

    @Override
    public void onUploading(double progress, int code, int maxCount) {

    }

    @Override
    public void onUploadSuccess(List<String> objectKey, String basePath) {
        // The arguments are not used. Reaching here means the queued pictures are stored, and
        // params already holds their key.
        submit();
    }

    @Override
    public void onUploadFailed(String message) {
        // An upload failure closes the dialog and shows the message.
        dismissLoadDialog();
        showToast(message);
    }

    protected void loadData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onUserInfo(UserBean userBean) {
        // Opens MainActivity once the refreshed user arrives, which is the second step of the
        // approved path for member type code 0.
        MainApplication.getInstance().setJPushAlias();
        dismissLoadDialog();
        startActivity(new Intent(getActivity(), MainActivity.class));
    }

    @Override
    public void onUserInfoFailed(String message) {
        // On failure the user stays on this screen.
        showToast(message);
        dismissLoadDialog();
    }

    @Override
    public void onBusinessLicenseOcr(JSONObject ocrResult, String side) {

    }

    @Override
    public void onVehicleLicenseOcr(JSONObject ocrResult, String side, String localPath) {

    }

    @Override
    public void onDrivingLicenseOcr(JSONObject ocrResult, String side) {

    }
}
