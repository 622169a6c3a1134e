/* Stand-in for toolsfinal's DeviceUtils (the library is not served here). */
package cn.finalteam.toolsfinal;

import android.content.Context;

public class DeviceUtils {
    private DeviceUtils() {
    }

    /** dp to pixels, rounded. */
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
