package com.yz.ccdemo.ovu.utils;

import android.os.Environment;

import com.yz.ccdemo.ovu.base.App;

import java.io.File;

/**
 * The cache folders that "clear cache" empties: wai_path is the app's cache folder on external
 * storage, share_path its internal cache folder.
 */
public class CachePath {

    /**
     * Both paths are worked out once, when the class is first used, so App's context must exist by
     * then.
     */
    public static String wai_path = new File(Environment.getExternalStorageDirectory(),
            "Android/data/" + App.getgAppContext().getPackageName() + "/cache").getPath();

    public static String share_path = App.getgAppContext().getCacheDir().getPath();
}
