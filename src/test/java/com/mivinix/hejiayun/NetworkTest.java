/*
 * Calls the app's model classes directly, without screens, and checks how a success, a refused
 * request and an expired token reach the DataCallBack. callBack stores a success bean in result[0]
 * and a failure as msg|code in result[1], and the tests poll these slots with waitUntil.
 */
package com.mivinix.hejiayun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.mivinix.hejiayun.base.DataCallBack;
import com.mivinix.hejiayun.bean.BaseResponseBean;
import com.mivinix.hejiayun.bean.UserInfoBean;
import com.mivinix.hejiayun.event.ReLoginEvent;
import com.mivinix.hejiayun.mine.model.MineModelImpl;
import com.mivinix.hejiayun.utils.SPManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The app's models and RetrofitHelper against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest extends AppTestSupport {

    /**
     * Slot 0 holds the success data and slot 1 the failure text. JUnit creates a new instance for
     * each test, so both start at null.
     */
    private final Object[] result = new Object[2];

    private <T> DataCallBack<T> callBack() {
        return new DataCallBack<T>() {
            @Override
            public void onSuccessful(T data) {
                result[0] = data;
            }

            @Override
            public void onFailed(String msg, String code) {
                result[1] = msg + "|" + code;
            }
        };
    }

    @Test
    public void successfulRequestFillsItsBean() {
        login(MOBILE);
        new MineModelImpl().requestMine(callBack());
        waitUntil(() -> result[0] != null);
        UserInfoBean bean = (UserInfoBean) result[0];
        assertEquals("张三", bean.getData().getName());
        assertEquals(MOBILE, bean.getData().getMobile());
        assertEquals("200", bean.getData().getCan_integral());
    }

    @Test
    public void refusalReachesOnFailedAndToast() {
        login(MOBILE);
        // The server refuses the empty address fields with code 400, and the same message also
        // shows as the latest toast.
        new MineModelImpl().requestAddressAdd("", "", "", "", "", "", this.<BaseResponseBean>callBack());
        waitUntil(() -> result[1] != null);
        assertNull(result[0]);
        // Splitting on | separates the message from the code that callBack joined.
        String msg = ((String) result[1]).split("\\|")[0];
        assertEquals("400", ((String) result[1]).split("\\|")[1]);
        assertEquals(msg, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void expiredTokenPostsReLoginEventAndClearsLogin() {
        // The server rejects this token, so the request answers 401. That posts ReLoginEvent and
        // clears the stored token to the empty string.
        SPManager.getInstance().saveToken("expired-token");
        ReLoginSubscriber subscriber = new ReLoginSubscriber();
        EventBus.getDefault().register(subscriber);
        new MineModelImpl().requestOrderCount(callBack());
        waitUntil(() -> subscriber.received);
        assertTrue(((String) result[1]).endsWith("|401"));
        assertEquals("", SPManager.getInstance().getToken());
    }

    public static class ReLoginSubscriber {
        boolean received;

        @Subscribe
        public void onReLogin(ReLoginEvent event) {
            received = true;
        }
    }
}
