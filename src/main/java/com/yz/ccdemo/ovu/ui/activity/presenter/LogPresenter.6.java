package com.yz.ccdemo.ovu.ui.activity.presenter;
import android.util.Log;
import com.elvivia.lib_comview.impl.IViewController;
import com.elvivia.lib_comview.utils.LogUtils;
import com.elvivia.lib_comview.utils.NetUtil;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.framework.model.knowledge.AttendExamModel;
import com.yz.ccdemo.ovu.framework.model.knowledge.QuestionModel;
import com.yz.ccdemo.ovu.framework.model.knowledge.TrainModel;
import com.yz.ccdemo.ovu.framework.model.plat.PlatModel;
import com.yz.ccdemo.ovu.framework.model.remote.notification.SystemNotificationDetail;
import com.yz.ccdemo.ovu.framework.model.remote.notification.SystemNotificationList;
import com.yz.ccdemo.ovu.framework.model.remote.work.UnreadListMessages;
import com.yz.ccdemo.ovu.framework.rest.BaseModel;
import com.yz.ccdemo.ovu.framework.rest.UserObserver;
import com.yz.ccdemo.ovu.interactor.interfaces.LogInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;
import com.yz.ccdemo.ovu.utils.ToastUtils;
import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for notification, module, training and exam screens; every request reports progress
 * through mView.onLoadingStatus using 1000 for started, 1001 for no network, 1002 for failure and
 * 1003 for success.
 */
public class LogPresenter implements LogContract.Presenter {

    private LogContract.View mLogView;
    private IViewController mView;

    private LogInteractor mLogInteractor;

    /**
     * mRecordPage and mIndex are shared by all paged lists in this presenter, so paging two lists
     * at once on one instance mixes their page numbers.
     */
    private int mRecordPage = 0;
    private int mIndex = 0;//真正的页码

    /**
     * Set on any failed or empty page so the next loadMore asks for the same page again instead of
     * moving on; a fresh load clears it.
     */
    private boolean isDataError = false;

    @Override
    public void getStaticWorkunitDB() {
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1001, 1001, "暂无网络");
            return;
        }

        mLogInteractor.getStaticWorkunitDB().subscribe(new UserObserver<List<UnreadListMessages.DataBean>>() {
            @Override
            public void doError(Throwable e) {
                mView.onLoadingStatus(mView, false, 1002, 1002, "");
                Log.d("getStaticWorkunitDB", "getStaticWorkunitDB:Error");
                ToastUtils.showShort("获取待办异常");
                mView.updateViewWithTag(e.toString(), "home_notifica_error");
            }

            @Override
            public void onTokenOut() {
                mView.onLoadingStatus(mView, false, 1002, 1002, "");
                mLogView.toLoginAct(false);
            }

            @Override
            public void onNext(List<UnreadListMessages.DataBean> unreadListMessages) {
                Log.d("getStaticWorkunitDB", "getStaticWorkunitDB:Success");
                mView.onLoadingStatus(mView, false, 1003, 1003, "");
                mView.updateViewWithTag(unreadListMessages, "home_notifica");
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

  //获取系统通知列表
    @Override
    public void getSystemNotificationList(final boolean loadMore) {

        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1001, 1001, "",loadMore);
            return;
        }

        if (!loadMore) {//如果不是下一页 重置页面指数
            isDataError = false;
            mRecordPage = 0;
        } else if (isDataError) {//如果之前数据加载异常或者网络出错，则需要重新加载该页面的数据
            // Retry case: after page 2 fails, mIndex is still 2, so the next loadMore asks for
            // page 2 again instead of page 3.
            mRecordPage = mIndex ;
        } else {
            // Normal advance: pages run 0, 1, 2 and so on, the first load always asking for page
            // 0.
            mRecordPage++;
        }
        // mIndex holds the page last asked for, so the retry branch above can request it again.
        mIndex = mRecordPage ;

        mView.onLoadingStatus(mView, false, 1000, 1000, "",loadMore);
        // Page size is fixed at 20 here and in the other paged calls.
        mLogInteractor.getSystemNotificationList("" + mIndex, "20").subscribe(new UserObserver<SystemNotificationList>() {
            @Override
            public void doError(Throwable e) {
                isDataError = true ;
                mView.onLoadingStatus(mView, false, 1002, 1002, "",loadMore);
            }

            @Override
            public void onTokenOut() {
                isDataError = true ;
                mView.onLoadingStatus(mView, false, 1002, 1002, "",loadMore);
                mLogView.toLoginAct(false);
            }

            @Override
            public void onNext(SystemNotificationList systemNotificationList) {
                if (systemNotificationList == null) {
                    isDataError = true ;
                    mView.onLoadingStatus(mView, false, 1002, 1002, "",loadMore);
                    return;
                }
                // Cleared before the empty check below, so a page holding data lets the next
                // loadMore move on.
                isDataError = false ;
                mView.onLoadingStatus(mView, false, 1003, 1003, "",loadMore);
                // The view gets the result before the empty check, so an empty page is still
                // passed on and shown as success.
                mView.updateViewWithLoadMore(systemNotificationList,loadMore,"");

                // An empty page keeps the next loadMore on this same page number rather than
                // skipping past the end; getData() must not be null here.
                if(systemNotificationList.getData().size() <= 0){
                    isDataError = true ;
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    @Override
    public void getSystemNotificationDetail(String noticeId) {
        mLogInteractor.getSystemNotificationDetail(noticeId).subscribe(new UserObserver<SystemNotificationDetail>() {

            @Override
            public void doError(Throwable e) {
                LogUtils.LogD("getNoticeDetail","获取通知详情失败"+ e.toString());
            }

            @Override
            public void onTokenOut() {
                LogUtils.LogD("getNoticeDetail","获取通知详情失败 onTokenOut");
            }

            @Override
            public void onNext(SystemNotificationDetail detail) {
                LogUtils.LogD("getNoticeDetail","SystemNotificationDetail = " + detail  );
            }

            @Override
            public void onComplete() {
                LogUtils.LogD("getNoticeDetail","获取通知详情完成");
                super.onComplete();
            }
        });
    }


  //获取附近通知列表
    @Override
    public void getNearNotificationList(final boolean loadMore) {

        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1001, 1001, "",loadMore);
            return;
        }

        if (!loadMore) {//如果不是下一页 重置页面指数
            isDataError = false;
            mRecordPage = 0;
        } else if (isDataError) {//如果之前数据加载异常或者网络出错，则需要重新加载该页面的数据
            mRecordPage = mIndex ;
        } else {
            mRecordPage++;
        }
        mIndex = mRecordPage ;

        mView.onLoadingStatus(mView, false, 1000, 1000, "",loadMore);
        LogUtils.LogD("","start http ");
        // Unlike getSystemNotificationList, an empty list is not flagged here, so the next
        // loadMore still moves the page counter on.
        mLogInteractor.getSystemNotificationList().subscribe(new UserObserver<List<SystemNotificationList.DataBean> >() {
            @Override
            public void doError(Throwable e) {
                LogUtils.LogD("","start http  doError"+ e.toString());
                isDataError = true ;
                mView.onLoadingStatus(mView, false, 1002, 1002, "",loadMore);
            }

            @Override
            public void onTokenOut() {
                LogUtils.LogD("","start http  onTokenOut");
                isDataError = true ;
                mView.onLoadingStatus(mView, false, 1002, 1002, "",loadMore);
                mLogView.toLoginAct(false);
            }

            @Override
            public void onNext(List<SystemNotificationList.DataBean> systemNotificationList) {
                LogUtils.LogD("onNext","SystemNotificationList = " + systemNotificationList  );
                if (systemNotificationList == null) {
                    isDataError = true ;
                    mView.onLoadingStatus(mView, false, 1002, 1002, "",loadMore);
                    return;
                }
                isDataError = false ;
                mView.onLoadingStatus(mView, false, 1003, 1003, "",loadMore);
                mView.updateViewWithLoadMore(systemNotificationList,loadMore,"");

            }

            @Override
            public void onComplete() {
                LogUtils.LogD("","start http  onComplete");
                super.onComplete();
            }
        });
    }

    @Override
    public void changeModules(String apps, String type) {
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1001, 1001, "暂无网络");
            return;
        }

        mView.onLoadingStatus(mView, false, 1000, 1000, "保存中");
        mLogInteractor.changeModules(apps, type).subscribe(new UserObserver<BaseModel>() {
            @Override
            public void doError(Throwable e) {
                mView.onLoadingStatus(mView, false, 1002, 1002, "保存失败");
            }

            @Override
            public void onTokenOut() {
                mView.onLoadingStatus(mView, false, 1002, 1002, "保存失败");
                mLogView.toLoginAct(false);
            }

            @Override
            public void onNext(BaseModel baseModel) {
                // A reply that comes back but is not isSuccess() is shown to the user as a failed
                // save.
                if (!baseModel.isSuccess()) {
                    mView.onLoadingStatus(mView, false, 1002, 1002, "保存失败");
                    return;
                }
                mView.onLoadingStatus(mView, false, 1003, 1003, "");
                // The view receives the reply's CODE under an empty tag, so it can only tell this
                // result apart by the value's type.
                mView.updateViewWithTag(baseModel.CODE, "");
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    @Override
    public void getMyChildSystem() {
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1001, 1001, "暂无网络");
            return;
        }

        // Sends the session token with the request; if it has expired, onTokenOut sends the user
        // to login.
        mLogInteractor.getMyChildSystem(Session.getUserToken()).subscribe(new UserObserver<List<PlatModel>>() {

            @Override
            public void doError(Throwable e) {
                // The failure text says save failed even though this call only loads data.
                mView.onLoadingStatus(mView, false, 1002, 1002, "保存失败");
            }

            @Override
            public void onTokenOut() {
                mView.onLoadingStatus(mView, false, 1002, 1002, "保存失败");
                mLogView.toLoginAct(false);
            }

            @Override
            public void onNext(List<PlatModel> platModelList) {
                // A null reply becomes an empty list, so the view always gets a list under
                // "home_title" and never null.
                if (platModelList == null) {
                    platModelList = new ArrayList<>();
                }
                mView.onLoadingStatus(mView, false, 1003, 1003, "");
                mView.updateViewWithTag(platModelList, "home_title");
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    @Override
    public void getTrainList(final boolean loadMore) {
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1001, 1001, "",loadMore);
            return;
        }

        // Same paging rules as the notification list: a fresh load asks for page 0, a retry asks
        // for the same page again, anything else asks for the next one.
        if (!loadMore) {//如果不是下一页 重置页面指数
            isDataError = false;
            mRecordPage = 0;
        } else if (isDataError) {//如果之前数据加载异常或者网络出错，则需要重新加载该页面的数据
            mRecordPage = mIndex ;
        } else {
            mRecordPage++;
        }
        mIndex = mRecordPage ;

        mView.onLoadingStatus(mView, false, 1000, 1000, "",loadMore);
        mLogInteractor.getTrainList("" + mIndex, "20").subscribe(new UserObserver<TrainModel>() {
            @Override
            public void doError(Throwable e) {
                isDataError = true ;
                mView.onLoadingStatus(mView, false, 1002, 1002, "",loadMore);
            }

            @Override
            public void onTokenOut() {
                isDataError = true ;
                mView.onLoadingStatus(mView, false, 1002, 1002, "",loadMore);
                mLogView.toLoginAct(false);
            }

            @Override
            public void onNext(TrainModel trainModel) {
                // Only a null model counts as failure; an empty getData() list still clears
                // isDataError, so the next loadMore moves to the next page.
                if (trainModel != null) {
                    isDataError = false ;
                    List<TrainModel.Train> trainList = trainModel.getData();
                    mView.onLoadingStatus(mView, false, 1003, 1003, "",loadMore);
                    mView.updateViewWithLoadMore(trainList,loadMore,"");
                    return;
                }
                isDataError = true ;
                mView.onLoadingStatus(mView, false, 1002, 1002, "",loadMore);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    @Override
    public void getTrainDetail(String trainId) {
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1001, 1001, "暂无网络");
            return;
        }

        // No loading message is shown before this request, but 1002 or 1003 is still reported when
        // it ends.
        mLogInteractor.getTrainDetail(trainId).subscribe(new UserObserver<TrainModel>() {
            @Override
            public void doError(Throwable e) {
                mView.onLoadingStatus(mView, false, 1002, 1002, "获取失败");
            }

            @Override
            public void onTokenOut() {
                mView.onLoadingStatus(mView, false, 1002, 1002, "获取失败");
                mLogView.toLoginAct(false);
            }

            @Override
            public void onNext(TrainModel trainModel) {
                if (trainModel != null) {
                    mView.onLoadingStatus(mView, false, 1003, 1003, "");
                    // Uses the same "home_title" tag as getMyChildSystem, so the view has to tell
                    // the two apart by the type of the value.
                    mView.updateViewWithTag(trainModel, "home_title");
                    return;
                }
                mView.onLoadingStatus(mView, false, 1002, 1002, "获取失败");
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    /**
     * type is passed straight to the interactor to choose between attending and recording; paging
     * works as in getTrainList.
     */
    @Override
    public void attendOrRecordExam(final boolean loadMore, final int type) {
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1001, 1001, "",loadMore);
            return;
        }

        if (!loadMore) {//如果不是下一页 重置页面指数
            isDataError = false;
            mRecordPage = 0;
        } else if (isDataError) {//如果之前数据加载异常或者网络出错，则需要重新加载该页面的数据
            mRecordPage = mIndex ;
        } else {
            mRecordPage++;
        }
        mIndex = mRecordPage ;

        mView.onLoadingStatus(mView, false, 1000, 1000, "",loadMore);
        mLogInteractor.attendOrRecordExam("" + mIndex, "20", type).subscribe(new UserObserver<AttendExamModel>() {
            @Override
            public void doError(Throwable e) {
                isDataError = true ;
                mView.onLoadingStatus(mView, false, 1002, 1002, "",loadMore);
            }

            @Override
            public void onTokenOut() {
                isDataError = true ;
                mView.onLoadingStatus(mView, false, 1002, 1002, "",loadMore);
                mLogView.toLoginAct(false);
            }

            @Override
            public void onNext(AttendExamModel examRecord) {
                // As in getTrainList, only a null model is a failure; an empty record list is not
                // flagged, so the page counter still moves on.
                if (examRecord != null) {
                    isDataError = false ;
                    List<AttendExamModel.ExamRecord> examRecordList = examRecord.getData();
                    mView.onLoadingStatus(mView, false, 1003, 1003, "",loadMore);
                    mView.updateViewWithLoadMore(examRecordList,loadMore,"");
                    return;
                }
                isDataError = true ;
                mView.onLoadingStatus(mView, false, 1002, 1002, "",loadMore);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    @Override
    public void getMyExams(final boolean loadMore) {
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1001, 1001, "",loadMore);
            return;
        }

        if (!loadMore) {//如果不是下一页 重置页面指数
            isDataError = false;
            mRecordPage = 0;
        } else if (isDataError) {//如果之前数据加载异常或者网络出错，则需要重新加载该页面的数据
            mRecordPage = mIndex ;
        } else {
            mRecordPage++;
        }
        mIndex = mRecordPage ;

        mView.onLoadingStatus(mView, false, 1000, 1000, "",loadMore);
        // Shares the paging state with attendOrRecordExam, so switching between the two lists must
        // begin with a call where loadMore is false.
        mLogInteractor.getMyExams("" + mIndex, "20").subscribe(new UserObserver<AttendExamModel>() {
            @Override
            public void doError(Throwable e) {
                isDataError = true ;
                mView.onLoadingStatus(mView, false, 1002, 1002, "",loadMore);
            }

            @Override
            public void onTokenOut() {
                isDataError = true ;
                mView.onLoadingStatus(mView, false, 1002, 1002, "",loadMore);
                mLogView.toLoginAct(false);
            }

            @Override
            public void onNext(AttendExamModel examRecord) {
                if (examRecord != null) {
                    isDataError = false ;
                    List<AttendExamModel.ExamRecord> examRecordList = examRecord.getData();
                    mView.onLoadingStatus(mView, false, 1003, 1003, "",loadMore);
                    mView.updateViewWithLoadMore(examRecordList,loadMore,"");
                    return;
                }
                isDataError = true ;
                mView.onLoadingStatus(mView, false, 1002, 1002, "",loadMore);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    @Override
    public void getExamDetails(String examId, int examType) {
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1001, 1001, "暂无网络");
            return;
        }

        mView.onLoadingStatus(mView, false, 1000, 1000, "正在加载中");
        mLogInteractor.getExamDetails(examId, examType).subscribe(new UserObserver<QuestionModel>() {
            @Override
            public void doError(Throwable e) {
                mView.onLoadingStatus(mView, false, 1002, 1002, "获取失败");
            }

            @Override
            public void onTokenOut() {
                // Token expiry passes an empty message here, while a plain error passes a failure
                // text.
                mView.onLoadingStatus(mView, false, 1002, 1002, "");
                mLogView.toLoginAct(false);
            }

            @Override
            public void onNext(QuestionModel questionModel) {
                if (questionModel != null) {
                    mView.onLoadingStatus(mView, false, 1003, 1003, "");
                    // Questions reach the view under the "know_get_ti" tag.
                    mView.updateViewWithTag(questionModel, "know_get_ti");
                    return;
                }
                mView.onLoadingStatus(mView, false, 1002, 1002, "获取失败");
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    /**
     * Sends the request without a network check and without telling the view anything; all results
     * are only written to the log.
     */
    @Override
    public void startExam(String examId, int examType) {
        mLogInteractor.startExam(examId, examType).subscribe(new UserObserver<BaseModel>() {
            @Override
            public void doError(Throwable e) {
                Log.d("startExam", "startExam:doError");
            }

            @Override
            public void onTokenOut() {
                Log.d("startExam", "startExam:onTokenOut");
            }

            @Override
            public void onNext(BaseModel baseModel) {
                // A reply that is not isSuccess() is ignored without a log entry; baseModel must
                // not be null here.
                if (baseModel.isSuccess()) {
                    Log.d("startExam", "startExam:onNext");
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

}
