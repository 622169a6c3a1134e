/*
 * Adds a fragment to a container view in a single transaction.
 */
package com.yz.ccdemo.ovu.utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

public class ActivityUtils {
  public static void addFragmentToActivity(FragmentManager fragmentManager,
                                           Fragment fragment, int frameId) {
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    // add keeps any fragment already in frameId, and commit schedules the change rather than
    // running it at once.
    transaction.add(frameId, fragment);
    transaction.commit();
  }
}
