/*
 * Fills LoginActivity's two @Inject fields, the presenter and the SharedPreferences editor, each
 * from its own Provider. Both injectMembers and the static per-field methods call get() at the
 * moment of injection, so the activity gets whatever each provider hands out then.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.content.SharedPreferences;

import com.yz.ccdemo.ovu.ui.activity.contract.LoginContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginContract.Presenter> loginPresenterProvider;

  private final Provider<SharedPreferences.Editor> editorProvider;

  public LoginActivity_MembersInjector(
      Provider<LoginContract.Presenter> loginPresenterProvider,
      Provider<SharedPreferences.Editor> editorProvider) {
    this.loginPresenterProvider = loginPresenterProvider;
    this.editorProvider = editorProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginContract.Presenter> loginPresenterProvider,
      Provider<SharedPreferences.Editor> editorProvider) {
    return new LoginActivity_MembersInjector(loginPresenterProvider, editorProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // A null target is refused with NullPointerException before either provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is set before the editor, and both are set by the time this returns.
    instance.loginPresenter = loginPresenterProvider.get();
    instance.editor = editorProvider.get();
  }

  public static void injectLoginPresenter(
      LoginActivity instance, Provider<LoginContract.Presenter> loginPresenterProvider) {
    instance.loginPresenter = loginPresenterProvider.get();
  }

  public static void injectEditor(
      LoginActivity instance, Provider<SharedPreferences.Editor> editorProvider) {
    instance.editor = editorProvider.get();
  }
}
