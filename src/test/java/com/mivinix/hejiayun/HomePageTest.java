/*
 * Checks the home page of a logged-in user against the seeded backend: the sections and relative
 * times it shows, how the title bar fades with scrolling, that logging in from the logged-out
 * start reloads the page, and which screen each banner page, menu entry, shortcut and goods item
 * opens. The helpers page and open bring a banner page into view, tap a view and assert the screen
 * it opens. They then go back until MainActivity is on top again, so each check starts from home.
 */
package com.mivinix.hejiayun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.mivinix.hejiayun.homepage.CleanServiceActivity;
import com.mivinix.hejiayun.homepage.ConsultServiceActivity;
import com.mivinix.hejiayun.homepage.PayFeeActivity;
import com.mivinix.hejiayun.homepage.RepairsServiceActivity;
import com.mivinix.hejiayun.homepage.ServiceRemindActivity;
import com.mivinix.hejiayun.life.GoodsListActivity;
import com.mivinix.hejiayun.mine.UserAgreementActivity;
import com.mivinix.hejiayun.shop.ShopGoodsDetailsActivity;
import com.mivinix.hejiayun.utils.Dp2Px;
import com.mivinix.hejiayun.utils.SPManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home page: its sections, the title fade and where its taps lead. */
@RunWith(RobolectricTestRunner.class)
public class HomePageTest extends AppTestSupport {

    @Test
    public void showsSectionsWithRelativeTimesAndFadesInTheTitle() {
        AppDriver app = startLoggedIn();
        // The banner view's first child is a ViewPager, and its adapter must hold five pages.
        assertEquals(5, ((ViewPager) ((ViewGroup) app.view("xbanner")).getChildAt(0)).getAdapter().getCount());
        assertTrue(app.shows("咨询建议"));
        assertTrue(app.shows("您的本月物业费账单已生成，请及时缴纳。"));
        assertTrue(app.shows("2小时前"));
        assertTrue(app.shows("1天前"));
        RecyclerView goods = app.view("recyclerView");
        assertEquals(3, goods.getChildCount());
        // Every column of the goods grid is spaced, the third one too.
        assertEquals((int) Dp2Px.dp2Px(9), goods.getLayoutManager().getLeftDecorationWidth(goods.getChildAt(2)));

        // Scrolling up must show the title text on a fully opaque bar (alpha 255). Scrolling back
        // down clears the text and makes the bar transparent (alpha 0).
        app.swipe("nestedScrollView", "up");
        assertEquals("合家云生活", ((TextView) app.view("app_title_bar_title")).getText().toString());
        assertEquals(255, ((ColorDrawable) app.view("layout_title").getBackground()).getAlpha());
        app.swipe("nestedScrollView", "down");
        assertEquals("", ((TextView) app.view("app_title_bar_title")).getText().toString());
        assertEquals(0, ((ColorDrawable) app.view("layout_title").getBackground()).getAlpha());
    }

    @Test
    public void reloadsEverythingAfterLogin() {
        // Only the privacy agreement is stored, with no token, so the app starts logged out and
        // the test logs in through the screens.
        SPManager.getInstance().saveProtocol("true");
        AppDriver app = new AppDriver().start();
        app.tap("登录");
        app.type("edit_mobile", MOBILE);
        app.type("edit_password", PASSWORD);
        app.tap("tv_login");
        // After tv_login the login screen must be gone, with MainActivity on top and the sections
        // and banner filled in.
        assertEquals(MainActivity.class, app.top().getClass());
        assertTrue(app.shows("报事报修"));
        assertTrue(app.shows("五常大米"));
        assertEquals(View.VISIBLE, app.view("xbanner").getVisibility());
    }

    @Test
    public void routesBannerMenuShortcutsAndGoods() {
        AppDriver app = startLoggedIn();
        ViewPager banner = (ViewPager) ((ViewGroup) app.view("xbanner")).getChildAt(0);
        // Banner pages 0 to 4 are tapped in turn. The first three also carry intent extras, one of
        // them an article URL built on the backend's base URL.
        assertEquals("粮油", open(app, page(app, banner, 0), GoodsListActivity.class).getIntent().getStringExtra("query_str"));
        Activity goods = open(app, page(app, banner, 1), ShopGoodsDetailsActivity.class);
        assertEquals("1", goods.getIntent().getStringExtra("query_str"));
        assertEquals("", goods.getIntent().getStringExtra("goods_id"));
        Activity article = open(app, page(app, banner, 2), UserAgreementActivity.class);
        assertEquals(5, article.getIntent().getIntExtra("type", 0));
        assertEquals(server.baseUrl() + "article/1", article.getIntent().getStringExtra("url"));
        open(app, page(app, banner, 3), RepairsServiceActivity.class);
        open(app, page(app, banner, 4), PayFeeActivity.class);

        open(app, app.view("报事报修"), RepairsServiceActivity.class);
        open(app, app.view("咨询建议"), ConsultServiceActivity.class);
        open(app, app.view("家政保洁"), CleanServiceActivity.class);
        open(app, ((RecyclerView) app.view("recyclerView_menu")).getChildAt(3), PayFeeActivity.class);
        open(app, app.view("ll_repairs"), RepairsServiceActivity.class);
        open(app, app.view("ll_consult"), ConsultServiceActivity.class);
        open(app, app.view("ll_clean"), CleanServiceActivity.class);
        open(app, app.view("ll_fees"), PayFeeActivity.class);
        open(app, app.view("ll_service_remind"), ServiceRemindActivity.class);
        // The more link opens the goods list with no query_str extra, unlike banner page 0.
        assertNull(open(app, app.view("tv_more"), GoodsListActivity.class).getIntent().getStringExtra("query_str"));
        assertEquals("2", open(app, app.view("花生油"), ShopGoodsDetailsActivity.class).getIntent().getStringExtra("goods_id"));
    }

    private static View page(AppDriver app, ViewPager banner, int index) {
        // The jump is made without smooth scrolling and then settled, so the pager rests on the
        // page. The children need not be in item order, so the page on show is taken to be the
        // child whose left edge equals the pager's scroll offset.
        banner.setCurrentItem(index, false);
        app.settle();
        for (int i = 0; i < banner.getChildCount(); i++) {
            if (banner.getChildAt(i).getLeft() == banner.getScrollX()) {
                return banner.getChildAt(i);
            }
        }
        throw new AssertionError("no banner page " + index);
    }

    /** Taps the view (or its clickable parent), checks the screen it opens and goes back home. */
    private static Activity open(AppDriver app, View view, Class<? extends Activity> screen) {
        // A text label inside a clickable row is not clickable itself, so the loop climbs to the
        // ancestor that handles the tap.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        app.settle();
        // The opened activity is kept before going back, so the caller can still read its intent.
        Activity top = app.top();
        assertEquals(screen, top.getClass());
        // This loops instead of going back once, so the next tap always starts from MainActivity
        // however many screens are stacked.
        while (app.top().getClass() != MainActivity.class) {
            app.back();
        }
        return top;
    }
}
