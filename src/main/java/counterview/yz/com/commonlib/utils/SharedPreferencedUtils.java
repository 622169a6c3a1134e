package counterview.yz.com.commonlib.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String values kept in the library's own preferences file.
 */
public class SharedPreferencedUtils {

    private static final String PREFS_NAME = "commonlib_prefs";

    private static SharedPreferences prefs(Context context) {
        // Every context reaches the same private file through the application context.
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void setString(Context context, String key, String value) {
        // apply() writes to disk in the background, but getString returns the new value
        // immediately.
        prefs(context).edit().putString(key, value).apply();
    }

    /**
     * Returns "" when nothing is stored under {@code key}.
     */
    public static String getString(Context context, String key) {
        return prefs(context).getString(key, "");
    }
}
