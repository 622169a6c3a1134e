/*
 * Fetches one page of PartsList data and pushes it into the view. getPjData reads the token from
 * the view at call time and requests the page through the work-unit interactor. On a reply, it
 * first tells the view whether more pages can be loaded, then hands it the page's list. The page
 * counter lives in the view, so this presenter holds no paging state of its own. The injected
 * constructor supplies the interactor and view, and the injected setupListeners runs after
 * construction to register the presenter with that view.
 */
package com.yz.ccdemo.ovu.ui.activity.presenter;

import android.util.Log;

import com.yz.ccdemo.ovu.framework.model.remote.PartsList;
import com.yz.ccdemo.ovu.framework.rest.UserObserver;
import com.yz.ccdemo.ovu.interactor.interfaces.WorkUnitInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.PartsContract;

import javax.inject.Inject;

public class PartsPresenter implements PartsContract.Presenter {

    private PartsContract.View mTasksView;
    private WorkUnitInteractor workUnitInteractor;


    @Inject
    public PartsPresenter(WorkUnitInteractor taskInteractor, PartsContract.View mTasksView) {
        this.workUnitInteractor = taskInteractor;
        this.mTasksView = mTasksView;
    }

    public void start() {

    }

    @Override
    public void clearCach() {

    }


    /**
     * The members injector calls this after the constructor, so the view already holds this
     * presenter before any request is made.
     */
    @Inject
    void setupListeners() {
        mTasksView.setPresenter(this);
    }

    @Override
    public void getPjData(String pageIndex, String parkId, String keyword) {
        Log.e("getPjData: ","PartsPresenter"+pageIndex+"  "+parkId+" "+keyword);
        workUnitInteractor.getPjData(mTasksView.getToken(),pageIndex,parkId,"20",keyword).subscribe(new UserObserver<PartsList>() {
            @Override
            public void doError(Throwable e) {
                // Errors only close the loading dialog; the view's load-more flag and data are
                // left as they were.
                mTasksView.dismissLoadingDialog();
                e.printStackTrace();
                Log.e("getPjData: ","PartsPresenter"+"+doError");
            }

            @Override
            public void onTokenOut() {

                Log.e("getPjData: ","PartsPresenter"+"+onTokenOut");
            }

            @Override
            public void onNext(PartsList bean) {
                super.onNext(bean);

                // more pages remain unless this is the last one
                if(bean.getPageIndex()<bean.getPageTotal()-1){
                    // The page index is zero-based. With pageTotal 3, index 0 or 1 enables loading
                    // more and advances the view's counter. Index 2 disables it.
                    mTasksView.canloadmoe(true);
                    mTasksView.addCurrentIndex();
                }else {
                    mTasksView.canloadmoe(false);
                }
                Log.e("getPjData ", "onNext setdata"+bean.getList().size());
                // The list is delivered in both branches, after the load-more flag has been set.
                mTasksView.setData(bean.getList());

            }
        });
        Log.e("getPjData: ","PartsPresenter over"+pageIndex+"  "+parkId+" "+keyword);

    }
}
