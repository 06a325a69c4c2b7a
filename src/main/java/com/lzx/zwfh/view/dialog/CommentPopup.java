/*
 * Shows the same star rating and comment form as CommentDialog, but as an XPopup bottom sheet
 * whose views are looked up in onCreate. Because of this, the view fields stay null until the
 * popup is created. Submit hands the mark and raw comment text to the listener without closing the
 * popup. Close goes through dismissOrHideSoftInput, so while the keyboard is up a tap may only
 * hide it.
 */
package com.lzx.zwfh.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solteza.base.widget.FloatStar;
import com.lxj.xpopup.core.BottomPopupView;
import com.lzx.zwfh.R;

public class CommentPopup extends BottomPopupView {

    private FloatStar mFloatStar;
    private DialogClickListener mDialogClickListener;
    private TextView tvRating;
    private EditText editComment;

    public CommentPopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_comment;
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
    protected int getPopupHeight() {
        return 0;
    }

    @Override
    protected int getPopupWidth() {
        return 0;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mFloatStar = findViewById(R.id.float_star_rating);
        tvRating = findViewById(R.id.tv_rating);
        mFloatStar.setStarChangeLister(new FloatStar.OnStarChangeListener() {
            @Override
            public void onStarChange(Float mark) {
                // intValue truncates, so 4.5 maps to the case 4 label; marks outside 0 to 5 keep
                // the previous label text.
                switch (mark.intValue()) {
                    case 0:
                    case 1:
                        tvRating.setText("非常不满意，各方面都很差");
                        break;
                    case 2:
                        tvRating.setText("不满意，比较差");
                        break;
                    case 3:
                        tvRating.setText("一般，还需改善");
                        break;
                    case 4:
                        tvRating.setText("比较满意，仍可改善");
                        break;
                    case 5:
                        tvRating.setText("非常满意，五星好评");
                        break;
                }
            }
        });
        editComment = findViewById(R.id.edit_comment);
        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialogClickListener != null) {
                    // The popup stays open after submit, and the text is passed as typed, without
                    // trimming.
                    mDialogClickListener.onSubmitClick(mFloatStar.getMark(), editComment.getText().toString());
                }
            }
        });
        findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // XPopup hides the soft keyboard if it is showing and dismisses otherwise, so a
                // user editing the comment may need two taps to close.
                dismissOrHideSoftInput();
            }
        });
    }

    public interface DialogClickListener {
        void onSubmitClick(float mark, String content);
    }

    public void setDialogClickListener(DialogClickListener onConfirmClickListener) {
        mDialogClickListener = onConfirmClickListener;
    }

}
