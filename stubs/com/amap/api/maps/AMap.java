/* Stand-in for AMap's map controller (the vendor's map is a native OpenGL renderer that fetches tiles
   from vendor servers). It keeps the markers, polylines and camera so the app's calls work, draws no
   map, and calls the app's listeners on the main looper:
   - onMapLoaded once, right after the map is created (posted);
   - with my-location enabled, one own-position fix to OnMyLocationChangeListener, read from the system
     properties ovu.location.lat / ovu.location.lng (defaults 31.2304, 121.4737) — the app asks for
     MyLocationStyle.LOCATION_TYPE_LOCATE, a single fix;
   - onCameraChange/onCameraChangeFinish after camera moves (animateCamera: after its duration), if a
     camera listener was set when the camera moved;
   - a tap on the MapView near a marker: onMarkerClick, and if that returns false the marker's info
     window, which is the InfoWindowAdapter's view added to the MapView; a click on it calls
     onInfoWindowClick. */
package com.amap.api.maps;

import android.graphics.Point;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap implements Marker.Owner {
    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private static final float MIN_ZOOM = 3, MAX_ZOOM = 20;

    private final ViewGroup view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10, 0, 0);
    private boolean loaded;
    private boolean myLocationEnabled;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private Marker infoWindowMarker;
    private View infoWindowView;

    private OnMapLoadedListener mapLoadedListener;
    private OnMarkerClickListener markerClickListener;
    private OnInfoWindowClickListener infoWindowClickListener;
    private InfoWindowAdapter infoWindowAdapter;
    private OnCameraChangeListener cameraChangeListener;
    private OnMyLocationChangeListener myLocationChangeListener;

    private final Runnable cameraFinished = () -> {
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(camera);
            cameraChangeListener.onCameraChangeFinish(camera);
        }
    };

    private final Runnable locate = () -> {
        if (!myLocationEnabled || myLocationChangeListener == null) {
            return;
        }
        Location location = new Location("amap");
        location.setLatitude(Double.parseDouble(System.getProperty("ovu.location.lat", "31.2304")));
        location.setLongitude(Double.parseDouble(System.getProperty("ovu.location.lng", "121.4737")));
        location.setTime(System.currentTimeMillis());
        myLocationChangeListener.onMyLocationChange(location);
    };

    AMap(ViewGroup view) {
        this.view = view;
        handler.post(() -> {
            loaded = true;
            if (mapLoadedListener != null) {
                mapLoadedListener.onMapLoaded();
            }
            // Posted again so that a listener set in onMapLoaded gets the fix.
            handler.post(locate);
        });
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Projection getProjection() {
        return new Projection(this);
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        mapLoadedListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationChangeListener = listener;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        if (enabled && loaded) {
            handler.post(locate);
        }
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(polylines, options);
        polylines.add(polyline);
        return polyline;
    }

    public void clear() {
        markers.clear();
        polylines.clear();
        hideInfoWindow();
    }

    /** Nothing is rendered, so there is nothing to reload. */
    public void reloadMap() {
    }

    public void moveCamera(CameraUpdate update) {
        changeCamera(update, 0, null);
    }

    public void animateCamera(CameraUpdate update) {
        changeCamera(update, 250, null);
    }

    public void animateCamera(CameraUpdate update, long durationMs, CancelableCallback callback) {
        changeCamera(update, durationMs, callback);
    }

    /**
     * Unlike AMap, which cancels a running animation and reports onCancel to its callback, this
     * stub never calls onCancel. An earlier move's onFinish stays scheduled, and onCameraChange
     * comes only once, at the end of the move, rather than during it.
     */
    private void changeCamera(CameraUpdate update, long durationMs, final CancelableCallback callback) {
        CameraPosition to = update.change.apply(this, camera);
        camera = new CameraPosition(to.target, Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, to.zoom)), to.tilt, to.bearing);
        handler.removeCallbacks(cameraFinished);
        if (cameraChangeListener != null) {
            handler.postDelayed(cameraFinished, durationMs);
        }
        if (callback != null) {
            handler.postDelayed(callback::onFinish, durationMs);
        }
    }

    // ---- Marker.Owner ----

    @Override
    public void remove(Marker marker) {
        markers.remove(marker);
        if (marker == infoWindowMarker) {
            hideInfoWindow();
        }
    }

    @Override
    public void showInfoWindow(final Marker marker) {
        hideInfoWindow();
        View window = null;
        if (infoWindowAdapter != null) {
            window = infoWindowAdapter.getInfoWindow(marker);
            if (window == null) {
                window = infoWindowAdapter.getInfoContents(marker);
            }
        } else if (marker.getTitle() != null || marker.getSnippet() != null) {
            TextView text = new TextView(view.getContext());
            text.setText(marker.getTitle() == null ? marker.getSnippet()
                    : marker.getSnippet() == null ? marker.getTitle() : marker.getTitle() + "\n" + marker.getSnippet());
            window = text;
        }
        if (window == null) {
            return;
        }
        window.setOnClickListener(v -> {
            if (infoWindowClickListener != null) {
                infoWindowClickListener.onInfoWindowClick(marker);
            }
        });
        window.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        Point at = toScreen(marker.getPosition());
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The window is centred over the marker's position itself, whereas AMap places the info
        // window above the marker's icon.
        lp.leftMargin = at.x - window.getMeasuredWidth() / 2;
        lp.topMargin = at.y - window.getMeasuredHeight();
        infoWindowMarker = marker;
        infoWindowView = window;
        view.addView(window, lp);
    }

    @Override
    public LatLng fromScreen(Point point) {
        double[] c = world(camera.target, camera.zoom);
        return fromWorld(c[0] + point.x - width() / 2.0, c[1] + point.y - height() / 2.0, camera.zoom);
    }

    // ---- used by MapView, Projection and CameraUpdateFactory ----

    /** A tap on the map view: the nearest visible marker within 32dp of (x, y), if any, is clicked. */
    void onTap(float x, float y) {
        // Hits are judged by distance from the marker's position, within 32dp, rather than by the
        // bounds of the marker's icon as in AMap.
        float radius = 32 * view.getResources().getDisplayMetrics().density;
        Marker hit = null;
        double best = radius;
        for (Marker marker : markers) {
            if (!marker.isVisible() || marker.getPosition() == null) {
                continue;
            }
            Point p = toScreen(marker.getPosition());
            double d = Math.hypot(p.x - x, p.y - y);
            if (d <= best) {
                best = d;
                hit = marker;
            }
        }
        if (hit == null) {
            hideInfoWindow();
        } else if (markerClickListener == null || !markerClickListener.onMarkerClick(hit)) {
            showInfoWindow(hit);
        }
    }

    void destroy() {
        handler.removeCallbacksAndMessages(null);
    }

    int width() {
        return view.getWidth();
    }

    int height() {
        return view.getHeight();
    }

    Point toScreen(LatLng point) {
        // Only the camera target and zoom enter the conversion here and in fromScreen. Tilt and
        // bearing are ignored, whereas AMap's projection takes both into account.
        double[] c = world(camera.target, camera.zoom);
        double[] p = world(point, camera.zoom);
        return new Point((int) Math.round(p[0] - c[0] + width() / 2.0), (int) Math.round(p[1] - c[1] + height() / 2.0));
    }

    /** Web Mercator pixel coordinates of a point at a zoom level (world size 256 * 2^zoom). */
    static double[] world(LatLng point, float zoom) {
        double scale = 256 * Math.pow(2, zoom);
        double sin = Math.sin(Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, point.latitude))));
        return new double[]{(point.longitude + 180) / 360 * scale,
                (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * scale};
    }

    static LatLng fromWorld(double x, double y, float zoom) {
        double scale = 256 * Math.pow(2, zoom);
        double n = Math.PI - 2 * Math.PI * y / scale;
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(n))), x / scale * 360 - 180);
    }

    private void hideInfoWindow() {
        if (infoWindowView != null) {
            view.removeView(infoWindowView);
        }
        infoWindowView = null;
        infoWindowMarker = null;
    }
}
