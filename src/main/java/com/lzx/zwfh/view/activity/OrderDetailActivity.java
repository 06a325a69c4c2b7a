/*
 * Shows one order's details and decides which title action and bottom buttons the user gets from
 * the order's status, payment state and pay type. loadData shows the loading state and asks the
 * presenter for the order named by orderId. setOrderData receives an OrderBean, fills every
 * section, then runs setOrderStatus and payDiffAble. Clicks are routed by reading the clicked
 * button's current text, so the labels written by setOrderStatus and payDiffAble are also the
 * action keys. mOrderBean, isPayDiff, currentAddFee and the lazily built dialogs are shared
 * between these steps, and EventBus registration in initViews and unregistration in onDestroy
 * bracket the PaySuccessEvent handler.
 */
package com.lzx.zwfh.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.solteza.base.utils.ImageLoader;
import com.solteza.base.utils.SystemCopyPasteUtil;
import com.solteza.base.view.activity.BaseTitleActivity;
import com.solteza.base.view.activity.ImageViewInfoPagerActivity;
import com.solteza.base.view.dialog.ConfirmCancelDialog;
import com.solteza.base.view.loadadapter.ListLoadAdapter;
import com.solteza.base.widget.Gloading;
import com.lxj.xpopup.XPopup;
import com.lzx.zwfh.R;
import com.lzx.zwfh.app.MainApplication;
import com.lzx.zwfh.databinding.ActivityOrderDetailBinding;
import com.lzx.zwfh.entity.LogisticsBean;
import com.lzx.zwfh.entity.OrderBean;
import com.lzx.zwfh.event.OrderChangeEvent;
import com.lzx.zwfh.event.PaySuccessEvent;
import com.lzx.zwfh.presenter.OrderDetailPresenter;
import com.lzx.zwfh.view.adapter.DiffChargeAdapter;
import com.lzx.zwfh.view.adapter.ImageAdapter;
import com.lzx.zwfh.view.dialog.BottomImagePopup;
import com.lzx.zwfh.view.dialog.BottomPriceMarkupDialog;
import com.lzx.zwfh.view.dialog.CommentDialog;
import com.lzx.zwfh.view.dialog.CommentPopup;
import com.solvator.library.utils.FindPlaceUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderDetailActivity extends BaseTitleActivity<OrderDetailPresenter> {
    private ActivityOrderDetailBinding viewBinding;

    /**
     * Last order passed to setOrderData; it stays null if that call got null, and most click
     * branches read it without a null check.
     */
    private OrderBean mOrderBean;
    /**
     * Reset to false on every setOrderData and set true only by payDiffAble; gotoPay reads it to
     * choose between charging the total and charging only unpaid differences.
     */
    private boolean isPayDiff; // 是否是支付差价
    /**
     * Comes from the launching intent and is replaced in onNewIntent; loadData always fetches this
     * id, and onEvent passes it to the success screen.
     */
    private String orderId;
    private FindPlaceUtil mFindUtil;
    /**
     * The dialogs are created on first use and then reused; their listeners read mOrderBean when
     * clicked, so they act on whichever order is shown at that moment.
     */
    private ConfirmCancelDialog mCancelConfirmCancelDialog;
    private ConfirmCancelDialog mDeleteConfirmCancelDialog;
    private ConfirmCancelDialog mBackConfirmCancelDialog;
    private ConfirmCancelDialog mConfirmCancelDialog;

    private DiffChargeAdapter mDiffChargeAdapter;
    private BottomPriceMarkupDialog mBottomPriceMarkupDialog;
    private BottomImagePopup mBottomImagePopup;
    private CommentDialog mCommentDialog;
    private CommentPopup mCommentPopup;
    private SystemCopyPasteUtil mSystemCopyPasteUtil;

    @Override
    protected View getContentView(ViewGroup container) {
        // Inflates straight into the container supplied by the base class (attach flag true), and
        // the root is returned as the content view.
        viewBinding = ActivityOrderDetailBinding.inflate(getLayoutInflater(), container, true);
        return viewBinding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Needed for onEvent(PaySuccessEvent) to be delivered; onDestroy unregisters it.
        EventBus.getDefault().register(this);

        setSwipeBackEnable(false);
        setLeftIon(R.drawable.title_back_icon);
        setTitle("订单详情", TITLE_ALIGN_CENTER);
        // Sets the default loading adapter with the page background colour, then wraps the content
        // view so a retry simply reruns loadData.
        Gloading.initDefault(new ListLoadAdapter(getResources().getColor(R.color.background_color2), null));
        mHolder = Gloading.getDefault().wrap(viewBinding.content).withRetry(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        });

        // The presenter must exist before the read-message call and before loadData, because both
        // use it straight away.
        mPresenter = new OrderDetailPresenter(this);
        orderId = getIntent().getStringExtra("orderId");
        // isRead defaults to true, so the message is marked read only when the caller passes
        // isRead=false explicitly, together with its messageId.
        if (!getIntent().getBooleanExtra("isRead", true)) {
            String messageId = getIntent().getStringExtra("messageId");
            mPresenter.readLogisticsMessageById(messageId);
        }
        loadData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The values are read from the new intent argument, and the screen reloads for the new
        // order with the same activity instance.
        orderId = intent.getStringExtra("orderId");
        if (!intent.getBooleanExtra("isRead", true)) {
            String messageId = intent.getStringExtra("messageId");
            mPresenter.readLogisticsMessageById(messageId);
        }
        loadData();
    }

    private void loadData() {
        // The loading state is shown before the request so the wrapped content is covered until
        // the result arrives.
        showLoading();
        mPresenter.getOrderDetail(orderId);
    }

    public void setOrderData(OrderBean data) {
        // Cleared first so a difference flag from an earlier order cannot carry over; with null
        // data the method returns before any view changes, but mOrderBean is now null.
        isPayDiff = false;
        mOrderBean = data;
        if (data == null) {
            return;
        }

        // The site contact card is offered only to member type codes 2 and 3, or to code 4 on
        // bizType 2 orders; it is hidden when avatar, name and mobile are all empty.
        if (MainApplication.getInstance().mUserBean.getMemberType().getCode()==2|| MainApplication.getInstance().mUserBean.getMemberType().getCode()==3||(MainApplication.getInstance().mUserBean.getMemberType().getCode()==4&&data.getBizType()==2)) {
            if (TextUtils.isEmpty(data.getMemberAvatar())&&TextUtils.isEmpty(data.getMemberName())&&TextUtils.isEmpty(data.getMemberMobile())) {
                viewBinding.logisticsSiteLayout.setVisibility(View.GONE);
            } else {
                viewBinding.logisticsSiteLayout.setVisibility(View.VISIBLE);
                ImageLoader.loadAvatarImageIntoView(this, data.getMemberAvatar(), viewBinding.ivLogisticsSiteAvatar);
                viewBinding.tvLogisticsSiteName.setText(data.getMemberName());
                // The mobile number is kept as the view's tag; the tv_logistics_site_phone click
                // builds the dial URI from this tag.
                viewBinding.tvLogisticsSitePhone.setTag(data.getMemberMobile());
                viewBinding.logisticsSiteFloatRating.setMark(5f);
            }
        } else {
            viewBinding.logisticsSiteLayout.setVisibility(View.GONE);
        }

        // 物流信息
        updateLogistics(data.getLastTrack());

        //1=普通订单 2=叫车单 3=仓配 4=快递 5=包月

        switch (data.getBizType()) {
            // An unknown bizType leaves tvBizType exactly as the previous order left it.
            default:
                break;

            case 1:
                viewBinding.tvBizType.setVisibility(View.GONE);
                break;
            case 2:
                viewBinding.tvBizType.setVisibility(View.VISIBLE);
                viewBinding.tvBizType.setText("叫");
                break;
            case 3:
                viewBinding.tvBizType.setVisibility(View.VISIBLE);
                viewBinding.tvBizType.setText("仓");
                break;
            case 4:
                viewBinding.tvBizType.setVisibility(View.VISIBLE);
                viewBinding.tvBizType.setText("快");
                break;
            case 5:
                viewBinding.tvBizType.setVisibility(View.VISIBLE);
                viewBinding.tvBizType.setText("大");
                break;
        }

        viewBinding.tvTakeGoodsCode.setText(data.getPickupNo());
        viewBinding.tvOrderNo.setText(data.getOrderNo());

        // String concatenation turns a null sender name into the text "null", unlike the plain
        // setText used for the address card below.
        viewBinding.tvSenderName.setText("" + data.getSenderName());
        // Created once and reused for every reload of the screen.
        if (mFindUtil == null) {
            mFindUtil = new FindPlaceUtil();
        }

        // The lookup writes the city name straight into tvSendCity. gotoPay later sends that
        // view's text, so an empty code clears the city text.
        if (!TextUtils.isEmpty(data.getSenderAddrCode()) && data.getSenderAddrCode().length() > 0) {
            mFindUtil.getNameByCityCode(data.getSenderAddrCode(), viewBinding.tvSendCity, false);
        } else {
            viewBinding.tvSendCity.setText(null);
        }

        viewBinding.tvReceiverName.setText("" + data.getReceiveName());
        // Same rule as the sender city; gotoPay sends this text as receiveCity.
        if (!TextUtils.isEmpty(data.getReceiveAddrCode()) && data.getReceiveAddrCode().length() > 0) {
            mFindUtil.getNameByCityCode(data.getReceiveAddrCode(), viewBinding.tvReceiveCity, false);
        } else {
            viewBinding.tvReceiveCity.setText(null);
        }

        // 货品名称/包装类型/货品类型
        if (TextUtils.isEmpty(data.getGoodsName()) || TextUtils.isEmpty(data.getPackageType()) || TextUtils.isEmpty(data.getGoodsType())) {
            viewBinding.goodsNamePackageTypeLayout.setVisibility(View.GONE);
        } else {
            viewBinding.goodsNamePackageTypeLayout.setVisibility(View.VISIBLE);
            viewBinding.tvGoodsNamePackageType.setText(data.getGoodsName() + "/" + data.getPackageType() + "/" + data.getGoodsType());
        }

        // All three must be non-empty and parse to a non-zero number; weight "0" hides the row,
        // and a non-numeric string makes Float.valueOf throw NumberFormatException.
        if (!TextUtils.isEmpty(data.getOrderWeight()) && Float.valueOf(data.getOrderWeight()) != 0 &&
                !TextUtils.isEmpty(data.getOrderVolume()) && Float.valueOf(data.getOrderVolume()) != 0 &&
                !TextUtils.isEmpty(data.getGoodsPieces()) && Float.valueOf(data.getGoodsPieces()) != 0) {
            viewBinding.weightVolumeNumLayout.setVisibility(View.VISIBLE);
            viewBinding.tvWeightVolumeNum.setText(data.getOrderWeight() + "kg/" + data.getOrderVolume() + "m³/" + data.getGoodsPieces() + "件");
        } else {
            viewBinding.weightVolumeNumLayout.setVisibility(View.GONE);
        }

        // The row is shown if either car length or car type is present; its text joins the carpool
        // value, type and length with slashes.
        if (TextUtils.isEmpty(data.getCarLong()) && TextUtils.isEmpty(data.getCarType())) {
            viewBinding.carTypeLongLayout.setVisibility(View.GONE);
        } else {
            viewBinding.carTypeLongLayout.setVisibility(View.VISIBLE);
            viewBinding.tvCarTypeLong.setText(data.getCarpool() + "/" + data.getCarType() + "/" + data.getCarLong());
        }

        // Remark visibility is set before the image list, because showHideRemarkLabel copies it
        // onto the label.
        if (TextUtils.isEmpty(data.getRemark())) {
            viewBinding.tvRemark.setVisibility(View.GONE);
        } else {
            viewBinding.tvRemark.setVisibility(View.VISIBLE);
            viewBinding.tvRemark.setText(data.getRemark());
        }

        initImageRecyclerView(data.getGoodsImages());

        viewBinding.tvSenderAddressName.setText(data.getSenderName());
        viewBinding.tvSenderAddressPhone.setText(data.getSenderPhone());
        // The map address and the detail are joined with no separator between them.
        viewBinding.tvSenderAddress.setText(data.getSenderAddrMaps() + data.getSenderAddrDetail());


        viewBinding.tvReceiverAddressName.setText(data.getReceiveName());
        viewBinding.tvReceiverAddressPhone.setText(data.getReceivePhone());
        viewBinding.tvReceiverAddress.setText(data.getReceiveAddrMaps() + data.getReceiveAddrDetail());

        // Order charge = order fee + invoice fee in exact decimal; e.g. "100.5" + "3" gives
        // "103.5", and toPlainString keeps it free of exponent notation.
        String orderCharge = new BigDecimal(data.getOrderFee()).add(new BigDecimal(data.getInvoiceFee())).toPlainString();
        viewBinding.tvCharge.setText(orderCharge);

        // Pay statuses other than 0 and 1 leave tvPayStatus as it was.
        switch (data.getPayStatus()) {
            default:
                break;
            case 0:
                viewBinding.tvPayStatus.setText("未支付");
                viewBinding.tvPayStatus.setVisibility(View.VISIBLE);
                break;
            case 1:
                viewBinding.tvPayStatus.setVisibility(View.GONE);

                break;
        }


        // Pay types 1 and 2 both show as paid by the sender; other values leave the previous text.
        switch (data.getPayType()) {
            default:
                break;

            case 1:
            case 2:
                viewBinding.tvPayType.setText("发货人付");
                break;
            case 3:
                viewBinding.tvPayType.setText("收货人付");
                break;
            case 4:
                viewBinding.tvPayType.setText("月结");
                break;
        }


        // The layout manager is set on every call, while the adapter is built once and only given
        // the new difference list.
        viewBinding.diffChargeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        if (mDiffChargeAdapter == null) {
            mDiffChargeAdapter = new DiffChargeAdapter(R.layout.item_diff_charge, null);
        }

        mDiffChargeAdapter.setNewInstance(data.getDiffDetails());
        viewBinding.diffChargeRecyclerView.setAdapter(mDiffChargeAdapter);

        // 总费用
        String totalCharge = new BigDecimal(orderCharge).add(new BigDecimal(data.getDiffFee())).toPlainString();
        viewBinding.tvTotalCharge.setText(totalCharge);

        if (mOrderBean.getDeliveryType() == 1) {
            viewBinding.ivSelfTake.setVisibility(View.VISIBLE);
        } else {
            viewBinding.ivSelfTake.setVisibility(View.GONE);
        }


        // Order matters: setOrderStatus sets the buttons first, then payDiffAble may overwrite
        // them for an unpaid difference.
        setOrderStatus(data.getOrderStatus(), data.getPayStatus(), data.getPayType());
        payDiffAble(data.getPayStatus());
    }

    /**
     * Turns a comma-separated list of image names into full addresses by adding a fixed prefix,
     * then shows them in a two-column grid.
     */
    private void initImageRecyclerView(String imageStr) {
        if (TextUtils.isEmpty(imageStr)) {
            viewBinding.goodsImageRecyclerView.setVisibility(View.GONE);
            // The remark label follows the remark only in these no-image branches; when images
            // exist it keeps its previous visibility.
            showHideRemarkLabel();
            return;
        }

        List<String> images = new ArrayList<>();
        String[] imageStrings = imageStr.split(",");
        for (String imageString : imageStrings) {
            images.add("https://images.oss.example/" + imageString);
        }
        // Reached when the string holds only commas; ",,".split(",") drops the trailing empty
        // parts and yields an empty array.
        if (images.size() == 0) {
            viewBinding.goodsImageRecyclerView.setVisibility(View.GONE);
            showHideRemarkLabel();
            return;
        }

        ImageAdapter imageAdapter = new ImageAdapter(this, images);
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        manager.setOrientation(RecyclerView.VERTICAL);
        imageAdapter.setOnItemClickListener(new ImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
                // Opens the pager on the tapped image, starting from the adapter's full list.
                ImageViewInfoPagerActivity.start(OrderDetailActivity.this, ((ImageAdapter) adapter).getData(), position);
            }
        });
        viewBinding.goodsImageRecyclerView.setLayoutManager(manager);
        viewBinding.goodsImageRecyclerView.setAdapter(imageAdapter);
        viewBinding.goodsImageRecyclerView.setVisibility(View.VISIBLE);
    }

    public void showHideRemarkLabel() {
        viewBinding.tvRemarkLabel.setVisibility(viewBinding.tvRemark.getVisibility());
    }

    /**
     * A null track leaves the last description and time on screen.
     */
    public void updateLogistics(LogisticsBean.TracksBean tracksBean) {
        if (tracksBean != null) {
            viewBinding.tvLogisticsStatusDesc.setText(tracksBean.getDescribe());
            viewBinding.tvLogisticsStatusTime.setText(tracksBean.getCreateTime());
        }
    }

    /**
     * Status codes: 0 waiting to publish, 1 waiting for acceptance, 2 waiting for pickup, 3 and 4
     * in transit, 5 delivered, 99 done, -1 cancelled; any other value leaves every view unchanged.
     * The right title text it sets ("取消" or "删除") picks the branch in onClicked.
     */
    private void setOrderStatus(int orderState, int payState, int payType) {
        switch (orderState) {
            case 1:
                viewBinding.tvOrderStatus.setText("待接单");
                setRightText("取消");
                viewBinding.takeGoodsCodeLayout.setVisibility(View.GONE);
                // Only call-car orders (bizType 2) get the markup button while waiting to be
                // accepted.
                if (mOrderBean.getBizType() == 2) {
                    viewBinding.btnLeft.setText(null);
                    viewBinding.btnLeft.setVisibility(View.GONE);

                    viewBinding.btnRight.setText("加价".toString());
                    viewBinding.btnRight.setVisibility(View.VISIBLE);

                    viewBinding.bottomButtonLayout.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.bottomButtonLayout.setVisibility(View.GONE);
                }
                break;

            case 2:
                viewBinding.tvOrderStatus.setText("待提货");
                setRightText("取消");
                viewBinding.takeGoodsCodeLayout.setVisibility(View.VISIBLE);

                viewBinding.bottomButtonLayout.setVisibility(View.GONE);
                // Monthly orders keep the bar hidden; otherwise the pay buttons appear only when
                // unpaid and the receiver pays (pay type 3).
                if (mOrderBean.getBizType() == 5) {
                    // 包月订单没有按钮
                } else if (payState == 0 && payType == 3) {
                    viewBinding.btnLeft.setText("立即支付");
                    viewBinding.btnLeft.setVisibility(View.VISIBLE);

                    viewBinding.btnRight.setText("叫他人付".toString());
                    viewBinding.btnRight.setVisibility(View.VISIBLE);

                    viewBinding.bottomButtonLayout.setVisibility(View.VISIBLE);
                }

                break;
            case 3:
            case 4:
                viewBinding.tvOrderStatus.setText("运输中");
                setRightText(null);
                viewBinding.takeGoodsCodeLayout.setVisibility(View.GONE);

                viewBinding.bottomButtonLayout.setVisibility(View.GONE);

                break;
            case 5:
                viewBinding.tvOrderStatus.setText("已送达");
                setRightText(null);
                viewBinding.takeGoodsCodeLayout.setVisibility(View.GONE);

                viewBinding.btnLeft.setText(null);
                viewBinding.btnLeft.setVisibility(View.GONE);

                viewBinding.btnRight.setText("回单确认");
                viewBinding.btnRight.setVisibility(View.VISIBLE);

                viewBinding.bottomButtonLayout.setVisibility(View.VISIBLE);

                break;
            case 0:
                viewBinding.tvOrderStatus.setText("待发布");
                setRightText("删除");
                // Sender-paid types 1 and 2 must pay before publishing, while types 3 and 4
                // publish without paying; any other pay type hides the bar.
                if (payType == 1 || payType == 2) {
                    viewBinding.btnLeft.setText(null);
                    viewBinding.btnLeft.setVisibility(View.GONE);

                    viewBinding.btnRight.setText("付款并发布");
                    viewBinding.btnRight.setVisibility(View.VISIBLE);

                    viewBinding.bottomButtonLayout.setVisibility(View.VISIBLE);
                } else if (payType == 3 || payType == 4) {
                    viewBinding.btnLeft.setText("直接发布");
                    viewBinding.btnLeft.setVisibility(View.VISIBLE);

                    viewBinding.btnRight.setText(null);
                    viewBinding.btnRight.setVisibility(View.GONE);

                    viewBinding.bottomButtonLayout.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.bottomButtonLayout.setVisibility(View.GONE);
                }

                viewBinding.takeGoodsCodeLayout.setVisibility(View.GONE);
                break;
            // The "评价" label is written but its button stays hidden; only the receipt button can
            // appear, and only when receipt images exist.
            case 99:
                viewBinding.tvOrderStatus.setText("已完成");
                setRightText(null);

                viewBinding.btnLeft.setText(null);
                viewBinding.btnLeft.setVisibility(View.GONE);
                viewBinding.btnRight.setText("评价");
                viewBinding.btnRight.setVisibility(View.GONE);
                viewBinding.takeGoodsCodeLayout.setVisibility(View.GONE);

                viewBinding.bottomButtonLayout.setVisibility(View.GONE);

                if (TextUtils.isEmpty(mOrderBean.getReceiptImages())) {
                    viewBinding.btnReceiptInfo.setVisibility(View.GONE);
                } else {
                    viewBinding.btnReceiptInfo.setVisibility(View.VISIBLE);
                }
                break;
            case -1:
                viewBinding.tvOrderStatus.setText("已取消");
                setRightText(null);
                viewBinding.takeGoodsCodeLayout.setVisibility(View.GONE);

                viewBinding.bottomButtonLayout.setVisibility(View.GONE);

                break;
            default:
                break;
        }
    }

    /**
     * Applies only when the order is paid, has a difference and diffStatus is 0; it then leaves a
     * single "立即支付" on the right, which btn_right sends to payOrder for bizType 2 and to gotoPay
     * otherwise.
     */
    private void payDiffAble(int payStatus) {
        if (payStatus == 1 && mOrderBean.getDiff() && mOrderBean.getDiffStatus() == 0) {
            isPayDiff = true;

            viewBinding.btnLeft.setText(null);
            viewBinding.btnLeft.setVisibility(View.GONE);

            viewBinding.btnRight.setText("立即支付");
            viewBinding.btnRight.setVisibility(View.VISIBLE);

            viewBinding.bottomButtonLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Assigned only when the markup dialog is confirmed and never cleared, so onEvent treats every
     * later payment on this screen as a markup.
     */
    private String currentAddFee;

    /**
     * Posts OrderChangeEvent, opens the publish success screen with the order's bizType and id,
     * then closes this screen.
     */
    public void publishSuccess() {
        showToast("发布成功");
        EventBus.getDefault().post(new OrderChangeEvent());

        Intent intent = new Intent(this, PublishSuccessActivity.class);
        intent.putExtra("bizType", mOrderBean.getBizType());
        intent.putExtra("orderId", mOrderBean.getId());
        startActivity(intent);

        finish();
    }

    /**
     * Posts OrderChangeEvent and closes the screen after the receipt is confirmed.
     */
    public void confirmSuccess() {
        showToast("确认回单成功");
        EventBus.getDefault().post(new OrderChangeEvent());
        finish();
    }

    /**
     * Used by both the title back button and the system back key.
     */
    private void confirmBack() {
        // 待发布的订单返回前先询问用户
        if (mOrderBean != null && mOrderBean.getOrderStatus() == 0) {
            if (mBackConfirmCancelDialog == null) {
                // Confirming finishes the screen; the dialog is built once and reused.
                mBackConfirmCancelDialog = new ConfirmCancelDialog(this, "返回提示", "订单还未发布，是否返回？如返回，可在我的订单中继续发布。", "继续返回", "再等等");
                mBackConfirmCancelDialog.setOnConfirmClickListener(new ConfirmCancelDialog.OnConfirmClickListener() {
                    @Override
                    public void onClick() {
                        finish();
                    }
                });
            }
            mBackConfirmCancelDialog.show();
        } else {
            finish();
        }
    }

    /**
     * Bound through ButterKnife; dispatch is by view id, and then for the title and bottom buttons
     * by their current text.
     */
    @OnClick({R.id.title_back_btn, R.id.title_right_btn, R.id.tv_logistics_site_phone, R.id.btn_receipt_info, R.id.btn_logistics, R.id.btn_copy_order_no, R.id.btn_left, R.id.btn_right})
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_btn:
                confirmBack();
                break;
            case R.id.title_right_btn:
                // Matches the right title text exactly against the labels from setOrderStatus;
                // after setRightText(null) no case matches and the click does nothing.
                switch (rightText.getText().toString()) {
                    case "取消":
                        // 订单状态为待接单、待提货时可以取消
                        if (mOrderBean != null) {
                            if (mCancelConfirmCancelDialog == null) {
                                mCancelConfirmCancelDialog = new ConfirmCancelDialog(this, "取消确认", "订单取消后，如有费用发生将原路退回，是否继续？");
                                mCancelConfirmCancelDialog.setOnConfirmClickListener(new ConfirmCancelDialog.OnConfirmClickListener() {
                                    @Override
                                    public void onClick() {
                                        mPresenter.cancelOrder(mOrderBean.getId());
                                    }
                                });
                            }
                            mCancelConfirmCancelDialog.show();
                        } else {
                            showToast("获取订单失败，无法取消！");
                        }
                        break;
                    case "删除":
                        // 如果订单状态： 待发布可以删除
                        if (mOrderBean != null) {
                            if (mDeleteConfirmCancelDialog == null) {
                                mDeleteConfirmCancelDialog = new ConfirmCancelDialog(this, "删除确认", "确认要删除订单吗？");
                                mDeleteConfirmCancelDialog.setOnConfirmClickListener(new ConfirmCancelDialog.OnConfirmClickListener() {
                                    @Override
                                    public void onClick() {
                                        mPresenter.deleteOrder(mOrderBean.getId());
                                    }
                                });
                            }
                            mDeleteConfirmCancelDialog.show();
                        } else {
                            showToast("获取订单失败，无法删除！");
                        }
                        break;

                }

                break;
            case R.id.btn_logistics:
                Intent intent = new Intent(this, LogisticsActivity.class);
                // Passes the status label as shown, type 1 and the whole order object to the
                // logistics screen.
                intent.putExtra("status", viewBinding.tvOrderStatus.getText());
                intent.putExtra("type", 1);
                intent.putExtra("data", mOrderBean);
                startActivity(intent);
                break;

            case R.id.btn_copy_order_no:
                if (mSystemCopyPasteUtil == null) {
                    mSystemCopyPasteUtil = new SystemCopyPasteUtil(this);
                }
                // The toast appears only when the copy helper reports success.
                if (mSystemCopyPasteUtil.copy(viewBinding.tvOrderNo.getText().toString())) {
                    showToast("复制成功");
                }
                break;

            case R.id.btn_left:
                switch (viewBinding.btnLeft.getText().toString()) {
                    case "直接发布":
                        // Publishing takes one of three presenter calls by bizType: 5 monthly, 2
                        // call-car, anything else the normal route.
                        if (mOrderBean.getBizType() == 5) {
                            // 包月
                            mPresenter.publishMonthlyOrder(mOrderBean.getId());
                        } else if (mOrderBean.getBizType() == 2) {
                            mPresenter.publishCallCarOrder(mOrderBean.getId());
                        } else {
                            mPresenter.publishOrder(mOrderBean.getId());
                        }
                        break;
                    case "立即支付":
                        gotoPay();
                        break;
                    default:
                        break;
                }
                break;
            case R.id.btn_right:
                switch (viewBinding.btnRight.getText().toString()) {
                    case "付款并发布":
                    case "立即支付":
                        // Call-car orders pay through the presenter for both publish-payment and
                        // difference payment; other types open PayActivity.
                        if (mOrderBean.getBizType() == 2) {
                            mPresenter.payOrder(mOrderBean.getId());
                        } else {
                            gotoPay();
                        }
                        break;
                    case "叫他人付":
                        mPresenter.payByOthers(mOrderBean.getId());
                        break;
                    case "回单确认":
                        // The popup is built once; the receipt images of the order now shown are set
                        // on each show.
                        if (mBottomImagePopup == null) {
                            mBottomImagePopup = new BottomImagePopup(this);
                            mBottomImagePopup.setDialogClickListener(new BottomImagePopup.DialogClickListener() {
                                @Override
                                public void onConfirm() {
                                    mPresenter.confirmOrder(mOrderBean.getId());
                                }
                            });
                            // The builder's return value is not kept; show is later called on the
                            // popup field itself.
                            new XPopup.Builder(this)
                                    .dismissOnBackPressed(true)
                                    .hasShadowBg(true)
                                    .asCustom(mBottomImagePopup);
                        }
                        // The receipt images come from mOrderBean when the button is pressed.
                        mBottomImagePopup.setImageUrl(mOrderBean.getReceiptImages());
                        mBottomImagePopup.show();
                        break;

                    case "评价":
                        if (mCommentPopup == null) {
                            mCommentPopup = new CommentPopup(this);
                            mCommentPopup.setDialogClickListener(new CommentPopup.DialogClickListener() {
                                @Override
                                public void onSubmitClick(float rating, String content) {
                                }
                            });
                            new XPopup.Builder(this)
                                    .enableDrag(false)
                                    .asCustom(mCommentPopup);
                        }
                        mCommentPopup.show();
                        break;
                    case "加价":
                        if (mBottomPriceMarkupDialog == null) {
                            mBottomPriceMarkupDialog = new BottomPriceMarkupDialog(this);
                            mBottomPriceMarkupDialog.setDialogClickListener(new BottomPriceMarkupDialog.DialogClickListener() {
                                @Override
                                public void onConfirm(String addFee) {
                                    // Stored before the request so onEvent can tell a markup
                                    // payment from a normal one.
                                    currentAddFee = addFee;
                                    mPresenter.payMarkup(mOrderBean.getId(), currentAddFee);
                                }

                                @Override
                                public void onTextChange(String data) {

                                }
                            });

                            new XPopup.Builder(this)
                                    .dismissOnBackPressed(true)
                                    .hasShadowBg(true)
                                    .asCustom(mBottomPriceMarkupDialog);
                        }
                        // Both the old and the total fee start at the current order fee each time
                        // the dialog opens.
                        mBottomPriceMarkupDialog.setOldFee(mOrderBean.getOrderFee());
                        mBottomPriceMarkupDialog.setTotalFee(mOrderBean.getOrderFee());
                        mBottomPriceMarkupDialog.show();

                        break;
                    default:
                        break;
                }
                break;
            case R.id.btn_receipt_info:
                Intent intent1 = new Intent(this, ReceiptInfoActivity.class);
                intent1.putExtra("receiptImages", mOrderBean.getReceiptImages());
                startActivity(intent1);
                break;
            case R.id.tv_logistics_site_phone:
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call, so no call permission is involved.
                Uri uri = Uri.parse("tel:" + view.getTag());
                Intent intent2 = new Intent(Intent.ACTION_DIAL);
                intent2.setData(uri);
                startActivity(intent2);
                break;

            default:
                break;
        }
    }

    /**
     * Builds the PayActivity request from the order, the shown city texts and the unpaid price
     * differences.
     */
    private void gotoPay() {
        Intent intent = new Intent(this, PayActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("orderId", mOrderBean.getId());
        intent.putExtra("bizType", mOrderBean.getBizType());
        intent.putExtra("sendCity", viewBinding.tvSendCity.getText());
        intent.putExtra("receiveCity", viewBinding.tvReceiveCity.getText());
        intent.putExtra("weight", mOrderBean.getOrderWeight());
        intent.putExtra("volume", mOrderBean.getOrderVolume());
        intent.putExtra("pieces", mOrderBean.getGoodsPieces());
        intent.putExtra("isPayDiff", isPayDiff);
        // Starts at zero, so with no unpaid differences a difference payment sends "0".
        BigDecimal diffAmount = new BigDecimal("0");
        if (mOrderBean.getDiffDetails() != null && mOrderBean.getDiffDetails().size() > 0) {
            StringBuilder diffIds = new StringBuilder();
            StringBuilder diffTypes = new StringBuilder();
            // Paid entries are skipped; e.g. unpaid (id 7, type X, fee 5), paid, unpaid (id 9,
            // type Y, fee 2.5) give diffIds "7,9", payInfo "X、Y" and diffAmount 7.5.
            for (OrderBean.OrderDiffBean orderDiffBean : mOrderBean.getDiffDetails()) {
                if (orderDiffBean.getPayStatus() == 1) {
                    continue;
                }

                diffIds.append(orderDiffBean.getId()).append(",");
                diffTypes.append(orderDiffBean.getDiffType()).append("、");
                diffAmount = diffAmount.add(new BigDecimal(orderDiffBean.getActualFee()));
            }

            // 差价全部已支付时没有待付项
            if (diffTypes.length() > 0) {
                // The substrings drop the one trailing separator character added by the loop.
                intent.putExtra("payInfo", diffTypes.substring(0, diffTypes.length() - 1));
                intent.putExtra("diffIds", diffIds.substring(0, diffIds.length() - 1));
            }
        }

        // 支付差价时只付未支付的差价，否则付总费用
        intent.putExtra("orderCharge", isPayDiff ? diffAmount.toPlainString() : viewBinding.tvTotalCharge.getText());
        startActivity(intent);
    }

    /**
     * Runs on the main thread and acts only for call-car orders, the type that pays through the
     * presenter; for any other type, or a null order, the event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PaySuccessEvent event) {
        if (mOrderBean != null && mOrderBean.getBizType() == 2) {
            // The change event is posted before the toast or success screen, and the activity then
            // finishes in both cases.
            EventBus.getDefault().post(new OrderChangeEvent());

            // 如果是加价，无需跳转到支付成功页面
            if (!TextUtils.isEmpty(currentAddFee)) {
                showToast("加价成功");
            } else {
                Intent intent = new Intent(this, PaySuccessActivity.class);
                intent.putExtra("bizType", mOrderBean.getBizType());
                // The success screen gets the plain order fee and the orderId field, not the total
                // or the order object's id.
                intent.putExtra("payAmount", mOrderBean.getOrderFee());
                intent.putExtra("orderId", orderId);
                startActivity(intent);
            }

            finish();
        }
    }

    @Override
    public void onBackPressed() {
        confirmBack();
    }

    @Override
    protected void onDestroy() {
        // Unregistered before the base teardown so no PaySuccessEvent reaches a destroyed screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
