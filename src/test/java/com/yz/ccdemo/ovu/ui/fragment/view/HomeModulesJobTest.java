/*
 * Checks that every module cell on the home grids opens a screen. It taps each cell in turn and
 * records the intent it started, keyed by the cell's first text. It then checks fixed screen
 * targets and intent extras, the 全部 list, the 集团管控 platform's grid, and modules added to plat1
 * that have no screen of their own. A module with an H5 URL opens WebViewActivity, and one with no
 * URL opens the same screen as the 敬请期待！ platform tile.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.AdapterView;

import com.google.gson.JsonObject;
import com.yz.ccdemo.ovu.AppDriver;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.ui.activity.view.AllTypeAty;
import com.yz.ccdemo.ovu.ui.activity.view.AroundResultAty;
import com.yz.ccdemo.ovu.ui.activity.view.ChoosePlatformAty;
import com.yz.ccdemo.ovu.ui.activity.view.ChooseProjectAty;
import com.yz.ccdemo.ovu.ui.activity.view.EquipmentRoomAty;
import com.yz.ccdemo.ovu.ui.activity.view.HomeSteps;
import com.yz.ccdemo.ovu.ui.activity.view.MyLogAty;
import com.yz.ccdemo.ovu.ui.activity.view.OrderWorkAty;
import com.yz.ccdemo.ovu.ui.activity.view.PedometerAty;
import com.yz.ccdemo.ovu.ui.activity.view.WebViewActivity;
import com.yz.ccdemo.ovu.ui.activity.view.WeekLyAty;
import com.yz.ccdemo.ovu.ui.activity.view.matter.TheMatterNewActivity;
import com.yz.ccdemo.ovu.ui.activity.view.oversee.MyOverseeActivity;
import com.yz.ccdemo.ovu.ui.activity.view.signin.SignInActivity;

import counterview.yz.com.commonlib.zxing.activity.CaptureActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home grid: every seeded module opens its screen; a module without one the placeholder. */
@RunWith(RobolectricTestRunner.class)
public class HomeModulesJobTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = AppDriver.server();
    }

    /** The grid has its cells laid out. */
    private static boolean shows(AdapterView<?> grid) {
        // A child count equal to the adapter count means every cell has been laid out. tapAll
        // needs this, because getChildAt returns null for a cell that has no view yet.
        return grid.getAdapter().getCount() > 0 && grid.getChildCount() == grid.getAdapter().getCount();
    }

    /** Taps every cell of the grid and maps its name to the screen that opened. */
    private static Map<String, Intent> tapAll(Activity host, AdapterView<?> grid) {
        // LinkedHashMap keeps the tap order. If two cells share a name, the later one replaces the
        // earlier one.
        Map<String, Intent> opened = new LinkedHashMap<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // A cell's name is its first text. The cell must hold at least one text, or get(0)
            // throws.
            String name = AppDriver.texts(grid.getChildAt(i)).get(0);
            shadowOf(grid).performItemClick(i);
            // getNextStartedActivity removes the intent it returns, so each cell gets only the
            // intent its own tap started. It is null if the tap started nothing.
            opened.put(name, shadowOf(host).getNextStartedActivity());
        }
        return opened;
    }

    private static void assertOpens(Map<String, Intent> opened, String name, Class<?> screen) {
        // The module name is the failure message, so a failure names the cell that opened the
        // wrong screen.
        assertEquals(name, screen.getName(), opened.get(name).getComponent().getClassName());
    }

    @Test
    public void everySeededModuleOpensItsScreen() {
        HomeSteps.Home home = HomeSteps.home("zhangsan", "123456", "智慧物业", "工程部");
        AdapterView<?> top = (AdapterView<?>) home.view(R.id.id_top_gridv);
        AdapterView<?> bottom = (AdapterView<?>) home.view(R.id.id_bottom_gridv);
        AppDriver.waitUntil(() -> shows(top) && shows(bottom));
        Map<String, Intent> opened = tapAll(home.main, top);
        opened.putAll(tapAll(home.main, bottom));
        // each module opens a screen; only the report modules open the report screen
        for (Map.Entry<String, Intent> e : opened.entrySet()) {
            assertTrue(e.getKey(), e.getValue() != null);
            // TheMatterNewActivity may be opened only by a module whose name contains 报事.
            assertTrue(e.getKey(), e.getKey().contains("报事")
                    || !TheMatterNewActivity.class.getName().equals(e.getValue().getComponent().getClassName()));
        }
        assertOpens(opened, "工单", OrderWorkAty.class);
        assertOpens(opened, "报事", TheMatterNewActivity.class);
        // Both report modules open the same screen and are told apart by BsType: "1" for 报事, and
        // "2" for 电梯报事 below.
        assertEquals("1", opened.get("报事").getStringExtra("BsType"));
        assertOpens(opened, "扫描", CaptureActivity.class);
        assertOpens(opened, "签到", SignInActivity.class);
        assertOpens(opened, "工单查询", ChooseProjectAty.class);
        // 工单查询 reaches ChooseProjectAty with key_type 110; 0 is the default if the extra is
        // missing.
        assertEquals(110, opened.get("工单查询").getIntExtra("key_type", 0));
        assertOpens(opened, "督办", MyOverseeActivity.class);
        assertOpens(opened, "电梯报事", TheMatterNewActivity.class);
        assertEquals("2", opened.get("电梯报事").getStringExtra("BsType"));
        assertOpens(opened, "全部", AllTypeAty.class);
        // "通讯录" is a tab of its own
        assertTrue(home.texts().contains("通讯录"));

        AllTypeAty all = AppDriver.start(AllTypeAty.class, opened.get("全部"));
        RecyclerView rest = all.findViewById(R.id.id_all_type_rv);
        Map<String, Class<?>> screens = new LinkedHashMap<>();
        screens.put("日志", MyLogAty.class);
        screens.put("设备房", EquipmentRoomAty.class);
        screens.put("计步器", PedometerAty.class);
        for (int i = 3; i < rest.getAdapter().getItemCount(); i++) {
            AppDriver.click(rest.findViewHolderForAdapterPosition(i).itemView);
            Intent intent = shadowOf(all).getNextStartedActivity();
            // The name is read after the tap, from the same view holder, to match the intent the
            // tap just started.
            String name = AppDriver.texts(rest.findViewHolderForAdapterPosition(i).itemView).get(0);
            if (screens.containsKey(name)) {
                assertEquals(name, screens.get(name).getName(), intent.getComponent().getClassName());
                // Each found screen is removed, so the check after the loop passes only when all
                // three were reached.
                screens.remove(name);
            }
        }
        assertTrue(screens.toString(), screens.isEmpty());

        AppDriver.click(home.view(R.id.id_plat_img));
        ChoosePlatformAty platforms = AppDriver.start(ChoosePlatformAty.class, HomeSteps.started(home.main, ChoosePlatformAty.class));
        // Picking 集团管控 gives a new Home whose bottom grid holds different modules.
        HomeSteps.Home group = HomeSteps.pickPlatform(platforms, "集团管控", null);
        AdapterView<?> groupBottom = (AdapterView<?>) group.view(R.id.id_bottom_gridv);
        AppDriver.waitUntil(() -> shows(groupBottom));
        Map<String, Intent> groupOpened = tapAll(group.main, groupBottom);
        assertOpens(groupOpened, "工作报告", WeekLyAty.class);
        assertOpens(groupOpened, "巡查结果", AroundResultAty.class);
    }

    @Test
    public void moduleWithoutScreenOpensItsPageOrThePlaceholder() {
        // The two modules are added to plat1 before login, so they are in the grid the home screen
        // asks for. One has an empty H5 URL, and the other has an H5 URL.
        JsonObject plat = server.find("platforms", "id", "plat1");
        plat.getAsJsonArray("appModules").add(module("m31", "智能开门", ""));
        plat.getAsJsonArray("appModules").add(module("m32", "物业缴费", "http://h5.example/pay"));
        HomeSteps.Home home = HomeSteps.home("zhangsan", "123456", "智慧物业", "工程部");
        AdapterView<?> top = (AdapterView<?>) home.view(R.id.id_top_gridv);
        AppDriver.waitUntil(() -> shows(top) && AppDriver.texts(top).contains("物业缴费"));
        Map<String, Intent> opened = tapAll(home.main, top);
        // the placeholder is the page of the platform screen's "敬请期待！" tile
        AppDriver.click(home.view(R.id.id_plat_img));
        ChoosePlatformAty platforms = AppDriver.start(ChoosePlatformAty.class, HomeSteps.started(home.main, ChoosePlatformAty.class));
        AppDriver.waitUntil(() -> AppDriver.texts(platforms.getWindow().getDecorView()).contains("敬请期待！"));
        AdapterView<?> tiles = platforms.findViewById(R.id.id_platform_gird);
        // This assumes the 敬请期待！ tile is the last one on the platform grid.
        shadowOf(tiles).performItemClick(tiles.getAdapter().getCount() - 1);
        String placeholder = shadowOf(platforms).getNextStartedActivity().getComponent().getClassName();
        // The placeholder is compared by class name only, so whatever screen the tile opens is the
        // one 智能开门 must open too.
        assertEquals(placeholder, opened.get("智能开门").getComponent().getClassName());
        assertOpens(opened, "物业缴费", WebViewActivity.class);
        // The module's H5 URL is passed to WebViewActivity as agree_url.
        assertEquals("http://h5.example/pay", opened.get("物业缴费").getStringExtra("agree_url"));
    }

    /**
     * Builds a module entry in the same shape as the server's appModules items, with a fixed sort,
     * isTop and openStatus. Only the id, the name and the H5 URL vary.
     */
    private static JsonObject module(String id, String name, String h5) {
        JsonObject m = new JsonObject();
        m.addProperty("id", id);
        m.addProperty("appModuleName", name);
        m.addProperty("sort", 9);
        m.addProperty("isTop", 0);
        m.addProperty("openStatus", 1);
        m.addProperty("hFiveUrl", h5);
        return m;
    }
}
