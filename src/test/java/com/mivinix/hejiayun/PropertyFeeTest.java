/*
 * Drives property-fee payment from the home page: the house list, fee orders priced by the server,
 * the paged order history, and paying through the two payment SDKs or with points. SDK outcomes
 * are set through PayTask.setTestResult and WXAPIFactory.setTestErrCode, and a test that changes
 * one restores it in finally so later tests get the usual answer. openPayScreen and newFeeOrder
 * walk the screens to a new order's pay screen, while addFeeOrder creates orders directly through
 * HomePageModelImpl. Prices follow each house's monthly fee: 120 for HOUSE and 200 for the 阳光花园
 * house.
 */
package com.mivinix.hejiayun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.mivinix.hejiayun.base.DataCallBack;
import com.mivinix.hejiayun.bean.AddPayFeeBean;
import com.mivinix.hejiayun.homepage.AddPayFeeActivity;
import com.mivinix.hejiayun.homepage.PayFeeActivity;
import com.mivinix.hejiayun.homepage.PayFeeListActivity;
import com.mivinix.hejiayun.homepage.PropertyPayOrderActivity;
import com.mivinix.hejiayun.homepage.model.HomePageModelImpl;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Property fees: picking a house, fee orders and paying them, from the home page's 物业缴费. */
@RunWith(RobolectricTestRunner.class)
public class PropertyFeeTest extends AppTestSupport {

    private static final String HOUSE = "幸福家园1栋1单元1层101室"; // 120 yuan a month

    @Test
    public void listsTheHousesAndOpensTheFeeRecords() {
        AppDriver app = startLoggedIn();
        app.tap("ll_fees");
        assertEquals(PayFeeActivity.class, app.top().getClass());
        assertTrue(app.shows(HOUSE));
        assertTrue(app.shows("阳光花园8栋1单元3层301室"));
        offline(() -> app.swipe("recyclerView", "down"));
        assertEquals("网络连接失败", app.lastToast());
        // A failed refresh empties the house list until the next refresh succeeds.
        assertFalse(app.shows(HOUSE));
        app.swipe("recyclerView", "down");
        assertTrue(app.shows(HOUSE));
        app.tap("缴费记录");
        assertEquals(PayFeeListActivity.class, app.top().getClass());
        // The seed user's fee history is empty until an order is created.
        assertTrue(app.shows("暂无缴费记录"));
    }

    @Test
    public void feeOrderNeedsMonthsAndIsPricedByTheServer() {
        AppDriver app = startLoggedIn();
        app.tap("ll_fees");
        app.tap("阳光花园8栋1单元3层301室"); // 200 yuan a month
        app.tap("提交");
        // Submitting without months is refused, and the form stays open.
        assertEquals("请选择缴费月份", app.lastToast());
        assertEquals(AddPayFeeActivity.class, app.top().getClass());
        app.tap("ll_month");
        app.tap("6个月");
        app.tap("确定");
        app.tap("提交");
        assertEquals(PropertyPayOrderActivity.class, app.top().getClass());
        // Six months at 200 a month gives 1200, priced by the server.
        assertEquals("1200", app.<TextView>view("tv_total_price").getText().toString());
        app.back();
        // Going back from the pay screen lands on the house list, not on the order form.
        assertEquals(PayFeeActivity.class, app.top().getClass());
    }

    @Test
    public void feeOrdersArePagedAndARowOpensThePayScreen() {
        login(MOBILE);
        // Twenty one-month orders and a final three-month order make 21 orders: one full page of
        // 20 and one row on page two.
        for (int n = 0; n < 20; n++) {
            addFeeOrder("1");
        }
        addFeeOrder("3");
        AppDriver app = startLoggedIn();
        app.tap("ll_fees");
        app.tap("缴费记录");
        RecyclerView list = app.view("recyclerView");
        assertEquals(20, list.getAdapter().getItemCount());
        offline(() -> app.swipe("recyclerView", "down"));
        assertEquals("网络连接失败", app.lastToast());
        // A failed refresh leaves no rows on screen.
        assertEquals(0, list.getChildCount());
        app.swipe("recyclerView", "down");
        list.scrollToPosition(19);
        app.settle();
        // A failed load-more says why, and the next one asks for the same page again.
        offline(() -> app.swipe("recyclerView", "up"));
        assertEquals("网络连接失败", app.lastToast());
        app.swipe("recyclerView", "up");
        assertEquals(21, list.getAdapter().getItemCount());
        list.scrollToPosition(0);
        app.settle();
        // Back at the top, the three-month order is the newest and comes first, and its pay screen
        // shows 3 × 120 = 360.
        app.tap("缴费月数：3个月");
        assertEquals(PropertyPayOrderActivity.class, app.top().getClass());
        assertEquals("360", app.<TextView>view("tv_total_price").getText().toString());
    }

    @Test
    public void unpaidAnswerOfTheSdkLeavesTheOrderUnpaid() throws Exception {
        AppDriver app = openPayScreen("1个月");
        // Confirming while offline fails with a toast and leaves no dialog open.
        offline(() -> app.tap("确认支付"));
        assertEquals("网络连接失败", app.lastToast());
        assertNull(app.dialog());
        tapAfterPause(app, "确认支付");
        // With the SDK's unpaid answer the payment counts as cancelled, and the app returns to the
        // house list.
        assertEquals("支付取消", app.lastToast());
        assertEquals(PayFeeActivity.class, app.top().getClass());

        newFeeOrder(app, "1个月");
        // With the WeChat test code left at its cancel value, this order also stays unpaid, so the
        // server lists both orders with the same status and 120.00 each.
        app.tap("ll_wxpay");
        app.tap("确认支付");
        assertEquals(PayFeeActivity.class, app.top().getClass());
        assertEquals("fee 1 状态 1 金额 120.00 用户 1\nfee 2 状态 1 金额 120.00 用户 1", server.admin("list", "fee"));
    }

    @Test
    public void sdkPaidIsConfirmedOnlyByTheServersStatus() {
        AppDriver app = openPayScreen("1个月");
        try {
            PayTask.setTestResult("9000");
            app.tap("确认支付");
            // After the SDK answers, the screen waits for the server; 3 seconds in, with no
            // payment recorded, the pay screen is still on top.
            app.advance(3000);
            assertEquals(PropertyPayOrderActivity.class, app.top().getClass());
            // A status check that fails is made again a second later.
            offline(() -> app.advance(1000));
            assertEquals("网络连接失败", app.lastToast());
            // Once the server records the payment, the check a second later reports success and
            // opens the fee history.
            server.paymentArrived("fee", "1");
            app.advance(1000);
        } finally {
            PayTask.setTestResult(null);
        }
        assertEquals("支付成功", app.lastToast());
        assertEquals(PayFeeListActivity.class, app.top().getClass());
        assertTrue(app.shows("已支付"));

        app.back();
        newFeeOrder(app, "1个月");
        try {
            WXAPIFactory.setTestErrCode(BaseResp.ErrCode.ERR_OK);
            app.tap("ll_wxpay");
            app.tap("确认支付");
            // Thirty one-second steps pass with the server never recording the payment, and the
            // checks end in 支付失败 with the pay screen still on top and no dialog.
            for (int n = 0; n < 30; n++) {
                app.advance(1000);
            }
        } finally {
            // Putting the cancel code back keeps the SDK answer other tests expect.
            WXAPIFactory.setTestErrCode(BaseResp.ErrCode.ERR_USER_CANCEL);
        }
        assertEquals("支付失败", app.lastToast());
        assertEquals(PropertyPayOrderActivity.class, app.top().getClass());
        assertNull(app.dialog());
    }

    @Test
    public void pointsCoveringTheFeePayWithoutTheSdk() {
        AppDriver app = openPayScreen("1个月");
        // 120 points cover the one-month fee of 120 in full, so no SDK runs and the balance drops
        // from 200 to 80.
        app.type("edit_health_value", "120");
        app.tap("确认支付");
        assertEquals("支付成功", app.lastToast());
        assertEquals(PayFeeListActivity.class, app.top().getClass());
        assertTrue(app.shows("已支付"));
        assertTrue(server.admin("users").contains("积分 80"));
        app.back();
        assertEquals(PayFeeActivity.class, app.top().getClass());
        assertTrue(app.shows(HOUSE));
    }

    @Test
    public void pointsAreCappedAtTheTotalAndRefusedBeyondTheBalance() {
        AppDriver app = openPayScreen("1个月");
        // 500 is above the 120 total, so the field is rewritten to 120 and a toast explains why.
        app.type("edit_health_value", "500");
        assertEquals("120", app.<TextView>view("edit_health_value").getText().toString());
        assertEquals("输入的积分不能大于订单金额", app.lastToast());
        app.back();

        // Twelve months cost 1440, so 300 points pass the cap but exceed the balance of 200. The
        // server refuses, and the balance stays at 200.
        newFeeOrder(app, "12个月");
        app.type("edit_health_value", "300");
        app.tap("确认支付");
        assertEquals("积分余额不足！", app.lastToast());
        assertEquals(PropertyPayOrderActivity.class, app.top().getClass());
        assertTrue(server.admin("users").contains("积分 200"));
    }

    /** From the home page to the pay screen of a new order for HOUSE. */
    private static AppDriver openPayScreen(String months) {
        AppDriver app = startLoggedIn();
        app.tap("ll_fees");
        newFeeOrder(app, months);
        return app;
    }

    /** From the house list to the pay screen of a new order for HOUSE. */
    private static void newFeeOrder(AppDriver app, String months) {
        app.tap(HOUSE);
        app.tap("ll_month");
        // months is the label shown in the month dialog, such as 1个月 or 12个月.
        app.tap(months);
        app.tap("确定");
        app.tap("提交");
    }

    private static void addFeeOrder(String months) {
        boolean[] done = {false};
        // House id 1 is HOUSE. The callback flag is polled, and a refusal throws AssertionError
        // with the server's message.
        new HomePageModelImpl().requestFwPropertyCostsAdd("1", months, new DataCallBack<AddPayFeeBean>() {
            @Override
            public void onSuccessful(AddPayFeeBean data) {
                done[0] = true;
            }

            @Override
            public void onFailed(String msg, String code) {
                throw new AssertionError(msg);
            }
        });
        waitUntil(() -> done[0]);
    }
}
