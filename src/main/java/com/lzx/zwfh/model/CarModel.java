package com.lzx.zwfh.model;

import com.solteza.base.entity.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;

/**
 * 车辆接口
 */
public interface CarModel {


    //查询车辆通道
    @GET("app/car/channel")
    Observable<BaseResponse<Boolean>>carChannel();


}
