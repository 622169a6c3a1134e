/*
 * Fills SignInDetailActivity's injected fields from two providers, one for shared preferences and
 * one for the sign-in presenter. injectMembers rejects a null instance and then sets both fields.
 * The static helpers each set one field without that check. Every call asks its provider again, so
 * whether the same object comes back depends on how the provider is scoped.
 */
package com.yz.ccdemo.ovu.ui.activity.view.signin;

import android.content.SharedPreferences;

import com.yz.ccdemo.ovu.ui.activity.contract.SignInAndLocationContract;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps the two providers given at creation and reads them only when members are injected.
 */
public final class SignInDetailActivity_MembersInjector implements MembersInjector<SignInDetailActivity> {
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    private final Provider<SignInAndLocationContract.Presenter> presenterProvider;

    public SignInDetailActivity_MembersInjector(
            Provider<SharedPreferences> sharedPreferencesProvider, Provider<SignInAndLocationContract.Presenter> presenterProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SignInDetailActivity> create(
            Provider<SharedPreferences> sharedPreferencesProvider, Provider<SignInAndLocationContract.Presenter> presenterProvider) {
        return new SignInDetailActivity_MembersInjector(sharedPreferencesProvider, presenterProvider);
    }

    @Override
    public void injectMembers(SignInDetailActivity instance) {
        // Fails with a clear message instead of a bare NullPointerException on the first field
        // write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.sharedPreferences = sharedPreferencesProvider.get();
        instance.presenter = presenterProvider.get();
    }

    /**
     * Sets a single field, for callers that inject the preferences and the presenter separately.
     */
    public static void injectSharedPreferences(
            SignInDetailActivity instance, Provider<SharedPreferences> sharedPreferencesProvider) {
        instance.sharedPreferences = sharedPreferencesProvider.get();
    }

    public static void injectPresenter(
            SignInDetailActivity instance, Provider<SignInAndLocationContract.Presenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
