/*
 * Retrofit call that posts with no body or parameters and returns the upload policy bean wrapped
 * in BaseResponse.
 */
package com.lzx.zwfh.model;

import com.solteza.base.entity.BaseResponse;
import com.lzx.zwfh.entity.AliYunBean;

import io.reactivex.Observable;

import retrofit2.http.POST;

public interface UploadModel {

    @POST("app/common/getPolicy")
    Observable<BaseResponse<AliYunBean>> getUploadPolicy();

}
