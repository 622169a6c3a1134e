package com.yz.ccdemo.ovu.utils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

/**
 * AMap helpers: converts search points to map points and formats route lengths and times.
 */
public class AMapUtil {

    /**
     * point must not be null.
     */
    public static LatLng convertToLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }

    /** 850 gives "850米", 1234 gives "1.2公里". */
    public static String getFriendlyLength(int lenMeter) {
        if (lenMeter >= 1000) {
            // Integer division truncates to one decimal instead of rounding, so 1999 gives dis 19
            // and "1.9公里".
            int dis = lenMeter / 100;
            return (dis / 10) + "." + (dis % 10) + "公里";
        }
        return lenMeter + "米";
    }

    /** 45 gives "45秒", 300 gives "5分钟", 4000 gives "1小时6分钟". */
    public static String getFriendlyTime(int second) {
        if (second >= 3600) {
            // Leftover seconds are dropped: 3659 gives "1小时0分钟".
            return (second / 3600) + "小时" + ((second % 3600) / 60) + "分钟";
        }
        if (second >= 60) {
            // 119 gives "1分钟", because the seconds are dropped here too.
            return (second / 60) + "分钟";
        }
        return second + "秒";
    }
}
