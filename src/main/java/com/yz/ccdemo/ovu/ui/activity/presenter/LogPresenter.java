package com.yz.ccdemo.ovu.ui.activity.presenter;
import android.content.SharedPreferences;
import android.text.TextUtils;
import com.elvivia.lib_comview.impl.IViewController;
import com.elvivia.lib_comview.utils.NetUtil;
import com.elvivia.lib_comview.utils.StringUtils;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.basesqlite.OrderHandleDao;
import com.yz.ccdemo.ovu.framework.model.book.AddressBookBean;
import com.yz.ccdemo.ovu.framework.model.log.LogContentModel;
import com.yz.ccdemo.ovu.framework.model.log.LogHandleListModel;
import com.yz.ccdemo.ovu.framework.model.log.LogModel;
import com.yz.ccdemo.ovu.framework.model.log.LogProjectModel;
import com.yz.ccdemo.ovu.framework.model.order.OffLineOrderModel;
import com.yz.ccdemo.ovu.framework.model.order.OrderItemModel;
import com.yz.ccdemo.ovu.framework.model.remote.userinfo.ParkList;
import com.yz.ccdemo.ovu.framework.model.remote.work.WorkTypeList;
import com.yz.ccdemo.ovu.framework.rest.BaseModel;
import com.yz.ccdemo.ovu.framework.rest.UserObserver;
import com.yz.ccdemo.ovu.interactor.interfaces.LogInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;
import com.yz.ccdemo.ovu.utils.ToastUtils;
import com.yz.ccdemo.ovu.utils.comdata.EntityCache;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Presenter for log, order and project data: loads and submits it through the
 * interactor and reports progress to the view.
 */
public class LogPresenter implements LogContract.Presenter {

    private LogContract.View mLogView;
    private LogInteractor mLogInteractor;

    @Inject
    public LogPresenter(LogInteractor mLogInteractor, LogContract.View mLogView) {
        this.mLogInteractor = mLogInteractor;
        this.mLogView = mLogView;
    }

    /**
     * Runs after constructor injection and tells the contract view to attach, which is expected to
     * call back into attachView.
     */
    @Inject
    void setupListeners() {
        mLogView.attachView();
    }

    private IViewController mView;
    private SharedPreferences sp;

    /**
     * The caches are created here rather than in the constructor, because they need the
     * application context. Until attachView runs, mView is null and every request method would
     * throw.
     */
    @Override
    public void attachView(IViewController mView) {
        this.mView = mView;
        //离线保存订单的列表
        mSaveOffLineOrderCache = new EntityCache<>(App.getgAppContext(), OffLineOrderModel.class, "order");
        mSaveBooksCache = new EntityCache<>(App.getgAppContext(), AddressBookBean.class, "book");
    }



    /**
     * mRecordPage, mIndex and isDataError are shared by getOrderWorks and getLogList. If one
     * list's load fails, the next load-more on the other list can repeat that page number.
     */
    private int mRecordPage = 0;    //当前页数标记，初始页为0
    private int mIndex = 0;
    private boolean isDataError = false;

    @Override
    public void getOrderWorks(final boolean isLoadMore, Map<String, String> map, final boolean isChoose, String type, String keyword, int proId) {
        // With no network the view gets status 1001, and the paging state is left unchanged so a
        // later call continues from the same page.
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView,false,1001,1001,"",isLoadMore);
            return;
        }
        // Paging rule: a refresh restarts at page 0; a load-more retries the same page after a
        // failed or empty reply, otherwise it moves on by one. For example, pages 0 and 1 succeed
        // and page 2 fails, so the next load-more asks for page 2 again.
        if (!isLoadMore) {
            isDataError = false;
            mRecordPage = 0;
        } else {
            if (isDataError) {
                mRecordPage = mIndex;
            } else {
                ++mRecordPage;
            }
        }
        // mIndex records the page actually requested, so the next call can retry it when
        // isDataError is set.
        mIndex = mRecordPage;
        // Status codes used with onLoadingStatus throughout this class are 1000 started, 1001 no
        // network, 1002 failed, 1003 done with data, and 1004 empty first page.
        mView.onLoadingStatus(mView,false,1000,1000,"",isLoadMore);
        // The map passed in by the caller is changed in place. Any pageIndex or pageSize it
        // already holds is overwritten, and page size is fixed at 20.
        map.put("pageIndex", mIndex + "");
        map.put("pageSize", "20");
        mLogInteractor.getOrderWorks(map, type, proId).subscribe(new UserObserver<OffLineOrderModel>() {
            @Override
            public void doError(Throwable e) {
                // Marking an error makes the next load-more ask for the same page again instead of
                // skipping it.
                isDataError = true;
                mView.onLoadingStatus(mView,false,1002,1002,"",isLoadMore);
            }

            @Override
            public void onTokenOut() {
                isDataError = true;
                mView.onLoadingStatus(mView,false,1002,1002,"",isLoadMore);
                mLogView.toLoginAct(false);
            }

            @Override
            public void onNext(OffLineOrderModel offLineOrderModel) {
                // A null body is treated like a network failure, and the page is retried on the
                // next load-more.
                if (null != offLineOrderModel) {
                    String alllrders = offLineOrderModel.getTotalCount();
                    if (!StringUtils.isEmpty(alllrders)) {
                        mView.updateViewWithTag(alllrders, "search_all_order");
                    }
                    List<OrderItemModel> outList = offLineOrderModel.getData();
                    if (null != outList) {
                        // An empty page counts as an error so the next load-more requests it
                        // again. The view still gets the empty list so it can stop the load-more
                        // spinner.
                        if (outList.isEmpty()) {
                            isDataError = true;
                            // On a refresh an empty result means there is no data at all (1004).
                            // On a load-more it only means the end of the list (1003).
                            if(!isLoadMore){
                                mView.onLoadingStatus(mView,false,1004,1004,"",isLoadMore);
                            }else{
                                mView.onLoadingStatus(mView,false,1003,1003,"",isLoadMore);
                            }
                            mView.updateViewWithLoadMore(outList, isLoadMore, "");

                        } else {
                            isDataError = false;
                            mView.onLoadingStatus(mView,false,1003,1003,"",isLoadMore);
                            mView.updateViewWithLoadMore(outList, isLoadMore, "");
                        }
                    } else {
                        isDataError = true;
                        mView.onLoadingStatus(mView,false,1002,1002,"",isLoadMore);//error
                    }
                }else{
                    isDataError = true;
                    mView.onLoadingStatus(mView,false,1002,1002,"",isLoadMore);//error
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }


    private EntityCache<OffLineOrderModel> mSaveOffLineOrderCache;
    private EntityCache<AddressBookBean> mSaveBooksCache;

    /**
     * Keeps the local order cache for type and keyword. An empty list always clears the cache and
     * stores nothing. A refresh clears it before inserting, and a load-more appends.
     */
    public void handelOrderData(boolean isLoadMore, List<OrderItemModel> outList, String type, String keyword) {
        // outList must not be null, because isEmpty would throw.
        if (outList.isEmpty()) {
            OrderHandleDao.getInstance().deleteOrderListCache(type, keyword);
            return;
        }
        if (!isLoadMore) { //下拉刷新，先删除以前的数据
            OrderHandleDao.getInstance().deleteOrderListCache(type, keyword);
        }

        OrderHandleDao.getInstance().insertAllOrderData(outList, type, keyword);
    }

    /**
     * When there is no network only a toast is shown and the view gets no loading status. doError
     * is empty, so a failed request leaves the view unchanged.
     */
    @Override
    public void getProjectList(int type) {
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            ToastUtils.showShort("无网络");
            return;
        }
        mLogInteractor.getProjectList(type).subscribe(new UserObserver<List<ParkList>>() {

            @Override
            public void onTokenOut() {
                mLogView.toLoginAct(false);
            }

            @Override
            public void onNext(List<ParkList> parkList) {
                super.onNext(parkList);
                if (null != parkList) {
                    mView.updateViewWithTag(parkList, "order_project");

                } else {
                    ToastUtils.showShort("加载项目列表失败");
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void doError(Throwable e) {

            }
        });
    }


    /**
     * Same pattern as getProjectList. Errors are ignored silently, and a null list only shows a
     * toast.
     */
    @Override
    public void getOrderTypeList(int taskTemplateId) {
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            ToastUtils.showShort("无网络");
            return;
        }
        mLogInteractor.getOrderTypeList(taskTemplateId).subscribe(new UserObserver<List<WorkTypeList>>() {

            @Override
            public void onTokenOut() {
                mLogView.toLoginAct(false);
            }

            @Override
            public void onNext(List<WorkTypeList> typeList) {
                super.onNext(typeList);
                if (null != typeList) {
                    mView.updateViewWithTag(typeList, "order_type");

                } else {
                    ToastUtils.showShort("加载工单类型失败");
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void doError(Throwable e) {

            }
        });
    }



    /**
     * Uses the same paging rules as getOrderWorks, with a page size of 20. The page index is
     * passed to the interactor as a string.
     */
    @Override
    public void getLogList(final boolean isLoadMore, String dateType, String startTime, String endTime) {
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView,false,1001,1001,"",isLoadMore);
            return;
        }
        if (!isLoadMore) {
            isDataError = false;
            mRecordPage = 0;
        } else {
            if (isDataError) {
                mRecordPage = mIndex;
            } else {
                ++mRecordPage;
            }
        }
        mIndex = mRecordPage;
        mView.onLoadingStatus(mView,false,1000,1000,"",isLoadMore);

        mLogInteractor.getLogList(dateType,startTime,endTime,mIndex+"", "20").subscribe(new UserObserver<LogModel>() {
            @Override
            public void doError(Throwable e) {
                isDataError = true;
                mView.onLoadingStatus(mView,false,1002,1002,"",isLoadMore);
            }

            @Override
            public void onTokenOut() {
                mLogView.toLoginAct(false);
                isDataError = true;
                mView.onLoadingStatus(mView,false,1002,1002,"",isLoadMore);
            }

            @Override
            public void onNext(LogModel logModel) {
                if (null != logModel) {

                    List<LogContentModel> outList = logModel.getmContents();
                    if (null != outList) {

                        if (outList.isEmpty()) {
                            isDataError = true;
                            if(!isLoadMore){
                                mView.onLoadingStatus(mView,false,1004,1004,"",isLoadMore);
                            }else{
                                mView.onLoadingStatus(mView,false,1003,1003,"",isLoadMore);
                            }
                        } else {
                            isDataError = false;
                            mView.onLoadingStatus(mView,false,1003,1003,"",isLoadMore);
                        }
                        // Runs for both empty and non-empty lists, tagged "log_list", so the view
                        // can end its refresh or load-more in either case.
                        mView.updateViewWithLoadMore(outList, isLoadMore, "log_list");
                    } else {
                        isDataError = true;
                        mView.onLoadingStatus(mView,false,1002,1002,"",isLoadMore);//error
                    }
                }else{
                    isDataError = true;
                    mView.onLoadingStatus(mView,false,1002,1002,"",isLoadMore);//error
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }


    /**
     * 添加日志
     * @param logType
     * @param content
     * @param date
     * @param remark
     */
    @Override
    public void addLog(String logType, String content, String date, String remark) {
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView,false,1001,1001,"无网络");
            return;
        }
        mView.onLoadingStatus(mView,false,1000,1000,"正在提交");
        mLogInteractor.addLog(logType,content,date, remark).subscribe(new UserObserver<BaseModel>() {
            @Override
            public void doError(Throwable e) {
                mView.onLoadingStatus(mView,false,1002,1002,"");
            }

            @Override
            public void onTokenOut() {
                mLogView.toLoginAct(false);
                mView.onLoadingStatus(mView,false,1002,1002,"");
            }

            // Success needs a non-null body whose CODE is exactly "0". Any other code, or a null
            // body, is reported as a failed submission.
            @Override
            public void onNext(BaseModel baseModel) {
                super.onNext(baseModel);
                if (null != baseModel&&TextUtils.equals("0",baseModel.CODE)) {
                    mView.onLoadingStatus(mView,false,1003,1003,"");
                    mView.updateViewWithTag(baseModel,"add_log");

                } else {
                    mView.onLoadingStatus(mView,false,1002,1002,"提交失败");
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    @Override
    public void getHisLog(String startTime ,String endTime) {
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView,false,1001,1001,"无网络");
            return;
        }
        mView.onLoadingStatus(mView,false,1000,1000,"");
        // Only a null body is treated as failure. The content of the reply is not checked before
        // it is handed to the view.
        mLogInteractor.getHisLog(startTime,endTime).subscribe(new UserObserver<LogContentModel>() {
            @Override
            public void doError(Throwable e) {
                mView.onLoadingStatus(mView,false,1002,1002,"");
            }

            @Override
            public void onTokenOut() {
                mView.onLoadingStatus(mView,false,1002,1002,"");
                mLogView.toLoginAct(false);
            }

            @Override
            public void onNext(LogContentModel logContentModel) {
                super.onNext(logContentModel);
                if (null != logContentModel) {
                    mView.onLoadingStatus(mView,false,1003,1003,"");
                    mView.updateViewWithTag(logContentModel,"get_his_log");
                } else {
                    mView.onLoadingStatus(mView,false,1002,1002,"获取失败");
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

        });
    }

    /**
     * No loading status is shown here. Errors and a null body are ignored without feedback.
     */
    @Override
    public void getSystemHandList(String managerId) {
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            ToastUtils.showShort("无网络");
            return;
        }
        mLogInteractor.getSystemHandList(managerId).subscribe(new UserObserver<LogContentModel>() {

            @Override
            public void onTokenOut() {
                mLogView.toLoginAct(false);
            }

            @Override
            public void onNext(LogContentModel handModel) {
                super.onNext(handModel);
                if (null != handModel) {
                    mView.updateViewWithTag(handModel, "get_hand_list");
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void doError(Throwable e) {

            }
        });
    }

    @Override
    public void addTodoHand(String content, String startTime, String endTime) {
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            ToastUtils.showShort("无网络");
            return;
        }
        mView.onLoadingStatus(mView,false,1000,1000,"正在提交");
        mLogInteractor.addTodoHand(content,startTime,endTime).subscribe(new UserObserver<LogHandleListModel>() {
            @Override
            public void doError(Throwable e) {
                mView.onLoadingStatus(mView,false,1002,1002,"");
            }

            @Override
            public void onTokenOut() {
                mLogView.toLoginAct(false);
                mView.onLoadingStatus(mView,false,1002,1002,"");
            }

            @Override
            public void onNext(LogHandleListModel addHandModel) {
                super.onNext(addHandModel);
                if (null != addHandModel) {
                    mView.onLoadingStatus(mView,false,1003,1003,"");
                    mView.updateViewWithTag(addHandModel, "add_hand");
                } else {
                    mView.onLoadingStatus(mView,false,1002,1002,"提交失败");
                }
            }

            // onComplete reports status 1003 again after onNext, so a failed onNext result may be
            // followed by a done status.
            @Override
            public void onComplete() {
                super.onComplete();
                mView.onLoadingStatus(mView,false,1003,1003,"");
            }
        });
    }

    @Override
    public void delTodoHand(String id) {
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            ToastUtils.showShort("无网络");
            return;
        }
        mView.onLoadingStatus(mView,false,1000,1000,"正在删除");
        mLogInteractor.delTodoHand(id).subscribe(new UserObserver<BaseModel>() {
            @Override
            public void doError(Throwable e) {
                mView.onLoadingStatus(mView,false,1002,1002,"");
            }

            @Override
            public void onTokenOut() {
                mLogView.toLoginAct(false);
                mView.onLoadingStatus(mView,false,1002,1002,"");
            }

            @Override
            public void onNext(BaseModel baseModel) {
                super.onNext(baseModel);
                if (null != baseModel&&TextUtils.equals("0",baseModel.CODE)) {
                    mView.onLoadingStatus(mView,false,1003,1003,"");
                    mView.updateViewWithTag(baseModel,"del_hand");
                } else {
                    mView.onLoadingStatus(mView,false,1002,1002,"删除失败");
                }
            }

            // As in addTodoHand, completion always reports 1003, even after a CODE other than "0".
            @Override
            public void onComplete() {
                super.onComplete();
                mView.onLoadingStatus(mView,false,1003,1003,"");
            }
        });
    }


    @Override
    public void getProjects() {
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView,false,1001,1001,"");
            return;
        }
        mView.onLoadingStatus(mView,false,1000,1000,"");
        mLogInteractor.getProjects().subscribe(new UserObserver<LogProjectModel>() {
            @Override
            public void doError(Throwable e) {
                mView.onLoadingStatus(mView,false,1002,1002,"");
            }

            @Override
            public void onTokenOut() {
                mLogView.toLoginAct(false);
                mView.onLoadingStatus(mView,false,1002,1002,"");
            }

            @Override
            public void onNext(LogProjectModel projectModel) {
                super.onNext(projectModel);
                if (null != projectModel) {
                    mView.onLoadingStatus(mView,false,1003,1003,"");
                    mView.updateViewWithTag(projectModel,"get_projects");
                } else {
                    mView.onLoadingStatus(mView,false,1002,1002,"");
                }
            }

            // A done status arrives twice on success: once from onNext and once here.
            @Override
            public void onComplete() {
                super.onComplete();
                mView.onLoadingStatus(mView,false,1003,1003,"");
            }
        });
    }

    /**
     * Mirrors getProjects but looks up by projectId, tagged "get_depents". It also reports done in
     * both onNext and onComplete.
     */
    @Override
    public void getdepents(String projectId) {
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView,false,1001,1001,"");
            return;
        }
        mView.onLoadingStatus(mView,false,1000,1000,"");
        mLogInteractor.getdepents(projectId).subscribe(new UserObserver<LogProjectModel>() {
            @Override
            public void doError(Throwable e) {
                mView.onLoadingStatus(mView,false,1002,1002,"");
            }

            @Override
            public void onTokenOut() {
                mLogView.toLoginAct(false);
                mView.onLoadingStatus(mView,false,1002,1002,"");
            }

            @Override
            public void onNext(LogProjectModel projectModel) {
                super.onNext(projectModel);
                if (null != projectModel) {
                    mView.onLoadingStatus(mView,false,1003,1003,"");
                    mView.updateViewWithTag(projectModel,"get_depents");
                } else {
                    mView.onLoadingStatus(mView,false,1002,1002,"");
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                mView.onLoadingStatus(mView,false,1003,1003,"");
            }
        });
    }


}
