/*
 * Retrofit call that sends the terminal and version strings as query parameters and gets a
 * VersionBean back.
 */
package com.lzx.zwfh.model;

import com.solteza.base.entity.BaseResponse;
import com.lzx.zwfh.entity.VersionBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface UpdateModel {

    @GET("app/common/version/check")
    Observable<BaseResponse<VersionBean>> checkVersion(@Query("terminal") String terminal, @Query("version") String version);

}
