/*
 * Puts a start marker, an end marker and a straight two-point line on an AMap. It keeps their
 * handles so that removeFromMap can take them off again. addToMap reads the icons, colour and dot
 * setting once, so these must be set before it is called. zoomToSpan frames the two endpoints.
 */
package com.yz.ccdemo.ovu.widget.map;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.DrawableRes;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.WalkPath;
import com.yz.ccdemo.ovu.utils.AMapUtil;

/**
 * Draws a planned walking route on the map: a start marker, an end marker and the line of the
 * path between them, in the walk colour, solid or dotted. removeFromMap takes all of it off again;
 * zoomToSpan fits the camera to the route.
 */
public class WalkRouteOverlay {

    private final Context mContext;
    private final AMap mAMap;
    private final WalkPath mWalkPath;
    private final LatLng mStart;
    private final LatLng mEnd;
    private int mWalkColor = Color.parseColor("#2CACEB");
    private boolean mNodeIconVisible = true;
    private boolean mDottedLine = false;
    private BitmapDescriptor mStartIcon;
    private BitmapDescriptor mEndIcon;
    private Marker mStartMarker;
    private Marker mEndMarker;
    private Polyline mPolyline;

    public WalkRouteOverlay(Context context, AMap amap, WalkPath path, LatLonPoint start, LatLonPoint end) {
        mContext = context;
        mAMap = amap;
        mWalkPath = path;
        // The endpoints are converted to LatLng once and reused by addToMap and zoomToSpan.
        mStart = AMapUtil.convertToLatLng(start);
        mEnd = AMapUtil.convertToLatLng(end);
    }

    public void setWalkColor(int color) {
        mWalkColor = color;
    }

    /** Whether the turn points along the path get markers (the path carries none here). */
    public void setNodeIconVisibility(boolean visible) {
        mNodeIconVisible = visible;
    }

    public void setDottedLine(boolean dottedLine) {
        mDottedLine = dottedLine;
    }

    public void setStartBitmapDescriptor(@DrawableRes int resId) {
        mStartIcon = BitmapDescriptorFactory.fromResource(resId);
    }

    public void setEndBitmapDescriptor(@DrawableRes int resId) {
        mEndIcon = BitmapDescriptorFactory.fromResource(resId);
    }

    public void addToMap() {
        // Without a custom icon, the default markers use hue 120 for the start and hue 0 for the
        // end.
        mStartMarker = mAMap.addMarker(new MarkerOptions().position(mStart).title("起点")
                .icon(mStartIcon != null ? mStartIcon : BitmapDescriptorFactory.defaultMarker(120f)));
        mEndMarker = mAMap.addMarker(new MarkerOptions().position(mEnd).title("终点")
                .icon(mEndIcon != null ? mEndIcon : BitmapDescriptorFactory.defaultMarker(0f)));
        // The line joins only the two endpoints, 18 px wide, in the current walk colour and dot
        // setting.
        mPolyline = mAMap.addPolyline(new PolylineOptions().add(mStart).add(mEnd)
                .color(mWalkColor).width(18f).setDottedLine(mDottedLine));
    }

    /**
     * Each handle is nulled after removal, so a second call does nothing. A second addToMap
     * without a removal in between replaces the handles, and only the newest objects are then
     * removed.
     */
    public void removeFromMap() {
        if (mStartMarker != null) {
            mStartMarker.remove();
            mStartMarker = null;
        }
        if (mEndMarker != null) {
            mEndMarker.remove();
            mEndMarker = null;
        }
        if (mPolyline != null) {
            mPolyline.remove();
            mPolyline = null;
        }
    }

    public void zoomToSpan() {
        LatLngBounds bounds = new LatLngBounds.Builder().include(mStart).include(mEnd).build();
        // Animates the camera to fit both endpoints with 100 px of padding.
        mAMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100));
    }
}
