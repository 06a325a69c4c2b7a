/*
 * Builds a BottomDialog around the comment layout, with a star rating, a label that follows the
 * current mark, and a free-text comment field. The constructor inflates the view, creates the
 * dialog and wires everything, so the dialog is ready before show is called. Submit passes the
 * mark and the raw comment text to the listener and leaves the dialog open, while close dismisses
 * it. The listener is read at click time, so it may be set before or after show.
 */
package com.lzx.zwfh.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solteza.base.view.dialog.BottomDialog;
import com.solteza.base.widget.FloatStar;
import com.lzx.zwfh.R;

public class CommentDialog {
    private FloatStar mFloatStar;
    private DialogClickListener mDialogClickListener;
    private BottomDialog mCommentDialog;
    private TextView tvRating;
    private EditText editComment;

    public CommentDialog(Context context) {
        init(context);
    }

    protected void init(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_comment, null);
        mCommentDialog = new BottomDialog(context, contentView, 0f);
        mFloatStar = contentView.findViewById(R.id.float_star_rating);
        tvRating = contentView.findViewById(R.id.tv_rating);
        mFloatStar.setStarChangeLister(new FloatStar.OnStarChangeListener() {
            @Override
            public void onStarChange(Float mark) {
                // intValue truncates toward zero, so a mark of 3.5 shows the case 3 label and 0.5
                // shows the case 0/1 label; values outside 0 to 5 leave the label unchanged.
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
        editComment = contentView.findViewById(R.id.edit_comment);
        contentView.findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialogClickListener != null) {
                    // The comment is not trimmed and the dialog is not dismissed here; closing
                    // after a submit is up to the listener.
                    mDialogClickListener.onSubmitClick(mFloatStar.getMark(), editComment.getText().toString());
                }
            }
        });
        contentView.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close button is the only place in this class that dismisses the dialog.
                mCommentDialog.dismiss();
            }
        });
    }

    public interface DialogClickListener {
        void onSubmitClick(float mark, String content);
    }

    public void setDialogClickListener(DialogClickListener onConfirmClickListener) {
        mDialogClickListener = onConfirmClickListener;
    }

    public void show() {
        // The dialog is created in the constructor through init, so after construction this check
        // always passes.
        if (mCommentDialog != null) {
            mCommentDialog.show();
        }
    }
}
