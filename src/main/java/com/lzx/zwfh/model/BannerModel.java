package com.lzx.zwfh.model;

import com.solteza.base.entity.BaseResponse;
import com.lzx.zwfh.entity.MyBannerEntry;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;

/**
 * 轮播图接口
 */
public interface BannerModel {

    /** 查询轮播图 */
    @GET("home/getCarouseList")
    Observable<BaseResponse<List<MyBannerEntry>>> getBannerList();



}
