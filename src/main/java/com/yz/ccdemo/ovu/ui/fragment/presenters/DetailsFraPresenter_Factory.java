/*
 * Builds a DetailsFraPresenter for Dagger in two steps. First it constructs the presenter with a
 * WorkUnitInteractor and a DetailsFraContract.View read from their providers. Then it runs the
 * members injector on it, which calls setupListeners so the view receives the presenter. Every get
 * yields a new presenter.
 */
package com.yz.ccdemo.ovu.ui.fragment.presenters;

import com.yz.ccdemo.ovu.interactor.interfaces.WorkUnitInteractor;
import com.yz.ccdemo.ovu.ui.fragment.contracts.DetailsFraContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DetailsFraPresenter_Factory implements Factory<DetailsFraPresenter> {
    /**
     * Applied to each newly built presenter. In this document it is the injector that calls
     * setupListeners.
     */
    private final MembersInjector<DetailsFraPresenter> detailsFraPresenterMembersInjector;

    private final Provider<WorkUnitInteractor> workUnitInteractorProvider;

    private final Provider<DetailsFraContract.View> tasksViewProvider;

    public DetailsFraPresenter_Factory(
            MembersInjector<DetailsFraPresenter> detailsFraPresenterMembersInjector,
            Provider<WorkUnitInteractor> workUnitInteractorProvider,
            Provider<DetailsFraContract.View> tasksViewProvider) {
        this.detailsFraPresenterMembersInjector = detailsFraPresenterMembersInjector;
        this.workUnitInteractorProvider = workUnitInteractorProvider;
        this.tasksViewProvider = tasksViewProvider;
    }

    @Override
    public DetailsFraPresenter get() {
        // The order matters. The constructor must have stored the view before injection, because
        // setupListeners calls mTasksView.setPresenter. The injected instance is what gets
        // returned.
        return MembersInjectors.injectMembers(
                detailsFraPresenterMembersInjector,
                new DetailsFraPresenter(workUnitInteractorProvider.get(), tasksViewProvider.get()));
    }

    /**
     * Only wraps the constructor, so that the graph can hold the factory as a Factory.
     */
    public static Factory<DetailsFraPresenter> create(
            MembersInjector<DetailsFraPresenter> detailsFraPresenterMembersInjector,
            Provider<WorkUnitInteractor> workUnitInteractorProvider,
            Provider<DetailsFraContract.View> tasksViewProvider) {
        return new DetailsFraPresenter_Factory(
                detailsFraPresenterMembersInjector, workUnitInteractorProvider, tasksViewProvider);
    }
}
