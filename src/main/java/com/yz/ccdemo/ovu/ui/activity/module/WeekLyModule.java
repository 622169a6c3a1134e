/*
 * Binds the weekly screen's view and a WeekLyPresenter built from a WeekLyInteractor and that
 * view. Unlike the neighbouring modules, it supplies no shared preferences.
 */
package com.yz.ccdemo.ovu.ui.activity.module;

import com.yz.ccdemo.ovu.interactor.interfaces.WeekLyInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.WeekLyContract;
import com.yz.ccdemo.ovu.ui.activity.presenter.WeekLyPresenter;

import dagger.Provides;

@dagger.Module
public class WeekLyModule {
    private final WeekLyContract.View mView;

    public WeekLyModule(WeekLyContract.View view) {
        this.mView = view;
    }

    @Provides
    WeekLyContract.View provideWeekLyContractView() {
        return this.mView;
    }

    /**
     * Each call creates a new presenter wired to the stored view.
     */
    @Provides
    WeekLyContract.Presenter provideWeekLyPresenter(WeekLyInteractor weekLyInteractor) {
        return new WeekLyPresenter(weekLyInteractor, this.mView);
    }

}
