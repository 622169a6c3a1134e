/*
 * Factory that builds a log presenter on each get(): it fetches a LogInteractor from its provider
 * and passes it to LogModule.providelogPresenter. No instance is cached here, so two calls give
 * two presenters that share the module's one view.
 */
package com.yz.ccdemo.ovu.ui.activity.module;

import com.yz.ccdemo.ovu.interactor.interfaces.LogInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogModule_ProvidelogPresenterFactory implements Factory<LogContract.Presenter> {

    private final LogModule module;
    private final Provider<LogInteractor> logInteractorProvider;

    public LogModule_ProvidelogPresenterFactory(LogModule module, Provider<LogInteractor> logInteractorProvider) {
        this.module = module;
        this.logInteractorProvider = logInteractorProvider;
    }

    @Override
    public LogContract.Presenter get() {
        // The interactor is resolved first, on every call, so any failure in its provider happens
        // before the module method runs.
        LogContract.Presenter provided = module.providelogPresenter(logInteractorProvider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return provided;
        }
    }

    public static Factory<LogContract.Presenter> create(LogModule module, Provider<LogInteractor> logInteractorProvider) {
        return new LogModule_ProvidelogPresenterFactory(module, logInteractorProvider);
    }
}
