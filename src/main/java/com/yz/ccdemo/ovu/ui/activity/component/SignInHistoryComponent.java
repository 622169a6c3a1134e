package com.yz.ccdemo.ovu.ui.activity.component;

import com.yz.ccdemo.ovu.ui.activity.module.SignHistoryModule;
import com.yz.ccdemo.ovu.ui.activity.view.signin.LocationHistoryActivity;
import com.yz.ccdemo.ovu.ui.fragment.view.MapFragment;
import com.yz.ccdemo.ovu.ui.fragment.view.NearFragment;

import dagger.Subcomponent;

/**
 * Subcomponent for sign-in and location history. It injects one activity and two fragments from
 * SignHistoryModule.
 */
@Subcomponent(modules = SignHistoryModule.class)
public interface SignInHistoryComponent {
    LocationHistoryActivity inject(LocationHistoryActivity activity);
    /**
     * The near and map fragments use the same SignHistoryModule bindings as the history
     * activities.
     */
    NearFragment inject(NearFragment frg);
    MapFragment inject(MapFragment frg);
}
