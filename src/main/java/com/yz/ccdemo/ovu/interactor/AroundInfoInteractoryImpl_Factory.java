/*
 * Dagger factory for AroundInfoInteractoryImpl: it asks its provider for an AroundInfoRepository
 * and passes it to the @Inject constructor.
 */
package com.yz.ccdemo.ovu.interactor;

import com.yz.ccdemo.ovu.framework.repository.interfaces.AroundInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AroundInfoInteractoryImpl_Factory implements Factory<AroundInfoInteractoryImpl> {
    private final Provider<AroundInfoRepository> aroundRepositoryProvider;

    public AroundInfoInteractoryImpl_Factory(Provider<AroundInfoRepository> aroundRepositoryProvider) {
        this.aroundRepositoryProvider = aroundRepositoryProvider;
    }

    @Override
    public AroundInfoInteractoryImpl get() {
        // Every call builds a new interactor and queries the provider again, so whether instances
        // are shared depends on how the provider is scoped.
        return new AroundInfoInteractoryImpl(aroundRepositoryProvider.get());
    }

    /**
     * Static shortcut that wraps the given provider in a new factory.
     */
    public static Factory<AroundInfoInteractoryImpl> create(Provider<AroundInfoRepository> aroundRepositoryProvider) {
        return new AroundInfoInteractoryImpl_Factory(aroundRepositoryProvider);
    }
}
