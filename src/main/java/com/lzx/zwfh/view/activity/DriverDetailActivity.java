/*
 * Displays one driver passed in by intent and routes the screen's four buttons. initViews reads
 * the driver once into mDriverBean and fills the header from it. Every button except back returns
 * early while that field is null. Regrouping opens LineListActivity in picking mode, preloaded
 * with the driver's current line ids. onActivityResult, matched by SELECT_LINE_REQUEST_CODE, turns
 * the picked ids into an update request sent through the presenter.
 */
package com.lzx.zwfh.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.solteza.base.utils.ImageLoader;
import com.solteza.base.view.activity.BaseTitleActivity;
import com.solteza.base.view.dialog.ConfirmCancelDialog;
import com.lzx.zwfh.R;
import com.lzx.zwfh.databinding.ActivityDriverDetailBinding;
import com.lzx.zwfh.entity.DriverBean;
import com.lzx.zwfh.entity.LineBean;
import com.lzx.zwfh.presenter.DriverDetailPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 司机详情. Shows the DriverBean passed as the Parcelable extra "driver" by MineDriverActivity;
 * the driver can be deleted, regrouped to other lines (LineListActivity as picker, then
 * app/driver/update) and his historical waybills opened (DriverWaybillListActivity, "driverId").
 */
public class DriverDetailActivity extends BaseTitleActivity<DriverDetailPresenter> {
    /**
     * Ties the line picker's result back to onActivityResult; a RESULT_OK under any other code is
     * ignored there.
     */
    private static final int SELECT_LINE_REQUEST_CODE = 1;

    /**
     * initViews reads these views, so getContentView must have run before it.
     */
    private ActivityDriverDetailBinding viewBinding;
    /**
     * Null when the intent carried no "driver" extra; then the header stays unfilled and the
     * delete, grouping and waybill buttons do nothing.
     */
    private DriverBean mDriverBean;
    /**
     * Built on the first delete tap and reused on later taps.
     */
    private ConfirmCancelDialog mConfirmCancelDialog;

    @Override
    protected View getContentView(ViewGroup parent) {
        // Inflated attached to parent (third argument true), so the root is already inside the
        // container when it is returned.
        viewBinding = ActivityDriverDetailBinding.inflate(getLayoutInflater(), parent, true);
        return viewBinding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setSwipeBackEnable(false);
        setLeftIon(R.drawable.title_back_icon);
        setTitle("司机详情", TITLE_ALIGN_CENTER);
        mPresenter = new DriverDetailPresenter(this);

        // A missing extra yields null and ends setup here, before any view is filled.
        mDriverBean = getIntent().getParcelableExtra("driver");
        if (mDriverBean == null) {
            return;
        }
        ImageLoader.loadAvatarImageIntoView(this, mDriverBean.getAvatar(), viewBinding.ivAvatar);
        // The driver's score is shown through the rating bar's setMark.
        viewBinding.floatRatingBar.setMark(mDriverBean.getScore());
        viewBinding.tvDriverName.setText(mDriverBean.getName());
        viewBinding.tvDriverPhone.setText(mDriverBean.getMobile());
        viewBinding.tvDrivingModel.setText(mDriverBean.getAllowedCarVehicle());
        // The driver's lines, each name followed by a space, as in the driver list.
        StringBuilder sb = new StringBuilder();
        // A driver with no lines leaves sb empty, so tvDistrict shows an empty string.
        if (mDriverBean.getLines() != null) {
            for (LineBean lineBean : mDriverBean.getLines()) {
                sb.append(lineBean.getLineName()).append(" ");
            }
        }
        // trim drops the space after the last name: lines A and B build "A B ", shown as "A B".
        viewBinding.tvDistrict.setText(sb.toString().trim());
    }

    @OnClick({R.id.title_back_btn, R.id.btn_delete, R.id.btn_line_grouping, R.id.btn_historical_waybill})
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_btn:
                finish();
                break;
            case R.id.btn_delete:
                if (mDriverBean == null) return;
                // The dialog and its listener are created once; the listener reads mDriverBean
                // when confirmed, and nothing after initViews reassigns it.
                if (mConfirmCancelDialog == null) {
                    mConfirmCancelDialog = new ConfirmCancelDialog(this, "确定要删除该司机吗？");
                    mConfirmCancelDialog.setOnConfirmClickListener(new ConfirmCancelDialog.OnConfirmClickListener() {
                        @Override
                        public void onClick() {
                            // Deletion is keyed by getId, the record id, not by getDriverId, which
                            // the waybill list uses.
                            mPresenter.deleteDriver(mDriverBean.getId());
                        }
                    });
                }
                mConfirmCancelDialog.show();
                break;
            case R.id.btn_line_grouping: {
                if (mDriverBean == null) return;
                Intent intent = new Intent(this, LineListActivity.class);
                // Puts the line list into picking mode so it returns a result.
                intent.putExtra("isSelectAble", true);
                ArrayList<String> lineIds = new ArrayList<>();
                if (mDriverBean.getLines() != null) {
                    for (LineBean lineBean : mDriverBean.getLines()) {
                        lineIds.add(lineBean.getId());
                    }
                }
                // The ids are attached only when the driver has at least one line, so the picker
                // sees no "lineIds" extra rather than an empty list.
                if (lineIds.size() > 0) {
                    intent.putExtra("lineIds", lineIds);
                }
                // The chosen ids come back under "lineIds" in onActivityResult.
                startActivityForResult(intent, SELECT_LINE_REQUEST_CODE);
                break;
            }
            case R.id.btn_historical_waybill: {
                if (mDriverBean == null) return;
                Intent intent = new Intent(this, DriverWaybillListActivity.class);
                // Passes getDriverId, distinct from the getId used for delete and update.
                intent.putExtra("driverId", mDriverBean.getDriverId());
                startActivity(intent);
                break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a missing result intent changes nothing.
        if (resultCode != RESULT_OK || data == null) return;
        if (requestCode == SELECT_LINE_REQUEST_CODE) {
            // The presenter closes this screen and posts DriverChangeEvent once the update succeeds.
            Map<String, Object> params = new HashMap<>();
            // Both identifiers are sent, id for the record and driverId for the driver;
            // getStringArrayListExtra gives null if the picker put no "lineIds".
            params.put("id", mDriverBean.getId());
            params.put("driverId", mDriverBean.getDriverId());
            params.put("lineIds", data.getStringArrayListExtra("lineIds"));
            mPresenter.updateDriver(params);
        }
    }
}
