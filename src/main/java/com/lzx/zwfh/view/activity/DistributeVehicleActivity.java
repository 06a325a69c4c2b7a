/*
 * Dispatch screen that collects a driver and then a vehicle through two picker screens started for
 * result, and returns both ids to its caller. onActivityResult routes each picker's answer by
 * request code into driverId or vehicleId and the matching label. Confirm refuses to finish until
 * both are set. Choosing a different driver clears the vehicle, so the vehicle returned was picked
 * while the returned driver was selected.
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
import com.lzx.zwfh.databinding.ActivityDistributeVehicleBinding;

/**
 * 派车: picks a driver (MineDriverActivity as picker) and then one of that driver's vehicles
 * (MineVehicleActivity as picker), and returns RESULT_OK with the extras "driverId" and "vehicleId".
 */
public class DistributeVehicleActivity extends BaseTitleActivity {
    /**
     * Request codes that tell the two picker answers apart in onActivityResult.
     */
    private static final int SELECT_DRIVER_REQUEST_CODE = 1;
    private static final int SELECT_VEHICLE_REQUEST_CODE = 2;

    private ActivityDistributeVehicleBinding viewBinding;

    /**
     * Null until a driver comes back from the picker; vehicleId is reset to null whenever the
     * driver changes.
     */
    private String driverId;
    private String vehicleId;

    @Override
    protected View getContentView(ViewGroup parent) {
        viewBinding = ActivityDistributeVehicleBinding.inflate(getLayoutInflater(), parent, true);
        return viewBinding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setSwipeBackEnable(false);
        setLeftIon(R.drawable.title_back_icon);
        setTitle("派车", TITLE_ALIGN_CENTER);
    }

    @OnClick({R.id.title_back_btn, R.id.btn_select_driver, R.id.btn_select_vehicle, R.id.btn_confirm})
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_btn:
                finish();
                break;
            case R.id.btn_select_driver: {
                Intent intent = new Intent(this, MineDriverActivity.class);
                intent.putExtra("isSelectAble", true);
                startActivityForResult(intent, SELECT_DRIVER_REQUEST_CODE);
                break;
            }
            case R.id.btn_select_vehicle: {
                // The vehicle picker is given the chosen driver's id, so it cannot open before a
                // driver is chosen.
                if (TextUtils.isEmpty(driverId)) {
                    showToast("请先选择司机");
                    return;
                }
                Intent intent = new Intent(this, MineVehicleActivity.class);
                intent.putExtra("isSelectAble", true);
                intent.putExtra("driverId", driverId);
                startActivityForResult(intent, SELECT_VEHICLE_REQUEST_CODE);
                break;
            }
            case R.id.btn_confirm: {
                if (TextUtils.isEmpty(driverId)) {
                    showToast("请选择司机");
                    return;
                }
                if (TextUtils.isEmpty(vehicleId)) {
                    showToast("请选择车辆");
                    return;
                }
                // Both checks passed, so neither extra is empty.
                Intent intent = new Intent();
                intent.putExtra("driverId", driverId);
                intent.putExtra("vehicleId", vehicleId);
                setResult(RESULT_OK, intent);
                finish();
                break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty answer leaves the current picks untouched.
        if (resultCode != RESULT_OK || data == null) return;
        switch (requestCode) {
            case SELECT_DRIVER_REQUEST_CODE: {
                String newDriverId = data.getStringExtra("driverId");
                // Another driver drops the vehicle picked for the previous one.
                if (!TextUtils.equals(newDriverId, driverId)) {
                    vehicleId = null;
                    viewBinding.tvVehicle.setText(null);
                }
                // TextUtils.equals treats two nulls as equal. Picking driver A again keeps A's
                // vehicle, while picking B clears it.
                driverId = newDriverId;
                // The label shows the picker's "driverName" extra; only the id is returned to the
                // caller.
                viewBinding.tvDriver.setText(data.getStringExtra("driverName"));
                break;
            }
            case SELECT_VEHICLE_REQUEST_CODE:
                // Overwrites any earlier vehicle without checking the driver again, since the
                // picker was opened only with the current driverId.
                vehicleId = data.getStringExtra("vehicleId");
                viewBinding.tvVehicle.setText(data.getStringExtra("vehicleNo"));
                break;
        }
    }
}
