/*
 * Builds PartsPresenter instances for the dependency graph. Each get() call pulls an interactor
 * and a view from the providers and constructs a presenter with them. It then runs the members
 * injector on that presenter, so setupListeners has registered it with the view before it is
 * returned. The static create method wraps the three collaborators in a new factory.
 */
package com.yz.ccdemo.ovu.ui.activity.presenter;

import com.yz.ccdemo.ovu.interactor.interfaces.WorkUnitInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.PartsContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PartsPresenter_Factory implements Factory<PartsPresenter> {
    private final MembersInjector<PartsPresenter> partsPresenterMembersInjector;
    private final Provider<WorkUnitInteractor> workUnitInteractorProvider;
    private final Provider<PartsContract.View> mViewProvider;

    public PartsPresenter_Factory(MembersInjector<PartsPresenter> partsPresenterMembersInjector, Provider<WorkUnitInteractor> workUnitInteractorProvider, Provider<PartsContract.View> mViewProvider) {
        this.partsPresenterMembersInjector = partsPresenterMembersInjector;
        this.workUnitInteractorProvider = workUnitInteractorProvider;
        this.mViewProvider = mViewProvider;
    }

    public PartsPresenter get() {
        // MembersInjectors.injectMembers injects into the instance and returns that same instance,
        // so the caller receives a presenter whose method injection has already happened.
        return MembersInjectors.injectMembers(this.partsPresenterMembersInjector, new PartsPresenter(this.workUnitInteractorProvider.get(), this.mViewProvider.get()));
    }

    public static Factory<PartsPresenter> create(MembersInjector<PartsPresenter> partsPresenterMembersInjector, Provider<WorkUnitInteractor> workUnitInteractorProvider, Provider<PartsContract.View> mViewProvider) {
        return new PartsPresenter_Factory(partsPresenterMembersInjector, workUnitInteractorProvider, mViewProvider);
    }
}
