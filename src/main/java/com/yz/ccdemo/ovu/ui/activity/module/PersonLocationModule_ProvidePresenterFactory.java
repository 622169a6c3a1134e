/*
 * Factory that produces PersonLocationContract presenters. Its get() takes a UserInfoInteractor
 * from the provider stored in workUnitInteractorProvider, gives it to
 * PersonLocationModule.providePresenter, and returns the result or throws NullPointerException if
 * it is null. No presenter is cached, so each call builds a new one.
 */
package com.yz.ccdemo.ovu.ui.activity.module;

import com.yz.ccdemo.ovu.interactor.interfaces.UserInfoInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.PersonLocationContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonLocationModule_ProvidePresenterFactory implements Factory<PersonLocationContract.Presenter> {

    private final PersonLocationModule module;

    /**
     * Holds a Provider of UserInfoInteractor; create() receives it under the name
     * userInfoInteractorProvider and passes it through unchanged.
     */
    private final Provider<UserInfoInteractor> workUnitInteractorProvider;

    public PersonLocationModule_ProvidePresenterFactory(PersonLocationModule module, Provider<UserInfoInteractor> workUnitInteractorProvider) {
        this.module = module;
        this.workUnitInteractorProvider = workUnitInteractorProvider;
    }

    @Override
    public PersonLocationContract.Presenter get() {
        PersonLocationContract.Presenter provided = module.providePresenter(workUnitInteractorProvider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return provided;
        }
    }

    public static Factory<PersonLocationContract.Presenter> create(PersonLocationModule module, Provider<UserInfoInteractor> userInfoInteractorProvider) {
        return new PersonLocationModule_ProvidePresenterFactory(module, userInfoInteractorProvider);
    }

}
