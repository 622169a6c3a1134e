/*
 * Fills the two injected fields of AllPartsFragment from providers, calling get() on each provider
 * when injection runs. injectMembers sets both fields at once; the static methods set one field
 * each.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import android.content.SharedPreferences;

import com.yz.ccdemo.ovu.ui.fragment.contracts.AllPartsContract;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes straight into the fragment's package-private fields, so it has to sit in the same
 * package.
 */
public final class AllPartsFragment_MembersInjector implements MembersInjector<AllPartsFragment> {
  private final Provider<AllPartsContract.Presenter> presenterProvider;
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AllPartsFragment_MembersInjector(Provider<AllPartsContract.Presenter> presenterProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.presenterProvider = presenterProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Static factory taking the same providers as the constructor.
   */
  public static MembersInjector<AllPartsFragment> create(Provider<AllPartsContract.Presenter> presenterProvider, Provider<SharedPreferences> sharedPreferencesProvider) {  
      return new AllPartsFragment_MembersInjector(presenterProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(AllPartsFragment instance) {
    // A null fragment fails at once with a NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  /**
   * Sets only presenter; a null instance throws on the field write.
   */
  public static void injectPresenter(AllPartsFragment instance, Provider<AllPartsContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectSharedPreferences(AllPartsFragment instance, Provider<SharedPreferences> sharedPreferencesProvider) {
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }
}
