/*
 * Drives the patrol-task flow against the stub server. It logs in, opens the home to-do dialog,
 * taps the 阳光花园 row's patrol entry and lands on a task map. openTasks and openFirstItem are
 * chained steps. Every test that calls openFirstItem first clicks the map's right image to open
 * the drawer whose route tag it taps. The tests then fill items, add photos, raise work orders,
 * save, and check what the stub stored in its insResults and orders lists.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.yz.ccdemo.ovu.AppDriver;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.utils.PictureUtil;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.ImageDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Execute an assigned patrol task. */
@RunWith(RobolectricTestRunner.class)
public class PatrolTaskJobTest {

    /**
     * Stub server returned by AppDriver.server(); assertions read the records the app posted
     * through its find method.
     */
    private StubServer server;

    @Before
    public void setUp() {
        // Fetched before every test, so each test's assertions query the server that test talked
        // to.
        server = AppDriver.server();
    }

    /** The task map from the home page's to-do dialog (巡查任务 of 阳光花园), with the routes on it. */
    static AroundMap3Aty openTasks() {
        HomeSteps.Home home = HomeSteps.home("zhangsan", "123456", "智慧物业", "工程部");
        // Waits until the notification text is visible and non-empty, so the to-do dialog opened
        // next has its park list.
        AppDriver.waitUntil(() -> home.view(R.id.id_hom_notifica_tx).getVisibility() == View.VISIBLE
                && ((TextView) home.view(R.id.id_hom_notifica_tx)).getText().length() > 0);
        AppDriver.click(home.view(R.id.id_hom_notifica_rela));
        // The latest dialog is the one the click on the notification row just showed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView parks = dialog.findViewById(R.id.ll_task_list);
        // Row 0 is built straight from the adapter; the assertion below pins it to 阳光花园 before its
        // patrol entry is clicked.
        View park = parks.getAdapter().getView(0, null, parks);
        assertEquals("阳光花园", ((TextView) park.findViewById(R.id.tv_title)).getText().toString());
        AppDriver.click(park.findViewById(R.id.rl_rgxc));
        // Starts the map from the intent main recorded, rather than letting the activity launch by
        // itself.
        AroundMap3Aty map = AppDriver.start(AroundMap3Aty.class, HomeSteps.started(home.main, AroundMap3Aty.class));
        MapView mapView = map.findViewById(R.id.id_around_map);
        // At least six markers means the route points have been drawn; tapping earlier could hit
        // an empty map.
        AppDriver.waitUntil(() -> PatrolSteps.markers(mapView) >= 6);
        return map;
    }

    /** Taps a point and waits for its info window, which is the last view on the map. */
    static View infoWindow(MapView mapView, double lat, double lng) {
        PatrolSteps.tapMap(mapView, lat, lng);
        // A tap shows its info window as a child of the MapView, so the wait ends once any child
        // exists and the newest is returned.
        AppDriver.waitUntil(() -> mapView.getChildCount() > 0);
        return mapView.getChildAt(mapView.getChildCount() - 1);
    }

    @Test
    public void aRouteOfTheDrawerIsPatrolledAndAFailedItemRaisesAWorkOrder() throws Exception {
        AroundMap3Aty map = openTasks();
        // the gate lies on both routes: its window lists them
        View window = infoWindow(map.findViewById(R.id.id_around_map), 30.5202, 114.3521);
        ListView routes = window.findViewById(R.id.id_info_listv);
        AppDriver.waitUntil(() -> routes.getAdapter().getCount() == 2);
        // The order is checked too: the daily route comes before the night route.
        assertEquals(Arrays.asList("一期日常巡查", "一期夜间巡查"), AppDriver.texts(routes));
        // the drawer lists the department's item types and routes; a route opens its points
        AppDriver.click(map.findViewById(R.id.id_base_right_img));
        ViewGroup types = map.findViewById(R.id.id_around_search_tag);
        AppDriver.waitUntil(() -> AppDriver.texts(types).equals(Arrays.asList("安防", "保洁")));
        // The drawer is already open from the click above, as openFirstItem requires.
        AroundMapTask3Aty task = openFirstItem(map);
        // "1/2" means the first of the point's two items.
        AppDriver.waitUntil(() -> AppDriver.texts(task.getWindow().getDecorView()).containsAll(Arrays.asList("1/2", "巡查位置：东门岗亭")));

        ((EditText) task.findViewById(R.id.id_task_des_edit)).setText("值守正常");
        PatrolSteps.addPhoto(task, task.findViewById(R.id.id_task_gridv));
        // A second photo is added so the saved item must carry two comma-separated paths.
        PatrolSteps.addPhoto(task, task.findViewById(R.id.id_task_gridv));
        AppDriver.click(task.findViewById(R.id.id_save_txt));
        // The toast is awaited before reading the server, because the save is asynchronous.
        AppDriver.waitUntil(() -> "保存成功".equals(AppDriver.lastToast()));
        // both goes of photos are saved with the item
        assertEquals(2, server.find("insResults", "personId", "p1").getAsJsonArray("items").get(0).getAsJsonObject().get("imgPaths").getAsString().split(",").length);
        AppDriver.click(task.findViewById(R.id.id_task_next_txt));
        // Moving on shows the point's second and last item, "2/2".
        AppDriver.waitUntil(() -> AppDriver.texts(task.getWindow().getDecorView()).containsAll(Arrays.asList("巡查项：岗亭卫生", "2/2")));

        // not passed: a work type for the item, and a row that raises a work order
        AppDriver.click(task.findViewById(R.id.id_task_push_switch));
        // The item's own work type is 水电维修; the row added below gets 门窗维修, so the order check at
        // the end shows which one the order takes.
        PatrolSteps.workType(task, task.findViewById(R.id.rl_gdlx), "维修", "水电维修");
        AppDriver.click(task.findViewById(R.id.btn_add));
        // btn_add puts one row into ll_addview; child 0 is that row.
        View row = ((ViewGroup) task.findViewById(R.id.ll_addview)).getChildAt(0);
        PatrolSteps.workType(task, row.findViewById(R.id.rl_type), "维修", "门窗维修");
        ((EditText) row.findViewById(R.id.et_edit)).setText("岗亭窗户破损");
        ((EditText) task.findViewById(R.id.id_task_des_edit)).setText("台面有垃圾");
        PatrolSteps.addPhoto(task, task.findViewById(R.id.id_task_gridv));
        AppDriver.click(task.findViewById(R.id.id_save_txt));
        // The order is found by the row's text, not the item's description.
        AppDriver.waitUntil(() -> server.find("orders", "DESCRIPTION", "岗亭窗户破损") != null);
        assertEquals("门窗维修", server.find("orders", "DESCRIPTION", "岗亭窗户破损").get("WORKTYPE_NAME").getAsString());
        // Saving the last item closes the task screen.
        AppDriver.waitUntil(task::isFinishing);
        // 历史: my rounds, the one just walked among them
        AppDriver.click(map.findViewById(R.id.id_base_right_txt));
        AroundMapHistoryAty history = AppDriver.next(map, AroundMapHistoryAty.class);
        // Exactly one round in the history, the one just walked.
        AppDriver.waitUntil(() -> ((ListView) history.findViewById(R.id.id_hist_listv)).getAdapter().getCount() == 1);
    }

    /** After previewing the item's photo and coming back, the add tile next to it still adds a photo, and both are saved. */
    @Test
    public void theAddTileStillAddsAfterAPreview() throws Exception {
        AroundMap3Aty map = openTasks();
        AppDriver.click(map.findViewById(R.id.id_base_right_img));
        AroundMapTask3Aty task = openFirstItem(map);
        ((EditText) task.findViewById(R.id.id_task_des_edit)).setText("值守正常");
        AdapterView<?> photos = task.findViewById(R.id.id_task_gridv);
        PatrolSteps.addPhoto(task, photos);
        // Position 0 is the photo just added; tapping it starts the preview for a result.
        shadowOf(photos).performItemClick(0);
        Intent preview = shadowOf(task).getNextStartedActivityForResult().intent;
        assertEquals(ImageDetailsActivity.class.getName(), preview.getComponent().getClassName());
        // A cancelled result stands for coming back from the preview without changes.
        shadowOf(task).receiveResult(preview, Activity.RESULT_CANCELED, null);
        // Position 1 is the add tile beside the photo; it should still open the picker dialog.
        shadowOf(photos).performItemClick(1);
        AppDriver.waitUntil(() -> ShadowDialog.getLatestDialog().isShowing());
        FieldJobSteps.pickFromAlbum(task, "patrol2.jpg");
        AppDriver.click(task.findViewById(R.id.id_save_txt));
        AppDriver.waitUntil(() -> "保存成功".equals(AppDriver.lastToast()));
        // Two paths, split on commas: the first photo and the one added after the preview.
        assertEquals(2, server.find("insResults", "personId", "p1").getAsJsonArray("items").get(0).getAsJsonObject().get("imgPaths").getAsString().split(",").length);
    }

    /** A photo taken with the camera from a work-order row's picture slot fills that slot. */
    @Test
    public void aCameraShotFromARowFillsItsSlot() throws Exception {
        AroundMap3Aty map = openTasks();
        AppDriver.click(map.findViewById(R.id.id_base_right_img));
        AroundMapTask3Aty task = openFirstItem(map);
        AppDriver.click(task.findViewById(R.id.id_task_push_switch));
        AppDriver.click(task.findViewById(R.id.btn_add));
        View row = ((ViewGroup) task.findViewById(R.id.ll_addview)).getChildAt(0);
        // Permissions are granted so the camera choice isn't stopped by a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(App.PERMISSIONS);
        // External storage is set to the album directory's grandparent, so the album path lies
        // under it.
        ShadowEnvironment.setExternalStorageDirectory(PictureUtil.getAlbumDir().getParentFile().getParentFile().toPath());
        AppDriver.click(row.findViewById(R.id.iv_pic_img1));
        // tv_1 in the picture dialog is the option that leads to the camera intent read below.
        AppDriver.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_1));
        Intent camera = shadowOf(task).getNextStartedActivityForResult().intent;
        // The camera is told to write to this Uri; its last segment is the file name the slot
        // later shows.
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Writes a 64×48 JPEG at that name in the album directory, as the camera would.
        try (FileOutputStream out = new FileOutputStream(new File(PictureUtil.getAlbumDir(), output.getLastPathSegment()))) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result carries no data, so the app must find the shot through the Uri it passed.
        shadowOf(task).receiveResult(camera, Activity.RESULT_OK, null);
        assertTrue(((TextView) row.findViewById(R.id.iv_pic_txt1)).getText().toString().endsWith(output.getLastPathSegment()));
        // A filled slot shows its delete icon.
        assertEquals(View.VISIBLE, row.findViewById(R.id.id_del_img1).getVisibility());
    }

    /** The first item of 一期日常巡查, opened from its point 东门岗亭 through the task map's open drawer. */
    static AroundMapTask3Aty openFirstItem(AroundMap3Aty map) {
        // Tapping the route tag in the open drawer opens that route's detail map.
        PatrolSteps.tag(map.findViewById(R.id.id_choose_rule_tag), "一期日常巡查");
        AroundMapDetailAty route = AppDriver.next(map, AroundMapDetailAty.class);
        MapView routeMap = route.findViewById(R.id.id_around_map);
        // Four or more markers means the route's points are drawn before an info window is looked
        // up.
        AppDriver.waitUntil(() -> PatrolSteps.markers(routeMap) >= 4);
        AppDriver.click(PatrolSteps.infoWindow(routeMap, "东门岗亭"));
        AroundMapTask3Aty task = AppDriver.next(route, AroundMapTask3Aty.class);
        // The first item of 东门岗亭 is 门岗值守; waiting for it means the item data has loaded.
        AppDriver.waitUntil(() -> AppDriver.texts(task.getWindow().getDecorView()).contains("巡查项：门岗值守"));
        return task;
    }

    /** The info window of a point that lies on one route only opens that route. */
    @Test
    public void infoWindowOfASingleRoutePointOpensItsRoute() {
        AroundMap3Aty map = openTasks();
        // 1栋1层走廊 and 1栋负1层设备间 lie only on 一期日常巡查
        View window = infoWindow(map.findViewById(R.id.id_around_map), 30.5210, 114.3510);
        AppDriver.click(window);
        AroundMapDetailAty route = AppDriver.next(map, AroundMapDetailAty.class);
        // The detail screen gets the route's id, iw1, through the mSaveRulesId extra.
        assertEquals("iw1", route.getIntent().getStringExtra("mSaveRulesId"));
    }
}
