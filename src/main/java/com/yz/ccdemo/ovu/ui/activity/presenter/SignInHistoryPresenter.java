/*
 * Loads sign history and a position list for a caller-given time string from UserInfoInteractor,
 * using the view's token. The results go to the view as list data or map markers. Each request
 * shows the loading dialog first and dismisses it on data, error, token timeout and completion, so
 * one request can dismiss it more than once. Dagger constructs the presenter and then calls
 * setupListeners to register it with the view.
 */
package com.yz.ccdemo.ovu.ui.activity.presenter;

import com.yz.ccdemo.ovu.framework.model.remote.PersonPos;
import com.yz.ccdemo.ovu.framework.model.remote.SignHistory;
import com.yz.ccdemo.ovu.framework.rest.UserObserver;
import com.yz.ccdemo.ovu.interactor.interfaces.UserInfoInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.SignInHistoryContract;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class SignInHistoryPresenter implements SignInHistoryContract.Presenter {

    private UserInfoInteractor userInfoInteractor;
    private SignInHistoryContract.View mTasksView;

    @Inject
    public SignInHistoryPresenter(UserInfoInteractor userInfoInteractor, SignInHistoryContract.View tasksView) {
        this.userInfoInteractor = userInfoInteractor;
        mTasksView = tasksView;
    }

    @Inject
    void setupListeners() {
        mTasksView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    /**
     * The time string is passed through unchanged as the query date, and the histories go straight
     * to setDatas.
     */
    @Override
    public void getSignHistory(String time) {
        // On error the stack trace is printed and the loading dialog is dismissed.
        mTasksView.showLoadingDialog();
        userInfoInteractor.getSignHistory(time,mTasksView.getToken()).subscribe(new UserObserver<List<SignHistory>>() {
            @Override
            public void doError(Throwable e) {
                e.printStackTrace();
                mTasksView.dismissLoadingDialog();
            }

            @Override
            public void onTokenOut() {
                mTasksView.dismissLoadingDialog();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
            }

            @Override
            public void onNext(List<SignHistory> histories) {
                super.onNext(histories);
                mTasksView.setDatas(histories);
                mTasksView.dismissLoadingDialog();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                mTasksView.dismissLoadingDialog();
            }
        });
    }

    /**
     * Markers are added only for a non-null list. On error, nothing is printed or shown; the
     * dialog is only dismissed.
     */
    @Override
    public void getPersonPos(String time) {
        mTasksView.showLoadingDialog();
        userInfoInteractor.getPersonPosList(time,mTasksView.getToken()).subscribe(new UserObserver<List<PersonPos>>() {
            @Override
            public void doError(Throwable e) {
                e.getMessage();
                mTasksView.dismissLoadingDialog();
            }

            @Override
            public void onTokenOut() {
                mTasksView.dismissLoadingDialog();
            }

            // Overrides onSubscribe without calling super, unlike getSignHistory, so the
            // UserObserver base handling of the subscription does not run for this request.
            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onNext(List<PersonPos> personPos) {
                if(personPos != null){
                    mTasksView.addMarkers(personPos);
                }
                mTasksView.dismissLoadingDialog();
            }


            @Override
            public void onComplete() {
                mTasksView.dismissLoadingDialog();
            }
        });
    }

    @Override
    public void clearCach() {

    }
}
