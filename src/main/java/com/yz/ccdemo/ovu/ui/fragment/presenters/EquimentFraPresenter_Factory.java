/*
 * Builds an EquimentFraPresenter for Dagger. It constructs the presenter from a WorkUnitInteractor
 * and an EquimentFraContract.View read from providers, then runs the members injector so
 * setupListeners links the presenter to the view. No instance is cached, so each get returns a new
 * presenter.
 */
package com.yz.ccdemo.ovu.ui.fragment.presenters;

import com.yz.ccdemo.ovu.interactor.interfaces.WorkUnitInteractor;
import com.yz.ccdemo.ovu.ui.fragment.contracts.EquimentFraContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EquimentFraPresenter_Factory implements Factory<EquimentFraPresenter> {
    /**
     * Run on every new presenter. The injector shown in this document only calls setupListeners.
     */
    private final MembersInjector<EquimentFraPresenter> equimentFraPresenterMembersInjector;

    private final Provider<WorkUnitInteractor> workUnitInteractorProvider;

    private final Provider<EquimentFraContract.View> tasksViewProvider;

    public EquimentFraPresenter_Factory(
            MembersInjector<EquimentFraPresenter> equimentFraPresenterMembersInjector,
            Provider<WorkUnitInteractor> workUnitInteractorProvider,
            Provider<EquimentFraContract.View> tasksViewProvider) {
        this.equimentFraPresenterMembersInjector = equimentFraPresenterMembersInjector;
        this.workUnitInteractorProvider = workUnitInteractorProvider;
        this.tasksViewProvider = tasksViewProvider;
    }

    @Override
    public EquimentFraPresenter get() {
        // The constructor must come first so that mTasksView is set before setupListeners uses it.
        // The injected object is the one returned.
        return MembersInjectors.injectMembers(
                equimentFraPresenterMembersInjector,
                new EquimentFraPresenter(workUnitInteractorProvider.get(), tasksViewProvider.get()));
    }

    /**
     * Only wraps the constructor and returns the result as a Factory.
     */
    public static Factory<EquimentFraPresenter> create(
            MembersInjector<EquimentFraPresenter> equimentFraPresenterMembersInjector,
            Provider<WorkUnitInteractor> workUnitInteractorProvider,
            Provider<EquimentFraContract.View> tasksViewProvider) {
        return new EquimentFraPresenter_Factory(
                equimentFraPresenterMembersInjector, workUnitInteractorProvider, tasksViewProvider);
    }
}
