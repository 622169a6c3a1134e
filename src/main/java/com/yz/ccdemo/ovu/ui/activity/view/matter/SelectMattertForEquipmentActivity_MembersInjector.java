/*
 * Dagger members injector that puts a SharedPreferences and a SelectMatterHouseContract.Presenter
 * into the activity's two @Inject fields. create builds it from the two providers, and
 * injectMembers fills both fields from them in one call. The static injectSharedPreferences and
 * injectPresenter methods set a single field each.
 */
package com.yz.ccdemo.ovu.ui.activity.view.matter;

import android.content.SharedPreferences;

import com.yz.ccdemo.ovu.ui.activity.contract.SelectMatterHouseContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectMattertForEquipmentActivity_MembersInjector implements MembersInjector<SelectMattertForEquipmentActivity> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SelectMatterHouseContract.Presenter> presenterProvider;

  public SelectMattertForEquipmentActivity_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SelectMatterHouseContract.Presenter> presenterProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectMattertForEquipmentActivity> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SelectMatterHouseContract.Presenter> presenterProvider) {
    return new SelectMattertForEquipmentActivity_MembersInjector(
        sharedPreferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SelectMattertForEquipmentActivity instance) {
    // A null instance fails at once with a message instead of failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each Provider.get() runs at injection time, so the binding's scope decides whether the
    // activity gets a new or a shared instance.
    instance.sharedPreferences = sharedPreferencesProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectSharedPreferences(
      SelectMattertForEquipmentActivity instance,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  public static void injectPresenter(
      SelectMattertForEquipmentActivity instance,
      Provider<SelectMatterHouseContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
