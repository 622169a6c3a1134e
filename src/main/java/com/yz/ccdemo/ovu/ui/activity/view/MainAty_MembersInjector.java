/*
 * Dagger member injector for MainAty. It keeps one Provider for each of the three @Inject fields,
 * and injectMembers fills mainPresenter, editor and sharedPreferences from them in that order.
 * Each static inject method sets a single field from the provider it is given.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.content.SharedPreferences;

import com.yz.ccdemo.ovu.ui.activity.contract.MainContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainAty_MembersInjector implements MembersInjector<MainAty> {
  private final Provider<MainContract.Presenter> mainPresenterProvider;

  private final Provider<SharedPreferences.Editor> editorProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public MainAty_MembersInjector(
      Provider<MainContract.Presenter> mainPresenterProvider,
      Provider<SharedPreferences.Editor> editorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.mainPresenterProvider = mainPresenterProvider;
    this.editorProvider = editorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<MainAty> create(
      Provider<MainContract.Presenter> mainPresenterProvider,
      Provider<SharedPreferences.Editor> editorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MainAty_MembersInjector(mainPresenterProvider, editorProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(MainAty instance) {
    // A null activity fails with NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are written directly, so they must stay non-private and this class must stay in
    // MainAty's package.
    instance.mainPresenter = mainPresenterProvider.get();
    instance.editor = editorProvider.get();
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  /**
   * Unlike injectMembers, these single-field setters do not check the instance for null.
   */
  public static void injectMainPresenter(MainAty instance, Provider<MainContract.Presenter> mainPresenterProvider) {
    instance.mainPresenter = mainPresenterProvider.get();
  }

  public static void injectEditor(MainAty instance, Provider<SharedPreferences.Editor> editorProvider) {
    instance.editor = editorProvider.get();
  }

  public static void injectSharedPreferences(MainAty instance, Provider<SharedPreferences> sharedPreferencesProvider) {
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }
}
