/* Stand-in for AMap's location client (a device: GPS/Wi-Fi plus the vendor's servers). It reports the
   position given by the system properties ovu.location.lat, ovu.location.lng and ovu.location.city
   (defaults 31.2304, 121.4737, 上海市) with error code 0, posted on the main looper: once per
   startLocation when the option asks for one fix, else every interval ms until stopLocation. */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            AMapLocation location = new AMapLocation(
                    Double.parseDouble(System.getProperty("ovu.location.lat", "31.2304")),
                    Double.parseDouble(System.getProperty("ovu.location.lng", "121.4737")),
                    System.getProperty("ovu.location.city", "上海市"));
            if (!option.isOnceLocation()) {
                handler.postDelayed(this, option.getInterval());
            }
            if (listener != null) {
                listener.onLocationChanged(location);
            }
        }
    };

    /**
     * The context is ignored in this stub, while AMap's real client uses it to reach the device's
     * location services.
     */
    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        handler.removeCallbacks(report);
        handler.post(report);
    }

    public void stopLocation() {
        handler.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }
}
