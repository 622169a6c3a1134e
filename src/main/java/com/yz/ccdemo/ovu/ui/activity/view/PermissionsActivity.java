/*
 * startActivityForResult passes the permissions as an extra. onCreate either finishes at once when
 * nothing is missing or asks the system. onRequestPermissionsResult then turns the answer into one
 * of the two result codes through finishWith.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;

import com.yz.ccdemo.ovu.base.App;

/**
 * Asks for the given permissions and finishes with resultCode 0 when all are granted, 1 when one
 * is refused. It has no layout of its own.
 */
public class PermissionsActivity extends AppCompatActivity {

    public static final int PERMISSIONS_GRANTED = 0;
    public static final int PERMISSIONS_DENIED = 1;

    /**
     * Used only between this activity and the system dialog. The caller's own requestCode travels
     * separately on the start intent.
     */
    private static final int PERMISSION_REQUEST_CODE = 0;
    private static final String EXTRA_PERMISSIONS = "com.yz.ccdemo.ovu.permission.extra_permission";

    public static void startActivityForResult(Activity activity, int requestCode, String... permissions) {
        Intent intent = new Intent(activity, PermissionsActivity.class);
        intent.putExtra(EXTRA_PERMISSIONS, permissions);
        ActivityCompat.startActivityForResult(activity, intent, requestCode, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] permissions = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
        if (permissions == null || permissions.length == 0) {
            // If started without permissions, for example by a plain startActivity, it fails at
            // once instead of returning a result.
            throw new IllegalStateException("PermissionsActivity needs permissions, use startActivityForResult");
        }
        // A recreated screen waits for the answer to the request already made.
        if (savedInstanceState != null) {
            return;
        }
        if (App.get(this).getmPermissionsChecker().lacksPermissions(permissions)) {
            ActivityCompat.requestPermissions(this, permissions, PERMISSION_REQUEST_CODE);
        } else {
            finishWith(PERMISSIONS_GRANTED);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSION_REQUEST_CODE) {
            return;
        }
        // Grants are read again from the checker rather than from grantResults. An empty result
        // array counts as refused. For example, two permissions with one refused give
        // PERMISSIONS_DENIED.
        boolean granted = grantResults.length > 0
                && !App.get(this).getmPermissionsChecker().lacksPermissions(permissions);
        finishWith(granted ? PERMISSIONS_GRANTED : PERMISSIONS_DENIED);
    }

    private void finishWith(int resultCode) {
        setResult(resultCode);
        finish();
    }
}
