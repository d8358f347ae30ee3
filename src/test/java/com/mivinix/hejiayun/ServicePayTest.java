/*
 * Drives the app through paying for finished repair and cleaning orders. Each test first creates
 * its order through HomePageModelImpl and waits for the callback, then has the server quote and
 * complete the order, and only then starts the UI. The repair order is paid wholly with points,
 * capped at the total. The cleaning order meets a points entry above the balance, a submit that
 * fails offline and a cancelled SDK payment. It is then paid through the SDK, but the page keeps
 * polling until the server records the payment. Both tests end back on their list with 去评价
 * offered.
 */
package com.mivinix.hejiayun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.mivinix.hejiayun.base.DataCallBack;
import com.mivinix.hejiayun.bean.BaseResponseBean;
import com.mivinix.hejiayun.homepage.CleanListActivity;
import com.mivinix.hejiayun.homepage.RepairsListActivity;
import com.mivinix.hejiayun.homepage.ServicePayOrderActivity;
import com.mivinix.hejiayun.homepage.model.HomePageModelImpl;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** Paying a finished repair or cleaning order from its list (ServicePayOrderActivity). */
@RunWith(RobolectricTestRunner.class)
public class ServicePayTest extends AppTestSupport {

    @Test
    public void repairPaidWhollyWithPoints() {
        login(MOBILE);
        boolean[] done = {false};
        // callBack sets done[0] on success and fails the test on error, and waitUntil holds the
        // test until then, so the admin commands below find repair 1.
        new HomePageModelImpl().requestHousesRepairAdd("1", "水管漏水", new ArrayList<>(), "明天上午", callBack(done));
        waitUntil(() -> done[0]);
        // Quotes are in hundredths: 5000 here becomes the ￥50 on the pay button, as 30000 becomes
        // ￥300 below.
        server.admin("quote", "repair", "1", "5000");
        server.admin("done", "repair", "1");
        AppDriver app = startLoggedIn();
        app.tap("ll_repairs");
        app.tap("报修记录");
        app.tap("去付款(￥50)");
        assertEquals(ServicePayOrderActivity.class, app.top().getClass());
        assertEquals("50", app.<TextView>view("tv_total_price").getText().toString());
        // 80 is more than the ￥50 total, so the field is cut back to 50 and points alone pay the
        // order with no SDK result set; the 150 checked at the end is the balance after those 50.
        app.type("edit_health_value", "80");
        assertEquals("50", app.<TextView>view("edit_health_value").getText().toString());
        app.tap("确认支付");
        assertEquals("支付成功", app.lastToast());
        assertEquals(RepairsListActivity.class, app.top().getClass());
        assertTrue(app.shows("去评价"));
        assertTrue(server.admin("users").contains("积分 150"));
    }

    @Test
    public void cleaningPaidThroughTheSdkOnlyWhenTheServerSaysSo() throws Exception {
        login(MOBILE);
        boolean[] done = {false};
        new HomePageModelImpl().requestHousesHousekeepingAdd("1", "全屋保洁", "明天上午", callBack(done));
        waitUntil(() -> done[0]);
        server.admin("quote", "clean", "1", "30000");
        server.admin("done", "clean", "1");
        AppDriver app = startLoggedIn();
        app.tap("ll_clean");
        app.tap("保洁记录");
        app.tap("去付款(￥300)");
        // 250 is below the ￥300 total, so the refusal comes from the balance check, not from the
        // cap seen in the repair test.
        app.type("edit_health_value", "250");
        app.tap("确认支付");
        assertEquals("积分余额不足！", app.lastToast());
        app.type("edit_health_value", "");
        offline(() -> app.tap("确认支付"));
        assertEquals("网络连接失败", app.lastToast());
        assertNull(app.dialog());
        // Cleared and online, the submit reaches the SDK, whose default result gives 支付取消 and a
        // return to the list.
        tapAfterPause(app, "确认支付");
        assertEquals("支付取消", app.lastToast());
        assertEquals(CleanListActivity.class, app.top().getClass());

        app.tap("去付款(￥300)");
        try {
            WXAPIFactory.setTestErrCode(BaseResp.ErrCode.ERR_OK);
            app.tap("ll_wxpay");
            app.tap("确认支付");
            // The SDK has reported success, yet two seconds later the page is still open, because
            // the server has not recorded the payment.
            app.advance(2000);
            assertEquals(ServicePayOrderActivity.class, app.top().getClass());
            // A status check that fails is made again a second later.
            offline(() -> app.advance(1000));
            assertEquals("网络连接失败", app.lastToast());
            // Only once the server records the payment does the next one-second check end in 支付成功.
            server.paymentArrived("clean", "1");
            app.advance(1000);
        } finally {
            // Restored so that later tests again see a cancelled SDK payment.
            WXAPIFactory.setTestErrCode(BaseResp.ErrCode.ERR_USER_CANCEL);
        }
        assertEquals("支付成功", app.lastToast());
        assertEquals(CleanListActivity.class, app.top().getClass());
        assertTrue(app.shows("去评价"));
    }

    /**
     * The anonymous class can only capture effectively final locals, so success is signalled
     * through the array slot, and a failure aborts with the server's message.
     */
    private static DataCallBack<BaseResponseBean> callBack(boolean[] done) {
        return new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data) {
                done[0] = true;
            }

            @Override
            public void onFailed(String msg, String code) {
                throw new AssertionError(msg);
            }
        };
    }
}
