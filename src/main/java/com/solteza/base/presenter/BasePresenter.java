package com.solteza.base.presenter;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Holds the view a presenter reports to and the subscriptions it started; the view's owner calls
 * dispose() and detachView() when it is destroyed.
 */
public class BasePresenter<V> {
    protected V view;
    protected CompositeDisposable mDisposable = new CompositeDisposable();

    public BasePresenter(V view) {
        this.view = view;
    }

    /**
     * Cancels every request this presenter started, so no callback reaches a destroyed view.
     */
    public void dispose() {
        mDisposable.clear();
    }

    public void detachView() {
        view = null;
    }
}
