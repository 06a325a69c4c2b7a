/*
 * Bottom sheet for choosing up to four receipt or document images. Tapping a slot asks the
 * listener to pick an image, passing that slot's request code. The host then passes the chosen
 * path to the matching set...Image method, which stores the path and loads it into the slot with
 * GlideApp. The type chooses the title, the hint and the placeholder icons. Confirm hands all four
 * paths to onConfirm, with null for unfilled slots, once at least one path is set.
 */
package com.lzx.zwfh.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solteza.base.app.GlideApp;
import com.solteza.toast.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.lzx.zwfh.R;

public class BottomReceiptDialog extends BottomPopupView {

    /**
     * One request code per slot, passed to onPickImage. The host uses them to tell which
     * set...Image method should receive the chosen path.
     */
    public static final int SELECT_RECEIPT1_REQUEST_CODE = 0x00000101;
    public static final int SELECT_RECEIPT2_REQUEST_CODE = 0x00000102;
    public static final int SELECT_RECEIPT3_REQUEST_CODE = 0x00000103;
    public static final int SELECT_RECEIPT4_REQUEST_CODE = 0x00000104;

    private ImageView mReceiptImageView1;
    private ImageView mReceiptImageView2;
    private ImageView mReceiptImageView3;
    private ImageView mReceiptImageView4;

    private TextView mTilte;

    private TextView mHint;

    private DialogClickListener mDialogClickListener;

    /**
     * Chosen image path for each slot, null until the matching setter runs. Confirm checks only
     * for null, so an empty string counts as chosen.
     */
    private String receiptImagePath1;
    private String receiptImagePath2;
    private String receiptImagePath3;
    private String receiptImagePath4;

    /**
     * 类型：1 上传回单，2 进仓单据上传
     */
    private int type;

    public BottomReceiptDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mTilte = findViewById(R.id.tv_title);
        mHint = findViewById(R.id.tv_hint);
        mReceiptImageView1 = findViewById(R.id.iv_receipt1);
        mReceiptImageView2 = findViewById(R.id.iv_receipt2);
        mReceiptImageView3 = findViewById(R.id.iv_receipt3);
        mReceiptImageView4 = findViewById(R.id.iv_receipt4);
        mReceiptImageView1.setOnClickListener(pickOnClickListener);
        mReceiptImageView2.setOnClickListener(pickOnClickListener);
        mReceiptImageView3.setOnClickListener(pickOnClickListener);
        mReceiptImageView4.setOnClickListener(pickOnClickListener);

        // Applies any type set before onCreate, since an earlier setType call found no views and
        // returned without changes.
        updateViewByType();

        View btnClose = findViewById(R.id.btn_close);

        View btnConfirm = findViewById(R.id.btn_confirm);
        btnConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty-selection check sits inside the listener test, so with no listener a
                // tap does nothing, not even the toast.
                if (mDialogClickListener != null) {
                    if (receiptImagePath1 == null && receiptImagePath2 == null && receiptImagePath3 == null && receiptImagePath4 == null) {
                        ToastUtils.show(getContext(), "请选择单据上传");
                        return;
                    }
                    mDialogClickListener.onConfirm(receiptImagePath1, receiptImagePath2, receiptImagePath3, receiptImagePath4);
                }
            }
        });
        btnClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Assigned during construction, so it already exists when onCreate attaches it to all four
     * slots. Each slot id maps to its own request code, and any other id is ignored.
     */
    private OnClickListener pickOnClickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.iv_receipt1:
                    if (mDialogClickListener != null) {
                        mDialogClickListener.onPickImage(SELECT_RECEIPT1_REQUEST_CODE);
                    }
                    break;
                case R.id.iv_receipt2:
                    if (mDialogClickListener != null) {
                        mDialogClickListener.onPickImage(SELECT_RECEIPT2_REQUEST_CODE);
                    }
                    break;
                case R.id.iv_receipt3:
                    if (mDialogClickListener != null) {
                        mDialogClickListener.onPickImage(SELECT_RECEIPT3_REQUEST_CODE);
                    }
                    break;
                case R.id.iv_receipt4:
                    if (mDialogClickListener != null) {
                        mDialogClickListener.onPickImage(SELECT_RECEIPT4_REQUEST_CODE);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Can be called before or after the popup is created; either way the views end up matching the
     * type.
     */
    public void setType(int type) {
        this.type = type;
        updateViewByType();
    }

    /**
     * mHint serves as the sign that onCreate has run. Types other than 1 and 2, including the
     * default 0, keep the layout's title, hint and icons. Icons are set again on every call, so
     * calling setType after images were loaded replaces them with placeholders, while the stored
     * paths stay.
     */
    private void updateViewByType() {
        if (mHint == null) {
            return;
        }
        switch (type) {
            case 1:
                mTilte.setText("上传回单");
                mHint.setText(R.string.normal_receipt_hint);
                mReceiptImageView1.setImageResource(R.drawable.receipt1_icon);
                mReceiptImageView2.setImageResource(R.drawable.receipt2_icon);
                mReceiptImageView3.setImageResource(R.drawable.receipt3_icon);
                mReceiptImageView4.setImageResource(R.drawable.receipt4_icon);
                break;
            case 2:
                mTilte.setText("进仓单据上传");
                mHint.setText(R.string.warehouse_receipt_hint);
                mReceiptImageView1.setImageResource(R.drawable.warehouse_documents_icon);
                mReceiptImageView2.setImageResource(R.drawable.warehouse_invoice_icon);
                mReceiptImageView3.setImageResource(R.drawable.other_documents_icon);
                mReceiptImageView4.setImageResource(R.drawable.warehouse_receipt_icon);
                break;
        }
    }

    /**
     * Needs onCreate to have run, because mReceiptImageView1 is looked up there. This fills slot 1
     * for either type, and the other three setters follow the same pattern for slots 2 to 4.
     */
    public void setWarehouseDocumentsImage(String path) {
        this.receiptImagePath1 = path;
        GlideApp.with(this).load(path).into(mReceiptImageView1);
    }

    public void setWarehouseInvoiceImage(String path) {
        this.receiptImagePath2 = path;
        GlideApp.with(this).load(path).into(mReceiptImageView2);
    }

    public void setOtherDocumentsImage(String path) {
        this.receiptImagePath3 = path;
        GlideApp.with(this).load(path).into(mReceiptImageView3);
    }


    public void setWarehouseReceiptImage(String path) {
        this.receiptImagePath4 = path;
        GlideApp.with(this).load(path).into(mReceiptImageView4);
    }

    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }


    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.mDialogClickListener = dialogClickListener;
    }

    @Override
    protected int getPopupHeight() {
        return 0;
    }

    @Override
    protected int getPopupWidth() {
        return 0;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.bottom_receipt_dialog;
    }

    public interface DialogClickListener {
        /**
         * 点击图片选择单据的回调
         */
        void onPickImage(int requestCode);

        /**
         * 点击确定的回调
         *
         * @param receiptImagePath1 单据图片
         * @param receiptImagePath2 发票图片
         * @param receiptImagePath3 其他单据图片
         * @param receiptImagePath4 进仓单
         */
        void onConfirm(String receiptImagePath1, String receiptImagePath2, String receiptImagePath3, String receiptImagePath4);
    }
}
