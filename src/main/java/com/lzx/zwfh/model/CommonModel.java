package com.lzx.zwfh.model;

import com.solteza.base.entity.BaseResponse;
import com.lzx.zwfh.entity.DictBean;
import com.lzx.zwfh.entity.OrderFeeBean;
import com.lzx.zwfh.entity.OrderLineBean;
import com.lzx.zwfh.entity.OrderLineFeeBean;
import com.lzx.zwfh.entity.PayChannelListBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * 公共接口
 */
public interface CommonModel {


    //获取公共参数列表
    @FormUrlEncoded
    @POST("app/common/params")
    Observable<BaseResponse<Map<String, String>>> getCommonParams(@Field("keys")String[] keys);


    /**
     * 上传终端设备信息
     */
    @POST("app/common/terminal")
    Observable<BaseResponse> terminal(@Body Map<String, Object> params);


    /** 查询字典数据 */
    @POST("app/common/dict/{type}")
    Observable<BaseResponse<List<DictBean>>>getDictParams(@Path("type")String type);



    //查询支付渠道
    @GET("app/pay/channel")
    Observable<BaseResponse<PayChannelListBean>> getPayChannel();



    //查询线路
    @GET("app/common/getLinesByMonth")
    Observable<BaseResponse<List<OrderLineBean>>> getLinesByMonth(@QueryMap Map<String, Object> map);



    //查询月结费用
    @GET("app/common/getFeeByMonth")
    Observable<BaseResponse<OrderLineFeeBean>> getMonthlyOrderFee(@QueryMap Map<String, Object> map);


    //查询费用
    @GET("app/common/getFee")
    Observable<BaseResponse<OrderFeeBean>> getOrderFee(@QueryMap Map<String, Object> map);

}
