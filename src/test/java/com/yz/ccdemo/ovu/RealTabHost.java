package com.yz.ccdemo.ovu;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Lets TabHost run its own code under the tests' host, as on a phone: Robolectric's own TabHost shadow adds each
 * tab's indicator to the TabHost instead of its TabWidget and gives it no click, so the home screen's tab bar
 * stayed empty and could not be tapped.
 */
@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {

    /** The tab's spec runs its own code too. */
    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }
}
