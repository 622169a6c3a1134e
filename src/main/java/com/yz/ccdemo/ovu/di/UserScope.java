package com.yz.ccdemo.ovu.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * The Scope Annotation for user-scoped subcomponents
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface UserScope {
}
