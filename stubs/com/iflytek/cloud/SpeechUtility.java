/* Stand-in for iFlytek MSC's SDK entry point (iFlytek speech is a cloud service; the real one registers
   the app id with the vendor). Keeps the parameter string, e.g. "appid=...". */
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {
    private static SpeechUtility utility;
    private final String params;

    private SpeechUtility(String params) {
        this.params = params;
    }

    public static synchronized SpeechUtility createUtility(Context context, String params) {
        utility = new SpeechUtility(params);
        return utility;
    }
}
