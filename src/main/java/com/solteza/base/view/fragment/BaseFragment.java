/*
 * Base for fragments that pair a view with a presenter of type T. onCreateView asks the subclass
 * for its root view, binds annotated fields, stops touches from passing through the root, and then
 * lets the subclass finish setup. onDestroyView disposes and detaches the presenter. It also
 * forwards loading-state changes to a Gloading holder and load-dialog calls to the host activity.
 */
package com.solteza.base.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.solteza.base.presenter.BasePresenter;
import com.solteza.base.view.activity.BaseActivity;
import com.solteza.base.widget.Gloading;
import com.solteza.toast.ToastUtils;

import me.jessyan.autosize.utils.ScreenUtils;

public abstract class BaseFragment<T extends BasePresenter> extends Fragment {

    protected T mPresenter;
    protected View mRootView;
    protected boolean mUserVisible;
    protected Gloading.Holder mHolder;
    private boolean mHasLoadedOnce = false;
    private Toast mToast;
    protected int statusBarHeight;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // init() binds ButterKnife to mRootView, so the root must exist first, and initViews runs
        // last so the bound fields are ready.
        mRootView = getContentView();
        init();
        initViews();
        return mRootView;
    }

    protected void init() {
        ButterKnife.bind(this, mRootView);
        mRootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning true consumes touches on blank areas of the root so they do not reach
                // views underneath this fragment.
                return true;
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mHasLoadedOnce = false;
        // Subclasses may leave the presenter null; when present it is disposed before being
        // detached.
        if (mPresenter != null) {
            mPresenter.dispose();
            mPresenter.detachView();
        }
    }

    protected int getStatusBarHeight() {
        // 0 marks the height as not yet read, so a device reporting 0 is queried again on every
        // call.
        if (statusBarHeight == 0) {
            statusBarHeight = ScreenUtils.getStatusBarHeight();
        }
        return statusBarHeight;
    }

    protected void excludeStatusBar(View view) {
        // Each call adds the height again, so calling it twice on the same view doubles the
        // offset.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + getStatusBarHeight(),
                view.getPaddingRight(), view.getPaddingBottom());
    }

    /**
     * 用于获取View的Fragment_Layout
     */
    protected abstract View getContentView();

    /**
     * 后续View的初始化操作，完成对init()的实现
     */
    protected abstract void initViews();

    protected void onLoadRetry() {

    }

    public void showToast(String msg) {
        ToastUtils.show(getContext(), msg);
    }

    public void showToast(int id) {
        ToastUtils.show(getContext(), id);
    }

    /**
     * mHolder is never assigned here; a subclass must set it before any of these state methods
     * run.
     */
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
     * The host activity must be a BaseActivity; these casts fail otherwise.
     */
    public void showLoadDialog(int id) {
        ((BaseActivity) getActivity()).showLoadDialog(id);
    }

    public void showLoadDialog(String msg) {
        ((BaseActivity) getActivity()).showLoadDialog(msg);
    }

    public void dismissLoadDialog() {
        ((BaseActivity) getActivity()).dismissLoadDialog();
    }

}
