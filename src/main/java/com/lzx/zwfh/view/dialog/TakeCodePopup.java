/*
 * Bottom popup that collects a six-character pickup code through one EditText whose text is
 * mirrored into six CursorTextView boxes. onCreate wires it all: a delayed post focuses the
 * EditText and raises the keyboard, and a TextWatcher copies each character into its box and marks
 * which boxes are selected. A paste callback on every box writes the pasted text into the
 * EditText, so the same watcher redraws the boxes. Box taps bring the keyboard back, close goes
 * through the base popup's dismissOrHideSoftInput, and confirm checks the code before handing it
 * to the registered DialogClickListener.
 */
package com.lzx.zwfh.view.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.solteza.base.widget.CursorTextView;
import com.solteza.toast.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.lzx.zwfh.R;

public class TakeCodePopup extends BottomPopupView {
    private DialogClickListener mDialogClickListener;//dialog的按钮点击事件监听

    public TakeCodePopup(Context context) {
        super(context);
    }

    /**
     * Created on the first onCreate and reused afterwards; it only delays the first keyboard
     * request.
     */
    private Handler mHandler;
    /**
     * Looked up lazily by whichever of the show or hide helpers runs first, then shared by both.
     */
    private InputMethodManager mInputMethodManager;
    private EditText editCode;
    /**
     * One callback is shared by all six boxes, so a paste into any box replaces the whole code
     * rather than a single character.
     */
    private CursorTextView.OnPasteCallback mOnPasteCallback;

    @Override
    protected void onCreate() {
        super.onCreate();
        if (mHandler == null) {
            mHandler = new Handler();
        }
        // The keyboard request waits 500 ms, giving the popup time to open before the EditText
        // takes focus.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showTvCodeSoftInput();
            }
        }, 500);
        editCode = findViewById(R.id.edit_code);
        CursorTextView tvCode1 = findViewById(R.id.tv_code_1);
        CursorTextView tvCode2 = findViewById(R.id.tv_code_2);
        CursorTextView tvCode3 = findViewById(R.id.tv_code_3);
        CursorTextView tvCode4 = findViewById(R.id.tv_code_4);
        CursorTextView tvCode5 = findViewById(R.id.tv_code_5);
        CursorTextView tvCode6 = findViewById(R.id.tv_code_6);
        View btnClose = findViewById(R.id.btn_close);
        View btnConfirm = findViewById(R.id.btn_confirm);

        //输入提货码
        editCode.setText(null);
        // Box 1 starts selected so the empty code shows where the first character goes.
        tvCode1.setSelected(true);

        if (mOnPasteCallback == null) {
            mOnPasteCallback = new CursorTextView.OnPasteCallback() {
                @Override
                public void onPaste(String content) {
                    // The EditText is set instead of the boxes so that afterTextChanged redraws
                    // all six. The cursor is moved to the end so further typing appends.
                    editCode.setText(content);
                    editCode.setSelection(content.length());
                }
            };
        }
        tvCode1.setOnPasteCallback(mOnPasteCallback);
        tvCode2.setOnPasteCallback(mOnPasteCallback);
        tvCode3.setOnPasteCallback(mOnPasteCallback);
        tvCode4.setOnPasteCallback(mOnPasteCallback);
        tvCode5.setOnPasteCallback(mOnPasteCallback);
        tvCode6.setOnPasteCallback(mOnPasteCallback);
        editCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Box i shows character i or a blank, and it is selected when the length is at
                // least i. Box 1 is therefore always selected, along with the filled boxes plus
                // the next empty one. With "12" typed, boxes 1 and 2 show 1 and 2, box 3 is blank
                // but selected, and boxes 4 to 6 are blank and unselected.
                for (int i = 0; i < 6; i++) {
                    int length = s.length();
                    String tSetText;
                    if (i < length) {
                        tSetText = String.valueOf(s.charAt(i));
                    } else {
                        tSetText = "";
                    }
                    switch (i) {
                        case 0:
                            tvCode1.setText(tSetText);
                            if (length >= i) {
                                tvCode1.setSelected(true);
                            } else {
                                tvCode1.setSelected(false);
                            }
                            break;
                        case 1:
                            tvCode2.setText(tSetText);
                            if (length >= i) {
                                tvCode2.setSelected(true);
                            } else {
                                tvCode2.setSelected(false);
                            }
                            break;
                        case 2:
                            tvCode3.setText(tSetText);
                            if (length >= i) {
                                tvCode3.setSelected(true);
                            } else {
                                tvCode3.setSelected(false);
                            }
                            break;
                        case 3:
                            tvCode4.setText(tSetText);
                            if (length >= i) {
                                tvCode4.setSelected(true);
                            } else {
                                tvCode4.setSelected(false);
                            }
                            break;
                        case 4:
                            tvCode5.setText(tSetText);
                            if (length >= i) {
                                tvCode5.setSelected(true);
                            } else {
                                tvCode5.setSelected(false);
                            }
                            break;
                        case 5:
                            tvCode6.setText(tSetText);
                            if (length >= i) {
                                tvCode6.setSelected(true);
                            } else {
                                tvCode6.setSelected(false);
                            }
                            break;
                        default:
                            break;
                    }
                }
                // Once all six characters are in, the keyboard is hidden; shorter input leaves it
                // up.
                if (s.length() == 6) {
                    hideTvCodeSoftInput();
                }
            }
        });

        // This second clear runs after the watcher is attached, so it fires afterTextChanged with
        // an empty code. That resets the boxes to box 1 selected and the rest blank and
        // unselected.
        editCode.setText(null);
        tvCode1.setOnClickListener(mOnClickListener);
        tvCode2.setOnClickListener(mOnClickListener);
        tvCode3.setOnClickListener(mOnClickListener);
        tvCode4.setOnClickListener(mOnClickListener);
        tvCode5.setOnClickListener(mOnClickListener);
        tvCode6.setOnClickListener(mOnClickListener);
        btnClose.setOnClickListener(mOnClickListener);
        btnConfirm.setOnClickListener(mOnClickListener);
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
    protected int getImplLayoutId() {
        return R.layout.dialog_take_code;
    }

    @Override
    protected int getPopupHeight() {
        return 0;
    }

    @Override
    protected int getPopupWidth() {
        return 0;
    }

    /**
     * Focus is requested first because showSoftInput acts on the view that has input focus.
     */
    private void showTvCodeSoftInput() {
        editCode.requestFocus();
        if (mInputMethodManager == null) {
            mInputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        mInputMethodManager.showSoftInput(editCode, InputMethodManager.SHOW_IMPLICIT);
    }

    private void hideTvCodeSoftInput() {
        if (mInputMethodManager == null) {
            mInputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        // The EditText's window token is used as the token of the popup's window; any view
        // attached to that window gives the same token.
        View currentFocus = editCode;
        IBinder binder = currentFocus.getWindowToken();
        mInputMethodManager.hideSoftInputFromWindow(binder, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            switch (id) {
                case R.id.tv_code_1:
                case R.id.tv_code_2:
                case R.id.tv_code_3:
                case R.id.tv_code_4:
                case R.id.tv_code_5:
                case R.id.tv_code_6:
                    showTvCodeSoftInput();
                    break;
                case R.id.btn_close:
                    dismissOrHideSoftInput();
                    break;
                case R.id.btn_confirm:
                    // With no listener set, confirm does nothing at all, not even validation. The
                    // popup also stays open after onConfirm, since nothing here dismisses it.
                    if (null != mDialogClickListener) {
                        String code = editCode.getText().toString();
                        // Empty input and any length other than six are rejected with a toast and
                        // the listener is not called. For example, "12345" shows the six-digit
                        // prompt.
                        if (TextUtils.isEmpty(code)) {
                            ToastUtils.show(getContext(), "请输入取货码");
                            return;
                        } else if (code.length() != 6) {
                            ToastUtils.show(getContext(), "请输入6位取货码");
                            return;
                        }
                        mDialogClickListener.onConfirm(editCode.getText().toString());
                    }
                    break;
            }
        }
    };

    /**
     * 设置监听
     *
     * @param dialogClickListener 监听
     */
    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        // Confirm reads this field at click time, so the listener can be set before or after the
        // popup is shown.
        mDialogClickListener = dialogClickListener;
    }

    /**
     * dialog监听
     */
    public interface DialogClickListener {

        /**
         * Receives the code only after the confirm checks pass, so it is always exactly six
         * characters long.
         */
        void onConfirm(String code);

    }


}
