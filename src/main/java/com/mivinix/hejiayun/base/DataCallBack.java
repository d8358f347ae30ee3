package com.mivinix.hejiayun.base;

/**
 * Result of one model request. onFailed gets the server message first, then the error code.
 */
public interface DataCallBack<T> {

    void onSuccessful(T data);

    void onFailed(String msg, String code);
}
