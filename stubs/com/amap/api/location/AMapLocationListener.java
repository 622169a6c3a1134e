/* Stand-in for AMap's location callback interface (the location SDK is a device + vendor service). */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
