/*
 * Builds DoorPresenter objects. get() obtains a DoorInteractor and a DoorContract.View from their
 * providers, constructs the presenter, and then runs the members injector. The injector's
 * setupListeners call makes the view attach. This path never sets the presenter's mView, so the
 * returned object still needs attachView before it issues any request.
 */
package com.yz.ccdemo.ovu.ui.activity.presenter;

import com.yz.ccdemo.ovu.interactor.interfaces.DoorInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.DoorContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DoorPresenter_Factory implements Factory<DoorPresenter> {
    private final MembersInjector<DoorPresenter> doorPresenterMembersInjector;

    private final Provider<DoorInteractor> mDoorInteractorProvider;

    private final Provider<DoorContract.View> mDoorViewProvider;

    public DoorPresenter_Factory(
            MembersInjector<DoorPresenter> doorPresenterMembersInjector,
            Provider<DoorInteractor> mDoorInteractorProvider,
            Provider<DoorContract.View> mDoorViewProvider) {
        this.doorPresenterMembersInjector = doorPresenterMembersInjector;
        this.mDoorInteractorProvider = mDoorInteractorProvider;
        this.mDoorViewProvider = mDoorViewProvider;
    }

    @Override
    public DoorPresenter get() {
        return MembersInjectors.injectMembers(
                doorPresenterMembersInjector,
                new DoorPresenter(mDoorInteractorProvider.get(), mDoorViewProvider.get()));
    }

    /**
     * Static shorthand for the constructor; none of the providers is queried until get().
     */
    public static Factory<DoorPresenter> create(
            MembersInjector<DoorPresenter> doorPresenterMembersInjector,
            Provider<DoorInteractor> mDoorInteractorProvider,
            Provider<DoorContract.View> mDoorViewProvider) {
        return new DoorPresenter_Factory(
                doorPresenterMembersInjector, mDoorInteractorProvider, mDoorViewProvider);
    }
}
