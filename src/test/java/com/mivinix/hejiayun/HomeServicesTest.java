/*
 * Drives the app through the home page's repair, cleaning and consultation forms and its
 * service-reminder list with AppDriver. Between screens, the shared server accepts, quotes,
 * finishes and marks payments. Seed data comes either through the forms on screen or straight
 * through HomePageModelImpl in addRepair, which blocks in waitUntil until the server answers. The
 * list tests follow one pattern: page with swipes, make one refresh or load-more fail inside
 * offline, then repeat it online and check the rows. evaluate runs the review step that repairs
 * and cleaning both end with.
 */
package com.mivinix.hejiayun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.mivinix.hejiayun.base.DataCallBack;
import com.mivinix.hejiayun.bean.BaseResponseBean;
import com.mivinix.hejiayun.homepage.CleanListActivity;
import com.mivinix.hejiayun.homepage.ConsultListActivity;
import com.mivinix.hejiayun.homepage.RepairsListActivity;
import com.mivinix.hejiayun.homepage.ServicePayOrderActivity;
import com.mivinix.hejiayun.homepage.model.HomePageModelImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Repairs, cleaning, consultations and service reminders, reached from the home page. */
@RunWith(RobolectricTestRunner.class)
public class HomeServicesTest extends AppTestSupport {

    @Test
    public void repairRequestWithPhotoOpensTheList() throws Exception {
        AppDriver app = startLoggedIn();
        app.tap("ll_repairs");
        // The form opens with the default house already filled in.
        assertTrue(app.shows("幸福家园1栋1单元1层101室"));
        app.tap("ll_select_time");
        app.tap("一天之内");
        app.tap("确定");
        app.type("edit_info", "水管漏水");
        // The photo comes from pngFile and is picked as if from the album; the 删除 label then shows
        // that it was attached.
        app.tap("添加图片");
        app.tap("从相册选择");
        app.pick(pngFile());
        assertTrue(app.shows("删除"));
        app.tap("tv_commit");

        // Submitting replaces the form with the repair list, where the new request waits for
        // acceptance with the chosen time slot.
        assertEquals(RepairsListActivity.class, app.top().getClass());
        assertTrue(app.shows("待接单"));
        assertTrue(app.shows("期望上门时段：一天之内"));
        // Tapping the row's image opens the viewer at the first of one photo, and the viewer's
        // intent carries the image URLs in the list extra.
        app.tap("iv_shopIc");
        assertTrue(app.shows("1/1"));
        String url = ((List<?>) app.top().getIntent().getSerializableExtra("list")).get(0).toString();
        // Downloading the first URL checks that the upload reached the server and can be read
        // back, not just that a row exists.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(in.readAllBytes().length > 0);
        }
    }

    @Test
    public void repairFormRefusesMissingTextOrHouse() {
        AppDriver app = startLoggedIn();
        app.tap("ll_repairs");
        // An empty detail text is refused before the house is checked.
        app.tap("tv_commit");
        assertEquals("请输入问题详情", app.lastToast());
        app.back();
        // A second account with no house shows the house check. Neither refusal reaches the
        // server, whose repair list stays empty.
        login("13900000000"); // 李四 has no house
        app.tap("ll_repairs");
        app.type("edit_info", "水管漏水");
        app.tap("tv_commit");
        assertEquals("请选择房屋", app.lastToast());
        assertEquals("（无）", server.admin("list", "repair"));
    }

    @Test
    public void repairListPagesRefreshesShowsPhotosPaysAndEvaluates() {
        login(MOBILE);
        // Twenty-one repairs make one full page of 20 and one row on page two. The last one, id
        // 21, has two images and is the only one accepted and quoted.
        for (int i = 1; i <= 20; i++) {
            addRepair("问题" + i, Collections.emptyList());
        }
        addRepair("门锁坏了", Arrays.asList(server.baseUrl() + "img/ad_grain.png", server.baseUrl() + "img/ad_rice.png"));
        server.admin("accept", "repair", "21");
        // The quote 5000 appears further down as ￥50 on the pay button and as 50 on the pay
        // screen.
        server.admin("quote", "repair", "21", "5000");
        AppDriver app = startLoggedIn();
        app.tap("ll_repairs");
        app.tap("报修记录");
        // 已接单 shows on the first page, so the list puts the newest repair, id 21, first.
        assertTrue(app.shows("已接单"));

        RecyclerView list = app.view("recyclerView");
        assertEquals(20, list.getAdapter().getItemCount());
        list.scrollToPosition(19);
        app.settle();
        // A failed load-more says why, and the next one asks for the same page again.
        offline(() -> app.swipe("recyclerView", "up"));
        assertEquals("网络连接失败", app.lastToast());
        // Swiping up again while online loads page two and adds its single row.
        app.swipe("recyclerView", "up");
        assertEquals(21, list.getAdapter().getItemCount());
        list.scrollToPosition(0);
        app.settle();
        // A failed refresh leaves none of the old rows on screen.
        offline(() -> app.swipe("recyclerView", "down"));
        assertFalse(app.shows("已接单"));
        // Marking repair 21 done and refreshing brings back only the first page of 20, now showing
        // the state 已维修.
        server.admin("done", "repair", "21");
        app.swipe("recyclerView", "down");
        assertEquals(20, list.getAdapter().getItemCount());
        assertTrue(app.shows("已维修"));

        // The viewer counts the two photos as n/2, and moving the ViewPager to index 1 shows the
        // second.
        app.tap("iv_shopIc");
        assertTrue(app.shows("1/2"));
        ((ViewPager) app.view("vp")).setCurrentItem(1);
        app.settle();
        assertTrue(app.shows("2/2"));
        app.back();

        // The pay screen gets the order type in the ordeType extra: repairs here, keeping for
        // cleaning.
        app.tap("去付款(￥50)");
        assertEquals(ServicePayOrderActivity.class, app.top().getClass());
        assertEquals("repairs", app.top().getIntent().getStringExtra("ordeType"));
        assertEquals("50", ((TextView) app.view("tv_total_price")).getText().toString());
        app.back();

        // Only after the server records the payment does a refresh show the repair as finished and
        // offer the review.
        server.paymentArrived("repair", "21");
        app.swipe("recyclerView", "down");
        assertTrue(app.shows("已完成"));
        evaluate(app, "修得很好");
        assertTrue(app.shows("已评价"));
    }

    @Test
    public void cleaningRequestListPayAndEvaluate() {
        AppDriver app = startLoggedIn();
        app.tap("ll_clean");
        // Unlike the repair test, this picks the second house. The time dialog is confirmed
        // without a choice, which leaves 尽快上门.
        app.tap("ll_select_house");
        app.tap("阳光花园8栋1单元3层301室");
        app.tap("ll_select_time");
        app.tap("确定");
        app.type("edit_info", "打扫厨房");
        app.tap("tv_commit");
        assertEquals(CleanListActivity.class, app.top().getClass());
        assertTrue(app.shows("阳光花园8栋1单元3层301室"));
        assertTrue(app.shows("期望上门时段：尽快上门"));
        assertTrue(app.shows("待接单"));

        // Accept, quote 8000 and finish all happen on the server, so one refresh shows the cleaned
        // state and a ￥80 pay button.
        server.admin("accept", "clean", "1");
        server.admin("quote", "clean", "1", "8000");
        server.admin("done", "clean", "1");
        app.swipe("recyclerView", "down");
        assertTrue(app.shows("已保洁"));
        app.tap("去付款(￥80)");
        assertEquals(ServicePayOrderActivity.class, app.top().getClass());
        assertEquals("keeping", app.top().getIntent().getStringExtra("ordeType"));
        app.back();

        // A failed refresh clears the rows, so 已保洁 is gone until the next successful refresh.
        offline(() -> app.swipe("recyclerView", "down"));
        assertEquals("网络连接失败", app.lastToast());
        assertFalse(app.shows("已保洁"));
        server.paymentArrived("clean", "1");
        app.swipe("recyclerView", "down");
        evaluate(app, "打扫得很干净");
        assertTrue(app.shows("已评价"));
    }

    @Test
    public void consultationSubmitAndList() {
        AppDriver app = startLoggedIn();
        app.tap("ll_consult");
        app.type("edit_info", "车位怎么租");
        app.tap("tv_commit");
        assertEquals(ConsultListActivity.class, app.top().getClass());
        assertTrue(app.shows("车位怎么租"));
        assertTrue(app.shows("待接单"));
        // As in the other lists, a failed refresh empties the list. After the server accepts the
        // request, an online refresh shows it as accepted.
        offline(() -> app.swipe("recyclerView", "down"));
        assertEquals("网络连接失败", app.lastToast());
        assertFalse(app.shows("车位怎么租"));
        server.admin("accept", "advisory", "1");
        app.swipe("recyclerView", "down");
        assertTrue(app.shows("已接单"));
    }

    @Test
    public void serviceRemindersArePaged() {
        // Twenty reminders are posted to the logged-in mobile before start, and the newest, 提醒20,
        // shows at the top with the relative time 刚刚.
        for (int i = 1; i <= 20; i++) {
            server.admin("message", MOBILE, "提醒" + i);
        }
        AppDriver app = startLoggedIn();
        app.tap("服务提醒");
        assertTrue(app.shows("提醒20"));
        assertTrue(app.shows("刚刚"));
        RecyclerView list = app.view("recyclerView");
        assertEquals(20, list.getAdapter().getItemCount());
        list.scrollToPosition(19);
        app.settle();
        // A failed load-more says why, and the next one asks for the same page again.
        offline(() -> app.swipe("recyclerView", "up"));
        assertEquals("网络连接失败", app.lastToast());
        // The second page lifts the count from 20 to 22, so the user has more reminders than the
        // ones added here.
        app.swipe("recyclerView", "up");
        assertEquals(22, list.getAdapter().getItemCount());
    }

    /** 去评价 on the list: an empty text is refused, a text is sent and the list reloads. */
    private static void evaluate(AppDriver app, String text) {
        // The list class is kept so that the last check proves the review screen closed back to
        // the same list.
        Class<?> listScreen = app.top().getClass();
        app.tap("去评价");
        // The first commit has no text and must be refused with a toast.
        app.tap("tv_commit");
        assertEquals("请输入您的评价内容", app.lastToast());
        app.type("edit_content", text);
        app.tap("tv_commit");
        assertEquals("评价成功", app.lastToast());
        assertEquals(listScreen, app.top().getClass());
    }

    private static void addRepair(String info, List<String> images) {
        // The callback sets the flag that waitUntil polls. A refusal throws AssertionError with
        // the server's message.
        boolean[] done = {false};
        // Every seeded repair uses house id 1 and the time slot 尽快上门.
        new HomePageModelImpl().requestHousesRepairAdd("1", info, images, "尽快上门", new DataCallBack<BaseResponseBean>() {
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
    }

    private static String pngFile() throws Exception {
        // An 8×8 ARGB bitmap compressed to PNG gives the picker a small real image file, and its
        // path is what app.pick receives.
        File file = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }
}
