/*
 * Wraps each subclass's content view under a shared title bar, with AutoSize density fitting
 * inherited. getContentView inflates the base layout, keeps its container and title bar, and has
 * the subclass inflate into the container. setContentView then switches soft input to pan mode and
 * passes the title bar to excludeStatusBar. onCreate makes the status bar transparent, using the
 * lightStatusBar flag. The other methods change title text, alignment, icons, the right button and
 * the divider line on the bound views.
 */
package com.solteza.base.view.activity;

import android.annotation.TargetApi;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.githang.statusbar.StatusBarCompat;
import com.solteza.base.R;
import com.solteza.base.R2;
import com.solteza.base.presenter.BasePresenter;

public abstract class BaseTitleActivity<T extends BasePresenter> extends AutoSizeActivity<T> {
    /**
     * Both are null until getContentView() runs; rootView is the container the subclass fills and
     * titleLayout is the bar above it.
     */
    ViewGroup rootView, titleLayout;
    /**
     * These fields are filled by BaseTitleActivity_ViewBinding, which looks each id up in the
     * window's decor view.
     */
    @BindView(R2.id.left_icon)
    ImageView leftIcon;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.right_icon)
    ImageView rightIcon;
    @BindView(R2.id.right_text)
    protected TextView rightText;

    @BindView(R2.id.title_right_btn)
    View titleRightBtn;
    @BindView(R2.id.line)
    View line;

    /**
     * Read only once, in onCreate; it defaults to dark status-bar icons over a light background.
     */
    private boolean lightStatusBar = true;

    @Override
    public void setContentView(View view) {
        // With pan mode the window shifts so the focused field stays visible, instead of resizing
        // the content.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.setContentView(view);
        // titleLayout must already be set by getContentView(); otherwise null is passed here.
        excludeStatusBar(titleLayout);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // lightStatusBar is read at this point, so setLightStatusBar works only when called before
        // it, e.g. in a subclass onCreate before calling super.
        StatusBarCompat.setStatusBarColor(this, Color.TRANSPARENT, lightStatusBar);
    }

    @Override
    protected View getContentView() {
        View viewBase = LayoutInflater.from(this).inflate(R.layout.base, null);
        this.rootView = viewBase.findViewById(R.id.title_base_container);
        this.titleLayout = viewBase.findViewById(R.id.title_layout);
        // The returned view is ignored, so the subclass has to attach its layout to rootView
        // itself, as WebViewActivity does with attachToRoot true.
        getContentView(rootView);
        return viewBase;
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setLightStatusBar(boolean lightStatusBar) {
        this.lightStatusBar = lightStatusBar;
    }

    @Override
    public void setTitle(int res) {
        tvTitle.setText(res);
    }

    public static final int TITLE_ALIGN_LEFT = 0;
    public static final int TITLE_ALIGN_CENTER = 1;

    /**
     * Any align value other than TITLE_ALIGN_CENTER leaves the current rules unchanged. Centering
     * is never undone, so a later left-aligned call keeps the title centered.
     */
    public void setTitle(int res, int align) {
        if (align == TITLE_ALIGN_CENTER) {
            // The cast needs tvTitle's parent to be a RelativeLayout; any other parent throws
            // ClassCastException.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvTitle.getLayoutParams();
            layoutParams.removeRule(RelativeLayout.RIGHT_OF);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        }
        tvTitle.setText(res);

    }

    public void setTitle(String title, int align) {
        if (align == TITLE_ALIGN_CENTER) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvTitle.getLayoutParams();
            layoutParams.removeRule(RelativeLayout.RIGHT_OF);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        }
        tvTitle.setText(title);

    }

    public void hideTitle() {
        // GONE also frees the bar's space, so the content moves up to the top.
        titleLayout.setVisibility(View.GONE);
    }

    public void hideTitleLine() {
        line.setVisibility(View.GONE);
    }

    public void showTitleLine() {
        line.setVisibility(View.VISIBLE);
    }

    public void setTitleTextColor(int color) {
        tvTitle.setTextColor(color);
    }

    public void setTitleBackgroundColor(int color) {
        // The null check lets this be called before getContentView() has assigned the bar.
        if (titleLayout != null) {
            titleLayout.setBackgroundColor(color);
        }
    }

    public void setLeftIon(int res) {
        leftIcon.setImageResource(res);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void setLeftIon(int res, int tintColor) {
        leftIcon.setImageResource(res);
        // On devices before API 21 the icon is still set but shown untinted, because
        // setImageTintList does not exist there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            leftIcon.setImageTintList(ColorStateList.valueOf(tintColor));
        }
    }

    public void setRightIcon(int res) {
        rightIcon.setImageResource(res);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void setRightIcon(int res, int tintColor) {
        rightIcon.setImageResource(res);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            rightIcon.setImageTintList(ColorStateList.valueOf(tintColor));
        }
    }

    public void hideRightBtn() {
        titleRightBtn.setVisibility(View.GONE);
    }

    public void showRightBtn() {
        titleRightBtn.setVisibility(View.VISIBLE);
    }

    public void setRightText(String text) {
        rightText.setText(text);
    }

    public void setRightText(int res) {
        rightText.setText(res);
    }

    public void setRightTextColor(int color) {
        rightText.setTextColor(color);
    }

    /**
     * Subclasses inflate their layout into rootView; the caller never uses the return value.
     */
    protected abstract View getContentView(ViewGroup rootView);


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


}
