/* Stand-in for iFlytek's usage statistics collector (it reports events to the vendor's servers). Here
   events are only logged. */
package com.iflytek.sunflower;

import android.content.Context;
import android.util.Log;

public class FlowerCollector {
    private FlowerCollector() {
    }

    public static void onEvent(Context context, String eventId) {
        Log.d("FlowerCollector", eventId);
    }
}
