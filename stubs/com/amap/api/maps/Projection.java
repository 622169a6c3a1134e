/* Stand-in for AMap's Projection (map renderer SDK): geographic point to view pixels for the current
   camera (Web Mercator, camera target at the view centre). */
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.LatLng;

public final class Projection {
    private final AMap map;

    Projection(AMap map) {
        this.map = map;
    }

    public Point toScreenLocation(LatLng point) {
        return map.toScreen(point);
    }
}
