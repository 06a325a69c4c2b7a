package com.lzx.zwfh.contract;

import com.alibaba.fastjson.JSONObject;

/**
 * One success callback per document kind, each given the raw JSON result; every kind reports
 * failure through onOcrFailed.
 */
public interface OrcContractIView {
    /**
     * ocr失败
     *
     * @param msg
     */
    void onOcrFailed(String msg);

    /**
     * 身份证Ocr成功
     *
     * @param res
     * @param text  识别结果
     * @param s
     */
    void onIdCardOcr(JSONObject res, String text, String s);


    /**
     * 营业执照Ocr成功
     *
     * @param res
     * @param s
     */
    void onBusinessLicenseOcr(JSONObject res, String s);

    /**
     * 道路运输证证Ocr成功
     *
     * @param res
     * @param s
     */
    void onDrivingLicenseOcr(JSONObject res, String s);

    /**
     * 行驶证Ocr成功
     *
     * @param res
     * @param type 正反面
     * @param s
     */
    void onVehicleLicenseOcr(JSONObject res, String type, String s);
}
