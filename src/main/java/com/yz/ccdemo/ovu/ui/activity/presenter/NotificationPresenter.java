/*
 * Presenter for the notification screen that holds a UserInfoInteractor and its view. Dagger
 * builds it through the constructor, then calls setupListeners, which hands the presenter to the
 * view so the view can call back into it. start, getSystemNotificationDetail and clearCach have
 * empty bodies and do nothing.
 */
package com.yz.ccdemo.ovu.ui.activity.presenter;

import com.yz.ccdemo.ovu.interactor.interfaces.UserInfoInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.NotificationContract;

import javax.inject.Inject;

public class NotificationPresenter implements NotificationContract.Presenter{

    private UserInfoInteractor userInfoInteractor;
    private NotificationContract.View mTasksView;

    // Use dagger to provide params.
    @Inject
    public NotificationPresenter(UserInfoInteractor userInfoInteractor, NotificationContract.View tasksView) {
        this.userInfoInteractor = userInfoInteractor;
        this.mTasksView = tasksView;
    }

    // Use dagger to inject.
    @Inject
    void setupListeners() {
        mTasksView.setPresenter(this);
    }
    @Override
    public void start() {
    }

    @Override
    public void getSystemNotificationDetail(String noticeID) {

    }


    @Override
    public void clearCach() {

    }
}
