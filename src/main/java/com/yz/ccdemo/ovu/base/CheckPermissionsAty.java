package com.yz.ccdemo.ovu.base;

import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * Adds run-time permission requests to BaseAty: mayRequestPermission asks for what is missing and
 * the answer comes back through requestPermissionResult.
 */
public abstract class CheckPermissionsAty extends BaseAty {

    /**
     * Kept apart from CheckPermissionsFrg's 0x124, so the two kinds of answer are not confused.
     */
    private static final int PERMISSIONS_REQUEST_CODE = 0x123;

    /**
     * Returns true when every permission is already granted. Otherwise asks for the missing ones,
     * returns false and reports the answer to requestPermissionResult.
     */
    public boolean mayRequestPermission(String[] permissions) {
        boolean granted = true;
        // Stops at the first missing permission. An empty array counts as all granted and asks for
        // nothing.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                break;
            }
        }
        if (granted) {
            return true;
        }
        // The whole array is requested, granted ones included; those come back granted without a
        // prompt.
        ActivityCompat.requestPermissions(this, permissions, PERMISSIONS_REQUEST_CODE);
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Answers to requests with other codes are left to the superclass.
        if (requestCode != PERMISSIONS_REQUEST_CODE) {
            return;
        }
        requestPermissionResult(allGranted(grantResults));
    }

    /**
     * Package-private so CheckPermissionsFrg shares the same rule.
     */
    static boolean allGranted(int[] grantResults) {
        // An empty result arrives when the request was cancelled, so it counts as refused.
        if (grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Answer to a request made by mayRequestPermission.
     */
    public abstract void requestPermissionResult(boolean permissionGranted);
}
