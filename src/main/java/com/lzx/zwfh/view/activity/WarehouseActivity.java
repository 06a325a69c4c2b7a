/*
 * Runs a warehouse-entry order form that gathers a sender address, destination warehouse, goods
 * details, loading time, value-added services and an invoice choice through child activities, a
 * picker and a bottom dialog, keeping each in a field. Changes to the address, warehouse, goods or
 * invoice choice go through getOrderFee, which clears the shown fee and asks WarehousePresenter
 * for a new one; updateCharge then shows the result and calls orderAble. orderAble is the only
 * place that enables the order button, and it first copies every input into mOrderBean. Submitting
 * uploads any goods images first, then places the order, and submitSuccess opens the order detail
 * and closes this screen.
 */
package com.lzx.zwfh.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.solteza.base.contract.UploadContractIView;
import com.solteza.base.utils.StringUtil;
import com.solteza.base.view.activity.BaseTitleActivity;
import com.solteza.base.view.activity.WebViewActivity;
import com.solteza.base.view.dialog.BottomDialog;
import com.lzx.zwfh.R;
import com.lzx.zwfh.contract.CommonParamsContractIView;
import com.lzx.zwfh.contract.DefaultAddressContractIView;
import com.lzx.zwfh.databinding.ActivityWarehouseBinding;
import com.lzx.zwfh.db.SQLiteDatabaseHelper;
import com.lzx.zwfh.entity.AddressBean;
import com.lzx.zwfh.entity.GoodsInfoBean;
import com.lzx.zwfh.entity.OptionBean;
import com.lzx.zwfh.entity.OrderBean;
import com.lzx.zwfh.entity.OrderFeeBean;
import com.lzx.zwfh.entity.ValueAddedServicesBean;
import com.lzx.zwfh.entity.WarehouseBean;
import com.lzx.zwfh.event.OrderChangeEvent;
import com.lzx.zwfh.presenter.AliUploadPresenter;
import com.lzx.zwfh.presenter.CommonParamsPresenter;
import com.lzx.zwfh.presenter.DefaultAddressPresenter;
import com.lzx.zwfh.presenter.WarehousePresenter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the view for three presenters besides its own WarehousePresenter: default address
 * lookup, common parameter lookup and file upload, whose results land in the overridden callbacks
 * below.
 */
public class WarehouseActivity  extends BaseTitleActivity<WarehousePresenter> implements DefaultAddressContractIView, CommonParamsContractIView, UploadContractIView {

    private ActivityWarehouseBinding viewBinding;

    /**
     * Built on first use and reused afterwards, so the dialog's radio state persists between
     * openings.
     */
    private BottomDialog mSetInvoiceBottomDialog;
    /**
     * Built on first use and reused, so its day list and today's slots are the ones computed at
     * that first opening.
     */
    private OptionsPickerView mOptionsPickerView;

    private DefaultAddressPresenter mDefaultAddressPresenter;
    private CommonParamsPresenter mCommonParamsPresenter;
    private AliUploadPresenter mAliUploadPresenter;

    /**
     * Holds the common parameters fetched at start-up for the INVOICE_FEE_PERCENT key; it stays
     * null if that request fails.
     */
    private Map<String, String> systemParams;

    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult to tell which
     * child screen returned.
     */
    private static final int SELECT_SEND_ADDRESS_REQUEST_CODE = 1;
    private static final int SELECT_WAREHOUSE_REQUEST_CODE = 2;
    private static final int SELECT_GOODS_INFO_REQUEST_CODE = 3;
    private static final int SELECT_VALUE_ADDED_SERVICES_REQUEST_CODE = 4;
    private static final String INVOICE_FEE_PERCENT = "INVOICE_FEE_PERCENT";

    /**
     * Current selections; orderAble and getOrderFee treat a null sender, warehouse or goods value
     * as incomplete input.
     */
    private AddressBean mSendAddress;
    private WarehouseBean mWarehouseBean;
    private GoodsInfoBean mGoodsInfoBean;
    private ValueAddedServicesBean mValueAddedServicesBean;
    /**
     * Created on first need and then reused; orderAble overwrites its fields each time all inputs
     * are valid, so it reflects the latest valid state only after that call.
     */
    private OrderBean mOrderBean;
    /**
     * Copied into the order as its pay type; no code here changes it from 2.
     */
    private int payType = 2;
    /**
     * False until the invoice dialog is opened; its first opening checks the invoice option, which
     * sets this to true.
     */
    private boolean isInvoice = false;
    /**
     * Parallel picker data: index i of dateData pairs with the slot list at index i of
     * timeSecondList.
     */
    private List<OptionBean> dateData;
    private List<List<String>> timeSecondList;

    @Override
    protected View getContentView(ViewGroup container) {
        viewBinding = ActivityWarehouseBinding.inflate(getLayoutInflater(), container, true);
        return viewBinding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        this.setSwipeBackEnable(false);
        this.setLeftIon(com.lzx.zwfh.R.drawable.title_back_icon);
        this.setTitle("进仓", TITLE_ALIGN_CENTER);
        // All four presenters take this activity as their view, so their results arrive through
        // this class's callbacks.
        mPresenter = new WarehousePresenter(this);
        mDefaultAddressPresenter = new DefaultAddressPresenter(this);
        mCommonParamsPresenter = new CommonParamsPresenter(this);
        mAliUploadPresenter = new AliUploadPresenter(this);

        // Loads the default sender address; onGetSuccess fills it in and triggers a fee request if
        // one exists.
        mDefaultAddressPresenter.getDefaultAddress();
        String[] keys = new String[1];
        keys[0] = INVOICE_FEE_PERCENT;
        mCommonParamsPresenter.getCommonParams(keys);
        // The warehouse can arrive preselected from the launching screen; setWarehouseView shows
        // it and tries a fee request, which returns early while no sender address is set yet.
        mWarehouseBean = getIntent().getParcelableExtra("warehouse");
        setWarehouseView();
    }

    @OnClick({com.lzx.zwfh.R.id.check_agreement,
            R.id.title_back_btn, com.lzx.zwfh.R.id.btn_transport_service_terms, com.lzx.zwfh.R.id.btn_order, com.lzx.zwfh.R.id.btn_send_select_address, com.lzx.zwfh.R.id.btn_add_send_address, com.lzx.zwfh.R.id.btn_select_warehouse,
            com.lzx.zwfh.R.id.btn_select_invoice_type, com.lzx.zwfh.R.id.btn_select_goods_info, com.lzx.zwfh.R.id.btn_select_loading_time, com.lzx.zwfh.R.id.btn_select_value_added_services})
    void onClicked(View view) {
        // Screen-based choices come back through onActivityResult under their own request code;
        // the loading time and invoice choices are made in place.
        switch (view.getId()) {
            case R.id.title_back_btn:
                finish();
                break;
            case com.lzx.zwfh.R.id.btn_send_select_address:
                Intent sendAddressIntent = new Intent(this, AddressListActivity.class);
                sendAddressIntent.putExtra("type", 1);
                startActivityForResult(sendAddressIntent, SELECT_SEND_ADDRESS_REQUEST_CODE);
                break;
            // Shares the request code of the address list, so a newly added address and a picked
            // one are handled the same way on return.
            case com.lzx.zwfh.R.id.btn_add_send_address:
                Intent intent = new Intent(this, EditAddressActivity.class);
                intent.putExtra("isSelect", true);
                intent.putExtra("type", 1);
                startActivityForResult(intent, SELECT_SEND_ADDRESS_REQUEST_CODE);
                break;
            case com.lzx.zwfh.R.id.btn_select_warehouse:
                startActivityForResult(new Intent(this, SelectWarehouseActivity.class), SELECT_WAREHOUSE_REQUEST_CODE);
                break;
            case com.lzx.zwfh.R.id.btn_select_goods_info:
                Intent goodsInfoIntent = new Intent(this, GoodsInfoActivity.class);
                // Passes the current goods info so the child screen can start from it; it is null
                // on the first visit.
                goodsInfoIntent.putExtra("data", mGoodsInfoBean);
                startActivityForResult(goodsInfoIntent, SELECT_GOODS_INFO_REQUEST_CODE);
                break;
            case com.lzx.zwfh.R.id.btn_select_loading_time:
                showSelectLoadingTime();
                break;
            case com.lzx.zwfh.R.id.btn_select_value_added_services:
                Intent valueAddedServicesIntent = new Intent(this, ValueAddedServicesActivity.class);
                valueAddedServicesIntent.putExtra("data", mValueAddedServicesBean);
                valueAddedServicesIntent.putExtra("isShowCollection", false);
                startActivityForResult(valueAddedServicesIntent, SELECT_VALUE_ADDED_SERVICES_REQUEST_CODE);
                break;
            case com.lzx.zwfh.R.id.btn_select_invoice_type:
                showSetInvoice();
                break;
            //运输服务条款
            case com.lzx.zwfh.R.id.btn_transport_service_terms:
                Intent webViewIntent = new Intent(this, WebViewActivity.class);
                webViewIntent.putExtra("url", "https://terms.example/fwtk.html");
                webViewIntent.putExtra("title", "运输服务条款");
                startActivity(webViewIntent);
                break;
            case com.lzx.zwfh.R.id.btn_order:
                submit();
                break;
            // Toggling the agreement checkbox re-runs the gate, so unchecking it disables the
            // order button.
            case com.lzx.zwfh.R.id.check_agreement:
                orderAble();
                break;
        }
    }

    private void showSelectLoadingTime() {
        //选择时间
        if (mOptionsPickerView == null) {
            dateData = new ArrayList<>();
            Calendar cal = GregorianCalendar.getInstance();
            Date data = new Date();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            cal.setTime(data);
            OptionBean todayOptionBean = new OptionBean();
            todayOptionBean.setName("今天");
            todayOptionBean.setCode(dateFormat.format(data));
            dateData.add(todayOptionBean);
            dateFormat.format(data);
            // Adds following days until there are three entries: today plus the next two, each
            // named by its own date string.
            while (dateData.size() != 3) {
                cal.add(Calendar.DATE, 1);
                Date date = cal.getTime();
                OptionBean optionBean = new OptionBean();
                optionBean.setCode(dateFormat.format(date));
                optionBean.setName(dateFormat.format(date));
                dateData.add(optionBean);
            }
            List<String> todayTimeQuantum = new ArrayList<>();
            List<String> timeQuantum = new ArrayList<>(Arrays.asList("00:00-04:00", "04:00-08:00", "08:00-12:00",
                    "12:00-16:00", "16:00-20:00", "20:00-24:00"));
            // cal has moved forward by whole days only, so its hour is still the current hour;
            // dividing by four gives the index of the current four-hour slot, e.g. 13:30 gives 13
            // / 4 = 3, so today's list starts at 12:00-16:00 and keeps the current slot.
            int todayIndex = cal.get(Calendar.HOUR_OF_DAY);
            todayIndex = todayIndex / 4;
            for (int i = todayIndex; i < timeQuantum.size(); i++) {
                todayTimeQuantum.add(timeQuantum.get(i));
            }
            timeSecondList = new ArrayList<>();
            timeSecondList.add(todayTimeQuantum);
            // The two later days offer all six slots; both entries share the same list object.
            timeSecondList.add(timeQuantum);
            timeSecondList.add(timeQuantum);
            mOptionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // Writes the chosen day's date code and slot, separated by a space; for today
                    // the code is the date, not the 今天 label, and orderAble later takes this text
                    // as the order's load time.
                    viewBinding.tvLoadingTime.setText(dateData.get(options1).getCode() + " " + timeSecondList.get(options1).get(options2));
                    orderAble();
                }
            }).setCancelText("")//取消按钮文字
                    .setSubmitText("确定")//确认按钮文字
                    .setSubCalSize(15)//确定和取消文字大小
                    .setLineSpacingMultiplier(2.0f)
                    .setContentTextSize(17)//滚轮文字大小
                    .setItemVisibleCount(8)
                    .setTitleSize(15)//标题文字大小
                    .setTitleText("选择装货时间")//标题文字
                    .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                    .setTitleColor(Color.BLACK)//标题文字颜色
                    .setSubmitColor(getResources().getColor(R.color.theme_color))//确定按钮文字颜色
                    .setCancelColor(0xff666666)//取消按钮文字颜色
                    .setTitleBgColor(0xfff8f8f8)//标题背景颜色
                    .setBgColor(0xffffffff)//滚轮背景颜色
                    .isAlphaGradient(true)
                    .isCenterLabel(false)
                    .isDialog(false)//是否显示为对话框样式
                    .build();
        }
        mOptionsPickerView.setPicker(dateData, timeSecondList);
        mOptionsPickerView.show();
    }

    /**
     * The radio listener applies a choice at once, so the close and continue buttons of
     * InvoiceDialogClickListener only dismiss the dialog.
     */
    public void showSetInvoice() {
        if (mSetInvoiceBottomDialog == null) {
            View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_select_invoice, null);
            InvoiceDialogClickListener invoiceDialogClickListener = new InvoiceDialogClickListener();
            dialogView.findViewById(R.id.iv_close).setOnClickListener(invoiceDialogClickListener);
            dialogView.findViewById(R.id.btn_continue).setOnClickListener(invoiceDialogClickListener);
            RadioGroup radioGroup = dialogView.findViewById(R.id.invoice_radio_group);
            // Registered before the default option is checked below, so that initial check runs
            // this listener once: the first opening selects invoicing and requests a fee.
            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                    // Both branches set the flag, mirror it into the order and request a new fee,
                    // because the invoice flag is part of the fee request.
                    switch (checkedId) {
                        case R.id.tab_invoice:
                            viewBinding.btnSelectInvoiceType.setText("开具发票");
                            isInvoice = true;
                            if (mOrderBean == null) {
                                mOrderBean = new OrderBean();
                            }
                            mOrderBean.setInvoice(isInvoice);
                            getOrderFee();
                            break;
                        case R.id.tab_not_invoice:
                            viewBinding.btnSelectInvoiceType.setText("暂不开票");
                            isInvoice = false;
                            if (mOrderBean == null) {
                                mOrderBean = new OrderBean();
                            }
                            mOrderBean.setInvoice(isInvoice);
                            getOrderFee();
                            break;
                    }
                }
            });
            ((RadioButton) dialogView.findViewById(R.id.tab_invoice)).setChecked(true);

            mSetInvoiceBottomDialog = new BottomDialog(this, dialogView, 0);
        }
        mSetInvoiceBottomDialog.show();
    }

    /**
     * Shows the fee and re-runs the gate; the numeric check in orderAble can pass only once this
     * has written a number over the text getOrderFee cleared.
     */
    public void updateCharge(OrderFeeBean orderFeeBean) {
        viewBinding.tvCharge.setText(orderFeeBean.getAmount()+"");
        orderAble();
    }

    class InvoiceDialogClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_close:
                    mSetInvoiceBottomDialog.dismiss();
                    break;
                case R.id.btn_continue:
                    mSetInvoiceBottomDialog.dismiss();
                    break;
            }
        }
    }

    @Override
    public void onGetSystemParamsSuccess(Map<String, String> result) {
        // Keeps the returned parameter map; the loading dialog is closed on success and failure
        // alike.
        systemParams = result;
        dismissLoadDialog();
    }

    @Override
    public void onGetSystemParamsFailed(String result) {
        dismissLoadDialog();
    }

    @Override
    public void onUploading(double progress, int max, int TAG) {

    }

    @Override
    public void onUploadSuccess(List<String> objectKeys, String TAG) {
        // Joins the uploaded object keys with commas and cuts the trailing one, e.g. keys a and b
        // build a,b, and then a,b.
        StringBuilder stringBuilder = new StringBuilder();
        for (String key : objectKeys) {
            stringBuilder.append(key);
            stringBuilder.append(",");
        }
        String keysStr = stringBuilder.substring(0, stringBuilder.length() - 1);
        //生成货物图片URL
        mOrderBean.setGoodsImages(keysStr);

        // Placement waits for this callback so the image keys are in the order; mOrderBean was
        // filled by orderAble before the button could be pressed.
        mPresenter.order(mOrderBean);

    }

    @Override
    public void onUploadFailed(String TAG) {
        // The failure message is shown as a toast and no order is placed.
        dismissLoadDialog();
        showToast(TAG);
    }

    /**
     * 提交
     */
    private void submit() {
        // The order button is enabled only after orderAble has filled mOrderBean, so submit sends
        // that object as it is; it still rejects an empty or zero fee here.
        String charge = viewBinding.tvCharge.getText() == null ? null : viewBinding.tvCharge.getText().toString();
        if (TextUtils.isEmpty(charge)) {
            showToast("运费不可为空");
            return;
        }
        float chargeValue = Float.valueOf(charge);
        // A zero fee is treated as a failed calculation rather than a free order.
        if (chargeValue == 0) {
            showToast("获取运费失败，请重新填写收发货地址及货物信息");
            return;
        }
        // Without goods images the order is placed at once; otherwise placement waits for
        // onUploadSuccess.
        if (mGoodsInfoBean == null || mGoodsInfoBean.getGoodsImages() == null || mGoodsInfoBean.getGoodsImages().size() <= 0) {
            mPresenter.order(mOrderBean);
        } else {
            //mImgs为保存要上传的图片的LinkedHashMap
            LinkedHashMap<String, String> mImgs = new LinkedHashMap<>();
            for (String value : mGoodsInfoBean.getGoodsImages()) {
                // Keyed by generated object key with the local path as value; the linked map keeps
                // the images in list order.
                mImgs.put(mAliUploadPresenter.generateObjectKey(value), value);
            }
            //上传图片
            showLoadDialog(null);
            mAliUploadPresenter.uploadFile(mImgs);
        }
    }

    /**
     * Posts OrderChangeEvent for other EventBus subscribers, opens the new order's detail, closes
     * this screen and records the warehouse in the local database.
     */
    public void submitSuccess(String orderId) {
        EventBus.getDefault().post(new OrderChangeEvent());
        Intent intent = new Intent(this, OrderDetailActivity.class);
        intent.putExtra("orderId", orderId);
        startActivity(intent);
        finish();
        SQLiteDatabaseHelper.getInstance().saveWarehouse(mWarehouseBean);
        showToast("下单成功");
    }


    /**
     * Checks inputs in a fixed order and disables the button at the first missing one; only when
     * all pass does it copy them into mOrderBean and enable the button, so each input change must
     * call it again, directly or through updateCharge.
     */
    private void orderAble() {
        //目前没有发货地址
        if (mSendAddress == null) {
            viewBinding.btnOrder.setEnabled(false);
            return;
        }
        if (this.mWarehouseBean == null) {
            viewBinding.btnOrder.setEnabled(false);
            return;
        }
        if (mGoodsInfoBean == null) {
            viewBinding.btnOrder.setEnabled(false);
            return;
        }
        String warehousingTime = viewBinding.tvLoadingTime.getText() == null ? null : viewBinding.tvLoadingTime.getText().toString();
        if (TextUtils.isEmpty(warehousingTime)) {
            viewBinding.btnOrder.setEnabled(false);
            return;
        }
        // Fails while getOrderFee has cleared the text and the new fee has not arrived yet.
        if (!StringUtil.isNumeric(viewBinding.tvCharge.getText())) {
            viewBinding.btnOrder.setEnabled(false);
            return;
        }
        if (!viewBinding.checkAgreement.isChecked()) {
            viewBinding.btnOrder.setEnabled(false);
            return;
        }
        //生成订单
        if (mOrderBean == null) {
            mOrderBean = new OrderBean();
        }
        mOrderBean.setSenderName(mSendAddress.getName());
        mOrderBean.setSenderPhone(mSendAddress.getPhone());
        // The address code is the four level codes joined as strings, the same value getOrderFee
        // sends as startAddressCode.
        mOrderBean.setSenderAddrCode(mSendAddress.getAddrCodeProvince()
                + mSendAddress.getAddrCodeCity()
                + mSendAddress.getAddrCodeCounty()
                + mSendAddress.getAddrCodeStreet());
        mOrderBean.setSenderAddrDetail(mSendAddress.getAddrDetail());
        mOrderBean.setSenderAddrLat(mSendAddress.getLatitude());
        mOrderBean.setSenderAddrLng(mSendAddress.getLongitude());
        mOrderBean.setSenderAddrMaps(mSendAddress.getAddrMapDesc());
        mOrderBean.setHouseId(mWarehouseBean.getId());
        mOrderBean.setGoodsName(mGoodsInfoBean.getGoodsName());

        mOrderBean.setPackageType(mGoodsInfoBean.getPackageType());
        mOrderBean.setOrderWeight(mGoodsInfoBean.getOrderWeight());
        mOrderBean.setOrderVolume(mGoodsInfoBean.getOrderVolume());
        mOrderBean.setGoodsPieces(mGoodsInfoBean.getGoodsPieces());
        mOrderBean.setLoadTime(warehousingTime);
        //业务类型：进仓
        mOrderBean.setBizType(3);
        // Without a services choice these order fields keep whatever they already hold.
        if (mValueAddedServicesBean != null) {
            mOrderBean.setReturnWaybill(mValueAddedServicesBean.isReturnWaybill());
            mOrderBean.setRemark(mValueAddedServicesBean.getRemark());
        }
        mOrderBean.setPayType(payType);
        mOrderBean.setInvoice(isInvoice);
        viewBinding.btnOrder.setEnabled(true);
    }

    /**
     * Needs the same three inputs as orderAble; without them it only disables the button and
     * leaves the shown fee untouched.
     */
    private void getOrderFee(){
        //目前没有发货地址
        if (mSendAddress == null) {
            viewBinding.btnOrder.setEnabled(false);
            return;
        }
        if (this.mWarehouseBean == null) {
            viewBinding.btnOrder.setEnabled(false);
            return;
        }
        if (mGoodsInfoBean == null) {
            viewBinding.btnOrder.setEnabled(false);
            return;
        }
        // The shown fee and the order built on it are stale until the new fee comes.
        viewBinding.tvCharge.setText("");
        viewBinding.btnOrder.setEnabled(false);
        // The request carries only start address, warehouse, weight, volume and invoice flag, so
        // load time and service changes re-run orderAble without calling this.
        Map<String, Object> map = new HashMap<>();

        map.put("startAddressCode", mSendAddress.getAddrCodeProvince()
                + mSendAddress.getAddrCodeCity()
                + mSendAddress.getAddrCodeCounty()
                + mSendAddress.getAddrCodeStreet());
        map.put("houseId", this.mWarehouseBean.getId());
        map.put("goodsWeight", mGoodsInfoBean.getOrderWeight());
        map.put("goodsVolume", mGoodsInfoBean.getOrderVolume());
        map.put("invoice", isInvoice);
        mPresenter.getOrderFee(map);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled child screen leaves every selection unchanged and its data is not read.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case SELECT_SEND_ADDRESS_REQUEST_CODE:
                // The address list and the new-address screen both return the address under this
                // key.
                mSendAddress = data.getParcelableExtra("address");
                setSendAddressView();
                break;
            case SELECT_WAREHOUSE_REQUEST_CODE:
                mWarehouseBean = data.getParcelableExtra("warehouse");
                setWarehouseView();
                break;
            case SELECT_GOODS_INFO_REQUEST_CODE:
                mGoodsInfoBean = data.getParcelableExtra("data");
                // For weight 12, volume 0.5 and 3 pieces this shows 12kg/0.5m³/3件; a new fee is
                // requested because weight and volume are fee inputs.
                viewBinding.tvGoodsInfo.setText(mGoodsInfoBean.getOrderWeight() + "kg/" + mGoodsInfoBean.getOrderVolume()
                        + "m³/" + mGoodsInfoBean.getGoodsPieces() + "件");
                getOrderFee();
                break;
            case SELECT_VALUE_ADDED_SERVICES_REQUEST_CODE:
                mValueAddedServicesBean = data.getParcelableExtra("data");
                // The label always lists 电子回单 and adds 进仓单回寄 only when a return waybill is chosen;
                // only the gate is re-run, with no fee request.
                viewBinding.tvValueAddedServices.setText("电子回单"+(mValueAddedServicesBean.isReturnWaybill()?"、进仓单回寄":""));
                orderAble();
                break;
        }
    }

    /**
     * Reads mSendAddress directly, so it must be set first; the shown address is the map
     * description followed by the detail text, and a fee request follows.
     */
    private void setSendAddressView() {
        viewBinding.tvSendName.setText(mSendAddress.getName());
        viewBinding.tvSendName.setHint(null);
        viewBinding.tvSendPhone.setText(mSendAddress.getPhone());
        viewBinding.tvSendAddress.setText(mSendAddress.getAddrMapDesc() + mSendAddress.getAddrDetail());
        viewBinding.tvSendAddress.setHint(null);
        getOrderFee();
    }

    /**
     * Reads mWarehouseBean directly, so it must be set before this runs; it shows the warehouse's
     * map address and then requests a fee.
     */
    private void setWarehouseView() {
        viewBinding.tvReceiveName.setText(mWarehouseBean.getName());
        viewBinding.tvReceiveName.setHint(null);
        viewBinding.tvReceiveAddress.setText(mWarehouseBean.getAddrMaps());
        viewBinding.tvReceiveAddress.setHint(null);
        getOrderFee();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onGetSuccess(AddressBean data) {
        dismissLoadDialog();
        // A null result means there is no default address; the sender fields keep their hints and
        // no fee is requested.
        if (data == null) {
            return;
        }
        mSendAddress = data;
        setSendAddressView();
    }

    @Override
    public void onGetFailed(String msg) {
        dismissLoadDialog();
    }
}
