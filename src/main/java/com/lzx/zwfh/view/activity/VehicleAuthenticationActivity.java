/*
 * Collects a vehicle's licence images and details, checks them and submits them through the
 * presenter, or shows an existing record. The licence front and back picks go through
 * OcrSdkPresenter; a recognised result stores its image under a generated object key and fills
 * plate and owner, while the transport certificate pick is stored directly. verifyForSubmit checks
 * the form, uploads any newly picked images with AliUploadPresenter, and then submit sends params,
 * as an edit when a record was loaded and as a new entry otherwise. params and
 * selectedLocalImagePath are the state shared by these steps.
 */
package com.lzx.zwfh.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.lzx.zwfh.contract.OrcContractIView;
import com.lzx.zwfh.databinding.ActivityVehicleAuthenticationBinding;
import com.lzx.zwfh.entity.VehicleBean;
import com.lzx.zwfh.presenter.AliUploadPresenter;
import com.lzx.zwfh.presenter.OcrSdkPresenter;
import com.lzx.zwfh.presenter.VehicleAuthenticationPresenter;
import com.wildma.pictureselector.PictureBean;
import com.wildma.pictureselector.PictureSelector;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 车辆认证: recognise the vehicle licence (front and back), pick the road transport certificate,
 * then upload the new images and submit (app/vehicle/add). Opened with the extras "isView" true
 * and "id" it shows that vehicle's record (app/vehicle/{id}): a failed record can be corrected and
 * sent again (app/vehicle/audit), a passed one can be unbound (app/vehicle/unbind).
 */
public class VehicleAuthenticationActivity extends BaseTitleActivity<VehicleAuthenticationPresenter> implements OrcContractIView, UploadContractIView {
    /**
     * Request codes that PictureSelector returns to onActivityResult; the first two start
     * recognition, the third does not.
     */
    private static final int SELECT_VEHICLE_LICENSE_FRONT_REQUEST_CODE = 1;
    private static final int SELECT_VEHICLE_LICENSE_BACK_REQUEST_CODE = 2;
    private static final int SELECT_TRANSPORT_LICENSE_REQUEST_CODE = 3;

    private ActivityVehicleAuthenticationBinding viewBinding;
    /**
     * These two presenters report back through the OrcContractIView and UploadContractIView
     * callbacks this class implements.
     */
    private OcrSdkPresenter mOcrPresenter;
    private AliUploadPresenter mAliUploadPresenter;
    private ConfirmCancelDialog mConfirmCancelDialog;

    /**
     * True only when opened to show a record; together with a non-empty id it triggers the fetch
     * in initViews.
     */
    private boolean isView;
    private String id;
    /**
     * Set by setVerifyInfo; non-null together with a non-empty id makes submit edit instead of
     * add.
     */
    private VehicleBean.RecordBean mRecordBean;

    //选择的本地图片地址, keyed by object key
    private LinkedHashMap<String, String> selectedLocalImagePath = new LinkedHashMap<>();

    /**
     * Submission fields. The image keys come from the loaded record and are replaced by each new
     * pick.
     */
    private Map<String, String> params = new HashMap<>();

    /**
     * Latest recognition results, sent as JSON strings by submit; they stay null when a stored
     * record's images are kept.
     */
    private JSONObject vehicleLicenseFrontResult;
    private JSONObject vehicleLicenseBackResult;

    @Override
    protected View getContentView(ViewGroup container) {
        // Inflated attached to the container, so the root is already added when returned.
        viewBinding = ActivityVehicleAuthenticationBinding.inflate(getLayoutInflater(), container, true);
        return viewBinding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setSwipeBackEnable(false);
        setLeftIon(R.drawable.title_back_icon);
        setTitle("车辆认证", TITLE_ALIGN_CENTER);
        // The right title button stays hidden until setStatus shows it for a passed record.
        hideRightBtn();

        isView = getIntent().getBooleanExtra("isView", false);
        id = getIntent().getStringExtra("id");

        mPresenter = new VehicleAuthenticationPresenter(this);
        mOcrPresenter = new OcrSdkPresenter(this);
        mAliUploadPresenter = new AliUploadPresenter(this);

        // Without isView or an id the screen starts empty for a new submission.
        if (isView && !TextUtils.isEmpty(id)) {
            mPresenter.getVerifyInfo(id);
        }
    }

    @OnClick({R.id.title_back_btn, R.id.title_right_btn, R.id.btn_orc_vehicle_license_front,
            R.id.btn_orc_vehicle_license_back, R.id.btn_transport_license, R.id.btn_submit})
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_btn:
                finish();
                break;
            case R.id.title_right_btn://解绑
                // Built once and reused; unbinding uses id, which is only set when the screen was
                // opened with the extra.
                if (mConfirmCancelDialog == null) {
                    mConfirmCancelDialog = new ConfirmCancelDialog(this, "确定要解绑该车辆吗？");
                    mConfirmCancelDialog.setOnConfirmClickListener(new ConfirmCancelDialog.OnConfirmClickListener() {
                        @Override
                        public void onClick() {
                            mPresenter.unbindVehicle(id);
                        }
                    });
                }
                mConfirmCancelDialog.show();
                break;
            case R.id.btn_orc_vehicle_license_front://行驶证正面识别
                showPickImage(SELECT_VEHICLE_LICENSE_FRONT_REQUEST_CODE);
                break;
            case R.id.btn_orc_vehicle_license_back://行驶证副页识别
                showPickImage(SELECT_VEHICLE_LICENSE_BACK_REQUEST_CODE);
                break;
            case R.id.btn_transport_license://道路运输证
                showPickImage(SELECT_TRANSPORT_LICENSE_REQUEST_CODE);
                break;
            case R.id.btn_submit:
                verifyForSubmit();
                break;
        }
    }

    /**
     * 设置车辆认证信息
     */
    public void setVerifyInfo(VehicleBean.RecordBean recordBean) {
        // Stored before the null check, so a null record clears mRecordBean and a later submit
        // adds instead of editing.
        mRecordBean = recordBean;
        if (recordBean == null) {
            return;
        }
        // setSelected marks the slot as filled; verifyForSubmit checks this flag, not the image.
        viewBinding.ivVehicleLicenseFront.setSelected(true);
        GlideApp.with(this).load("https://storage.example/" + recordBean.getVehicleImage()).into(viewBinding.ivVehicleLicenseFront);
        viewBinding.ivVehicleLicenseBack.setSelected(true);
        GlideApp.with(this).load("https://storage.example/" + recordBean.getVehicleBackImage()).into(viewBinding.ivVehicleLicenseBack);
        // A record may lack a transport image; then that slot stays unselected and must be picked
        // before submitting.
        if (!TextUtils.isEmpty(recordBean.getTransportImage())) {
            viewBinding.ivTransportLicense.setSelected(true);
            GlideApp.with(this).load("https://storage.example/" + recordBean.getTransportImage()).into(viewBinding.ivTransportLicense);
        }
        viewBinding.tvLicensePlate.setText(recordBean.getVehicleNumber());
        viewBinding.tvOwner.setText(recordBean.getOwner());
        viewBinding.editTransportNo.setText(recordBean.getTransportNo());

        // Seeds params with the stored keys, so an unchanged image is sent again under its
        // existing key; a new pick overwrites its entry.
        params.put("vehicleImage", recordBean.getVehicleImage());
        params.put("vehicleBackImage", recordBean.getVehicleBackImage());
        params.put("transportImage", recordBean.getTransportImage());

        setStatus(recordBean.getState(), recordBean.getAuditRemark());
    }

    /**
     * 99 passed (read only, unbind offered), 1 under review (read only), -1 failed (editable, sent
     * again as an audit).
     */
    private void setStatus(int status, String failedDesc) {
        // Any other state leaves the status label and editability as the layout set them.
        switch (status) {
            case 99:
                viewBinding.tvAuthenticationStatus.setText("审核通过");
                viewBinding.tvAuthenticationStatus.setVisibility(View.VISIBLE);
                setEditable(false);
                setRightText("解绑");
                showRightBtn();
                break;
            case 1:
                viewBinding.tvAuthenticationStatus.setText("审核中");
                viewBinding.tvAuthenticationStatus.setVisibility(View.VISIBLE);
                setEditable(false);
                break;
            case -1:
                // A remark goes on a second line: remark "X" shows "审核失败", a line break, then "X".
                viewBinding.tvAuthenticationStatus.setText("审核失败" + (failedDesc == null ? "" : "\n" + failedDesc));
                viewBinding.tvAuthenticationStatus.setVisibility(View.VISIBLE);
                setEditable(true);
                break;
        }
    }

    private void setEditable(boolean editable) {
        // Hides submit and disables the three pickers and the number field; the title buttons are
        // not touched.
        viewBinding.btnSubmit.setVisibility(editable ? View.VISIBLE : View.GONE);
        viewBinding.btnOrcVehicleLicenseFront.setEnabled(editable);
        viewBinding.btnOrcVehicleLicenseBack.setEnabled(editable);
        viewBinding.btnTransportLicense.setEnabled(editable);
        viewBinding.editTransportNo.setEnabled(editable);
    }

    private void verifyForSubmit() {
        // Checks run in screen order and stop at the first failure, so at most one toast appears.
        if (!viewBinding.ivVehicleLicenseFront.isSelected()) {
            showToast("请选择行驶证正面");
            return;
        }
        if (!viewBinding.ivVehicleLicenseBack.isSelected()) {
            showToast("请选择行驶证副页");
            return;
        }
        String plate = viewBinding.tvLicensePlate.getText().toString();
        // A plate of "无" counts as failed recognition, the same as an empty one.
        if (TextUtils.isEmpty(plate) || "无".equals(plate)) {
            showToast("车牌号识别错误");
            return;
        }
        String owner = viewBinding.tvOwner.getText().toString();
        if (TextUtils.isEmpty(owner) || "无".equals(owner)) {
            showToast("所有人识别错误");
            return;
        }
        if (!viewBinding.ivTransportLicense.isSelected()) {
            showToast("请选择道路运输证");
            return;
        }
        // Trimmed, so a number made only of spaces is rejected.
        String transportNo = viewBinding.editTransportNo.getText() == null ? null : viewBinding.editTransportNo.getText().toString().trim();
        if (TextUtils.isEmpty(transportNo)) {
            showToast("请输入道路运输证号");
            return;
        }
        // The text fields go into params only after every check has passed.
        params.put("vehicleNumber", plate);
        params.put("owner", owner);
        params.put("transportNo", transportNo);

        // onUploadFailed dismisses this dialog if the upload fails.
        showLoadDialog(null);
        // New images go to OSS first; submit then runs from onUploadSuccess.
        if (selectedLocalImagePath.size() > 0) {
            // Every entry in selectedLocalImagePath is uploaded in one call under its stored key.
            mAliUploadPresenter.uploadFile(selectedLocalImagePath);
        } else {
            submit();
        }
    }

    private void submit() {
        // Recognition JSON is attached only for sides recognised on this screen.
        if (vehicleLicenseFrontResult != null) {
            params.put("vehicleJson", vehicleLicenseFrontResult.toString());
        }
        if (vehicleLicenseBackResult != null) {
            params.put("vehicleBackJson", vehicleLicenseBackResult.toString());
        }
        // A loaded record is corrected through the audit call; otherwise a new vehicle is added.
        if (mRecordBean != null && !TextUtils.isEmpty(id)) {
            mPresenter.editVehicle(id, params);
        } else {
            mPresenter.submitAuthentication(params);
        }
    }

    public void submitSuccess() {
        // Closes the screen once the presenter reports success.
        finish();
    }

    //选择要识别的图片
    private void showPickImage(int requestCode) {
        // The result returns to onActivityResult under the same request code.
        PictureSelector.create(this, requestCode)
                .selectPicture(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick changes nothing and shows nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (data == null) {
            showToast("选择图片为空");
            return;
        }
        PictureBean pictureBean = data.getParcelableExtra("picture_result");
        // A cropped pick yields a file path directly; otherwise the Uri is resolved to a file
        // path.
        String path = pictureBean.isCut() ? pictureBean.getPath() : FileUtils.getRealFilePath(this, pictureBean.getUri());
        switch (requestCode) {
            case SELECT_VEHICLE_LICENSE_FRONT_REQUEST_CODE:
                // onVehicleLicenseOcr or onOcrFailed closes this dialog.
                showLoadDialog("识别中");
                mOcrPresenter.vehicleLicenseCardOcr(path, "front");
                break;
            case SELECT_VEHICLE_LICENSE_BACK_REQUEST_CODE:
                showLoadDialog("识别中");
                mOcrPresenter.vehicleLicenseCardOcr(path, "back");
                break;
            case SELECT_TRANSPORT_LICENSE_REQUEST_CODE:
                // The transport certificate is not recognised; it is only kept for upload.
                String key = mAliUploadPresenter.generateObjectKey(path);
                selectedLocalImagePath.put(key, path);
                params.put("transportImage", key);
                viewBinding.ivTransportLicense.setSelected(true);
                GlideApp.with(this).load(path).into(viewBinding.ivTransportLicense);
                break;
        }
    }

    @Override
    public void onVehicleLicenseOcr(JSONObject result, String side, String localImagePath) {
        dismissLoadDialog();
        // A null result, or one without a non-empty "words_result" object, counts as failed and
        // leaves the previous image, key and text in place.
        JSONObject wordsResult = result == null ? null : result.getJSONObject("words_result");
        if (wordsResult == null || wordsResult.size() == 0) {
            showToast("行驶证识别错误");
            return;
        }
        // The key is made only after recognition succeeds, so an unrecognised image is never
        // queued for upload.
        String key = mAliUploadPresenter.generateObjectKey(localImagePath);
        selectedLocalImagePath.put(key, localImagePath);
        // Any side other than "front" is handled as the back page.
        if ("front".equals(side)) {
            vehicleLicenseFrontResult = result;
            params.put("vehicleImage", key);
            viewBinding.ivVehicleLicenseFront.setSelected(true);
            GlideApp.with(this).load(localImagePath).into(viewBinding.ivVehicleLicenseFront);
            // getWords gives null for a missing field, which leaves the text empty and makes
            // verifyForSubmit reject it.
            viewBinding.tvLicensePlate.setText(getWords(wordsResult, "号牌号码"));
            viewBinding.tvOwner.setText(getWords(wordsResult, "所有人"));
        } else {
            vehicleLicenseBackResult = result;
            params.put("vehicleBackImage", key);
            viewBinding.ivVehicleLicenseBack.setSelected(true);
            GlideApp.with(this).load(localImagePath).into(viewBinding.ivVehicleLicenseBack);
        }
    }

    private String getWords(JSONObject wordsResult, String name) {
        // Reads name, then "words" inside it; returns null when the named entry is absent.
        JSONObject item = wordsResult.getJSONObject(name);
        return item == null ? null : item.getString("words");
    }

    @Override
    public void onIdCardOcr(JSONObject res, String side, String localImagePath) {

    }

    @Override
    public void onBusinessLicenseOcr(JSONObject res, String localImagePath) {

    }

    @Override
    public void onDrivingLicenseOcr(JSONObject res, String localImagePath) {

    }

    @Override
    public void onOcrFailed(String msg) {
        dismissLoadDialog();
        showToast(msg);
    }

    @Override
    public void onUploading(double progress, int index, int total) {

    }

    @Override
    public void onUploadSuccess(List<String> list, String desc) {
        // The returned list and desc are not read; params already holds the keys the files were
        // uploaded under.
        submit();
    }

    @Override
    public void onUploadFailed(String desc) {
        // Closes the dialog opened in verifyForSubmit and keeps the form, so submit can be pressed
        // again.
        dismissLoadDialog();
        showToast(desc);
    }
}
