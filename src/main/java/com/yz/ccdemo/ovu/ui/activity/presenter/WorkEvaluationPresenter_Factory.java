/*
 * Creates WorkEvaluationPresenter instances for Dagger. get() reads a WorkUnitInteractor and an
 * evaluation view from their providers and builds the presenter through its constructor. It then
 * runs the stored members injector on the new object before returning it. The providers are
 * consulted on every call, so each get() yields a separate presenter.
 */
package com.yz.ccdemo.ovu.ui.activity.presenter;

import com.yz.ccdemo.ovu.interactor.interfaces.WorkUnitInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.WorkEvaluationContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WorkEvaluationPresenter_Factory implements Factory<WorkEvaluationPresenter> {
  private final MembersInjector<WorkEvaluationPresenter> workEvaluationPresenterMembersInjector;

  private final Provider<WorkUnitInteractor> workUnitInteractorProvider;

  private final Provider<WorkEvaluationContract.View> tasksViewProvider;

  public WorkEvaluationPresenter_Factory(
      MembersInjector<WorkEvaluationPresenter> workEvaluationPresenterMembersInjector,
      Provider<WorkUnitInteractor> workUnitInteractorProvider,
      Provider<WorkEvaluationContract.View> tasksViewProvider) {
    this.workEvaluationPresenterMembersInjector = workEvaluationPresenterMembersInjector;
    this.workUnitInteractorProvider = workUnitInteractorProvider;
    this.tasksViewProvider = tasksViewProvider;
  }

  @Override
  public WorkEvaluationPresenter get() {
    // Constructor arguments come first, then member injection on the finished object, so
    // setupListeners-style methods can rely on the interactor and view fields.
    return MembersInjectors.injectMembers(
        workEvaluationPresenterMembersInjector,
        new WorkEvaluationPresenter(workUnitInteractorProvider.get(), tasksViewProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor; it only keeps the three references and reads
   * no provider until get().
   */
  public static Factory<WorkEvaluationPresenter> create(
      MembersInjector<WorkEvaluationPresenter> workEvaluationPresenterMembersInjector,
      Provider<WorkUnitInteractor> workUnitInteractorProvider,
      Provider<WorkEvaluationContract.View> tasksViewProvider) {
    return new WorkEvaluationPresenter_Factory(
        workEvaluationPresenterMembersInjector, workUnitInteractorProvider, tasksViewProvider);
  }
}
