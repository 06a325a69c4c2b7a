/*
 * Retrofit interface for waybill work: paged lists of received waybills or of one driver's
 * waybills, a single waybill's detail, and the steps on a waybill route, namely refuse, confirm,
 * arrange a driver and vehicle, confirm load, confirm arrival, delivery and receipt upload. It
 * also reads and changes a whole-car fee. The step calls send form fields keyed by waybillRouteId,
 * while the list and detail calls use the query string or the path.
 */
package com.lzx.zwfh.model;

import com.solteza.base.entity.BaseResponse;
import com.lzx.zwfh.entity.WaybillBean;
import com.lzx.zwfh.entity.WaybillListBean;
import com.lzx.zwfh.entity.WholeCarFeeBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface WaybillModel {

    @GET("app/waybill/myReceives")
    Observable<BaseResponse<WaybillListBean>> getWaybillList(@QueryMap Map<String, Object> map);

    /**
     * The driver id fills the path while the map's entries become query parameters, as in
     * getWaybillList.
     */
    @GET("app/waybill/driver/{driverId}")
    Observable<BaseResponse<WaybillListBean>> getDriverWaybillList(@Path("driverId") String driverId, @QueryMap Map<String, Object> map);

    @GET("app/waybill/{id}")
    Observable<BaseResponse<WaybillBean>> getWaybillDetail(@Path("id") String waybillId);

    @FormUrlEncoded
    @POST("app/waybill/refuse")
    Observable<BaseResponse> refuseWaybill(@Field("waybillRouteId") String waybillRouteId, @Field("remark") String remark);

    /**
     * Takes waybillRouteIds as one String form field, unlike the single waybillRouteId of the
     * other steps.
     */
    @FormUrlEncoded
    @POST("app/waybill/confirm")
    Observable<BaseResponse> confirmWaybill(@Field("waybillRouteIds") String waybillRouteIds);

    @FormUrlEncoded
    @POST("app/waybill/arrange")
    Observable<BaseResponse> arrangeWaybill(@Field("waybillRouteIds") String waybillRouteIds, @Field("driverId") String driverId, @Field("vehicleId") String vehicleId);

    /**
     * The receipt picture addresses are sent as one String field named receiptPics.
     */
    @FormUrlEncoded
    @POST("app/waybill/uploadReceipt")
    Observable<BaseResponse> uploadReceipt(@Field("waybillRouteId") String waybillRouteId, @Field("receiptPics") String urls);

    @FormUrlEncoded
    @POST("app/waybill/confirmLoad")
    Observable<BaseResponse> confirmLoad(@Field("waybillRouteId") String waybillRouteId, @Field("pickupNo") String pickupNo);

    @FormUrlEncoded
    @POST("app/waybill/confirmArrive")
    Observable<BaseResponse> confirmArrived(@Field("waybillRouteId") String waybillRouteId);

    @FormUrlEncoded
    @POST("app/waybill/delivery")
    Observable<BaseResponse> collection(@Field("waybillRouteId") String waybillRouteId, @Field("netpointId") String netpointId);

    /**
     * amount is sent under the query name orderFee.
     */
    @GET("app/common/getVehicleFee")
    Observable<BaseResponse<WholeCarFeeBean>> getWholeCarFee(@Query("orderFee") String amount);

    @FormUrlEncoded
    @POST("app/order/modifyFee")
    Observable<BaseResponse> modifyWholeCarFee(@Field("orderId") String orderId, @Field("orderFee") String orderFee);

}
