/*
 * Shows a bottom sheet where the user draws a signature, then turns it into a rendered receipt
 * image for an order. Confirm takes the drawn area as a bitmap and checks that both address codes
 * have at least four characters. It then asks a place lookup for a route text built from the first
 * four characters of each code. When that lookup answers, setPrintData fills an offscreen receipt
 * layout with order fields, the signature, a barcode and a QR code, renders it to a bitmap and
 * hands that to the confirm listener.
 */
package com.lzx.zwfh.view.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.king.signature.view.AutographView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.util.BarCodeGenerator;
import com.google.zxing.util.QrCodeGenerator;
import com.solteza.toast.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.lzx.zwfh.R;
import com.lzx.zwfh.entity.OrderBean;
import com.solvator.library.utils.FindPlaceUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 手写签名  底部  Dialog
 */
public class AutographPopup extends BottomPopupView {

    private DialogClickListener mDialogClickListener;
    private OrderBean mOrderBean;

    /**
     * The order is kept for the life of the popup and read on each confirm.
     */
    public AutographPopup(Context context, OrderBean mOrderBean) {
        super(context);
        this.mOrderBean = mOrderBean;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_autograph;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        AutographView autographView = findViewById(R.id.paint_view);
        View confirm = findViewById(R.id.btn_confirm);
        View clear = findViewById(R.id.btn_clear);
        View close = findViewById(R.id.btn_close);
        clear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                autographView.reset();
            }
        });
        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, confirm does nothing at all, not even the empty-signature
                // check.
                if (mDialogClickListener != null) {
                    Bitmap bitmap = autographView.buildAreaBitmap(true);
                    // A null bitmap is taken to mean no signature was drawn; the user gets a
                    // prompt and the popup stays open.
                    if (bitmap == null) {
                        ToastUtils.show(getContext(), "请手写签名");
                        return;
                    }
                    // substring(0, 4) below needs four characters, so shorter codes end the click
                    // silently with no message.
                    if (mOrderBean.getSenderAddrCode().length() < 4 || mOrderBean.getReceiveAddrCode().length() < 4) {
                        return;
                    }
                    // Created on the first confirm and reused for later ones.
                    if (mFindPlaceUtil == null) {
                        mFindPlaceUtil = new FindPlaceUtil();
                    }
                    mFindPlaceUtil.getNameByTwoCityCode(getContext(), mOrderBean.getSenderAddrCode().substring(0, 4), mOrderBean.getReceiveAddrCode().substring(0, 4),
                            new FindPlaceUtil.GetTwoCityListener() {
                                @Override
                                public void onGetTwoCity(String fromCity) {
                                    Bitmap sign = setPrintData(bitmap, fromCity);
                                    // The listener receives the rendered receipt, not the raw
                                    // signature, and dismissing the popup is left to it.
                                    mDialogClickListener.onConfirm(sign);
                                }
                            });
                }
            }
        });
    }

    private FindPlaceUtil mFindPlaceUtil;

    /**
     * Builds the receipt from a freshly inflated layout that is never attached to a window, so it
     * must be measured, laid out and drawn by hand at the end.
     */
    private Bitmap setPrintData(Bitmap bitmap, final String fromCity) {
        ViewGroup v = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.activity_print, null);
        TextView signing_time = v.findViewById(R.id.tv_signing_time);
        ImageView mIvAutograph = v.findViewById(R.id.iv_autograph);
        TextView receive_name = v.findViewById(R.id.receive_name);
        TextView receive_phone = v.findViewById(R.id.receive_phone);
        TextView receive_address = v.findViewById(R.id.receive_address);

        TextView send_name = v.findViewById(R.id.send_name);

        TextView send_pirces = v.findViewById(R.id.send_pirces);
        TextView good_info = v.findViewById(R.id.good_info);
        TextView pirces = v.findViewById(R.id.pirces);

        TextView waybill_no = v.findViewById(R.id.waybill_no);
        ImageView iv_long = v.findViewById(R.id.long_code);
        TextView waybill_number = v.findViewById(R.id.waybill_number);

        ImageView qr_code = v.findViewById(R.id.qr_code);

        TextView waybill_send_receive = v.findViewById(R.id.waybill_send_receive);

        receive_name.setText(mOrderBean.getReceiveName());
        receive_phone.setText(mOrderBean.getReceivePhone());
        receive_address.setText(mOrderBean.getReceiveAddrMaps() + mOrderBean.getReceiveAddrDetail());
        // The signing time is the device clock at render time, not a value taken from the order.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date();
        signing_time.setText(simpleDateFormat.format(date) + "签收");

        send_name.setText(mOrderBean.getSenderName());

        waybill_no.setText(mOrderBean.getOrderNo());
        // The order number fills both number fields and is also encoded into the barcode and QR
        // code below.
        waybill_number.setText(mOrderBean.getOrderNo());
        send_pirces.setText(mOrderBean.getGoodsPieces() + "件");
        pirces.setText(mOrderBean.getGoodsPieces() + "件");
        String goodInfo = mOrderBean.getGoodsName() + "/" + mOrderBean.getPackageType() + "/" + mOrderBean.getOrderWeight() + "kg/" + mOrderBean.getOrderVolume() + "m³";
        good_info.setText(goodInfo);

        waybill_send_receive.setText(fromCity);

        mIvAutograph.setImageBitmap(bitmap);
        //第一个参数是要生成bar_code的字符串,后面2个参数是图片的长和宽.
        int width = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 300, getResources().getDisplayMetrics()) + 0.5F);
        // At density 3.0 the barcode comes out 900 by 135 pixels, and the QR code below is 210
        // pixels square.
        int height = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 45, getResources().getDisplayMetrics()) + 0.5F);
        iv_long.setImageBitmap(BarCodeGenerator.createBarcode(mOrderBean.getOrderNo(), width, height));

        int qrWidth = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70, getResources().getDisplayMetrics()) + 0.5F);
        qr_code.setImageBitmap(QrCodeGenerator.getQrCodeImage(mOrderBean.getOrderNo(), qrWidth, qrWidth));

        //将view显示成bitmap对象
        int measureWidth = MeasureSpec.makeMeasureSpec(getResources().getDisplayMetrics().widthPixels, MeasureSpec.EXACTLY);
        int measureHeight = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        v.measure(measureWidth, measureHeight);
        //将view自己重置一个位置
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        // ARGB_8888 uses four bytes per pixel, so a receipt 1080 pixels wide and 2000 tall takes
        // about 8.6 MB.
        final Bitmap b = Bitmap.createBitmap(v.getMeasuredWidth(),
                v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas cv = new Canvas(b);
        v.draw(cv);
        return b;
    }

    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected int getPopupWidth() {
        return 0;
    }


    @Override
    protected int getPopupHeight() {
        return 0;
    }

    /**
     * Must be set before the user taps confirm, since the click checks it at that moment.
     */
    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.mDialogClickListener = dialogClickListener;
    }

    public interface DialogClickListener {

        void onConfirm(Bitmap bitmap);
    }
}
