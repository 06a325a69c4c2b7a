/*
 * Declares the Retrofit endpoints for addresses, each returning an RxJava Observable of a
 * BaseResponse: one deletes an address by its id as a path segment, one fetches a three-level
 * region list, and one fetches the areas under a given code.
 */
package com.solvator.library.request;

import com.solteza.base.entity.BaseResponse;
import com.solvator.library.bean.Area2Bean;
import com.solvator.library.bean.AreaBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface AddressModel {
    /**
     * 删除地址
     *
     * @param id
     * @return
     */
    @DELETE("app/address/{id}")
    Observable<BaseResponse> deleteAddress(@Path("id") String id);

    /**
     * 获取地址数据
     *
     * @return
     */
    @GET("app/area/getThreeRegion")
    Observable<BaseResponse<List<Area2Bean>>> getThreeAreas();

    /**
     * 获取地址数据by编码
     *
     * @param code
     * @return
     */
    @GET("app/area/select/{code}")
    Observable<BaseResponse<List<AreaBean>>> getAreas(@Path("code") String code);

}
