/*
 * Supplies the activity's two injected fields, the shared preferences and the presenter, from
 * their providers. injectMembers fills both at once and rejects a null activity; the static
 * helpers set one field each. create builds the injector from the same two providers.
 */
package com.yz.ccdemo.ovu.ui.activity.view.workorder;

import android.content.SharedPreferences;

import com.yz.ccdemo.ovu.ui.activity.contract.WorkEvaluationContract;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class WorkOrderRvaluateActivity_MembersInjector implements MembersInjector<WorkOrderRvaluateActivity> {
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    private final Provider<WorkEvaluationContract.Presenter> presenterProvider;

    public WorkOrderRvaluateActivity_MembersInjector(
            Provider<SharedPreferences> sharedPreferencesProvider,
            Provider<WorkEvaluationContract.Presenter> presenterProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<WorkOrderRvaluateActivity> create(
            Provider<SharedPreferences> sharedPreferencesProvider,
            Provider<WorkEvaluationContract.Presenter> presenterProvider) {
        return new WorkOrderRvaluateActivity_MembersInjector(sharedPreferencesProvider, presenterProvider);
    }

    @Override
    public void injectMembers(WorkOrderRvaluateActivity instance) {
        // A null activity fails here with a clear message instead of failing on the first field
        // assignment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each field gets a fresh get() from its provider, so whether instances are shared depends
        // on how the providers are scoped.
        instance.sharedPreferences = sharedPreferencesProvider.get();
        instance.presenter = presenterProvider.get();
    }

    public static void injectSharedPreferences(
            WorkOrderRvaluateActivity instance, Provider<SharedPreferences> sharedPreferencesProvider) {
        instance.sharedPreferences = sharedPreferencesProvider.get();
    }

    public static void injectPresenter(
            WorkOrderRvaluateActivity instance, Provider<WorkEvaluationContract.Presenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
