/* Stand-in for AMap's walking path (route planning runs on the vendor's servers). */
package com.amap.api.services.route;

public class WalkPath extends Path {
    WalkPath(float distance, long duration) {
        super(distance, duration);
    }
}
