/*
 * Exposes a back() call to web page JavaScript that closes the Activity holding this object.
 */
package com.yz.ccdemo.ovu.di;

import android.app.Activity;
import android.util.Log;
import android.webkit.JavascriptInterface;

public class H5 {

    protected final Activity mActivity;

    public H5(Activity mActivity) {
        this.mActivity = mActivity;
    }

    @JavascriptInterface
    public void back(){
        Log.e("missmo","back");
        // WebView runs interface calls on a background thread, so finish is posted to the UI
        // thread.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mActivity.finish();
            }
        });

    }



}
