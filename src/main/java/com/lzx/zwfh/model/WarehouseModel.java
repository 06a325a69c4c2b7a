/*
 * Retrofit interface with three GET calls: warehouse groups, the warehouses of one group whose
 * groupId is placed into the path, and a history list of warehouses.
 */
package com.lzx.zwfh.model;

import com.solteza.base.entity.BaseResponse;
import com.lzx.zwfh.entity.WarehouseBean;
import com.lzx.zwfh.entity.WarehouseGroupBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface WarehouseModel {

    @GET("app/house/group/list")
    Observable<BaseResponse<List<WarehouseGroupBean>>> getWarehouseGroupList();

    @GET("app/house/list/{groupId}")
    Observable<BaseResponse<List<WarehouseBean>>> getWarehouseList(@Path("groupId") String groupId);

    @GET("app/houseHistory/list")
    Observable<BaseResponse<List<WarehouseBean>>> getHistoryWarehouseList();


}
