/*
 * Keeps the running Application in a static field set during onCreate, so code without a Context
 * can reach it; both getters return null until onCreate has run.
 */
package com.mivinix.hejiayun;

import android.app.Application;
import android.content.Context;

public class MyApplication extends Application {

    private static MyApplication application;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
    }

    public static Application getApplication() {
        return application;
    }

    public static Context getContext() {
        return application;
    }
}
