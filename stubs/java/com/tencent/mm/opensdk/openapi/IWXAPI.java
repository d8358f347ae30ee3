// Stand-in for the WeChat SDK (com.tencent.mm.opensdk.openapi): the app's handle on WeChat.
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {

    boolean registerApp(String appId);

    /** Hands a request to WeChat; the answer comes back later to the app's result activity. */
    boolean sendReq(BaseReq req);

    /** Reads WeChat's answer out of the intent the result activity was started with and gives it to handler. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
