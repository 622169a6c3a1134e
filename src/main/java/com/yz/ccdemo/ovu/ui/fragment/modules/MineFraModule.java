/*
 * Wires the "mine" screen into Dagger. It returns the view given at construction and builds a
 * MineFraPresenter from a UserInfoRepository and that view. Unlike the other modules, it offers no
 * preferences bindings.
 */
package com.yz.ccdemo.ovu.ui.fragment.modules;

import com.yz.ccdemo.ovu.framework.repository.interfaces.UserInfoRepository;
import com.yz.ccdemo.ovu.ui.fragment.contracts.MineFraContract;
import com.yz.ccdemo.ovu.ui.fragment.presenters.MineFraPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class MineFraModule {
    private final MineFraContract.View mView;

    public MineFraModule(MineFraContract.View view) {
        mView = view;
    }
    /*
    * 关键依赖:view
    * 传递给那一个Presenter:Presenter
    * */
    @Provides
    MineFraContract.View provideTasksContractView() {
        return mView;
    }

    @Provides
    MineFraContract.Presenter provideMineFraContract(UserInfoRepository userInfoRepository) {
        // This method is unscoped, so each injection gets a new presenter.
        return new MineFraPresenter(userInfoRepository,mView);
    }

}
