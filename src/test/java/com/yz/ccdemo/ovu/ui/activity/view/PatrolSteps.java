/*
 * Holds the steps shared by the patrol tests. tile logs in and clicks a home grid tile, returning
 * the started intent for the caller to launch. The map helpers read the AMap's markers list by
 * reflection, tap through the map's projection, or open a marker's info window. pickerOk, tag and
 * workType drive picker dialogs and tag layouts, and addPhoto goes through the add-photo dialog
 * and the album. Each step waits on visible state before acting, because the screens fill in
 * asynchronously.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Point;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.yz.ccdemo.ovu.AppDriver;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.WorkOrderTypeActivity1;
import com.yz.ccdemo.ovu.widget.loopview.LoopView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Steps shared by the patrol tests: home tiles, map taps, pickers and photos. */
final class PatrolSteps {

    /**
     * Not instantiable; only the static steps are used.
     */
    private PatrolSteps() {
    }

    /** Logs in to the group platform with the 工程部 (阳光花园) department and taps a home tile. */
    static Intent tile(String name) {
        HomeSteps.Home home = HomeSteps.home("zhangsan", "123456", "集团管控", "工程部");
        // Waits until the tile's text is shown before searching the grids for it.
        AppDriver.waitUntil(() -> home.texts().contains(name));
        // The top grid is searched before the bottom one, and the first tile whose texts contain
        // the name is clicked.
        for (int id : new int[]{R.id.id_top_gridv, R.id.id_bottom_gridv}) {
            AdapterView<?> grid = (AdapterView<?>) home.view(id);
            for (int i = 0; i < grid.getAdapter().getCount(); i++) {
                // Each position's view is built through the adapter, so tiles are found whether or
                // not they are laid out.
                if (AppDriver.texts(grid.getAdapter().getView(i, null, grid)).contains(name)) {
                    shadowOf(grid).performItemClick(i);
                    // Returns the intent rather than an activity; callers start the screen
                    // themselves, for example with AppDriver.start.
                    return shadowOf(home.main).getNextStartedActivity();
                }
            }
        }
        throw new AssertionError("no tile " + name);
    }

    /** The markers on the map (the stand-in draws nothing, it keeps them). */
    @SuppressWarnings("unchecked")
    static java.util.List<Marker> markerList(MapView mapView) {
        try {
            // Reads AMap's private field named markers. If that field is missing or cannot be
            // read, the error is rethrown as IllegalStateException.
            java.lang.reflect.Field field = AMap.class.getDeclaredField("markers");
            field.setAccessible(true);
            return (java.util.List<Marker>) field.get(mapView.getMap());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static int markers(MapView mapView) {
        return markerList(mapView).size();
    }

    /**
     * Opens the info window of the point's marker and returns it. Used where a route's start and end
     * markers lie on the points, so that a tap there would reach those instead.
     */
    static View infoWindow(MapView mapView, String title) {
        for (Marker marker : markerList(mapView)) {
            if (title.equals(marker.getTitle())) {
                marker.showInfoWindow();
                AppDriver.waitUntil(() -> true);
                // The info window is taken to be the view most recently added to the map view.
                return mapView.getChildAt(mapView.getChildCount() - 1);
            }
        }
        throw new AssertionError("no marker " + title);
    }

    /** Taps the map where the point is, as a finger would. */
    static void tapMap(MapView mapView, double lat, double lng) {
        AMap map = mapView.getMap();
        // The projection turns the point into screen pixels, so the tap lands where the map
        // currently draws it.
        Point at = map.getProjection().toScreenLocation(new LatLng(lat, lng));
        long now = SystemClock.uptimeMillis();
        // DOWN and UP at the same time and place make a tap with no movement.
        mapView.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.x, at.y, 0));
        mapView.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, at.x, at.y, 0));
        AppDriver.waitUntil(() -> true);
    }

    /** Waits for the picker dialog with that title, presses its OK button and returns the choices it offered. */
    static java.util.List<String> pickerOk(String title) {
        // A one-element array lets the lambda keep the dialog it found.
        Dialog[] dialog = new Dialog[1];
        // The title check is needed because an earlier dialog stays the latest until the new one
        // appears; waiting only for a showing dialog could pick the previous picker.
        AppDriver.waitUntil(() -> (dialog[0] = ShadowDialog.getLatestDialog()) != null && dialog[0].isShowing()
                && dialog[0].findViewById(R.id.id_title_txt) != null
                && title.equals(((TextView) dialog[0].findViewById(R.id.id_title_txt)).getText().toString()));
        // The picker's items are copied before OK is pressed, so the returned list does not depend
        // on the dialog after it closes.
        java.util.List<String> items = new java.util.ArrayList<>(((LoopView) dialog[0].findViewById(R.id.loopView)).getItems());
        AppDriver.click(dialog[0].findViewById(R.id.tv_ok));
        return items;
    }

    /** Taps the tag with that text in a tag layout. */
    static void tag(ViewGroup tags, String text) {
        // The wait ensures some child carries the text, so the loop below finds and clicks it.
        AppDriver.waitUntil(() -> AppDriver.texts(tags).contains(text));
        for (int i = 0; i < tags.getChildCount(); i++) {
            if (AppDriver.texts(tags.getChildAt(i)).contains(text)) {
                AppDriver.click(tags.getChildAt(i));
                return;
            }
        }
    }

    /** Picks a work type and its sub-type on the type screen that the view opens. */
    static void workType(Activity screen, View opener, String type, String subType) {
        AppDriver.click(opener);
        WorkOrderTypeActivity1 types = AppDriver.next(screen, WorkOrderTypeActivity1.class);
        // The type is picked before the sub-type; tag waits for the sub-type tags to appear after
        // the type is chosen.
        tag(types.findViewById(R.id.id_flowlayout), type);
        tag(types.findViewById(R.id.id_flowlayout2), subType);
        AppDriver.click(types.findViewById(R.id.id_base_right_txt));
    }

    /** Picks one photo through the app's add-photo dialog and the gallery picker. */
    static void addPhoto(Activity screen, AdapterView<?> photos) throws IOException {
        // Granting camera and storage permissions first keeps a permission request from
        // interrupting the dialog path.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The photo grid's last item is the one that opens the add-photo dialog.
        shadowOf(photos).performItemClick(photos.getAdapter().getCount() - 1);
        AppDriver.waitUntil(() -> true);
        // The dialog must be showing before the album pick, which chooses patrol.jpg.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        FieldJobSteps.pickFromAlbum(screen, "patrol.jpg");
        AppDriver.waitUntil(() -> true);
    }
}
