/* Stand-in for AMap's PolylineOptions (map renderer SDK): the points and style a Polyline is made from. */
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions {
    /**
     * This stub's Polyline copies only these points, so width, colour, dotted style and textures
     * have no effect; AMap draws the line with them.
     */
    final List<LatLng> points = new ArrayList<>();
    float width = 10;
    int color = 0xff000000;
    boolean dottedLine;
    List<BitmapDescriptor> customTextureList = new ArrayList<>();
    List<Integer> customTextureIndex = new ArrayList<>();

    public PolylineOptions add(LatLng point) {
        points.add(point);
        return this;
    }

    public PolylineOptions width(float width) {
        this.width = width;
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions setDottedLine(boolean dottedLine) {
        this.dottedLine = dottedLine;
        return this;
    }

    /** One texture per segment, picked by setCustomTextureIndex. */
    public PolylineOptions setCustomTextureList(List<BitmapDescriptor> textures) {
        customTextureList = new ArrayList<>(textures);
        return this;
    }

    public PolylineOptions setCustomTextureIndex(List<Integer> indexes) {
        customTextureIndex = new ArrayList<>(indexes);
        return this;
    }
}
