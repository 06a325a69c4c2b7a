// Stand-in for the Alipay SDK (billing can't run here): payment answers unpaid unless a test has called setResultStatusForTest.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile String resultStatusForTest;

    public PayTask(Activity activity) {
    }

    /** Only a test calls this: later payments answer this resultStatus ("9000" paid; null: not paid). */
    public static void setResultStatusForTest(String resultStatus) {
        resultStatusForTest = resultStatus;
    }

    /**
     * The result map of a payment: the resultStatus a test set, otherwise "4000" (not paid); result
     * and memo as text.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        if (resultStatusForTest != null) {
            result.put("resultStatus", resultStatusForTest);
            result.put("result", "");
            result.put("memo", "");
        } else {
            result.put("resultStatus", "4000");
            result.put("result", "");
            result.put("memo", "未支付");
        }
        return result;
    }
}
