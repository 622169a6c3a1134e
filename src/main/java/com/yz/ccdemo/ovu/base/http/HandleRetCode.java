/*
 * Turns status codes from a ResponseData into UI feedback or navigation. A null respData throws
 * when its code is read.
 */
package com.yz.ccdemo.ovu.base.http;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.elvivia.lib_comview.view.svprogress.SVProgressHUD;
import com.yz.ccdemo.ovu.ui.activity.view.MainAty;

public class HandleRetCode {
    /**
     * Code -1 shows the server's MSG and code 500 shows the caller's msgInAddition. Either text
     * appears only when center is true, but the HUD is dismissed in both cases. Any other code, or
     * a null context, does nothing.
     */
    public static void handler(Context context, ResponseData respData, boolean center, String msgInAddition) {
        if (respData.getCODE() == -1) {
            if (context != null) {
                SVProgressHUD.dismiss(context);
                if (center) {
                    SVProgressHUD.showInfoWithStatus(context, respData.getMSG());
                }
            }
        } else if (respData.getCODE() == 500) {
            if (context != null) {
                SVProgressHUD.dismiss(context);
                if (center) {
                    SVProgressHUD.showInfoWithStatus(context, msgInAddition);
                }
            }
        }
    }

    /**
     * Returns true only after it has started MainAty for a 403 code, so the caller can stop any
     * further handling of that response.
     */
    public static boolean handlerExpire(Context context, ResponseData respData) {
        if (respData.getCODE() == 403 && context != null) { //token过期
            Intent intent = new Intent(context, MainAty.class);
            // An Application context is not an activity, so starting an activity from it needs
            // FLAG_ACTIVITY_NEW_TASK.
            if (context instanceof Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            intent.putExtra("key_type", 403);
            context.startActivity(intent);
            return true;
        }
        return false;
    }
}
