/*
 * Retrofit interface to list, save, look up the default of, and delete saved postal addresses,
 * each answering with a BaseResponse.
 */
package com.lzx.zwfh.model;

import com.solteza.base.entity.BaseResponse;
import com.lzx.zwfh.entity.PostAddressBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PostAddressModel {

    @GET("app/invoiceAddress/list")
    Observable<BaseResponse<List<PostAddressBean>>> getPostAddressList();

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("app/invoiceAddress/save")
    Observable<BaseResponse> savePostAddress(@Body PostAddressBean invoiceBean);

    @GET("app/invoiceAddress/defaultTitle")
    Observable<BaseResponse> getDefaultPostAddress();

    /**
     * Deletion is a GET with the id placed into the path, and Retrofit rejects a null path value,
     * so id must be set.
     */
    @GET("app/invoiceAddress/delete/{id}")
    Observable<BaseResponse> deletePostAddress(@Path("id") String id);
}
