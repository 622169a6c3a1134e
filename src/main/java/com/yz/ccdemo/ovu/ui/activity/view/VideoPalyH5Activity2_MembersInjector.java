/*
 * Dagger members injector for VideoPalyH5Activity2. It stores the log presenter's provider and
 * assigns provider.get() to the activity's logPresenter field. injectMembers throws
 * NullPointerException for a null activity; the static injectLogPresenter sets the field directly.
 * create only wraps the constructor.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoPalyH5Activity2_MembersInjector implements MembersInjector<VideoPalyH5Activity2> {
  private final Provider<LogContract.Presenter> logPresenterProvider;

  public VideoPalyH5Activity2_MembersInjector(Provider<LogContract.Presenter> logPresenterProvider) {
    this.logPresenterProvider = logPresenterProvider;
  }

  public static MembersInjector<VideoPalyH5Activity2> create(
      Provider<LogContract.Presenter> logPresenterProvider) {
    return new VideoPalyH5Activity2_MembersInjector(logPresenterProvider);
  }

  @Override
  public void injectMembers(VideoPalyH5Activity2 instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.logPresenter = logPresenterProvider.get();
  }

  public static void injectLogPresenter(
      VideoPalyH5Activity2 instance, Provider<LogContract.Presenter> logPresenterProvider) {
    instance.logPresenter = logPresenterProvider.get();
  }
}
