/*
 * Shows one delivery record, loaded by the id passed in the intent, and offers the actions its
 * state allows. initViews reads the extras, marks a message read if asked, and starts the first
 * load. setData and updateLogistics are the public entry points that fill the views. setStatus
 * then writes the bottom button labels, and onClicked picks its action by reading those labels
 * back, so the strings in the two methods must match. A DistributeChangeEvent or a finished
 * receipt upload refreshes the screen; EventBus registration made in initViews is undone in
 * onDestroy.
 */
package com.lzx.zwfh.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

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
import com.lzx.zwfh.databinding.ActivityDistributeDetailBinding;
import com.lzx.zwfh.entity.DistributeListBean;
import com.lzx.zwfh.entity.LogisticsBean;
import com.lzx.zwfh.entity.OptionBean;
import com.lzx.zwfh.entity.WaybillBean;
import com.lzx.zwfh.event.DistributeChangeEvent;
import com.lzx.zwfh.presenter.DistributeDetailPresenter;
import com.lzx.zwfh.presenter.DistributeReceiptPresenter;
import com.lzx.zwfh.view.adapter.ImageAdapter;
import com.lzx.zwfh.view.adapter.SimpleRoundOptionAdapter;
import com.lzx.zwfh.view.dialog.RoundBottomListPopup;
import com.solvator.library.utils.FindPlaceUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 派送详情
 */
public class DistributeDetailActivity extends BaseTitleActivity<DistributeDetailPresenter> implements ConfirmArrivedContractIView {

    private ActivityDistributeDetailBinding viewBinding;
    /**
     * Taken from the "distributeId" extra; every reload of the detail uses this id.
     */
    private String distributeId;
    private SystemCopyPasteUtil mSystemCopyPasteUtil;

    /**
     * Handles the receipt upload; its results come back through onUploadReceiptSuccess and
     * onUploadReceiptFailed.
     */
    private DistributeReceiptPresenter mDistributeReceiptPresenter;
    /**
     * Built on the first refuse tap and reused. Its listener reads mDistributeBean when confirmed,
     * so it acts on the record shown at that moment.
     */
    private ConfirmCancelDialog mRefuseDialog;
    /**
     * The record last passed to setData. setStatus and every action in onClicked read it, so they
     * assume a record has already been loaded.
     */
    private DistributeListBean.RecordsBean mDistributeBean;
    /**
     * Built on the first navigation tap and reused for later taps.
     */
    private RoundBottomListPopup selectNavigationBottomDialog;
    /**
     * Created lazily the first time setData runs.
     */
    private FindPlaceUtil mFindUtil;
    private ConfirmCancelDialog mConfirmCancelDialog;

    @Override
    protected View getContentView(ViewGroup container) {
        // Inflated with attachToRoot true into the container the base class supplies; the
        // binding's root is returned as the content view.
        viewBinding = ActivityDistributeDetailBinding.inflate(getLayoutInflater(), container, true);
        return viewBinding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Needed for onEvent to receive DistributeChangeEvent.
        EventBus.getDefault().register(this);
        setSwipeBackEnable(false);
        setLeftIon(R.drawable.title_back_icon);
        setTitle("派送详情",TITLE_ALIGN_CENTER);
        // The default loading adapter must be set before wrap, because wrap uses the default
        // Gloading instance.
        Gloading.initDefault(new ListLoadAdapter(getResources().getColor(R.color.background_color2),null));
        // Tapping retry on the error state runs loadData again.
        mHolder = Gloading.getDefault().wrap(viewBinding.content).withRetry(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        });
        mPresenter = new DistributeDetailPresenter(this);
        mDistributeReceiptPresenter = new DistributeReceiptPresenter(this);
        distributeId = getIntent().getStringExtra("distributeId");
        // Defaults to true, so a message is marked read only when the intent explicitly passes
        // false; the messageId extra is read only in that case.
        boolean isRead = getIntent().getBooleanExtra("isRead", true);
        if (!isRead) {
            String messageId = getIntent().getStringExtra("messageId");
            mPresenter.readLogisticsMessageById(messageId);
        }
        loadData();
    }

    private void loadData() {
        // The loading state shows before the request, so the user sees progress until the
        // presenter answers.
        showLoading();
        mPresenter.getDistributeDetail(distributeId);
    }

    public void setData(DistributeListBean.RecordsBean distributeBean) {
        mDistributeBean = distributeBean;
        if (mDistributeBean == null) { return; }
        // The site block is hidden only when avatar, name and mobile are all empty; any one of
        // them makes it visible.
        if (TextUtils.isEmpty(mDistributeBean.getMemberAvatar())
                && TextUtils.isEmpty(mDistributeBean.getMemberName())
                && TextUtils.isEmpty(mDistributeBean.getMemberMobile())) {
            viewBinding.logisticsSiteLayout.setVisibility(View.GONE);
        } else {
            viewBinding.logisticsSiteLayout.setVisibility(View.VISIBLE);
            ImageLoader.loadAvatarImageIntoView(this, mDistributeBean.getMemberAvatar(), viewBinding.ivLogisticsSiteAvatar);
            viewBinding.tvLogisticsSiteName.setText(mDistributeBean.getMemberName());
            // The mobile number is kept as the view's tag; the phone click in onClicked dials
            // whatever this tag holds.
            viewBinding.tvLogisticsSitePhone.setTag(mDistributeBean.getMemberMobile());
            // The rating is always shown as 5.0, whatever the record holds.
            viewBinding.logisticsSiteFloatRating.setMark(5.0f);
        }
        viewBinding.tvDistributeNo.setText(mDistributeBean.getDeliverNo());
        viewBinding.tvDestinationName.setText(mDistributeBean.getReceiveName());
        viewBinding.tvDestinationName.setTag(mDistributeBean.getReceivePhone());
        // Map address and detail are joined with no separator.
        viewBinding.tvDestinationAddress.setText(mDistributeBean.getReceiveAddrMaps() + mDistributeBean.getReceiveAddrDetail());
        if (mFindUtil == null) {
            mFindUtil = new FindPlaceUtil();
        }
        viewBinding.tvSenderName.setText(mDistributeBean.getSenderName());
        // FindPlaceUtil turns the district code into a name written into tvSendCity. For a null or
        // empty code the view keeps its previous text.
        if (!TextUtils.isEmpty(mDistributeBean.getSenderAddrCode())
                && mDistributeBean.getSenderAddrCode().length() > 0) {
            mFindUtil.getNameByDistrictCode(mDistributeBean.getSenderAddrCode(), viewBinding.tvSendCity);
        }
        viewBinding.tvReceiverName.setText(mDistributeBean.getReceiveName());
        if (!TextUtils.isEmpty(mDistributeBean.getReceiveAddrCode())
                && mDistributeBean.getReceiveAddrCode().length() > 0) {
            mFindUtil.getNameByDistrictCode(mDistributeBean.getReceiveAddrCode(), viewBinding.tvReceiveCity);
        }
        viewBinding.tvGoodsNamePackageType.setText(mDistributeBean.getGoodsName() + "/" +
                mDistributeBean.getPackageType());
        // For example, weight 12.5, volume 0.3 and 4 pieces give "12.5kg/0.3m³/4件".
        viewBinding.tvWeightVolumeNum.setText(mDistributeBean.getOrderWeight() + "kg/" +
                mDistributeBean.getOrderVolume() + "m³/" + mDistributeBean.getGoodsPieces() + "件"
        );
        // A null or empty remark hides the remark text.
        if (TextUtils.isEmpty(mDistributeBean.getOrderRemark())) {
            viewBinding.tvRemark.setVisibility(View.GONE);
        } else {
            viewBinding.tvRemark.setText(mDistributeBean.getOrderRemark());
        }
        viewBinding.tvDistributeCharge.setText(mDistributeBean.getDeliverFee());
        // This may also sync the remark label, so it runs after the remark visibility is set.
        initImageRecyclerView(mDistributeBean.getGoodsImages());
        // Runs last because it reads mDistributeBean and may hide the bottom buttons set up
        // earlier.
        setStatus(mDistributeBean.getState(), mDistributeBean.isNeedPay());
    }

    public void updateLogistics(LogisticsBean.TracksBean lastTrack) {
        // With no track, only the time is hidden and the description keeps its earlier text.
        if (lastTrack != null) {
            viewBinding.tvLogisticsStatusDesc.setText(lastTrack.getDescribe());
            viewBinding.tvLogisticsStatusTime.setText(lastTrack.getCreateTime());
            viewBinding.tvLogisticsStatusTime.setVisibility(View.VISIBLE);
        } else {
            viewBinding.tvLogisticsStatusTime.setVisibility(View.GONE);
        }
    }

    private void initImageRecyclerView(String goodsImages) {
        // Null or empty input hides the grid and brings the remark label in line with the remark
        // text.
        if (TextUtils.isEmpty(goodsImages)) {
            viewBinding.goodsImageRecyclerView.setVisibility(View.GONE);
            showHideRemarkLabel();
            return;
        }
        List<String> imageUrlList = new ArrayList<>();
        // A split on commas, each part given the fixed image host prefix. For example,
        // "a.jpg,b.jpg" gives two URLs. A string of only commas, such as ",", splits to an empty
        // array and takes the size check below.
        String[] imageArray = goodsImages.split(",");
        for (String str : imageArray) {
            imageUrlList.add("https://goods-images.example/" + str);
        }
        if (imageUrlList.size() == 0) {
            viewBinding.goodsImageRecyclerView.setVisibility(View.GONE);
            showHideRemarkLabel();
            return;
        }
        ImageAdapter imageAdapter = new ImageAdapter(this, imageUrlList);
        // Two columns, laid out vertically.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        imageAdapter.setOnItemClickListener(new ImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter adapter, View itemView, int position) {
                ImageAdapter imageAdapter = (ImageAdapter) adapter;
                // Opens the pager on the adapter's full URL list at the tapped position.
                ImageViewInfoPagerActivity.start(DistributeDetailActivity.this, imageAdapter.getData(), position);
            }
        });
        viewBinding.goodsImageRecyclerView.setLayoutManager(gridLayoutManager);
        viewBinding.goodsImageRecyclerView.setAdapter(imageAdapter);
    }

    /**
     * 备注信息Label是否显示
     */
    public void showHideRemarkLabel() {
        // Copies the remark text's visibility onto its label, so the label is hidden exactly when
        // the text is.
        viewBinding.tvRemarkLabel.setVisibility(viewBinding.tvRemark.getVisibility());
    }

    /**
     * Known states are -1, 0, 1 and 99. Any other value leaves the views as they were, except for
     * the isCanOperate check at the end.
     */
    private void setStatus(int status, boolean isNeedPay) {
        switch (status) {
            // Refused: no action buttons. The agent amount is shown only when payment is needed.
            case -1:
                viewBinding.tvOrderStatus.setText("已拒绝");
                viewBinding.bottomButtonLayout.setVisibility(View.GONE);
                if (isNeedPay) {
                    viewBinding.tvCharge.setText(mDistributeBean.getAgentAmount());
                    viewBinding.chargeLayout.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.chargeLayout.setVisibility(View.GONE);
                }
                break;
            // Awaiting confirmation: the left button refuses. The right button's label depends on
            // isNeedPay, and onClicked uses that label to choose between the confirm dialog and
            // PayActivity.
            case 0:
                viewBinding.tvOrderStatus.setText("待确认");
                viewBinding.btnLeft.setText("拒绝");
                viewBinding.btnLeft.setVisibility(View.VISIBLE);
                viewBinding.bottomButtonLayout.setVisibility(View.VISIBLE);
                if (isNeedPay) {
                    viewBinding.tvCharge.setText(mDistributeBean.getAgentAmount());
                    viewBinding.chargeLayout.setVisibility(View.VISIBLE);
                    viewBinding.btnRight.setText("同意并代付运费");
                    viewBinding.btnRight.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.chargeLayout.setVisibility(View.GONE);
                    viewBinding.btnRight.setText("同意代派");
                    viewBinding.btnRight.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                viewBinding.tvOrderStatus.setText("待派送");
                // The left text is set to null so a stray click matches no case in onClicked.
                viewBinding.btnLeft.setText(null);
                viewBinding.btnLeft.setVisibility(View.GONE);
                viewBinding.btnRight.setText("上传回单");
                viewBinding.btnRight.setVisibility(View.VISIBLE);
                viewBinding.bottomButtonLayout.setVisibility(View.VISIBLE);
                break;
            // Delivered: both buttons are cleared and the button bar is hidden.
            case 99:
                viewBinding.tvOrderStatus.setText("已派送");
                viewBinding.btnLeft.setText(null);
                viewBinding.btnLeft.setVisibility(View.GONE);
                viewBinding.btnRight.setText(null);
                viewBinding.btnRight.setVisibility(View.GONE);
                viewBinding.bottomButtonLayout.setVisibility(View.GONE);
                break;
            default:break;
        }
        // When the record cannot be operated on, the buttons are hidden whatever the state set
        // above.
        if (!mDistributeBean.isCanOperate()) {
            viewBinding.bottomButtonLayout.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.title_back_btn, R.id.tv_logistics_site_phone, R.id.btn_copy_distribute_no,
            R.id.btn_logistics, R.id.iv_navigation, R.id.btn_left, R.id.btn_right})
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_btn:
                finish();
                break;
            case R.id.tv_logistics_site_phone:
                // The tag was set in setData; a null tag yields "tel:null". ACTION_DIAL only opens
                // the dialer and does not place the call.
                Uri uri = Uri.parse("tel:" + view.getTag());
                Intent it = new Intent(Intent.ACTION_DIAL, uri);
                startActivity(it);
                break;
            case R.id.btn_copy_distribute_no:
                if (mSystemCopyPasteUtil == null) {
                    mSystemCopyPasteUtil = new SystemCopyPasteUtil(this);
                }
                // The toast appears only when copy reports success.
                if (mSystemCopyPasteUtil.copy(viewBinding.tvDistributeNo.getText().toString())) {
                    showToast("复制成功");
                }
                break;
            case R.id.btn_logistics: {
                // The logistics screen looks the track up by the order id of the waybill it is handed.
                WaybillBean waybillBean = new WaybillBean();
                waybillBean.setOrderId(mDistributeBean.getOrderId());
                Intent intent = new Intent(this, LogisticsActivity.class);
                // Passes the status text exactly as setStatus displayed it.
                intent.putExtra("status", viewBinding.tvOrderStatus.getText());
                intent.putExtra("type", 2);
                intent.putExtra("data", waybillBean);
                startActivity(intent);
                break;
            }
            case R.id.iv_navigation:
                showNavigationBottomDialog(mDistributeBean.getReceiveAddrMaps(), mDistributeBean.getReceiveAddrDetail(), 
                        mDistributeBean.getReceiveAddrLat(), mDistributeBean.getReceiveAddrLng());
                break;
            case R.id.btn_left:
                // The action comes from the label setStatus wrote. A null label becomes an empty
                // string here and falls to default.
                String leftBtnText0 = viewBinding.btnLeft.getText().toString();
                switch (leftBtnText0) {
                    case "拒绝":
                        if (mRefuseDialog == null) {
                            mRefuseDialog = new ConfirmCancelDialog(this, "确定拒绝代派吗？");
                            mRefuseDialog.setOnConfirmClickListener(new ConfirmCancelDialog.OnConfirmClickListener() {
                                @Override
                                public void onClick() {
                                    // Sends the record id with a null second argument.
                                    mPresenter.refuseDistribute(mDistributeBean.getId(), null);
                                }
                            });
                        }
                        mRefuseDialog.show();
                        break;
                    default:break;
                }
                break;
            case R.id.btn_right:
                String rightBtnText0 = viewBinding.btnRight.getText().toString();
                switch (rightBtnText0) {
                    case "上传回单":
                        // Passes both the delivery id and the order id; the upload outcome returns
                        // through the callbacks below.
                        mDistributeReceiptPresenter.showAutographDialog(mDistributeBean.getId(), mDistributeBean.getOrderId());
                        break;
                    case "同意代派":
                        if (mConfirmCancelDialog == null) {
                            mConfirmCancelDialog = new ConfirmCancelDialog(this, "确定同意代派吗？");
                            mConfirmCancelDialog.setOnConfirmClickListener(new ConfirmCancelDialog.OnConfirmClickListener() {
                                @Override
                                public void onClick() {
                                    mPresenter.confirmDistribute(mDistributeBean.getId());
                                }
                            });
                        }
                        mConfirmCancelDialog.show();
                        break;
                    case "同意并代付运费":
                        // Type 2 plus display values taken from the screen. orderCharge is the
                        // agent amount that setStatus put into tvCharge.
                        Intent intent = new Intent(this, PayActivity.class);
                        intent.putExtra("type", 2);
                        intent.putExtra("orderId", mDistributeBean.getOrderId());
                        intent.putExtra("sendCity", viewBinding.tvSendCity.getText());
                        intent.putExtra("receiveCity", viewBinding.tvReceiveCity.getText());
                        intent.putExtra("weight", mDistributeBean.getOrderWeight());
                        intent.putExtra("volume", mDistributeBean.getOrderVolume());
                        intent.putExtra("pieces", mDistributeBean.getGoodsPieces());
                        intent.putExtra("orderCharge", viewBinding.tvCharge.getText());
                        startActivity(intent);
                        break;
                    default:break;
                }
                break;
            default:break;
        }
    }

    private void showNavigationBottomDialog(String addrMaps, String addrDetail, double lat, double lng) {
        // The popup, its two options (codes "1" and "2") and their click handling are built only
        // once.
        if (selectNavigationBottomDialog == null) {
            selectNavigationBottomDialog = new RoundBottomListPopup(this);
            SimpleRoundOptionAdapter adapter = new SimpleRoundOptionAdapter(this);
            List<OptionBean> navigationOptionBeanList = new ArrayList<>();
            navigationOptionBeanList.add(new OptionBean("百度导航", "1"));
            navigationOptionBeanList.add(new OptionBean("高德导航", "2"));
            adapter.setData(navigationOptionBeanList);
            selectNavigationBottomDialog.setAdapter(adapter);
            adapter.setOnItemClickListener(new SimpleRoundOptionAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(OptionBean optionBean) {
                    selectNavigationBottomDialog.dismiss();
                    String code = optionBean.getCode();
                    switch (code) {
                        case "1":
                            // Coordinates are used only when both are positive; otherwise the app
                            // searches by address text. The Baidu search takes map address and
                            // detail separately, while the Gaode search gets them joined.
                            if (lat > 0 && lng > 0) {
                                MapAppUtil.goBaiduMap(DistributeDetailActivity.this, lat, lng, addrDetail);
                            } else {
                                MapAppUtil.goBaiduMapSearch(DistributeDetailActivity.this, addrMaps, addrDetail);
                            }
                            break;
                        case "2":
                            if (lat > 0 && lng > 0) {
                                MapAppUtil.goGaodeMap(DistributeDetailActivity.this, lat, lng, addrDetail);
                            } else {
                                MapAppUtil.goGaodeMapSearch(DistributeDetailActivity.this, addrMaps + addrDetail);
                            }
                            break;
                        default:break;
                    }
                }
            });
            // asCustom applies the back-press and shadow settings to the popup object itself, so
            // the later show call uses them even though the builder's return value is dropped.
            new XPopup.Builder(this)
                    .dismissOnBackPressed(true)
                    .hasShadowBg(true)
                    .asCustom(selectNavigationBottomDialog);
        }
        selectNavigationBottomDialog.show();
    }

    @Override
    public void onConfirmArrivedFailed(String failedMessage) {
        // Shows the failure message and closes the progress dialog.
        showToast(failedMessage);
        dismissLoadDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DistributeChangeEvent event) {
        // An event carrying a record redraws from it directly. Without one, the detail is fetched
        // again by distributeId.
        if (event.distributeBean != null) {
            setData(event.distributeBean);
        } else {
            mPresenter.getDistributeDetail(distributeId);
        }
    }

    @Override
    public void onUploadReceiptSuccess() {
        // Reloading after success lets the status and buttons reflect the uploaded receipt.
        dismissLoadDialog();
        mPresenter.getDistributeDetail(distributeId);
        showToast("回单上传成功");
    }

    @Override
    public void onUploadReceiptFailed(String message) {
        showToast(message);
        dismissLoadDialog();
    }

    @Override
    public void onDestroy() {
        // Matches the register call in initViews. The receipt presenter is disposed and detached
        // here before the base class is torn down.
        EventBus.getDefault().unregister(this);
        if (mDistributeReceiptPresenter != null) {
            mDistributeReceiptPresenter.dispose();
            mDistributeReceiptPresenter.detachView();
        }
        super.onDestroy();
    }
}
