/*
 * Presenter for the change-password screen. updatePassword sends the old and new passwords, plus
 * the view's current token, through the interactor. On success it shows a toast and closes the
 * screen; on a rejected token it sends the user to login. setupListeners, run right after
 * construction, registers this presenter with the view.
 */
package com.yz.ccdemo.ovu.ui.activity.presenter;

import com.yz.ccdemo.ovu.framework.model.remote.userinfo.DoBean;
import com.yz.ccdemo.ovu.framework.rest.UserObserver;
import com.yz.ccdemo.ovu.interactor.interfaces.UserInfoInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.ChangePwdContract;
import com.yz.ccdemo.ovu.utils.ToastUtils;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ChangePwdPresenter implements ChangePwdContract.Presenter {
    private ChangePwdContract.View  mTasksView;
    private UserInfoInteractor userInfoInteractor;

    @Inject
    public ChangePwdPresenter(UserInfoInteractor  userInfoInteractor,ChangePwdContract.View mTasksView) {
        this.userInfoInteractor=userInfoInteractor;
        this.mTasksView = mTasksView;
    }

    /**
     * Runs after the constructor, so mTasksView is already set when setPresenter is called.
     */
    @Inject
    void setupListeners() {
        mTasksView.setPresenter(this);
    }

    @Override
    public void start() {

    }
    @Override
    public void updatePassword(String OldPassword, String NewPassword){

        // The token is read from the view at call time. The Disposable goes to the base observer
        // and is not kept here.
        userInfoInteractor.updatePwd(OldPassword,NewPassword,mTasksView.getToken()).subscribe(new UserObserver<DoBean>() {
            @Override
            public void doError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onTokenOut() {
                mTasksView.toLoginAct(false);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            public void onNext(DoBean bean) {
                super.onNext(bean);
                // A CODE of "0" counts as success; any other code shows the server's MSG in a
                // toast and leaves the screen open.
                if(bean.getCODE().equals("0")){
                    ToastUtils.showShort("修改密码成功");
                    mTasksView.finAct();
                }else {
                    ToastUtils.showShort(bean.getMSG());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    @Override
    public void clearCach() {

    }

}
