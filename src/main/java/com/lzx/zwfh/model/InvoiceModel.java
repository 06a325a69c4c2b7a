package com.lzx.zwfh.model;

import com.solteza.base.entity.BaseResponse;
import com.lzx.zwfh.entity.InvoiceBean;
import com.lzx.zwfh.entity.InvoiceListBean;
import com.lzx.zwfh.entity.InvoiceTitleBean;
import com.lzx.zwfh.entity.OrderTaxDetailBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 发票接口
 */
public interface InvoiceModel {

    //查询发票抬头
    @GET("app/invoiceTitle/list")
    Observable<BaseResponse<List<InvoiceTitleBean>>>getInvoiceTitleList();

    //获取默认抬头
    @GET("app/invoiceTitle/defaultTitle")
    Observable<BaseResponse>getDefaultTitle();


    //移除发票抬头
    @GET("app/invoiceTitle/delete/{id}")
    Observable<BaseResponse>deleteInvoiceTitle(@Path("id")String id);


    //新增发票抬头
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("app/invoiceTitle/save")
    Observable<BaseResponse>saveInvoiceTitle(@Body InvoiceTitleBean invoiceTitleBean);


    //获取发票总金额
    @GET("app/invoice/getTotalAmountNew")
    Observable<BaseResponse<String>>getInvoiceTotalAmount();



    //获取不可开票订单
    @FormUrlEncoded
    @POST("app/order/unInvoiceOrder")
    Observable<BaseResponse<OrderTaxDetailBean>>unInvoiceOrder(@Field("orderIds")String ids);


    //开发票
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("app/invoice/save")
    Observable<BaseResponse<String>>saveInvoice(@Body InvoiceBean invoiceBean);


    //开月结发票
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("app/invoice/saveByMonth")
    Observable<BaseResponse<String>>saveMonthlyInvoice(@Body InvoiceBean invoiceBean);


    //获取发票历史
    @GET("app/invoice/page")
    Observable<BaseResponse<InvoiceListBean>>getInvoiceList(@Query("current")int page, @Query("size")int size);

    //导出发票
    @GET("app/invoice/export")
    Observable<BaseResponse<String>>exportInvoice(@Query("id")String id);


}
