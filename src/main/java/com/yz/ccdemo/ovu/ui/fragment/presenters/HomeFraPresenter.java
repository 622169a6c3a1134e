/*
 * Backs the home screen with two interactors. MsgInteractor serves system notifications, unread
 * counts per module and the module list. UserInfoInteractor serves the user's profile and step
 * uploads. Each method makes one request and passes any result to the view. Apart from these
 * collaborators, the presenter keeps no state. Dagger builds it and then calls setupListeners,
 * which registers it with the view.
 */
package com.yz.ccdemo.ovu.ui.fragment.presenters;

import android.util.Log;

import com.elvivia.lib_comview.utils.NetUtil;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.framework.model.remote.PersonInfo;
import com.yz.ccdemo.ovu.framework.model.remote.notification.SystemNotificationList;
import com.yz.ccdemo.ovu.framework.model.remote.work.UnreadListMessages;
import com.yz.ccdemo.ovu.framework.rest.BaseModel;
import com.yz.ccdemo.ovu.framework.rest.UserObserver;
import com.yz.ccdemo.ovu.interactor.interfaces.MsgInteractor;
import com.yz.ccdemo.ovu.interactor.interfaces.UserInfoInteractor;
import com.yz.ccdemo.ovu.ui.fragment.contracts.HomeFraContract;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class HomeFraPresenter implements HomeFraContract.Presenter {
    private MsgInteractor msgInteractor;
    private HomeFraContract.View mTasksView;
    private UserInfoInteractor userInfoInteractor;
    @Inject
    public HomeFraPresenter(MsgInteractor msgInteractor, UserInfoInteractor userInfoInteractor, HomeFraContract.View mTasksView) {
        this.msgInteractor = msgInteractor;
        this.userInfoInteractor = userInfoInteractor;
        this.mTasksView = mTasksView;
    }

    /**
     * Dagger calls this after construction through HomeFraPresenter_MembersInjector, so the view
     * already holds this presenter when it starts calling the methods below.
     */
    @Inject
    void setupListeners() {
        mTasksView.setPresenter(this);
    }

    @Override
    public void getSystemNotificationList() {
        // On an error, the stack trace is printed; on token expiry, only a debug line is logged.
        // Neither case touches the view.
        msgInteractor.getSystemNotificationList(mTasksView.getToken()).subscribe(new UserObserver<SystemNotificationList>() {
            @Override
            public void doError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onTokenOut() {
                Log.d("onTokenOut","onTokenOut");

            }

            @Override
            public void onNext(SystemNotificationList value) {
                super.onNext(value);
                // A reply whose data is null leaves the view's current list unchanged. Otherwise
                // the whole reply object is passed to updateList.
                if (value.getData() != null) {
                    mTasksView.updateList(value);
                }
            }
        });
    }

    @Override
    public void getStaticWorkunitDB() {
/*
 * 获取各模块未读数量
 * */
        msgInteractor.getUnReadMsgs(mTasksView.getToken()).subscribe(new UserObserver<List<UnreadListMessages.DataBean>>() {
            @Override
            public void doError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onTokenOut() {
                // This is the only home request in which token expiry sends the view to login, by
                // calling toLoginAct(true). The onNext and onComplete overrides below only call
                // the base observer.
                mTasksView.toLoginAct(true);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            public void onNext(List<UnreadListMessages.DataBean> value) {
                super.onNext(value);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    @Override
    public void getModules() {
        // This request uses plain lambdas instead of UserObserver, so there is no token-out case.
        // Any error reaches the view as setModules(null), and the view must treat null as "no
        // modules".
        msgInteractor.getModules(mTasksView.getToken())
                .subscribe(listDat->{
                    mTasksView.setModules(listDat);
                },e->{
                    mTasksView.setModules(null);

                    e.printStackTrace();
                });


    }

    /*
     * 个人信息
     * */
    @Override
    public void getPersonInfo() {
        // The profile goes straight to the view's saveUserInfo. Errors print a stack trace, and
        // token expiry is ignored.
        userInfoInteractor.getPersonInfo(mTasksView.getToken()).subscribe(new UserObserver<PersonInfo>() {
            @Override
            public void doError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onTokenOut() {

            }

            @Override
            public void onNext(PersonInfo value) {
                super.onNext(value);
                mTasksView.saveUserInfo(value);
            }
        });
    }

/*
 * 上传步数
 * */

    @Override
    public void upSetMyStep(String currentTime, String counts) {
        // With no network connection, the upload is skipped silently, and the view is not told.
        // The check uses the application context.
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            return;
        }
        // Unlike the other calls, no token is read from the view. Every callback ignores the
        // result, so the outcome never reaches the view.
        userInfoInteractor.upSetMyStep(currentTime, counts).subscribe(new UserObserver<BaseModel>() {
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

    @Override
    public void start() {

    }
}
