/*
 * Logs in through HomeSteps, opens AllTypeAty from the last home cell and moves modules by calling
 * the screen's ItemTouchHelper callback directly. It then checks the home grid, which shows the
 * first three modules plus 全部, before and after logging in again. The stub server's platform data
 * can be changed first to make a save fail.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.widget.AdapterView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.yz.ccdemo.ovu.AppDriver;
import com.yz.ccdemo.ovu.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Reorder the home modules on the "全部" screen; the order is kept for the next log-in. */
@RunWith(RobolectricTestRunner.class)
public class AllTypeJobTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = AppDriver.server();
    }

    private static List<String> bottomGrid(HomeSteps.Home home) {
        return AppDriver.texts(home.view(R.id.id_bottom_gridv));
    }

    /** Opens "全部" from the home grid's last cell. */
    private static AllTypeAty openAll(HomeSteps.Home home) {
        AdapterView<?> grid = (AdapterView<?>) home.view(R.id.id_bottom_gridv);
        // Four cells means three modules plus 全部, so index 3 is 全部.
        AppDriver.waitUntil(() -> grid.getAdapter().getCount() == 4);
        shadowOf(grid).performItemClick(3);
        // HomeSteps.started returns the Intent the home screen started, and AppDriver starts that
        // activity from it.
        return AppDriver.start(AllTypeAty.class, HomeSteps.started(home.main, AllTypeAty.class));
    }

    /** Drags the module at from to the front, one cell at a time as a finger would. */
    private static void dragToFront(AllTypeAty all, int from) throws Exception {
        // From 5 this moves 5→4, 4→3, 3→2, 2→1 and 1→0, which turns [a,b,c,d,e,f] into
        // [f,a,b,c,d,e].
        for (int i = from; i > 0; i--) {
            move(all, i, i - 1);
        }
    }

    /** Drags the module at from onto the cell at to in one step. */
    private static void move(AllTypeAty all, int from, int to) throws Exception {
        RecyclerView grid = all.findViewById(R.id.id_all_type_rv);
        // ItemTouchHelper adds itself to the RecyclerView as an item decoration, and the one at
        // index 0 is this grid's helper.
        ItemTouchHelper helper = (ItemTouchHelper) grid.getItemDecorationAt(0);
        // The helper keeps its callback in the private field mCallback, which is read by
        // reflection.
        java.lang.reflect.Field field = ItemTouchHelper.class.getDeclaredField("mCallback");
        field.setAccessible(true);
        ItemTouchHelper.Callback callback = (ItemTouchHelper.Callback) field.get(helper);
        // findViewHolderForAdapterPosition only finds holders that are laid out, so the layout
        // after each move lets the next move find the shifted cells.
        callback.onMove(grid, grid.findViewHolderForAdapterPosition(from), grid.findViewHolderForAdapterPosition(to));
        grid.measure(0, 0);
        grid.layout(0, 0, 480, 800);
    }

    @Test
    public void movedModuleLeadsTheHomeGridNowAndAfterLoggingInAgain() throws Exception {
        HomeSteps.Home home = HomeSteps.home("zhangsan", "123456", "智慧物业", "工程部");
        // The home grid shows the platform's first three modules followed by 全部.
        assertEquals(Arrays.asList("工单查询", "督办", "电梯报事", "全部"), bottomGrid(home));
        AllTypeAty all = openAll(home);
        List<String> modules = AppDriver.texts(all.findViewById(R.id.id_all_type_rv));
        assertEquals(Arrays.asList("工单查询", "督办", "电梯报事", "日志", "设备房", "计步器"), modules);

        dragToFront(all, 5);
        AppDriver.click(all.findViewById(R.id.id_base_right_txt));
        AppDriver.waitUntil(() -> "保存成功".equals(AppDriver.lastToast()));
        // The home grid changes only after the save, when the home page reloads on the posted
        // event.
        AppDriver.waitUntil(() -> bottomGrid(home).equals(Arrays.asList("计步器", "工单查询", "督办", "全部")));

        // The order has to come back after a fresh log-in, so it is kept on the server and not
        // only on this screen.
        HomeSteps.Home again = HomeSteps.login(home.logout(), "zhangsan", "123456", "智慧物业", "工程部");
        assertEquals(Arrays.asList("计步器", "工单查询", "督办", "全部"), bottomGrid(again));
    }

    /** Drags 计步器 up one row onto 督办: the modules shift, and the home grid gets the order shown. */
    @Test
    public void dragAcrossRowsSavesTheOrderShown() throws Exception {
        HomeSteps.Home home = HomeSteps.home("zhangsan", "123456", "智慧物业", "工程部");
        AllTypeAty all = openAll(home);
        move(all, 5, 1);
        assertEquals(Arrays.asList("工单查询", "计步器", "督办", "电梯报事", "日志", "设备房"),
                AppDriver.texts(all.findViewById(R.id.id_all_type_rv)));

        AppDriver.click(all.findViewById(R.id.id_base_right_txt));
        AppDriver.waitUntil(() -> "保存成功".equals(AppDriver.lastToast()));
        AppDriver.waitUntil(() -> bottomGrid(home).equals(Arrays.asList("工单查询", "计步器", "督办", "全部")));
    }

    @Test
    public void refusedSaveShowsFailureAndKeepsTheOrder() throws Exception {
        HomeSteps.Home home = HomeSteps.home("zhangsan", "123456", "智慧物业", "工程部");
        AllTypeAty all = openAll(home);
        // the platform dropped "计步器" meanwhile: the server refuses the order
        JsonArray modules = server.find("platforms", "id", "plat1").getAsJsonArray("appModules");
        for (JsonElement m : modules) {
            // The loop stops after the first match, because removing more elements while the loop
            // goes on would break its iteration.
            if ("m11".equals(m.getAsJsonObject().get("id").getAsString())) {
                modules.remove(m);
                break;
            }
        }
        dragToFront(all, 5);
        AppDriver.click(all.findViewById(R.id.id_base_right_txt));
        AppDriver.waitUntil(() -> AppDriver.texts(all.getWindow().getDecorView()).contains("保存失败"));
        // After the refused save the home grid keeps its original order.
        assertEquals(Arrays.asList("工单查询", "督办", "电梯报事", "全部"), bottomGrid(home));
    }
}
