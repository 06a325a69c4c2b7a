/*
 * Lets the user add a driver by phone number and optionally attach chosen lines. Any edit to the
 * phone field clears the cached driver, and a field holding exactly 11 characters asks the
 * presenter for a lookup. onDriverInfo stores the result in mDriverBean and fills the name and
 * vehicle-model labels. Line choices come back from LineListActivity into lineIds. submit checks
 * the phone, the cached driver and both labels, then sends driverId and lineIds to the presenter.
 * saveSuccess closes the screen and posts DriverChangeEvent.
 */
package com.lzx.zwfh.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.OnClick;

import com.solteza.base.view.activity.BaseTitleActivity;
import com.lzx.zwfh.R;
import com.lzx.zwfh.databinding.ActivityAddDriverBinding;
import com.lzx.zwfh.entity.DriverBean;
import com.lzx.zwfh.event.DriverChangeEvent;
import com.lzx.zwfh.presenter.AddDriverPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AddDriverActivity extends BaseTitleActivity<AddDriverPresenter> {
    private static final int SELECT_LINE_REQUEST_CODE = 1;

    private ActivityAddDriverBinding viewBinding;

    /**
     * Driver from the latest lookup. It is null until a lookup answers and again after any edit to
     * the phone field, and submit will not proceed while it is null.
     */
    private DriverBean mDriverBean;
    /**
     * Line ids returned by LineListActivity. It stays null until a selection comes back and is put
     * into the add request as it stands.
     */
    private ArrayList<String> lineIds;

    @Override
    protected View getContentView(ViewGroup parentView) {
        // attachToParent is true, so the layout is already inside parentView when its root is
        // returned.
        viewBinding = ActivityAddDriverBinding.inflate(getLayoutInflater(), parentView,true);
        return viewBinding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setSwipeBackEnable(false);
        setLeftIon(R.drawable.title_back_icon);
        setTitle("添加司机", TITLE_ALIGN_CENTER);
        mPresenter = new AddDriverPresenter(this);

        String memberMobile = getIntent().getStringExtra("memberMobile");
        viewBinding.editDriverPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A lookup runs only when the field holds exactly 11 characters. Any edit clears
                // the last looked-up driver from mDriverBean.
                mDriverBean = null;
                if(s.length() == 11){
                    mPresenter.searchDriverByPhone(s.toString());
                }
            }
        });

        // This runs after the watcher is attached, so an 11-character memberMobile extra starts a
        // lookup at once.
        viewBinding.editDriverPhone.setText(memberMobile);
    }

    /**
     * Stores the given driver as the one submit will add. A null returns early and leaves the
     * labels showing their previous text, but submit still stops on the null mDriverBean.
     */
    public void onDriverInfo(DriverBean driverBean){
        mDriverBean = driverBean;
        if(mDriverBean == null){
            return;
        }
        viewBinding.tvDriverName.setText(driverBean.getName());
        viewBinding.tvDrivingModel.setText(driverBean.getAllowedCarVehicle());
    }

    @OnClick({R.id.title_back_btn,R.id.btn_add,R.id.btn_select_line})
    void onClicked(View v){
        int id = v.getId();
        if (id == R.id.btn_add) {
            submit();

        } else if (id == R.id.btn_select_line) {
            Intent intent = new Intent(this, LineListActivity.class);
            intent.putExtra("isSelectAble", true);
            // An earlier selection is passed back under lineIds. With nothing chosen yet, the
            // extra is left out.
            if(lineIds != null && lineIds.size() > 0){
                intent.putExtra("lineIds",lineIds);
            }
            startActivityForResult(intent, SELECT_LINE_REQUEST_CODE);

        } else if (id == R.id.title_back_btn) {
            finish();

        }
    }

    /**
     * Checks run in order: non-empty phone, a cached driver, then non-empty name and model labels.
     * The first failure shows a toast and returns. Only the driver id and lineIds go into the
     * request, not the phone text.
     */
    private void submit(){
        String driverPhone = viewBinding.editDriverPhone.getText() == null ? null : viewBinding.editDriverPhone.getText().toString().trim();
        if(TextUtils.isEmpty(driverPhone)){
            showToast("输入司机手机号");
            return;
        }
        if(mDriverBean == null){
            showToast("获取司机失败");
            return;
        }

        String driverName = viewBinding.tvDriverName.getText() == null ? null : viewBinding.tvDriverName.getText().toString().trim();
        if(TextUtils.isEmpty(driverName)){
            showToast("获取司机失败");
            return;
        }

        String drivingModel = viewBinding.tvDrivingModel.getText() == null ? null : viewBinding.tvDrivingModel.getText().toString().trim();
        if(TextUtils.isEmpty(drivingModel)){
            showToast("获取司机准驾车型失败");
            return;
        }

        Map<String,Object> params = new HashMap<>();
        params.put("driverId",mDriverBean.getId());
        params.put("lineIds",lineIds);

        mPresenter.addDriver(params);
    }

    public void saveSuccess(){
        finish();
        EventBus.getDefault().post(new DriverChangeEvent());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode != RESULT_OK){
            return;
        }
        if(requestCode == SELECT_LINE_REQUEST_CODE){
            // Replaces the previous selection entirely. The names are only displayed, and the ids
            // are what submit sends.
            lineIds = data.getStringArrayListExtra("lineIds");
            String lineNames = data.getStringExtra("lineNames");
            viewBinding.tvLine.setText(lineNames);

        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, and super is always called so the touch still reaches the
        // views.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            hideKeyboard(ev, v, this);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Hides the soft keyboard when a touch lands outside the focused EditText's on-screen
     * rectangle. Example: a field at (100, 200) sized 300 by 80 spans x 100 to 400 and y 200 to
     * 280. A touch at (50, 250) hides the keyboard, while (400, 280) counts as inside and does
     * not. Exceptions are printed and swallowed.
     */
    public void hideKeyboard(MotionEvent ev, View v, Activity activity) {
        try {
            if (v != null && (v instanceof EditText)) {
                int[] l = {0, 0};
                v.getLocationOnScreen(l);
                int left = l[0],
                        top = l[1],
                        right = left + v.getWidth(),
                        bootom = top + v.getHeight();
                if (ev.getRawX() < left || ev.getRawX() > right || ev.getRawY() < top || ev.getRawY() > bootom) {
                    IBinder token = v.getWindowToken();
                    InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
