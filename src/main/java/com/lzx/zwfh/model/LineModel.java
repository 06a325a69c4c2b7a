package com.lzx.zwfh.model;

import com.solteza.base.entity.BaseResponse;
import com.lzx.zwfh.entity.LineDetailBean;
import com.lzx.zwfh.entity.LineListBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 线路接口
 */
public interface LineModel {


    //查询线路列表
    @GET("app/line")
    Observable<BaseResponse<LineListBean>>getLineList(@QueryMap Map<String, Object> map);

    //查询线路详情
    @GET("app/line/lineTplDetail")
    Observable<BaseResponse<LineDetailBean>> lineTplDetail(@Query("id") String id);

    //启用/关闭线路计费模板
    @FormUrlEncoded
    @POST("app/line/switchState")
    Observable<BaseResponse>lineSwitchState(@Field("state")int state,@Field("lineId")String id);

    //启用/关闭线路确认
    @FormUrlEncoded
    @POST("app/line/switchConfirm")
    Observable<BaseResponse>lineSwitchConfirm(@Field("state")int state,@Field("lineId")String id);

    //线路优惠设置
    @FormUrlEncoded
    @POST("app/line/setDiscount")
    Observable<BaseResponse>linePromote(@Field("discount")String discount,@Field("state")int state,@Field("lineId")String id);


}
