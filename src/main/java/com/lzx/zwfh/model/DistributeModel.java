package com.lzx.zwfh.model;

import com.solteza.base.entity.BaseResponse;
import com.lzx.zwfh.entity.DistributeListBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * 配送接口
 */
public interface DistributeModel {

    //获取配送列表
    @GET("app/deliver/order/page")
    Observable<BaseResponse<DistributeListBean>>getDistributeList(@QueryMap Map<String, Object> map);


    //配送详情
    @GET("app/deliver/order/{id}")
    Observable<BaseResponse<DistributeListBean.RecordsBean>>getDistributeDetail(@Path("id")String id);


    //确认配送
    @FormUrlEncoded
    @POST("app/deliver/order/confirm")
    Observable<BaseResponse>confirmDistribute(@Field("deliverId")String id);

    //拒绝配送
    @FormUrlEncoded
    @POST("app/deliver/order/refuse")
    Observable<BaseResponse>refuseDistribute(@Field("deliverId")String id, @Field("remark")String reason);


    //上传配送小票
    @FormUrlEncoded
    @POST("app/deliver/order/uploadReceipt")
    Observable<BaseResponse>uploadDistributeReceipt(@Field("deliverId")String id, @Field("receiptPics")String path);
}
