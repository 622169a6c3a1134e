/*
 * Presenter for the navigation screen, whose only working request is upSetMyStep, sending the
 * given coordinates when a network is connected. Unlike the upSetMyStep in the login and main
 * presenters, a missing network shows a toast before returning. start, getVersion and clearCach do
 * nothing.
 */
package com.yz.ccdemo.ovu.ui.activity.presenter;

import android.content.Context;

import com.elvivia.lib_comview.utils.NetUtil;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.framework.rest.BaseModel;
import com.yz.ccdemo.ovu.framework.rest.UserObserver;
import com.yz.ccdemo.ovu.interactor.interfaces.UserInfoInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.NavigationContract;
import com.yz.ccdemo.ovu.utils.ToastUtils;

import javax.inject.Inject;

/**
 * <p>
 * Presenter 负责连接View 和 Model 两方面
 */
public class NavigationPresenter implements NavigationContract.Presenter {


    private UserInfoInteractor userInfoInteractor;//用户的model层
    private NavigationContract.View mTasksView;

    @Inject
    public NavigationPresenter(UserInfoInteractor userInfoInteractor, NavigationContract.View mTasksView) {
        this.userInfoInteractor = userInfoInteractor;
        this.mTasksView = mTasksView;
    }

    @Inject
    void setupListeners() {
        // The members injector calls this after construction, so the view holds this presenter.
        mTasksView.setPresenter(this);
    }


    @Override
    public void start() {

    }

    @Override
    public void getVersion(Context context) {

    }

    @Override
    public void upSetMyStep(String gpsX, String gpsY) {
        // Offline, a toast is shown and nothing is sent; once the request is sent, errors,
        // token-out and the reply are all ignored.
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            ToastUtils.showShort("无网络");
            return;
        }

        userInfoInteractor.upSetMyStep(gpsX, gpsY)
                .subscribe(new UserObserver<BaseModel>() {
                    @Override
                    public void doError(Throwable e) {
                    }

                    @Override
                    public void onTokenOut() {

                    }


                    @Override
                    public void onNext(BaseModel value) {
                        super.onNext(value);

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
