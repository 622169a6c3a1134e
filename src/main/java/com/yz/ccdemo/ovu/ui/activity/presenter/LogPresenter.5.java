package com.yz.ccdemo.ovu.ui.activity.presenter;
import android.util.Log;
import com.elvivia.lib_comview.impl.IViewController;
import com.elvivia.lib_comview.utils.NetUtil;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.framework.model.SignRecordModel;
import com.yz.ccdemo.ovu.framework.model.log.FeedBackModel;
import com.yz.ccdemo.ovu.framework.model.log.FeedBackResp;
import com.yz.ccdemo.ovu.framework.model.log.FeedBackResp1;
import com.yz.ccdemo.ovu.framework.model.log.ShareModel;
import com.yz.ccdemo.ovu.framework.model.order.HouseItemModel;
import com.yz.ccdemo.ovu.framework.model.order.HouseListModel;
import com.yz.ccdemo.ovu.framework.model.start.RoleModel;
import com.yz.ccdemo.ovu.framework.model.start.StarModel;
import com.yz.ccdemo.ovu.framework.model.start.StartsModel;
import com.yz.ccdemo.ovu.framework.rest.BaseModel;
import com.yz.ccdemo.ovu.framework.rest.UserObserver;
import com.yz.ccdemo.ovu.interactor.interfaces.LogInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;
import com.yz.ccdemo.ovu.ui.activity.view.signin.DateUtils;
import com.yz.ccdemo.ovu.ui.activity.view.signin.SignCalendarActivity;
import com.yz.ccdemo.ovu.utils.ToastUtils;
import java.util.Date;
import java.util.List;

public class LogPresenter implements LogContract.Presenter {

    /**
     * mRecordPage, mIndex and isDataError are shared by getRecord, getHouseOrderList and
     * getFeedBackList, so paging one list after loading another continues from the other list's
     * page and error state.
     */
    private LogInteractor mLogInteractor;
    private LogContract.View mLogView;
    private IViewController mView;

    private int mRecordPage = 0;
    private int mIndex = 0;
    private boolean isDataError = false;

    @Override
    public void getRecord(final boolean loadMore,final String houseId) {
        // With no network, status 1001 is reported and no request is sent, so the page counters
        // stay unchanged.
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1001, 1001, "", loadMore);
        } else {
            // after a failed load, request the same page again instead of the next one
            if (!loadMore) {
                // A fresh load clears any earlier failure so paging restarts from page 0.
                isDataError = false;
                mRecordPage = 0;
            } else {
                if(isDataError){
                    // On a retried load-more the page number stays put: mIndex still holds the
                    // page that failed or came back empty, so with 20 per page a failure on page 3
                    // asks for page 3 again rather than page 4.
                    mRecordPage = mIndex;
                }else {
                    mRecordPage++;
                }
            }
            // mIndex remembers the page actually requested; the next load-more reads it back if
            // this request fails.
            mIndex = mRecordPage;
            mView.onLoadingStatus(mView, false, 1000, 1000, "", loadMore);
            // Page number and page size (20) are sent as strings.
            mLogInteractor.getRecord(houseId,""+mIndex, "20").subscribe(new UserObserver<HouseListModel>() {
                @Override
                public void doError(Throwable e) {
                    Log.e("devlog: ","11111");
                    // Marking the failure makes the next load-more repeat page mIndex.
                    isDataError = true;
                    mView.onLoadingStatus(mView, false, 1002, 1002, "", loadMore);
                }

                @Override
                public void onNext(HouseListModel baseModel) {
                    if (baseModel != null) {
                        List<HouseItemModel> data = baseModel.getData();
                        if (data == null || data.isEmpty()) {
                            Log.e("devlog: ","33333");
                            // An empty page also counts as an error, so the next load-more asks
                            // for this same page again instead of moving past the end of the list.
                            isDataError = true;
                            // Empty data on a fresh load reports 1004, while an empty load-more
                            // page reports 1003 like a normal finish.
                            if (!loadMore) {
                                mView.onLoadingStatus(mView, false, 1004, 1004, "", loadMore);
                            } else {
                                mView.onLoadingStatus(mView, false, 1003, 1003, "", loadMore);
                            }
                        } else {
                            isDataError = false;
                            mView.onLoadingStatus(mView, false, 1003, 1003, "", loadMore);
                        }
                        // The list, even null or empty, is still handed to the view with the
                        // loadMore flag so it can replace or append.
                        mView.updateViewWithLoadMore(data, loadMore, "get_house_liset");
                    } else {
                        Log.e("devlog: ","44444");
                        isDataError = true;
                        mView.onLoadingStatus(mView, false, 1002, 1002, "", loadMore);
                    }
                }

                @Override
                public void onTokenOut() {
                    Log.e("devlog: ","22222");
                    // A token expiry is treated as a failed page as well, then the view is sent
                    // back to login.
                    isDataError = true;
                    mView.onLoadingStatus(mView, false, 1002, 1002, "", loadMore);
                    mLogView.toLoginAct(false);
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                }
            });
        }
    }

    @Override
    public void deleteRecord(String id,final String houseId) {
        // The error and token-out callbacks are empty, so a failed delete shows nothing and leaves
        // the list as it was.
        mLogInteractor.deleteRecord(id).subscribe(new UserObserver<BaseModel>() {
            @Override
            public void doError(Throwable e) {

            }

            @Override
            public void onNext(BaseModel baseModel) {
                Log.e("devlog: ","up1");
                // After a delete the list is reloaded from page 0 for the same houseId, so paging
                // state is reset.
                getRecord(false,houseId);
                ToastUtils.showShort("删除成功");
            }

            @Override
            public void onTokenOut() {

            }
        });
    }

    @Override
    public void httpGetDateRangeSignList(final Date date) {

        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {

            mView.onLoadingStatus(mView, false, 1001, 1001, "",false);

        } else {

            // The date is formatted with SignCalendarActivity.timeStamp2Date from its millisecond
            // time before being sent.
            mLogInteractor.httpGetDateRangeSignList(SignCalendarActivity.timeStamp2Date(date.getTime()))
                    .subscribe(new UserObserver<BaseModel<SignRecordModel>>() {
                        @Override
                        public void doError(Throwable e) {
                            // This request does not use paging, yet it still sets the shared
                            // isDataError flag, which changes the page the next load-more of a
                            // paged list will ask for.
                            isDataError = true;
                        }

                        @Override
                        public void onNext(BaseModel<SignRecordModel> baseModel) {
                            if (baseModel != null) {
                                Log.e("devlog : ", "next111");
                                // The formatted date is passed as the tag so the view can tell
                                // which day the records belong to; a null response is ignored with
                                // no status update.
                                mView.updateViewWithLoadMore(baseModel.getData(),false,DateUtils.formatYMD(date));
                            }

                        }

                        @Override
                        public void onTokenOut() {
                            isDataError = true;
                            mView.onLoadingStatus(mView, false, 1002, 1002, "", false);
                            mLogView.toLoginAct(false);
                        }

                    });
        }

    }

    @Override
    public void getHouseOrderList(final boolean loadMore, final String type, final String strType) {

        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {

            mView.onLoadingStatus(mView, false, 1001, 1001, "", loadMore);

        } else {

            // The same paging rules as getRecord apply here: a fresh load resets to page 0, and a
            // load-more repeats mIndex after a failure or goes to the next page otherwise.
            if (!loadMore) {
                isDataError = false;
                mRecordPage = 0;
            } else {
                if (isDataError) {
                    mRecordPage = mIndex;
                } else {
                    mRecordPage++;
                }
            }
            mIndex = mRecordPage;
            mView.onLoadingStatus(mView, false, 1000, 1000, "", loadMore);

            mLogInteractor.getHouseOrderList(type, strType, "" + mIndex, "20")
                    .subscribe(new UserObserver<HouseListModel>() {
                        @Override
                        public void doError(Throwable e) {
                            isDataError = true;
                            mView.onLoadingStatus(mView, false, 1002, 1002, "", loadMore);

                        }

                        @Override
                        public void onNext(HouseListModel baseModel) {
                            if (baseModel != null) {
                                List<HouseItemModel> data = baseModel.getData();
                                // An empty page sets isDataError so the next load-more requests
                                // this page again.
                                if (data == null || data.isEmpty()) {
                                    isDataError = true;
                                    if (!loadMore) {
                                        mView.onLoadingStatus(mView, false, 1004, 1004, "", loadMore);
                                    } else {
                                        mView.onLoadingStatus(mView, false, 1003, 1003, "", loadMore);
                                    }
                                } else {
                                    isDataError = false;
                                    mView.onLoadingStatus(mView, false, 1003, 1003, "", loadMore);
                                }
                                // This reuses the "get_house_liset" tag, so the view cannot tell
                                // these results from getRecord's by tag alone.
                                mView.updateViewWithLoadMore(data, loadMore, "get_house_liset");
                            } else {
                                isDataError = true;
                                mView.onLoadingStatus(mView, false, 1002, 1002, "", loadMore);
                            }
                        }

                        @Override
                        public void onTokenOut() {
                            isDataError = true;
                            mView.onLoadingStatus(mView, false, 1002, 1002, "", loadMore);
                            mLogView.toLoginAct(false);
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                        }
                    });
        }
    }

    @Override
    public void getSharePic() {

        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {

            // This overload of onLoadingStatus takes no loadMore flag because the share picture is
            // not paged.
            mView.onLoadingStatus(mView, false, 1001, 1001, "");

        } else {

            mView.onLoadingStatus(mView, false, 1000, 1000, "");

            mLogInteractor.getSharePic().subscribe(new UserObserver<ShareModel>() {
                @Override
                public void doError(Throwable e) {
                    mView.onLoadingStatus(mView, false, 1002, 1002, "");
                }

                @Override
                public void onNext(ShareModel shareModel) {
                    // A null model counts as failure (1002); otherwise 1003 is reported before the
                    // data goes to the view.
                    if (shareModel != null) {

                        mView.onLoadingStatus(mView, false, 1003, 1003, "");
                        mView.updateViewWithTag(shareModel, "get_share_pic");
                    } else {
                        mView.onLoadingStatus(mView, false, 1002, 1002, "");
                    }
                }

                @Override
                public void onTokenOut() {
                    mView.onLoadingStatus(mView, false, 1002, 1002, "");
                    mLogView.toLoginAct(false);
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                }
            });
        }
    }

    @Override
    public void getStartInfo() {

        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {

            mView.onLoadingStatus(mView, false, 1001, 1001, "无网络");

        } else {

            mLogInteractor.getStartInfo().subscribe(new UserObserver<StarModel>() {
                @Override
                public void doError(Throwable e) {
                    mView.onLoadingStatus(mView, false, 1002, 1002, "获取失败");
                }

                @Override
                public void onNext(StarModel starModel) {
                    if (starModel != null) {
                        // Success requires both the outer model and its score detail; if either is
                        // null the call reports failure.
                        StartsModel scoreDetail = starModel.getScoreDetail();
                        if (scoreDetail != null) {

                            mView.onLoadingStatus(mView, false, 1003, 1003, "");
                            mView.updateViewWithTag(scoreDetail, "");
                        } else {
                            mView.onLoadingStatus(mView, false, 1002, 1002, "获取失败");
                        }
                    } else {
                        mView.onLoadingStatus(mView, false, 1002, 1002, "获取失败");
                    }
                }

                @Override
                public void onTokenOut() {
                    mView.onLoadingStatus(mView, false, 1002, 1002, "获取失败");
                    mLogView.toLoginAct(false);
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                }
            });
        }
    }

    @Override
    public void getFeedBacks(String feedbackTitle, String feedbackByUid, String contactWay, int isPublic) {

        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {

            mView.onLoadingStatus(mView, false, 1001, 1001, "暂无网络");

        } else {

            mView.onLoadingStatus(mView, false, 1000, 1000, "正在提交...");

            mLogInteractor.getFeedBacks(feedbackTitle, feedbackByUid, contactWay, isPublic)
                    .subscribe(new UserObserver<BaseModel>() {
                        @Override
                        public void doError(Throwable e) {
                            mView.onLoadingStatus(mView, false, 1002, 1002, "提交失败");
                        }

                        @Override
                        public void onNext(BaseModel baseModel) {
                            // Success requires a non-null model whose isSuccess() is true;
                            // otherwise the server message, or an empty string when the model is
                            // null, is shown with 1002.
                            if (baseModel != null && baseModel.isSuccess()) {
                                mView.onLoadingStatus(mView, false, 1003, 1003, "");
                                mView.updateViewWithTag(baseModel, "submit_success");
                            } else {
                                mView.onLoadingStatus(mView, false, 1002, 1002, baseModel != null ? baseModel.getMessage() : "");
                            }
                        }

                        @Override
                        public void onTokenOut() {
                            mView.onLoadingStatus(mView, false, 1002, 1002, "");
                            mLogView.toLoginAct(false);

                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                        }
                    });

        }
    }

    @Override
    public void getFeedBackList(final boolean loadMore,int type, int status) {

        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {

            mView.onLoadingStatus(mView, false, 1001, 1001, "", loadMore);

        } else {
            if (!loadMore) {
                isDataError = false;
                mRecordPage = 0;
            } else {
                // Feedback paging shares its counters with the house lists, so it follows the same
                // retry-or-advance rule.
                if (isDataError) {
                    mRecordPage = mIndex;
                } else {
                    mRecordPage++;
                }
            }

            mIndex = mRecordPage;
            mView.onLoadingStatus(mView, false, 1000, 1000, "", loadMore);

            mLogInteractor.getFeedBackList(""+mIndex, "20", type, status)
                    .subscribe(new UserObserver<FeedBackResp1>() {
                        @Override
                        public void doError(Throwable e) {
                            isDataError = true;
                            mView.onLoadingStatus(mView, false, 1002, 1002, "", loadMore);
                        }

                        @Override
                        public void onNext(FeedBackResp1 resp) {
                            if (resp != null) {
                                // The list sits two levels down; a null response or a null inner
                                // wrapper is reported as 1002 and marks an error.
                                FeedBackResp responses = resp.getFeedbackList();
                                if (responses != null) {

                                    List<FeedBackModel> data = responses.getData();
                                    // An empty feedback page marks an error so a later load-more
                                    // does not skip ahead past it.
                                    if (data == null || data.isEmpty()) {
                                        isDataError = true;
                                        if (!loadMore) {
                                            mView.onLoadingStatus(mView, false, 1004, 1004, "", loadMore);
                                        } else {
                                            mView.onLoadingStatus(mView, false, 1003, 1003, "", loadMore);
                                        }
                                    } else {
                                        isDataError = false;

                                        mView.onLoadingStatus(mView, false, 1003, 1003, "", loadMore);
                                    }
                                    // The house-list tag "get_house_liset" is used here too, even
                                    // though the items are FeedBackModel.
                                    mView.updateViewWithLoadMore(data, loadMore, "get_house_liset");
                                } else {
                                    isDataError = true;
                                    mView.onLoadingStatus(mView, false, 1002, 1002, "", loadMore);
                                }
                            } else {
                                isDataError = true;
                                mView.onLoadingStatus(mView, false, 1002, 1002, "", loadMore);
                            }
                        }

                        @Override
                        public void onTokenOut() {
                            isDataError = true;
                            mView.onLoadingStatus(mView, false, 1002, 1002, "", loadMore);
                            mLogView.toLoginAct(false);
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                        }
                    });
        }
    }

    @Override
    public void getFeedBackInfo(String id,int type) {

        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {

            mView.onLoadingStatus(mView, false, 1001, 1001, "暂无网络");

        } else {
            mView.onLoadingStatus(mView, false, 1000, 1000, "正在查询...");

            mLogInteractor.getFeedBackInfo(id,type).subscribe(new UserObserver<FeedBackResp>() {
                @Override
                public void doError(Throwable e) {
                    mView.onLoadingStatus(mView, false, 1002, 1002, "查询失败");

                }

                @Override
                public void onNext(FeedBackResp resp) {
                    if (resp != null) {
                        // Only the nested feedback detail goes to the view; the "submit_success"
                        // tag is shared with getFeedBacks.
                        FeedBackModel responses = resp.getFeedbackDetail();
                        if (responses != null) {

                            mView.onLoadingStatus(mView, false, 1003, 1003, "");
                            mView.updateViewWithTag(responses, "submit_success");
                        } else {
                            mView.onLoadingStatus(mView, false, 1002, 1002, "查询失败");
                        }
                    } else {
                        mView.onLoadingStatus(mView, false, 1002, 1002, "查询失败");
                    }
                }

                @Override
                public void onTokenOut() {
                    mView.onLoadingStatus(mView, false, 1002, 1002, "");
                    mLogView.toLoginAct(false);
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                }
            });
        }

    }

    @Override
    public void getRole() {

        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {

            mView.onLoadingStatus(mView, false, 1001, 1001, "暂无网络");

        } else {
            mView.onLoadingStatus(mView, false, 1000, 1000, "正在查询...");

            mLogInteractor.getRole().subscribe(new UserObserver<RoleModel>() {
                @Override
                public void doError(Throwable e) {
                    mView.onLoadingStatus(mView, false, 1002, 1002, "查询失败");

                }

                @Override
                public void onNext(RoleModel response) {
                    if (response != null) {
                        mView.onLoadingStatus(mView, false, 1003, 1003, "");
                        mView.updateViewWithTag(response, "");
                    } else {
                        mView.onLoadingStatus(mView, false, 1002, 1002, "查询失败");
                    }
                }

                @Override
                public void onTokenOut() {
                    mView.onLoadingStatus(mView, false, 1002, 1002, "");
                    mLogView.toLoginAct(false);
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                }
            });
        }
    }

    @Override
    public void addReply(String feedbackCode, String content, String uid, String fid) {

        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {

            mView.onLoadingStatus(mView, false, 1001, 1001, "暂无网络");

        } else {
            mView.onLoadingStatus(mView, false, 1000, 1000, "正在提交...");

            mLogInteractor.addReply(feedbackCode, content, uid, fid)
                    .subscribe(new UserObserver<BaseModel>() {
                        @Override
                        public void doError(Throwable e) {
                            mView.onLoadingStatus(mView, false, 1002, 1002, "提交失败");

                        }

                        @Override
                        public void onNext(BaseModel resp) {
                            // resp is not null-checked here, unlike the other handlers.
                            if (resp.isSuccess()) {
                                mView.onLoadingStatus(mView, false, 1003, 1003, "");
                                // The string "1" is passed to the view as the result of a
                                // successful reply.
                                mView.updateViewWithTag("1", "");
                            } else {
                                mView.onLoadingStatus(mView, false, 1002, 1002, "提交失败");
                            }
                        }

                        @Override
                        public void onTokenOut() {
                            mView.onLoadingStatus(mView, false, 1002, 1002, "");
                            mLogView.toLoginAct(false);
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                        }
                    });
        }
    }

}
