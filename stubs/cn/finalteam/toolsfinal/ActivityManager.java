/* Stand-in for toolsfinal's ActivityManager (the library is not served here): appExit ends the app's
   process. */
package cn.finalteam.toolsfinal;

import android.content.Context;

public class ActivityManager {
    private static final ActivityManager INSTANCE = new ActivityManager();

    private ActivityManager() {
    }

    public static ActivityManager getActivityManager() {
        return INSTANCE;
    }

    public void appExit(Context context) {
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
