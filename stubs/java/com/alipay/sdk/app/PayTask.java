// Stand-in for the Alipay SDK (com.alipay.sdk.app.PayTask). Alipay is a billing service that can't be reached here,
// so payV2 never pays: it answers at once as if the user had cancelled (resultStatus "6001"). Only a test may make it
// answer otherwise, through setTestResult.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static final String CANCELLED = "6001";

    private static volatile String testResultStatus = CANCELLED;

    public PayTask(Activity activity) {
    }

    /**
     * Tests only: the resultStatus that payV2 gives from now on, e.g. "9000" (paid) or "4000" (failed);
     * null puts back the default "6001" (cancelled).
     */
    public static void setTestResult(String resultStatus) {
        testResultStatus = resultStatus == null ? CANCELLED : resultStatus;
    }

    /** Map with keys resultStatus, result and memo. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        String status = testResultStatus;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", CANCELLED.equals(status) ? "用户中途取消" : "");
        return result;
    }
}
