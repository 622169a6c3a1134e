/*
 * Supplies WeekLyContract.Presenter by taking a WeekLyInteractor from its provider, handing it to
 * WeekLyModule.provideWeekLyPresenter and checking the result for null.
 */
package com.yz.ccdemo.ovu.ui.activity.module;

import com.yz.ccdemo.ovu.interactor.interfaces.WeekLyInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.WeekLyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WeekLyModule_ProvideWeekLyPresenterFactory implements Factory<WeekLyContract.Presenter> {
    private final WeekLyModule module;
    private final Provider<WeekLyInteractor> weekLyInteractorProvider;

    public WeekLyModule_ProvideWeekLyPresenterFactory(WeekLyModule module, Provider<WeekLyInteractor> weekLyInteractorProvider) {
        this.module = module;
        this.weekLyInteractorProvider = weekLyInteractorProvider;
    }

    /**
     * Nothing is cached: every call resolves the interactor provider again and returns a newly
     * constructed presenter. If the module returned null, NullPointerException is thrown instead.
     */
    @Override
    public WeekLyContract.Presenter get() {
        return Preconditions.checkNotNull(this.module.provideWeekLyPresenter(this.weekLyInteractorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Equivalent to the constructor; no dependency is resolved yet.
     */
    public static Factory<WeekLyContract.Presenter> create(WeekLyModule module, Provider<WeekLyInteractor> weekLyInteractorProvider) {
        return new WeekLyModule_ProvideWeekLyPresenterFactory(module, weekLyInteractorProvider);
    }

}
