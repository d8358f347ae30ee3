// Stand-in for the WeChat SDK (com.tencent.mm.opensdk.openapi.WXAPIFactory). WeChat Pay is a billing service that
// can't be reached here, so a PayReq is never paid: as the real SDK does with WeChat's answer, the stand-in starts
// the app's own <package>.wxapi.WXPayEntryActivity with an Intent holding a PayResp, and that answer is
// "cancelled by the user" (errCode -2). Only a test may make it answer otherwise, through setTestErrCode.
package com.tencent.mm.opensdk.openapi;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

public class WXAPIFactory {

    private static final String EXTRA_ERR_CODE = "wxapi_stand_in_errcode";
    private static final String EXTRA_PREPAY_ID = "wxapi_stand_in_prepayid";
    private static final String EXTRA_TRANSACTION = "wxapi_stand_in_transaction";

    private static volatile int testErrCode = BaseResp.ErrCode.ERR_USER_CANCEL;

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new LocalWXAPI(context, appId);
    }

    /**
     * Tests only: the errCode of every PayResp from now on, e.g. 0 (paid) or -1 (error);
     * -2 (cancelled) is the default.
     */
    public static void setTestErrCode(int errCode) {
        testErrCode = errCode;
    }

    private static class LocalWXAPI implements IWXAPI {

        private final Context context;
        private String appId;

        LocalWXAPI(Context context, String appId) {
            this.context = context;
            this.appId = appId;
        }

        @Override
        public boolean registerApp(String appId) {
            this.appId = appId;
            return true;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            if (!(req instanceof PayReq)) {
                return false;
            }
            String packageName = context.getPackageName();
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(packageName, packageName + ".wxapi.WXPayEntryActivity"));
            intent.putExtra(EXTRA_ERR_CODE, testErrCode);
            intent.putExtra(EXTRA_PREPAY_ID, ((PayReq) req).prepayId);
            intent.putExtra(EXTRA_TRANSACTION, req.transaction);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || !intent.hasExtra(EXTRA_ERR_CODE)) {
                return false;
            }
            PayResp resp = new PayResp();
            resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_COMM);
            resp.errStr = resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? "用户取消" : null;
            resp.prepayId = intent.getStringExtra(EXTRA_PREPAY_ID);
            resp.transaction = intent.getStringExtra(EXTRA_TRANSACTION);
            handler.onResp(resp);
            return true;
        }
    }
}
