/*
 * Declares a Retrofit GET endpoint that returns the city tree as an RxJava Observable of a wrapped
 * SelectCity list.
 */
package com.fenviro.component.city;

import com.solteza.base.entity.BaseResponse;
import com.fenviro.component.city.bean.SelectCity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;

public interface CommonModel {
    //获取城市选择列表
    @GET("app/area/getCityTree")
    Observable<BaseResponse<List<SelectCity>>> getCityList();
}
