/*
 * Dispatches a work order. distributeWorkOrders shows the loading dialog and sends the work id,
 * user id, user name, phone and distriBe value, together with the view's token, through the
 * user-info interactor. It watches the reply with a plain RxJava Observer rather than
 * UserObserver. A reply with CODE "0" shows a toast and closes the screen through finAct. Either
 * terminal event dismisses the dialog and re-enables clicking. setupListeners runs after
 * construction through the members injector and registers the presenter with the view.
 */
package com.yz.ccdemo.ovu.ui.activity.presenter;

import com.yz.ccdemo.ovu.framework.model.remote.userinfo.DoBean;
import com.yz.ccdemo.ovu.interactor.interfaces.UserInfoInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.RepairOrderContract;
import com.yz.ccdemo.ovu.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class RepairOrderPresenter implements RepairOrderContract.Presenter {

    private RepairOrderContract.View mTasksView;
    private UserInfoInteractor userInfoInteractor;

    @Inject
    public RepairOrderPresenter(UserInfoInteractor userInfoInteractor, RepairOrderContract.View mTasksView) {
        this.userInfoInteractor = userInfoInteractor;
        this.mTasksView = mTasksView;
    }

    public void start() {

    }

    @Override
    public void clearCach() {

    }

    @Inject
    void setupListeners() {
        mTasksView.setPresenter(this);
    }

    @Override
    public void distributeWorkOrders(String workId, String userId, String userName, String phone, String distriBe) {
        mTasksView.showLoadingDialog();
        userInfoInteractor.workunitDistribute(mTasksView.getToken(),workId,userId,userName,phone,distriBe)
                .subscribe(new Observer<DoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DoBean doBean) {
                        // The comparison is against the string "0". Any other code shows no toast
                        // and keeps the screen open, while the terminal callback still clears the
                        // dialog.
                        if (doBean.getCODE().equals("0")) {
                            ToastUtils.showShort("派发工单成功");
                            mTasksView.finAct();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // This repeats the cleanup from onComplete, because RxJava delivers only
                        // one of onError or onComplete to an observer.
                        mTasksView.dismissLoadingDialog();
                        mTasksView.setCanClick(true);
                        e.printStackTrace();
                        ToastUtils.showShort("派发工单失败");

                    }

                    @Override
                    public void onComplete() {
                        mTasksView.dismissLoadingDialog();
                        mTasksView.setCanClick(true);
                    }
                });

    }
}
