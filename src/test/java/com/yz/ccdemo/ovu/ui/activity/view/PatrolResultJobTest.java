/*
 * Tests reviewing patrol results. openResults starts AroundResultAty from the 巡查结果 tile and waits
 * for an exact round count. A round opens its points in AroundResultListAty, and a point opens its
 * rated items in AroundResultDetailAty. openTracks and finish drive the tracks screen's drawer of
 * track kinds and routes. The last test adds a round dated today and checks the personal history
 * list and its map.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.widget.ListView;
import android.widget.TextView;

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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Review patrol results and tracks. */
@RunWith(RobolectricTestRunner.class)
public class PatrolResultJobTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.server();
    }

    /** The rounds list from the home tile, once it shows n rows. */
    static AroundResultAty openResults(int rows) {
        AroundResultAty results = AppDriver.start(AroundResultAty.class, PatrolSteps.tile("巡查结果"));
        ListView list = results.findViewById(R.id.id_around_listv);
        // The count must match exactly, so openResults(0) also confirms that the list is empty.
        AppDriver.waitUntil(() -> list.getAdapter().getCount() == rows);
        return results;
    }

    @Test
    public void roundOpensItsPointsAndAPointItsRatedItems() {
        AroundResultAty results = openResults(1);
        ListView rounds = results.findViewById(R.id.id_around_listv);
        // The row is built through the adapter's getView rather than found among laid-out
        // children, and its button is clicked directly.
        android.view.View row = rounds.getAdapter().getView(0, null, rounds);
        assertTrue(AppDriver.texts(row).containsAll(Arrays.asList("一期夜间巡查", "王五")));

        AppDriver.click(row.findViewById(R.id.id_look_around_btn));
        AroundResultListAty points = AppDriver.next(results, AroundResultListAty.class);
        ListView pointList = points.findViewById(R.id.id_around_listv);
        AppDriver.waitUntil(() -> pointList.getAdapter().getCount() == 2);
        // The point names must appear in this order; index 1 below is therefore 东门岗亭.
        assertEquals(Arrays.asList("地下车库入口", "东门岗亭"), AppDriver.texts(pointList));

        shadowOf(pointList).performItemClick(1);
        AroundResultDetailAty detail = AppDriver.next(points, AroundResultDetailAty.class);
        TextView name = detail.findViewById(R.id.id_detail_point_name_txt);
        AppDriver.waitUntil(() -> "东门岗亭".equals(name.getText().toString()));
        List<String> shown = AppDriver.texts(detail.getWindow().getDecorView());
        assertTrue(shown.containsAll(Arrays.asList("王五", "人工巡查", "室外", "门岗值守", "岗亭卫生", "在岗")));
    }

    /** Opens the tracks screen from the results' title; its drawer lists the kinds of track and the routes. */
    static AroundOrbitAty openTracks(AroundResultAty results) {
        AppDriver.click(results.findViewById(R.id.id_base_right_txt));
        AroundOrbitAty tracks = AppDriver.next(results, AroundOrbitAty.class);
        android.view.ViewGroup routes = tracks.findViewById(R.id.id_choose_rule_tag);
        // Two route tags mean the routes have loaded into the drawer.
        AppDriver.waitUntil(() -> routes.getChildCount() == 2);
        return tracks;
    }

    /** Confirms the drawer; the screen ignores taps closer than its fast-click interval, so time passes first. */
    static void finish(AroundOrbitAty tracks) {
        // Idles three seconds on the main looper to get past the fast-click interval before the
        // confirm tap.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        AppDriver.click(tracks.findViewById(R.id.id_orbit_finish_txt));
    }

    @Test
    public void designedTrackOfAChosenRouteIsDrawn() {
        AroundOrbitAty tracks = openTracks(openResults(1));
        android.view.ViewGroup kinds = tracks.findViewById(R.id.id_around_search_tag);
        android.view.ViewGroup routes = tracks.findViewById(R.id.id_choose_rule_tag);
        assertEquals(Arrays.asList("设计轨迹", "实际轨迹", "执行轨迹"), AppDriver.texts(kinds));
        assertEquals(Arrays.asList("一期日常巡查", "一期夜间巡查"), AppDriver.texts(routes));
        // Picks 设计轨迹 and the first route; at least four markers must then be drawn.
        AppDriver.click(kinds.getChildAt(0));
        AppDriver.click(routes.getChildAt(0));
        finish(tracks);
        com.amap.api.maps.MapView map = tracks.findViewById(R.id.id_around_map);
        AppDriver.waitUntil(() -> PatrolSteps.markers(map) >= 4);
    }

    @Test
    public void tracksNeedAKindAndARouteAndNoRoundsListNothing() {
        // Empty insOrbits leaves no rounds, so the results list opens with 0 rows.
        server.state.add("insOrbits", new com.google.gson.JsonArray());
        AroundOrbitAty tracks = openTracks(openResults(0));
        android.view.View screen = tracks.getWindow().getDecorView();
        // Confirming is checked in order: first with nothing picked (请选择巡查轨迹), then with only a
        // kind (请选择巡查路线).
        finish(tracks);
        AppDriver.waitUntil(() -> AppDriver.texts(screen).contains("请选择巡查轨迹"));
        AppDriver.click(((android.view.ViewGroup) tracks.findViewById(R.id.id_around_search_tag)).getChildAt(0));
        finish(tracks);
        AppDriver.waitUntil(() -> AppDriver.texts(screen).contains("请选择巡查路线"));
    }

    @Test
    public void myHistoryListsTodaysRoundAndOpensItsRatedPoints() {
        // a round of 张三 this morning on the night route, with the car park rated
        String day = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        // A deep copy of round ob1 under the new id ob9, reassigned to person p1, so the original
        // record is left unchanged.
        com.google.gson.JsonObject round = server.find("insOrbits", "orbitId", "ob1").deepCopy();
        round.addProperty("orbitId", "ob9");
        round.addProperty("personId", "p1");
        round.addProperty("personName", "张三");
        round.addProperty("startTime", day + " 00:00:00");
        round.addProperty("endTime", day + " 00:30:00");
        server.list("insOrbits").add(round);
        // A copy of rating ir1 pointed at ob9 gives the new round a rated point, the car park
        // entrance.
        com.google.gson.JsonObject rated = server.find("insResults", "insResultId", "ir1").deepCopy();
        rated.addProperty("insResultId", "ir9");
        rated.addProperty("orbitId", "ob9");
        server.list("insResults").add(rated);

        // Logs in on the 智慧物业 platform, unlike PatrolSteps.tile, which uses 集团管控; the history
        // screen is then started directly from the main activity.
        HomeSteps.Home home = HomeSteps.home("zhangsan", "123456", "智慧物业", "工程部");
        AroundMapHistoryAty history = AppDriver.start(AroundMapHistoryAty.class, new android.content.Intent(home.main, AroundMapHistoryAty.class));
        ListView rounds = history.findViewById(R.id.id_hist_listv);
        AppDriver.waitUntil(() -> rounds.getAdapter().getCount() == 1);
        // The list row joins start and end with 至 and shows the mileage copied from ob1 together
        // with the 0.5 h duration.
        assertTrue(AppDriver.texts(rounds).containsAll(Arrays.asList(day + " 00:00:00 至 " + day + " 00:30:00", "里程：0.64km", "耗时：0.5h")));
        shadowOf(rounds).performItemClick(0);
        AroundResult3Aty map = AppDriver.next(history, AroundResult3Aty.class);
        com.amap.api.maps.MapView mapView = map.findViewById(R.id.id_around_map);
        // The point is reached through its marker's info window rather than a tap, as infoWindow
        // describes.
        AppDriver.waitUntil(() -> PatrolSteps.markerList(mapView).stream().anyMatch(m -> "地下车库入口".equals(m.getTitle())));
        assertTrue(AppDriver.texts(PatrolSteps.infoWindow(mapView, "地下车库入口")).contains("地下车库入口"));
    }
}
