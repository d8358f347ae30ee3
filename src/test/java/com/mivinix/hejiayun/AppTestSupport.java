package com.mivinix.hejiayun;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import com.mivinix.hejiayun.appconst.MethodType;
import com.mivinix.hejiayun.appconst.URLConst;
import com.mivinix.hejiayun.bean.UserInfoBean;
import com.mivinix.hejiayun.retorfit_manager.ResponseObserver;
import com.mivinix.hejiayun.retorfit_manager.RetrofitHelper;
import com.mivinix.hejiayun.utils.SPManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Base of the tests: the backend stand-in runs in-process on a free loopback port (reseeded
 * before each test) and the app's base-URL setting points at it.
 */
public abstract class AppTestSupport {

    protected static final String MOBILE = "13800000000";
    protected static final String PASSWORD = "123456";

    protected static BackendServer server;

    @Before
    public void startBackend() throws Exception {
        if (server == null) {
            server = BackendServer.start(0);
        }
        server.reset();
        System.setProperty("hejiayun.base_url", server.baseUrl());
        // The libraries' own traffic (crash reports, ...) goes no further than this machine.
        for (String scheme : new String[] {"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", "9");
        }
        System.setProperty("http.nonProxyHosts", "localhost|127.*");
        // Subscribers of activities left over from an earlier test must not receive this test's events.
        Field field = EventBus.class.getDeclaredField("defaultInstance");
        field.setAccessible(true);
        field.set(null, null);
    }

    /** Runs main-looper tasks and waits for network replies until the condition holds (10 s at most). */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Buttons that drop a tap within 500 ms of the last one (FastClickUtils reads the real clock). */
    protected static void tapAfterPause(AppDriver app, String target) throws InterruptedException {
        Thread.sleep(510);
        app.tap(target);
    }

    /** Runs the action while the app's requests reach no server (a closed loopback port). */
    protected static void offline(Runnable action) {
        System.setProperty("hejiayun.base_url", "http://127.0.0.1:1/");
        try {
            action.run();
        } finally {
            System.setProperty("hejiayun.base_url", server.baseUrl());
        }
    }

    /**
     * The app as a person who agreed to the privacy terms, allowed the permissions and logged in
     * finds it: started, on the home tab, with the operator's message closed.
     */
    protected static AppDriver startLoggedIn() {
        SPManager.getInstance().saveProtocol("true");
        login(MOBILE);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        AppDriver app = new AppDriver().start();
        app.tap("取消");
        return app;
    }

    /** Logs in through the app's network layer and stores the login as the app does. */
    protected static void login(String mobile) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("password", PASSWORD);
        boolean[] done = {false};
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.LOGIN, params, new ResponseObserver<UserInfoBean>() {
            @Override
            public void onSuccessful(UserInfoBean data, String msg) {
                SPManager.getInstance().saveToken(data.getData().getToken());
                SPManager.getInstance().saveUserInfoJson(new com.google.gson.Gson().toJson(data));
                done[0] = true;
            }

            @Override
            public void onFailure(UserInfoBean data, String msg, String errorCode) {
                throw new AssertionError("login failed: " + msg);
            }
        });
        waitUntil(() -> done[0]);
    }
}
