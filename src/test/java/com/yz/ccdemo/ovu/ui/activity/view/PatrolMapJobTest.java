/*
 * Tests manual patrol on the map. openMap starts AroundMapAty from the 人工巡查 tile's intent and
 * waits until at least three point markers are drawn. rateCarPark taps the car park entrance,
 * checks and accepts the route and action pickers, and follows on to CommentAroundAty once its
 * current item shows. The first rating starts a round, which changes what later taps on the same
 * map offer; the tests also cover the submit checks, a server refusal, and a project with no
 * points.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.widget.EditText;

import com.amap.api.maps.MapView;
import com.yz.ccdemo.ovu.AppDriver;
import com.yz.ccdemo.ovu.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Patrol on the map and rate a point. */
@RunWith(RobolectricTestRunner.class)
public class PatrolMapJobTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = AppDriver.server();
    }

    /** The manual patrol map from the home tile, with the project's points on it. */
    static AroundMapAty openMap() {
        AroundMapAty map = AppDriver.start(AroundMapAty.class, PatrolSteps.tile("人工巡查"));
        MapView mapView = map.findViewById(R.id.id_around_map);
        // Three or more markers means the project's points have loaded and can be tapped.
        AppDriver.waitUntil(() -> PatrolSteps.markers(mapView) >= 3);
        return map;
    }

    /** Taps the car park entrance and goes through the route and action pickers to the rating screen. */
    static CommentAroundAty rateCarPark(AroundMapAty map, java.util.List<String> routes, java.util.List<String> actions) {
        PatrolSteps.tapMap(map.findViewById(R.id.id_around_map), 30.5195, 114.3502);
        // Only OK is pressed, so the picker's current choice is taken; the second visit's single
        // route shows that this was 一期日常巡查.
        assertEquals(routes, PatrolSteps.pickerOk("请选择巡查路线"));
        assertEquals(actions, PatrolSteps.pickerOk("请选择操作"));
        CommentAroundAty comment = AppDriver.next(map, CommentAroundAty.class);
        AppDriver.waitUntil(() -> AppDriver.texts(comment.getWindow().getDecorView()).contains("当前巡查项： 车库道闸/共1项"));
        return comment;
    }

    @Test
    public void ratingAPointStartsARoundOnTheChosenRoute() throws Exception {
        AroundMapAty map = openMap();
        CommentAroundAty comment = rateCarPark(map, Arrays.asList("一期日常巡查", "一期夜间巡查"), Collections.singletonList("开始巡查"));
        // With one item at the point, the button reads 提交 rather than leading to a next item.
        assertEquals("提交", ((android.widget.Button) comment.findViewById(R.id.id_next_sure_btn)).getText().toString());

        ((EditText) comment.findViewById(R.id.id_input_idea_edit)).setText("道闸抬杆缓慢");
        PatrolSteps.addPhoto(comment, comment.findViewById(R.id.id_look_pic_up_girdv));
        AppDriver.click(comment.findViewById(R.id.id_next_sure_btn));
        AppDriver.waitUntil(() -> "巡查结果评价成功".equals(AppDriver.lastToast()));
        // Idles two seconds so the screen's delayed finish has happened before isFinishing is
        // checked.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(comment.isFinishing());

        // the round now runs on the chosen route: the point offers only that route, to go on or to end it
        rateCarPark(map, Collections.singletonList("一期日常巡查"), Arrays.asList("继续巡查", "结束巡查"));
        // 1栋 has 5 floors above ground and 1 below
        PatrolSteps.tapMap(map.findViewById(R.id.id_around_map), 30.5210, 114.3510);
        // The floor picker groups the levels under 地下 and 地上: -1 below, 1 to 5 above.
        assertEquals(Arrays.asList("地下", "-1", "地上", "1", "2", "3", "4", "5"), PatrolSteps.pickerOk("请选择楼层"));
    }

    @Test
    public void ratingNeedsAScoreAnOpinionAndAPhotoAndARefusedSaveKeepsTheScreen() throws Exception {
        // Changes checkType of item ii3 in the server data before the map loads it.
        server.find("insItems", "insItemId", "ii3").addProperty("checkType", 2);
        AroundMapAty map = openMap();
        CommentAroundAty comment = rateCarPark(map, Arrays.asList("一期日常巡查", "一期夜间巡查"), Collections.singletonList("开始巡查"));
        android.view.View screen = comment.getWindow().getDecorView();
        AppDriver.click(comment.findViewById(R.id.id_next_sure_btn));
        // Each submit reports only the first missing input, in this order: score, then opinion,
        // then photo.
        AppDriver.waitUntil(() -> AppDriver.texts(screen).contains("请输入评分"));
        // the five stars shown count once tapped
        android.view.View stars = comment.findViewById(R.id.id_look_score_rat);
        // A single ACTION_UP at the rating bar's right edge (x = width - 1) is enough to set a
        // full score.
        stars.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, stars.getWidth() - 1, 1, 0));
        AppDriver.click(comment.findViewById(R.id.id_next_sure_btn));
        AppDriver.waitUntil(() -> AppDriver.texts(screen).contains("请输入巡查意见"));
        ((EditText) comment.findViewById(R.id.id_input_idea_edit)).setText("道闸抬杆缓慢");
        AppDriver.click(comment.findViewById(R.id.id_next_sure_btn));
        AppDriver.waitUntil(() -> AppDriver.texts(screen).contains("请上传图片"));

        // the route is withdrawn meanwhile: the server refuses the rating and the screen stays
        server.list("insWays").remove(0);
        PatrolSteps.addPhoto(comment, comment.findViewById(R.id.id_look_pic_up_girdv));
        AppDriver.click(comment.findViewById(R.id.id_next_sure_btn));
        AppDriver.waitUntil(() -> AppDriver.texts(screen).contains("提交失败"));
        assertTrue(!comment.isFinishing());
    }

    @Test
    public void projectWithoutPointsSaysSo() {
        // An empty insPoints array leaves the project without points; the map must then toast
        // 暂无任何点的信息.
        server.state.add("insPoints", new com.google.gson.JsonArray());
        AppDriver.start(AroundMapAty.class, PatrolSteps.tile("人工巡查"));
        AppDriver.waitUntil(() -> org.robolectric.shadows.ShadowToast.showedToast("暂无任何点的信息"));
    }
}
