/*
 * Binds the fire screen for Dagger. It stores the given view, supplies it, and builds a
 * FirePresenter from an injected FireInteractor and that view.
 */
package com.yz.ccdemo.ovu.ui.activity.module;

import com.yz.ccdemo.ovu.interactor.interfaces.FireInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.FireContract;
import com.yz.ccdemo.ovu.ui.activity.presenter.FirePresenter;

import dagger.Module;
import dagger.Provides;

/**
 * 1.  @Module
 * 与 Component 类似， Module 注解的作用是告诉注解处理器
 * 这些方法用来为 Component 提供依赖， 即直接或者间接的被该 Component 中声明的构造器方法或
 * @Inject 标注的变量所依赖的对象。
 */
@Module
public class FireModule {

    private final FireContract.View mView;

    public FireModule(FireContract.View view) {
        mView = view;
    }


    @Provides
    FireContract.View provideFireContractView() {
        return mView;
    }

    @Provides
    FireContract.Presenter provideFirePresenter(FireInteractor interactor) {
        // Unscoped, so every injection point receives its own FirePresenter tied to the stored
        // view.
        return new FirePresenter(interactor, mView);
    }
}
