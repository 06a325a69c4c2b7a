package com.solteza.base.request;

import com.alibaba.fastjson.JSON;
import com.solteza.base.app.BaseApplication;
import com.solteza.base.entity.BaseResponse;

import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import retrofit2.HttpException;

/**
 * Unwraps the {code, message, data} envelope: code 0 gives data, any other code an ApiException.
 * RxJava 2 cannot emit null, so a success without data emits an empty String: callers of such
 * endpoints subscribe with Consumer<Object> or Consumer<String>.
 */
public class ResponseTransformer {
    public static final int SUCCESS_CODE = 0;
    /**
     * The login token is missing, unknown or expired: the user must sign in again.
     */
    public static final int TOKEN_INVALID_CODE = 401;
    /**
     * Code of the ApiException made for a failed connection or an HTTP error status.
     */
    public static final int NETWORK_ERROR_CODE = -1;

    public static <T> ObservableTransformer<BaseResponse<T>, T> handleResult() {
        return new ObservableTransformer<BaseResponse<T>, T>() {
            @Override
            public ObservableSource<T> apply(Observable<BaseResponse<T>> upstream) {
                return upstream.onErrorResumeNext(new Function<Throwable, ObservableSource<BaseResponse<T>>>() {
                    @Override
                    public ObservableSource<BaseResponse<T>> apply(Throwable throwable) {
                        return Observable.error(toApiException(throwable));
                    }
                }).flatMap(new Function<BaseResponse<T>, ObservableSource<T>>() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public ObservableSource<T> apply(BaseResponse<T> response) {
                        if (response.getCode() == SUCCESS_CODE) {
                            T data = response.getData();
                            return Observable.just(data != null ? data : (T) "");
                        }
                        return Observable.error(failure(response));
                    }
                });
            }
        };
    }

    /**
     * The ApiException for a response whose code is not a success; a token failure also sends
     * the user back to sign in.
     */
    static ApiException failure(BaseResponse<?> response) {
        if (response.getCode() == TOKEN_INVALID_CODE) {
            AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                @Override
                public void run() {
                    BaseApplication.getInstance().tokenVerificationFailed();
                }
            });
        }
        Object data = response.getData();
        String result = data == null ? null
                : (data instanceof String ? (String) data : JSON.toJSONString(data));
        return new ApiException(response.getCode(), response.getMessage(), result);
    }

    static Throwable toApiException(Throwable throwable) {
        if (throwable instanceof HttpException) {
            return new ApiException(NETWORK_ERROR_CODE, "服务器异常(" + ((HttpException) throwable).code() + ")", null);
        }
        if (throwable instanceof IOException) {
            return new ApiException(NETWORK_ERROR_CODE, "网络连接失败，请检查网络", null);
        }
        return throwable;
    }
}
