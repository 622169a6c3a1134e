/*
 * Fills the two injected fields of WorkOrderFragment from Dagger providers. injectMembers fetches
 * a presenter and a SharedPreferences and assigns them directly, which works because those fields
 * are package-private and this class is in the same package. create wraps the two providers, and
 * the static inject methods each set one field.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import android.content.SharedPreferences;

import com.yz.ccdemo.ovu.ui.fragment.contracts.WorkOrderContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkOrderFragment_MembersInjector  implements MembersInjector<WorkOrderFragment >{

    private final Provider<WorkOrderContract.Presenter>presenterProvider;
    private  final Provider<SharedPreferences>sharedPreferencesProvider;

    public WorkOrderFragment_MembersInjector(Provider<WorkOrderContract.Presenter> presenterProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
        this.presenterProvider = presenterProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }
    public static MembersInjector<WorkOrderFragment > create(Provider<WorkOrderContract.Presenter>presenterProvider,
                                Provider<SharedPreferences>sharedPreferencesProvider){
        return new WorkOrderFragment_MembersInjector(presenterProvider,sharedPreferencesProvider);
    }

    @Override
    public void injectMembers(WorkOrderFragment  instance) {
                // A null instance fails here with a clear message instead of on the first
                // assignment.
                if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call gets a new value from its provider; whether it is a shared object depends on
        // the provider's binding.
        instance.presenter = presenterProvider.get();
        instance.sharedPreferences = sharedPreferencesProvider.get();
    }


    public  static  void injectPresenter(WorkOrderFragment instace, Provider<WorkOrderContract.Presenter>presenterProvider){
        instace.presenter = presenterProvider.get();
    }
    public static  void injectSharedPreferences(WorkOrderFragment instance, Provider<SharedPreferences>sharedPreferencesProvider){

        instance.sharedPreferences = sharedPreferencesProvider.get();

    }
}
