/*
 * Retrofit interface whose two calls each take their full address through @Url, so neither uses
 * the client's base URL.
 */
package com.lzx.zwfh.model;

import com.alibaba.fastjson.JSONObject;
import com.lzx.zwfh.entity.BaiduTokenBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface OcrModel {

    @POST
    Observable<BaiduTokenBean> getToken(@Url String url, @QueryMap Map<String, String> params);

    /**
     * params go in the form-encoded body while access_token goes in the query string, so a token
     * must already be in hand when this is called.
     */
    @FormUrlEncoded
    @POST
    Observable<JSONObject> ocr(@Url String url, @Query("access_token") String access_token,
                               @FieldMap Map<String, String> params);
}
