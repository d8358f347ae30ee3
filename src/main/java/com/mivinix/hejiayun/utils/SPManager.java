package com.mivinix.hejiayun.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.mivinix.hejiayun.MyApplication;

/**
 * Login token, user info JSON and privacy consent, kept in the app's SharedPreferences.
 */
public class SPManager {

    private static final String SP_NAME = "hejiayun";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_USER_INFO = "user_info";
    private static final String KEY_PROTOCOL = "protocol";

    private static SPManager instance;

    public static synchronized SPManager getInstance() {
        if (instance == null) {
            instance = new SPManager();
        }
        return instance;
    }

    private SharedPreferences sp() {
        return MyApplication.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public String getToken() {
        return sp().getString(KEY_TOKEN, "");
    }

    public void saveToken(String token) {
        sp().edit().putString(KEY_TOKEN, token).apply();
    }

    /**
     * The whole login response as JSON (a UserInfoBean).
     */
    public String getUserInfoJson() {
        return sp().getString(KEY_USER_INFO, "");
    }

    public void saveUserInfoJson(String json) {
        sp().edit().putString(KEY_USER_INFO, json).apply();
    }

    /**
     * "true" once the user accepted the privacy dialog.
     */
    public String getProtocol() {
        return sp().getString(KEY_PROTOCOL, "");
    }

    public void saveProtocol(String protocol) {
        sp().edit().putString(KEY_PROTOCOL, protocol).apply();
    }

    /**
     * Clears the login (token and user info). Consent is kept.
     */
    public void logOffRemove() {
        sp().edit().remove(KEY_TOKEN).remove(KEY_USER_INFO).apply();
    }
}
