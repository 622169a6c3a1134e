package com.yz.ccdemo.ovu.ui.activity.presenter;
import com.elvivia.lib_comview.impl.IViewController;
import com.elvivia.lib_comview.utils.NetUtil;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.framework.model.order.DecManagerModel;
import com.yz.ccdemo.ovu.framework.model.order.HouseItemModel;
import com.yz.ccdemo.ovu.framework.model.order.HouseListModel;
import com.yz.ccdemo.ovu.framework.rest.UserObserver;
import com.yz.ccdemo.ovu.interactor.interfaces.LogInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;
import java.util.List;

/**
 * Presenter for the decoration-manager and house screens. Each request reports its progress
 * through onLoadingStatus: 1000 when it starts, 1001 for no network, 1002 for failure or null
 * data, 1003 for success, and 1004 for an empty first page.
 */
public class LogPresenter implements LogContract.Presenter {
    private LogContract.View mLogView;
    private LogInteractor mLogInteractor;
    private IViewController mView;
    private int mRecordPage = 0;
    private int mIndex  = 0;
    private boolean isDataError = false;



    @Override
    public void getDecManagerQi(String msg) {
        //判断网络
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView,false, 1001, 1001,"");//网络异常
            return;
        }

        // This status is sent before the request starts, carrying the caller's msg. The hierarchy
        // methods below pass an empty string here instead.
        mView.onLoadingStatus(mView,false, 1000, 1000,msg);
        mLogInteractor.getDecManagerQi().subscribe(new UserObserver<List<DecManagerModel>>() {
            @Override
            public void doError(Throwable ex) {
                mView.onLoadingStatus(mView,false, 1002, 1002,"");
            }

            @Override
            public void onTokenOut() {
                mView.onLoadingStatus(mView,false, 1002, 1002,"");
                // Passing false to toLoginAct is the same in every token-out handler in this
                // class.
                mLogView.toLoginAct(false);
            }


            @Override
            public void onNext(List<DecManagerModel> managerModels) {
                // Only a null list counts as failure here. An empty list is still reported as
                // success and passed to the view.
                if (null != managerModels ) {//如果数据存在
                    mView.onLoadingStatus(mView,false, 1003, 1003,"");

                    // All the building, unit, floor and house lookups hand their result to the
                    // view under this same tag, so the view cannot tell from the tag which level a
                    // list belongs to.
                    mView.updateViewWithTag(managerModels,"get_managerments");
                } else {
                    mView.onLoadingStatus(mView, false, 1002, 1002, "");
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });


    }

    @Override
    public void getDecManagerFloor(String modelName, String msg) {

        //判断网络
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView,false, 1001, 1001,"");//网络异常
            return;
        }

        mView.onLoadingStatus(mView,false, 1000, 1000,msg);
        mLogInteractor.getDecManagerFloor(modelName).subscribe(new UserObserver<List<DecManagerModel>>() {
            @Override
            public void doError(Throwable ex) {
                mView.onLoadingStatus(mView,false, 1002, 1002,"");
            }

            @Override
            public void onTokenOut() {
                mView.onLoadingStatus(mView,false, 1002, 1002,"");
                mLogView.toLoginAct(false);
            }

            @Override
            public void onNext(List<DecManagerModel> managerModels) {
                if (null != managerModels ) {//如果数据存在
                    mView.onLoadingStatus(mView,false, 1003, 1003,"");

                    mView.updateViewWithTag(managerModels,"get_managerments");
                } else {
                    mView.onLoadingStatus(mView, false, 1002, 1002, "");
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });

    }

    @Override
    public void searchHouse(String msg, String roomname, String building, String unit, String room) {
        //判断网络
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView,false, 1001, 1001,"");//网络异常
            return;
        }

        // Unlike getDecManagerQi and getDecManagerFloor, this start status does not carry msg; msg
        // is sent as a search field instead.
        mView.onLoadingStatus(mView,false, 1000, 1000,"");
        mLogInteractor.searchHouse(msg, roomname, building, unit, room).subscribe(new UserObserver<List<DecManagerModel>>() {
            @Override
            public void doError(Throwable ex) {
                mView.onLoadingStatus(mView,false, 1002, 1002,"");
            }

            @Override
            public void onTokenOut() {
                mView.onLoadingStatus(mView,false, 1002, 1002,"");
                mLogView.toLoginAct(false);
            }

            @Override
            public void onNext(List<DecManagerModel> managerModels) {
                if (null != managerModels ) {//如果数据存在
                    mView.onLoadingStatus(mView,false, 1003, 1003,"");

                    mView.updateViewWithTag(managerModels,"get_managerments");
                } else {
                    mView.onLoadingStatus(mView, false, 1002, 1002, "");
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });

    }

    @Override
    public void getDecManagerUnit(String building) {
        //判断网络
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView,false, 1001, 1001,"");//网络异常
            return;
        }

        mView.onLoadingStatus(mView,false, 1000, 1000,"");
        mLogInteractor.getDecManagerUnit(building).subscribe(new UserObserver<List<DecManagerModel>>() {
            @Override
            public void doError(Throwable ex) {
                mView.onLoadingStatus(mView,false, 1002, 1002,"");
            }

            @Override
            public void onTokenOut() {
                mView.onLoadingStatus(mView,false, 1002, 1002,"");
                mLogView.toLoginAct(false);
            }

            @Override
            public void onNext(List<DecManagerModel> managerModels) {
                if (null != managerModels ) {//如果数据存在
                    mView.onLoadingStatus(mView,false, 1003, 1003,"");

                    mView.updateViewWithTag(managerModels,"get_managerments");
                } else {
                    mView.onLoadingStatus(mView, false, 1002, 1002, "");
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });

    }

    @Override
    public void getDecManagerCeng(String building, String unit) {

        //判断网络
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView,false, 1001, 1001,"");//网络异常
            return;
        }

        mView.onLoadingStatus(mView,false, 1000, 1000,"");
        mLogInteractor.getDecManagerCeng(building,unit).subscribe(new UserObserver<List<DecManagerModel>>() {
            @Override
            public void doError(Throwable ex) {
                mView.onLoadingStatus(mView,false, 1002, 1002,"");
            }

            @Override
            public void onTokenOut() {
                mView.onLoadingStatus(mView,false, 1002, 1002,"");
                mLogView.toLoginAct(false);
            }

            @Override
            public void onNext(List<DecManagerModel> managerModels) {
                if (null != managerModels ) {//如果数据存在
                    mView.onLoadingStatus(mView,false, 1003, 1003,"");

                    mView.updateViewWithTag(managerModels,"get_managerments");
                } else {
                    mView.onLoadingStatus(mView, false, 1002, 1002, "");
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });

    }

    @Override
    public void getDecManagerHouse(String building, String unit, String ceng) {

        //判断网络
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView,false, 1001, 1001,"");//网络异常
            return;
        }

        mView.onLoadingStatus(mView,false, 1000, 1000,"");
        // Asks for the houses on one floor (ceng) within the given building and unit.
        mLogInteractor.getDecManagerHouse(building,unit,ceng).subscribe(new UserObserver<List<DecManagerModel>>() {
            @Override
            public void doError(Throwable ex) {
                mView.onLoadingStatus(mView,false, 1002, 1002,"");
            }

            @Override
            public void onTokenOut() {
                mView.onLoadingStatus(mView,false, 1002, 1002,"");
                mLogView.toLoginAct(false);
            }

            @Override
            public void onNext(List<DecManagerModel> managerModels) {
                if (null != managerModels ) {//如果数据存在
                    mView.onLoadingStatus(mView,false, 1003, 1003,"");

                    mView.updateViewWithTag(managerModels,"get_managerments");
                } else {
                    mView.onLoadingStatus(mView, false, 1002, 1002, "");
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });

    }

    /**
     * Paged house list. A refresh (isLoadMore false) restarts at page 0, and a load-more moves one
     * page ahead, or repeats the last page if it failed.
     */
    @Override
    public void getHouseList(final boolean isLoadMore, String tag, String buildingId,
                             String unitId, String layerId, String status, String keyword,
                             String min, String max) {



        //判断网络
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            // No page state is changed when there is no network, so a later load-more still works
            // from the page it was on before.
            mView.onLoadingStatus(mView,false, 1001, 1001,"",isLoadMore);//网络异常
            return;
        }

        // On a load-more after a failed or empty page, the same page number is requested again
        // instead of advancing. Example: page 2 fails, so mIndex stays 2 and the retry asks for
        // page 2 again rather than page 3.
        if(isLoadMore){
            if(isDataError){
                mRecordPage = mIndex;
            }else {
                mRecordPage ++;
            }
        }else {
            // A refresh clears the error flag and starts again from page 0, so a failure left over
            // from an earlier load-more does not change which page is requested.
            isDataError = false;
            mRecordPage = 0;
        }
        // mIndex is what gets sent in the request, and it is also the page that a later retry goes
        // back to. mRecordPage, mIndex and isDataError are shared by getHouseList,
        // getOwnerRelativeList and getEqumentList, so calling one of them moves the paging of the
        // others.
        mIndex = mRecordPage;

        mView.onLoadingStatus(mView,false, 1000, 1000,"",isLoadMore);
        // The page size is fixed at 20 and the page number is sent as a string. A refresh always
        // starts at page 0.
        mLogInteractor.getHouseList(tag, buildingId, unitId, layerId, status, keyword, min, max, "" + mIndex, "20").subscribe(new UserObserver<HouseListModel>() {
            @Override
            public void doError(Throwable ex) {
                // The flag makes the next load-more retry the page that just failed, in place of
                // the following one.
                isDataError = true;
                mView.onLoadingStatus(mView, false, 1002, 1002, "",isLoadMore);
            }

            @Override
            public void onTokenOut() {
                // A token timeout marks the page as failed, just like a network error, and then
                // sends the user to the login screen.
                isDataError = true;
                mView.onLoadingStatus(mView, false, 1002, 1002, "",isLoadMore);
                mLogView.toLoginAct(false);
            }

            @Override
            public void onNext(HouseListModel houseListModel) {
                if (null != houseListModel ) {//如果数据存在
                    List<HouseItemModel> data = houseListModel.getData();
                    if(null != data && !data.isEmpty()){
                        isDataError = false;
                        mView.onLoadingStatus(mView, false, 1003, 1003, "",isLoadMore);
                    }else {
                        // An empty page counts as an error, so the next load-more asks for the
                        // same page again and does not skip ahead past the end.
                        isDataError = true;
                        // Status 1004 is shown only on a first-page load that comes back empty. An
                        // empty load-more page is reported as 1003 so the rows already in the list
                        // stay on screen.
                        if (!isLoadMore) {
                            mView.onLoadingStatus(mView, false, 1004, 1004, "",isLoadMore);
                        }else {
                            mView.onLoadingStatus(mView, false, 1003, 1003, "",isLoadMore);
                        }
                    }
                    // This runs for both empty and non-empty pages, so the view always gets the
                    // load-more callback, even when data is null or empty.
                    mView.updateViewWithLoadMore(data, isLoadMore, "get_house_liset");
                } else {
                    isDataError = true;
                    mView.onLoadingStatus(mView, false, 1002, 1002, "",isLoadMore);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });

    }


    /**
     * Loads one house's details. This request is not paged and leaves the shared page state alone.
     */
    @Override
    public void getHouseDetail(String tag) {
        //判断网络
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView,false, 1001, 1001,"");//网络异常
            return;
        }

        mView.onLoadingStatus(mView,false, 1000, 1000,"");
        mLogInteractor.getHouseDetail(tag).subscribe(new UserObserver<HouseItemModel>() {
            @Override
            public void doError(Throwable ex) {
                mView.onLoadingStatus(mView, false, 1002, 1002, "");
            }

            @Override
            public void onTokenOut() {
                mView.onLoadingStatus(mView, false, 1002, 1002, "");
                mLogView.toLoginAct(false);
            }

            @Override
            public void onNext(HouseItemModel houseItemModel) {
                // A null model is reported as failure and the view is not updated.
                if (null != houseItemModel ) {//如果数据存在
                    mView.onLoadingStatus(mView,false, 1003, 1003,"");
                    mView.updateViewWithTag(houseItemModel, "get_house_detail");
                } else {
                    mView.onLoadingStatus(mView, false, 1002, 1002, "");
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });

    }

    /**
     * Paged owner-relative list, using the same paging rules and shared page state as
     * getHouseList.
     */
    @Override
    public void getOwnerRelativeList(final boolean isLoadMore, String houseId, String status) {

        //判断网络
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView,false, 1001, 1001,"",isLoadMore);//网络异常
            return;
        }

        if(isLoadMore){
            if(isDataError){
                mRecordPage = mIndex;
            }else {
                mRecordPage ++;
            }
        }else {
            isDataError = false;
            mRecordPage = 0;
        }
        mIndex = mRecordPage;

        mView.onLoadingStatus(mView,false, 1000, 1000,"",isLoadMore);
        mLogInteractor.getOwnerRelativeList(houseId, status, "" + mIndex, "20").subscribe(new UserObserver<HouseListModel>() {
            @Override
            public void doError(Throwable ex) {
                isDataError = true;
                mView.onLoadingStatus(mView, false, 1002, 1002, "",isLoadMore);
            }

            @Override
            public void onTokenOut() {
                isDataError = true;
                mView.onLoadingStatus(mView, false, 1002, 1002, "",isLoadMore);
                mLogView.toLoginAct(false);
            }

            @Override
            public void onNext(HouseListModel houseListModel) {
                if (null != houseListModel ) {//如果数据存在
                    List<HouseItemModel> data = houseListModel.getData();
                    if(null != data && !data.isEmpty()){
                        isDataError = false;
                        mView.onLoadingStatus(mView, false, 1003, 1003, "",isLoadMore);
                    }else {
                        isDataError = true;
                        if (!isLoadMore) {
                            mView.onLoadingStatus(mView, false, 1004, 1004, "",isLoadMore);
                        }else {
                            mView.onLoadingStatus(mView, false, 1003, 1003, "",isLoadMore);
                        }
                    }
                    // This uses the same view tag as the house list, so the view handles both
                    // lists through the same branch.
                    mView.updateViewWithLoadMore(data, isLoadMore, "get_house_liset");
                } else {
                    isDataError = true;
                    mView.onLoadingStatus(mView, false, 1002, 1002, "",isLoadMore);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });

    }

    /**
     * Paged equipment list, again sharing the page counters and error flag with the other two
     * paged lists.
     */
    @Override
    public void getEqumentList(final boolean isLoadMore, String uuid) {
        //判断网络
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView,false, 1001, 1001,"",isLoadMore);//网络异常
            return;
        }

        if(isLoadMore){
            if(isDataError){
                mRecordPage = mIndex;
            }else {
                mRecordPage ++;
            }
        }else {
            isDataError = false;
            mRecordPage = 0;
        }
        mIndex = mRecordPage;

        mView.onLoadingStatus(mView,false, 1000, 1000,"",isLoadMore);
        // Only the uuid plus the page number and size are sent for this list.
        mLogInteractor.getEqumentList( uuid, "" + mIndex, "20").subscribe(new UserObserver<HouseListModel>() {
            @Override
            public void doError(Throwable ex) {
                isDataError = true;
                mView.onLoadingStatus(mView, false, 1002, 1002, "",isLoadMore);
            }

            @Override
            public void onTokenOut() {
                isDataError = true;
                mView.onLoadingStatus(mView, false, 1002, 1002, "",isLoadMore);
                mLogView.toLoginAct(false);
            }

            @Override
            public void onNext(HouseListModel houseListModel) {
                if (null != houseListModel ) {//如果数据存在
                    List<HouseItemModel> data = houseListModel.getData();
                    if(null != data && !data.isEmpty()){
                        isDataError = false;
                        mView.onLoadingStatus(mView, false, 1003, 1003, "",isLoadMore);
                    }else {
                        isDataError = true;
                        if (!isLoadMore) {
                            mView.onLoadingStatus(mView, false, 1004, 1004, "",isLoadMore);
                        }else {
                            mView.onLoadingStatus(mView, false, 1003, 1003, "",isLoadMore);
                        }
                    }
                    // The result is delivered under the house-list tag, with data typed as
                    // HouseItemModel.
                    mView.updateViewWithLoadMore(data, isLoadMore, "get_house_liset");
                } else {
                    isDataError = true;
                    mView.onLoadingStatus(mView, false, 1002, 1002, "",isLoadMore);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });

    }
}
