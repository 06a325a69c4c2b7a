/*
 * Callbacks reporting system parameters as a string-keyed map, or failure text.
 */
package com.lzx.zwfh.contract;

import java.util.Map;

/**
 * 获取系统参数
 */
public interface CommonParamsContractIView {
    void onGetSystemParamsSuccess(Map<String, String> params);

    void onGetSystemParamsFailed(String errorMsg);
}
