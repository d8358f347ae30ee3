/*
 * Drives the mine tab and the settings screen of the seeded logged-in user: profile and order
 * badges, the entries and the screens they open, the customer-service call, logout, renaming,
 * changing the mobile number and cancelling the account. openMine starts logged in and switches to
 * the tab. Screens load their data asynchronously, so checks on that data go through waitUntil.
 * placeOrder creates shop orders straight through RetrofitHelper before the app starts, and the
 * server's admin calls move them through payment and delivery.
 */
package com.mivinix.hejiayun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.mivinix.hejiayun.appconst.MethodType;
import com.mivinix.hejiayun.appconst.URLConst;
import com.mivinix.hejiayun.bean.BaseResponseBean;
import com.mivinix.hejiayun.login.ForgetPwdActivity;
import com.mivinix.hejiayun.login.LoginActivity;
import com.mivinix.hejiayun.mine.AboutUsActivity;
import com.mivinix.hejiayun.mine.AddressListActivity;
import com.mivinix.hejiayun.mine.HouseListActivity;
import com.mivinix.hejiayun.mine.IntegralListActivity;
import com.mivinix.hejiayun.mine.SettingActivity;
import com.mivinix.hejiayun.retorfit_manager.ResponseObserver;
import com.mivinix.hejiayun.retorfit_manager.RetrofitHelper;
import com.mivinix.hejiayun.shop.ShopMyOrderListActivity;
import com.mivinix.hejiayun.utils.SPManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import backend.BackendServer;

/** The mine tab and settings, reached from the home screen of a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class MineTest extends AppTestSupport {

    private static AppDriver openMine() {
        AppDriver app = startLoggedIn();
        app.tap("ll_mine");
        return app;
    }

    @Test
    public void mineTabShowsProfileAndOrderBadges() {
        login(MOBILE);
        // Of the two orders, order 1 stays unpaid while order 2 is paid, shipped and delivered, so
        // each badge shows 1.
        placeOrder();
        placeOrder();
        server.paymentArrived("shop", "2");
        server.admin("ship", "2");
        server.admin("deliver", "2");
        AppDriver app = openMine();
        // The badges appear only once the order counts have loaded, so the test waits for the
        // second one to become visible.
        waitUntil(() -> app.top().findViewById(R.id.tv_order_2).getVisibility() == View.VISIBLE);
        assertEquals("张三", app.<TextView>view("tv_name").getText().toString());
        // The mobile number is shown with its middle four digits masked.
        assertEquals("138****0000", app.<TextView>view("tv_mobile").getText().toString());
        assertEquals("200积分", app.<TextView>view("tv_integral_value").getText().toString());
        assertEquals("1", app.<TextView>view("tv_order_1").getText().toString()); // 待付款
        assertEquals("1", app.<TextView>view("tv_order_2").getText().toString()); // 待收货 (delivered)
    }

    @Test
    public void orderEntriesOpenTheOrderListOnTheirTab() {
        AppDriver app = openMine();
        String[] entries = {"ll_order_1", "ll_order_2", "ll_order_3", "ll_order_4"};
        // Each entry opens the order list on its own ViewPager page: ll_order_1 on page 1,
        // ll_order_2 on 3, ll_order_3 on 4 and ll_order_4 on 0.
        int[] tabs = {1, 3, 4, 0};
        for (int i = 0; i < entries.length; i++) {
            app.tap(entries[i]);
            assertEquals(ShopMyOrderListActivity.class, app.top().getClass());
            assertEquals(tabs[i], app.<ViewPager>view("viewPager").getCurrentItem());
            app.back();
        }
    }

    @Test
    public void entriesOpenTheirScreens() {
        AppDriver app = openMine();
        String[] entries = {"ll_house", "ll_address", "ll_setting"};
        Class<?>[] screens = {HouseListActivity.class, AddressListActivity.class, SettingActivity.class};
        for (int i = 0; i < entries.length; i++) {
            app.tap(entries[i]);
            assertEquals(screens[i], app.top().getClass());
            app.back();
        }
        app.tap("ll_integral_list");
        assertEquals(IntegralListActivity.class, app.top().getClass());
        // The points history loads asynchronously, and the registration entry and the balance of
        // 200 come from the server.
        waitUntil(() -> app.shows("新用户注册赠送"));
        assertEquals("200", app.<TextView>view("tv_integral").getText().toString());
        app.back();
        app.tap("ll_about_us");
        assertEquals(AboutUsActivity.class, app.top().getClass());
        waitUntil(() -> app.shows("客服电话：400-800-8888"));
    }

    @Test
    public void customerServiceAsksBeforeDialling() {
        AppDriver app = openMine();
        app.tap("ll_kefu_mobile");
        assertTrue(app.shows("是否拨打400-800-8888"));
        // 否 dismisses without sending any intent. 是 sends ACTION_DIAL with the tel: number, which
        // opens the dialer without placing the call.
        app.tap("否");
        assertTrue(app.outsideIntents().isEmpty());
        app.tap("ll_kefu_mobile");
        app.tap("是");
        Intent dial = app.outsideIntents().get(0);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-8888", dial.getDataString());
    }

    @Test
    public void logoutClearsTheLoginAndOpensLogin() {
        AppDriver app = openMine();
        app.tap("退出登录");
        app.tap("取消");
        assertEquals(MainActivity.class, app.top().getClass());
        app.tap("退出登录");
        // After confirming, the stored token is the empty string, and going back from login leaves
        // no activity, so the main screen was closed.
        app.tap("确定");
        assertEquals(LoginActivity.class, app.top().getClass());
        assertEquals("", SPManager.getInstance().getToken());
        app.back();
        assertFalse(app.hasActivities());
    }

    @Test
    public void renameShowsInSettingsAndOnTheMineTab() {
        AppDriver app = openMine();
        // The main activity is held so that its name view can be read while settings is on top.
        Activity main = app.top();
        app.tap("ll_setting");
        assertEquals("张三", app.<TextView>view("tv_name").getText().toString());
        app.tap("修改昵称");
        app.type("edit_name", "王五");
        app.tap("保存");
        // Saving closes the rename screen, and the wait ends when settings is back on top.
        waitUntil(() -> app.top() instanceof SettingActivity);
        assertEquals("王五", app.<TextView>view("tv_name").getText().toString());
        // UpDateNameEvent: the mine tab shows it while settings is still open
        assertEquals("王五", ((TextView) main.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void mobileChangeNeedsTheSmsCodeSentToIt() {
        AppDriver app = openMine();
        app.tap("ll_setting");
        app.tap("修改密码");
        assertEquals(ForgetPwdActivity.class, app.top().getClass());
        app.back();
        app.tap("修改手机号");
        app.type("edit_mobile", "13700000000");
        app.tap("获取验证码");
        // The server keeps the last code sent to each number, and the test waits until one exists
        // for the new number.
        waitUntil(() -> BackendServer.lastSmsCode("13700000000") != null);
        // This picks a code that differs from the real one: 111111 when the real code is 000000,
        // otherwise 000000.
        app.type("edit_code", "000000".equals(BackendServer.lastSmsCode("13700000000")) ? "111111" : "000000");
        app.tap("确定");
        waitUntil(() -> "验证码错误".equals(app.lastToast()));
        app.type("edit_code", BackendServer.lastSmsCode("13700000000"));
        app.tap("确定");
        waitUntil(() -> app.top() instanceof SettingActivity);
        app.back();
        // Back on the mine tab, the new number appears masked.
        waitUntil(() -> app.shows("137****0000"));
    }

    @Test
    public void cancellingTheAccountAfterConfirmingClearsTheLogin() {
        AppDriver app = openMine();
        app.tap("ll_setting");
        app.tap("注销账户");
        assertTrue(app.shows("账户注销后将无法使用此账号登录"));
        app.tap("取消");
        assertEquals(SettingActivity.class, app.top().getClass());
        app.tap("注销账户");
        app.tap("确定");
        waitUntil(() -> app.top() instanceof LoginActivity);
        assertEquals("", SPManager.getInstance().getToken());
        // The account is gone from the server's user list, not only logged out on the device.
        assertFalse(server.admin("users").contains(MOBILE));
    }

    /** Orders one bag of rice for the logged-in user, to the seed address. */
    private static void placeOrder() {
        Map<String, Object> params = new HashMap<>();
        // Sends address id 1 and one unit of goods 1 in norm 1, with the goods passed as a JSON
        // array string in shop_goods_list.
        params.put("agent_address_id", "1");
        params.put("shop_goods_list", "[{\"goods_id\":1,\"norm_id\":1,\"num\":1}]");
        boolean[] done = {false};
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.IntegralGoodsFastAdd, params, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data, String msg) {
                done[0] = true;
            }

            @Override
            public void onFailure(BaseResponseBean data, String msg, String errorCode) {
                throw new AssertionError(msg);
            }
        });
        waitUntil(() -> done[0]);
    }
}
