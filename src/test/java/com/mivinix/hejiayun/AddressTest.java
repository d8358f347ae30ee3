/*
 * Opens the address list from the mine tab through AppDriver and checks it against the server:
 * refresh after an address is added directly through the model, the end of paging, the add, edit
 * and delete cycle of the form, and pick mode. In pick mode the test class itself subscribes to
 * ChooseAddressEvent to see what the list posts. Every test starts logged in with the one seeded
 * address.
 */
package com.mivinix.hejiayun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivinix.hejiayun.base.DataCallBack;
import com.mivinix.hejiayun.bean.BaseResponseBean;
import com.mivinix.hejiayun.event.ChooseAddressEvent;
import com.mivinix.hejiayun.mine.AddressListActivity;
import com.mivinix.hejiayun.mine.model.MineModelImpl;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Delivery addresses from the mine tab: list, refresh and load-more, add, edit, delete, and the pick mode. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest extends AppTestSupport {

    /**
     * The seeded address as the list joins it: province, city, district and detail run together in
     * one string.
     */
    private static final String SEED = "广东省深圳市南山区科技园路1号幸福家园1栋101室";

    /**
     * Set by onChoose when the list posts a pick; stays null until then.
     */
    private ChooseAddressEvent chosen;

    @Subscribe
    public void onChoose(ChooseAddressEvent event) {
        chosen = event;
    }

    private static AppDriver openAddresses() {
        AppDriver app = startLoggedIn();
        app.tap("ll_mine");
        app.tap("ll_address");
        assertEquals(AddressListActivity.class, app.top().getClass());
        return app;
    }

    private static int rows(AppDriver app) {
        // Counts from the adapter rather than from the texts on screen.
        return ((RecyclerView) app.view("recyclerView")).getAdapter().getItemCount();
    }

    @Test
    public void refreshShowsNewAddressesAndLoadMoreEndsTheList() {
        AppDriver app = openAddresses();
        assertTrue(app.shows(SEED));
        boolean[] added = {false};
        // Adds an address on the server without going through the screen, so the list shows it
        // only after a refresh.
        new MineModelImpl().requestAddressAdd("李四", "13900000000", "广东省", "广州市", "天河区", "体育西路2号",
                new DataCallBack<BaseResponseBean>() {
                    @Override
                    public void onSuccessful(BaseResponseBean data) {
                        added[0] = true;
                    }

                    @Override
                    public void onFailed(String msg, String code) {
                    }
                });
        // The one-element array lets the anonymous callback set a flag that the test then polls
        // until the reply has arrived.
        waitUntil(() -> added[0]);
        assertFalse(app.shows("体育西路2号"));
        // A refresh run offline fails, and afterwards the seed no longer shows: the list is left
        // empty rather than stale.
        offline(() -> app.swipe("recyclerView", "down"));
        assertFalse(app.shows(SEED));
        app.swipe("recyclerView", "down");
        assertTrue(app.shows("广东省广州市天河区体育西路2号"));
        // Pulling up asks for the next page; with both addresses already listed paging ends, and
        // the footer says there is no more data.
        app.swipe("recyclerView", "up");
        assertEquals(2, rows(app));
        ViewGroup refreshLayout = app.view("refreshLayout");
        String footer = null;
        // The footer's first child is its title TextView, whose text tells whether loading more
        // has stopped.
        for (int i = 0; i < refreshLayout.getChildCount(); i++) {
            if (refreshLayout.getChildAt(i) instanceof ClassicsFooter) {
                footer = ((TextView) ((ViewGroup) refreshLayout.getChildAt(i)).getChildAt(0)).getText().toString();
            }
        }
        assertEquals("没有更多数据了", footer);
        // Outside pick mode a tap on the row does nothing.
        app.tap(SEED);
        assertEquals(AddressListActivity.class, app.top().getClass());
    }

    @Test
    public void addsEditsAndDeletesAddress() {
        AppDriver app = openAddresses();
        app.tap("新增收货地址");
        // Saving an empty form stops at the first check, the consignee.
        app.tap("保存");
        assertEquals("请输入收货人", app.lastToast());
        // The form fields are found by their hint texts.
        app.type("收货人", "李四");
        app.type("手机号", "13900000000");
        app.type("省", "广东省");
        app.type("市", "广州市");
        app.type("区", "天河区");
        app.type("详细地址", "体育西路2号");
        app.tap("保存");
        assertEquals("保存成功", app.lastToast());
        assertEquals(AddressListActivity.class, app.top().getClass());
        // Name, phone and joined address appear as consecutive lines of the visible texts.
        assertTrue(app.shows("李四\n13900000000\n广东省广州市天河区体育西路2号"));

        // find returns the first match in view order, so this opens the newly added address, as
        // the field content below confirms.
        app.tap("编辑");
        assertEquals("体育西路2号", ((TextView) app.view("edit_address")).getText().toString());
        app.type("edit_address", "体育西路3号");
        app.tap("保存");
        assertEquals(AddressListActivity.class, app.top().getClass());
        assertTrue(app.shows("广东省广州市天河区体育西路3号"));
        // Editing replaces the address instead of adding a row.
        assertEquals(2, rows(app));

        // Deletion asks for confirmation first; confirming removes the edited address and leaves
        // the seed.
        app.tap("删除");
        assertTrue(app.shows("是否删除此地址?"));
        app.tap("确定");
        assertEquals("删除成功", app.lastToast());
        assertFalse(app.shows("体育西路3号"));
        assertTrue(app.shows(SEED));
    }

    @Test
    public void pickModeTapPostsTheAddressAndCloses() {
        AppDriver app = startLoggedIn();
        // Registered so that onChoose receives the address the list posts in pick mode.
        EventBus.getDefault().register(this);
        // chooseType "1" opens the list in pick mode; starting it from the top activity lets
        // AppDriver follow the start as it follows the app's own.
        app.top().startActivity(new Intent(app.top(), AddressListActivity.class).putExtra("chooseType", "1"));
        app.settle();
        assertEquals(AddressListActivity.class, app.top().getClass());
        assertNull(chosen);
        app.tap(SEED);
        assertEquals("张三", chosen.getItemListBean().getName());
        // After posting the pick the list finishes itself, leaving the main screen on top.
        assertEquals(MainActivity.class, app.top().getClass());
    }
}
