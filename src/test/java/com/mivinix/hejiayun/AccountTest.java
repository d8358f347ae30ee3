/*
 * Drives the whole app through AppDriver from its launcher activity: the consent dialog and its
 * links, login with missing and wrong input, password reset by SMS code, and a banner article.
 * Tests that need consent store it before starting; the others start from a fresh install state.
 * The before and after methods keep the JVM's default crash handler in place from one test to the
 * next.
 */
package com.mivinix.hejiayun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.mivinix.hejiayun.login.ForgetPwdActivity;
import com.mivinix.hejiayun.login.LoginActivity;
import com.mivinix.hejiayun.mine.UserAgreementActivity;
import com.mivinix.hejiayun.utils.SPManager;
import com.tencent.bugly.crashreport.CrashReport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** Privacy consent, login and passwords, run from the start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends AppTestSupport {

    /**
     * Captured before the app is started in the test, so it is the handler the JVM had.
     */
    private Thread.UncaughtExceptionHandler jvmHandler;

    @Before
    public void keepJvmHandler() {
        jvmHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    /** Bugly's crash handler ends the process (here: the test JVM) on any background crash; later tests keep the JVM's. */
    @After
    public void restoreJvmHandler() {
        Thread.setDefaultUncaughtExceptionHandler(jvmHandler);
    }

    @Test
    public void consentLinksThenAgreeLeadsThroughLoginToHome() {
        AppDriver app = new AppDriver().start();
        // A full back press, key down then up, sent straight to the consent dialog so its own key
        // handling is what gets checked.
        app.dialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        app.dialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        app.settle();
        assertTrue(app.shows("不同意")); // Back is refused
        // The links are ClickableSpans in the dialog message; the loop relies on links[0] opening
        // the user agreement and links[1] the privacy policy.
        TextView message = app.view("dialog_message");
        ClickableSpan[] links = ((Spanned) message.getText()).getSpans(0, message.length(), ClickableSpan.class);
        String[] titles = {"用户协议", "隐私政策"};
        for (int i = 0; i < titles.length; i++) {
            // Calling onClick directly skips touch handling; AppDriver.tapLink is the touch-based
            // way to reach the same span.
            links[i].onClick(message);
            app.settle();
            assertEquals(UserAgreementActivity.class, app.top().getClass());
            assertTrue(app.shows(titles[i]));
            // Back closes the agreement page, so the next link is clicked on the consent dialog
            // again.
            app.back();
        }
        app.tap("同意");
        assertEquals(LoginActivity.class, app.top().getClass());
        // Agreeing stores consent as the string "true".
        assertEquals("true", SPManager.getInstance().getProtocol());
        // Agreeing also starts the push service and crash reporting, checked here by the push
        // service being reachable and the crash reporter carrying the configured app id.
        assertNotNull(PushServiceFactory.getCloudPushService());
        assertEquals("YOUR_BUGLY_APP_ID", CrashReport.getAppID());

        logIn(app, PASSWORD);
        app.tap("取消"); // the operator's message
        assertTrue(app.shows("精选商品")); // the home tab
        // A successful login leaves a non-empty token stored.
        assertFalse(SPManager.getInstance().getToken().isEmpty());
    }

    @Test
    public void declineClosesTheApp() {
        AppDriver app = new AppDriver().start();
        app.tap("不同意");
        assertFalse(app.hasActivities());
        // Declining finishes every activity and writes no consent, so the stored value stays at
        // its empty default.
        assertEquals("", SPManager.getInstance().getProtocol());
    }

    @Test
    public void loginRefusesThenReloadsTheHomeTab() {
        // Stored consent skips the dialog, so the app starts straight into its screens without a
        // token.
        SPManager.getInstance().saveProtocol("true");
        AppDriver app = new AppDriver().start();
        // With consent but no token the app asks to log in again, and the home tab's goods have
        // not loaded.
        assertTrue(app.shows("登录已过期，是否重新登录"));
        assertFalse(app.shows("五常大米"));
        app.tap("登录");
        // The form checks run in order, mobile first and then password, each stopping with its own
        // toast before any request is sent.
        app.tap("tv_login");
        assertEquals("请输入手机号", app.lastToast());
        app.type("edit_mobile", MOBILE);
        app.tap("tv_login");
        assertEquals("请输入密码", app.lastToast());
        app.type("edit_password", "654321");
        app.tap("tv_login");
        // The wrong password is rejected by the server, so the toast arrives with the reply and is
        // waited for rather than asserted at once.
        waitUntil(() -> "账号或密码错误".equals(app.lastToast()));
        assertEquals(LoginActivity.class, app.top().getClass());
        logIn(app, PASSWORD);
        assertTrue(app.shows("五常大米")); // the home tab reloaded on LoginEvent
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() {
        SPManager.getInstance().saveProtocol("true");
        AppDriver app = new AppDriver().start();
        app.tap("登录");
        app.tap("忘记密码");
        app.type("edit_mobile", MOBILE);
        app.tap("获取验证码");
        waitUntil(() -> BackendServer.lastSmsCode(MOBILE) != null);
        app.type("edit_password", "654321");
        // Any code other than the issued one: if the server issued 000000, 111111 is sent,
        // otherwise 000000.
        app.type("edit_code", "000000".equals(BackendServer.lastSmsCode(MOBILE)) ? "111111" : "000000");
        app.tap("确定");
        waitUntil(() -> "验证码错误".equals(app.lastToast()));
        assertEquals(ForgetPwdActivity.class, app.top().getClass());
        // The issued code is read back from the server's record and typed over the wrong one.
        app.type("edit_code", BackendServer.lastSmsCode(MOBILE));
        app.tap("确定");
        waitUntil(() -> app.top() instanceof LoginActivity);
        assertEquals("密码修改成功", app.lastToast());
        // Logging in with the new password shows the reset was stored.
        logIn(app, "654321");
    }

    @Test
    public void bannerArticleOpensInTheAgreementPage() {
        AppDriver app = startLoggedIn();
        // The banner's first child is its ViewPager; item 2 is the article slide.
        ViewPager pager = (ViewPager) app.<ViewGroup>view("xbanner").getChildAt(0);
        pager.setCurrentItem(2, false); // 停水通知: Article||<url>
        app.settle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The page whose left edge equals the pager's scroll position is the one on screen, so
            // only the visible slide is clicked.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                pager.getChildAt(i).performClick();
            }
        }
        app.settle();
        assertEquals(UserAgreementActivity.class, app.top().getClass());
        // The article path is resolved against the server's base URL and loaded in the agreement
        // page's WebView.
        assertEquals(server.baseUrl() + "article/1", shadowOf(app.<WebView>view("webView")).getLastLoadedUrl());
    }

    /** Types the seed account with this password on the login screen and waits for the main screen. */
    private static void logIn(AppDriver app, String password) {
        app.type("edit_mobile", MOBILE);
        app.type("edit_password", password);
        app.tap("tv_login");
        // Waits for MainActivity on top and settles; a dialog shown after login is left for the
        // caller to close.
        waitUntil(() -> app.top() instanceof MainActivity);
        app.settle();
    }
}
