/*
 * Implements dagger's MembersInjector for ProcessedFragment by taking one value from each Provider
 * and writing it into the fragment's package-private presenter and sharedPreferences fields.
 * create wraps the two providers, and the two static methods set one field each. Because the
 * fields are filled after construction, the fragment cannot use them until injection has run.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import android.content.SharedPreferences;

import com.yz.ccdemo.ovu.ui.fragment.contracts.WorkOrderContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProcessedFragment_MembersInjector implements MembersInjector<ProcessedFragment> {
    private final Provider<WorkOrderContract.Presenter> presenterProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public ProcessedFragment_MembersInjector(Provider<WorkOrderContract.Presenter> presenterProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
        this.presenterProvider = presenterProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public void injectMembers(ProcessedFragment instance) {

        // A null fragment is rejected before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // get is called on every injection, so whether fragments share a presenter depends on the
        // provider's scope.
        instance.presenter = presenterProvider.get();
        instance.sharedPreferences = sharedPreferencesProvider.get();

    }

    public static MembersInjector<ProcessedFragment> create(
            Provider<WorkOrderContract.Presenter> presenterProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
        return new ProcessedFragment_MembersInjector(presenterProvider, sharedPreferencesProvider);
    }

    /**
     * Sets only the presenter; instance is not null-checked here, so a null fragment fails on the
     * field write.
     */
    public static void injectPresenter(ProcessedFragment instance, Provider<WorkOrderContract.Presenter> presenterProvider) {

        instance.presenter = presenterProvider.get();
    }

    public static void injectSharedPreferences(
            ProcessedFragment instance, Provider<SharedPreferences> sharedPreferencesProvider) {

        instance.sharedPreferences = sharedPreferencesProvider.get();
    }
}
