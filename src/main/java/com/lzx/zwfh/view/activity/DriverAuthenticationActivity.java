/*
 * Runs the driver verification screen, which collects ID card front and back images, a driver's
 * license and an optional qualification certificate, plus the license's issuing city and a WeChat
 * binding. Picked images go through OCR; each successful result fills the text fields, marks its
 * image view as selected and records a generated object key in params together with the local path
 * in selectedOcrSuccessLocalImagePath. On submit, verifyForSubmit checks the selections and
 * cross-checks the recognized names and numbers. It then uploads any pending local images, and
 * onUploadSuccess calls submit. The server's audit state, applied by setStatus, locks or unlocks
 * the inputs.
 */
package com.lzx.zwfh.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.solteza.base.app.GlideApp;
import com.solteza.base.contract.UploadContractIView;
import com.solteza.base.utils.FileUtils;
import com.solteza.base.view.activity.BaseTitleActivity;
import com.solteza.base.view.dialog.ConfirmCancelDialog;
import com.lzx.zwfh.R;
import com.lzx.zwfh.app.MainApplication;
import com.lzx.zwfh.contract.OrcContractIView;
import com.lzx.zwfh.contract.UserInfoContractIView;
import com.lzx.zwfh.databinding.ActivityDriverAuthenticationBinding;
import com.lzx.zwfh.entity.DriverAuthenticationBean;
import com.lzx.zwfh.entity.ThirdAccountBean;
import com.lzx.zwfh.entity.UserBean;
import com.lzx.zwfh.event.WxCodeEvent;
import com.lzx.zwfh.presenter.AliUploadPresenter;
import com.lzx.zwfh.presenter.DriverAuthenticationPresenter;
import com.lzx.zwfh.presenter.GetUserInfoPresenter;
import com.lzx.zwfh.presenter.OcrSdkPresenter;
import com.solvator.library.bean.AreaBean;
import com.solvator.library.utils.FindPlaceUtil;
import com.solvator.library.widget.AddressBottomDialog;
import com.solvator.library.widget.OnAddressSelectedListener;
import com.wildma.pictureselector.PictureBean;
import com.wildma.pictureselector.PictureSelector;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the OCR, upload and user-info view contracts, so the presenters created in initViews
 * report their results back through the callbacks below.
 */
public class DriverAuthenticationActivity extends BaseTitleActivity<DriverAuthenticationPresenter> implements OrcContractIView, UploadContractIView, UserInfoContractIView {
    /**
     * The request codes tell the picker results apart; showPickImage passes one to
     * PictureSelector, and onActivityResult switches on it.
     */
    private static final int SELECT_ID_CARD_FRONT_REQUEST_CODE = 1;
    private static final int SELECT_ID_CARD_BACK_REQUEST_CODE = 2;
    private static final int SELECT_DRIVER_LICENSE_REQUEST_CODE = 3;
    private static final int SELECT_QUALIFICATION_CERTIFICATE_REQUEST_CODE = 4;

    /**
     * Set in getContentView, and every view access in this class goes through it.
     */
    private ActivityDriverAuthenticationBinding viewBinding;

    private AddressBottomDialog mAddressBottomDialog;
    private AliUploadPresenter mAliUploadPresenter;
    private OcrSdkPresenter mOcrPresenter;
    private GetUserInfoPresenter mGetUserInfoPresenter;
    /**
     * Holds the last record loaded from the server, which may be null; when it is set, its id is
     * added to the submitted params.
     */
    private DriverAuthenticationBean mDriverAuthenticationBean;
    private FindPlaceUtil mFindUtil;
    private ConfirmCancelDialog mConfirmCancelDialog;

    //选择的本地图片地址
    private LinkedHashMap<String, String> selectedOcrSuccessLocalImagePath = new LinkedHashMap<>();

    /**
     * Set by onBindWxInfo and unBindWxSuccess: 0 means unbound and 1 means bound. The bind button
     * and verifyForSubmit both branch on it, and submission is refused unless it is 1.
     */
    private int wxBindStatus;

    /**
     * Read from the "isView" intent extra. When true, an approved status only shows the result and
     * does not refresh user data or open MainActivity.
     */
    private boolean isView;

    /**
     * The request body built up across the screen: image keys come from the server record, OCR or
     * the picker, and submit adds the OCR JSON, id and cityCode. A later put for the same key
     * replaces the earlier value.
     */
    private Map<String, String> params = new HashMap<>();

    private JSONObject idCardOcrFrontResult;//身份证头像照面识别成功
    private String idCardOcrBackResult; //身份证国徽照面识别成功
    private JSONObject drivingLicenseOCResult;//驾驶证照面识别成功

    @Override
    protected View getContentView(ViewGroup container) {
        // Inflates the layout and attaches it to the container (third argument true), then returns
        // its root.
        viewBinding = ActivityDriverAuthenticationBinding.inflate(getLayoutInflater(), container, true);
        return viewBinding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Registers for WxCodeEvent delivery; onDestroy unregisters.
        EventBus.getDefault().register(this);
        isView = getIntent().getBooleanExtra("isView", false);
        setLeftIon(R.drawable.title_back_icon);
        setTitle("司机认证", Gravity.CENTER_HORIZONTAL);
        mOcrPresenter = new OcrSdkPresenter(this);
        // mPresenter must be assigned before the two calls below use it.
        mPresenter = new DriverAuthenticationPresenter(this);
        mAliUploadPresenter = new AliUploadPresenter(this);
        mGetUserInfoPresenter = new GetUserInfoPresenter(this);
        // With true, setDriverVerifyInfo fills images and fields from the server record, not just
        // the status.
        mPresenter.getDriverVerifyInfo(true);
        // Loads the WeChat binding state so wxBindStatus and the bind label are set before
        // submission.
        mPresenter.getWxBindInfo();

    }



    /**
     * Binds these view IDs to one handler that dispatches on the clicked ID.
     */
    @OnClick({R.id.btn_license_issuance_place, R.id.btn_orc_driver_license,
            R.id.btn_orc_id_card_front,
            R.id.btn_orc_id_card_back,
            R.id.btn_qualification_certificate,
            R.id.btn_submit,
            R.id.title_back_btn,
            R.id.btn_bind_wechat})
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_btn://返回按钮
                finish();
                break;
            case R.id.btn_orc_driver_license://驾驶证识别
                // Each picker button only starts image selection; the work continues in
                // onActivityResult under the matching request code.
                showPickImage(SELECT_DRIVER_LICENSE_REQUEST_CODE);
                break;
            case R.id.btn_orc_id_card_front://身份证头像识别
                showPickImage(SELECT_ID_CARD_FRONT_REQUEST_CODE);
                break;
            case R.id.btn_orc_id_card_back://身份证国徽识别
                showPickImage(SELECT_ID_CARD_BACK_REQUEST_CODE);
                break;
            case R.id.btn_qualification_certificate://选择从业资格证
                showPickImage(SELECT_QUALIFICATION_CERTIFICATE_REQUEST_CODE);
                break;

            case R.id.btn_license_issuance_place://选择驾驶证发证地
                // The address dialog is built once, with its listener and styling, and then reused
                // on later clicks.
                if (null == mAddressBottomDialog) {
                    mAddressBottomDialog = new AddressBottomDialog(this, 2);
                    mAddressBottomDialog.setOnAddressSelectedListener(new OnAddressSelectedListener() {
                        @Override
                        public void onAddressSelected(AreaBean province, AreaBean city, AreaBean area, AreaBean street) {
                            // Missing levels become empty strings so the concatenation still
                            // works; for example province "X", city "Y" and null area and street
                            // give "XY".
                            String provinceName = "";
                            String cityName = "";
                            String areaName = "";
                            String streetName = "";
                            if (null != province) {
                                provinceName = province.getName();
                            }
                            if (null != city) {
                                cityName = city.getName();
                            }
                            if (null != area) {
                                areaName = area.getName();
                            }
                            if (null != street) {
                                streetName = street.getName();
                            }

                            String addressDetail = provinceName + "" + cityName + "" + areaName + "" + streetName;
                            viewBinding.tvLicenseIssuancePlace.setText(addressDetail);
                            // The tag keeps the selected city's code, and submit reads it back as
                            // cityCode.
                            viewBinding.tvLicenseIssuancePlace.setTag(city.getCode());
                            if (null != mAddressBottomDialog) {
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
                break;
            case R.id.btn_submit://提交审核
                verifyForSubmit();
                break;

            case R.id.btn_bind_wechat:
                // Status 0 starts binding by requesting a code, whose result arrives later as a
                // WxCodeEvent. Any other status asks the user to confirm an unbind.
                if (wxBindStatus == 0) {
                    mPresenter.getWxBindCode();

                } else {
                    if (null == mConfirmCancelDialog) {
                        mConfirmCancelDialog = new ConfirmCancelDialog(this);
                    }
                    // The listener is reassigned on every click because reBindWx reuses the same
                    // dialog with a different confirm action.
                    mConfirmCancelDialog.setOnConfirmClickListener(new ConfirmCancelDialog.OnConfirmClickListener() {
                        @Override
                        public void onClick() {
                            mConfirmCancelDialog.dismiss();
                            mPresenter.wxUnBind();


                        }
                    });
                    mConfirmCancelDialog.setContent("您是否要解除与微信账号绑定？解除绑定后将不能使用微信账号快速登录");
                    mConfirmCancelDialog.show();
                }

                break;
        }
    }

    /**
     * 设置司机认证信息
     */
    public void setDriverVerifyInfo(DriverAuthenticationBean driverBean, boolean showImage) {
        // The bean is stored even when null, in which case nothing on screen changes.
        this.mDriverAuthenticationBean = driverBean;


        if (null != this.mDriverAuthenticationBean) {
            // Marking each image view selected lets verifyForSubmit accept server-side images
            // without a new pick.
            if (showImage) {
                viewBinding.ivIdCardFront.setSelected(true);
                // The stored image key is appended to a fixed storage prefix to build the load
                // URL.
                GlideApp.with(this).load("https://storage.example/" + mDriverAuthenticationBean.getIdImage()).into(viewBinding.ivIdCardFront);
                viewBinding.ivIdCardBack.setSelected(true);
                GlideApp.with(this).load("https://storage.example/" + mDriverAuthenticationBean.getIdBackImage()).into(viewBinding.ivIdCardBack);
                viewBinding.tvIdCardName.setText(mDriverAuthenticationBean.getName());
                viewBinding.tvIdCardNo.setText(mDriverAuthenticationBean.getCode());

                viewBinding.ivDriverLicense.setSelected(true);
                GlideApp.with(this).load("https://storage.example/" + mDriverAuthenticationBean.getDriverImage()).into(viewBinding.ivDriverLicense);
                viewBinding.ivQualificationCertificate.setSelected(true);
                GlideApp.with(this).load("https://storage.example/" + mDriverAuthenticationBean.getLicenceImage()).into(viewBinding.ivQualificationCertificate);
                // Both name fields take the same server name, so the name-consistency check in
                // verifyForSubmit passes on a resubmission.
                viewBinding.tvDriverLicenseName.setText(mDriverAuthenticationBean.getName());
                viewBinding.tvDriverLicenseCardNo.setText(mDriverAuthenticationBean.getDriverLicenseNo());
                viewBinding.tvDrivingModel.setText(mDriverAuthenticationBean.getAllowedCarVehicle());
                if (null == mFindUtil) {
                    mFindUtil = new FindPlaceUtil();
                }
                // FindPlaceUtil writes the place name for the stored city code into the text view;
                // the tag below supplies the code for submit.
                mFindUtil.getAllNameByCityCode(mDriverAuthenticationBean.getCityCode(), viewBinding.tvLicenseIssuancePlace);
                viewBinding.tvLicenseIssuancePlace.setTag(mDriverAuthenticationBean.getCityCode());

                // Recording the server keys means an unchanged resubmission needs no upload:
                // selectedOcrSuccessLocalImagePath stays empty and verifyForSubmit calls submit
                // directly.
                params.put("idImage", mDriverAuthenticationBean.getIdImage());
                params.put("idBackImage", mDriverAuthenticationBean.getIdBackImage());
                params.put("driverImage", mDriverAuthenticationBean.getDriverImage());
                params.put("licenceImage", mDriverAuthenticationBean.getLicenceImage());
            }


            // The audit status is applied whether or not images were shown.
            setStatus(mDriverAuthenticationBean.getState(), driverBean.getAuditRemark());
        }

    }


    public void submitSuccess() {
        // Reloads with showImage false, so only the status and input locking refresh and the
        // entered fields stay as they are.
        mPresenter.getDriverVerifyInfo(false);
    }

    /**
     * 设置审核状态信息
     *
     * @param status
     */
    private void setStatus(int status, String failedDesc) {
        // 99 is approved, 1 is pending and -1 is failed; any other value leaves the views
        // unchanged.
        switch (status) {
            case 99://审核通过
                viewBinding.tvAuthenticationStatus.setText("审核通过");
                viewBinding.tvAuthenticationStatus.setVisibility(View.VISIBLE);
                // Approved and pending both hide submit and disable every input, including WeChat
                // binding.
                viewBinding.btnSubmit.setVisibility(View.GONE);
                viewBinding.btnLicenseIssuancePlace.setEnabled(false);
                viewBinding.btnOrcDriverLicense.setEnabled(false);
                viewBinding.btnOrcIdCardFront.setEnabled(false);
                viewBinding.btnOrcIdCardBack.setEnabled(false);
                viewBinding.btnQualificationCertificate.setEnabled(false);
                viewBinding.btnBindWechat.setEnabled(false);
                //更新当前用户的认证状态
                if (!isView) {
                    // A member-type code of 0 refreshes user info first, and onUserInfo then opens
                    // MainActivity; any other code opens it at once.
                    if (MainApplication.getInstance().mUserBean.getMemberType().getCode() == 0) {
                        showLoadDialog("更新用户数据...");
                        mGetUserInfoPresenter.getUserInfo();
                    } else {
                        startActivity(new Intent(this, MainActivity.class));
                    }
                }

                break;
            case 1://等待审核
                viewBinding.tvAuthenticationStatus.setText("审核中\n审核结果将以短信方式通知到您");
                viewBinding.tvAuthenticationStatus.setVisibility(View.VISIBLE);
                viewBinding.btnSubmit.setVisibility(View.GONE);
                viewBinding.btnLicenseIssuancePlace.setEnabled(false);
                viewBinding.btnOrcDriverLicense.setEnabled(false);
                viewBinding.btnOrcIdCardFront.setEnabled(false);
                viewBinding.btnOrcIdCardBack.setEnabled(false);
                viewBinding.btnQualificationCertificate.setEnabled(false);
                viewBinding.btnBindWechat.setEnabled(false);
                break;
            case -1://审核失败
                // A null reason shows only the failure title; otherwise the reason follows on a
                // new line. This branch re-enables the inputs but does not change the submit
                // button's visibility.
                viewBinding.tvAuthenticationStatus.setText("审核失败" + (failedDesc == null ? "" : "\n" + failedDesc));
                viewBinding.tvAuthenticationStatus.setVisibility(View.VISIBLE);
                viewBinding.btnLicenseIssuancePlace.setEnabled(true);
                viewBinding.btnOrcDriverLicense.setEnabled(true);
                viewBinding.btnOrcIdCardFront.setEnabled(true);
                viewBinding.btnOrcIdCardBack.setEnabled(true);
                viewBinding.btnQualificationCertificate.setEnabled(true);
                viewBinding.btnBindWechat.setEnabled(true);
                break;
        }


    }

    /**
     * 接口请求提交验证数据
     */
    private void verifyForSubmit() {

        // Checks run in order and stop at the first failure with a toast. The selected flags come
        // from OCR success, the certificate picker or a loaded server record.
        if (!viewBinding.ivIdCardFront.isSelected()) {
            showToast("请选择身份证头像照面");
            return;
        }

        if (!viewBinding.ivIdCardBack.isSelected()) {
            showToast("请选择身份证国徽照面");
            return;
        }

        if (!viewBinding.ivDriverLicense.isSelected()) {
            showToast("请选择本人驾驶证");
            return;
        }


        String tvDrivingModel = viewBinding.tvDrivingModel.getText().toString();

        // A case-insensitive A or B in the license class makes the certificate mandatory: "A2"
        // requires it, while "C1" skips this check.
        if (tvDrivingModel.toUpperCase().contains("A") || tvDrivingModel.toUpperCase().contains("B")) {
            if (!viewBinding.ivQualificationCertificate.isSelected()) {
                showToast("请选择从业资格证");
                return;
            }

        }


        String tvIdCardName = viewBinding.tvIdCardName.getText().toString();

        // An empty field or the literal "无" counts as failed recognition.
        if (TextUtils.isEmpty(tvIdCardName) || "无".equals(tvIdCardName)) {
            showToast("身份证姓名识别错误");
            return;
        }

        String tvIdCardNo = viewBinding.tvIdCardNo.getText().toString();

        if (TextUtils.isEmpty(tvIdCardNo) || "无".equals(tvIdCardNo)) {
            showToast("身份证号识别错误");
            return;
        }

        String tvDriverLicenseName = viewBinding.tvDriverLicenseName.getText().toString();

        if (TextUtils.isEmpty(tvDriverLicenseName) || "无".equals(tvDriverLicenseName)) {
            showToast("驾驶证姓名识别错误");
            return;
        }

        String tvDriverLicenseCardNo = viewBinding.tvDriverLicenseCardNo.getText().toString();

        if (TextUtils.isEmpty(tvDriverLicenseCardNo) || "无".equals(tvDriverLicenseCardNo)) {
            showToast("驾驶证号识别错误");
            return;
        }

        //验证上述重大信息是否一致
        if (!tvIdCardName.equals(tvDriverLicenseName)) {
            showToast("身份证姓名和驾驶证姓名不一致");
            return;
        }

        if (!tvIdCardNo.equals(tvDriverLicenseCardNo)) {
            showToast("身份证号和驾驶证号不一致");
            return;
        }


        if (TextUtils.isEmpty(viewBinding.tvLicenseIssuancePlace.getText())) {
            showToast("请选择驾驶证发证地");
            return;
        }


        // Submission requires a bound WeChat account (status 1).
        if (wxBindStatus != 1) {
            showToast("请绑定微信号");
            return;
        }


        // The loading dialog opened here is closed by onUploadFailed if the upload fails.
        showLoadDialog(null);
        // Pending local images are uploaded under their generated keys first; submit then runs
        // from onUploadSuccess, so the keys in params point to uploaded files.
        if (selectedOcrSuccessLocalImagePath.size() > 0) {
            mAliUploadPresenter.uploadFile(selectedOcrSuccessLocalImagePath);
        } else {
            submit();
        }
    }

    private void submit() {
        // OCR JSON is added only for recognitions made in this session; a value put earlier stays
        // in params for later submissions.
        if (null != idCardOcrFrontResult) {
            params.put("idJson", idCardOcrFrontResult.toString());
        }
        if (!TextUtils.isEmpty(idCardOcrBackResult)) {
            params.put("idBackJson", idCardOcrBackResult);
        }
        if (null != drivingLicenseOCResult) {
            params.put("driverJson", drivingLicenseOCResult.toString());
        }
        if (null != mDriverAuthenticationBean) {
            params.put("id", mDriverAuthenticationBean.getId());
        }

        // A missing tag sends an empty cityCode; otherwise the tag is converted to a string.
        params.put("cityCode", viewBinding.tvLicenseIssuancePlace.getTag() == null ? "" : viewBinding.tvLicenseIssuancePlace.getTag() + "");

        mPresenter.submitAuthentication(params);
    }


    //选择要识别的图片
    private void showPickImage(int requestCode) {
        // Opens the image picker; its result comes back to onActivityResult with the same
        // requestCode.
        PictureSelector.create(this, requestCode)
                .selectPicture(false);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick is ignored, and an OK result with no data shows a toast.
        if (resultCode == RESULT_OK) {
            if (data == null) {
                showToast("选择图片为空");
                return;
            }
            PictureBean pictureBean = data.getParcelableExtra("picture_result");
            String path;
            switch (requestCode) {
                case SELECT_ID_CARD_FRONT_REQUEST_CODE://身份证头像照面
                    // A cropped image uses its own path; otherwise the URI is resolved to a file
                    // path by FileUtils.
                    path = pictureBean.isCut() ? pictureBean.getPath() : FileUtils.getRealFilePath(this, pictureBean.getUri());
                    showLoadDialog("识别中");
                    // ID and license images go to OCR first; their keys are recorded only in the
                    // success callbacks.
                    mOcrPresenter.idCardOcr(path, "front");
                    break;
                case SELECT_ID_CARD_BACK_REQUEST_CODE://身份证国徽照面
                    path = pictureBean.isCut() ? pictureBean.getPath() : FileUtils.getRealFilePath(this, pictureBean.getUri());
                    showLoadDialog("识别中");
                    mOcrPresenter.idCardOcr(path, "back");

                    break;
                case SELECT_DRIVER_LICENSE_REQUEST_CODE://驾驶证照面
                    path = pictureBean.isCut() ? pictureBean.getPath() : FileUtils.getRealFilePath(this, pictureBean.getUri());
                    showLoadDialog("识别中");
                    mOcrPresenter.drivingLicenseCardOcr(path);
                    break;
                case SELECT_QUALIFICATION_CERTIFICATE_REQUEST_CODE://从业资格证
                    // The certificate is not sent to OCR, so its key, path, params entry and
                    // preview are recorded straight away.
                    path = pictureBean.isCut() ? pictureBean.getPath() : FileUtils.getRealFilePath(this, pictureBean.getUri());
                    //把图片记录在map中
                    String businessCardKey = mAliUploadPresenter.generateObjectKey(path);
                    // The map links each object key to its local file for the upload step; as a
                    // LinkedHashMap it keeps insertion order.
                    selectedOcrSuccessLocalImagePath.put(businessCardKey, path);
                    params.put("licenceImage", businessCardKey);
                    viewBinding.ivQualificationCertificate.setSelected(true);
                    GlideApp.with(this).load(path).into(viewBinding.ivQualificationCertificate);
                    break;
            }
        }
    }


    @Override
    public void onIdCardOcr(JSONObject idCardOcrResult, String indeCardCode, String localImagePath) {
        // Closes the "识别中" dialog opened in onActivityResult.
        dismissLoadDialog();
        JSONObject wordsResult;
        switch (indeCardCode) {
            case "front":
                //判断识别是否成功
                wordsResult = idCardOcrResult.getJSONObject("words_result");
                if (null == wordsResult || wordsResult.size() == 0) {
                    showToast("身份证头像照识别错误");
                    return;
                }

                this.idCardOcrFrontResult = idCardOcrResult;

                viewBinding.ivIdCardFront.setSelected(true);
                String imageKey = mAliUploadPresenter.generateObjectKey(localImagePath);
                selectedOcrSuccessLocalImagePath.put(imageKey, localImagePath);
                params.put("idImage", imageKey);
                GlideApp.with(this).load(localImagePath).into(viewBinding.ivIdCardFront);
                // Name and ID number are read from the named entries of the OCR words_result.
                viewBinding.tvIdCardName.setText(wordsResult.getJSONObject("姓名").getString("words"));
                viewBinding.tvIdCardNo.setText(wordsResult.getJSONObject("公民身份号码").getString("words"));
                break;
            case "back":
                // The back side is accepted without a words_result check, and its whole JSON is
                // kept as a string.
                this.idCardOcrBackResult = idCardOcrResult.toString();

                viewBinding.ivIdCardBack.setSelected(true);
                String imageKey2 = mAliUploadPresenter.generateObjectKey(localImagePath);
                selectedOcrSuccessLocalImagePath.put(imageKey2, localImagePath);
                params.put("idBackImage", imageKey2);
                GlideApp.with(this).load(localImagePath).into(viewBinding.ivIdCardBack);
                break;
        }
    }

    @Override
    public void onDrivingLicenseOcr(JSONObject drivingLicenseOcrResult, String localImagePath) {
        dismissLoadDialog();
        //判断识别是否成功
        JSONObject wordsResult = drivingLicenseOcrResult.getJSONObject("words_result");
        if (null == wordsResult || wordsResult.size() == 0) {
            showToast("驾驶证识别错误");
            return;
        }

        this.drivingLicenseOCResult = drivingLicenseOcrResult;

        viewBinding.ivDriverLicense.setSelected(true);
        String imageKey = mAliUploadPresenter.generateObjectKey(localImagePath);
        selectedOcrSuccessLocalImagePath.put(imageKey, localImagePath);
        params.put("driverImage", imageKey);
        GlideApp.with(this).load(localImagePath).into(viewBinding.ivDriverLicense);
        viewBinding.tvDriverLicenseName.setText(wordsResult.getJSONObject("姓名").getString("words"));
        viewBinding.tvDriverLicenseCardNo.setText(wordsResult.getJSONObject("证号").getString("words"));
        // The recognized license class feeds the A/B certificate rule in verifyForSubmit.
        viewBinding.tvDrivingModel.setText(wordsResult.getJSONObject("准驾车型").getString("words"));

    }

    /**
     * Empty callbacks: this screen does not use business or vehicle license OCR.
     */
    @Override
    public void onBusinessLicenseOcr(JSONObject businessLicenseOcrResult, String localImagePath) {

    }

    @Override
    public void onVehicleLicenseOcr(JSONObject vehicleLicenseOcrResult, String vehicleLicenseCode, String localImagePath) {

    }

    /**
     * Any OCR failure closes the dialog and shows the reason; the selection state is unchanged.
     */
    @Override
    public void onOcrFailed(String desc) {
        dismissLoadDialog();
        showToast(desc);
    }

    @Override
    public void onUploading(double progress, int index, int total) {

    }

    @Override
    public void onUploadSuccess(List<String> list, String desc) {
        // Once the upload finishes, submit sends params, whose image keys were already set when
        // each image was recorded.
        submit();
    }

    @Override
    public void onUploadFailed(String desc) {
        // A failed upload closes the dialog, shows the reason and does not submit.
        dismissLoadDialog();
        showToast(desc);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxCodeEvent(WxCodeEvent event) {

        // Only events whose status is "wx_bind" trigger binding with the returned code.
        if ("wx_bind".equals(event.status)) {
            mPresenter.wxBind(event.code);
        }

    }

    /**
     * 微信重新绑定
     */
    public void reBindWx(Map<String, Object> bindParams) {
        // Asks for confirmation before taking over a WeChat account already bound elsewhere, and
        // sends bindParams only if the user confirms.
        if (null == mConfirmCancelDialog) {
            mConfirmCancelDialog = new ConfirmCancelDialog(this);
        }
        // The dialog may be shared with the unbind path, so the rebind action is set each time.
        mConfirmCancelDialog.setOnConfirmClickListener(new ConfirmCancelDialog.OnConfirmClickListener() {
            @Override
            public void onClick() {
                mConfirmCancelDialog.dismiss();
                mPresenter.rebindWx(bindParams);
            }
        });
        mConfirmCancelDialog.setContent("该微信号已被其他账号绑定,如果继续,原账号将自动解绑");
        mConfirmCancelDialog.show();
    }

    /**
     * 绑定微信
     */
    public void bindWxSuccess() {
        showToast("微信绑定成功");
        // Reloads the binding info so wxBindStatus and the label show the new account.
        mPresenter.getWxBindInfo();
    }

    /**
     * 解除绑定
     */
    public void unBindWxSuccess() {
        showToast("微信解绑成功");
        viewBinding.tvWechatInfo.setText("去绑定");
        // Resetting to 0 makes the next button click start binding and blocks submission until the
        // user binds again.
        wxBindStatus = 0;
    }

    public void onBindWxInfo(ThirdAccountBean bean) {
        // The raw status is stored even for values other than 0 or 1, which leave the label
        // unchanged.
        wxBindStatus = bean.getStatus();
        switch (bean.getStatus()) {
            case 0://解绑状态
                viewBinding.tvWechatInfo.setText("去绑定");
                break;
            case 1://绑定状态
                viewBinding.tvWechatInfo.setText(bean.getNickname());
                break;

        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters from EventBus and dismisses the address dialog so neither outlives the
        // activity; the presenter is detached after super.onDestroy.
        EventBus.getDefault().unregister(this);
        if (mAddressBottomDialog != null) {
            mAddressBottomDialog.dismiss();
        }
        super.onDestroy();
        mPresenter.detachIWXAPI();
    }

    @Override
    public void onUserInfo(UserBean userBean) {
        // After user data refreshes, the push alias is set before moving to MainActivity.
        MainApplication.getInstance().setJPushAlias();
        dismissLoadDialog();
        startActivity(new Intent(DriverAuthenticationActivity.this, MainActivity.class));
    }

    @Override
    public void onUserInfoFailed(String desc) {
        // On failure the user stays on this screen with the reason shown.
        showToast(desc);
        dismissLoadDialog();
    }
}
