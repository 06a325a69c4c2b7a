/*
 * Retrofit interface for order work: creating, publishing, listing, cancelling, deleting,
 * confirming and paying orders, plus invoice order lists and delivery orders. Each method returns
 * a cold Observable of BaseResponse, so nothing is sent until a presenter subscribes. The three
 * creation calls send a whole OrderBean as a JSON body. Most other calls identify the order only
 * by orderId, as a query parameter or a form field.
 */
package com.lzx.zwfh.model;

import com.solteza.base.entity.BaseResponse;
import com.lzx.zwfh.entity.DeliveryOrderListBean;
import com.lzx.zwfh.entity.OrderBean;
import com.lzx.zwfh.entity.OrderListBean;
import com.lzx.zwfh.entity.PayCodeBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface OrderModel {

    /**
     * order, addCallCarOrder and addMonthlyOrder send the OrderBean as the request body,
     * serialized by Retrofit's configured converter, and the header declares it JSON.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("app/order/add")
    Observable<BaseResponse<OrderBean>> order(@Body OrderBean orderBean);

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("app/order/addByCar")
    Observable<BaseResponse<OrderBean>> addCallCarOrder(@Body OrderBean orderBean);

    /**
     * No body is sent here; the order to publish is named only by the orderId query parameter.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("app/order/pubByCar")
    Observable<BaseResponse<OrderBean>> publishCallCarOrder(@Query("orderId") String orderId);

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("app/order/addByMonth")
    Observable<BaseResponse<OrderBean>> addMonthlyOrder(@Body OrderBean orderBean);

    @POST("app/order/pubByMonth")
    Observable<BaseResponse> publishMonthlyOrder(@Query("orderId") String orderId);

    /**
     * The map's entries become query parameters, so its keys must match the server's parameter
     * names; getDeliveryOrderList does the same with POST.
     */
    @GET("app/order/list")
    Observable<BaseResponse<OrderListBean>> getOrderList(@QueryMap Map<String, Object> map);

    @GET("app/order/detail")
    Observable<BaseResponse<OrderBean>> getOrderDetail(@Query("orderId") String orderId);

    @POST("app/order/cancel")
    Observable<BaseResponse> cancelOrder(@Query("orderId") String orderId);

    @POST("app/order/delete")
    Observable<BaseResponse> deleteOrder(@Query("orderId") String orderId);

    @POST("app/order/pub")
    Observable<BaseResponse> publishOrder(@Query("orderId") String orderId);

    /**
     * payOrder, payDiff and payMarkup send form fields rather than query parameters and get a
     * String back inside BaseResponse.
     */
    @FormUrlEncoded
    @POST("app/order/pay")
    Observable<BaseResponse<String>> payOrder(@Field("orderId") String orderId, @Field("payWay") int payWay);

    @POST("app/order/confirm")
    Observable<BaseResponse> confirmOrder(@Query("orderId") String orderId);

    /**
     * current and size are sent as query parameters for paging; getMonthlyInvoiceOrderList pages
     * the same way.
     */
    @GET("app/invoice/orderListNew")
    Observable<BaseResponse<List<OrderBean>>> getInvoiceOrderList(@Query("current") int current, @Query("size") int size);

    @GET("app/invoice/invoiceOrderList")
    Observable<BaseResponse<List<OrderBean>>> getInvoiceInvoiceOrderList(@Query("id") String invoiceId);

    @GET("app/invoice/orderListByMonth")
    Observable<BaseResponse<List<OrderBean>>> getMonthlyInvoiceOrderList(@Query("current") int current, @Query("size") int size);

    @GET("app/alipay/qr")
    Observable<BaseResponse<PayCodeBean>> getOrderPayQRCode(@Query("orderId") String orderId);

    /**
     * diffIds and addFee travel as plain strings in the form body next to orderId and payWay.
     */
    @FormUrlEncoded
    @POST("app/order/payDiff")
    Observable<BaseResponse<String>> payDiff(@Field("orderId") String orderId, @Field("diffIds") String diffIds, @Field("payWay") int payWay);

    @FormUrlEncoded
    @POST("app/order/payMarkup")
    Observable<BaseResponse<String>> payMarkup(@Field("orderId") String orderId, @Field("addFee") String addFee, @Field("payWay") int payWay);

    @POST("app/order/delivery/list")
    Observable<BaseResponse<DeliveryOrderListBean>> getDeliveryOrderList(@QueryMap Map<String, Object> map);

    @POST("app/order/delivery/cancel")
    Observable<BaseResponse> cancelDeliveryOrder(@Query("orderId") String orderId);

    /**
     * Unlike the other pay calls, orderId and payWay go in the query string, not a form body.
     */
    @POST("app/order/delivery/pay")
    Observable<BaseResponse<String>> payDeliveryOrderDeposit(@Query("orderId") String orderId, @Query("payWay") int payWay);
}
