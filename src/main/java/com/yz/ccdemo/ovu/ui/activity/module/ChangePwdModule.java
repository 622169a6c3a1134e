/*
 * Binds the change-password screen for Dagger. It supplies the stored view, a ChangePwdPresenter
 * built from a UserInfoInteractor and that view, and a SharedPreferences with an editor derived
 * from it.
 */
package com.yz.ccdemo.ovu.ui.activity.module;

import android.content.Context;
import android.content.SharedPreferences;

import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.interactor.interfaces.UserInfoInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.ChangePwdContract;
import com.yz.ccdemo.ovu.ui.activity.presenter.ChangePwdPresenter;

import dagger.Module;
import dagger.Provides;

/**
 * 1.  @Module
 * 与 Component 类似， Module 注解的作用是告诉注解处理器
 * 这些方法用来为 Component 提供依赖， 即直接或者间接的被该 Component 中声明的构造器方法或
 * @Inject 标注的变量所依赖的对象。
 */
@Module
public class ChangePwdModule {

    private final ChangePwdContract.View mView;

    public ChangePwdModule(ChangePwdContract.View view) {
        mView = view;
    }

    @Provides
    ChangePwdContract.View provideTasksContractView() {
        return mView;
    }

    @Provides
    ChangePwdContract.Presenter provideChangePwdPresenter(UserInfoInteractor interactor) {
        // Unscoped, so every injection builds a fresh presenter bound to the view passed to the
        // constructor.
        return new ChangePwdPresenter(interactor, mView);
    }

    @Provides
    SharedPreferences provideSharedPreferences() {
        // Opens the "user_count" file through the application context, so the data is shared
        // app-wide rather than tied to this view. MODE_MULTI_PROCESS asks Android to reload the
        // file if another process changed it.
        return App.getgAppContext().getSharedPreferences("user_count", Context.MODE_MULTI_PROCESS);
    }

    @Provides
    SharedPreferences.Editor provideSharedPreferencesEditor(SharedPreferences sharedPreferences) {
        // Built from whichever SharedPreferences the graph resolves, which here is "user_count".
        // Edits take effect only when the caller commits or applies them.
        return sharedPreferences.edit();
    }

}
