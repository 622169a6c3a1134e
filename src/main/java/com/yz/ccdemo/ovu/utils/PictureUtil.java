package com.yz.ccdemo.ovu.utils;

import android.os.Environment;

import java.io.File;

/**
 * The app's photo album: a folder named getAlbumName() under the public Pictures directory.
 */
public class PictureUtil {

    /** The album folder; created when missing. */
    public static File getAlbumDir() {
        // mkdirs also creates any missing parent folders; the same path is returned whether or not
        // the folder already existed.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                getAlbumName());
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** The album folder's name. */
    public static String getAlbumName() {
        return "ovu";
    }
}
