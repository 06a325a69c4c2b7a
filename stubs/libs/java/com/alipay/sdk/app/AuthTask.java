// Stand-in for the Alipay SDK (sign-in can't run here): authorisation answers refused unless a test has called setAuthorizedForTest.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    private static volatile String authCodeForTest;
    private static volatile String userIdForTest;

    public AuthTask(Activity activity) {
    }

    /**
     * Only a test calls this: with an auth code and user id, later authorisations succeed with
     * them; with nulls they are refused again.
     */
    public static void setAuthorizedForTest(String authCode, String userId) {
        authCodeForTest = authCode;
        userIdForTest = userId;
    }

    /**
     * The result map: resultStatus "9000" and result "success=true&result_code=200&auth_code=..&user_id=.."
     * once a test has set them, otherwise resultStatus "4000" (refused) and an empty result.
     */
    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        Map<String, String> result = new HashMap<>();
        String authCode = authCodeForTest;
        String userId = userIdForTest;
        if (authCode != null && userId != null) {
            result.put("resultStatus", "9000");
            result.put("result", "success=true&result_code=200&auth_code=" + authCode + "&user_id=" + userId);
            result.put("memo", "");
        } else {
            result.put("resultStatus", "4000");
            result.put("result", "");
            result.put("memo", "未授权");
        }
        return result;
    }
}
