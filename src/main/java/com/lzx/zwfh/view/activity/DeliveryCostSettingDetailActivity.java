/*
 * Shows and edits a delivery fee rule made of a name plus a list of mileage ranges shown through
 * DeliveryCostDetailAdapter. loadData picks the mode from the intent: with no "id" it builds a new
 * rule from the "mid" and "vid" codes (type 1, editable), and with an "id" it loads an existing
 * rule read-only (type 2), which the title's right button switches to edit mode. Results come back
 * through the two updateView overloads. Edits in the adapter refresh editData, and save copies the
 * name and editData into mDeliveryCostRulesBean before handing it to the presenter.
 */
package com.lzx.zwfh.view.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.solteza.base.view.activity.BaseTitleActivity;
import com.lzx.zwfh.R;
import com.lzx.zwfh.databinding.ActivityDeliveryCostSettingDetailBinding;
import com.lzx.zwfh.entity.DeliveryCostRulesBean;
import com.lzx.zwfh.entity.RangeMileagesBean;
import com.lzx.zwfh.presenter.DeliveryCostSettingDetailPresenter;
import com.lzx.zwfh.view.adapter.DeliveryCostDetailAdapter;
import com.lzx.zwfh.view.adapter.DeliveryCostDetailSubAdapter;

import java.util.List;

public class DeliveryCostSettingDetailActivity extends BaseTitleActivity<DeliveryCostSettingDetailPresenter> {

    private ActivityDeliveryCostSettingDetailBinding viewBinding;
    private DeliveryCostDetailAdapter mDeliveryCostDetailAdapter;

    @Override
    protected View getContentView(ViewGroup parent) {
        viewBinding = ActivityDeliveryCostSettingDetailBinding.inflate(getLayoutInflater(), parent, true);
        return viewBinding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setSwipeBackEnable(false);
        setLeftIon(R.drawable.title_back_icon);
        setTitle("派费设置", Gravity.CENTER_HORIZONTAL);
        mPresenter = new DeliveryCostSettingDetailPresenter(this);
        // Must run before loadData, since setEditAble calls into mDeliveryCostDetailAdapter.
        initListView();

        loadData();
    }

    private void initListView() {
        // Starts with no data; the rows arrive through updateView.
        mDeliveryCostDetailAdapter = new DeliveryCostDetailAdapter(R.layout.item_delivery_cost_detail, null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        viewBinding.recyclerView.setLayoutManager(layoutManager);
        viewBinding.recyclerView.setAdapter(mDeliveryCostDetailAdapter);
        mDeliveryCostDetailAdapter.setOnItemEditChangeListener(new DeliveryCostDetailSubAdapter.OnItemEditChangeListener() {
            @Override
            public void onChange() {
                // A null result from getEditData disables Save; save also reads editData when
                // building the rule.
                editData = mDeliveryCostDetailAdapter.getEditData();
                if (editData != null) {
                    viewBinding.btnSave.setEnabled(true);
                } else {
                    viewBinding.btnSave.setEnabled(false);
                }

            }
        });
    }

    /**
     * 1 means a new rule and 2 an existing one; save uses 2 to refuse saving when the existing
     * rule failed to load.
     */
    private int type;

    protected void loadData() {
        String id = getIntent().getStringExtra("id");
        String mid = getIntent().getStringExtra("mid");
        String vid = getIntent().getStringExtra("vid");

        // isEmpty treats a missing extra and an empty string alike, so either one selects the
        // new-rule path.
        if (TextUtils.isEmpty(id)) {
            type = 1;
            mPresenter.getDeliveryCostDetail(mid, vid);
            setEditAble(true);
            // A new rule is saved only once every fee cell holds a value (see onChange).
            viewBinding.btnSave.setEnabled(false);
        } else {
            type = 2;
            mPresenter.getDeliveryCostDetail(id);
            setEditAble(false);
        }
    }

    /**
     * Switches between read-only and edit mode; the right title text is cleared in edit mode, and
     * Save is hidden and disabled in read-only mode.
     */
    private void setEditAble(boolean enable) {
        if (enable) {
            setRightText(null);
            viewBinding.btnSave.setVisibility(View.VISIBLE);
            viewBinding.editRulesName.setEnabled(true);
            mDeliveryCostDetailAdapter.setEditAble(true);
            viewBinding.btnSave.setEnabled(true);
        } else {
            setRightText("修改");
            viewBinding.btnSave.setVisibility(View.GONE);
            viewBinding.editRulesName.setEnabled(false);
            mDeliveryCostDetailAdapter.setEditAble(false);
            viewBinding.btnSave.setEnabled(false);
        }
    }

    /**
     * Used on the new-rule path, where only the ranges arrive and the name field stays as typed.
     */
    public void updateView(List<RangeMileagesBean> rangeMileages) {
        mDeliveryCostDetailAdapter.setNewInstance(rangeMileages);
    }

    public void updateView(DeliveryCostRulesBean deliveryCostRulesBean) {
        // Stored even when null, so save can tell in type 2 that loading failed; the null case
        // returns before touching any view.
        this.mDeliveryCostRulesBean = deliveryCostRulesBean;
        if (deliveryCostRulesBean == null) {
            return;
        }
        viewBinding.editRulesName.setText(deliveryCostRulesBean.getName());
        mDeliveryCostDetailAdapter.setNewInstance(deliveryCostRulesBean.getDeliverMileages());
    }

    @OnClick({R.id.btn_save, R.id.title_back_btn, R.id.title_right_btn})
    void onClicked(View v) {
        switch (v.getId()) {
            case R.id.btn_save:
                save();
                break;
            case R.id.title_back_btn:
                finish();
                break;
            // The title's right button turns an existing rule's read-only view into edit mode.
            case R.id.title_right_btn:
                setEditAble(true);
                break;
        }
    }

    private DeliveryCostRulesBean mDeliveryCostRulesBean;
    private List<RangeMileagesBean> editData;

    /**
     * Checks run in order: a failed load in type 2, then an empty name; only then is the bean
     * filled and passed to the presenter.
     */
    private void save() {
        if (type == 2 && mDeliveryCostRulesBean == null) {
            showToast("获取派费信息失败，不可编辑");
            return;
        }
        // Trimming makes a name of only spaces count as empty, so it is rejected below.
        String rulesName = viewBinding.editRulesName.getText() == null ? null : viewBinding.editRulesName.getText().toString().trim();
        if (TextUtils.isEmpty(rulesName)) {
            showToast("请输入规则名称");
            return;
        }
        // On a new rule the bean is created on the first save and reused by later saves.
        if (mDeliveryCostRulesBean == null) {
            mDeliveryCostRulesBean = new DeliveryCostRulesBean();
        }
        mDeliveryCostRulesBean.setName(rulesName);
        // With no edits yet, editData is null and the bean keeps the mileages it was loaded with.
        if (editData != null) {
            mDeliveryCostRulesBean.setDeliverMileages(editData);
        }
        mPresenter.saveDeliveryCostTemplate(mDeliveryCostRulesBean);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Acting only on ACTION_DOWN checks once per gesture; the event still goes to super, so
        // touches are handled as usual.
        if(event.getAction() == MotionEvent.ACTION_DOWN){
            hideKeyboard(event, getCurrentFocus(), this);
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Compares the touch's raw screen position with the focused EditText's bounds; e.g. a field at
     * left 100, top 500, 300 wide and 80 high spans y 500 to 580, so a touch at (250, 600) is
     * outside and hides the keyboard while (250, 550) keeps it. Any exception is printed and
     * ignored.
     */
    public void hideKeyboard(MotionEvent event, View view, Activity mContext) {
        try {
            if (view != null && view instanceof EditText) {
                int[] location = { 0, 0 };
                view.getLocationOnScreen(location);
                int left = location[0], top = location[1], right = left + view.getWidth(),
                        bootom = top + view.getHeight();
                if (event.getRawX() < left || event.getRawX() > right
                        || event.getRawY() < top || event.getRawY() > bootom) {
                    IBinder token = view.getWindowToken();
                    InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Activity.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(token,
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
