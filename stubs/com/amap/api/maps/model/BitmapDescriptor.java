/* Stand-in for AMap's BitmapDescriptor (map renderer SDK): holds the marker image; nothing is drawn. The
   image is transient: app models that keep their MarkerOptions are also Gson response types. */
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    final transient Bitmap bitmap;
    final int resourceId;
    final float hue;

    BitmapDescriptor(Bitmap bitmap, int resourceId, float hue) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
        this.hue = hue;
    }
}
