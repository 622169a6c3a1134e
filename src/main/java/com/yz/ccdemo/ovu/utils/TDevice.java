/*
 * Reads the installed version name or version code of a package through the application context's
 * PackageManager, substituting fallbacks when that package is not installed.
 */
package com.yz.ccdemo.ovu.utils;

import android.content.pm.PackageManager;

import com.yz.ccdemo.ovu.base.App;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TDevice {
    /**
     * 获取版本名称
     */
    public static String getVersionName(String packageName) {
        try {
            return App.getgAppContext().getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "1.0.0";
        }
    }

    /**
     * 获取版本号，找不到包时以当前时间(yyMMddHHmm)代替
     */
    public static long getVersionCode(String packageName) {
        int versionCode;
        try {
            versionCode = App.getgAppContext().getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {

            // The fallback is a ten-digit number made of two digits each for year, month, day,
            // hour and minute in the default time zone, so it grows over time and can exceed the
            // int range, which is why the method returns long.
            return Long.valueOf(new SimpleDateFormat("yyMMddHHmm").format(new Date(System.currentTimeMillis())));
        }
        return versionCode;
    }

}
