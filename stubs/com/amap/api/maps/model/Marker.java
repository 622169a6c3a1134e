/* Stand-in for AMap's Marker (map renderer SDK): a point on the map with title and snippet. The map it
   belongs to (Owner, implemented by com.amap.api.maps.AMap) turns screen pixels into positions for
   setPositionByPixels, removes it and shows its info window; nothing is drawn. */
package com.amap.api.maps.model;

import android.graphics.Point;

public final class Marker {
    /** What a marker needs from its map. */
    public interface Owner {
        LatLng fromScreen(Point point);

        void remove(Marker marker);

        void showInfoWindow(Marker marker);
    }

    private final Owner owner;
    private LatLng position;
    private Point pixels;
    private String title;
    private String snippet;
    private boolean visible = true;
    private float zIndex;

    public Marker(Owner owner, MarkerOptions options) {
        this.owner = owner;
        this.position = options.position;
        this.title = options.title;
        this.snippet = options.snippet;
    }

    /** A marker fixed to screen pixels covers whatever point the camera shows under them. */
    public LatLng getPosition() {
        return pixels != null ? owner.fromScreen(pixels) : position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        this.pixels = null;
    }

    public void setPositionByPixels(int x, int y) {
        pixels = new Point(x, y);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSnippet() {
        return snippet;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    public void remove() {
        owner.remove(this);
    }

    public void showInfoWindow() {
        owner.showInfoWindow(this);
    }
}
