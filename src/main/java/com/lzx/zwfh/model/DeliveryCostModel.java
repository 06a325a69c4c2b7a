package com.lzx.zwfh.model;

import com.solteza.base.entity.BaseResponse;
import com.lzx.zwfh.entity.DeliveryCostRulesBean;
import com.lzx.zwfh.entity.DeliveryCostTemplateBean;
import com.lzx.zwfh.entity.RangeMileagesBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 配送费接口
 */
public interface DeliveryCostModel {


    //查询配送费模板
    @GET("app/deliver/{id}")
    Observable<BaseResponse<DeliveryCostRulesBean>> getDeliveryCostDetail(@Path("id")String id);



    //保存配送费模板
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("app/deliver")
    Observable<BaseResponse>saveDeliveryCostTemplate(@Body DeliveryCostRulesBean deliverDTO);


    //查询运单里程等信息
    @GET("app/range/info")
    Observable<BaseResponse<List<RangeMileagesBean>>>getDeliveryCostDetail(@Query("mid")String mid, @Query("vid")String vid);


    //按类型查询配送费里程模板
    @GET("app/range/{type}")
    Observable<BaseResponse<List<DeliveryCostTemplateBean>>> getDeliveryCostTemplate(@Path("type")int type);


}
