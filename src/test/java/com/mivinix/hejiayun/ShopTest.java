/*
 * Exercises the points shop end to end through AppDriver: browsing from the life tab, the goods
 * list and details, the cart, order confirmation and payment, the my-orders tabs, order details
 * and reviews. Cart lines and orders are mostly set up through ShopModelImpl and HomePageModelImpl
 * via call, which turns a DataCallBack into a blocking return. order then pays, ships and delivers
 * an order through server commands when asked. Network failures come from wrapping a step in
 * offline. The SDK's result is set with WXAPIFactory.setTestErrCode and put back to
 * ERR_USER_CANCEL in finally blocks, so tests that set nothing see a cancelled SDK payment.
 */
package com.mivinix.hejiayun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.mivinix.hejiayun.base.DataCallBack;
import com.mivinix.hejiayun.bean.BaseResponseBean;
import com.mivinix.hejiayun.bean.CreateOrderBean;
import com.mivinix.hejiayun.bean.ShopCartBean;
import com.mivinix.hejiayun.homepage.BigImageActivity;
import com.mivinix.hejiayun.homepage.model.HomePageModelImpl;
import com.mivinix.hejiayun.life.GoodsListActivity;
import com.mivinix.hejiayun.mine.AddressListActivity;
import com.mivinix.hejiayun.shop.CommentListActivity;
import com.mivinix.hejiayun.shop.EvaluateOrderActivity;
import com.mivinix.hejiayun.shop.ShopCartActivity;
import com.mivinix.hejiayun.shop.ShopConfirmOrderActivity;
import com.mivinix.hejiayun.shop.ShopGoodsDetailsActivity;
import com.mivinix.hejiayun.shop.ShopMyOrderFragment;
import com.mivinix.hejiayun.shop.ShopMyOrderListActivity;
import com.mivinix.hejiayun.shop.ShopPayOrderActivity;
import com.mivinix.hejiayun.shop.model.ShopModelImpl;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

/** The points shop's jobs, from the life and mine tabs, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest extends AppTestSupport {

    @Test
    public void lifeTabShowsGoodsMenuAndBadgeAndOpensItsEntries() {
        login(MOBILE);
        // Goods 1 with norm 1 in the cart gives the badge the count of 1 checked below.
        addToCart("1", "1");
        AppDriver app = startLoggedIn();
        app.tap("ll_life");
        // The life tab shows only part of the catalogue and its own menu: 土鸡蛋 but not 家用清洁套装, and
        // 全部商品 but not 报事报修.
        assertTrue(app.shows("土鸡蛋") && !app.shows("家用清洁套装"));
        assertTrue(app.shows("全部商品") && !app.shows("报事报修"));
        assertEquals("1", text(app, "tv_cart_num"));
        RecyclerView grid = app.view("recyclerView");
        // Cells at positions 0 and 2 must get the same left inset from the grid's item decoration.
        int left = grid.getLayoutManager().getLeftDecorationWidth(grid.getChildAt(0));
        assertEquals(left, grid.getLayoutManager().getLeftDecorationWidth(grid.getChildAt(2)));
        // Every search, more, menu and all-goods entry must open the unfiltered GoodsListActivity,
        // which includes the 家用清洁套装 that the life tab leaves out; back returns for the next entry.
        for (String entry : new String[]{"iv_search", "tv_more", "ll_life_1", "ll_life_2", "ll_life_3", "ll_life_4",
                "ll_life_5", "ll_life_6", "ll_life_7", "ll_life_8", "全部商品"}) {
            app.tap(entry);
            assertEquals(entry, GoodsListActivity.class, app.top().getClass());
            assertTrue(app.shows("家用清洁套装"));
            app.back();
        }
        // A category entry filters the list: 生鲜 keeps 土鸡蛋 and drops 五常大米.
        app.tap("生鲜");
        assertTrue(app.shows("土鸡蛋") && !app.shows("五常大米"));
        app.back();
        app.tap("ll_cart");
        assertEquals(ShopCartActivity.class, app.top().getClass());
    }

    @Test
    public void goodsListLoadsMoreRefreshesAndOpensGoods() {
        AppDriver app = startLoggedIn();
        app.tap("ll_life");
        app.tap("tv_more");
        RecyclerView list = app.view("recyclerView");
        // The unfiltered catalogue has four goods, all arriving with the first page.
        assertEquals(4, list.getAdapter().getItemCount());
        app.swipe("recyclerView", "up"); // to the end of the list
        // The second up swipe asks for more; none come, so the footer switches to 没有更多数据了 and the
        // count stays 4.
        app.swipe("recyclerView", "up");
        assertEquals("没有更多数据了", footerText(app.view("refreshLayout")));
        assertEquals(4, list.getAdapter().getItemCount());
        // Pull to refresh reloads the same four goods rather than appending them.
        app.swipe("recyclerView", "down");
        assertEquals(4, list.getAdapter().getItemCount());
        // A refresh that fails offline leaves no rows and shows the network toast; the online
        // refresh after it brings the goods back so 花生油 can be tapped.
        offline(() -> app.swipe("recyclerView", "down"));
        assertEquals("网络连接失败", app.lastToast());
        assertEquals(0, list.getChildCount());
        app.swipe("recyclerView", "down");
        app.tap("花生油");
        assertEquals("花生油", text(app, "tv_title"));
    }

    @Test
    public void goodsDetailsShowPicturesDescriptionAndComments() {
        AppDriver app = startLoggedIn();
        app.tap("ll_life");
        app.tap("五常大米");
        // The picture counter shows the total after a slash, so /2 means two pictures.
        assertEquals("/2", text(app, "tv_total_page"));
        assertEquals("59.9", text(app, "tv_market_price"));
        assertEquals(2, app.<RecyclerView>view("recyclerView").getAdapter().getItemCount());
        // Details show only a preview: 米很香，煮饭很好吃，会回购。 appears first on CommentListActivity.
        assertTrue(app.shows("送货很快。") && !app.shows("米很香，煮饭很好吃，会回购。"));
        // This test adds no cart lines, so the cart count view is hidden.
        assertEquals(View.GONE, app.top().findViewById(R.id.ll_cart_num).getVisibility());
        app.tap("查看全部");
        assertEquals(CommentListActivity.class, app.top().getClass());
        assertTrue(app.shows("米很香，煮饭很好吃，会回购。"));
        // As in the goods list, a failed refresh empties the comment list, and the online swipe
        // after it reloads the list before the picture is tapped.
        offline(() -> app.swipe("recyclerView", "down"));
        assertEquals("网络连接失败", app.lastToast());
        assertFalse(app.shows("米很香，煮饭很好吃，会回购。"));
        app.swipe("recyclerView", "down");
        app.tap("iv_shopIc");
        assertEquals(BigImageActivity.class, app.top().getClass());
        app.back();
        // The two backs leave BigImageActivity and then CommentListActivity, landing on the
        // details page, whose ll_cart opens the cart.
        app.back();
        app.tap("ll_cart");
        assertEquals(ShopCartActivity.class, app.top().getClass());
    }

    @Test
    public void addToCartNeedsASpecAndBuyNowOpensTheOrder() throws Exception {
        AppDriver app = startLoggedIn();
        app.tap("ll_life");
        app.tap("五常大米");
        app.tap("tv_add_cart");
        // A commit with no spec picked is refused before anything is added.
        tapAfterPause(app, "tv_commit");
        assertEquals("请选择商品规格", app.lastToast());
        // ll_sort at a count of 1 must leave the count at 1.
        tapAfterPause(app, "ll_sort");
        assertEquals("1", text(app, "tv_number"));
        app.tap("10kg");
        tapAfterPause(app, "ll_add");
        // After this add, the badge reads 1 for the test's only cart line.
        tapAfterPause(app, "tv_commit");
        assertEquals("添加成功", app.lastToast());
        assertEquals("1", text(app, "tv_cart_num"));
        // Buy now opens its own sheet; with 5kg picked and the count not raised, the order shows
        // x1 at the 5kg price of ￥59.9.
        app.tap("tv_now_buy");
        app.tap("5kg");
        tapAfterPause(app, "tv_commit");
        assertEquals(ShopConfirmOrderActivity.class, app.top().getClass());
        assertTrue(app.shows("5kg") && app.shows("x1") && app.shows("￥59.9"));
    }

    @Test
    public void cartChangesCountsDeletesAndChecksOut() {
        login(MOBILE);
        addToCart("1", "1");
        addToCart("3", "4");
        AppDriver app = startLoggedIn();
        app.tap("ll_life");
        app.tap("ll_cart");
        // The assertions after it show that the 删除 tapped belongs to 土鸡蛋; the line left is the
        // 59.9 one from addToCart("1", "1").
        assertTrue(app.shows("土鸡蛋") && app.shows("30枚"));
        app.tap("删除");
        app.tap("确定");
        assertEquals("删除成功", app.lastToast());
        assertFalse(app.shows("土鸡蛋"));
        app.tap("ll_add");
        assertEquals("2", text(app, "tv_number"));
        app.tap("去结算");
        // A checkout with no line checked is refused.
        assertEquals("请选择要结算的商品", app.lastToast());
        app.tap("cb_check");
        // The checked line totals count times price: 2 × 59.9 = 119.8.
        assertEquals("￥119.8", text(app, "tv_total_price"));
        app.tap("去结算");
        assertEquals(ShopConfirmOrderActivity.class, app.top().getClass());
        assertTrue(app.shows("x2") && app.shows("￥119.8"));
    }

    @Test
    public void confirmOrderNeedsAnAddressAndCreatesTheOrder() throws Exception {
        login(MOBILE);
        addToCart("1", "1");
        AppDriver app = startLoggedIn();
        app.tap("ll_life");
        app.tap("ll_cart");
        app.tap("cb_check");
        app.tap("去结算");
        // A submit before an address is chosen is refused with 请选择收货地址.
        tapAfterPause(app, "tv_submit");
        assertEquals("请选择收货地址", app.lastToast());
        app.tap("ll_select_address");
        assertEquals(AddressListActivity.class, app.top().getClass());
        // Tapping the saved address in AddressListActivity returns to the confirm page with the
        // full address filled in.
        app.tap("张三");
        assertTrue(app.shows("广东省深圳市南山区科技园路1号幸福家园1栋101室"));
        app.type("edit_remark", "放门口");
        tapAfterPause(app, "tv_submit");
        assertEquals(ShopPayOrderActivity.class, app.top().getClass());
        assertEquals("59.9", text(app, "tv_total_price"));
        // Back from the pay page, the cart is empty: submitting the order removed the checked line
        // even though the order is still unpaid.
        app.back();
        assertTrue(app.shows("购物车还是空的"));
        app.back();
        app.tap("ll_mine");
        app.tap("ll_order_4");
        // The order created here is number 1, and its details keep the remark and stay 待付款.
        app.tap("订单编号：1");
        assertTrue(app.shows("放门口") && app.shows("待付款"));
    }

    @Test
    public void payIsUnpaidFromTheStandInAndPaidWhollyWithPoints() throws Exception {
        AppDriver app = startLoggedIn();
        app.tap("ll_life");
        app.tap("五常大米");
        buyNowToPayScreen(app);
        // The first submit gets the default SDK result, so the payment is cancelled and the app
        // returns to the goods details, leaving that order unpaid.
        tapAfterPause(app, "tv_submit");
        assertEquals("支付取消", app.lastToast());
        assertEquals(ShopGoodsDetailsActivity.class, app.top().getClass());
        buyNowToPayScreen(app);
        // ll_wxpay is chosen here but no SDK result is set; because 60 points cover the 59.9
        // total, the payment still succeeds.
        app.tap("ll_wxpay");
        app.type("edit_health_value", "60");
        tapAfterPause(app, "tv_submit");
        assertEquals("支付成功", app.lastToast());
        assertEquals(ShopMyOrderListActivity.class, app.top().getClass());
        String orders = server.admin("list", "shop");
        // Order 1, left after the cancelled payment, keeps status 1, while the paid order 2 has
        // status 2.
        assertTrue(orders, orders.contains("shop 1 状态 1") && orders.contains("shop 2 状态 2"));
        // 60 points for ￥59.9: what is recorded is what is spent, and no SDK's name is on the order.
        assertTrue(server.admin("users").contains("张三 积分 140.1"));
        app.tap("订单编号：2");
        assertEquals("59.9", text(app, "tv_use_integral"));
        assertEquals("线上付款", text(app, "tv_order_type"));
    }

    @Test
    public void payScreenReportsFailedRequestsAndPollsOnAfterAFailedPoll() throws Exception {
        AppDriver app = startLoggedIn();
        app.tap("ll_life");
        app.tap("五常大米");
        buyNowToPayScreen(app);
        // The sleep spaces this plain tap from the one before it, as tapAfterPause does for the
        // other taps.
        Thread.sleep(510);
        offline(() -> app.tap("tv_submit"));
        assertEquals("网络连接失败", app.lastToast());
        // A failed submit must leave no dialog open.
        assertNull(app.dialog());
        app.tap("ll_wxpay");
        Thread.sleep(510);
        // With ll_wxpay chosen, the failed submit likewise leaves no dialog.
        offline(() -> app.tap("tv_submit"));
        assertNull(app.dialog());
        try {
            WXAPIFactory.setTestErrCode(BaseResp.ErrCode.ERR_OK);
            // With the SDK reporting success, the page waits on the server: a poll made offline
            // gives the network toast, and the one a second after the payment is recorded for
            // order 1 ends in 支付成功.
            tapAfterPause(app, "tv_submit");
            app.advance(1000);
            // A failed poll is made again a second later.
            offline(() -> app.advance(1000));
            assertEquals("网络连接失败", app.lastToast());
            server.paymentArrived("shop", "1");
            app.advance(1000);
        } finally {
            WXAPIFactory.setTestErrCode(BaseResp.ErrCode.ERR_USER_CANCEL);
        }
        assertEquals("支付成功", app.lastToast());
    }

    @Test
    public void myOrdersAskForAFailedPageAgain() {
        AppDriver app = startLoggedIn();
        // With eleven orders, the first page shows 10, so the 11th needs a second page.
        for (int n = 0; n < 11; n++) {
            order(false);
        }
        app.tap("ll_mine");
        app.tap("ll_order_4");
        assertEquals(10, ordersOnTab(app, 0));
        ShopMyOrderFragment all = (ShopMyOrderFragment) ((FragmentPagerAdapter) app.<ViewPager>view("viewPager")
                .getAdapter()).getItem(0);
        RefreshLayout layout = all.getView().findViewById(R.id.refreshLayout);
        offline(() -> {
            // onLoadMore is called on the fragment directly and settle lets its request finish;
            // offline, that page fails and the count stays 10.
            all.onLoadMore(layout);
            app.settle();
        });
        assertEquals(10, ordersOnTab(app, 0));
        // The retry must ask for the same second page; if the failed attempt had counted as
        // loaded, the retry would ask past the 11th order and the count would stay 10.
        all.onLoadMore(layout);
        app.settle();
        assertEquals(11, ordersOnTab(app, 0));
    }

    @Test
    public void myOrdersPayCancelConfirmReceiptAndReview() {
        AppDriver app = startLoggedIn();
        order(false);
        order(true);
        app.tap("ll_mine");
        app.tap("ll_order_4");
        // Tab 0 lists both orders, tab 1 the unpaid one and tab 3 the delivered one.
        assertEquals(2, ordersOnTab(app, 0));
        assertEquals(1, ordersOnTab(app, 1));
        assertEquals(1, ordersOnTab(app, 3));
        // 去付款 only opens the pay page, and back returns without paying, so the cancel below still
        // finds the unpaid order.
        app.tap("去付款");
        assertEquals(ShopPayOrderActivity.class, app.top().getClass());
        app.back();
        app.tap("取消订单");
        assertTrue(app.shows("确认取消订单?"));
        app.tap("确定");
        assertEquals("订单已取消", app.lastToast());
        // Cancelling removes the order from tab 1.
        assertEquals(0, ordersOnTab(app, 1));
        app.tap("确认收货");
        assertTrue(app.shows("确认收货?"));
        app.tap("确定");
        // Confirming receipt moves the delivered order onto tab 4, where 去评价 is offered.
        assertEquals(1, ordersOnTab(app, 4));
        app.tap("去评价");
        assertEquals(EvaluateOrderActivity.class, app.top().getClass());
    }

    @Test
    public void orderDetailsCopyCancelPayAndConfirmReceipt() throws Exception {
        AppDriver app = startLoggedIn();
        // Three orders are made, one delivered through the staff steps and two unpaid; the last is
        // cancelled from its details.
        String delivered = order(true);
        String unpaid = order(false);
        String toCancel = order(false);
        app.tap("ll_mine");
        app.tap("ll_order_4");
        app.tap("订单编号：" + toCancel);
        app.tap("取消订单");
        app.tap("确定");
        // A cancelled order shows 已取消 and loses its 去付款 action.
        assertTrue(app.shows("已取消") && !app.shows("去付款"));
        app.back();
        app.tap("订单编号：" + unpaid);
        assertTrue(app.shows("张三") && app.shows("科技园路1号幸福家园1栋101室") && app.shows("五常大米") && app.shows("59.9"));
        app.tap("tv_copy");
        // tv_copy puts exactly the order number on the clipboard.
        assertEquals(unpaid, clipboard());
        app.tap("去付款");
        app.type("edit_health_value", "60");
        tapAfterPause(app, "tv_submit");
        assertEquals("支付成功", app.lastToast());
        // Paying from the details returns to them, which now show 等待发货 and a payment time.
        assertTrue(app.shows("等待发货") && app.shows("付款时间"));
        app.back();
        app.tap("订单编号：" + delivered);
        assertTrue(app.shows("已送达") && app.shows("顺丰速运"));
        app.tap("tv_copy_no");
        // tv_copy_no copies what tv_delivery_no shows.
        assertEquals(text(app, "tv_delivery_no"), clipboard());
        app.tap("确认收货");
        app.tap("确定");
        // Confirming receipt moves the order to 已完成 and offers 去评价.
        assertTrue(app.shows("已完成") && app.shows("去评价"));
    }

    @Test
    public void reviewNeedsACommentAndUploadsItsPicture() throws Exception {
        AppDriver app = startLoggedIn();
        String id = order(true);
        // requestStoreSign is made through the model, so the order already offers 去评价 when the
        // list opens.
        call((DataCallBack<BaseResponseBean> callBack) -> new HomePageModelImpl().requestStoreSign(id, callBack));
        app.tap("ll_mine");
        app.tap("ll_order_4");
        app.tap("去评价");
        app.tap("发布");
        // Publishing with no text is refused.
        assertEquals("请发表你的想法", app.lastToast());
        app.tap("添加图片");
        app.tap("从相册选择");
        // A real 20 × 20 PNG is written so that the picked picture has bytes to show and upload.
        File picture = File.createTempFile("review", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        app.pick(picture.getPath());
        // The returned view is not used; only the lookup of the iv_picture thumbnail after the
        // pick matters here.
        app.view("iv_picture");
        app.type("edit_goods_evaluate", "很好吃");
        app.tap("发布");
        assertEquals("发布成功", app.lastToast());
        // Once published, the order shows 已评价 in place of 去评价.
        assertTrue(app.shows("已评价") && !app.shows("去评价"));
        app.back();
        app.tap("ll_life");
        app.tap("五常大米");
        // The new comment then appears on the goods details, with its picture under iv_shopIc.
        assertTrue(app.shows("很好吃"));
        app.view("iv_shopIc");
    }

    @Test
    public void reviewRowsShowEachGoodsOwnComment() {
        AppDriver app = startLoggedIn();
        List<ShopCartBean> lines = new ArrayList<>();
        // Seven lines with norms 1 to 7 are spread over goods 1 to 4: norms 1 and 2 go to goods 1,
        // norm 3 to goods 2, norms 4 and 5 to goods 3, and norms 6 and 7 to goods 4; for example,
        // norm 5 is not below 3 or equal to 3 but is below 6, so it maps to goods 3.
        for (int norm = 1; norm <= 7; norm++) {
            lines.add(line(norm < 3 ? 1 : norm == 3 ? 2 : norm < 6 ? 3 : 4, norm));
        }
        String id = order(true, lines);
        call((DataCallBack<BaseResponseBean> callBack) -> new HomePageModelImpl().requestStoreSign(id, callBack));
        app.tap("ll_mine");
        app.tap("ll_order_4");
        app.tap("去评价");
        // The check below expects this text in the row at adapter position 0 only.
        app.type("edit_goods_evaluate", "很好吃");
        RecyclerView rows = app.view("recyclerView");
        // Scrolls 50 pixels at a time to the end and checks every row on screen after each step,
        // so row views recycled for later positions must not carry row 0's comment with them.
        do {
            rows.scrollBy(0, 50);
            for (int i = 0; i < rows.getChildCount(); i++) {
                View row = rows.getChildAt(i);
                assertEquals(rows.getChildAdapterPosition(row) == 0 ? "很好吃" : "",
                        ((TextView) row.findViewById(R.id.edit_goods_evaluate)).getText().toString());
            }
        } while (rows.canScrollVertically(1));
    }

    // ------------------------------------------------------------------ helpers

    /** From the goods details: buy now 5kg, pick the address and submit; ends on the pay screen. */
    private static void buyNowToPayScreen(AppDriver app) throws InterruptedException {
        app.tap("tv_now_buy");
        app.tap("5kg");
        tapAfterPause(app, "tv_commit");
        // Submit needs the address picked first, or it is refused with 请选择收货地址.
        app.tap("ll_select_address");
        app.tap("张三");
        tapAfterPause(app, "tv_submit");
        assertEquals(ShopPayOrderActivity.class, app.top().getClass());
    }

    private static void addToCart(String goodsId, String normId) {
        // Adds one unit of the given goods and norm, blocking until the server answers.
        call((DataCallBack<BaseResponseBean> callBack) -> new ShopModelImpl().requestIntegralShopCartAdd(goodsId, normId, "1", callBack));
    }

    /** An order of 五常大米 5kg made through the model; delivered: paid, shipped and delivered by staff. */
    private static String order(boolean delivered) {
        return order(delivered, Collections.singletonList(line(1, 1)));
    }

    private static ShopCartBean line(int goodsId, int normId) {
        ShopCartBean line = new ShopCartBean();
        line.setGoods_id(goodsId);
        line.setNorm_id(normId);
        // Each line is for a count of one.
        line.setNum(1);
        return line;
    }

    private static String order(boolean delivered, List<ShopCartBean> lines) {
        CreateOrderBean bean = call(callBack -> new ShopModelImpl().requestIntegralGoodsFastAdd("1", "1", "",
                lines, callBack));
        // The first order number in the answer identifies the order for the UI taps and the staff
        // commands.
        String id = bean.getData().getOrder_no().get(0);
        if (delivered) {
            // Payment is recorded first, then shipping, then delivery, and the detail tests expect
            // the order to reach 已送达 after these steps.
            server.paymentArrived("shop", id);
            server.admin("ship", id);
            server.admin("deliver", id);
        }
        return id;
    }

    private static <T> T call(Consumer<DataCallBack<T>> request) {
        // A list collects the answer because the anonymous callback cannot assign a local;
        // waitUntil returns once one answer has arrived, and only the first answer is returned.
        List<T> result = new ArrayList<>();
        request.accept(new DataCallBack<T>() {
            @Override
            public void onSuccessful(T data) {
                result.add(data);
            }

            @Override
            public void onFailed(String msg, String code) {
                // A failed request fails the test with the server's message.
                throw new AssertionError(msg);
            }
        });
        waitUntil(() -> !result.isEmpty());
        return result.get(0);
    }

    private static int ordersOnTab(AppDriver app, int tab) {
        ViewPager pager = app.view("viewPager");
        // Relies on getItem giving back the fragment already shown; a fragment whose view was
        // never created would make getView null here.
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView();
        return ((RecyclerView) page.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    private static String footerText(ViewGroup refreshLayout) {
        for (int i = 0; i < refreshLayout.getChildCount(); i++) {
            // Takes the footer's first child to be its text, and returns null when the layout
            // holds no ClassicsFooter.
            if (refreshLayout.getChildAt(i) instanceof ClassicsFooter) {
                return ((TextView) ((ViewGroup) refreshLayout.getChildAt(i)).getChildAt(0)).getText().toString();
            }
        }
        return null;
    }

    private static String text(AppDriver app, String id) {
        return app.<TextView>view(id).getText().toString();
    }

    private static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the first item of the primary clip, so it is used only right after a copy tap.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }
}
