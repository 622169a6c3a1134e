/* Stand-in for AMap's location result (the real one comes from the device's GPS/network and the vendor's
   servers): an android.location.Location with the city and the error code/info the app reads. */
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private String city;
    private int errorCode;
    private String errorInfo;

    AMapLocation(double latitude, double longitude, String city) {
        super("amap");
        setLatitude(latitude);
        setLongitude(longitude);
        setTime(System.currentTimeMillis());
        this.city = city;
        this.errorCode = 0;
        this.errorInfo = "success";
    }

    public String getCity() {
        return city;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }
}
