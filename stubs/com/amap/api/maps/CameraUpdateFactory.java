/* Stand-in for AMap's CameraUpdateFactory (map renderer SDK): camera changes computed on a Web Mercator
   plane of 256 * 2^zoom pixels, using the map view's size for scrolling and for fitting bounds. */
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate zoomTo(final float zoom) {
        return new CameraUpdate((map, from) -> new CameraPosition(from.target, zoom, from.tilt, from.bearing));
    }

    public static CameraUpdate changeLatLng(final LatLng target) {
        return new CameraUpdate((map, from) -> new CameraPosition(target, from.zoom, from.tilt, from.bearing));
    }

    public static CameraUpdate newLatLngZoom(final LatLng target, final float zoom) {
        return new CameraUpdate((map, from) -> new CameraPosition(target, zoom, from.tilt, from.bearing));
    }

    public static CameraUpdate newCameraPosition(final CameraPosition position) {
        return new CameraUpdate((map, from) -> position);
    }

    /** Moves the view by the given pixels: the point under (centre + x, centre + y) becomes the centre. */
    public static CameraUpdate scrollBy(final float x, final float y) {
        return new CameraUpdate((map, from) -> new CameraPosition(
                map.fromScreen(new Point(Math.round(map.width() / 2f + x), Math.round(map.height() / 2f + y))),
                from.zoom, from.tilt, from.bearing));
    }

    /** Centres the bounds and takes the largest zoom at which they fit inside the view less padding. */
    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        return new CameraUpdate((map, from) -> {
            double[] sw = AMap.world(bounds.southwest, 0);
            double[] ne = AMap.world(bounds.northeast, 0);
            LatLng centre = AMap.fromWorld((sw[0] + ne[0]) / 2, (sw[1] + ne[1]) / 2, 0);
            double w = map.width() - 2.0 * padding, h = map.height() - 2.0 * padding;
            float zoom = from.zoom;
            if (w > 0 && h > 0) {
                double scale = Math.min(w / Math.max(ne[0] - sw[0], 1e-9), h / Math.max(sw[1] - ne[1], 1e-9));
                zoom = (float) (Math.log(scale) / Math.log(2));
            }
            return new CameraPosition(centre, zoom, from.tilt, from.bearing);
        });
    }
}
