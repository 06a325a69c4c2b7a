/*
 * One shared instance hands out a transformer to apply with compose(). subscribeOn runs the
 * subscription and upstream work on the io pool, and observeOn delivers every emission and error
 * on the Android main thread, where views can be touched.
 */
package com.solteza.base.request;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs the work on the io threads and delivers the results on the main thread.
 */
public class SchedulerProvider {
    private static final SchedulerProvider INSTANCE = new SchedulerProvider();

    private SchedulerProvider() {
    }

    public static <T> SchedulerProvider getInstance() {
        return INSTANCE;
    }

    public <T> ObservableTransformer<T, T> applySchedulers() {
        return new ObservableTransformer<T, T>() {
            @Override
            public io.reactivex.ObservableSource<T> apply(io.reactivex.Observable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
