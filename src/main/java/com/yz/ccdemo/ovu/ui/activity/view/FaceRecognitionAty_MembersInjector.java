/*
 * Supplies FaceRecognitionAty with its presenter. Both injectMembers and the static
 * injectLogPresenter call the provider's get and store the result in the activity's logPresenter
 * field, which loadData depends on.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaceRecognitionAty_MembersInjector implements MembersInjector<FaceRecognitionAty> {
  private final Provider<LogContract.Presenter> logPresenterProvider;

  public FaceRecognitionAty_MembersInjector(
      Provider<LogContract.Presenter> logPresenterProvider) {
    this.logPresenterProvider = logPresenterProvider;
  }

  public static MembersInjector<FaceRecognitionAty> create(
      Provider<LogContract.Presenter> logPresenterProvider) {
    return new FaceRecognitionAty_MembersInjector(logPresenterProvider);
  }

  @Override
  public void injectMembers(FaceRecognitionAty instance) {
    // A null activity fails at once with a NullPointerException rather than at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.logPresenter = logPresenterProvider.get();
  }

  public static void injectLogPresenter(FaceRecognitionAty instance,
      Provider<LogContract.Presenter> logPresenterProvider) {
    instance.logPresenter = logPresenterProvider.get();
  }
}
