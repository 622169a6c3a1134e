/*
 * Supplies WorkOrderPresenter instances to Dagger: get() asks both providers for an interactor and
 * a view, builds the presenter with them, then runs the members injector on it, which calls
 * setupListeners. Each call to get() builds a new presenter and calls both providers again.
 */
package com.yz.ccdemo.ovu.ui.fragment.presenters;

import com.yz.ccdemo.ovu.interactor.interfaces.WorkUnitInteractor;
import com.yz.ccdemo.ovu.ui.fragment.contracts.WorkOrderContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WorkOrderPresenter_Factory implements Factory<WorkOrderPresenter> {

    private final MembersInjector<WorkOrderPresenter> workOrderPresenterMembersInjector;

    private final Provider<WorkUnitInteractor> workUnitInteractorProvider;

    private final Provider<WorkOrderContract.View> tasksViewProvider;
    
    public WorkOrderPresenter_Factory(MembersInjector<WorkOrderPresenter> workOrderPresenterMembersInjector,
                                      Provider<WorkUnitInteractor> workUnitInteractorProvider,Provider<WorkOrderContract.View> tasksViewProvider) {
        this.workOrderPresenterMembersInjector = workOrderPresenterMembersInjector;
        this.workUnitInteractorProvider = workUnitInteractorProvider;
        this.tasksViewProvider = tasksViewProvider;
    }

    @Override
    public WorkOrderPresenter get() {
        return MembersInjectors.injectMembers(
                workOrderPresenterMembersInjector,
                new WorkOrderPresenter(workUnitInteractorProvider.get(),tasksViewProvider.get()));
    }

    /**
     * Only stores the three dependencies; nothing is resolved until get() is called.
     */
    public static Factory<WorkOrderPresenter> create(
            MembersInjector<WorkOrderPresenter> workOrderPresenterMembersInjector,
            Provider<WorkUnitInteractor> workUnitInteractorProvider,
            Provider<WorkOrderContract.View> tasksViewProvider) {
        return new WorkOrderPresenter_Factory(workOrderPresenterMembersInjector, workUnitInteractorProvider,tasksViewProvider);
    }
}
