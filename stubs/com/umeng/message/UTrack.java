/* Stand-in for Umeng push's UTrack (it reports message clicks/dismissals to the vendor's servers). Here
   the reports are only logged. */
package com.umeng.message;

import android.content.Context;
import android.util.Log;

import com.umeng.message.entity.UMessage;

public class UTrack {
    private static UTrack instance;

    private UTrack() {
    }

    public static synchronized UTrack getInstance(Context context) {
        if (instance == null) {
            instance = new UTrack();
        }
        return instance;
    }

    public void trackMsgClick(UMessage message) {
        Log.d("UTrack", "click " + message.msg_id);
    }

    public void trackMsgDismissed(UMessage message) {
        Log.d("UTrack", "dismissed " + message.msg_id);
    }
}
