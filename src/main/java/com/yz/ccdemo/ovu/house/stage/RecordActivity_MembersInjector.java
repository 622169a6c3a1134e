/*
 * Fills RecordActivity's logPresenter field from a Provider: injectMembers throws
 * NullPointerException for a null activity and otherwise takes a presenter from the provider,
 * while the static injectLogPresenter makes the same assignment without the null check.
 */
package com.yz.ccdemo.ovu.house.stage;

import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordActivity_MembersInjector
    implements MembersInjector<RecordActivity> {
  private final Provider<LogContract.Presenter> logPresenterProvider;

  public RecordActivity_MembersInjector(Provider<LogContract.Presenter> logPresenterProvider) {  
    this.logPresenterProvider = logPresenterProvider;  
  }  

  public static MembersInjector<RecordActivity> create(Provider<LogContract.Presenter> logPresenterProvider) {
    return new RecordActivity_MembersInjector(logPresenterProvider);
  }  

  @Override
  public void injectMembers(RecordActivity instance) {
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    // Provider.get is called on every injection, so whether activities share one presenter depends
    // on the provider passed in.
    instance.logPresenter = logPresenterProvider.get();
  }  

  public static void injectLogPresenter(RecordActivity instance, Provider<LogContract.Presenter> logPresenterProvider) {
    instance.logPresenter = logPresenterProvider.get();
  }
}
