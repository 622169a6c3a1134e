/*
 * Forwards a person id, latitude, longitude and park id to the user-info interactor's
 * loadPersonPosition request and subscribes to the result. A successful reply is not passed to the
 * view. Errors and token expiry produce no visible effect. This presenter has no injected setup
 * method, so it never calls setPresenter on its view.
 */
package com.yz.ccdemo.ovu.ui.activity.presenter;

import com.yz.ccdemo.ovu.framework.model.remote.userinfo.DoBean;
import com.yz.ccdemo.ovu.framework.rest.UserObserver;
import com.yz.ccdemo.ovu.interactor.interfaces.UserInfoInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.PersonLocationContract;

import javax.inject.Inject;

public class PersonLocationPresenter implements PersonLocationContract.Presenter {

    private PersonLocationContract.View mTasksView;

    private UserInfoInteractor userInfoInteractor;

    @Inject
    public PersonLocationPresenter(UserInfoInteractor userInfoInteractor, PersonLocationContract.View mTasksView) {
        this.userInfoInteractor = userInfoInteractor;
        this.mTasksView = mTasksView;
    }

    public void start() {

    }

    @Override
    public void clearCach() {

    }

    @Override
    public void loadPersonPosition(String personId, double latData, double LngData, String parkId) {
        // The interactor takes the token fourth, between the coordinates and parkId. The token is
        // read from the view on every call rather than stored here.
        userInfoInteractor.loadPersonPosition(personId,latData,LngData,mTasksView.getToken(),parkId)
                .subscribe(new UserObserver<DoBean>() {
                    @Override
                    public void doError(Throwable e) {
                        e.getMessage();
                    }

                    @Override
                    public void onTokenOut() {

                    }
                });
    }
}
