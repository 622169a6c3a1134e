/*
 * Creates a SignInAndLocationContract.Presenter on request from two injected providers. get()
 * pulls a UserInfoInteractor and a WorkUnitInteractor, passes them in that order to
 * SignInAndLocationModule.provideLoginPresenter, and checks the result for null. The module adds
 * its stored view, and nothing is cached, so each get() yields a new presenter sharing that view.
 */
package com.yz.ccdemo.ovu.ui.activity.module;

import com.yz.ccdemo.ovu.interactor.interfaces.UserInfoInteractor;
import com.yz.ccdemo.ovu.interactor.interfaces.WorkUnitInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.SignInAndLocationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignInAndLocationModule_ProvideLoginPresenterFactory implements Factory<SignInAndLocationContract.Presenter> {
    private final SignInAndLocationModule  module;
    private final Provider<UserInfoInteractor> userInfoInteractorProvider;
    /**
     * Both providers are read only inside get(), so constructing the factory requests neither
     * interactor.
     */
    private final Provider<WorkUnitInteractor> workUnitInteractorProvider;

    public SignInAndLocationModule_ProvideLoginPresenterFactory(SignInAndLocationModule module,
                                                                Provider<UserInfoInteractor> userInfoInteractorProvider,
                                                                Provider<WorkUnitInteractor> workUnitInteractorProvider) {
        this.module = module;  
        this.userInfoInteractorProvider = userInfoInteractorProvider;
        this.workUnitInteractorProvider = workUnitInteractorProvider;
    }  
  
    @Override
    public SignInAndLocationContract.Presenter get() {  
        // Java evaluates arguments left to right, so the user interactor is requested before the
        // work-unit one, and a null presenter throws NullPointerException with the text below.
        return Preconditions.checkNotNull(
                module.provideLoginPresenter(userInfoInteractorProvider.get(), workUnitInteractorProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");  
    }  
  
    /**
     * The parameters follow the constructor order, and their distinct generic types stop the two
     * providers from being passed swapped.
     */
    public static Factory<SignInAndLocationContract.Presenter > create(SignInAndLocationModule module,
                                                                 Provider<UserInfoInteractor> userInfoInteractorProvider,
                                                                 Provider<WorkUnitInteractor> workUnitInteractorProvider) {
        return new SignInAndLocationModule_ProvideLoginPresenterFactory(module, userInfoInteractorProvider, workUnitInteractorProvider);
    }
}
