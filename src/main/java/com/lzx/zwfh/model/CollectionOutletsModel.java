package com.lzx.zwfh.model;

import com.solteza.base.entity.BaseResponse;
import com.lzx.zwfh.event.CollectionOutletsBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/** 揽件网点接口 */
public interface CollectionOutletsModel {
    /** 附近揽件网点 */
    @GET("app/netpoint/nearby")
    Observable<BaseResponse<List<CollectionOutletsBean>>> getNearbyList(@Query("waybillId")String id);


}
