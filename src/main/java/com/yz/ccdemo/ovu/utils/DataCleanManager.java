package com.yz.ccdemo.ovu.utils;

import java.io.File;

public class DataCleanManager {

    /** Deletes the files directly inside the directory; sub-folders are left alone. */
    public static void deleteFilesByDirectory(File directory) {
        if (directory != null && directory.exists() && directory.isDirectory()) {
            // listFiles gives null when the folder can't be read; nothing is deleted then. The
            // result of delete() is ignored, so a file that can't be removed stays.
            File[] files = directory.listFiles();
            if (files == null) {
                return;
            }
            for (File item : files) {
                if (item.isFile()) {
                    item.delete();
                }
            }
        }
    }
}
