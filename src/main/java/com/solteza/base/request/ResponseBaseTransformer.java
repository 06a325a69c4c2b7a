/*
 * Transport failures are mapped before the code check, through the helpers shared with
 * ResponseTransformer. So a 401 here also triggers the main-thread sign-out, and callers receive
 * the envelope itself rather than its data.
 */
package com.solteza.base.request;

import com.solteza.base.entity.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

/**
 * Hands on the whole response for code 0 and for code 2 (bound to another account: its data
 * holds the rebind parameters); any other code becomes an ApiException, as in
 * ResponseTransformer.
 */
public class ResponseBaseTransformer {
    public static final int BOUND_ELSEWHERE_CODE = 2;

    public static <T extends BaseResponse> ObservableTransformer<T, T> handleResult() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.onErrorResumeNext(new Function<Throwable, ObservableSource<T>>() {
                    @Override
                    public ObservableSource<T> apply(Throwable throwable) {
                        // Placed before flatMap, so only connection and HTTP failures are
                        // converted; the ApiExceptions made below reach the subscriber unchanged.
                        return Observable.error(ResponseTransformer.toApiException(throwable));
                    }
                }).flatMap(new Function<T, ObservableSource<T>>() {
                    @Override
                    public ObservableSource<T> apply(T response) {
                        int code = response.getCode();
                        if (code == ResponseTransformer.SUCCESS_CODE || code == BOUND_ELSEWHERE_CODE) {
                            // The data is not unwrapped, so a null data does not matter here. The
                            // caller checks getCode() to tell success apart from the code 2 rebind
                            // case.
                            return Observable.just(response);
                        }
                        return Observable.error(ResponseTransformer.failure(response));
                    }
                });
            }
        };
    }
}
