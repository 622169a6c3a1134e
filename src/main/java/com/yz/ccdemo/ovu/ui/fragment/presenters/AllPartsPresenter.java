/*
 * Fetches one page of parts through WorkUnitInteractor and drives the view from the reply: its
 * loading dialog, its load-more flag, its page counter and its list data. The presenter holds no
 * paging state of its own. The view keeps the current index, advances it through addCurrentIndex,
 * and passes it back in as pageIndex on the next call.
 */
package com.yz.ccdemo.ovu.ui.fragment.presenters;

import android.util.Log;

import com.yz.ccdemo.ovu.framework.model.remote.PartsList;
import com.yz.ccdemo.ovu.framework.rest.UserObserver;
import com.yz.ccdemo.ovu.interactor.interfaces.WorkUnitInteractor;
import com.yz.ccdemo.ovu.ui.fragment.contracts.AllPartsContract;

public class AllPartsPresenter implements AllPartsContract.Presenter {
    private WorkUnitInteractor workUnitInteractor;
    private AllPartsContract.View mTasksView;


    public AllPartsPresenter(WorkUnitInteractor workUnitInteractor, AllPartsContract.View mTasksView) {
        this.workUnitInteractor = workUnitInteractor;
        this.mTasksView = mTasksView;
    }


    @Override
    public void getPjData(String pageIndex,String name,String equipid) {
        mTasksView.showLoadingDialog();
        // The token comes from the view and the page size is fixed at "20". The dialog shown just
        // above is dismissed by the error and token-out callbacks, which log and pass nothing else
        // to the view.
        workUnitInteractor.getPjData(mTasksView.getToken(), pageIndex, name,"20",equipid).subscribe(new UserObserver<PartsList>() {
            @Override
            public void doError(Throwable e) {
                mTasksView.dismissLoadingDialog();
                e.printStackTrace();
                Log.e("getPjData: ","PartsPresenter +doError" );
            }

            @Override
            public void onTokenOut() {
                mTasksView.dismissLoadingDialog();
                Log.e("getPjData: ","PartsPresenter +onTokenOut" );
            }

            @Override
            public void onNext(PartsList partsList) {
                super.onNext(partsList);
                // Page indexes are compared as zero-based. With pageTotal 3, pages 0 and 1 enable
                // load-more and advance the view's index. Page 2 is the last one and turns
                // load-more off. setData runs in both branches.
                if (partsList.getPageIndex()<partsList.getPageTotal()-1){
                    mTasksView.canloadmoe(true);
                    mTasksView.addCurrentIndex();
                }else {
                    mTasksView.canloadmoe(false);
                }
                Log.e("getPjData ","onNext setdata"+partsList.getList().size() );
                mTasksView.setData(partsList.getList());

            }
        });
        Log.e("getPjData: ","PartsPresenter over"+pageIndex+"  "+name +" "+equipid );

    }

    @Override
    public void start() {

    }


    @Override
    public void clearCach() {

    }
}
