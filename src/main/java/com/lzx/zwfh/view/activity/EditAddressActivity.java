/*
 * Lets the user create or edit one sender or recipient address, chosen by the "type" extra, and
 * saves it through EditAddressPresenter. The fields can be typed, filled from a picked phone
 * contact, or filled by text recognition through analysisAddressSuccess. The region comes from a
 * bottom dialog that records region codes in mLocationBean. submit validates the form and copies
 * it into mAddressBean, splitting the region codes per level. It then adds or edits the address
 * depending on whether the bean has an id. saveSuccess hands the saved bean back when isSelect is
 * set and broadcasts an AddressChangeEvent.
 */
package com.lzx.zwfh.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.OnClick;

import com.solteza.base.utils.StringUtil;
import com.solteza.base.view.activity.BaseTitleActivity;
import com.lzx.zwfh.R;
import com.lzx.zwfh.databinding.ActivityEditAddressBinding;
import com.lzx.zwfh.entity.AddressAnalysisBean;
import com.lzx.zwfh.entity.AddressBean;
import com.lzx.zwfh.event.AddressChangeEvent;
import com.lzx.zwfh.presenter.EditAddressPresenter;
import com.solvator.library.bean.AreaBean;
import com.solvator.library.widget.AddressBottomDialog;
import com.solvator.library.widget.OnAddressSelectedListener;
import com.fenviro.component.address.bean.LocationBean;

import org.greenrobot.eventbus.EventBus;

public class EditAddressActivity extends BaseTitleActivity<EditAddressPresenter> {
    private static final int SELECT_ADDRESS_REQUEST_CODE = 0X1;
    private static final int SELECT_CONTACT_REQUEST_CODE = 0X2;
    private ActivityEditAddressBinding viewBinding;
    /**
     * Address being edited, or null for a new one until submit creates it; its id decides whether
     * submit adds or edits.
     */
    private AddressBean mAddressBean;
    private int type;
    /**
     * When true, saveSuccess returns the saved address to the caller as an activity result.
     */
    private boolean isSelect;
    /**
     * Created on first use and reused for later openings; onDestroy dismisses it.
     */
    private AddressBottomDialog mAddressBottomDialog;
    /**
     * Region codes from the last dialog pick or recognition result. While null, submit leaves the
     * bean's existing codes untouched.
     */
    private LocationBean mLocationBean;

    @Override
    protected View getContentView(ViewGroup parent) {
        viewBinding = ActivityEditAddressBinding.inflate(getLayoutInflater(), parent, true);
        return viewBinding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setSwipeBackEnable(false);
        setLeftIon(R.drawable.title_back_icon);
        mAddressBean = getIntent().getParcelableExtra("address");
        isSelect = getIntent().getBooleanExtra("isSelect", false);
        type = getIntent().getIntExtra("type", 0);// 0:收件人 1:发件人
        setTitle(type == 1 ? "填写发件人" : "填写收件人", TITLE_ALIGN_CENTER);
        mPresenter = new EditAddressPresenter(this);
        // Fills the form only when an address was passed; with a null extra the fields stay empty
        // and submit builds a new bean.
        setAddressInfo(mAddressBean);
    }

    @OnClick({R.id.title_back_btn, R.id.btn_recognize, R.id.btn_save, R.id.btn_select_contact_name, R.id.btn_select_location})
    void onClicked(View v) {
        switch (v.getId()) {
            case R.id.title_back_btn:
                finish();
                break;
            case R.id.btn_recognize:
                // Null-safe read of the paste box. Blank or whitespace-only text is rejected
                // before the presenter is asked to parse it.
                String text = viewBinding.editRecognizeAddress.getText() == null ? null : viewBinding.editRecognizeAddress.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    showToast("请输入需要识别的文本");
                    return;
                }
                mPresenter.analysisAddress(text);
                break;
            case R.id.btn_select_contact_name:
                // Picks from phone-number rows of contacts, so the returned URI points at one
                // number row whose name and number onActivityResult reads.
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("vnd.android.cursor.dir/phone_v2");
                startActivityForResult(intent, SELECT_CONTACT_REQUEST_CODE);
                break;
            case R.id.btn_select_location:
                showDistrictDialog();
                break;
            case R.id.btn_save:
                submit();
                break;
        }
    }

    private void showDistrictDialog() {
        if (mAddressBottomDialog == null) {
            // Passes 4 for a sender (type 1) and 3 otherwise; the listener below treats the fourth
            // value, street, as optional.
            mAddressBottomDialog = new AddressBottomDialog(this, type == 1 ? 4 : 3);
            mAddressBottomDialog.setOnAddressSelectedListener(new OnAddressSelectedListener() {
                @Override
                public void onAddressSelected(AreaBean province, AreaBean city, AreaBean district, AreaBean street) {
                    // The display text joins the names of the levels that were given, e.g. names
                    // A, B and C with no street give "ABC".
                    String address = (province == null ? "" : province.getName()) +
                            (city == null ? "" : city.getName()) +
                            (district == null ? "" : district.getName()) +
                            (street == null ? "" : street.getName());
                    viewBinding.tvContactLocation.setText(address);
                    // A fresh LocationBean replaces any earlier pick or recognition result, so
                    // coordinates from recognition are not carried over.
                    mLocationBean = new LocationBean();
                    mLocationBean.setProvinceCode(province.getCode());
                    mLocationBean.setCityCode(city.getCode());
                    mLocationBean.setDistrictCode(district.getCode());
                    if (street != null) {
                        mLocationBean.setStreetCode(street.getCode());
                    }
                    if (mAddressBottomDialog != null) {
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

    /**
     * Validation stops at the first failing field with a toast, in the order name, phone, region,
     * detail; nothing is saved unless all pass.
     */
    private void submit() {
        final String name = viewBinding.editContactName.getText() == null ? null : viewBinding.editContactName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入联系人姓名");
            return;
        }
        final String phone = viewBinding.editContactPhone.getText() == null ? null : viewBinding.editContactPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入联系电话");
            return;
        }
        // The phone passes if it matches either of StringUtil's two China number checks.
        if (!StringUtil.isChinaPhoneLegal(phone) && !StringUtil.isChinaTelephoneLegal(phone)) {
            showToast("请输入正确的联系电话");
            return;
        }
        // The region text is not trimmed and only its emptiness is checked; the stored codes come
        // from mLocationBean, not from this text.
        final String mapDesc = viewBinding.tvContactLocation.getText() == null ? null : viewBinding.tvContactLocation.getText().toString();
        if (TextUtils.isEmpty(mapDesc)) {
            showToast("请选择所在地区");
            return;
        }
        final String detail = viewBinding.editContactAddress.getText() == null ? null : viewBinding.editContactAddress.getText().toString().trim();
        if (TextUtils.isEmpty(detail)) {
            showToast("请输入详细地址");
            return;
        }
        if (mAddressBean == null) {
            mAddressBean = new AddressBean();
        }
        // Codes are rewritten only after a fresh pick or recognition; otherwise the bean keeps the
        // codes it arrived with.
        if (mLocationBean != null) {
            String code = mLocationBean.getProvinceCode();
            // The province keeps its first two characters, e.g. "123456" becomes "12".
            if (!TextUtils.isEmpty(code) && code.length() > 2) {
                code = code.substring(0, 2);
            }
            mAddressBean.setAddrCodeProvince(code);
            code = mLocationBean.getCityCode();
            if (!TextUtils.isEmpty(code) && code.length() > 2) {
                // Each lower level has the parent's full code from mLocationBean (not the
                // truncated one) removed, e.g. city "1234" with province "12" becomes "34". Codes
                // of two characters or fewer are kept as they are.
                code = code.replace(mLocationBean.getProvinceCode(), "");
            }
            mAddressBean.setAddrCodeCity(code);
            code = mLocationBean.getDistrictCode();
            if (!TextUtils.isEmpty(code) && code.length() > 2) {
                code = code.replace(mLocationBean.getCityCode(), "");
            }
            mAddressBean.setAddrCodeCounty(code);
            code = mLocationBean.getStreetCode();
            // The street uses a longer threshold: codes of up to three characters are stored
            // unchanged.
            if (!TextUtils.isEmpty(code) && code.length() > 3) {
                code = code.replace(mLocationBean.getDistrictCode(), "");
            }
            mAddressBean.setAddrCodeStreet(code);
        }
        mAddressBean.setName(name);
        mAddressBean.setPhone(phone);
        mAddressBean.setAddrMapDesc(mapDesc);
        mAddressBean.setAddrDetail(detail);
        // Any type other than 1 is saved as "0".
        mAddressBean.setType(type == 1 ? "1" : "0");
        // No id means the address has not been stored yet, so it is added; otherwise the existing
        // record is edited.
        if (TextUtils.isEmpty(mAddressBean.getId())) {
            mPresenter.addAddress(mAddressBean);
        } else {
            mPresenter.editAddress(mAddressBean);
        }
    }

    /**
     * Replaces mAddressBean even with null, which makes the next submit build a new bean; the
     * fields are left as they are for null.
     */
    public void setAddressInfo(AddressBean addressInfo) {
        mAddressBean = addressInfo;
        if (addressInfo == null) {
            return;
        }
        viewBinding.editContactName.setText(addressInfo.getName());
        viewBinding.editContactPhone.setText(addressInfo.getPhone());
        viewBinding.tvContactLocation.setText(addressInfo.getAddrMapDesc());
        viewBinding.editContactAddress.setText(addressInfo.getAddrDetail());
    }

    public void saveSuccess(AddressBean addressInfo) {
        // The result is set before finish so the caller receives it; without isSelect the caller
        // gets the default canceled result.
        if (isSelect) {
            Intent intent = new Intent();
            intent.putExtra("address", addressInfo);
            setResult(RESULT_OK, intent);
        }
        finish();
        // Notifies EventBus subscribers of AddressChangeEvent once the screen is finishing.
        EventBus.getDefault().post(new AddressChangeEvent());
    }

    /**
     * Overwrites the typed fields with the recognition result; a null result changes nothing. The
     * region text joins the four name parts, and the codes and coordinates go to a new
     * mLocationBean that submit reads.
     */
    public void analysisAddressSuccess(AddressAnalysisBean addressAnalysisBean) {
        if (addressAnalysisBean != null) {
            viewBinding.editContactName.setText(addressAnalysisBean.getPerson());
            viewBinding.editContactPhone.setText(addressAnalysisBean.getPhonenum());
            viewBinding.editContactAddress.setText(addressAnalysisBean.getDetail());
            viewBinding.tvContactLocation.setText(addressAnalysisBean.getProvince()
                    + addressAnalysisBean.getCity()
                    + addressAnalysisBean.getCounty()
                    + addressAnalysisBean.getTown());
            mLocationBean = new LocationBean();
            mLocationBean.setProvinceCode(addressAnalysisBean.getProvinceCode());
            mLocationBean.setCityCode(addressAnalysisBean.getCityCode());
            mLocationBean.setDistrictCode(addressAnalysisBean.getCountyCode());
            mLocationBean.setStreetCode(addressAnalysisBean.getTownCode());
            mLocationBean.setLatitude(addressAnalysisBean.getLat());
            mLocationBean.setLongitude(addressAnalysisBean.getLng());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled pickers are ignored; data is only read on RESULT_OK.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case SELECT_CONTACT_REQUEST_CODE:
                    String PHONES_DISPLAY_NAME = ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME;
                    String PHONES_NUMBER = ContactsContract.CommonDataKinds.Phone.NUMBER;
                    String[] PHONES_PROJECTION = new String[]{
                            PHONES_DISPLAY_NAME, PHONES_NUMBER
                    };
                    Uri uri = data.getData();
                    // Queries only the display-name and number columns of the picked row. Only the
                    // first row is used, and the cursor is closed even if reading fails.
                    Cursor cursor = getContentResolver().query(uri, PHONES_PROJECTION, null, null, null);
                    if (cursor != null) {
                        try {
                            if (cursor.moveToFirst()) {
                                String name = cursor.getString(cursor.getColumnIndex(PHONES_DISPLAY_NAME));
                                String phone = cursor.getString(cursor.getColumnIndex(PHONES_NUMBER));
                                viewBinding.editContactName.setText(name);
                                viewBinding.editContactPhone.setText(phone);
                            }
                        } finally {
                            cursor.close();
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checked only on the first touch of a gesture, and the event is always passed on so the
        // tapped view still receives it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            hideKeyboard(ev, v, this);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Compares the touch with the focused field's bounds in window coordinates, which match the
     * event's coordinates at activity level; a touch inside the field keeps the keyboard.
     * Exceptions are logged and ignored.
     */
    public void hideKeyboard(MotionEvent event, View v, Activity activity) {
        try {
            if ((v != null) && (v instanceof EditText)) {
                int[] l = {0, 0};
                v.getLocationInWindow(l);
                int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left
                        + v.getWidth();
                // Hide the keyboard when the touch falls outside the focused input
                if ((event.getX() < left) || (event.getX() > right)
                        || (event.getY() < top) || (event.getY() > bottom)) {
                    IBinder token = v.getWindowToken();
                    InputMethodManager imm = (InputMethodManager) activity
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses the reusable dialog so it does not stay attached to the finishing activity's
        // window.
        if (mAddressBottomDialog != null) {
            mAddressBottomDialog.dismiss();
        }
        super.onDestroy();
    }
}
