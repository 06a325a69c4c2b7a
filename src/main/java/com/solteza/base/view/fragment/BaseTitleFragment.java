/*
 * Extends the base fragment with a shared title bar layout and inserts the subclass's content view
 * into it. onCreateView builds that combined tree before binding, so the title bar fields and the
 * subclass's own bound fields resolve from one root. The setters then change the title text and
 * alignment, the divider line and the two icons.
 */
package com.solteza.base.view.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import butterknife.BindView;

import com.githang.statusbar.StatusBarCompat;
import com.solteza.base.R;
import com.solteza.base.presenter.BasePresenter;

public abstract class BaseTitleFragment<T extends BasePresenter> extends BaseFragment<T> {

    public static final int TITLE_ALIGN_LEFT = 0, TITLE_ALIGN_CENTER = 1;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.left_icon)
    ImageView leftIcon;
    @BindView(R.id.right_icon)
    ImageView rightIcon;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The content view is added as the last child of the base layout's root, which must be a
        // ViewGroup for the cast to hold.
        mRootView = (ViewGroup) inflater.inflate(R.layout.base, null);
        ((ViewGroup) mRootView).addView(getContentView());

        // Pads the title bar down by the status bar height, so its content sits below the status
        // bar area once that bar is made transparent below.
        excludeStatusBar(mRootView.findViewById(R.id.title_layout));

        init();
        initViews();
        StatusBarCompat.setStatusBarColor(getActivity(), Color.TRANSPARENT, true);
        return mRootView;
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setTitle(@StringRes int id) {
        tvTitle.setText(id);
    }

    public void setTitle(@StringRes int id, int align) {
        // Centering removes the right-of rule and centers the title in its parent. Passing
        // TITLE_ALIGN_LEFT later does not undo this; it just keeps the current rules.
        if (align == TITLE_ALIGN_CENTER) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvTitle.getLayoutParams();
            layoutParams.removeRule(RelativeLayout.RIGHT_OF);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        }
        tvTitle.setText(id);
    }

    public void setTitle(String title, int align) {
        if (align == TITLE_ALIGN_CENTER) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvTitle.getLayoutParams();
            layoutParams.removeRule(RelativeLayout.RIGHT_OF);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        }
        tvTitle.setText(title);
    }

    public void hideLine() {
        line.setVisibility(View.GONE);
    }

    public void showTitleLine() {
        line.setVisibility(View.VISIBLE);
    }

    public void setLeftIon(@DrawableRes int resId) {
        leftIcon.setImageResource(resId);
    }

    public void setRightIon(@DrawableRes int resId) {
        rightIcon.setImageResource(resId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
