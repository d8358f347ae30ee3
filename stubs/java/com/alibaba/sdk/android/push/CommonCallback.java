// Stand-in for Alibaba CloudPush (com.alibaba.sdk.android.push): the outcome of an asynchronous push call.
package com.alibaba.sdk.android.push;

public interface CommonCallback {

    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
