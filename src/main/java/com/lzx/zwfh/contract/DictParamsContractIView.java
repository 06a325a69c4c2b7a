/*
 * Callbacks delivering dictionary entries along with a uuid string, or a failure message.
 */
package com.lzx.zwfh.contract;

import com.lzx.zwfh.entity.DictBean;

import java.util.List;

/**
 * 获取字典
 */
public interface DictParamsContractIView {
    void onGetDictParamsSuccess(String uuid, List<DictBean> res);

    void onGetDictParamsFailed(String errorMsg);
}
