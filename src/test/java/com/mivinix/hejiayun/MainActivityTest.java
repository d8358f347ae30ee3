/*
 * Starts MainActivity with AppDriver and checks its tabs, the update and operator-message dialogs,
 * the start-up permission request, the expired-login prompt and the two-back exit. The private
 * start helpers store the protocol flag and log in before starting. startWithMessageRead also
 * marks the operator message read through HomePageModelImpl and waits for the answer, so the
 * message dialog stays out of the way. firmMessage asks the server for the current operator
 * message.
 */
package com.mivinix.hejiayun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.mivinix.hejiayun.base.DataCallBack;
import com.mivinix.hejiayun.bean.BaseResponseBean;
import com.mivinix.hejiayun.bean.FirmMsgBean;
import com.mivinix.hejiayun.event.ReLoginEvent;
import com.mivinix.hejiayun.homepage.HomePageFragment;
import com.mivinix.hejiayun.homepage.model.HomePageModelImpl;
import com.mivinix.hejiayun.life.LifeFragment;
import com.mivinix.hejiayun.login.LoginActivity;
import com.mivinix.hejiayun.mine.MineFragment;
import com.mivinix.hejiayun.steward.StewradFragment;
import com.mivinix.hejiayun.utils.SPManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The main screen's jobs, run from the start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTestSupport {

    /**
     * Returns the class of the first visible fragment on the top activity, or null when none is
     * visible, so a tab is checked by what is shown rather than what exists.
     */
    private static Class<?> shownTab(AppDriver app) {
        for (Fragment f : ((FragmentActivity) app.top()).getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                return f.getClass();
            }
        }
        return null;
    }

    @Test
    public void opensOnHomeAndSwitchesTabs() {
        AppDriver app = startLoggedIn();
        assertEquals(MainActivity.class, app.top().getClass());
        assertEquals(HomePageFragment.class, shownTab(app));
        app.tap("ll_life");
        assertEquals(LifeFragment.class, shownTab(app));
        app.tap("ll_steward");
        assertEquals(StewradFragment.class, shownTab(app));
        assertTrue(app.shows("管家"));
        app.tap("ll_mine");
        assertEquals(MineFragment.class, shownTab(app));

        // An intent with MAIN_TAB set to life or home, sent while the main screen is open,
        // switches to that tab.
        app.top().startActivity(new Intent(app.top(), MainActivity.class).putExtra(MainActivity.MAIN_TAB, "life"));
        app.settle();
        assertEquals(LifeFragment.class, shownTab(app));
        app.top().startActivity(new Intent(app.top(), MainActivity.class).putExtra(MainActivity.MAIN_TAB, "home"));
        app.settle();
        assertEquals(HomePageFragment.class, shownTab(app));
    }

    @Test
    public void forcedUpdateLeavesOnlyTheMarketButton() {
        // The server's version answer is 2.0.0 with flag 1 here, the forced case. The next test
        // uses 0 for the optional case.
        server.admin("version", "2.0.0", "1");
        AppDriver app = startWithMessageRead();
        assertTrue(app.shows("发现新版本，请升级"));
        assertFalse(app.shows("取消"));
        // The upgrade button opens the market page for the app's id and leaves the dialog up,
        // because a forced update offers no way to dismiss it.
        app.tap("去升级");
        assertEquals("market://details?id=com.mivinix.hejiayun", app.outsideIntents().get(0).getDataString());
        assertTrue(app.shows("发现新版本，请升级"));
    }

    @Test
    public void optionalUpdateCanBeCancelled() {
        server.admin("version", "2.0.0", "0");
        AppDriver app = startWithMessageRead();
        assertTrue(app.shows("发现新版本，请升级"));
        app.tap("取消");
        assertFalse(app.shows("发现新版本，请升级"));
        assertTrue(app.outsideIntents().isEmpty());
    }

    @Test
    public void operatorMessageIsReportedReadOnlyByAcknowledging() {
        AppDriver app = startLoggedInKeepingDialogs();
        // Cancelling leaves the message unread on the server, so a new start shows it again; only
        // 我知道了 closes it and reports it read.
        assertTrue(app.shows("系统公告"));
        app.tap("取消");
        assertNotNull(firmMessage());

        app = new AppDriver().start();
        assertTrue(app.shows("系统公告"));
        app.tap("我知道了");
        assertNull(app.dialog());
        assertNull(firmMessage());
    }

    @Test
    public void asksForPermissionsAtStartAndOffersSettingsWhenRefused() {
        AppDriver app = startWithMessageRead();
        // Refusing all asked permissions, which must include the storage and phone-state ones,
        // leads to a dialog that offers the settings screen.
        String[] asked = app.answerPermissions(false);
        assertTrue(Arrays.asList(asked).containsAll(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)));
        assertTrue(app.shows("去设置"));
    }

    @Test
    public void expiredSessionOffersLogin() {
        AppDriver app = startLoggedIn();
        // Posting ReLoginEvent to the default EventBus is enough for the main screen to answer
        // with a dialog offering 否 or 登录.
        EventBus.getDefault().post(new ReLoginEvent());
        app.settle();
        assertTrue(app.shows("登录已过期，是否重新登录"));
        assertTrue(app.shows("否"));
        app.tap("登录");
        assertEquals(LoginActivity.class, app.top().getClass());
    }

    @Test
    public void backTwiceLeavesOnceWarns() throws InterruptedException {
        AppDriver app = startLoggedIn();
        // The first back only shows a toast. After waiting 2.1 seconds on the real clock, the
        // second back warns again, and only a third back right after it sends the home intent.
        app.back();
        assertEquals("再点一次退出", app.lastToast());
        assertTrue(app.outsideIntents().isEmpty());
        Thread.sleep(2100); // the app reads the real clock
        app.back();
        assertTrue(app.outsideIntents().isEmpty());
        app.back();
        assertTrue(app.outsideIntents().get(0).hasCategory(Intent.CATEGORY_HOME));
    }

    private AppDriver startLoggedInKeepingDialogs() {
        SPManager.getInstance().saveProtocol("true");
        login(MOBILE);
        return new AppDriver().start();
    }

    private AppDriver startWithMessageRead() {
        SPManager.getInstance().saveProtocol("true");
        login(MOBILE);
        // The callback flag is polled by waitUntil, so the read mark is stored on the server
        // before the app starts.
        boolean[] done = {false};
        new HomePageModelImpl().requestEditFrameStatus("1", new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data) {
                done[0] = true;
            }

            @Override
            public void onFailed(String msg, String code) {
                throw new AssertionError(msg);
            }
        });
        waitUntil(() -> done[0]);
        return new AppDriver().start();
    }

    private FirmMsgBean firmMessage() {
        FirmMsgBean[] result = {null};
        boolean[] done = {false};
        new HomePageModelImpl().requestFirmMsg(new DataCallBack<FirmMsgBean>() {
            @Override
            public void onSuccessful(FirmMsgBean data) {
                result[0] = data;
                done[0] = true;
            }

            @Override
            public void onFailed(String msg, String code) {
                done[0] = true;
            }
        });
        waitUntil(() -> done[0]);
        // The bean is returned only when it carries data; a failed request and an empty answer
        // both give null.
        return result[0] == null ? null : result[0].getData() == null ? null : result[0];
    }
}
