/*
 * Fetches ParkInfoById entries for a park, optionally narrowed by floor and stage ids, through the
 * user-info interactor. The same returned list is passed to the view's setFisrtlevel and then to
 * setParkInfoByIdList. An expired token sends the view to its login screen through toLoginAct, and
 * other errors are only printed. setupListeners runs after construction through the members
 * injector and registers the presenter with the view.
 */
package com.yz.ccdemo.ovu.ui.activity.presenter;

import com.yz.ccdemo.ovu.framework.model.remote.userinfo.ParkInfoById;
import com.yz.ccdemo.ovu.framework.rest.UserObserver;
import com.yz.ccdemo.ovu.interactor.interfaces.UserInfoInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.SelectMatterHouseContract;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class SelectMatterHousePresenter implements SelectMatterHouseContract.Presenter {

    private SelectMatterHouseContract.View mTasksView;
    private UserInfoInteractor userInfoInteractor;

    @Inject
    public SelectMatterHousePresenter(UserInfoInteractor userInfoInteractor, SelectMatterHouseContract.View mTasksView) {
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
    public void getParkByID(String parkId, String floorId, String stageId) {

        // Unlike the other requests in these presenters, no token is read from the view here; only
        // the three ids given are sent.
        userInfoInteractor.getParkInfoById(parkId, floorId, stageId)
                .subscribe(new UserObserver<List<ParkInfoById>>() {
                    @Override
                    public void doError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onTokenOut() {
                        mTasksView.toLoginAct(true);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(List<ParkInfoById> datas) {
                        // Calling super first keeps UserObserver's handling of each item before
                        // the list reaches the view.
                        super.onNext(datas);
                        mTasksView.setFisrtlevel(datas);
                        mTasksView.setParkInfoByIdList(datas);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });


    }
}
