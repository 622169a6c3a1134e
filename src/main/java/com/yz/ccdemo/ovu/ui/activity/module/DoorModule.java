/*
 * Binds the door screen for Dagger. It keeps the given view, supplies it, and builds a
 * DoorPresenter from an injected DoorInteractor and that view.
 */
package com.yz.ccdemo.ovu.ui.activity.module;

import com.yz.ccdemo.ovu.interactor.interfaces.DoorInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.DoorContract;
import com.yz.ccdemo.ovu.ui.activity.presenter.DoorPresenter;

import dagger.Module;
import dagger.Provides;

/**
 * 1.  @Module
 * 与 Component 类似， Module 注解的作用是告诉注解处理器
 * 这些方法用来为 Component 提供依赖， 即直接或者间接的被该 Component 中声明的构造器方法或
 * @Inject 标注的变量所依赖的对象。
 */
@Module
public class DoorModule {

    private final DoorContract.View mView;

    public DoorModule(DoorContract.View view) {
        mView = view;
    }

    @Provides
    DoorContract.View provideDoorContractView() {
        return mView;
    }

    @Provides
    DoorContract.Presenter provideDoorPresenter(DoorInteractor interactor) {
        // No scope is declared, so each request creates a new DoorPresenter sharing the one stored
        // view.
        return new DoorPresenter(interactor, mView);
    }
}
