/*
 * Checks the house list reached from the mine tab: adding a house through the chained community,
 * building, unit, floor and room pickers, editing and deleting one, the form's refusals, and the
 * house preset in the three service forms. openHouses is the shared way into the list, and text
 * reads a TextView by id. The seed account starts with two houses, HOME as the default and SUNNY.
 */
package com.mivinix.hejiayun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.mivinix.hejiayun.homepage.ConsultListActivity;
import com.mivinix.hejiayun.mine.AddHouseActivity;
import com.mivinix.hejiayun.mine.HouseListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My houses: the list from the mine tab, add, edit and delete, and the pick in the service forms. */
@RunWith(RobolectricTestRunner.class)
public class HouseTest extends AppTestSupport {

    private static final String HOME = "幸福家园1栋1单元1层101室";
    private static final String SUNNY = "阳光花园8栋1单元3层301室";

    /**
     * Starts logged in and asserts that the list is on top, so each test that uses it begins from
     * the same screen.
     */
    private static AppDriver openHouses() {
        AppDriver app = startLoggedIn();
        app.tap("ll_mine");
        app.tap("ll_house");
        assertEquals(HouseListActivity.class, app.top().getClass());
        return app;
    }

    private static String text(AppDriver app, String id) {
        return ((TextView) app.view(id)).getText().toString();
    }

    @Test
    public void addsHouseThroughThePickersAndTheListReloads() {
        AppDriver app = openHouses();
        assertTrue(app.shows(HOME) && app.shows(SUNNY));
        app.tap("添加房屋");
        app.tap("ll_community");
        // Typing in the search box filters the community list and hides 幸福家园.
        app.type("edit_search", "阳光");
        assertFalse(app.shows("幸福家园"));
        app.tap("阳光花园");
        app.tap("ll_building");
        app.tap("8栋");
        app.tap("ll_unit");
        app.tap("1单元");
        app.tap("ll_floor");
        app.tap("3层");
        app.tap("ll_house");
        app.tap("302室");
        // switchview makes the new house the default.
        app.tap("switchview");
        app.tap("提交");
        assertEquals("添加成功", app.lastToast());
        assertEquals(HouseListActivity.class, app.top().getClass());
        // The new default house comes first, the only one marked.
        String texts = app.texts();
        // The expected text starts with the title bar's back mark and title, then lists each house
        // name in list order.
        assertTrue(texts.startsWith("‹\n我的房屋\n阳光花园8栋1单元3层302室\n默认\n" + HOME + "\n" + SUNNY));
    }

    @Test
    public void editsAndDeletesHouse() {
        AppDriver app = openHouses();
        // Tapping a row opens the add screen in edit mode, with the title changed and the room
        // picker preset to the saved room.
        app.tap(HOME);
        assertEquals("编辑房屋", text(app, "app_title_bar_title"));
        assertEquals("101室", text(app, "tv_house"));
        app.tap("ll_house");
        app.tap("102室");
        app.tap("提交");
        assertEquals("修改成功", app.lastToast());
        assertTrue(app.shows("幸福家园1栋1单元1层102室\n默认"));

        app.tap(SUNNY);
        app.tap("删除");
        assertTrue(app.shows("是否删除此房屋?"));
        // Cancelling the confirm dialog keeps the edit screen open; only 确定 deletes and returns to
        // the list.
        app.tap("取消");
        assertEquals(AddHouseActivity.class, app.top().getClass());
        app.tap("删除");
        app.tap("确定");
        assertEquals("删除成功", app.lastToast());
        assertEquals(HouseListActivity.class, app.top().getClass());
        assertFalse(app.shows(SUNNY));
        assertTrue(app.shows("幸福家园1栋1单元1层102室"));
    }

    @Test
    public void incompleteOrTakenHouseIsRefused() {
        AppDriver app = openHouses();
        app.tap("添加房屋");
        // Submitting an empty form and opening the building picker before a community both give
        // the same refusal, and the form stays open.
        app.tap("提交");
        assertEquals("请选择您的小区", app.lastToast());
        app.tap("ll_building");
        assertEquals("请选择您的小区", app.lastToast());
        assertEquals(AddHouseActivity.class, app.top().getClass());
        app.tap("ll_community");
        app.tap("幸福家园");
        app.tap("ll_building");
        app.tap("1栋");
        app.tap("ll_unit");
        app.tap("1单元");
        app.tap("ll_floor");
        app.tap("1层");
        // With every level chosen except the room, the refusal names the room.
        app.tap("提交");
        assertEquals("请选择门牌号", app.lastToast());
        // A new building clears the levels below it.
        app.tap("ll_building");
        app.tap("2栋");
        assertEquals("", text(app, "tv_unit") + text(app, "tv_floor"));
        app.tap("提交");
        assertEquals("请选择单元", app.lastToast());
        app.tap("ll_building");
        app.tap("1栋");
        app.tap("ll_unit");
        app.tap("1单元");
        app.tap("ll_floor");
        app.tap("1层");
        app.tap("ll_house");
        // 101室 is already HOME, so the server refuses the duplicate and the form stays open.
        app.tap("101室");
        app.tap("提交");
        assertEquals("该房屋已添加", app.lastToast());
        assertEquals(AddHouseActivity.class, app.top().getClass());
    }

    @Test
    public void serviceFormsPresetTheDefaultHouseAndPickAnother() {
        AppDriver app = startLoggedIn();
        // Each form must open with HOME preset, and its picker lists HOME marked default, then
        // SUNNY.
        for (String form : new String[] {"ll_repairs", "ll_clean", "ll_consult"}) {
            app.tap(form);
            assertEquals(HOME, text(app, "tv_house"));
            app.tap("ll_select_house");
            assertTrue(app.shows(HOME + "\n默认\n" + SUNNY));
            app.tap(SUNNY);
            assertEquals(SUNNY, text(app, "tv_house"));
            // The consultation form stays open, so the loop ends on it and SUNNY is submitted with
            // the consultation.
            if (!form.equals("ll_consult")) {
                app.back();
            }
        }
        app.type("edit_info", "门禁卡怎么办理");
        app.tap("提交");
        assertEquals(ConsultListActivity.class, app.top().getClass());
        assertTrue(app.shows(SUNNY));
    }
}
