/*
 * Runs an order-entry screen with three modes set by the bizType extra. Mode 2 books a whole
 * vehicle at a price the user bids. Mode 5 books a monthly-settled order on a chosen line. Any
 * other value books a standard logistics order with invoice and value-added options. Sub-screens
 * started for result fill the address, goods, car, remark, services and line fields; each result
 * either re-quotes through getOrderFee or rechecks the form through orderAble. orderAble alone
 * copies the fields into the shared mOrderBean and enables ordering, so submit sends the bean as
 * orderAble last built it. When goods photos exist, submit uploads them first and onUploadSuccess
 * places the order.
 */
package com.lzx.zwfh.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.solteza.base.contract.UploadContractIView;
import com.solteza.base.utils.StringUtil;
import com.solteza.base.view.activity.BaseTitleActivity;
import com.solteza.base.view.activity.WebViewActivity;
import com.solteza.base.view.dialog.BottomDialog;
import com.solteza.base.view.dialog.ConfirmDialog;
import com.lzx.zwfh.R;
import com.lzx.zwfh.contract.CommonParamsContractIView;
import com.lzx.zwfh.contract.DefaultAddressContractIView;
import com.lzx.zwfh.databinding.ActivitySendLogisticsBinding;
import com.lzx.zwfh.entity.AddressBean;
import com.lzx.zwfh.entity.GoodsInfoBean;
import com.lzx.zwfh.entity.OptionBean;
import com.lzx.zwfh.entity.OrderBean;
import com.lzx.zwfh.entity.OrderFeeBean;
import com.lzx.zwfh.entity.OrderLineBean;
import com.lzx.zwfh.entity.OrderLineFeeBean;
import com.lzx.zwfh.entity.ValueAddedServicesBean;
import com.lzx.zwfh.entity.WholeCarInfoBean;
import com.lzx.zwfh.event.OrderChangeEvent;
import com.lzx.zwfh.presenter.AliUploadPresenter;
import com.lzx.zwfh.presenter.CommonParamsPresenter;
import com.lzx.zwfh.presenter.DefaultAddressPresenter;
import com.lzx.zwfh.presenter.SendLogisticsPresenter;

import java.math.BigDecimal;
import java.math.RoundingMode;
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
 * Acts as the view for four presenters: mPresenter quotes and places orders, and the other three
 * supply the default address, the common parameters and photo uploads through the interface
 * callbacks implemented below.
 */
public class SendLogisticsActivity extends BaseTitleActivity<SendLogisticsPresenter> implements DefaultAddressContractIView, CommonParamsContractIView, UploadContractIView {

    /**
     * Keys requested from the common-parameter service in the standard mode; the same strings
     * index systemParams when the answer arrives.
     */
    private static final String INVOICE_FEE_PERCENT = "INVOICE_FEE_PERCENT";
    private static final String THREE_DAY_FEE = "THREE_DAY_FEE";
    private static final String ONE_DAY_FEE = "ONE_DAY_FEE";
    private static final String MAXIMUM_COLLECTION_AMOUNT = "MAXIMUM_COLLECTION_AMOUNT";
    private static final String CAR_POOLING = "CAR_POOLING";
    private static final String FEE_INFO = "FEE_INFO";

    /**
     * Request codes passed to startActivityForResult; onActivityResult switches on them to decide
     * which field the returned extra fills.
     */
    private static final int SELECT_SEND_ADDRESS_REQUEST_CODE = 1;
    private static final int SELECT_RECEIVE_ADDRESS_REQUEST_CODE = 2;
    private static final int SELECT_GOODS_INFO_REQUEST_CODE = 3;
    private static final int SELECT_VALUE_ADDED_SERVICES_REQUEST_CODE = 4;
    private static final int SELECT_CAR_TYPE_LONG_REQUEST_CODE = 5;
    private static final int SELECT_REMARK_REQUEST_CODE = 6;
    private static final int SELECT_LINE_REQUEST_CODE = 7;

    private ActivitySendLogisticsBinding viewBinding;
    private DefaultAddressPresenter mDefaultAddressPresenter;
    private CommonParamsPresenter mCommonParamsPresenter;
    private AliUploadPresenter mAliUploadPresenter;

    /**
     * Form state filled from sub-screen results; null means the user has not supplied that part
     * yet, and both orderAble and getOrderFee require the sender, receiver and goods to be
     * non-null.
     */
    private AddressBean mSendAddress;
    private AddressBean mReceiveAddress;
    private GoodsInfoBean mGoodsInfoBean;
    private ValueAddedServicesBean mValueAddedServicesBean;
    private WholeCarInfoBean mWholeCarInfoBean;
    private OrderLineBean mOrderLineBean;
    /**
     * Order under construction, created lazily by whichever dialog listener or orderAble call
     * needs it first and refilled by orderAble each time the form passes its checks.
     */
    private OrderBean mOrderBean;

    /**
     * Dialogs and the picker are built on first use and reused, so a reopened dialog still shows
     * the earlier choice.
     */
    private BottomDialog mSetInvoiceBottomDialog;
    private BottomDialog mPayTypeBottomDialog;
    private BottomDialog mDeliveryBottomDialog;
    private ConfirmDialog mConfirmDialog;
    private OptionsPickerView mOptionsPickerView;

    private int deliveryType = 0;// 0-送货上门 1-网点自提
    private int payType; // 支付方式（2-发货人付，3-收货人付，4-月度结算）
    private int bizType; // 订单类型（2-叫车，5-大客户）
    private boolean isInvoice = false; // 是否开票（false-不开票，true-开票）

    /**
     * Holds the values for the six keys above; it stays null in modes 2 and 5, which never request
     * them, so the value-added-services screen then receives no fee extras.
     */
    private Map<String, String> systemParams;
    /**
     * Region codes built by concatenating address code parts (four for the sender, three for the
     * receiver); they go into the fee query and the order, and are passed to the line screen.
     */
    private String startAddressCode;
    private String arriveAddressCode;

    /**
     * Picker data built once: three dates (today and the next two days) and, at the same indexes,
     * the time slots offered for each date.
     */
    private List<OptionBean> dateData;
    private List<List<String>> timeSecondList;

    @Override
    protected View getContentView(ViewGroup viewGroup) {
        // Inflates straight into the container given by the base class (attachToRoot true), so the
        // returned root is already attached.
        viewBinding = ActivitySendLogisticsBinding.inflate(getLayoutInflater(), viewGroup, true);
        return viewBinding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setSwipeBackEnable(false);
        setLeftIon(R.drawable.title_back_icon);
        // A missing extra yields 0, which takes the standard logistics branch below.
        bizType = getIntent().getIntExtra("bizType", 0);
        mPresenter = new SendLogisticsPresenter(this);
        mDefaultAddressPresenter = new DefaultAddressPresenter(this);
        mCommonParamsPresenter = new CommonParamsPresenter(this);
        mAliUploadPresenter = new AliUploadPresenter(this);
        // Vehicle-call mode: sender pays, no invoice, and the fee is the user's bid instead of a
        // server quote, so the bid field is shown and the fee-info text is hidden.
        if (bizType == 2) { //叫车
            isInvoice = false;
            payType = 2;
            viewBinding.btnSelectPayType.setText("发货人付");
            setTitle("叫车", TITLE_ALIGN_CENTER);

            viewBinding.carTypeLongAndRemarkLayout.setVisibility(View.VISIBLE);
            viewBinding.lineAndValueAddedServicesAndCarPoolingLayout.setVisibility(View.GONE);
            viewBinding.bidPriceLayout.setVisibility(View.VISIBLE);
            viewBinding.bottomButtonLayout.setVisibility(View.GONE);
            viewBinding.btnStatement.setVisibility(View.VISIBLE);

            // Turns the order button's parent into a horizontal white bar with dp-converted
            // padding, margins and width, standing in for the bottom button layout hidden above.
            LinearLayout parent = (LinearLayout) viewBinding.btnOrder.getParent();
            parent.setOrientation(LinearLayout.HORIZONTAL);
            parent.setBackgroundColor(Color.WHITE);
            parent.setGravity(Gravity.CENTER_VERTICAL);
            parent.setPadding((int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20.5f, getResources().getDisplayMetrics())), 0, 0, 0);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) viewBinding.btnOrder.getLayoutParams();
            lp.bottomMargin = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12.5f, getResources().getDisplayMetrics()));
            lp.topMargin = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12.5f, getResources().getDisplayMetrics()));
            lp.width = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 175f, getResources().getDisplayMetrics()));
            viewBinding.tvFeeInfo.setVisibility(View.INVISIBLE);

            // In this mode the charge is whatever the user types; copying it into tvCharge lets
            // orderAble and submit read a bid exactly as they read a quoted fee.
            viewBinding.etBidPrice.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    viewBinding.tvCharge.setText(s.toString());
                    orderAble();
                }
            });
        } else if (bizType == 5) { // 大客户专线
            isInvoice = false;
            payType = 4;
            viewBinding.btnSelectPayType.setText("月度结算");
            setTitle("大客户", TITLE_ALIGN_CENTER);

            viewBinding.carTypeLongAndRemarkLayout.setVisibility(View.GONE);
            viewBinding.btnSelectLine.setVisibility(View.VISIBLE);
            viewBinding.btnSelectLoadingTime.setBackgroundResource(R.drawable.btn_transparent_bottom_5dp_round);
            viewBinding.btnSelectGoodsInfo.setVisibility(View.VISIBLE);
            viewBinding.goodsInfoLine.setVisibility(View.VISIBLE);

            viewBinding.lineAndValueAddedServicesAndCarPoolingLayout.setVisibility(View.VISIBLE);
            viewBinding.bidPriceLayout.setVisibility(View.GONE);
            viewBinding.bottomButtonLayout.setVisibility(View.VISIBLE);
            viewBinding.tvValueAddedServicesLabel.setText("备注说明");
            viewBinding.btnSelectValueAddedServices.setBackgroundResource(R.drawable.btn_transparent_bottom_5dp_round);
            viewBinding.btnSelectValueAddedServicesLine.setVisibility(View.GONE);
            viewBinding.carPoolingLayout.setVisibility(View.GONE);
            viewBinding.btnSelectInvoiceType.setVisibility(View.GONE);
            viewBinding.separator2.setVisibility(View.GONE);
            // With the invoice button and second separator gone, the delivery-method button is
            // anchored to the first separator so the row has no gap.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewBinding.btnSelectDeliveryMethod.getLayoutParams();
            layoutParams.leftToRight = R.id.separator1;
        } else {
            // Standard mode starts with invoicing on and sender paying, matching the options the
            // invoice and pay dialogs pre-check.
            setTitle("发物流", TITLE_ALIGN_CENTER);
            isInvoice = true;
            payType = 2;
            viewBinding.btnSelectPayType.setText("发货人付");

            viewBinding.carTypeLongAndRemarkLayout.setVisibility(View.GONE);
            viewBinding.btnSelectLine.setVisibility(View.GONE);
            viewBinding.btnSelectLoadingTime.setBackgroundResource(R.drawable.btn_transparent_bottom_5dp_round);
            viewBinding.btnSelectGoodsInfo.setVisibility(View.VISIBLE);
            viewBinding.goodsInfoLine.setVisibility(View.VISIBLE);

            viewBinding.lineAndValueAddedServicesAndCarPoolingLayout.setVisibility(View.VISIBLE);
            viewBinding.bidPriceLayout.setVisibility(View.GONE);
            viewBinding.bottomButtonLayout.setVisibility(View.VISIBLE);

            // Only this mode fetches the parameters; the reply lands in onGetSystemParamsSuccess
            // or onGetSystemParamsFailed.
            String[] params = {INVOICE_FEE_PERCENT, THREE_DAY_FEE, ONE_DAY_FEE, MAXIMUM_COLLECTION_AMOUNT, CAR_POOLING, FEE_INFO};
            mCommonParamsPresenter.getCommonParams(params);
        }
        // Every mode pre-fills the sender from the saved default address; onGetSuccess applies it
        // through setSendAddressView, which may trigger a quote.
        mDefaultAddressPresenter.getDefaultAddress();
        initCarSharingSwitch();
    }

    /**
     * ButterKnife binds every listed id to this method, and each of them has a case in the switch
     * below.
     */
    @OnClick({R.id.title_back_btn, R.id.btn_add_send_address, R.id.btn_send_select_address, R.id.btn_select_value_added_services,
            R.id.btn_order, R.id.btn_add_receive_address, R.id.btn_receive_select_address, R.id.btn_select_loading_time,
            R.id.btn_select_goods_info, R.id.btn_car_type_long, R.id.btn_remark, R.id.btn_select_pay_type,
            R.id.btn_select_invoice_type, R.id.btn_select_delivery_method, R.id.btn_select_line, R.id.btn_statement,R.id.btn_transport_service_terms,R.id.check_agreement})
    void onClicked(View v) {
        switch (v.getId()) {
            case R.id.btn_add_send_address: {//添加发件人地址
                // The editor, opened with isSelect true, returns a new address under the same
                // request code used for picking a saved one; type 1 marks sender, type 2 receiver.
                Intent intent = new Intent(this, EditAddressActivity.class);
                intent.putExtra("isSelect", true);
                intent.putExtra("type", 1);
                startActivityForResult(intent, SELECT_SEND_ADDRESS_REQUEST_CODE);
                break;
            }
            case R.id.btn_send_select_address: {//选择已存发件人地址列表
                // Shares the request code with the editor route, so onActivityResult treats a
                // picked and a newly created sender alike.
                Intent intent = new Intent(this, AddressListActivity.class);
                intent.putExtra("type", 1);
                startActivityForResult(intent, SELECT_SEND_ADDRESS_REQUEST_CODE);
                break;
            }
            case R.id.btn_add_receive_address: {//添加收件人地址
                Intent intent = new Intent(this, EditAddressActivity.class);
                intent.putExtra("isSelect", true);
                intent.putExtra("type", 2);
                startActivityForResult(intent, SELECT_RECEIVE_ADDRESS_REQUEST_CODE);
                break;
            }
            case R.id.btn_receive_select_address: {//选择已存收件人地址列表
                Intent intent = new Intent(this, AddressListActivity.class);
                intent.putExtra("type", 2);
                startActivityForResult(intent, SELECT_RECEIVE_ADDRESS_REQUEST_CODE);
                break;
            }
            case R.id.btn_car_type_long: {//选择车型车长
                // Passes the current choice so the sub-screen can show it; it is null on first
                // open.
                Intent intent = new Intent(this, WholeCarInfoActivity.class);
                intent.putExtra("data", mWholeCarInfoBean);
                startActivityForResult(intent, SELECT_CAR_TYPE_LONG_REQUEST_CODE);
                break;
            }
            case R.id.btn_select_goods_info: {//选择货物信息
                Intent intent = new Intent(this, GoodsInfoActivity.class);
                intent.putExtra("data", mGoodsInfoBean);
                startActivityForResult(intent, SELECT_GOODS_INFO_REQUEST_CODE);
                break;
            }
            case R.id.btn_remark: {//填写备注
                // The remark reuses the services screen with bizType passed along; its result
                // replaces mValueAddedServicesBean, the same field the services button fills.
                Intent intent = new Intent(this, ValueAddedServicesActivity.class);
                intent.putExtra("bizType",bizType);
                intent.putExtra("data", mValueAddedServicesBean);
                startActivityForResult(intent, SELECT_REMARK_REQUEST_CODE);
                break;
            }
            case R.id.btn_select_value_added_services: {//选择增值服务
                Intent intent = new Intent(this, ValueAddedServicesActivity.class);
                // Fee limits are forwarded only once the parameters have arrived; before that, and
                // in modes 2 and 5, the extras are simply absent.
                if (systemParams != null) {
                    intent.putExtra("threeDayFee", systemParams.get(THREE_DAY_FEE));
                    intent.putExtra("oneDayFee", systemParams.get(ONE_DAY_FEE));
                    intent.putExtra("maximumCollectionAmount", systemParams.get(MAXIMUM_COLLECTION_AMOUNT));
                }
                intent.putExtra("data", mValueAddedServicesBean);
                startActivityForResult(intent, SELECT_VALUE_ADDED_SERVICES_REQUEST_CODE);
                break;
            }
            case R.id.btn_select_pay_type: {//选择支付类型
                showPayType();
                break;
            }
            case R.id.btn_select_invoice_type: {//选择开票类型
                showSetInvoice();
                break;
            }
            case R.id.btn_select_delivery_method://选择发货类型
                showDeliveryMethod();
                break;
            case R.id.btn_select_line://选择运输路线
                // The line screen is queried with the goods and both region codes, so all three
                // must be set before it opens.
                if (mSendAddress == null) {
                    showToast("请填写发货地址");
                    return;
                }
                if (mReceiveAddress == null) {
                    showToast("请填写收货地址");
                    return;
                }
                if (mGoodsInfoBean == null) {
                    showToast("请填写货物信息");
                    return;
                }
                Intent intent = new Intent(this, SelectOrderLineActivity.class);
                intent.putExtra("data", mGoodsInfoBean);
                intent.putExtra("startAddressCode", startAddressCode);
                intent.putExtra("arriveAddressCode", arriveAddressCode);
                startActivityForResult(intent, SELECT_LINE_REQUEST_CODE);
                break;
            case R.id.btn_select_loading_time://选择装货时间
                showSelectLoadingTime();
                break;
            case R.id.btn_order:// 下单
                submit();
                break;
            case R.id.btn_statement://下单说明
                // Built once and reused on later taps.
                if (mConfirmDialog == null) {
                    mConfirmDialog = new ConfirmDialog(this, "1、6小时内，订单未被抢走自动取消，支付金额原路退回；\n 2、所显示金额不含税，如需开票请前往开票模块。");
                    mConfirmDialog.setOnConfirmClickListener(new ConfirmDialog.OnConfirmClickListener() {
                        @Override
                        public void onClick() {
                            mConfirmDialog.dismiss();
                        }
                    });
                }
                mConfirmDialog.show();
                break;
            case R.id.btn_transport_service_terms://运输服务条款
                Intent wintent = new Intent(this, WebViewActivity.class);
                wintent.putExtra("url", "https://www.logistics-app.example/fwtk.html");
                wintent.putExtra("title", "运输服务条款");
                startActivity(wintent);
                break;
            // Toggling the agreement box re-runs orderAble, which decides whether the order button
            // is enabled.
            case R.id.check_agreement://运输服务条款勾选
                orderAble();
                break;
            case R.id.title_back_btn:
                finish();
                break;
        }
    }

    private void showSelectLoadingTime() {
        // Dates and slots are computed only on the first open, so the list keeps that day's dates
        // for the rest of the screen's life.
        if (mOptionsPickerView == null) {
            dateData = new ArrayList<>();

            Calendar calendar = GregorianCalendar.getInstance();
            Date mCurrentDate = new Date();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            calendar.setTime(mCurrentDate);
            OptionBean option = new OptionBean();
            option.setName("今天");
            option.setCode(dateFormat.format(mCurrentDate));
            dateData.add(option);
            dateFormat.format(mCurrentDate);

            // Adds one day per pass until there are three entries, today plus two more, each named
            // by its formatted date.
            while (dateData.size() != 3) {
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                Date date = calendar.getTime();
                option = new OptionBean();
                option.setCode(dateFormat.format(date));
                option.setName(dateFormat.format(date));
                dateData.add(option);
            }

            // 今天只保留当前时段及之后的时段
            List<String> todayTimes = new ArrayList<>();
            List<String> allTimes = new ArrayList<>(Arrays.asList("00:00-04:00", "04:00-08:00", "08:00-12:00", "12:00-16:00", "16:00-20:00", "20:00-24:00"));
            // The calendar is now two days ahead but keeps the current hour, so hour / 4 picks the
            // slot containing now: at 13:20, 13 / 4 = 3 and today offers 12:00-16:00 through
            // 20:00-24:00.
            int time = calendar.get(Calendar.HOUR_OF_DAY) / 4;
            for (int i = time; i < allTimes.size(); i++) {
                todayTimes.add(allTimes.get(i));
            }
            timeSecondList = new ArrayList<>();
            // Order must match dateData: index 0 (today) gets the trimmed list, the other two days
            // get every slot.
            timeSecondList.add(todayTimes);
            timeSecondList.add(allTimes);
            timeSecondList.add(allTimes);

            mOptionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // options2 indexes the slot list of the chosen date, so a pick on today is
                    // read from the trimmed list; the text is the date code, a space, then the
                    // slot.
                    viewBinding.tvLoadingTime.setText(dateData.get(options1).getCode() + " " + timeSecondList.get(options1).get(options2));
                    orderAble();
                }
            }).setCancelText("")
                    .setSubmitText("确定")
                    .setSubCalSize(15)
                    .setLineSpacingMultiplier(2F)
                    .setContentTextSize(17)
                    .setItemVisibleCount(8)
                    .setTitleSize(15)
                    .setTitleText("选择装货时间")
                    .setOutSideCancelable(true)
                    .setTitleColor(0xff000000)
                    .setSubmitColor(getResources().getColor(R.color.theme_color))
                    .setCancelColor(0xff666666)
                    .setTitleBgColor(0xfff8f8f8)
                    .setBgColor(0xffffffff)
                    .isAlphaGradient(true)
                    .isCenterLabel(false)
                    .isDialog(false)
                    .build();
        }
        // Data is handed to the picker before every show, not only when it is built.
        mOptionsPickerView.setPicker(dateData, timeSecondList);
        mOptionsPickerView.show();
    }

    /**
     * Builds the pay-type dialog once; each radio choice is applied at once, so the close and
     * continue buttons only dismiss.
     */
    public void showPayType() {
        if (mPayTypeBottomDialog == null) {
            PayTypeDialogClickListener listener = new PayTypeDialogClickListener();
            View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_pay_type, null);
            dialogView.findViewById(R.id.iv_close).setOnClickListener(listener);
            dialogView.findViewById(R.id.btn_continue).setOnClickListener(listener);

            RadioGroup mRadioGroup = dialogView.findViewById(R.id.pay_type_radio_group);
            // Updates the label, payType and mOrderBean together; orderAble later copies payType
            // into the bean again, so the field is what finally counts.
            mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    switch (checkedId) {
                        case R.id.tab_sender_pay:
                            viewBinding.btnSelectPayType.setText("发货人付");
                            payType = 2;
                            if (mOrderBean == null) {
                                mOrderBean = new OrderBean();
                            }
                            mOrderBean.setPayType(payType);
                            break;
                        case R.id.tab_receiver_pay:
                            viewBinding.btnSelectPayType.setText("收货人付");
                            payType = 3;
                            if (mOrderBean == null) {
                                mOrderBean = new OrderBean();
                            }
                            mOrderBean.setPayType(payType);
                            break;
                        case R.id.tab_monthly_pay:
                            viewBinding.btnSelectPayType.setText("月度结算");
                            payType = 4;
                            if (mOrderBean == null) {
                                mOrderBean = new OrderBean();
                            }
                            mOrderBean.setPayType(payType);
                            break;
                    }
                }
            });
            // Monthly mode offers the monthly option pre-checked instead of sender-pays; other
            // modes pre-check sender-pays, matching the payType set in initViews.
            if (bizType == 5) {
                dialogView.findViewById(R.id.tab_sender_pay).setVisibility(View.GONE);
                dialogView.findViewById(R.id.tab_monthly_pay).setVisibility(View.VISIBLE);
                ((RadioButton) dialogView.findViewById(R.id.tab_monthly_pay)).setChecked(true);
            } else {
                dialogView.findViewById(R.id.tab_sender_pay).setVisibility(View.VISIBLE);
                dialogView.findViewById(R.id.tab_monthly_pay).setVisibility(View.GONE);
                ((RadioButton) dialogView.findViewById(R.id.tab_sender_pay)).setChecked(true);
            }

            mPayTypeBottomDialog = new BottomDialog(this, dialogView, 0f);
        }
        mPayTypeBottomDialog.show();
    }

    /**
     * Both buttons only dismiss, because the radio listener has already stored the choice.
     */
    class PayTypeDialogClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_close: //关闭
                    mPayTypeBottomDialog.dismiss();
                    break;
                case R.id.btn_continue: //继续
                    mPayTypeBottomDialog.dismiss();
                    break;
            }
        }
    }

    /**
     * Builds the delivery dialog once, with home delivery pre-checked to match the initial
     * deliveryType of 0.
     */
    public void showDeliveryMethod() {
        if (mDeliveryBottomDialog == null) {
            DeliveryMethodDialogClickListener listener = new DeliveryMethodDialogClickListener();
            View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_delivery_method, null);
            dialogView.findViewById(R.id.iv_close).setOnClickListener(listener);
            dialogView.findViewById(R.id.btn_continue).setOnClickListener(listener);
            ((RadioButton) dialogView.findViewById(R.id.tab_home_delivery_service)).setChecked(true);

            RadioGroup mRadioGroup = dialogView.findViewById(R.id.delivery_method_radio_group);
            mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    switch (checkedId) {
                        case R.id.tab_home_delivery_service: // 选择送货上门
                            viewBinding.btnSelectDeliveryMethod.setText("送货上门");
                            deliveryType = 0;
                            if (mOrderBean == null) {
                                mOrderBean = new OrderBean();
                            }
                            mOrderBean.setDeliveryType(deliveryType);
                            break;
                        case R.id.tab_self_take: //选择网点自提
                            viewBinding.btnSelectDeliveryMethod.setText("网点自提");
                            deliveryType = 1;
                            if (mOrderBean == null) {
                                mOrderBean = new OrderBean();
                            }
                            mOrderBean.setDeliveryType(deliveryType);
                            break;
                    }
                    // deliveryType is part of the fee query, so either choice re-quotes;
                    // getOrderFee disables ordering instead when the form is incomplete.
                    getOrderFee();
                }
            });
            mDeliveryBottomDialog = new BottomDialog(this, dialogView, 0f);
        }
        mDeliveryBottomDialog.show();
    }

    /**
     * Same role as the pay-type listener: dismissal only.
     */
    class DeliveryMethodDialogClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_close: //关闭
                    mDeliveryBottomDialog.dismiss();
                    break;
                case R.id.btn_continue: //继续
                    mDeliveryBottomDialog.dismiss();
                    break;
            }
        }
    }

    /**
     * The switch supplies the direct flag in the standard quote and in the order, so every toggle
     * asks for a fresh quote.
     */
    private void initCarSharingSwitch() {
        viewBinding.switchCarSharing.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                getOrderFee();
            }
        });
    }

    /**
     * Builds the invoice dialog once, pre-checking the invoice option to match the standard mode's
     * default.
     */
    public void showSetInvoice() {
        if (mSetInvoiceBottomDialog == null) {
            InvoiceDialogClickListener listener = new InvoiceDialogClickListener();
            View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_select_invoice, null);
            dialogView.findViewById(R.id.iv_close).setOnClickListener(listener);
            dialogView.findViewById(R.id.btn_continue).setOnClickListener(listener);

            RadioGroup mRadioGroup = dialogView.findViewById(R.id.invoice_radio_group);
            mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    switch (checkedId) {
                        case R.id.tab_invoice:
                            viewBinding.btnSelectInvoiceType.setText("开具发票");
                            isInvoice = true;
                            if (mOrderBean == null) {
                                mOrderBean = new OrderBean();
                            }
                            mOrderBean.setInvoice(isInvoice);
                            // The invoice flag is sent with the quote, so each change re-quotes.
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
            mSetInvoiceBottomDialog = new BottomDialog(this, dialogView, 0f);
        }
        mSetInvoiceBottomDialog.show();
    }

    /**
     * Same role as the other dialog listeners: dismissal only.
     */
    class InvoiceDialogClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_close: //关闭
                    mSetInvoiceBottomDialog.dismiss();
                    break;
                case R.id.btn_continue: //继续
                    mSetInvoiceBottomDialog.dismiss();
                    break;
            }
        }
    }


    /**
     * Quote callback for the standard fee query: shows the amount and rechecks the form, since
     * orderAble needs a numeric charge before enabling ordering.
     */
    public void updateCharge(OrderFeeBean orderFeeBean) {
        viewBinding.tvCharge.setText(orderFeeBean.getAmount() + "");
        orderAble();
    }

    public void updateOrderLineCharge(OrderLineFeeBean orderLineFeeBean){
        // A missing fee counts as 0; scale 2 with FLOOR truncates, so "12.349" shows 12.34 and "7"
        // shows 7.00.
        BigDecimal actualFee = new BigDecimal(TextUtils.isEmpty(orderLineFeeBean.getActualFee()) ? "0" : orderLineFeeBean.getActualFee()).setScale(2,RoundingMode.FLOOR);
        viewBinding.tvCharge.setText(actualFee.toPlainString());
        orderAble();
    }

    /**
     * The "- -" placeholder is not numeric, so orderAble keeps ordering disabled and submit reads
     * the charge as 0.
     */
    public void getChargeFailed() {
        viewBinding.tvCharge.setText("- -");
        viewBinding.btnOrder.setEnabled(false);
    }

    @Override
    public void onGetSystemParamsSuccess(Map<String, String> params) {
        // A null map leaves the car-pooling and fee-info labels as they were.
        systemParams = params;
        if (systemParams != null) {
            viewBinding.tvCarPooling.setText(systemParams.get(CAR_POOLING));
            viewBinding.tvFeeInfo.setText(systemParams.get(FEE_INFO));
        }
        dismissLoadDialog();
    }

    @Override
    public void onGetSystemParamsFailed(String string) {
        dismissLoadDialog();
    }

    @Override
    public void onUploadSuccess(List<String> filePaths, String type) {// 图片上传成功
        // Joins the uploaded paths with commas and drops the trailing one, so [a, b] becomes
        // "a,b", then places the order with the same per-mode dispatch as submit uses when there
        // are no photos.
        StringBuilder sb = new StringBuilder();
        for (String imagePath : filePaths) {
            sb.append(imagePath).append(",");
        }
        mOrderBean.setGoodsImages(sb.substring(0, sb.length() - 1));
        if (bizType == 2) {//叫车
            mPresenter.addCallCarOrder(mOrderBean);
        } else if (bizType == 5) {//大客户专线
            mPresenter.addMonthlyOrder(mOrderBean);
        } else {
            mPresenter.order(mOrderBean);
        }
    }

    @Override
    public void onUploadFailed(String msg) {// 图片上传失败
        dismissLoadDialog();
        showToast(msg);
    }

    /**
     * Upload progress is not shown.
     */
    @Override
    public void onUploading(double percent, int tag, int totalCount) {

    }

    /**
     * Validates the displayed charge, then orders at once or uploads the goods photos first.
     */
    private void submit() {
        // Reads the shown text rather than a stored number, so a typed bid and a quoted fee are
        // checked the same way.
        String tempCharge = viewBinding.tvCharge.getText() == null ? null : viewBinding.tvCharge.getText().toString();
        if (TextUtils.isEmpty(tempCharge)) {
            showToast("运费不可为空");
            return;
        }
        float charge;
        try {
            // A parse failure leaves the charge at 0, so it gets the same rejection as a zero fee.
            charge = Float.valueOf(tempCharge);
        } catch (NumberFormatException e) {
            // 运费已被重置为 "- -"
            charge = 0;
        }
        // Vehicle-call mode asks for a positive bid; the other modes ask the user to re-enter the
        // inputs the quote depends on.
        if (charge == 0) {
            if (bizType == 2) {
                showToast("运费必须大于0");
            }else {
                showToast("获取运费失败，请重新填写收发货地址及货物信息");
            }
            return;
        }
        // With no photos the order goes out directly, using mOrderBean as orderAble last filled
        // it.
        if (mGoodsInfoBean == null || mGoodsInfoBean.getGoodsImages() == null || mGoodsInfoBean.getGoodsImages().size() <= 0) {
            if (bizType == 2) {//叫车
                mPresenter.addCallCarOrder(mOrderBean);
            } else if (bizType == 5) {//下单的时候大客户专线添加订单
                mPresenter.addMonthlyOrder(mOrderBean);
            } else {
                mPresenter.order(mOrderBean);
            }
        } else {
            // Each generated object key maps to its local path; LinkedHashMap keeps the photos in
            // selection order for the upload.
            LinkedHashMap<String,String> map = new LinkedHashMap<>();
            for (String imagePath : mGoodsInfoBean.getGoodsImages()) {
                map.put(mAliUploadPresenter.generateObjectKey(imagePath),imagePath);
            }
            // The loading dialog stays up until the upload fails or the order flow replies.
            showLoadDialog(null);
            mAliUploadPresenter.uploadFile(map);
        }
    }

    /**
     * Posts OrderChangeEvent so subscribed screens can refresh, opens the new order's detail, and
     * closes this screen.
     */
    public void submitSuccess(String orderId) {
        EventBus.getDefault().post(new OrderChangeEvent());
        Intent intent = new Intent(this, OrderDetailActivity.class);
        intent.putExtra("orderId", orderId);
        startActivity(intent);
        finish();
        showToast("下单成功");
    }

    /**
     * Checks required fields in order and stops with the button disabled at the first gap; only
     * when all pass does it refill mOrderBean and enable ordering.
     */
    private void orderAble() {
        if (mSendAddress == null) {
            viewBinding.btnOrder.setEnabled(false);
            return;
        }
        if (mReceiveAddress == null) {
            viewBinding.btnOrder.setEnabled(false);
            return;
        }
        if (mGoodsInfoBean == null) {
            viewBinding.btnOrder.setEnabled(false);
            return;
        }
        String tempLoadTime = viewBinding.tvLoadingTime.getText() == null ? null : viewBinding.tvLoadingTime.getText().toString();
        if (TextUtils.isEmpty(tempLoadTime)) {
            viewBinding.btnOrder.setEnabled(false);
            return;
        }
        // A vehicle type is required only in vehicle-call mode.
        if (bizType == 2) { //叫车需选车型
            if (mWholeCarInfoBean == null) {
                viewBinding.btnOrder.setEnabled(false);
                return;
            }
        }
        // Rejects an empty charge and the "- -" placeholder.
        if (!StringUtil.isNumeric(viewBinding.tvCharge.getText())) {
            viewBinding.btnOrder.setEnabled(false);
            return;
        }

        if (!viewBinding.checkAgreement.isChecked()) {
            viewBinding.btnOrder.setEnabled(false);
            return;
        }

        if (mOrderBean == null) {
            mOrderBean = new OrderBean();
        }

        // The direct flag is taken from the switch even in modes that hide its layout.
        mOrderBean.setDirect(viewBinding.switchCarSharing.isChecked());
        //发货人
        mOrderBean.setSenderName(mSendAddress.getName());
        mOrderBean.setSenderPhone(mSendAddress.getPhone());
        // Uses the concatenated region codes built in the address setters, not the address bean's
        // own code fields.
        mOrderBean.setSenderAddrCode(startAddressCode);
        mOrderBean.setSenderAddrDetail(mSendAddress.getAddrDetail());
        mOrderBean.setSenderAddrLat(mSendAddress.getLatitude());
        mOrderBean.setSenderAddrLng(mSendAddress.getLongitude());
        mOrderBean.setSenderAddrMaps(mSendAddress.getAddrMapDesc());
        //收货人
        mOrderBean.setReceiveName(mReceiveAddress.getName());
        mOrderBean.setReceivePhone(mReceiveAddress.getPhone());
        mOrderBean.setReceiveAddrCode(arriveAddressCode);
        mOrderBean.setReceiveAddrDetail(mReceiveAddress.getAddrDetail());
        mOrderBean.setReceiveAddrLat(mReceiveAddress.getLatitude());
        mOrderBean.setReceiveAddrLng(mReceiveAddress.getLongitude());
        mOrderBean.setReceiveAddrMaps(mReceiveAddress.getAddrMapDesc());
        //装货时间
        mOrderBean.setLoadTime(tempLoadTime);
        mOrderBean.setBizType(bizType);

        // Only vehicle-call mode sends the shown charge (the bid) as the order fee.
        if (bizType == 2) { //叫车对象
            mOrderBean.setCarLong(mWholeCarInfoBean.getCarLong());
            mOrderBean.setCarType(mWholeCarInfoBean.getCarType());
            mOrderBean.setCarpool(mWholeCarInfoBean.getCarpool());
            mOrderBean.setOrderFee(viewBinding.tvCharge.getText().toString());
        }

        mOrderBean.setGoodsName(mGoodsInfoBean.getGoodsName());
        mOrderBean.setPackageType(mGoodsInfoBean.getPackageType());
        mOrderBean.setOrderWeight(mGoodsInfoBean.getOrderWeight());
        mOrderBean.setOrderVolume(mGoodsInfoBean.getOrderVolume());
        mOrderBean.setGoodsPieces(mGoodsInfoBean.getGoodsPieces());
        mOrderBean.setGoodsType(mGoodsInfoBean.getGoodsType());
        // Copies the choice fields, so any dialog writes to mOrderBean are overwritten with the
        // same values here.
        mOrderBean.setPayType(payType);
        mOrderBean.setDeliveryType(deliveryType);
        mOrderBean.setInvoice(isInvoice); // 是否开票（false-不开票，true-开票）

        // The line number is set only after a line has been chosen.
        if (mOrderLineBean != null){
            mOrderBean.setLineNo(mOrderLineBean.getLineNo());
        }
        //增值服务
        OrderBean.AgencyBean agency = new OrderBean.AgencyBean();
        if (mValueAddedServicesBean != null) {
            if (bizType != 2) { //非叫车
                agency.setType(mValueAddedServicesBean.getType());
                agency.setAmount(mValueAddedServicesBean.getAmount());

                mOrderBean.setAgency(agency);
                mOrderBean.setReturnWaybill(mValueAddedServicesBean.isReturnWaybill());
            }
            // 备注
            mOrderBean.setRemark(mValueAddedServicesBean.getRemark());
        }

        viewBinding.btnOrder.setEnabled(true);
    }

    /**
     * Asks for a quote only when both addresses, the goods and (for bizType 5) the line are set;
     * otherwise it disables ordering. The answer arrives in updateCharge, updateOrderLineCharge or
     * getChargeFailed.
     */
    private void getOrderFee() {
        if (mSendAddress == null) {
            viewBinding.btnOrder.setEnabled(false);
            return;
        }
        if (mReceiveAddress == null) {
            viewBinding.btnOrder.setEnabled(false);
            return;
        }
        if (mGoodsInfoBean == null || (bizType == 5 && mOrderLineBean == null)) {
            viewBinding.btnOrder.setEnabled(false);
            return;
        }
        // Both fee queries share these inputs; only the mode-specific keys below differ.
        Map<String, Object> params = new HashMap<>();

        params.put("startAddressCode", startAddressCode);
        params.put("arriveAddressCode", arriveAddressCode);
        params.put("goodsWeight", mGoodsInfoBean.getOrderWeight());
        params.put("goodsVolume", mGoodsInfoBean.getOrderVolume());
        params.put("deliveryType", deliveryType);
        params.put("goodsType", mGoodsInfoBean.getGoodsType());
        params.put("invoice", isInvoice);
        // Monthly mode quotes through its own request with the chosen line and a fixed pay type of
        // "4"; the other modes send the direct flag instead.
        if (bizType == 5) {
            params.put("lineNo", mOrderLineBean.getLineNo());
            params.put("payType", "4");
            mPresenter.getMonthlyOrderFee(params);
        }else {
            params.put("direct", viewBinding.switchCarSharing.isChecked());
            mPresenter.getOrderFee(params);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled sub-screens leave the form untouched.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case SELECT_SEND_ADDRESS_REQUEST_CODE:
                mSendAddress = data.getParcelableExtra("address");
                setSendAddressView();
                break;
            case SELECT_RECEIVE_ADDRESS_REQUEST_CODE:
                mReceiveAddress = data.getParcelableExtra("address");
                setReceiveAddressView();
                break;
            case SELECT_GOODS_INFO_REQUEST_CODE:
                GoodsInfoBean tempInfo = data.getParcelableExtra("data");
                // Shows weight, volume and pieces, for example 120kg/1.5m³/3件.
                viewBinding.tvGoodsInfo.setText(tempInfo.getOrderWeight() + "kg/" + tempInfo.getOrderVolume() + "m³/" + tempInfo.getGoodsPieces() + "件");
                if (bizType == 2) {//叫车
                    this.mGoodsInfoBean = tempInfo;
                    orderAble();
                }else if (bizType == 5) {//大客户
                    // In monthly mode a new volume or weight voids the shown price and line label;
                    // no quote is requested, so ordering stays disabled until a line is picked
                    // again.
                    if (mGoodsInfoBean == null || !mGoodsInfoBean.getOrderVolume().equals(tempInfo.getOrderVolume()) || !mGoodsInfoBean.getOrderWeight().equals(tempInfo.getOrderWeight())){
                        viewBinding.tvCharge.setText("- -");
                        viewBinding.tvLine.setText("");
                    }
                    this.mGoodsInfoBean = tempInfo;
                    orderAble();
                }else {
                    // The standard mode quotes straight away.
                    this.mGoodsInfoBean = tempInfo;
                    getOrderFee();
                }
                break;
            case SELECT_VALUE_ADDED_SERVICES_REQUEST_CODE://选择增值服务
                mValueAddedServicesBean = data.getParcelableExtra("data");
                // The label always starts with electronic receipt and appends return-waybill and
                // collection-on-delivery only when those are set.
                viewBinding.tvValueAddedServices.setText("电子回单" + (mValueAddedServicesBean.isReturnWaybill() ?
                        "、原回单回寄" : "") + (!TextUtils.isEmpty(mValueAddedServicesBean.getAmount()) ? "、代收货款" : ""));
                orderAble();
                break;
            case SELECT_CAR_TYPE_LONG_REQUEST_CODE:
                mWholeCarInfoBean = data.getParcelableExtra("data");
                // Shows carpool, length and type joined by a full-width comma.
                viewBinding.tvCarTypeLong.setText(mWholeCarInfoBean.getCarpool() + "，" + mWholeCarInfoBean.getCarLong() + "，" + mWholeCarInfoBean.getCarType());
                orderAble();
                break;
            case SELECT_REMARK_REQUEST_CODE://备注信息
                // Replaces the whole services bean, so in vehicle-call mode the remark screen is
                // its only source.
                mValueAddedServicesBean = data.getParcelableExtra("data");
                viewBinding.tvRemark.setText(mValueAddedServicesBean.getRemark());
                orderAble();
                break;
            case SELECT_LINE_REQUEST_CODE://选择路线
                // Picking a line triggers the quote; in monthly mode this is the step that
                // produces a price.
                mOrderLineBean = data.getParcelableExtra("data");
                viewBinding.tvLine.setText(mOrderLineBean.getLineName());
                getOrderFee();
                break;
        }
    }

    private void setSendAddressView() {
        // Plain concatenation of province, city, county and street codes with no separator.
        String tempAddressCode = mSendAddress.getAddrCodeProvince() + mSendAddress.getAddrCodeCity() + mSendAddress.getAddrCodeCounty() + mSendAddress.getAddrCodeStreet();
        viewBinding.tvSendName.setText(mSendAddress.getName());
        // Clearing the hints keeps placeholder text from showing behind empty values.
        viewBinding.tvSendName.setHint(null);
        viewBinding.tvSendPhone.setText(mSendAddress.getPhone());
        viewBinding.tvSendAddress.setText(mSendAddress.getAddrMapDesc() + mSendAddress.getAddrDetail());
        viewBinding.tvSendAddress.setHint(null);
        if (bizType == 2) {//叫车
            this.startAddressCode = tempAddressCode;
            orderAble();
        }else if (bizType == 5){//大客户
            // equals(null) is false, so the first sender set in monthly mode also resets the price
            // and line label; a later address with the same code keeps them.
            if (!tempAddressCode.equals(this.startAddressCode)){
                viewBinding.tvCharge.setText("- -");
                viewBinding.tvLine.setText("");
            }
            this.startAddressCode = tempAddressCode;
            orderAble();
        }else {
            this.startAddressCode = tempAddressCode;
            getOrderFee();
        }
    }

    private void setReceiveAddressView() {
        // The receiver code stops at county, one part shorter than the sender code.
        String tempAddressCode = mReceiveAddress.getAddrCodeProvince() + mReceiveAddress.getAddrCodeCity() + mReceiveAddress.getAddrCodeCounty();
        viewBinding.tvReceiveName.setText(mReceiveAddress.getName());
        viewBinding.tvReceiveName.setHint(null);
        viewBinding.tvReceivePhone.setText(mReceiveAddress.getPhone());
        viewBinding.tvReceiveAddress.setText(mReceiveAddress.getAddrMapDesc() + mReceiveAddress.getAddrDetail());
        viewBinding.tvReceiveAddress.setHint(null);
        if (bizType == 2) {//叫车
            this.arriveAddressCode = tempAddressCode;
            orderAble();
        }else if (bizType == 5){//大客户
            // Same reset rule as for the sender, compared against the stored receiver code.
            if (!tempAddressCode.equals(this.arriveAddressCode)){
                viewBinding.tvCharge.setText("- -");
                viewBinding.tvLine.setText("");
            }
            this.arriveAddressCode = tempAddressCode;
            orderAble();
        }else {
            this.arriveAddressCode = tempAddressCode;
            getOrderFee();
        }
    }

    /**
     * Only delegates to the base class.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onGetSuccess(AddressBean addressBean) {
        dismissLoadDialog();
        if (addressBean == null) return;
        this.mSendAddress = addressBean;
        setSendAddressView();
    }

    @Override
    public void onGetFailed(String msg) {
        dismissLoadDialog();
    }

}
