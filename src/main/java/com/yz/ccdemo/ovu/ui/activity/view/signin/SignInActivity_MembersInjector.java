/*
 * Writes SignInActivity's two @Inject fields, sharedPreferences and presenter, from Dagger
 * providers. The fields are assigned directly, so they must stay non-private in the activity.
 * injectMembers sets both; the static helpers set one field each.
 */
package com.yz.ccdemo.ovu.ui.activity.view.signin;

import android.content.SharedPreferences;

import com.yz.ccdemo.ovu.ui.activity.contract.SignInAndLocationContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInActivity_MembersInjector implements MembersInjector<SignInActivity> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SignInAndLocationContract.Presenter> presenterProvider;

  public SignInActivity_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SignInAndLocationContract.Presenter> presenterProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SignInActivity> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SignInAndLocationContract.Presenter> presenterProvider) {
    return new SignInActivity_MembersInjector(sharedPreferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SignInActivity instance) {
    // A null target throws at once instead of failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a new get() from each provider; whether it returns the same object depends
    // on the binding's scope.
    instance.sharedPreferences = sharedPreferencesProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectSharedPreferences(
      SignInActivity instance, Provider<SharedPreferences> sharedPreferencesProvider) {
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  public static void injectPresenter(
      SignInActivity instance, Provider<SignInAndLocationContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
