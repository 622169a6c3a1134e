/*
 * Loads a paged list of people for a picker screen. Each query shows the view's loading dialog and
 * asks the UserInfoInteractor for one page, using the view's token. The page's data then goes back
 * to the view. The view supplies the token and its current page index, and the presenter tells it
 * through addPageIndex whether it may advance. Dagger builds the presenter with the constructor
 * and then calls setupListeners, which hands the presenter to its view.
 */
package com.yz.ccdemo.ovu.ui.activity.presenter;

import com.yz.ccdemo.ovu.framework.model.remote.PersonList;
import com.yz.ccdemo.ovu.framework.rest.UserObserver;
import com.yz.ccdemo.ovu.interactor.interfaces.UserInfoInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.SelectPeopleContract;

import java.util.Map;

import javax.inject.Inject;

public class SelectPeoplePresenter implements SelectPeopleContract.Presenter {

    private UserInfoInteractor userInfoInteractor;
    private SelectPeopleContract.View mTasksView;

    @Inject
    public SelectPeoplePresenter(UserInfoInteractor userInfoInteractor, SelectPeopleContract.View tasksView) {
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

    @Override
    public void getPeople(int pageNo, int pageSize, Map params) {
        mTasksView.showLoadingDialog();
        userInfoInteractor.getPeopleList(mTasksView.getToken(),pageNo,pageSize,params).subscribe(new UserObserver<PersonList>() {
            @Override
            public void doError(Throwable e) {
                e.printStackTrace();
                mTasksView.dismissLoadingDialog();
            }

            @Override
            public void onTokenOut() {
                // A token timeout sends the view to login with false, and the loading dialog is
                // not dismissed on this path.
                mTasksView.toLoginAct(false);
            }

            @Override
            public void onNext(PersonList periodEntities) {
                if(mTasksView.getCurrentIndex() < periodEntities.getPageTotal()-1){
                    mTasksView.addPageIndex(true);
                }else{
                    mTasksView.addPageIndex(false);
                }
                mTasksView.setDatas(periodEntities.getData());
            }
            @Override
            public void onComplete() {
                mTasksView.dismissLoadingDialog();
            }
        });
    }

    @Override
    public void getPeopleByName(int pageNo, String name, Map params) {
        mTasksView.showLoadingDialog();
        userInfoInteractor.getPeopleListByName(mTasksView.getToken(),pageNo,name,params).subscribe(new UserObserver<PersonList>() {
            @Override
            public void doError(Throwable e) {
                e.printStackTrace();
                mTasksView.dismissLoadingDialog();
            }

            @Override
            public void onTokenOut() {

            }

            @Override
            public void onNext(PersonList periodEntities) {
                if(mTasksView.getCurrentIndex() < periodEntities.getPageTotal()-1){
                    mTasksView.addPageIndex(true);
                }else{
                    mTasksView.addPageIndex(false);
                }
                mTasksView.setDatas(periodEntities.getData());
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
