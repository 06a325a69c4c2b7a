package com.solteza.base.view.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.solteza.base.presenter.BasePresenter;
import com.solteza.base.utils.ActivityManager;
import com.solteza.base.widget.Gloading;
import com.solteza.base.widget.QMUILoadingView;
import com.solteza.toast.ToastUtils;

import me.jessyan.autosize.utils.ScreenUtils;

/**
 * Sets the subclass's content view, binds its views with ButterKnife and then calls initViews.
 * Keeps itself in ActivityManager's stack while alive, and on destroy cancels and detaches the
 * presenter. mHolder must be set before the load-state methods are called. Subclasses register
 * with EventBus themselves.
 */
public abstract class BaseActivity<T extends BasePresenter> extends AppCompatActivity {
    private static final String DEFAULT_LOAD_TEXT = "加载中...";

    protected T mPresenter;
    protected Gloading.Holder mHolder;

    private Dialog mLoadDialog;
    private TextView mLoadDialogText;
    private int statusBarHeight;

    private boolean swipeBackEnable = true;
    private float swipeStartX = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.addActivity(this);
        setContentView(getContentView());
        ButterKnife.bind(this);
        initViews(savedInstanceState);
    }

    /**
     * The screen's root view; it is set as the content view.
     */
    protected abstract View getContentView();

    /**
     * Sets up the screen once its views are bound.
     */
    protected abstract void initViews(Bundle savedInstanceState);

    @Override
    protected void onDestroy() {
        dismissLoadDialog();
        if (mPresenter != null) {
            mPresenter.dispose();
            mPresenter.detachView();
        }
        ActivityManager.removeActivity(this);
        super.onDestroy();
    }

    /**
     * Whether a drag from the left edge to the right closes the screen (on by default).
     */
    public void setSwipeBackEnable(boolean enable) {
        this.swipeBackEnable = enable;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (swipeBackEnable) {
            float edge = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20,
                    getResources().getDisplayMetrics());
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    swipeStartX = ev.getX() <= edge ? ev.getX() : -1;
                    break;
                case MotionEvent.ACTION_UP:
                    // A drag across a third of the screen width from the edge closes the screen.
                    if (swipeStartX >= 0 && ev.getX() - swipeStartX
                            > getResources().getDisplayMetrics().widthPixels / 3f) {
                        swipeStartX = -1;
                        // The views under the finger get a cancel instead of a click.
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                        finish();
                        return true;
                    }
                    swipeStartX = -1;
                    break;
                case MotionEvent.ACTION_CANCEL:
                    swipeStartX = -1;
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    protected int getStatusBarHeight() {
        // 0 means the height has not been read yet.
        if (statusBarHeight == 0) {
            statusBarHeight = ScreenUtils.getStatusBarHeight();
        }
        return statusBarHeight;
    }

    /**
     * Pads the view's top by the status bar height, for layouts drawn under the status bar.
     */
    protected void excludeStatusBar(View view) {
        if (view == null) {
            return;
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + getStatusBarHeight(),
                view.getPaddingRight(), view.getPaddingBottom());
    }

    public void showToast(String msg) {
        ToastUtils.show(this, msg);
    }

    public void showToast(int id) {
        ToastUtils.show(this, id);
    }

    public void showLoading() {
        mHolder.showLoading();
    }

    public void showLoadSuccess() {
        mHolder.showLoadSuccess();
    }

    public void showLoadFailed() {
        mHolder.showLoadFailed();
    }

    public void showEmpty() {
        mHolder.showEmpty();
    }

    /**
     * Shows the loading dialog with the string resource; 0 shows the default text.
     */
    public void showLoadDialog(int id) {
        showLoadDialog(id == 0 ? null : getString(id));
    }

    /**
     * Shows the loading dialog with the text; null or empty shows the default text.
     */
    public void showLoadDialog(String msg) {
        if (isFinishing()) {
            return;
        }
        if (mLoadDialog == null) {
            mLoadDialog = createLoadDialog();
        }
        mLoadDialogText.setText(TextUtils.isEmpty(msg) ? DEFAULT_LOAD_TEXT : msg);
        if (!mLoadDialog.isShowing()) {
            mLoadDialog.show();
        }
    }

    public void dismissLoadDialog() {
        if (mLoadDialog != null && mLoadDialog.isShowing()) {
            mLoadDialog.dismiss();
        }
    }

    public boolean isLoadDialogShowing() {
        return mLoadDialog != null && mLoadDialog.isShowing();
    }

    /**
     * A dark rounded box with a spinner and a line of white text, in the middle of the screen.
     */
    private Dialog createLoadDialog() {
        float density = getResources().getDisplayMetrics().density;
        LinearLayout box = new LinearLayout(this);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int padding = (int) (20 * density);
        box.setPadding(padding, padding, padding, padding);
        box.setMinimumWidth((int) (120 * density));
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);
        box.setBackground(background);

        QMUILoadingView loadingView = new QMUILoadingView(this, (int) (32 * density), Color.WHITE);
        box.addView(loadingView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mLoadDialogText = new TextView(this);
        mLoadDialogText.setTextColor(Color.WHITE);
        mLoadDialogText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mLoadDialogText.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.topMargin = (int) (12 * density);
        box.addView(mLoadDialogText, textParams);

        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(box);
        // Back closes it, so a path that never dismisses it leaves no screen frozen.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }
}
