/*
 * Shows one waybill's details to a driver or outlet and drives its next step: confirming or
 * dispatching, then pickup, delivery, payment and receipt upload. loadData asks
 * WaybillDetailPresenter for the waybill. setWaybillData takes a loaded bean, fills the views,
 * keeps the bean in mWaybillBean and calls setOrderStatus, which picks the bottom-button captions
 * for the status. The captions double as state: onClicked reads the current text of the left,
 * right and title-right buttons and switches on it, so a caption and its case label must match
 * exactly. Bottom popups collect fees, pickup codes and receipt images, and onActivityResult
 * routes picked pictures and the chosen vehicle back into them or into the presenter.
 * WaybillChangeEvent on EventBus rebinds or reloads the screen; the activity registers in
 * initViews and unregisters in onDestroy.
 */
package com.lzx.zwfh.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.solteza.base.utils.FileUtils;
import com.solteza.base.utils.ImageLoader;
import com.solteza.base.utils.MapAppUtil;
import com.solteza.base.utils.SystemCopyPasteUtil;
import com.solteza.base.view.activity.BaseTitleActivity;
import com.solteza.base.view.activity.ImageViewInfoPagerActivity;
import com.solteza.base.view.dialog.ConfirmCancelDialog;
import com.solteza.base.view.loadadapter.ListLoadAdapter;
import com.solteza.base.widget.Gloading;
import com.lxj.xpopup.XPopup;
import com.lzx.zwfh.R;
import com.lzx.zwfh.contract.ConfirmArrivedContractIView;
import com.lzx.zwfh.databinding.ActivityWaybillDetailBinding;
import com.lzx.zwfh.entity.LogisticsBean;
import com.lzx.zwfh.entity.OptionBean;
import com.lzx.zwfh.entity.WaybillBean;
import com.lzx.zwfh.entity.WholeCarFeeBean;
import com.lzx.zwfh.event.WaybillChangeEvent;
import com.lzx.zwfh.presenter.ConfirmArrivedPresenter;
import com.lzx.zwfh.presenter.WaybillDetailPresenter;
import com.lzx.zwfh.view.adapter.ImageAdapter;
import com.lzx.zwfh.view.adapter.SimpleRoundOptionAdapter;
import com.lzx.zwfh.view.dialog.BottomEditPopup;
import com.lzx.zwfh.view.dialog.BottomModifyFeeDialog;
import com.lzx.zwfh.view.dialog.BottomReceiptDialog;
import com.lzx.zwfh.view.dialog.RoundBottomListPopup;
import com.lzx.zwfh.view.dialog.TakeCodePopup;
import com.solvator.library.utils.FindPlaceUtil;
import com.wildma.pictureselector.PictureBean;
import com.wildma.pictureselector.PictureSelector;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements ConfirmArrivedContractIView so that ConfirmArrivedPresenter can report arrival and
 * receipt-upload results back through the callbacks near the end of the class.
 */
public class WaybillDetailActivity extends BaseTitleActivity<WaybillDetailPresenter> implements ConfirmArrivedContractIView {
    /**
     * Set in getContentView; every view read and write in this class goes through this binding.
     */
    private ActivityWaybillDetailBinding viewBinding;
    /**
     * Created on the first non-null bind and then reused to turn the sender and receiver area
     * codes into city names.
     */
    private FindPlaceUtil mFindUtil;
    /**
     * The bean from the last setWaybillData call, assigned even when it is null. Click handlers
     * and dialogs read ids, fees and flags from it; the cancel, refuse, confirm and vehicle-result
     * paths check it for null, the other paths do not.
     */
    private WaybillBean mWaybillBean;
    /**
     * Replaced on every showNavigationBottomDialog call, unlike the popups below, which are built
     * once and reused.
     */
    private RoundBottomListPopup selectNavigationBottomDialog;
    /**
     * Built on the first pickup-code request and shown again on later ones.
     */
    private TakeCodePopup mTakeCodePopup;
    private BottomEditPopup mBottomEditPopup;
    /**
     * Built once; its base fee is reset from the current waybill before each show, so a rebind
     * between shows is picked up.
     */
    private BottomModifyFeeDialog mBottomModifyFeeDialog;
    /**
     * Built once by showUploadReceiptDialog. onActivityResult writes picked image paths into it;
     * only this dialog's onPickImage starts a picture pick, so the dialog exists whenever a
     * receipt result arrives.
     */
    private BottomReceiptDialog mBottomReceiptDialog;
    /**
     * Holds whichever confirm dialog was opened last; each use builds a new one with its own
     * listener.
     */
    private ConfirmCancelDialog mConfirmCancelDialog;
    /**
     * Second presenter beside mPresenter, used for arrival confirmation and receipt upload;
     * released in onDestroy.
     */
    private ConfirmArrivedPresenter mConfirmArrivedPresenter;
    private SystemCopyPasteUtil mSystemCopyPasteUtil;
    /**
     * Taken from the launching intent, replaced by onNewIntent, and used by every reload,
     * including the one triggered by a bean-less WaybillChangeEvent.
     */
    private String waybillId;

    @Override
    protected View getContentView(ViewGroup parent) {
        // Attaches the inflated layout to the parent supplied by the base class and hands back its
        // root.
        viewBinding = ActivityWaybillDetailBinding.inflate(getLayoutInflater(), parent, true);
        return viewBinding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Pairs with the unregister in onDestroy; without it onEvent would never receive
        // WaybillChangeEvent.
        EventBus.getDefault().register(this);
        setSwipeBackEnable(false);
        setLeftIon(R.drawable.title_back_icon);
        setTitle("运单详情", TITLE_ALIGN_CENTER);
        // Sets the default loading adapter with the screen's background color, then wraps the
        // content view so loading and error states cover it; the retry runnable simply reloads.
        Gloading.initDefault(new ListLoadAdapter(getResources().getColor(R.color.background_color2),
                null));
        mHolder = Gloading.getDefault().wrap(viewBinding.content).withRetry(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        });
        // Both presenters are built before the intent is read because the message-read call just
        // below already uses mPresenter.
        mConfirmArrivedPresenter = new ConfirmArrivedPresenter(this);
        this.mPresenter = new WaybillDetailPresenter(this);
        waybillId = getIntent().getStringExtra("waybillId");
        // isRead defaults to true, so the message is marked read through messageId only when the
        // caller explicitly passes false.
        if (!getIntent().getBooleanExtra("isRead", true)) {
            String messageId = getIntent().getStringExtra("messageId");
            this.mPresenter.readLogisticsMessageById(messageId);
        }
        // First load; the loading state is shown until the detail arrives.
        loadData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        waybillId = intent.getStringExtra("waybillId");
        if (!intent.getBooleanExtra("isRead", true)) {
            String messageId = intent.getStringExtra("messageId");
            this.mPresenter.readLogisticsMessageById(messageId);
        }
        loadData();
    }

    private void loadData() {
        // Shows the wrapped loading state first, then requests the detail for the current
        // waybillId.
        showLoading();
        this.mPresenter.getWaybillDetail(waybillId);
    }

    /**
     * A null track hides only the time line; the description keeps whatever text it had before.
     */
    public void updateLogistics(LogisticsBean.TracksBean lastTrack) {
        if (lastTrack != null) {
            viewBinding.tvLogisticsStatusDesc.setText(lastTrack.getDescribe());
            viewBinding.tvLogisticsStatusTime.setText(lastTrack.getCreateTime());
            viewBinding.tvLogisticsStatusTime.setVisibility(View.VISIBLE);
        } else {
            viewBinding.tvLogisticsStatusTime.setVisibility(View.GONE);
        }
    }

    /**
     * Public entry point for a loaded bean; within this class it is also called by onEvent. The
     * bean is stored before the null check, so a null argument clears mWaybillBean.
     */
    public void setWaybillData(WaybillBean waybillBean) {
        this.mWaybillBean = waybillBean;
        // Returning here leaves every view as the previous binding left it.
        if (null == waybillBean) {
            return;
        }
        ImageLoader.loadAvatarImageIntoView(this, waybillBean.getMemberAvatar(), viewBinding.ivLogisticsSiteAvatar);
        viewBinding.tvLogisticsSiteName.setText(waybillBean.getMemberName());
        // The phone number is kept as the view's tag; onClicked dials whatever tag the tapped view
        // holds.
        viewBinding.tvLogisticsSitePhone.setTag(waybillBean.getMemberMobile());
        // The rating always shows five marks; it does not come from the bean.
        viewBinding.logisticsSiteFloatRating.setMark(5f);

        viewBinding.tvWaybillNo.setText(waybillBean.getWaybillNo());
        viewBinding.tvSenderName.setText("" + waybillBean.getSenderName());
        // Picks the one-character badge by business type; type 1 hides it, and a value outside 1
        // to 5 leaves the badge as the previous binding set it.
        switch (waybillBean.getBizType()) {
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

        updateLogistics(waybillBean.getLastTrack());

        if (mFindUtil == null) {
            mFindUtil = new FindPlaceUtil();
        }
        // The util is given the target view and writes the city name for the area code into it.
        if (!TextUtils.isEmpty(waybillBean.getSenderAddrCode()) && waybillBean.getSenderAddrCode().length() > 0) {
            mFindUtil.getNameByCityCode(waybillBean.getSenderAddrCode(), viewBinding.tvSendCity, false);
        }

        viewBinding.tvReceiverName.setText("" + waybillBean.getReceiveName());
        if (!TextUtils.isEmpty(waybillBean.getReceiveAddrCode()) && waybillBean.getReceiveAddrCode().length() > 0) {
            mFindUtil.getNameByCityCode(waybillBean.getReceiveAddrCode(), viewBinding.tvReceiveCity, false);
        }

        // The goods row needs all three parts; if any one of name, package type or goods type is
        // empty, the whole row is hidden.
        if (!TextUtils.isEmpty(waybillBean.getGoodsName()) && !TextUtils.isEmpty(waybillBean.getPackageType()) && !TextUtils.isEmpty(waybillBean.getGoodsType())) {
            viewBinding.goodsNamePackageTypeLayout.setVisibility(View.VISIBLE);
            viewBinding.tvGoodsNamePackageType.setText(waybillBean.getGoodsName() + "/" + waybillBean.getPackageType() + "/" + waybillBean.getGoodsType());
        } else {
            viewBinding.goodsNamePackageTypeLayout.setVisibility(View.GONE);
        }

        // All three values must be non-empty and non-zero. For weight "12.5", volume "0.3" and
        // pieces "2" the row reads 12.5kg/0.3m³/2件; a weight of "0" hides the row. Float.valueOf
        // throws on text that is not a number.
        if (!TextUtils.isEmpty(waybillBean.getOrderWeight()) && Float.valueOf(waybillBean.getOrderWeight()) != 0 &&
                !TextUtils.isEmpty(waybillBean.getOrderVolume()) && Float.valueOf(waybillBean.getOrderVolume()) != 0 &&
                !TextUtils.isEmpty(waybillBean.getGoodsPieces()) && Float.valueOf(waybillBean.getGoodsPieces()) != 0) {
            viewBinding.weightVolumeNumLayout.setVisibility(View.VISIBLE);
            viewBinding.tvWeightVolumeNum.setText(waybillBean.getOrderWeight() + "kg/" + waybillBean.getOrderVolume() + "m³/" + waybillBean.getGoodsPieces() + "件");
        } else {
            viewBinding.weightVolumeNumLayout.setVisibility(View.GONE);
        }

        // Shown when car length or car type is present; the text joins carpool, type and length
        // with slashes.
        if (!TextUtils.isEmpty(waybillBean.getCarLong()) || !TextUtils.isEmpty(waybillBean.getCarType())) {
            viewBinding.carTypeLongLayout.setVisibility(View.VISIBLE);
            viewBinding.tvCarTypeLong.setText(waybillBean.getCarpool() + "/" + waybillBean.getCarType() + "/" + waybillBean.getCarLong());
        } else {
            viewBinding.carTypeLongLayout.setVisibility(View.GONE);
        }
        viewBinding.tvLoadTime.setText(waybillBean.getLoadTime());
        // Remark text and its label are shown together; the label's hidden state is also handled
        // by showHideRemarkLabel.
        if (TextUtils.isEmpty(waybillBean.getRemark())) {
            viewBinding.tvRemark.setVisibility(View.GONE);
        } else {
            viewBinding.tvRemark.setText(waybillBean.getRemark());
            viewBinding.tvRemark.setVisibility(View.VISIBLE);
            viewBinding.tvRemarkLabel.setVisibility(View.VISIBLE);
        }
        // Also controls the remark label when there are no images, so it runs after the remark
        // block.
        initImageRecyclerView(waybillBean.getGoodsImages());

        viewBinding.tvSenderAddress.setText(waybillBean.getSenderAddrMaps());
        // The receiver line adds the detail address to the map address, while the sender line
        // shows the map address alone.
        viewBinding.tvReceiverAddress.setText(waybillBean.getReceiveAddrMaps() + waybillBean.getReceiveAddrDetail());

        // The freight amount row is always shown; only the bracketed extra after it varies.
        viewBinding.chargeLayout.setVisibility(View.VISIBLE);
        viewBinding.tvCharge.setText(waybillBean.getWaybillFee());
        // A non-zero service fee takes precedence over a collect-on-delivery fee. For chargeFee
        // "5" the row gains a grey bracket reading 含服务费:¥5. For "0" or empty, the collect-fee
        // branch below is tried.
        if (!TextUtils.isEmpty(waybillBean.getChargeFee()) && Double.valueOf(waybillBean.getChargeFee()) != 0) {
            viewBinding.tvChargeFee.setVisibility(View.VISIBLE);
            viewBinding.chargeFeeLeft.setVisibility(View.VISIBLE);
            viewBinding.chargeFeeLeft.setText("（含服务费:¥");
            viewBinding.chargeFeeRight.setVisibility(View.VISIBLE);
            viewBinding.tvChargeFee.setText(waybillBean.getChargeFee());
            //改变颜色
            viewBinding.chargeFeeLeft.setTextColor(Color.parseColor("#999999"));
            viewBinding.chargeFeeRight.setTextColor(Color.parseColor("#999999"));
            viewBinding.tvChargeFee.setTextColor(Color.parseColor("#999999"));
        } else {
            // The collect-on-delivery fee is shown in orange, only for pay type 3 and only when it
            // is non-zero; otherwise all three extra views are hidden.
            if (waybillBean.getPayType() == 3 && !TextUtils.isEmpty(waybillBean.getCollectFee()) && Double.valueOf(waybillBean.getCollectFee()) != 0) {
                viewBinding.tvChargeFee.setVisibility(View.VISIBLE);
                viewBinding.chargeFeeLeft.setVisibility(View.VISIBLE);
                viewBinding.chargeFeeLeft.setText("（到付:¥");
                viewBinding.chargeFeeRight.setVisibility(View.VISIBLE);
                viewBinding.tvChargeFee.setText(waybillBean.getCollectFee());
                //改变颜色
                viewBinding.chargeFeeLeft.setTextColor(Color.parseColor("#f0953f"));
                viewBinding.chargeFeeRight.setTextColor(Color.parseColor("#f0953f"));
                viewBinding.tvChargeFee.setTextColor(Color.parseColor("#f0953f"));
            } else {
                viewBinding.tvChargeFee.setVisibility(View.GONE);
                viewBinding.chargeFeeLeft.setVisibility(View.GONE);
                viewBinding.chargeFeeRight.setVisibility(View.GONE);
            }
        }

        // Delivery type 1 shows the self-pickup marker.
        if (this.mWaybillBean.getDeliveryType() == 1) {
            viewBinding.ivSelfTake.setVisibility(View.VISIBLE);
        }

        // Only pay status 0 shows the unpaid panel; status 1 hides it, and any other value leaves
        // the panel unchanged.
        switch (waybillBean.getPayStatus()) {
            case 0:
                // Business type 2 never shows the unpaid panel, even when unpaid.
                if (waybillBean.getBizType() == 2) {
                    viewBinding.unpaidLayout.setVisibility(View.GONE);
                } else {
                    viewBinding.tvPayStatus.setText("未支付");
                    viewBinding.unpaidLayout.setVisibility(View.VISIBLE);
                    // Exactly one payer tag is shown, chosen by pay type 2, 3 or 4; other pay
                    // types leave the tags unchanged.
                    switch (waybillBean.getPayType()) {
                        case 2:
                            viewBinding.tvSenderPay.setVisibility(View.VISIBLE);
                            viewBinding.tvMonthlyPay.setVisibility(View.GONE);
                            viewBinding.tvReceiverPay.setVisibility(View.GONE);
                            break;
                        case 3:
                            viewBinding.tvSenderPay.setVisibility(View.GONE);
                            viewBinding.tvMonthlyPay.setVisibility(View.GONE);
                            viewBinding.tvReceiverPay.setVisibility(View.VISIBLE);
                            break;
                        case 4:
                            viewBinding.tvSenderPay.setVisibility(View.GONE);
                            viewBinding.tvReceiverPay.setVisibility(View.GONE);
                            viewBinding.tvMonthlyPay.setVisibility(View.VISIBLE);
                            break;
                    }
                    // Empty fees count as "0" so the BigDecimal constructor always gets a number.
                    // The sum is exact: "100.50" plus "6.03" gives "106.53", and toPlainString
                    // keeps it out of exponent form.
                    BigDecimal orderFee = new BigDecimal(TextUtils.isEmpty(waybillBean.getOrderFee()) ? "0" : waybillBean.getOrderFee());
                    BigDecimal invoiceFee = new BigDecimal(TextUtils.isEmpty(waybillBean.getInvoiceFee()) ? "0" : waybillBean.getInvoiceFee());
                    viewBinding.tvUnpaidTotalCharge.setText(orderFee.add(invoiceFee).toPlainString());
                }
                break;
            case 1:
                viewBinding.unpaidLayout.setVisibility(View.GONE);
                break;
        }
        // Runs last because setOrderStatus reads mWaybillBean, which was stored at the top of this
        // method.
        setOrderStatus(waybillBean.getWaybillStatus(), waybillBean.getPayType(), waybillBean.isNeedPay());
    }

    /**
     * images is a comma-separated list of object names; each one is turned into a full URL under a
     * fixed base.
     */
    private void initImageRecyclerView(String images) {
        if (TextUtils.isEmpty(images)) {
            viewBinding.goodsImageRecyclerView.setVisibility(View.GONE);
            showHideRemarkLabel();
            return;
        }
        List<String> imageUrls = new ArrayList<>();
        // "a.jpg,b.jpg" gives two URLs. A string made only of commas splits into zero parts, which
        // the size check below catches.
        for (String image : images.split(",")) {
            imageUrls.add("https://commodities.oss-cn-hangzhou.aliyuncs.com/" + image);
        }
        // Reached for an all-comma string; the grid hides and the remark label follows the remark,
        // as in the empty case above.
        if (imageUrls.size() == 0) {
            viewBinding.goodsImageRecyclerView.setVisibility(View.GONE);
            showHideRemarkLabel();
            return;
        }
        ImageAdapter adapter = new ImageAdapter(this, imageUrls);
        // Two-column vertical grid.
        GridLayoutManager mLayoutManage = new GridLayoutManager(this, 2);
        mLayoutManage.setOrientation(RecyclerView.VERTICAL);
        adapter.setOnItemClickListener(new ImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter parent, View view, int position) {
                // Passes the adapter's full list and the tapped position, so the pager opens on
                // the tapped image and can swipe to the rest.
                ImageAdapter adapter = ((ImageAdapter) parent);
                ImageViewInfoPagerActivity.start(WaybillDetailActivity.this, adapter.getData(), position);
            }
        });
        viewBinding.goodsImageRecyclerView.setVisibility(View.VISIBLE);
        viewBinding.goodsImageRecyclerView.setLayoutManager(mLayoutManage);
        viewBinding.goodsImageRecyclerView.setAdapter(adapter);
    }

    /**
     * Copies the remark text's visibility onto its label, so the label hides exactly when there is
     * no remark.
     */
    public void showHideRemarkLabel() {
        viewBinding.tvRemarkLabel.setVisibility(viewBinding.tvRemark.getVisibility());
    }

    /**
     * Sets the status text and the bottom-button captions. onClicked dispatches on these exact
     * strings, so a caption changed here must also be changed in its case label there.
     */
    private void setOrderStatus(int orderStatus, int payType, boolean needPay) {
        // Clears the title-right action first; only statuses 0 to 2 with business type 2 set it
        // back to 取消, so a later status never keeps a stale cancel action.
        setRightText("");
        switch (orderStatus) {
            // Cancelled: both captions are cleared and the button bar and destination card are
            // hidden.
            case -1:
                viewBinding.tvWaybillStatus.setText("已取消");
                viewBinding.btnLeft.setText(null);
                viewBinding.btnRight.setText(null);
                viewBinding.bottomButtonLayout.setVisibility(View.GONE);
                viewBinding.currentDestinationLayout.setVisibility(View.GONE);
                break;
            // Awaiting confirmation: a driver gets a refuse button on the left as well; everyone
            // who can operate gets 确认 on the right.
            case 0:
                viewBinding.tvWaybillStatus.setText("待确认");
                if (mWaybillBean.getBizType() == 2) {
                    setRightText("取消");
                }
                if (this.mWaybillBean.isDriver()) {
                    viewBinding.btnLeft.setText("拒绝");
                    viewBinding.btnLeft.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.btnLeft.setText(null);
                    viewBinding.btnLeft.setVisibility(View.GONE);
                }
                viewBinding.btnRight.setText("确认");
                viewBinding.btnRight.setVisibility(View.VISIBLE);
                viewBinding.bottomButtonLayout.setVisibility(View.VISIBLE);
                viewBinding.currentDestinationLayout.setVisibility(View.GONE);
                break;
            // Awaiting dispatch: the right button opens vehicle selection through
            // startActivityForResult.
            case 1:
                viewBinding.tvWaybillStatus.setText("待派车");
                if (mWaybillBean.getBizType() == 2) {
                    setRightText("取消");
                }
                viewBinding.btnLeft.setText(null);
                viewBinding.btnLeft.setVisibility(View.GONE);
                viewBinding.btnRight.setText("派车");
                viewBinding.btnRight.setVisibility(View.VISIBLE);
                viewBinding.bottomButtonLayout.setVisibility(View.VISIBLE);
                viewBinding.currentDestinationLayout.setVisibility(View.GONE);
                break;
            // Awaiting pickup: the destination card shows the sender, whose phone is stored as the
            // tag for dialing, and the right button confirms pickup.
            case 2:
                viewBinding.tvWaybillStatus.setText("待提货");
                if (mWaybillBean.getBizType() == 2) {
                    setRightText("取消");
                }
                viewBinding.currentDestinationLayout.setVisibility(View.VISIBLE);
                viewBinding.currentDestinationIcon.setImageResource(R.drawable.take_icon);
                viewBinding.tvDestinationName.setText(mWaybillBean.getSenderName() + " " + mWaybillBean.getSenderPhone());
                viewBinding.tvDestinationName.setTag(mWaybillBean.getSenderPhone());
                viewBinding.tvDestinationAddress.setText(mWaybillBean.getSenderAddrMaps() + mWaybillBean.getSenderAddrDetail());
                viewBinding.btnLeft.setText(null);
                viewBinding.btnLeft.setVisibility(View.GONE);
                viewBinding.btnRight.setText("确认提货");
                viewBinding.btnRight.setVisibility(View.VISIBLE);
                viewBinding.bottomButtonLayout.setVisibility(View.VISIBLE);
                break;
            // Awaiting delivery: the card shows the receiver, and the buttons depend on whether
            // payment is still due, as decided in arrivedNeedPay.
            case 3:
                viewBinding.tvWaybillStatus.setText("待送达");
                viewBinding.currentDestinationLayout.setVisibility(View.VISIBLE);
                viewBinding.currentDestinationIcon.setImageResource(R.drawable.deliver_icon);
                viewBinding.tvDestinationName.setText(mWaybillBean.getReceiveName() + " " + mWaybillBean.getReceivePhone());
                viewBinding.tvDestinationName.setTag(mWaybillBean.getReceivePhone());
                viewBinding.tvDestinationAddress.setText(mWaybillBean.getReceiveAddrMaps() + mWaybillBean.getReceiveAddrDetail());
                arrivedNeedPay(needPay, payType);
                break;
            // Awaiting receipt upload: only a driver gets the upload button; everyone else sees no
            // bottom bar.
            case 4:
                viewBinding.tvWaybillStatus.setText("待回单上传");
                viewBinding.currentDestinationLayout.setVisibility(View.GONE);
                if (this.mWaybillBean.isDriver()) {
                    viewBinding.btnLeft.setText(null);
                    viewBinding.btnLeft.setVisibility(View.GONE);
                    viewBinding.btnRight.setText("回单上传");
                    viewBinding.btnRight.setVisibility(View.VISIBLE);
                    viewBinding.bottomButtonLayout.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.bottomButtonLayout.setVisibility(View.GONE);
                }
                break;
            case 5:
                viewBinding.tvWaybillStatus.setText("待回单确认");
                viewBinding.currentDestinationLayout.setVisibility(View.GONE);
                viewBinding.bottomButtonLayout.setVisibility(View.GONE);
                break;
            case 99:
                viewBinding.tvWaybillStatus.setText("已完成");
                viewBinding.currentDestinationLayout.setVisibility(View.GONE);
                viewBinding.bottomButtonLayout.setVisibility(View.GONE);
                break;
        }
        // Applied after every case, so a waybill that cannot be operated never shows bottom
        // buttons, whatever its status.
        if (!mWaybillBean.isCanOperate()) {
            viewBinding.bottomButtonLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Chooses the pickup buttons for a driver. Pay types 1 and 2 with payment due give 修改运费 for
     * business type 2, otherwise 扫码收款; pay type 3, or nothing due, gives 确认提货. A non-driver gets
     * no bottom bar.
     */
    private void takeNeedPay(boolean needPay, int payType) {
        if (!this.mWaybillBean.isDriver()) {
            viewBinding.bottomButtonLayout.setVisibility(View.GONE);
            return;
        }
        if (needPay) {
            switch (payType) {
                case 1:
                case 2:
                    if (mWaybillBean.getBizType() == 2) {
                        viewBinding.btnLeft.setText(null);
                        viewBinding.btnLeft.setVisibility(View.GONE);
                        viewBinding.btnRight.setText("修改运费");
                    } else {
                        viewBinding.btnLeft.setText(null);
                        viewBinding.btnLeft.setVisibility(View.GONE);
                        viewBinding.btnRight.setText("扫码收款");
                    }
                    viewBinding.btnRight.setVisibility(View.VISIBLE);
                    viewBinding.bottomButtonLayout.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    viewBinding.btnLeft.setText(null);
                    viewBinding.btnLeft.setVisibility(View.GONE);
                    viewBinding.btnRight.setText("确认提货");
                    viewBinding.btnRight.setVisibility(View.VISIBLE);
                    viewBinding.bottomButtonLayout.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            viewBinding.btnLeft.setText(null);
            viewBinding.btnLeft.setVisibility(View.GONE);
            viewBinding.btnRight.setText("确认提货");
            viewBinding.btnRight.setVisibility(View.VISIBLE);
            viewBinding.bottomButtonLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Chooses the delivery buttons; a non-driver gets no bottom bar. With payment due, only pay
     * type 3 is handled; with nothing due, the right button confirms delivery.
     */
    private void arrivedNeedPay(boolean needPay, int payType) {
        if (!this.mWaybillBean.isDriver()) {
            viewBinding.bottomButtonLayout.setVisibility(View.GONE);
            return;
        }
        if (needPay) {
            switch (payType) {
                case 3:
                    // The outlet button on the left appears only when the waybill has more than
                    // one outlet, both with and without payment due.
                    if (this.mWaybillBean.isMoreOutlet()) {
                        viewBinding.btnLeft.setText("代派网点");
                        viewBinding.btnLeft.setVisibility(View.VISIBLE);
                    } else {
                        viewBinding.btnLeft.setText(null);
                        viewBinding.btnLeft.setVisibility(View.GONE);
                    }
                    // Business type 5 collects through the QR screen (确认收款); other types ask
                    // someone else to pay (叫他人付).
                    if (mWaybillBean.getBizType() == 5) {
                        viewBinding.btnRight.setText("确认收款");
                    } else {
                        viewBinding.btnRight.setText("叫他人付");
                    }
                    viewBinding.btnRight.setVisibility(View.VISIBLE);
                    viewBinding.bottomButtonLayout.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            if (this.mWaybillBean.isMoreOutlet()) {
                viewBinding.btnLeft.setText("代派网点");
                viewBinding.btnLeft.setVisibility(View.VISIBLE);
            } else {
                viewBinding.btnLeft.setText(null);
                viewBinding.btnLeft.setVisibility(View.GONE);
            }
            viewBinding.btnRight.setText("确认送达");
            viewBinding.btnRight.setVisibility(View.VISIBLE);
            viewBinding.bottomButtonLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each bound id is handled by one case below. The left and right buttons and the title-right
     * button dispatch further on their current caption.
     */
    @OnClick({R.id.title_back_btn, R.id.title_right_btn, R.id.tv_destination_name, R.id.tv_logistics_site_phone,
            R.id.btn_left, R.id.btn_right, R.id.iv_navigation, R.id.btn_copy_order_no, R.id.btn_logistics, R.id.btn_receipt_info})
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_btn:
                finish();
                break;
            case R.id.btn_logistics: {
                Intent intent = new Intent(this, LogisticsActivity.class);
                // The logistics screen receives the status text as displayed, type 2 and the whole
                // bean.
                intent.putExtra("status", viewBinding.tvWaybillStatus.getText());
                intent.putExtra("type", 2);
                intent.putExtra("data", mWaybillBean);
                startActivity(intent);
                break;
            }
            case R.id.btn_receipt_info: {
                Intent intent1 = new Intent(this, ReceiptInfoActivity.class);
                intent1.putExtra("receiptImages", mWaybillBean.getReceiptImages());
                startActivity(intent1);
                break;
            }
            case R.id.title_right_btn:
                // rightText is the base title's right-hand view; its caption was set by
                // setOrderStatus.
                String text = rightText.getText().toString();
                switch (text) {
                    case "取消":
                        if (mWaybillBean != null) {
                            // The prompt includes the deposit that is deducted on cancel; the
                            // order is cancelled only when the user confirms.
                            mConfirmCancelDialog = new ConfirmCancelDialog(this, "取消运单", "取消后，扣除" + mWaybillBean.getDeductFee() + "元订金后剩余金额原路退回，是否取消？");
                            mConfirmCancelDialog.setOnConfirmClickListener(new ConfirmCancelDialog.OnConfirmClickListener() {
                                @Override
                                public void onClick() {
                                    mPresenter.cancelOrder(mWaybillBean.getOrderId());
                                }
                            });
                            mConfirmCancelDialog.show();
                        } else {
                            showToast("获取订单失败，无法取消！");
                        }
                        break;
                }
                break;
            case R.id.btn_copy_order_no:
                // Created on first copy and then reused.
                if (mSystemCopyPasteUtil == null) {
                    mSystemCopyPasteUtil = new SystemCopyPasteUtil(this);
                }
                // The toast appears only when copy reports success.
                if (mSystemCopyPasteUtil.copy(viewBinding.tvWaybillNo.getText().toString())) {
                    showToast("复制成功");
                }
                break;
            case R.id.btn_left:
                // The captions 拒绝 and 代派网点 come from setOrderStatus and arrivedNeedPay; 修改运费 is
                // set only on the right button in takeNeedPay.
                String text2 = viewBinding.btnLeft.getText().toString();
                switch (text2) {
                    case "拒绝":
                        mConfirmCancelDialog = new ConfirmCancelDialog(this, "确定要拒绝该运单吗？");
                        mConfirmCancelDialog.setOnConfirmClickListener(new ConfirmCancelDialog.OnConfirmClickListener() {
                            @Override
                            public void onClick() {
                                // Refusal sends the route id with a null second argument.
                                if (WaybillDetailActivity.this.mWaybillBean != null) {
                                    ((WaybillDetailPresenter) WaybillDetailActivity.this.mPresenter).refuseWaybill(WaybillDetailActivity.this.mWaybillBean.getWaybillRouteId(), null);
                                }
                            }
                        });
                        mConfirmCancelDialog.show();
                        break;
                    case "修改运费":
                        showModifyFeeDialog();
                        break;
                    case "代派网点":
                        Intent intent1 = new Intent(this, CollectionOutletsActivity.class);
                        intent1.putExtra("data", this.mWaybillBean);
                        startActivity(intent1);
                        break;
                }
                break;
            case R.id.btn_right:
                // Each caption here is one set by setOrderStatus, takeNeedPay or arrivedNeedPay.
                String text1 = viewBinding.btnRight.getText().toString();
                switch (text1) {
                    case "确认提货":
                        // When the waybill needs a pickup code, the popup collects it; otherwise
                        // pickup is confirmed directly with a null code.
                        if (mWaybillBean.isShowPickup()) {
                            showTakeCodeDialog();
                        } else {
                            mPresenter.confirmLoad(mWaybillBean.getWaybillRouteId(), null);
                        }
                        break;
                    case "确认送达":
                        // Arrival confirmation goes to the second presenter with both the waybill
                        // id and the route id.
                        mConfirmArrivedPresenter.showConfirmArrivedDialog(mWaybillBean.getId(), mWaybillBean.getWaybillRouteId());
                        break;
                    case "回单上传":
                        showUploadReceiptDialog();
                        break;
                    case "叫他人付":
                        mPresenter.payByOthers(mWaybillBean.getOrderId());
                        break;
                    case "确认收款":
                    case "扫码收款":
                        // Both captions open the QR payment screen for the same order id.
                        Intent intent2 = new Intent(this, PayQRCodeActivity.class);
                        intent2.putExtra("orderId", mWaybillBean.getOrderId());
                        startActivity(intent2);
                        break;
                    case "确认":
                        mConfirmCancelDialog = new ConfirmCancelDialog(WaybillDetailActivity.this, "确定要确认该运单吗？");
                        mConfirmCancelDialog.setOnConfirmClickListener(new ConfirmCancelDialog.OnConfirmClickListener() {
                            @Override
                            public void onClick() {
                                if (mWaybillBean != null) {
                                    mPresenter.confirmWaybill(mWaybillBean.getWaybillRouteId());
                                }
                            }
                        });
                        mConfirmCancelDialog.show();
                        break;
                    case "派车":
                        Intent intent3 = new Intent(WaybillDetailActivity.this, DistributeVehicleActivity.class);
                        // The chosen driver and vehicle come back in onActivityResult under
                        // SELECT_VEHICLE_REQUEST_CODE.
                        startActivityForResult(intent3, SELECT_VEHICLE_REQUEST_CODE);
                        break;
                    case "修改运费":
                        showModifyFeeDialog();
                        break;
                }
                break;
            case R.id.iv_navigation:
                // Status 2 navigates to the sender, status 3 to the receiver. Any other status
                // passes null addresses. Coordinates stay 0, which selects the address-search
                // branch in showNavigationBottomDialog.
                String address = null;
                String addressDetail = null;
                double lat = 0;
                double lng = 0;
                switch (mWaybillBean.getWaybillStatus()) {
                    case 2:
                        address = mWaybillBean.getSenderAddrMaps();
                        addressDetail = mWaybillBean.getSenderAddrDetail();
                        break;
                    case 3:
                        address = mWaybillBean.getReceiveAddrMaps();
                        addressDetail = mWaybillBean.getReceiveAddrDetail();
                        break;
                }
                showNavigationBottomDialog(address, addressDetail, lat, lng);
                break;
            case R.id.tv_destination_name:
            case R.id.tv_logistics_site_phone: {
                // The tapped view's tag holds the phone number; ACTION_DIAL opens the dialer with
                // the number filled in but does not place the call.
                Intent intent1 = new Intent(Intent.ACTION_DIAL);
                intent1.setData(Uri.parse("tel:" + view.getTag()));
                startActivity(intent1);
                break;
            }
        }
    }

    /**
     * Built once with its listeners; later calls only refresh the base fee and show it again.
     */
    private void showModifyFeeDialog() {
        if (mBottomModifyFeeDialog == null) {
            mBottomModifyFeeDialog = new BottomModifyFeeDialog(this);
            mBottomModifyFeeDialog.setDialogClickListener(new BottomModifyFeeDialog.DialogClickListener() {
                @Override
                public void onConfirm(String carpool) {
                    // Confirm submits the new carpool value for this order.
                    mPresenter.modifyWholeCarFee(mWaybillBean.getOrderId(), carpool);
                }

                @Override
                public void onTextChange(String carpool) {
                    // Each text change asks for a new fee quote; the answer comes back through
                    // onGetWholeCarFeeSuccess.
                    mPresenter.getWholeCarFee(carpool);
                }
            });
            XPopup.Builder builder = new XPopup.Builder(this)
                    .dismissOnBackPressed(true)
                    .hasShadowBg(true);
            // Attaches the back-press and shadow options to the popup before its first show.
            builder.asCustom(mBottomModifyFeeDialog);
        }
        // Falls back to "0.00" when the waybill has no freight amount.
        String baseFee = "0.00";
        if (!TextUtils.isEmpty(this.mWaybillBean.getWaybillFee())) {
            baseFee = this.mWaybillBean.getWaybillFee();
        }
        mBottomModifyFeeDialog.setBaseFee(baseFee);
        mBottomModifyFeeDialog.show();
    }

    /**
     * Fills the quote into the fee dialog; a quote that arrives before the dialog exists is
     * dropped.
     */
    public void onGetWholeCarFeeSuccess(WholeCarFeeBean wholeCarFeeBean) {
        if (mBottomModifyFeeDialog != null) {
            mBottomModifyFeeDialog.setServiceFee(wholeCarFeeBean.getServiceFee());
            mBottomModifyFeeDialog.setTotalFee(wholeCarFeeBean.getTotalFee());
        }
    }

    private void showUploadReceiptDialog() {
        if (mBottomReceiptDialog == null) {
            mBottomReceiptDialog = new BottomReceiptDialog(this);
            // The type is set only when the dialog is first built: 2 for warehouse waybills, 1
            // otherwise. Later calls reuse that choice.
            mBottomReceiptDialog.setType(mWaybillBean.isWarehouse() ? 2 : 1);
            mBottomReceiptDialog.setDialogClickListener(new BottomReceiptDialog.DialogClickListener() {
                @Override
                public void onConfirm(String warehouseDocumentsImage, String warehouseInvoiceImage, String otherDocumentsImage, String warehouseReceiptImage) {
                    //上传回单
                    mConfirmArrivedPresenter.uploadReceiptImage(mWaybillBean.getWaybillRouteId(), warehouseDocumentsImage, warehouseInvoiceImage, otherDocumentsImage, warehouseReceiptImage);
                }

                @Override
                public void onPickImage(int requestCode) {
                    // The dialog supplies a request code for each image slot, so the result can be
                    // routed back to that slot.
                    showPickImage(requestCode);
                }
            });
            XPopup.Builder builder = new XPopup.Builder(this)
                    .dismissOnBackPressed(true)
                    .hasShadowBg(true);
            builder.asCustom(mBottomReceiptDialog);
        }
        mBottomReceiptDialog.show();
    }

    /**
     * Lists two map apps; the chosen option's code selects which MapAppUtil call is made after the
     * popup is dismissed.
     */
    private void showNavigationBottomDialog(String address, String addressDetail, double lat, double lng) {
        // Rebuilt on each call so the listener uses the current destination
        selectNavigationBottomDialog = new RoundBottomListPopup(this);
        SimpleRoundOptionAdapter adapter = new SimpleRoundOptionAdapter(this);
        List<OptionBean> options = new ArrayList<>();
        options.add(new OptionBean("百度导航", "1"));
        options.add(new OptionBean("高德导航", "2"));
        adapter.setData(options);
        selectNavigationBottomDialog.setAdapter(adapter);
        adapter.setOnItemClickListener(new SimpleRoundOptionAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(OptionBean item) {
                selectNavigationBottomDialog.dismiss();
                switch (item.getCode()) {
                    case "1":
                        // Coordinates are used only when both are positive; otherwise the app
                        // searches by address. The first option gets address and detail as
                        // separate arguments, while the second gets them joined into one string.
                        if (lat > 0 && lng > 0) {
                            MapAppUtil.goBaiduMap(WaybillDetailActivity.this, lat, lng, addressDetail);
                        } else {
                            MapAppUtil.goBaiduMapSearch(WaybillDetailActivity.this, address, addressDetail);
                        }
                        break;
                    case "2":
                        if (lat > 0 && lng > 0) {
                            MapAppUtil.goGaodeMap(WaybillDetailActivity.this, lat, lng, addressDetail);
                        } else {
                            MapAppUtil.goGaodeMapSearch(WaybillDetailActivity.this, address + addressDetail);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        XPopup.Builder builder = new XPopup.Builder(this)
                .dismissOnBackPressed(true)
                .hasShadowBg(true);
        builder.asCustom(selectNavigationBottomDialog);
        selectNavigationBottomDialog.show();
    }

    /**
     * Built once; confirm sends the typed code with the route id and then closes the popup.
     */
    private void showTakeCodeDialog() {
        if (mTakeCodePopup == null) {
            mTakeCodePopup = new TakeCodePopup(this);
            mTakeCodePopup.setDialogClickListener(new TakeCodePopup.DialogClickListener() {
                @Override
                public void onConfirm(String pickupCode) {
                    mPresenter.confirmLoad(mWaybillBean.getWaybillRouteId(), pickupCode);
                    mTakeCodePopup.dismiss();
                }
            });
            XPopup.Builder builder = new XPopup.Builder(this)
                    .enableDrag(false);
            builder.asCustom(mTakeCodePopup);
        }
        mTakeCodePopup.show();
    }

    /**
     * The picked picture comes back in onActivityResult under the same request code, as a
     * PictureBean in the "picture_result" extra.
     */
    private void showPickImage(int requestCode) {
        PictureSelector
                .create(this, requestCode)
                .selectPicture(false);
    }

    /**
     * Must differ from the four receipt codes used as case labels in the same switch; a duplicate
     * label would not compile.
     */
    private static final int SELECT_VEHICLE_REQUEST_CODE = 1;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or selection returns here, so the cases below can assume data is
        // present.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            // The four codes come from BottomReceiptDialog through onPickImage. They fill the
            // four image slots in the same order that onConfirm passes them on. A cropped picture
            // gives a path; otherwise the URI is resolved to a file path.
            case BottomReceiptDialog.SELECT_RECEIPT1_REQUEST_CODE:
                PictureBean pictureBean1 = data.getParcelableExtra("picture_result");
                mBottomReceiptDialog.setWarehouseDocumentsImage(pictureBean1.isCut() ? pictureBean1.getPath() : FileUtils.getRealFilePath(this, pictureBean1.getUri()));
                break;
            case BottomReceiptDialog.SELECT_RECEIPT2_REQUEST_CODE:
                PictureBean pictureBean2 = data.getParcelableExtra("picture_result");
                mBottomReceiptDialog.setWarehouseInvoiceImage(pictureBean2.isCut() ? pictureBean2.getPath() : FileUtils.getRealFilePath(this, pictureBean2.getUri()));
                break;
            case BottomReceiptDialog.SELECT_RECEIPT3_REQUEST_CODE:
                PictureBean pictureBean3 = data.getParcelableExtra("picture_result");
                mBottomReceiptDialog.setOtherDocumentsImage(pictureBean3.isCut() ? pictureBean3.getPath() : FileUtils.getRealFilePath(this, pictureBean3.getUri()));
                break;
            case BottomReceiptDialog.SELECT_RECEIPT4_REQUEST_CODE:
                PictureBean pictureBean4 = data.getParcelableExtra("picture_result");
                mBottomReceiptDialog.setWarehouseReceiptImage(pictureBean4.isCut() ? pictureBean4.getPath() : FileUtils.getRealFilePath(this, pictureBean4.getUri()));
                break;
            case SELECT_VEHICLE_REQUEST_CODE:
                // Dispatch sends the route id with the driver and vehicle ids that the selection
                // screen returned.
                if (mWaybillBean != null) {
                    mPresenter.arrangeWaybill(mWaybillBean.getWaybillRouteId(), data.getStringExtra("driverId"), data.getStringExtra("vehicleId"));
                }
                break;
        }
    }

    /**
     * Delivered on the main thread because the handler touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WaybillChangeEvent event) {
        if (event.waybillBean != null) {
            setWaybillData(event.waybillBean);
            // Status 4 after a rebind opens the receipt upload dialog right away.
            if (event.waybillBean.getWaybillStatus() == 4) {
                showUploadReceiptDialog();
            }
        } else {
            // A bean-less event reloads the detail, without the loading state that loadData shows.
            mPresenter.getWaybillDetail(waybillId);
        }
    }

    @Override
    public void onConfirmArrivedFailed(String message) {
        showToast(message);
        dismissLoadDialog();
    }

    @Override
    public void onUploadReceiptSuccess() {
        // The bean-less event asks subscribers to reload; this activity is still registered at
        // that point. finish then closes the screen.
        dismissLoadDialog();
        EventBus.getDefault().post(new WaybillChangeEvent());
        finish();
        showToast("回单上传成功");
    }

    @Override
    public void onUploadReceiptFailed(String message) {
        showToast(message);
        dismissLoadDialog();
    }

    @Override
    public void onDestroy() {
        // Pairs with the register in initViews; the second presenter's work is disposed and its
        // view detached before the base class tears down.
        EventBus.getDefault().unregister(this);
        if (mConfirmArrivedPresenter != null) {
            mConfirmArrivedPresenter.dispose();
            mConfirmArrivedPresenter.detachView();
        }
        super.onDestroy();
    }
}
