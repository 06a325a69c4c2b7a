package com.lzx.zwfh.model;

import com.solteza.base.entity.BaseResponse;
import com.lzx.zwfh.entity.LogisticsMessageBean;
import com.lzx.zwfh.entity.MessageUnreadBean;
import com.lzx.zwfh.entity.SystemMessageBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * 消息接口
 */
public interface MessageModel {

    //查询未读消息
    @GET("app/message/getUnreadCount")
    Observable<BaseResponse<List<MessageUnreadBean>>> getSystemMessageUnreadCount();


    //系统消息列表
    @GET("app/message/getMessage")
    Observable<BaseResponse<SystemMessageBean>> getSystemMessage(@Query("current")int current, @Query("size")int size);

    //消息设置已读
    @FormUrlEncoded
    @POST("app/message/readMessage")
    Observable<BaseResponse> readSystemMessageById(@Field("messageId")String id);


    //全部已读
    @POST
    Observable<BaseResponse> readAllSystemMessage(@Url String url);


    //物流消息列表
    @GET("app/push/getMessage")
    Observable<BaseResponse<LogisticsMessageBean>> getLogisticsMessage(@Query("current")int current, @Query("size")int size);


    //物流消息设置已读
    @FormUrlEncoded
    @POST("app/push/readMessage")
    Observable<BaseResponse> readLogisticsMessageById(@Field("id")String id);


    //删除物流消息
    @FormUrlEncoded
    @POST("app/push/delete")
    Observable<BaseResponse> deleteLogisticsMessageById(@Field("id")String id);


}
