/*
 * Dagger factory for FireInfoInteractorImpl: it pulls a FireInfoRepository from its provider and
 * passes it to the @Inject constructor.
 */
package com.yz.ccdemo.ovu.interactor;

import com.yz.ccdemo.ovu.framework.repository.interfaces.FireInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FireInfoInteractorImpl_Factory implements Factory<FireInfoInteractorImpl> {
    private final Provider<FireInfoRepository> fireRepositoryProvider;

    public FireInfoInteractorImpl_Factory(Provider<FireInfoRepository> fireRepositoryProvider) {
        this.fireRepositoryProvider = fireRepositoryProvider;
    }

    @Override
    public FireInfoInteractorImpl get() {
        // Every call creates a new interactor and asks the provider again, so instance sharing
        // rests on the provider's scoping.
        return new FireInfoInteractorImpl(fireRepositoryProvider.get());
    }

    /**
     * Static helper that wraps the provider in a new factory.
     */
    public static Factory<FireInfoInteractorImpl> create(Provider<FireInfoRepository> fireRepositoryProvider) {
        return new FireInfoInteractorImpl_Factory(fireRepositoryProvider);
    }
}
