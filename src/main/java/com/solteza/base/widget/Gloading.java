/*
 * initDefault stores one adapter for the app, and getDefault().wrap(view) returns a Holder bound
 * to it. Each show call on the Holder records the status and asks the adapter for a view, passing
 * the one it returned before so it can be reused. That view is kept as the wrapper's single status
 * view, on top of the content. The Holder also carries a retry task and the context, which the
 * adapter reads from the Holder it is given.
 */
package com.solteza.base.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Shows load states (loading, success, failed, empty) over a view. wrap() puts the view in a
 * FrameLayout at its old place; the adapter's status view is laid over it.
 */
public class Gloading {
    /**
     * Status codes passed to Adapter.getView; a Holder reports 0 until a show method is first
     * called.
     */
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_LOAD_SUCCESS = 2;
    public static final int STATUS_LOAD_FAILED = 3;
    public static final int STATUS_EMPTY_DATA = 4;

    /**
     * One instance per process, replaced by each initDefault call.
     */
    private static Gloading sDefault;

    private final Adapter adapter;

    private Gloading(Adapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Makes the adapter the one getDefault() hands out; later wraps use it.
     */
    public static void initDefault(Adapter adapter) {
        sDefault = new Gloading(adapter);
    }

    public static Gloading getDefault() {
        if (sDefault == null) {
            // Fails fast when wrap is reached before initDefault.
            throw new IllegalStateException("Gloading.initDefault must be called first");
        }
        return sDefault;
    }

    public Holder wrap(View view) {
        FrameLayout wrapper = new FrameLayout(view.getContext());
        // Layout params are read before removal so the wrapper takes the content's size and slot
        // in the parent.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            // Reinserting at the same index keeps the order of the siblings.
            int index = parent.indexOfChild(view);
            parent.removeViewAt(index);
            if (params != null) {
                wrapper.setLayoutParams(params);
            }
            parent.addView(wrapper, index);
        }
        // When the view had no parent, the wrapper is left unattached and is reachable through
        // getWrapper.
        wrapper.addView(view, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new Holder(adapter, view.getContext(), wrapper);
    }

    /**
     * Makes (or updates, when convertView is the view it made before) the view for a status.
     */
    public interface Adapter {
        View getView(Holder holder, View convertView, int status);
    }

    public static class Holder {
        private final Adapter adapter;
        private final Context context;
        private final ViewGroup wrapper;
        /**
         * Held for the adapter, which can reach it through getRetryTask on the Holder it receives.
         */
        private Runnable retryTask;
        private View statusView;
        private int status;

        Holder(Adapter adapter, Context context, ViewGroup wrapper) {
            this.adapter = adapter;
            this.context = context;
            this.wrapper = wrapper;
        }

        public Holder withRetry(Runnable retryTask) {
            this.retryTask = retryTask;
            return this;
        }

        public Runnable getRetryTask() {
            return retryTask;
        }

        public Context getContext() {
            return context;
        }

        public ViewGroup getWrapper() {
            return wrapper;
        }

        public int getStatus() {
            return status;
        }

        public void showLoading() {
            showLoadStatus(STATUS_LOADING);
        }

        public void showLoadSuccess() {
            showLoadStatus(STATUS_LOAD_SUCCESS);
        }

        public void showLoadFailed() {
            showLoadStatus(STATUS_LOAD_FAILED);
        }

        public void showEmpty() {
            showLoadStatus(STATUS_EMPTY_DATA);
        }

        public void showLoadStatus(int status) {
            this.status = status;
            // The previous status view is passed as convertView, and it is null on the first call.
            View view = adapter.getView(this, statusView, status);
            // A null from the adapter leaves the current status view in place while the status is
            // still updated.
            if (view == null) {
                return;
            }
            // A different view replaces the old one in the wrapper.
            if (view != statusView) {
                if (statusView != null) {
                    wrapper.removeView(statusView);
                }
                statusView = view;
            }
            // A view can have only one parent, so it is detached from any other parent before
            // being added here.
            if (view.getParent() != wrapper) {
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                wrapper.addView(view, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            // The status view lies over the content; the adapter hides it on success.
            view.bringToFront();
        }
    }
}
