package com.mivinix.hejiayun.retorfit_manager;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mivinix.hejiayun.event.ReLoginEvent;
import com.mivinix.hejiayun.utils.SPManager;
import com.mivinix.hejiayun.widget.ViewLoading;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Receives one response body on the main thread. The whole body {code, msg, data} is parsed into
 * T, taken from the anonymous subclass. Code 200 is success; code 401 also clears the login and
 * posts ReLoginEvent. The loading dialog is dismissed before either callback.
 */
public abstract class ResponseObserver<T> implements Observer<String> {

    private final Type type;

    public ResponseObserver() {
        type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public abstract void onSuccessful(T data, String msg);

    public abstract void onFailure(T data, String msg, String errorCode);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(String body) {
        ViewLoading.dismissProgress();
        JsonObject json;
        int code;
        String msg;
        try {
            json = JsonParser.parseString(body).getAsJsonObject();
            JsonElement codeElement = json.get("code");
            JsonElement msgElement = json.get("msg");
            code = codeElement == null || codeElement.isJsonNull() ? -1 : codeElement.getAsInt();
            msg = msgElement == null || msgElement.isJsonNull() ? "" : msgElement.getAsString();
        } catch (RuntimeException e) {
            onFailure(null, "数据解析失败", "-1");
            return;
        }
        T data = null;
        try {
            data = new Gson().fromJson(json, type);
        } catch (RuntimeException e) {
            // A failure answer whose data does not fit T still reaches onFailure, with null.
            if (code == 200) {
                onFailure(null, "数据解析失败", "-1");
                return;
            }
        }
        if (code == 200) {
            onSuccessful(data, msg);
            return;
        }
        if (code == 401) {
            SPManager.getInstance().logOffRemove();
            EventBus.getDefault().post(new ReLoginEvent());
        }
        onFailure(data, msg, String.valueOf(code));
    }

    @Override
    public void onError(Throwable e) {
        ViewLoading.dismissProgress();
        onFailure(null, "网络连接失败", "-1");
    }

    @Override
    public void onComplete() {
    }
}
