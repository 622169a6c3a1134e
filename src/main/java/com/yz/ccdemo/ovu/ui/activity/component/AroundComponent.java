/*
 * Declares a Dagger subcomponent that fills the injectable fields of the around-map, orbit,
 * result, comment and people-search screens from AroundModule plus the bindings of its parent
 * component. A screen obtains an instance from its parent and calls the inject overload matching
 * its own class before reading any injected field, since those fields stay unset until then.
 */
package com.yz.ccdemo.ovu.ui.activity.component;

import com.yz.ccdemo.ovu.ui.activity.module.AroundModule;
import com.yz.ccdemo.ovu.ui.activity.view.AroundMap3Aty;
import com.yz.ccdemo.ovu.ui.activity.view.AroundMapAty;
import com.yz.ccdemo.ovu.ui.activity.view.AroundMapDetailAty;
import com.yz.ccdemo.ovu.ui.activity.view.AroundMapHistoryAty;
import com.yz.ccdemo.ovu.ui.activity.view.AroundMapTask3Aty;
import com.yz.ccdemo.ovu.ui.activity.view.AroundOrbitAty;
import com.yz.ccdemo.ovu.ui.activity.view.AroundResult3Aty;
import com.yz.ccdemo.ovu.ui.activity.view.AroundResultAty;
import com.yz.ccdemo.ovu.ui.activity.view.AroundResultDetailAty;
import com.yz.ccdemo.ovu.ui.activity.view.AroundResultListAty;
import com.yz.ccdemo.ovu.ui.activity.view.CommentAroundAty;
import com.yz.ccdemo.ovu.ui.activity.view.SearchPeopleAty;
import com.yz.ccdemo.ovu.ui.fragment.view.AroundMap3Frg;
import com.yz.ccdemo.ovu.ui.fragment.view.AroundMapFrg;
import com.yz.ccdemo.ovu.ui.fragment.view.AroundOribitFrg;
import com.yz.ccdemo.ovu.ui.fragment.view.VideoLookFrg;

import dagger.Subcomponent;

/**
 * As a subcomponent it cannot be built on its own: Dagger creates it only through a parent
 * component, and every dependency these screens ask for must resolve at compile time or the build
 * fails.
 */
@Subcomponent(modules = AroundModule.class)
public interface AroundComponent {
    AroundMap3Aty inject(AroundMap3Aty aty);
    AroundMapAty inject(AroundMapAty aty);
    AroundMapDetailAty inject(AroundMapDetailAty aty);
    AroundMapHistoryAty inject(AroundMapHistoryAty aty);
    AroundMapTask3Aty inject(AroundMapTask3Aty aty);
    AroundOrbitAty inject(AroundOrbitAty aty);
    AroundResult3Aty inject(AroundResult3Aty aty);
    AroundResultAty inject(AroundResultAty aty);
    AroundResultDetailAty inject(AroundResultDetailAty aty);
    AroundResultListAty inject(AroundResultListAty aty);
    CommentAroundAty inject(CommentAroundAty aty);
    SearchPeopleAty inject(SearchPeopleAty aty);
    /**
     * Dagger picks the overload by the argument's static type, so VideoLookFrg must pass itself as
     * VideoLookFrg. Each inject returns the very instance it receives, already filled.
     */
    VideoLookFrg inject(VideoLookFrg aty);

    AroundMap3Frg inject(AroundMap3Frg frg);
    AroundMapFrg inject(AroundMapFrg frg);
    AroundOribitFrg inject(AroundOribitFrg frg);
}
