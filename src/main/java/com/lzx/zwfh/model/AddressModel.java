package com.lzx.zwfh.model;

import com.solteza.base.entity.BaseResponse;
import com.lzx.zwfh.entity.AddressAnalysisBean;
import com.lzx.zwfh.entity.AddressBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 地址簿接口
 */
public interface AddressModel {
    /** 新增地址簿 */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("app/address")
    Observable<BaseResponse> addAddress(@Body AddressBean address);

    /** 编辑地址簿 */
    @PUT("app/address")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResponse> editAddress(@Body AddressBean address);

    /** 删除地址簿 */
    @DELETE("app/address/{id}")
    Observable<BaseResponse> deleteAddress(@Path("id") String id);

    /** 地址簿列表 */
    @GET("app/address/getBooks")
    Observable<BaseResponse<List<AddressBean>>> getAddressList();

    /** 根据手机号码和地址簿类型查询地址簿列表 */
    @GET("app/address/getBooksByPhone")
    Observable<BaseResponse<List<AddressBean>>> getAddressListByPhone(@Query("phone") String phone,@Query("type") String type);

    /** 智能识别接口 */
    @GET("app/address/analysis")
    Observable<BaseResponse<AddressAnalysisBean>> analysisAddress(@Query("address") String address);

    /** 设置默认地址 */
    @POST("app/address/setDefault/{id}")
    Observable<BaseResponse> setDefaultAddress(@Path("id") String id);

    /** 查询默认地址 */
    @GET("app/address/getDefault")
    Observable<BaseResponse<AddressBean>> getDefaultAddress();

    /** 查询发货人地址簿 */
    @GET("app/address/getConsignorBooks")
    Observable<BaseResponse<List<AddressBean>>> getConsignorBooks();

    /** 查询收货人地址簿 */
    @GET("app/address/getConsigneeBooks")
    Observable<BaseResponse<List<AddressBean>>> getConsigneeBooks();



}
