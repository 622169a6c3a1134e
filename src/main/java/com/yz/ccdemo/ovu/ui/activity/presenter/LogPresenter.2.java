package com.yz.ccdemo.ovu.ui.activity.presenter;
import android.text.TextUtils;
import com.elvivia.lib_comview.impl.IViewController;
import com.elvivia.lib_comview.utils.NetUtil;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.framework.model.log.LogProjectModel;
import com.yz.ccdemo.ovu.framework.model.order.EquipmentDetailModel;
import com.yz.ccdemo.ovu.framework.model.order.OrderDetailModel;
import com.yz.ccdemo.ovu.framework.model.order.PlayOrderTaskModel;
import com.yz.ccdemo.ovu.framework.model.remote.work.WorkUnitList;
import com.yz.ccdemo.ovu.framework.model.step.MyStepModel;
import com.yz.ccdemo.ovu.framework.rest.BaseModel;
import com.yz.ccdemo.ovu.framework.rest.UserObserver;
import com.yz.ccdemo.ovu.interactor.interfaces.LogInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;
import java.util.List;

/**
 * Presenter for the log screens. Every request first checks connectivity, then reports progress
 * through mView.onLoadingStatus. The codes seen here are 1000 when a request starts, 1001 when
 * there is no network, 1002 on failure, 1003 on success and 1004 on an empty result. Results go to
 * mView.updateViewWithTag with a string tag that the view uses to pick the handler, so a tag must
 * not be renamed on one side only.
 */
public class LogPresenter implements LogContract.Presenter {
    /**
     * Page number of the most recent getRanking request. It restarts at 1 on a refresh and moves
     * forward on load-more.
     */
    private int mRecordPage = 0;
    /**
     * Page that was actually sent last. A load-more after a failure resends this page instead of
     * skipping ahead.
     */
    private int mIndex = 0;
    /**
     * Set when the last ranking page failed, came back null or came back empty. The next load-more
     * then asks for the same page again. getMyHisStep also sets it on failure, which affects the
     * next getRanking load-more.
     */
    private boolean isDataError = false;
    private LogInteractor mLogInteractor;
    private IViewController mView;
    private LogContract.View mLogView;

    @Override
    public void getPersons(String stationId, String projectId) {
        // With no network only 1001 is reported and no request is made, so the view never receives
        // 1000 for this call.
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1001, 1001, "");
            return;
        }
        mView.onLoadingStatus(mView, false, 1000, 1000, "");
        mLogInteractor.getPersons(stationId, projectId).subscribe(new UserObserver<LogProjectModel>() {
            @Override
            public void doError(Throwable e) {
                mView.onLoadingStatus(mView, false, 1002, 1002, "");
            }

            @Override
            public void onTokenOut() {
                mLogView.toLoginAct(false);
                mView.onLoadingStatus(mView, false, 1002, 1002, "");
            }

            @Override
            public void onNext(LogProjectModel model) {
                super.onNext(model);
                if (model != null) {
                    // onComplete sends 1003 again after a successful onNext, so the view may see
                    // 1003 twice for this request.
                    mView.onLoadingStatus(mView, false, 1003, 1003, "");
                    mView.updateViewWithTag(model, "get_persons");
                } else {
                    mView.onLoadingStatus(mView, false, 1002, 1002, "");
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // This also runs after a null model has already sent 1002, so the final status the
                // view gets is 1003.
                mView.onLoadingStatus(mView, false, 1003, 1003, "");
            }
        });
    }

    @Override
    public void getWorkOrOrder(String type, String status, String startTime, String endTime) {
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1001, 1001, "");
            return;
        }
        mView.onLoadingStatus(mView, false, 1000, 1000, "");
        mLogInteractor.getWorkOrOrder(type, status, startTime, endTime)
                .subscribe(new UserObserver<WorkUnitList>() {
                    @Override
                    public void doError(Throwable e) {
                        mView.onLoadingStatus(mView, false, 1002, 1002, "");
                    }

                    @Override
                    public void onTokenOut() {
                        mLogView.toLoginAct(false);
                        mView.onLoadingStatus(mView, false, 1002, 1002, "");
                    }

                    @Override
                    public void onNext(WorkUnitList model) {
                        if (model != null) {
                            List<WorkUnitList.DataBean> data = model.getData();
                            if (data != null) {
                                // A null data list sends no status at all, but the model is still
                                // passed on. The view must cope with a missing list.
                                if (data.isEmpty()) {
                                    mView.onLoadingStatus(mView, false, 1004, 1004, "");
                                } else {
                                    mView.onLoadingStatus(mView, false, 1003, 1003, "");
                                }
                            }
                            // The status argument doubles as the view tag, so each status value
                            // gets its own handler in the view.
                            mView.updateViewWithTag(model, status);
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
    public void upSetMyStep(String steps, String remark) {
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1001, 1001, "网络连接失败");
            return;
        }

        // A dot in steps marks a silent upload. No loading, error, token-out or success status is
        // shown, and the dot is removed before sending. For example "1234." is sent as "1234" with
        // no UI feedback.
        if (!steps.contains(".")) {
            mView.onLoadingStatus(mView, false, 1000, 1000, "正在加载...");
        }
        mLogInteractor.upSetMyStep(steps.replace(".",""), remark).subscribe(new UserObserver<BaseModel>() {
            @Override
            public void doError(Throwable e) {
                if (!steps.contains(".")) {
                    mView.onLoadingStatus(mView, false, 1002, 1002, e.getMessage());
                }
            }

            @Override
            public void onTokenOut() {
                // In the silent case a token-out is ignored entirely, so the user is not sent to
                // the login screen.
                if (!steps.contains(".")) {
                    mView.onLoadingStatus(mView, false, 1002, 1002, "");
                    mLogView.toLoginAct(false);
                }
            }

            @Override
            public void onNext(BaseModel model) {
                // isSuccess() is used here, while pointZan and the work-unit calls test CODE equal
                // to "0".
                if (model != null && model.isSuccess()) {
                    if (!steps.contains(".")) {
                        mView.onLoadingStatus(mView, false, 1003, 1003, "");
                        mView.updateViewWithTag(model, "up_my_step");
                    }
                }
                // This runs on every response, including after the 1003 success above, so the last
                // status the view receives is always 1002.
                mView.onLoadingStatus(mView, false, 1002, 1002, "");
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    @Override
    public void getMyStep(String projectId) {
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1001, 1001, "网络异常");
            return;
        }

        // No 1000 status is sent before this request, so no loading indicator is started for it.
        mLogInteractor.getMyStep(projectId).subscribe(new UserObserver<MyStepModel>() {
            @Override
            public void doError(Throwable e) {
                mView.onLoadingStatus(mView, false, 1002, 1002, "");
            }

            @Override
            public void onTokenOut() {
                mLogView.toLoginAct(false);
                mView.onLoadingStatus(mView, false, 1002, 1002, "");
            }

            @Override
            public void onNext(MyStepModel model) {
                if (model != null) {
                    mView.onLoadingStatus(mView, false, 1003, 1003, "");
                    mView.updateViewWithTag(model, "get_my_step");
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
    public void getRanking(final boolean loadMore, String projectId, String rankingDate) {
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1001, 1001, "", loadMore);
            return;
        }

        // Page bookkeeping. A refresh resets to page 1 and clears the error flag. A load-more
        // after an error retries mIndex; otherwise it advances. For example, if page 3 failed, the
        // next load-more asks for page 3 again instead of 4.
        if (!loadMore) {
            isDataError = false;
            mRecordPage = 1;
        }else{
            if (isDataError){
                mRecordPage = mIndex;
            }else{
                mRecordPage ++;
            }
        }
        mIndex = mRecordPage;
        mView.onLoadingStatus(mView, false, 1000, 1000, "", loadMore);
        // The page size is fixed at 20 and both values are sent as strings.
        mLogInteractor.getRanking(projectId, rankingDate,mIndex + "", "20").subscribe(new UserObserver<List<MyStepModel>>() {
            @Override
            public void doError(Throwable e) {
                isDataError = true;
                mView.onLoadingStatus(mView, false, 1002, 1002, "", loadMore);
            }

            @Override
            public void onTokenOut() {
                mLogView.toLoginAct(false);
                isDataError = true;
                mView.onLoadingStatus(mView, false, 1002, 1002, "", loadMore);
            }

            @Override
            public void onNext(List<MyStepModel> list) {
                if (list != null) {
                    // An empty page marks isDataError, so the next load-more requests the same
                    // page again instead of going past the end. On load-more an empty page still
                    // reports 1003 so the list only stops loading; on a refresh it reports 1004.
                    if (list.isEmpty()) {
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
                    // The list is forwarded even when it is empty, so the view gets a chance to
                    // clear or end its paging.
                    mView.updateViewWithLoadMore(list, loadMore, "get_my_ranking");
                } else {
                    isDataError = true;
                    mView.onLoadingStatus(mView, false, 1002, 1002, "", loadMore);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    @Override
    public void getMyHisStep() {
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1001, 1001, "");
            return;
        }
        mView.onLoadingStatus(mView, false, 1000, 1000, "正在获取...");
        mLogInteractor.getMyHisStep().subscribe(new UserObserver<List<MyStepModel>>() {
            @Override
            public void doError(Throwable e) {
                // This shares the isDataError flag with getRanking.
                isDataError = true;
                mView.onLoadingStatus(mView, false, 1002, 1002, "");
            }

            @Override
            public void onTokenOut() {
                mLogView.toLoginAct(false);
                isDataError = true;
                mView.onLoadingStatus(mView, false, 1002, 1002, "");
            }

            @Override
            public void onNext(List<MyStepModel> list) {
                // An empty list counts as success here and sends 1003, not 1004.
                if (list != null) {
                    mView.onLoadingStatus(mView, false, 1003, 1003, "");
                    mView.updateViewWithTag(list, "get_my_his_step");
                } else {
                    mView.onLoadingStatus(mView, false, 1002, 1002, "获取失败");
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    @Override
    public void pointZan(String recordId, String projectId, String type) {
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1001, 1001, "无网络");
            return;
        }
        mView.onLoadingStatus(mView, false, 1000, 1000, "正在处理");
        mLogInteractor.pointZan(recordId, projectId, type).subscribe(new UserObserver<BaseModel>() {
            @Override
            public void doError(Throwable e) {
                mView.onLoadingStatus(mView, false, 1002, 1002, "点赞失败");
            }

            @Override
            public void onTokenOut() {
                mView.onLoadingStatus(mView, false, 1002, 1002, "点赞失败");
                mLogView.toLoginAct(false);
            }

            @Override
            public void onNext(BaseModel model) {
                // Success depends only on CODE being exactly "0". Any other code, including null,
                // counts as failure.
                if (model != null && TextUtils.equals("0", model.CODE)) {
                    mView.onLoadingStatus(mView, false, 1003, 1003, "");
                    // The view gets back the type string it was given, not the model, so it can
                    // tell which action succeeded.
                    mView.updateViewWithTag(type, "point_zan");
                } else {
                    mView.onLoadingStatus(mView, false, 1002, 1002, "点赞失败");
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    @Override
    public void getWorkOrderDetail(String projectId, boolean order) {
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1001, 1001, "");
            return;
        }
        mView.onLoadingStatus(mView, false, 1000, 1000, "");
        mLogInteractor.getWorkOrderDetail(projectId).subscribe(new UserObserver<OrderDetailModel>() {
            @Override
            public void doError(Throwable e) {
                mView.onLoadingStatus(mView, false, 1002, 1002, "");
            }

            @Override
            public void onTokenOut() {
                mView.onLoadingStatus(mView, false, 1002, 1002, "");
                mLogView.toLoginAct(false);
            }

            @Override
            public void onNext(OrderDetailModel model) {
                if (model != null) {
                    mView.onLoadingStatus(mView, false, 1003, 1003, "");
                    mView.updateViewWithTag(model, "order_detail");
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
    public void getOrderDescription(String projectId) {
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1001, 1001, "");
            return;
        }
        // No 1000 status is sent before this request.
        mLogInteractor.getOrderDescription(projectId).subscribe(new UserObserver<PlayOrderTaskModel>() {
            @Override
            public void doError(Throwable e) {
                mView.onLoadingStatus(mView, false, 1002, 1002, "");
            }

            @Override
            public void onTokenOut() {
                mView.onLoadingStatus(mView, false, 1002, 1002, "");
                mLogView.toLoginAct(false);
            }

            @Override
            public void onNext(PlayOrderTaskModel model) {
                if (model != null) {
                    mView.onLoadingStatus(mView, false, 1003, 1003, "");
                    mView.updateViewWithTag(model, "play_order_task");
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
    public void getEquipmentDetail(String planId) {
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1001, 1001, "");
            return;
        }
        // No 1000 status is sent before this request.
        mLogInteractor.getEquipmentDetail(planId).subscribe(new UserObserver<EquipmentDetailModel>() {
            @Override
            public void doError(Throwable e) {
                mView.onLoadingStatus(mView, false, 1002, 1002, "");
            }

            @Override
            public void onTokenOut() {
                mView.onLoadingStatus(mView, false, 1002, 1002, "");
                mLogView.toLoginAct(false);
            }

            @Override
            public void onNext(EquipmentDetailModel model) {
                if (model != null) {
                    mView.onLoadingStatus(mView, false, 1003, 1003, "");
                    mView.updateViewWithTag(model, "equipment_detail");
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
    public void WorkunitReturn(String lineId, String workId) {
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1001, 1001, "无网络");
            return;
        }
        mView.onLoadingStatus(mView, false, 1000, 1000, "正在处理");
        mLogInteractor.WorkunitReturn(lineId, workId).subscribe(new UserObserver<BaseModel>() {
            @Override
            public void doError(Throwable e) {
                mView.onLoadingStatus(mView, false, 1002, 1002, "操作失败");
            }

            @Override
            public void onTokenOut() {
                mView.onLoadingStatus(mView, false, 1002, 1002, "操作失败");
                mLogView.toLoginAct(false);
            }

            @Override
            public void onNext(BaseModel model) {
                if (model != null && TextUtils.equals("0", model.CODE)) {
                    mView.onLoadingStatus(mView, false, 1003, 1003, "");
                    // On success model.CODE is always "0", so the view receives "0" as the
                    // payload.
                    mView.updateViewWithTag(model.CODE, "workunitreturn");
                } else {
                    mView.onLoadingStatus(mView, false, 1002, 1002, "操作失败");
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    @Override
    public void workunitExecuSave(String planId, String projectId) {
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1001, 1001, "无网络");
            return;
        }
        mView.onLoadingStatus(mView, false, 1000, 1000, "正在接单");
        mLogInteractor.workunitExecuSave(planId, projectId).subscribe(new UserObserver<BaseModel>() {
            @Override
            public void doError(Throwable e) {
                mView.onLoadingStatus(mView, false, 1002, 1002, "接单失败");
            }

            @Override
            public void onTokenOut() {
                mView.onLoadingStatus(mView, false, 1002, 1002, "接单失败");
                mLogView.toLoginAct(false);
            }

            @Override
            public void onNext(BaseModel model) {
                if (model != null && TextUtils.equals("0", model.CODE)) {
                    mView.onLoadingStatus(mView, false, 1003, 1003, "");
                    // A literal "0" is sent to match the success payload of WorkunitReturn.
                    mView.updateViewWithTag("0", "workunitexecusave");
                } else {
                    mView.onLoadingStatus(mView, false, 1002, 1002, "接单失败");
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }
}
