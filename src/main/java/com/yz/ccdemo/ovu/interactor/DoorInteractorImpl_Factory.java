/*
 * Dagger factory for DoorInteractorImpl: it reads a DoorInfoRepository from its provider and
 * passes it to the @Inject constructor.
 */
package com.yz.ccdemo.ovu.interactor;

import com.yz.ccdemo.ovu.framework.repository.interfaces.DoorInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DoorInteractorImpl_Factory implements Factory<DoorInteractorImpl> {
    private final Provider<DoorInfoRepository> mDoorInfoRepositoryProvider;

    public DoorInteractorImpl_Factory(Provider<DoorInfoRepository> mDoorInfoRepositoryProvider) {
        this.mDoorInfoRepositoryProvider = mDoorInfoRepositoryProvider;
    }

    @Override
    public DoorInteractorImpl get() {
        // Each get() builds a new interactor and asks the provider again, so any sharing depends
        // on the provider's scope.
        return new DoorInteractorImpl(mDoorInfoRepositoryProvider.get());
    }

    /**
     * Static helper that wraps the provider in a new factory.
     */
    public static Factory<DoorInteractorImpl> create(Provider<DoorInfoRepository> mDoorInfoRepositoryProvider) {
        return new DoorInteractorImpl_Factory(mDoorInfoRepositoryProvider);
    }
}
