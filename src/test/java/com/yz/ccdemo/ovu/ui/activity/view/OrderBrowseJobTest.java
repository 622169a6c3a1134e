/*
 * Browses the work order list and checks how its paged fragments behave for the seeded users and
 * when a load fails. Failures are caused by removing the logged-in person's record from the stub
 * server's "people" list and putting it back later; the failed-load view then offers a retry. Tabs
 * are MyOrderFrg fragments found in fragment-manager order, and the test counts rows by their text
 * to follow paging.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.support.v4.app.Fragment;

import com.elvivia.lib_comview.view.selview.swiperefresh.SwipyRefreshLayoutDirection;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.yz.ccdemo.ovu.AppDriver;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.ui.adapter.MyOrderFrg;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import static com.yz.ccdemo.ovu.AppDriver.texts;
import static com.yz.ccdemo.ovu.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Browse my work orders; the list's empty, failed and paged loads. */
@RunWith(RobolectricTestRunner.class)
public class OrderBrowseJobTest {

    /**
     * The stub server from setUp; tests change its lists directly before or during a test.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = AppDriver.server();
    }

    @Test
    public void workOrderTileListsMyEmergencyOrders() {
        MainAty main = OrderJobs.home("zhangsan", "123456", "工程部");
        OrderWorkAty orders = OrderJobs.tile(main, "工单", OrderWorkAty.class);
        waitUntil(() -> OrderJobs.listed(orders, "W1002") && OrderJobs.listed(orders, "W1003"));
        // the other department's orders are not listed
        assertFalse(OrderJobs.listed(orders, "W1012"));
    }

    @Test
    public void tabWithoutOrdersShowsNoData() {
        // lisi has one department (no chooser) and no planned orders in it
        MainAty main = OrderJobs.home("lisi", "654321", null);
        OrderWorkAty orders = OrderJobs.tile(main, "工单", OrderWorkAty.class);
        waitUntil(() -> OrderJobs.listed(orders, "W1011"));
        // Tab 1 is the planned tab, which has no orders for this user and must show the no-data
        // text rather than stay blank.
        waitUntil(() -> texts(emergencyOrPlanned(orders, 1).getView()).contains("暂无数据"));
    }

    @Test
    public void failedLoadOffersRetry() {
        MainAty main = OrderJobs.home("zhangsan", "123456", "工程部");
        // The person is removed before the tile is opened, so the first load of the emergency tab
        // fails.
        JsonElement me = removeMe();
        OrderWorkAty orders = OrderJobs.tile(main, "工单", OrderWorkAty.class);
        MyOrderFrg emergency = emergencyOrPlanned(orders, 0);
        waitUntil(() -> texts(emergency.getView()).contains("加载失败，点击重试"));
        // The record is put back before the retry view is clicked, so the second request succeeds
        // and fills the list.
        server.list("people").add(me);
        AppDriver.click(emergency.getView().findViewById(R.id.id_comm_fail_ll));
        waitUntil(() -> OrderJobs.listed(orders, "W1002"));
    }

    @Test
    public void loadMoreAppendsTheNextPageAndResendsItAfterAFailure() {
        JsonArray all = server.list("orders");
        JsonObject model = server.find("orders", "ID", "W1003");
        // Adds 25 copies of one order with zero-padded ids: i = 1 gives "W3001" and i = 25 gives
        // "W3025"; the create date's day is padded the same way.
        for (int i = 1; i <= 25; i++) {
            JsonObject o = model.deepCopy();
            o.addProperty("ID", "W30" + (i < 10 ? "0" : "") + i);
            o.addProperty("CREATE_DATE", "2025-06-" + (i < 10 ? "0" : "") + i + " 08:00:00");
            all.add(o);
        }
        MainAty main = OrderJobs.home("zhangsan", "123456", "工程部");
        OrderWorkAty orders = OrderJobs.tile(main, "工单", OrderWorkAty.class);
        // The first page holds 20 of the 30 emergency orders.
        waitUntil(() -> emergencyRows(orders).size() == 20);
        MyOrderFrg emergency = emergencyOrPlanned(orders, 0);

        JsonElement me = removeMe();
        // A refresh from the bottom asks for the next page; with the person removed it fails and
        // the 20 rows already loaded must remain.
        emergency.onRefresh(SwipyRefreshLayoutDirection.BOTTOM);
        waitUntil(() -> texts(emergency.getView()).contains("加载失败，点击重试"));
        assertEquals(20, emergencyRows(orders).size());

        server.list("people").add(me);
        emergency.onRefresh(SwipyRefreshLayoutDirection.BOTTOM);
        // 25 added + 5 seeded emergency orders of 工程部: the second page is asked again, not skipped
        waitUntil(() -> emergencyRows(orders).size() == 30);

        // A third bottom refresh finds nothing more, shows a message, and leaves the count at 30.
        emergency.onRefresh(SwipyRefreshLayoutDirection.BOTTOM);
        waitUntil(() -> "没有更多数据".equals(AppDriver.lastToast()));
        assertEquals(30, emergencyRows(orders).size());
        // W1001 is one of the seeded orders, so the last page brought in the seed data as well as
        // the added copies.
        assertTrue(OrderJobs.listed(orders, "W1001"));
    }

    /**
     * Takes out person p1 and returns the removed object so the caller can add the same record
     * back.
     */
    private JsonElement removeMe() {
        JsonObject me = server.find("people", "id", "p1");
        server.list("people").remove(me);
        return me;
    }

    private static List<String> emergencyRows(OrderWorkAty orders) {
        // Emergency rows are told apart by the text at the end of each row; the planned tab's rows
        // do not count.
        return OrderJobs.rows(orders).stream().filter(r -> r.endsWith("应急工单")).collect(Collectors.toList());
    }

    /** The page fragment of the tab: 0 emergency, 1 planned. */
    private static MyOrderFrg emergencyOrPlanned(OrderWorkAty orders, int tab) {
        // seen is increased only for MyOrderFrg instances, because && stops evaluation when the
        // instanceof check is false; so tab 1 returns the second such fragment in fragment-manager
        // order.
        int seen = 0;
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyOrderFrg && seen++ == tab) {
                return (MyOrderFrg) f;
            }
        }
        // Fails the test when the activity holds fewer MyOrderFrg fragments than the index asked
        // for.
        throw new AssertionError("no tab " + tab);
    }
}
