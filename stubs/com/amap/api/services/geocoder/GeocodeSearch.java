/* Stand-in for AMap's geocoder (the real one asks the vendor's servers). A reverse-geocode query is
   answered from the point itself: the formatted address names its coordinates, e.g.
   "北纬31.23040° 东经121.47370°". The result goes to the listener posted on the main looper with code
   AMapException.CODE_AMAP_SUCCESS. */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.Locale;

public class GeocodeSearch {
    public static final String AMAP = "amap";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /**
     * The radius and coordinate type are ignored here; AMap's geocoder searches within the radius
     * around the point.
     */
    public void getFromLocationAsyn(final RegeocodeQuery query) {
        LatLonPoint p = query.getPoint();
        String address = String.format(Locale.US, "%s%.5f° %s%.5f°",
                p.getLatitude() >= 0 ? "北纬" : "南纬", Math.abs(p.getLatitude()),
                p.getLongitude() >= 0 ? "东经" : "西经", Math.abs(p.getLongitude()));
        final RegeocodeResult result = new RegeocodeResult(query, new RegeocodeAddress(address));
        handler.post(() -> {
            if (listener != null) {
                listener.onRegeocodeSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }
}
