package com.yz.ccdemo.ovu.di;

import javax.inject.Scope;

/**
 * The Scope Annotation for every subcomponent that is not a singleton, which live in an Activity
 */
@Scope
public @interface ActivityScope {
}
