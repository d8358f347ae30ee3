// Stand-in for Alibaba CloudPush (com.alibaba.sdk.android.push): the push channel of this device.
package com.alibaba.sdk.android.push;

import android.content.Context;

public interface CloudPushService {

    /** Registers this device with the push channel; the callback is called later on the main thread. */
    void register(Context context, CommonCallback callback);

    /** This device's id on the push channel, or null before init. */
    String getDeviceId();
}
