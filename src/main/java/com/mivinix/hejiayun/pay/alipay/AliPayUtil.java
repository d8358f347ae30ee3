package com.mivinix.hejiayun.pay.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import java.util.HashMap;
import java.util.Map;

/**
 * 支付宝支付
 */
public class AliPayUtil {

    /** what of the result message; the pay screens act on this value only. */
    public static final int SDK_PAY_FLAG = 6;

    /**
     * Pays orderInfo (the signed order string from the server) with Alipay. PayTask blocks, so it runs on its own
     * thread; the result Map goes to handler as a Message with what = SDK_PAY_FLAG and obj = the Map.
     */
    public static void payV2(final Activity activity, final String orderInfo, final Handler handler) {
        if (TextUtils.isEmpty(orderInfo)) {
            // No order string: points paid it all and nothing is left for Alipay. Reported as "9000",
            // so the pay screen asks the server, which alone says whether the order is paid.
            Map<String, String> result = new HashMap<>();
            result.put("resultStatus", "9000");
            handler.sendMessage(handler.obtainMessage(SDK_PAY_FLAG, result));
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        }).start();
    }
}
