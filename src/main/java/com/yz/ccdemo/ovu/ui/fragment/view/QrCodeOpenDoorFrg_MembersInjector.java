/*
 * Implements dagger's MembersInjector for QrCodeOpenDoorFrg by taking a value from the Provider
 * and writing it into the package-private mDoorPresenter field. create wraps the provider, and the
 * static method sets the field for a given fragment.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import com.yz.ccdemo.ovu.ui.activity.contract.DoorContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QrCodeOpenDoorFrg_MembersInjector implements MembersInjector<QrCodeOpenDoorFrg> {
    private final Provider<DoorContract.Presenter> mDoorPresenterProvider;

    public QrCodeOpenDoorFrg_MembersInjector(Provider<DoorContract.Presenter> mDoorPresenterProvider) {
        this.mDoorPresenterProvider = mDoorPresenterProvider;
    }

    @Override
    public void injectMembers(QrCodeOpenDoorFrg instance) {
        // A null fragment is rejected before the provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mDoorPresenter = mDoorPresenterProvider.get();
    }

    public static MembersInjector<QrCodeOpenDoorFrg> create(Provider<DoorContract.Presenter> mDoorPresenterProvider) {
        return new QrCodeOpenDoorFrg_MembersInjector(mDoorPresenterProvider);
    }

    /**
     * Sets the field without a null check, so a null fragment fails on the write.
     */
    public static void injectMDoorPresenter(QrCodeOpenDoorFrg instance, Provider<DoorContract.Presenter> mDoorPresenterProvider) {
        instance.mDoorPresenter = mDoorPresenterProvider.get();
    }

}
