package com.lzx.zwfh.model;

import com.solteza.base.entity.BaseResponse;
import com.lzx.zwfh.entity.LogisticsBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * 物流接口
 */
public interface LogisticsModel {

    /** 运单物流 */
    @GET("app/track/{type}/{id}")
    Observable<BaseResponse<LogisticsBean>> getLogistics(@Path("type") String type,@Path("id")String id);


}
