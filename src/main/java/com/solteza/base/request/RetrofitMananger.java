// The login token is sent on every request in the HTTP header "token" (TOKEN_HEADER below); a
// response with code 401 (ResponseTransformer.TOKEN_INVALID_CODE) means the token is missing,
// unknown or expired.
package com.solteza.base.request;

import android.text.TextUtils;

import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;
import com.solteza.base.app.BaseApplication;
import com.solteza.base.constants.Constants;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Makes the Retrofit services. The base address is Constants.base(), read again on each create(),
 * so a changed "host" takes effect for the services made after it.
 */
public class RetrofitMananger {
    /**
     * Name of the header that carries the login token.
     */
    public static final String TOKEN_HEADER = "token";

    private static RetrofitMananger instance;

    private final OkHttpClient client;
    private Retrofit retrofit;
    private String baseUrl;

    private RetrofitMananger() {
        client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        BaseApplication app = BaseApplication.getInstance();
                        String token = app == null ? null : app.token;
                        if (!TextUtils.isEmpty(token)) {
                            request = request.newBuilder().header(TOKEN_HEADER, token).build();
                        }
                        return chain.proceed(request);
                    }
                })
                .build();
    }

    public static synchronized RetrofitMananger getInstance() {
        if (instance == null) {
            instance = new RetrofitMananger();
        }
        return instance;
    }

    public synchronized <T> T create(Class<T> service) {
        String base = Constants.base();
        // Retrofit needs the base address to end with "/".
        if (!base.endsWith("/")) {
            base = base + "/";
        }
        if (retrofit == null || !base.equals(baseUrl)) {
            baseUrl = base;
            retrofit = new Retrofit.Builder()
                    .baseUrl(base)
                    .client(client)
                    .addConverterFactory(Retrofit2ConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit.create(service);
    }
}
