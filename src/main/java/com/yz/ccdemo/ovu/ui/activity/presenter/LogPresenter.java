/*
 * Presents the server data for many screens (logs, work orders, houses, feedback, exams, visitors,
 * contacts) to one IViewController. Most public methods follow the same route: check connectivity,
 * show a start status, call one LogInteractor method and subscribe a UserObserver. That observer's
 * callbacks turn the outcome into onLoadingStatus codes and into updateViewWithTag or
 * updateViewWithLoadMore payloads. A token-out sends the user to login through
 * LogContract.View.toLoginAct(false). The paged loaders share mRecordPage, mIndex and isDataError,
 * so they also share each other's retry state. attachView must run before any request, because the
 * callbacks write to mView and the offline orders and contacts go through the two EntityCache
 * objects it creates; handled-order flags come from OrderHandleDao.
 */
package com.yz.ccdemo.ovu.ui.activity.presenter;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import com.elvivia.lib_comview.impl.IViewController;
import com.elvivia.lib_comview.utils.ImageUtils;
import com.elvivia.lib_comview.utils.LogUtils;
import com.elvivia.lib_comview.utils.NetUtil;
import com.elvivia.lib_comview.utils.StringUtils;
import com.elvivia.lib_comview.utils.ToastUtil;
import com.google.gson.Gson;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.basesqlite.OrderHandleDao;
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.framework.model.ChooseDeptModel;
import com.yz.ccdemo.ovu.framework.model.ILIDaBean;
import com.yz.ccdemo.ovu.framework.model.ListReqModel;
import com.yz.ccdemo.ovu.framework.model.SignRecordModel;
import com.yz.ccdemo.ovu.framework.model.around.PicModel;
import com.yz.ccdemo.ovu.framework.model.book.AddressBookBean;
import com.yz.ccdemo.ovu.framework.model.face.VisitorListModel;
import com.yz.ccdemo.ovu.framework.model.knowledge.AttendExamModel;
import com.yz.ccdemo.ovu.framework.model.knowledge.QuestionModel;
import com.yz.ccdemo.ovu.framework.model.knowledge.TrainModel;
import com.yz.ccdemo.ovu.framework.model.log.FeedBackModel;
import com.yz.ccdemo.ovu.framework.model.log.FeedBackResp;
import com.yz.ccdemo.ovu.framework.model.log.FeedBackResp1;
import com.yz.ccdemo.ovu.framework.model.log.LogContentModel;
import com.yz.ccdemo.ovu.framework.model.log.LogHandleListModel;
import com.yz.ccdemo.ovu.framework.model.log.LogModel;
import com.yz.ccdemo.ovu.framework.model.log.LogProjectModel;
import com.yz.ccdemo.ovu.framework.model.log.ShareModel;
import com.yz.ccdemo.ovu.framework.model.order.DecManagerModel;
import com.yz.ccdemo.ovu.framework.model.order.EquipmentDetailModel;
import com.yz.ccdemo.ovu.framework.model.order.HouseItemModel;
import com.yz.ccdemo.ovu.framework.model.order.HouseListModel;
import com.yz.ccdemo.ovu.framework.model.order.OffLineOrderModel;
import com.yz.ccdemo.ovu.framework.model.order.OrderDetailModel;
import com.yz.ccdemo.ovu.framework.model.order.OrderItemModel;
import com.yz.ccdemo.ovu.framework.model.order.PlayOrderTaskModel;
import com.yz.ccdemo.ovu.framework.model.order.UnitReason;
import com.yz.ccdemo.ovu.framework.model.order.UploadOrderModel;
import com.yz.ccdemo.ovu.framework.model.plat.PlatModel;
import com.yz.ccdemo.ovu.framework.model.remote.notification.SystemNotificationDetail;
import com.yz.ccdemo.ovu.framework.model.remote.notification.SystemNotificationList;
import com.yz.ccdemo.ovu.framework.model.remote.userinfo.ParkList;
import com.yz.ccdemo.ovu.framework.model.remote.work.UnreadListMessages;
import com.yz.ccdemo.ovu.framework.model.remote.work.WorkTypeList;
import com.yz.ccdemo.ovu.framework.model.remote.work.WorkUnitList;
import com.yz.ccdemo.ovu.framework.model.start.RoleModel;
import com.yz.ccdemo.ovu.framework.model.start.StarModel;
import com.yz.ccdemo.ovu.framework.model.start.StartsModel;
import com.yz.ccdemo.ovu.framework.model.step.MyStepModel;
import com.yz.ccdemo.ovu.framework.rest.BaseModel;
import com.yz.ccdemo.ovu.framework.rest.BaseModel1;
import com.yz.ccdemo.ovu.framework.rest.UserObserver;
import com.yz.ccdemo.ovu.interactor.interfaces.LogInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;
import com.yz.ccdemo.ovu.ui.activity.view.signin.DateUtils;
import com.yz.ccdemo.ovu.ui.activity.view.signin.SignCalendarActivity;
import com.yz.ccdemo.ovu.utils.DeviceUtil;
import com.yz.ccdemo.ovu.utils.PictureUtil;
import com.yz.ccdemo.ovu.utils.ToastUtils;
import com.yz.ccdemo.ovu.utils.comdata.EntityCache;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import org.json.JSONArray;
import org.json.JSONObject;

import javax.inject.Inject;

/**
 * Presenter for log, order and project data: loads and submits it through the
 * interactor and reports progress to the view.
 * <p>
 * Presenter for the log screens. Every request first checks connectivity, then reports progress
 * through mView.onLoadingStatus. The codes seen here are 1000 when a request starts, 1001 when
 * there is no network, 1002 on failure, 1003 on success and 1004 on an empty result. Results go to
 * mView.updateViewWithTag with a string tag that the view uses to pick the handler, so a tag must
 * not be renamed on one side only.
 */
public class LogPresenter implements LogContract.Presenter {

    /**
     * View used only to start the attach handshake in setupListeners and to leave for login on
     * token-out; status codes and results go to mView instead, so the two may be different
     * objects.
     */
    private LogContract.View mLogView;
    /**
     * Supplies every remote call; each method returns an observable that is subscribed once per
     * call, so calling a loader twice starts two independent requests whose callbacks both write
     * to the shared paging fields.
     */
    private LogInteractor mLogInteractor;

    /**
     * Both collaborators are supplied by the injector and never replaced afterwards; mView is not
     * set here and stays null until attachView is called.
     */
    @Inject
    public LogPresenter(LogInteractor mLogInteractor, LogContract.View mLogView) {
        this.mLogInteractor = mLogInteractor;
        this.mLogView = mLogView;
    }

    @Inject
    void setupListeners() {
        mLogView.attachView();
    }

    /**
     * Receiver of every status code and result. Request methods dereference it without a null
     * check, so calling one before attachView fails.
     */
    private IViewController mView;
    private SharedPreferences sp;

    /**
     * Sets the receiver for all later callbacks and builds both caches with the application
     * context, so they are not tied to the screen that attached. A second call replaces the view
     * and makes new cache objects over the same two keys, order and book.
     */
    @Override
    public void attachView(IViewController mView) {
        this.mView = mView;
        //离线保存订单的列表
        mSaveOffLineOrderCache = new EntityCache<>(App.getgAppContext(), OffLineOrderModel.class, "order");
        // getAddressBookList writes each successful page to this cache and getOffLineBooks reads
        // it back.
        mSaveBooksCache = new EntityCache<>(App.getgAppContext(), AddressBookBean.class, "book");
    }

    @Override
    public void detachView() {}

    @Override
    public void loadData() {}



    /**
     * mRecordPage, mIndex and isDataError are shared by getOrderWorks and getLogList. If one
     * list's load fails, the next load-more on the other list can repeat that page number.
     * <p>
     * mRecordPage, mIndex and isDataError are shared by getRecord, getHouseOrderList and
     * getFeedBackList, so paging one list after loading another continues from the other list's
     * page and error state.
     * <p>
     * mRecordPage and mIndex are shared by all paged lists in this presenter, so paging two lists
     * at once on one instance mixes their page numbers.
     * <p>
     * mRecordPage, mIndex and isDataError are shared by getVisitorList, getAddressBookList and
     * getVisitorRecordList. An error in one list therefore changes where the next load-more of any
     * of them starts.
     * <p>
     * After the merge of the pieces, these three fields are shared by all 19 paged methods of this
     * class; getMyHisStep and httpGetDateRangeSignList set isDataError as well.
     * <p>
     * Page number of the most recent getRanking request. It restarts at 1 on a refresh and moves
     * forward on load-more.
     */
    //分页用到的
    //记录点击加载更多前的页码值
    private int mRecordPage = 0;    //当前页数标记，初始页为0
    /**
     * Page that was actually sent last. A load-more after a failure resends this page instead of
     * skipping ahead.
     * <p>
     * Page number of the most recent request. It is read back when a failed load-more has to be
     * retried.
     */
    //记录点击加载更多后的页码值
    //真正的页码
    private int mIndex = 0;
    /**
     * Set when the last ranking page failed, came back null or came back empty. The next load-more
     * then asks for the same page again. getMyHisStep also sets it on failure, which affects the
     * next getRanking load-more.
     * <p>
     * Set on any failed or empty page so the next loadMore asks for the same page again instead of
     * moving on; a fresh load clears it.
     * <p>
     * Set by every failure path of the paged requests and cleared by every successful page or
     * fresh load; it decides whether the next load-more retries or advances.
     * <p>
     * Set by every non-success path of the paged request, including an empty page, so the next
     * load-more repeats the same page instead of skipping past it.
     */
    //数据是否有误
    private boolean isDataError = false;

    /**
     * Loads one page of 20 orders. Page choice: a refresh sends 0; a load-more resends mIndex when
     * the last page failed or was empty, otherwise it moves one page on. Example: refresh sends 0
     * and succeeds, load-more sends 1 and fails, the next load-more sends 1 again, succeeds, and
     * the one after sends 2. The map is filtered by type and proId on the interactor side.
     */
    @Override
    public void getOrderWorks(final boolean isLoadMore, Map<String, String> map, final boolean isChoose, String type, String keyword, int proId) {
        // With no connection it reports 1001 and returns before the paging fields are touched, so
        // a later retry starts from the same state as if this call had never happened.
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView,false,1001,1001,"",isLoadMore);
            return;
        }
        if (!isLoadMore) {
            // A refresh discards whatever error state another list left behind, so a fresh load is
            // never treated as a retry.
            isDataError = false;
            mRecordPage = 0;
        } else {
            if (isDataError) {
                // Retry case: mIndex still holds the page that failed, so the same page number is
                // sent again instead of skipping it.
                mRecordPage = mIndex;
            } else {
                ++mRecordPage;
            }
        }
        // mIndex now records the page actually requested; the callbacks leave it alone, which is
        // what lets a later load-more resend it.
        mIndex = mRecordPage;
        mView.onLoadingStatus(mView,false,1000,1000,"",isLoadMore);
        // These entries go into the caller's map itself, so the map keeps them after the call and
        // a reused map gets them overwritten on the next call.
        map.put("pageIndex", mIndex + "");
        map.put("pageSize", "20");
        mLogInteractor.getOrderWorks(map, type, proId).subscribe(new UserObserver<OffLineOrderModel>() {
            @Override
            public void doError(Throwable e) {
                // Any transport error marks the page as failed so the next load-more repeats it.
                isDataError = true;
                mView.onLoadingStatus(mView,false,1002,1002,"",isLoadMore);
            }

            @Override
            public void onTokenOut() {
                // A token-out also counts as a failed page, so after logging in again a load-more
                // resends the same page number.
                isDataError = true;
                mView.onLoadingStatus(mView,false,1002,1002,"",isLoadMore);
                mLogView.toLoginAct(false);
            }

            @Override
            public void onNext(OffLineOrderModel offLineOrderModel) {
                if (null != offLineOrderModel) {
                    // The total count goes to the view separately under search_all_order, before
                    // the list, and only when the server sends a non-empty string; otherwise the
                    // view keeps its previous count.
                    String alllrders = offLineOrderModel.getTotalCount();
                    if (!StringUtils.isEmpty(alllrders)) {
                        mView.updateViewWithTag(alllrders, "search_all_order");
                    }
                    List<OrderItemModel> outList = offLineOrderModel.getData();
                    if (null != outList) {
                        // An empty page sets isDataError so the next load-more asks for this page
                        // again. A refresh shows 1004 for an empty screen; a load-more shows 1003
                        // so rows already on screen stay. The empty list is still passed on in
                        // both cases.
                        if (outList.isEmpty()) {
                            isDataError = true;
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
                        // A missing data list counts as an error rather than an empty page, and
                        // nothing reaches the list handler.
                        isDataError = true;
                        mView.onLoadingStatus(mView,false,1002,1002,"",isLoadMore);//error
                    }
                }else{
                    // A null body is handled like a missing list: error status, flag set, no list
                    // update.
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


    //缓存离线维修单
    //缓存
    private EntityCache<OffLineOrderModel> mSaveOffLineOrderCache;
    //缓存
    private EntityCache<AddressBookBean> mSaveBooksCache;

    /**
     * Keeps OrderHandleDao's cached list for one type and keyword pair in step with what was
     * loaded. An empty list deletes the cached rows for that pair and returns, whether or not it
     * is a load-more. A refresh deletes before inserting so the old pages do not mix with the new
     * first page; a load-more only appends. Example: refresh with 20 rows leaves 20 cached; a
     * load-more with 15 more leaves 35.
     */
    public void handelOrderData(boolean isLoadMore, List<OrderItemModel> outList, String type, String keyword) {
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
     * Unlike the paged loaders, it shows no loading status: no connection and a null list show
     * toasts, and doError is empty, so a request error leaves the view unchanged.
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
                // Only null counts as failure; an empty list still goes to the view under
                // order_project.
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
     * Same toast-only pattern as getProjectList: the types for taskTemplateId go under order_type,
     * a null list shows a toast, and errors are dropped.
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
     * Pages the log list for dateType and the time range, 20 rows a page, with the shared retry
     * rule; page and size travel as strings. Example: after another list failed, a refresh here
     * still sends "0", because the refresh branch resets both the page and the flag.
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
        // The start status goes out before the request so the view can show progress even if the
        // response comes back at once.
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
                // The login redirect is issued before the paging flag and status are set; all
                // three happen in the same callback, so their order only matters to a view that
                // reacts to the redirect at once.
                isDataError = true;
                mView.onLoadingStatus(mView,false,1002,1002,"",isLoadMore);
            }

            @Override
            public void onNext(LogModel logModel) {
                if (null != logModel) {

                    List<LogContentModel> outList = logModel.getmContents();
                    if (null != outList) {

                        // An empty page sets the retry flag; the status depends on refresh versus
                        // load-more as in getOrderWorks.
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
                        // Unlike getOrderWorks, the list is passed on after the status in both the
                        // empty and non-empty case, tagged log_list.
                        mView.updateViewWithLoadMore(outList, isLoadMore, "log_list");
                    } else {
                        // A missing content list is an error, and the handler for log_list is not
                        // called.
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
        // Submits one log entry. Success needs a non-null body whose CODE equals "0"; any other
        // CODE or a null body gives 1002 with a submit-failed message. The BaseModel reaches the
        // view under add_log only on success.
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView,false,1001,1001,"无网络");
            return;
        }
        // The in-progress text is shown until one of the callbacks reports 1002 or 1003.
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

            @Override
            public void onNext(BaseModel baseModel) {
                super.onNext(baseModel);
                // TextUtils.equals handles a null CODE without throwing, so a body without CODE
                // simply counts as failure.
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
     * Loads the hand-over entries for managerId with no status codes at all. Only a non-null
     * result reaches the view, under get_hand_list; a null body or an error changes nothing, and a
     * token-out only redirects to login.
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

    /**
     * Creates a to-do hand entry for the time range. No connection shows a toast instead of a 1001
     * status, yet the start status 1000 is shown once a request is made. The created
     * LogHandleListModel goes to the view under add_hand.
     */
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
                // Only null counts as failure here; the body's own code is not checked, unlike
                // addLog.
                if (null != addHandModel) {
                    mView.onLoadingStatus(mView,false,1003,1003,"");
                    mView.updateViewWithTag(addHandModel, "add_hand");
                } else {
                    mView.onLoadingStatus(mView,false,1002,1002,"提交失败");
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                mView.onLoadingStatus(mView,false,1003,1003,"");
            }
        });
    }

    /**
     * Deletes one entry by id. Success requires CODE "0", and the response itself goes under
     * del_hand so the view can read it.
     */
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
                // A body with any CODE other than "0" reports the delete-failed text instead of a
                // blank message.
                if (null != baseModel&&TextUtils.equals("0",baseModel.CODE)) {
                    mView.onLoadingStatus(mView,false,1003,1003,"");
                    mView.updateViewWithTag(baseModel,"del_hand");
                } else {
                    mView.onLoadingStatus(mView,false,1002,1002,"删除失败");
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                mView.onLoadingStatus(mView,false,1003,1003,"");
            }
        });
    }


    /**
     * Loads the project list as a LogProjectModel under get_projects. getdepents and getPersons
     * return the same model type, so the handlers for the three tags share one payload type and
     * differ only in tag.
     */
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

            @Override
            public void onComplete() {
                super.onComplete();
                mView.onLoadingStatus(mView,false,1003,1003,"");
            }
        });
    }

    /**
     * Loads the entries for one projectId under get_depents; a null body is the only failure case
     * besides transport errors and token-out.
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

    // ===== from LogPresenter.2 =====
    @Override
    public void getPersons(String stationId, String projectId) {
        // Loads the entries for a stationId inside projectId and delivers them under get_persons;
        // the ids are passed through without checks, so empty strings reach the server as they
        // are.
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
                    mView.onLoadingStatus(mView, false, 1003, 1003, "");
                    mView.updateViewWithTag(model, "get_persons");
                } else {
                    mView.onLoadingStatus(mView, false, 1002, 1002, "");
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                mView.onLoadingStatus(mView, false, 1003, 1003, "");
            }
        });
    }

    /**
     * The status argument doubles as the view tag, so each status value sends its result to its
     * own handler. A non-null data list gives 1004 when empty and 1003 otherwise; when data is
     * null no status is sent at all, yet the whole model still reaches the view.
     */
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
                                if (data.isEmpty()) {
                                    mView.onLoadingStatus(mView, false, 1004, 1004, "");
                                } else {
                                    mView.onLoadingStatus(mView, false, 1003, 1003, "");
                                }
                            }
                            // The whole WorkUnitList is passed on, not only its data list, so the
                            // handler reads the rows itself.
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

    /**
     * A dot anywhere in steps marks a background upload: every dot is removed before sending, and
     * all view work is skipped, including the token-out redirect. Example: "1234." sends "1234"
     * with no visible progress; "1234" shows 1000, then 1003 and up_my_step. steps is read again
     * inside each callback, so it must not be null.
     */
    @Override
    public void upSetMyStep(String steps, String remark) {
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1001, 1001, "网络连接失败");
            return;
        }

        if (!steps.contains(".")) {
            mView.onLoadingStatus(mView, false, 1000, 1000, "正在加载...");
        }
        // Removing the dots means the marker never reaches the server; "12.34" would also be sent
        // as "1234".
        mLogInteractor.upSetMyStep(steps.replace(".",""), remark).subscribe(new UserObserver<BaseModel>() {
            @Override
            public void doError(Throwable e) {
                if (!steps.contains(".")) {
                    // The exception message becomes the status text, so it may be null or
                    // technical wording.
                    mView.onLoadingStatus(mView, false, 1002, 1002, e.getMessage());
                }
            }

            @Override
            public void onTokenOut() {
                if (!steps.contains(".")) {
                    mView.onLoadingStatus(mView, false, 1002, 1002, "");
                    mLogView.toLoginAct(false);
                }
            }

            @Override
            public void onNext(BaseModel model) {
                // Success here uses isSuccess() rather than comparing CODE to "0".
                if (model != null && model.isSuccess()) {
                    if (!steps.contains(".")) {
                        mView.onLoadingStatus(mView, false, 1003, 1003, "");
                        mView.updateViewWithTag(model, "up_my_step");
                    }
                } else if (!steps.contains(".")) {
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
     * Reads the step data for projectId. No 1000 status comes first, so the view sees only the
     * final 1003 or 1002, and a no-network case shows its own text.
     */
    @Override
    public void getMyStep(String projectId) {
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1001, 1001, "网络异常");
            return;
        }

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

    /**
     * Worked example: a refresh sends page "1", a successful load-more sends "2", and if that one
     * fails the next load-more sends "2" again. Page size is fixed at "20" and goes with projectId
     * and rankingDate.
     */
    @Override
    public void getRanking(final boolean loadMore, String projectId, String rankingDate) {
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1001, 1001, "", loadMore);
            return;
        }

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
                    // An empty ranking page still goes to the view under get_my_ranking; 1004 is
                    // used only on a refresh, so a short last page on load-more shows as a normal
                    // success.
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
                    mView.updateViewWithLoadMore(list, loadMore, "get_my_ranking");
                } else {
                    // A null list is an error and nothing is delivered, so the rows already shown
                    // stay as they were.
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

    /**
     * Loads the whole step history in one request without paging. It leaves mRecordPage and mIndex
     * alone, and a success does not clear isDataError.
     */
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
                if (list != null) {
                    mView.onLoadingStatus(mView, false, 1003, 1003, "");
                    // Any non-null list counts as success, including an empty one, and goes to the
                    // view under get_my_his_step.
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

    /**
     * Sends the pointZan request for recordId in projectId. On CODE "0" the view gets the type
     * argument back under point_zan rather than the response body; all failures use the same
     * failure text.
     */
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
                if (model != null && TextUtils.equals("0", model.CODE)) {
                    mView.onLoadingStatus(mView, false, 1003, 1003, "");
                    // Returning the caller's own type lets the handler update the item it asked
                    // about without reading the response.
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

    // ===== from LogPresenter.3 =====
    @Override
    public void uploadPic(List<String> list, final boolean multi) {
        // Only checks connectivity and shows the uploading status; compression and the request
        // happen in handPic, which is plain synchronous code, so every bitmap is compressed on the
        // calling thread before the upload starts.
        if (NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1000, 1000, "上传图片中...");
            handPic(list, multi);
        } else {
            mView.onLoadingStatus(mView, false, 1001, 1001, "无网络");
        }
    }

    /**
     * Each path is shrunk with DeviceUtil.getSmallBitmap, written as JPEG at quality 90 to small_
     * plus the file name in the album folder, and read back as a request part. The map key embeds
     * the name into the part header: it closes the part name and adds a filename attribute. For
     * /x/a.jpg the first key is file0"; filename="a.jpg.
     */
    private void handPic(List<String> list, boolean multi) {
        Map<String, RequestBody> map = new HashMap<>();
        int i = 0;
        for (String path : list) {
            File file = new File(path);
            Bitmap scaledBitmap = DeviceUtil.getSmallBitmap(path);
            FileOutputStream fileOutputStream;
            try {
                fileOutputStream = new FileOutputStream(new File(PictureUtil.getAlbumDir(), "small_" + file.getName()));
                scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
                fileOutputStream.close();
                File smallFile = new File(PictureUtil.getAlbumDir(), "small_" + file.getName());
                RequestBody body = RequestBody.create(MediaType.parse("image/png"), smallFile);
                // i advances only after a file was written and added, so keys stay numbered
                // without gaps when one picture fails.
                map.put("file" + i + "\"; filename=\"" + file.getName(), body);
                i++;
            } catch (Exception e) {
                e.printStackTrace();
                mView.onLoadingStatus(mView, false, 1002, 1002, "多图上传失败");
            }
        }
        // The session token travels as its own plain-text part next to the files; multi is passed
        // to the interactor unchanged.
        RequestBody token = RequestBody.create(MediaType.parse("text/plain"), Session.getUserToken());
        mLogInteractor.uploadPic(token, map, multi)
                .subscribe(new UserObserver<BaseModel1>() {
                    @Override
                    public void doError(Throwable e) {
                        mView.onLoadingStatus(mView, false, 1002, 1002, "上传图片失败");
                    }

                    @Override
                    public void onTokenOut() {
                        mView.onLoadingStatus(mView, false, 1002, 1002, "上传图片失败");
                        mLogView.toLoginAct(false);
                    }

                    @Override
                    public void onNext(BaseModel1 responseMsg) {
                        // Success is CODE "0", and only the uploaded URLs from getUrls() go to the
                        // view, under around_pic_upload.
                        if (TextUtils.equals("0", responseMsg.CODE)) {
                            mView.onLoadingStatus(mView, false, 1003, 1003, "");
                            mView.updateViewWithTag(responseMsg.getUrls(), "around_pic_upload");
                        } else {
                            mView.onLoadingStatus(mView, false, 1002, 1002, "上传图片失败");
                        }
                    }
                });
    }

    @Override
    public void workunitExecuSave2(String orderId, String json, String remark, String keyId) {

        if (NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1000, 1000, "正在处理");
            mLogInteractor.workunitExecuSave2(orderId, json, remark, keyId)
                    .subscribe(new UserObserver<BaseModel>() {
                        @Override
                        public void doError(Throwable e) {
                            mView.onLoadingStatus(mView, false, 1002, 1002, "执行失败");
                        }

                        @Override
                        public void onTokenOut() {
                            mView.onLoadingStatus(mView, false, 1002, 1002, "执行失败");
                            mLogView.toLoginAct(false);
                        }

                        @Override
                        public void onNext(BaseModel baseModel) {
                            if (baseModel != null && TextUtils.equals("0", baseModel.CODE)) {
                                mView.onLoadingStatus(mView, false, 1003, 1003, "");
                                mView.updateViewWithTag("0", "execute_order");
                            } else {
                                mView.onLoadingStatus(mView, false, 1002, 1002, "执行失败");
                            }
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                        }
                    });
        } else {
            mView.onLoadingStatus(mView, false, 1001, 1001, "无网络");
        }
    }

    @Override
    public void getTaskListById2(String id, String step) {
        if (NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1000, 1000, "正在获取计划任务");
            mLogInteractor.getTaskListById2(id)
                    .subscribe(new UserObserver<PlayOrderTaskModel>() {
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
                        public void onNext(PlayOrderTaskModel model) {
                            if (model != null) {
                                mView.onLoadingStatus(mView, false, 1003, 1003, "");
                                mView.updateViewWithTag(model, "execute_play_order");
                            } else {
                                mView.onLoadingStatus(mView, false, 1002, 1002, "获取失败");
                            }

                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                        }

                    });
        } else {
            mView.onLoadingStatus(mView, false, 1001, 1001, "无网络");
        }
    }

    @Override
    public void getWorkTypeList() {
        if (NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1000, 1000, "");
            mLogInteractor.getWorkTypeList()
                    .subscribe(new UserObserver<List<WorkTypeList>>() {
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
                        public void onNext(List<WorkTypeList> workTypeLists) {
                            if (workTypeLists != null) {
                                mView.onLoadingStatus(mView, false, 1003, 1003, "");
                                mView.updateViewWithTag(workTypeLists, "order_two");
                            } else {
                                mView.onLoadingStatus(mView, false, 1002, 1002, "");
                            }
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                        }
                    });
        } else {
            mView.onLoadingStatus(mView, false, 1001, 1001, "");
        }
    }

    @Override
    public void downOffLineOrder(String types) {
        if (NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1000, 1000, "");
            mLogInteractor.downOffLineOrder(types)
                    .subscribe(new UserObserver<OffLineOrderModel>() {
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
                        public void onNext(OffLineOrderModel offLineOrderModels) {
                            if (offLineOrderModels != null) {
                                mView.onLoadingStatus(mView, false, 1003, 1003, "");
                                // putEntity stores the model without checking its data list, so an
                                // empty download is cached as it is.
                                mSaveOffLineOrderCache.putEntity(offLineOrderModels);
                                mView.updateViewWithTag(offLineOrderModels, "order_two");
                            } else {
                                mView.onLoadingStatus(mView, false, 1002, 1002, "");
                            }
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                        }
                    });
        } else {
            mView.onLoadingStatus(mView, false, 1001, 1001, "");
        }
    }

    @Override
    public void getOffLineOrder(int type, String tag) {
        List<OrderItemModel> models = new ArrayList<>();
        OffLineOrderModel offLineOrderModel = mSaveOffLineOrderCache.getEntity(OffLineOrderModel.class);
        if (offLineOrderModel != null) {
            List<OrderItemModel> itemModels = offLineOrderModel.getData();
            if (!itemModels.isEmpty()) {
                //需要返回类型，然后从这个类型里面，按照查看待处理里面的工单是否已处理，筛选处理
                List<OrderItemModel> offOrderHandleModels = OrderHandleDao.getInstance().findHandleOrderId("", "" + type);

                for (OrderItemModel model : itemModels) {
                    // The type is compared as an int here, while the DAO lookup above receives it
                    // as a string.
                    if (model.getWORKUNIT_TYPE() == type) {
                        if (!offOrderHandleModels.isEmpty()) {
                            for (OrderItemModel itemModel : offOrderHandleModels) {
                                // Every matching row overwrites the flag, so when the DAO holds
                                // two rows for one ID the later one decides it.
                                if (TextUtils.equals(model.getID(), itemModel.getID())) {
                                    model.setIsHandle(itemModel.getIsHandle());
                                }
                            }
                        }
                        models.add(model);
                    }
                }

            }
        }
        mView.updateViewWithLoadMore(models, false, tag);
    }

    @Override
    public void upLoadOffLineOrder(String json) {
        if (NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1000, 1000, "正在上传...");
            mLogInteractor.upLoadOffLineOrder(json)
                    .subscribe(new UserObserver<BaseModel>() {
                        @Override
                        public void doError(Throwable e) {
                            mView.onLoadingStatus(mView, false, 1002, 1002, "上传失败");
                        }

                        @Override
                        public void onTokenOut() {
                            mView.onLoadingStatus(mView, false, 1002, 1002, "上传失败");
                            mLogView.toLoginAct(false);
                        }

                        @Override
                        public void onNext(BaseModel baseModel) {
                            if (baseModel != null && TextUtils.equals(baseModel.CODE, "0")) {
                                mView.onLoadingStatus(mView, false, 1003, 1003, "");
                                mView.updateViewWithTag(baseModel, "upload_order");
                            } else {
                                mView.onLoadingStatus(mView, false, 1002, 1002, "上传失败");
                            }
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                        }
                    });
        } else {
            mView.onLoadingStatus(mView, false, 1001, 1001, "无网络");
        }
    }

    @Override
    public void upLoadOffLineOrder(UploadOrderModel model) {
        if (NetUtil.isNetworkConnected(App.getgAppContext())) {
            List<UploadOrderModel> uploadOrderModels = new ArrayList<>();
            uploadOrderModels.add(model);
            Gson gson = new Gson();
            String json = gson.toJson(uploadOrderModels);
            mLogInteractor.upLoadOffLineOrder(json)
                    .subscribe(new UserObserver<BaseModel>() {
                        @Override
                        public void doError(Throwable e) {
                            mView.onLoadingStatus(mView, false, 1002, 1002, "上传失败");
                        }

                        @Override
                        public void onTokenOut() {
                            mView.onLoadingStatus(mView, false, 1002, 1002, "上传失败");
                            mLogView.toLoginAct(false);
                        }

                        @Override
                        public void onNext(BaseModel baseModel) {
                            if (baseModel != null && TextUtils.equals(baseModel.CODE, "0")) {
                                mView.updateViewWithTag(model, "upload_order");
                            } else {
                                mView.onLoadingStatus(mView, false, 1002, 1002, "上传失败");
                            }
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                        }
                    });
        } else {
            mView.onLoadingStatus(mView, false, 1001, 1001, "无网络");
        }
    }

    @Override
    public void upLoadPicOffLineOrder(final int POS, String orderId, String stepId,
                                      String remark, List<String> picList, final boolean multi) {
        if (NetUtil.isNetworkConnected(App.getgAppContext())) {
            Map<String, RequestBody> map = new HashMap<>();

            JSONArray array = new JSONArray();
            int i = 0;
            for (int j = 0; j < picList.size(); j++) {
                try {
                    JSONObject object = new JSONObject();
                    object.put("stepId", stepId);
                    // fileIndex is the picture's position in picList, so the server can match each
                    // step entry to a file.
                    object.put("fileIndex", j);
                    array.put(object);
                    String path = picList.get(j);
                    File file = new File(path);
                    Bitmap scaledBitmap = DeviceUtil.getSmallBitmap(path);
                    FileOutputStream fileOutputStream;
                    fileOutputStream = new FileOutputStream(new File(PictureUtil.getAlbumDir(), "small_" + file.getName()));
                    scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
                    fileOutputStream.close();
                    File smallFile = new File(PictureUtil.getAlbumDir(), "small_" + file.getName());
                    RequestBody body = RequestBody.create(MediaType.parse("image/png"), smallFile);
                    map.put("file" + i + "\"; filename=\"" + file.getName(), body);
                    i++;
                } catch (Exception e) {
                    e.printStackTrace();
                    mView.onLoadingStatus(mView, false, 1002, 1002, "多图上传失败");
                }
            }

            RequestBody orderIdBody = RequestBody.create(MediaType.parse("text/plain"), orderId);
            // replaceAll strips every space from the serialized array, including any inside the
            // stepId values.
            RequestBody stepIdBody = RequestBody.create(MediaType.parse("text/plain"), array.toString().replaceAll(" ", ""));
            RequestBody remarkBody = RequestBody.create(MediaType.parse("text/plain"), remark);
            RequestBody tokenBody = RequestBody.create(MediaType.parse("text/plain"), Session.getUserToken());

            mLogInteractor.upLoadPicOffLineOrder(orderIdBody, stepIdBody, remarkBody, tokenBody, map, multi)
                    .subscribe(new UserObserver<BaseModel1>() {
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
                        public void onNext(BaseModel1 responseMsg) {
                            if (TextUtils.equals("0", responseMsg.CODE)) {
                                // Success sends only POS, turned into a string, under
                                // upload_pic_order with no 1003. The caller can then tell which
                                // list position finished, since several uploads may be in flight.
                                mView.updateViewWithTag("" + POS, "upload_pic_order");
                            } else {
                                mView.onLoadingStatus(mView, false, 1002, 1002, "上传图片失败");
                            }
                        }
                    });
        } else {
            mView.onLoadingStatus(mView, false, 1001, 1001, "无网络");
        }
    }

    @Override
    public void searchManagerOrderList(final boolean isLoadMore, String workunitInfo, String pageSize, String workUnitType) {
        if (NetUtil.isNetworkConnected(App.getgAppContext())) {
            if (!isLoadMore) {
                isDataError = false;
                mRecordPage = 0;
            } else {
                if (isDataError) {//加载更多数据失败成功的情况
                    mRecordPage = mIndex;
                } else {
                    mRecordPage++;
                }
            }

            mIndex = mRecordPage;

            mView.onLoadingStatus(mView, false, 1000, 1000, "", isLoadMore);
            // The page index is a string built from mIndex, followed by the fixed size "20";
            // workunitInfo, pageSize and workUnitType are forwarded unchanged.
            mLogInteractor.searchManagerOrderList(workunitInfo, pageSize, workUnitType, "" + mIndex, "20")
                    .subscribe(new UserObserver<OffLineOrderModel>() {
                        @Override
                        public void doError(Throwable e) {
                            isDataError = true;
                            mView.onLoadingStatus(mView, false, 1002, 1002, "", isLoadMore);
                        }

                        @Override
                        public void onTokenOut() {
                            isDataError = true;
                            mView.onLoadingStatus(mView, false, 1002, 1002, "", isLoadMore);
                            mLogView.toLoginAct(false);
                        }

                        @Override
                        public void onNext(OffLineOrderModel ordermodel) {
                            if (ordermodel != null) {
                                List<OrderItemModel> models = ordermodel.getData();
                                if (models != null) {
                                    if (!models.isEmpty()) {
                                        isDataError = false;
                                        mView.onLoadingStatus(mView, false, 1003, 1003, "", isLoadMore);
                                    } else {
                                        isDataError = true;
                                        if (!isLoadMore)
                                            mView.onLoadingStatus(mView, false, 1004, 1004, "", isLoadMore);
                                        else
                                            mView.onLoadingStatus(mView, false, 1003, 1003, "", isLoadMore);
                                    }
                                    mView.updateViewWithLoadMore(models, isLoadMore, "handle_management_list");
                                } else {
                                    isDataError = true;
                                    mView.onLoadingStatus(mView, false, 1002, 1002, "", isLoadMore);
                                }
                            } else {
                                isDataError = true;
                                mView.onLoadingStatus(mView, false, 1002, 1002, "", isLoadMore);
                            }
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                        }
                    });
        } else {
            mView.onLoadingStatus(mView, false, 1001, 1001, "", isLoadMore);
        }
    }

    // ===== from LogPresenter.4 =====
    @Override
    public void getDecManagerQi(String msg) {
        //判断网络
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView,false, 1001, 1001,"");//网络异常
            return;
        }

        // The caller's msg is shown as the loading text. The list goes under get_managerments, the
        // tag shared by getDecManagerQi, getDecManagerFloor, searchHouse, getDecManagerUnit,
        // getDecManagerCeng and getDecManagerHouse, so the tag alone does not tell which of them
        // answered.
        mView.onLoadingStatus(mView,false, 1000, 1000,msg);
        mLogInteractor.getDecManagerQi().subscribe(new UserObserver<List<DecManagerModel>>() {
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
                // Only null counts as failure; an empty list reaches the view with 1003 like any
                // other result.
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
    public void getDecManagerFloor(String modelName, String msg) {

        //判断网络
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView,false, 1001, 1001,"");//网络异常
            return;
        }

        // Loads the list for modelName; msg again only serves as loading text and is not sent.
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

        // Unlike getDecManagerQi and getDecManagerFloor, msg is sent to the interactor together
        // with roomname, building, unit and room, and the loading text is empty.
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

        // Takes building only; getDecManagerCeng adds unit and getDecManagerHouse adds ceng, each
        // request adding one more argument than the last.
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

        // Loads the list for building and unit with an empty loading text; results land on the
        // same get_managerments handler as the other five loaders.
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

        // Most specific of the chain, using building, unit and ceng; null or empty lists are
        // handled as in the other five.
        mView.onLoadingStatus(mView,false, 1000, 1000,"");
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

    @Override
    public void getHouseList(final boolean isLoadMore, String tag, String buildingId,
                             String unitId, String layerId, String status, String keyword,
                             String min, String max) {



        //判断网络
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView,false, 1001, 1001,"",isLoadMore);//网络异常
            return;
        }

        // Same rule as the other lists with the branches swapped: a load-more after a failure
        // resends mIndex, otherwise it moves on, and a refresh resets to page 0.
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
        // tag is a request argument here, as are the building, unit, layer, status, keyword and
        // min/max filters; none of them is checked before sending.
        mLogInteractor.getHouseList(tag, buildingId, unitId, layerId, status, keyword, min, max, "" + mIndex, "20").subscribe(new UserObserver<HouseListModel>() {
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
                    // The list counts as present only when it is non-null and has rows; either
                    // null or empty leads to the empty-page handling.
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

    // ===== from LogPresenter.5 =====
    @Override
    public void getRecord(final boolean loadMore,final String houseId) {
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1001, 1001, "", loadMore);
        } else {
            // after a failed load, request the same page again instead of the next one
            if (!loadMore) {
                isDataError = false;
                mRecordPage = 0;
            } else {
                if(isDataError){
                    mRecordPage = mIndex;
                }else {
                    mRecordPage++;
                }
            }
            mIndex = mRecordPage;
            mView.onLoadingStatus(mView, false, 1000, 1000, "", loadMore);
            mLogInteractor.getRecord(houseId,""+mIndex, "20").subscribe(new UserObserver<HouseListModel>() {
                @Override
                public void doError(Throwable e) {
                    Log.e("devlog: ","11111");
                    isDataError = true;
                    mView.onLoadingStatus(mView, false, 1002, 1002, "", loadMore);
                }

                @Override
                public void onNext(HouseListModel baseModel) {
                    if (baseModel != null) {
                        List<HouseItemModel> data = baseModel.getData();
                        // A null or empty data list is treated as an empty page, and the list,
                        // possibly null, still goes to the view under get_house_liset.
                        if (data == null || data.isEmpty()) {
                            Log.e("devlog: ","33333");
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
        // The error and token-out callbacks are empty, so a failed request shows nothing and leaves
        // the list as it was.
        mLogInteractor.deleteRecord(id).subscribe(new UserObserver<BaseModel>() {
            @Override
            public void doError(Throwable e) {

            }

            @Override
            public void onNext(BaseModel baseModel) {
                Log.e("devlog: ","up1");
                if (baseModel == null || !TextUtils.equals("0", baseModel.CODE)) {
                    ToastUtils.showShort("删除失败");
                    return;
                }
                // The reload runs before the toast, and getRecord makes its own network check, so
                // losing the connection at this point shows 1001 instead of refreshed rows.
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

            mLogInteractor.httpGetDateRangeSignList(SignCalendarActivity.timeStamp2Date(date.getTime()))
                    .subscribe(new UserObserver<BaseModel<SignRecordModel>>() {
                        @Override
                        public void doError(Throwable e) {
                            isDataError = true;
                        }

                        @Override
                        public void onNext(BaseModel<SignRecordModel> baseModel) {
                            if (baseModel != null) {
                                Log.e("devlog : ", "next111");
                                // Only the inner data goes to the view, as a fresh list; a null
                                // body is dropped without a status.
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
                if (isDataError) {
                    mRecordPage = mIndex;
                } else {
                    mRecordPage++;
                }
            }

            mIndex = mRecordPage;
            mView.onLoadingStatus(mView, false, 1000, 1000, "", loadMore);

            // The page index is the first argument here and type and status come after the fixed
            // size, unlike the other list calls.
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
                                FeedBackResp responses = resp.getFeedbackList();
                                if (responses != null) {

                                    List<FeedBackModel> data = responses.getData();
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
                            if (resp.isSuccess()) {
                                mView.onLoadingStatus(mView, false, 1003, 1003, "");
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

    // ===== from LogPresenter.6 =====
    @Override
    public void getStaticWorkunitDB() {
        // No 1000 status. On error the view gets 1002, a toast and the exception text under
        // home_notifica_error; on success the list goes under home_notifica exactly as received,
        // even when null.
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

        // The page and list are delivered first, and only then is isDataError set when the page
        // has no rows. The next load-more therefore repeats that page. Example: page 3 comes back
        // with zero rows, giving 1003 and an empty list, and the next load-more sends 3 again.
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
                isDataError = false ;
                mView.onLoadingStatus(mView, false, 1003, 1003, "",loadMore);
                // The whole SystemNotificationList is passed on rather than its data list, with an
                // empty tag.
                mView.updateViewWithLoadMore(systemNotificationList,loadMore,"");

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

        // Updates the shared paging fields before the request as the list loaders do, then
        // forwards the returned list as it is with an empty tag. Only a null list is an error; an
        // empty list is delivered as a success and clears isDataError.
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
                if (!baseModel.isSuccess()) {
                    mView.onLoadingStatus(mView, false, 1002, 1002, "保存失败");
                    return;
                }
                mView.onLoadingStatus(mView, false, 1003, 1003, "");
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

        mLogInteractor.getMyChildSystem(Session.getUserToken()).subscribe(new UserObserver<List<PlatModel>>() {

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
            public void onNext(List<PlatModel> platModelList) {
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
                mView.onLoadingStatus(mView, false, 1002, 1002, "");
                mLogView.toLoginAct(false);
            }

            @Override
            public void onNext(QuestionModel questionModel) {
                if (questionModel != null) {
                    mView.onLoadingStatus(mView, false, 1003, 1003, "");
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

    // ===== from LogPresenter.7 =====
    /*
     * Handles the requests for exams, visitors and address books, and reports
     * their loading states to the view.
     */
    @Override
    public void submitExam(String nameId, String nums) {
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1001, 1001, "暂无网络");
            return;
        }
        // On error the exception message itself becomes the status text. Every non-success body is
        // reported with the exam-ended text, whatever the server said; success sends "0" under
        // submit_exam.
        mView.onLoadingStatus(mView, false, 1000, 1000, "交卷中");
        mLogInteractor.submitExam(nameId, nums).subscribe(new UserObserver<BaseModel>() {
            @Override
            public void onTokenOut() {
                mView.onLoadingStatus(mView, false, 1002, 1002, "");
                mLogView.toLoginAct(false);
            }

            @Override
            public void doError(Throwable e) {
                mView.onLoadingStatus(mView, false, 1002, 1002, e.getMessage());
            }

            @Override
            public void onNext(BaseModel model) {
                if (model.isSuccess()) {
                    mView.onLoadingStatus(mView, false, 1003, 1003, "");
                    mView.updateViewWithTag("0", "submit_exam");
                } else {
                    mView.onLoadingStatus(mView, false, 1002, 1002, "考试已结束");
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    @Override
    public void submitNum(String numId, String nums) {
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1001, 1001, "暂无网络");
            return;
        }
        mLogInteractor.submitNum(numId, nums).subscribe(new UserObserver<BaseModel>() {
            @Override
            public void onTokenOut() {
                mLogView.toLoginAct(false);
            }

            @Override
            public void doError(Throwable e) {

            }

            @Override
            public void onNext(BaseModel model) {

            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    @Override
    public void getVisitorList(boolean isLoadMore, String name, String signTime) {
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1001, 1001, "",isLoadMore);
            mView.updateViewWithLoadMore(null,isLoadMore,"暂无网络");
            return;
        }
        if (!isLoadMore) {
            isDataError = false;
            mRecordPage = 0;
        } else if (isDataError) {
            mRecordPage = mIndex;
        } else {
            mRecordPage++;
        }
        mIndex = mRecordPage;
        // This call takes the place of the 1000 status, so the view learns that loading started
        // through the list channel.
        mView.updateViewWithLoadMore(null,isLoadMore,"正在加载...");
        mLogInteractor.getVisitorList(name, signTime, mIndex + "","20").subscribe(new UserObserver<ListReqModel<VisitorListModel>>() {
            @Override
            public void onTokenOut() {
                isDataError = true;
                mView.onLoadingStatus(mView, false, 1002, 1002, "",isLoadMore);
                mLogView.toLoginAct(false);
            }

            @Override
            public void doError(Throwable e) {
                isDataError = true;
                mView.onLoadingStatus(mView, false, 1002, 1002, "",isLoadMore);
                mView.updateViewWithLoadMore(null,isLoadMore,"加载错误");
            }

            @Override
            public void onNext(ListReqModel<VisitorListModel> model) {
                if (model != null) {
                    // Any non-null model clears the flag, so an empty page advances the next
                    // load-more as in getTrainList.
                    isDataError = false;
                    mView.onLoadingStatus(mView, false, 1003, 1003, "",isLoadMore);
                    List<VisitorListModel> lists = model.getData();
                    mView.updateViewWithLoadMore(lists, isLoadMore,"暂无访客信息");
                } else {
                    isDataError = true;
                    mView.onLoadingStatus(mView, false, 1002, 1002, "",isLoadMore);
                    mView.updateViewWithLoadMore(null,isLoadMore,"加载错误");
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    //获取通讯录
    @Override
    public void getAddressBookList(boolean isLoadMore) {
        // Uses the same message-style list updates as getVisitorList. Each successful list is also
        // stored with putListEntity before the view gets it, and getOffLineBooks reads it back
        // later.
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1001, 1001, "",isLoadMore);
            mView.updateViewWithLoadMore(null,isLoadMore,"暂无网络");
            return;
        }
        if (!isLoadMore) {
            isDataError = false;
            mRecordPage = 0;
        } else if (isDataError) {
            mRecordPage = mIndex;
        } else {
            mRecordPage++;
        }
        mIndex = mRecordPage;
        mView.updateViewWithLoadMore(null, isLoadMore,"正在加载...");
        mLogInteractor.getAddressBookList(mIndex + "","20").subscribe(new UserObserver<List<AddressBookBean>>() {
            @Override
            public void onTokenOut() {
                isDataError = true;
                mView.onLoadingStatus(mView, false, 1002, 1002, "",isLoadMore);
                mLogView.toLoginAct(false);
            }

            @Override
            public void doError(Throwable e) {
                isDataError = true;
                mView.onLoadingStatus(mView, false, 1002, 1002, "",isLoadMore);
                mView.updateViewWithLoadMore(null, isLoadMore,"加载错误");
            }

            @Override
            public void onNext(List<AddressBookBean> list) {
                if (list != null) {
                    isDataError = false;
                    mView.onLoadingStatus(mView, false, 1003, 1003, "",isLoadMore);
                    // Caching happens before the view update, so a handler that at once reads the
                    // offline list sees this page.
                    mSaveBooksCache.putListEntity(list);
                    mView.updateViewWithLoadMore(list, isLoadMore,"暂无通讯录信息");
                } else {
                    isDataError = true;
                    mView.onLoadingStatus(mView, false, 1002, 1002, "",isLoadMore);
                    mView.updateViewWithLoadMore(null, isLoadMore,"加载错误");
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    //根据id获取通讯录详情
    @Override
    public void getAddressBookDetail(String id) {
        // Loads one contact by id and passes it on with an empty tag; a loading text is shown
        // while it runs.
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1001, 1001, "暂无网络");
            return;
        }
        mView.onLoadingStatus(mView, false, 1000, 1000, "获取中...");
        mLogInteractor.getAddressBookDetail(id).subscribe(new UserObserver<AddressBookBean>() {
            @Override
            public void onTokenOut() {
                mView.onLoadingStatus(mView, false, 1002, 1002, "");
                mLogView.toLoginAct(false);
            }

            @Override
            public void doError(Throwable e) {
                mView.onLoadingStatus(mView, false, 1002, 1002, "获取失败");
            }

            @Override
            public void onNext(AddressBookBean bookBean) {
                if (bookBean != null) {
                    mView.onLoadingStatus(mView, false, 1003, 1003, "");
                    mView.updateViewWithTag(bookBean, "");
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
    public void getOffLineBooks() {
        if ( mSaveOffLineOrderCache!= null) {
            List<AddressBookBean> list = mSaveBooksCache.getListEntity(AddressBookBean.class);
            mView.updateViewWithLoadMore(list, false, "暂无通讯录信息");
        }else {
            mView.updateViewWithLoadMore(null, false, "暂无通讯录信息");
        }
    }

    @Override
    public void getVisitorRecordList(boolean isLoadMore, String verifyState, String startTime, String endTime, String name, int purpose) {
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1001, 1001, "",isLoadMore);
            return;
        }
        if (!isLoadMore) {
            isDataError = false;
            mRecordPage = 0;
        } else if (isDataError) {
            mRecordPage = mIndex;
        } else {
            mRecordPage++;
        }
        mIndex = mRecordPage;
        mView.onLoadingStatus(mView, false, 1000, 1000, "",isLoadMore);
        mLogInteractor.getVisitorRecordList(verifyState, startTime, endTime, name, purpose, mIndex + "","20").subscribe(new UserObserver<ListReqModel<VisitorListModel>>() {

            @Override
            public void onTokenOut() {
                isDataError = true;
                mView.onLoadingStatus(mView, false, 1002, 1002, "",isLoadMore);
                mLogView.toLoginAct(false);
            }

            @Override
            public void doError(Throwable e) {
                isDataError = true;
                mView.onLoadingStatus(mView, false, 1002, 1002, "",isLoadMore);
            }

            @Override
            public void onNext(ListReqModel<VisitorListModel> model) {
                if (model != null) {
                    isDataError = false;
                    List<VisitorListModel> lists = model.getData();
                    mView.onLoadingStatus(mView, false, 1003, 1003, "",isLoadMore);
                    mView.updateViewWithLoadMore(lists, isLoadMore,"");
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

    @Override
    public void checkNamePhone(String name, String phone) {
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1001, 1001, "暂无网络");
            return;
        }
        mView.onLoadingStatus(mView, false, 1000, 1000, "检测中");
        mLogInteractor.checkNamePhone(name, phone).subscribe(new UserObserver<BaseModel<VisitorListModel>>() {
            @Override
            public void onTokenOut() {
                mView.onLoadingStatus(mView, false, 1002, 1002, "");
                mLogView.toLoginAct(false);
            }

            @Override
            public void doError(Throwable e) {
                mView.onLoadingStatus(mView, false, 1002, 1002, "检测失败");
            }

            @Override
            public void onNext(BaseModel<VisitorListModel> model) {
                if (model.isSuccess()) {
                    VisitorListModel bean = model.getData();
                    mView.onLoadingStatus(mView, false, 1003, 1003, "");
                    mView.updateViewWithTag(bean, "");
                } else {
                    mView.onLoadingStatus(mView, false, 1002, 1002, "检测失败");
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    @Override
    public void modifyVisitor(Map<String, String> params) {
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1001, 1001, "暂无网络");
            return;
        }
        mView.onLoadingStatus(mView, false, 1000, 1000, "保存中");
        mLogInteractor.modifyVisitor(params).subscribe(new UserObserver<VisitorListModel>() {
            @Override
            public void onTokenOut() {
                mView.onLoadingStatus(mView, false, 1002, 1002, "");
                mLogView.toLoginAct(false);
            }

            @Override
            public void doError(Throwable e) {
                mView.onLoadingStatus(mView, false, 1002, 1002, e.getMessage());
            }

            @Override
            public void onNext(VisitorListModel visitorListModel) {
                if (visitorListModel != null) {
                    mView.onLoadingStatus(mView, false, 1003, 1003, "");
                    mView.updateViewWithTag(visitorListModel, "1");
                } else {
                    mView.onLoadingStatus(mView, false, 1002, 1002, "保存失败");
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }




    @Override
    public void getVisitorDetail(String id) {
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1001, 1001, "");
            return;
        }
        mView.onLoadingStatus(mView, false, 1000, 1000, "");
        mLogInteractor.getVisitorDetail(id).subscribe(new UserObserver<VisitorListModel>() {
            @Override
            public void onTokenOut() {
                mView.onLoadingStatus(mView, false, 1002, 1002, "");
                mLogView.toLoginAct(false);
            }

            @Override
            public void doError(Throwable e) {
                mView.onLoadingStatus(mView, false, 1002, 1002, "");
            }

            @Override
            public void onNext(VisitorListModel visitorListModel) {
                if (visitorListModel != null) {
                    mView.onLoadingStatus(mView, false, 1003, 1003, "");
                    mView.updateViewWithTag(visitorListModel, "");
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
    public void delVisitor(String id) {
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1001, 1001, "暂无网络");
            return;
        }
        mView.onLoadingStatus(mView, false, 1000, 1000, "删除中");
        mLogInteractor.delVisitor(id).subscribe(new UserObserver<BaseModel>() {
            @Override
            public void onTokenOut() {
                mView.onLoadingStatus(mView, false, 1002, 1002, "");
                mLogView.toLoginAct(false);
            }

            @Override
            public void doError(Throwable e) {
                mView.onLoadingStatus(mView, false, 1002, 1002, "删除失败");
            }

            @Override
            public void onNext(BaseModel baseModel) {
                if (baseModel.isSuccess()) {
                    mView.onLoadingStatus(mView, false, 1003, 1003, "");
                    mView.updateViewWithTag("0", "");
                } else {
                    mView.onLoadingStatus(mView, false, 1002, 1002, "删除失败");
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    // ===== from LogPresenter.8 =====
    @Override
    public void uploadVisitorPic(String path) {
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1001, 1002, "暂无网络");
            return;
        }
        // The start status is shown before compression, so the compression failure below has to
        // report 1002 itself to end the progress state.
        mView.onLoadingStatus(mView, false, 1000, 1000,"正在上传...");
        //创建相应model，上传图片

        Bitmap bitmap = ImageUtils.getImage(path);
        //这里压缩图片

        File bitmapFile = ImageUtils.compressBmpToFile(App.getgAppContext(),bitmap,200 );

        if (bitmapFile == null || !bitmapFile.exists()) {
            mView.onLoadingStatus(mView, false, 1002, 1002,"图片压缩出错");
            return;
        }

        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"),bitmapFile);

        // Sends a single form part named file that carries the compressed file's own name.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file",bitmapFile.getName(),requestFile);

        mLogInteractor.uploadVisitorPic(body).subscribe(new UserObserver<PicModel>(){


            @Override
            public void doError(Throwable e) {
                mView.onLoadingStatus(mView, false, 1002, 1002,e.getMessage());
            }

            @Override
            public void onTokenOut() {
                mView.onLoadingStatus(mView, false, 1002, 1002,"");
                mLogView.toLoginAct(false);
            }

            @Override
            public void onNext(PicModel picModel) {
                if (picModel != null) {
                    mView.onLoadingStatus(mView, false, 1003, 1003, "");
                    mView.updateViewWithTag(picModel,"");
                } else {//数据获取失败
                    mView.onLoadingStatus(mView, false, 1002, 1002,"上传失败");
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    @Override
    public void uploadHeadPic(String path) {
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1001, 1002, "暂无网络");
            return;
        }
        mView.onLoadingStatus(mView, false, 1000, 1000,"正在上传...");
        //创建相应model，上传图片

        Bitmap bitmap = ImageUtils.getImage(path);
        //这里压缩图片

        File bitmapFile = ImageUtils.compressBmpToFile(App.getgAppContext(),bitmap,200 );

        if (bitmapFile == null || !bitmapFile.exists()) {
            mView.onLoadingStatus(mView, false, 1002, 1002,"图片压缩出错");
            return;
        }

        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"),bitmapFile);

        MultipartBody.Part body = MultipartBody.Part.createFormData("file",bitmapFile.getName(),requestFile);

        mLogInteractor.uploadHeadPic(body).subscribe(new UserObserver<PicModel>(){


            @Override
            public void doError(Throwable e) {
                mView.onLoadingStatus(mView, false, 1002, 1002,e.getMessage());
            }

            @Override
            public void onTokenOut() {
                mView.onLoadingStatus(mView, false, 1002, 1002,"");
                mLogView.toLoginAct(false);
            }

            @Override
            public void onNext(PicModel picModel) {
                if (picModel != null) {
                    mView.onLoadingStatus(mView, false, 1003, 1003, "");
                    mView.updateViewWithTag(picModel,"");
                } else {//数据获取失败
                    mView.onLoadingStatus(mView, false, 1002, 1002,"上传失败");
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });

    }

    @Override
    public void getDeptsInfo() {
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1001, 1001, "暂无网络");
            return;
        }

        mView.onLoadingStatus(mView, false, 1000, 1000,"获取部门信息");

        mLogInteractor.getDeptsInfo().subscribe(new UserObserver<List<ChooseDeptModel>>(){
            @Override
            public void doError(Throwable e) {
                mView.onLoadingStatus(mView, false, 1002, 1002,e.getMessage());
            }

            @Override
            public void onTokenOut() {
                mView.onLoadingStatus(mView, false, 1002, 1002,"");
                mLogView.toLoginAct(false);
            }

            @Override
            public void onNext(List<ChooseDeptModel> chooseDeptModels) {
                if (chooseDeptModels != null) {
                    mView.onLoadingStatus(mView, false, 1003, 1003, "");
                    mView.updateViewWithTag(chooseDeptModels,"1");
                } else {//数据获取失败
                    mView.onLoadingStatus(mView, false, 1002, 1002,"获取失败");
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    @Override
    public void getFaultTypeTree(String parentId) {
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1001, 1001, "暂无网络");
            return;
        }

        mView.onLoadingStatus(mView, false, 1000, 1000,"获取设备故障类型");

        mLogInteractor.getFaultTypeTree(parentId).subscribe(new UserObserver<List<ChooseDeptModel>>() {
            @Override
            public void doError(Throwable e) {
                mView.onLoadingStatus(mView, false, 1002, 1002, e.getMessage());
            }

            @Override
            public void onTokenOut() {
                mView.onLoadingStatus(mView, false, 1002, 1002, "");
                mLogView.toLoginAct(false);
            }

            @Override
            public void onNext(List<ChooseDeptModel> chooseDeptModels) {
                if (chooseDeptModels != null) {
                    mView.onLoadingStatus(mView, false, 1003, 1003, "");
                    mView.updateViewWithTag(chooseDeptModels, "1");
                } else {//数据获取失败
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
    public void modifyOrder(String jsonObject, String payloadId, String remark) {
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1001, 1001, "暂无网络");
            return;
        }

        mView.onLoadingStatus(mView, false, 1000, 1000,"提交中...");
        mLogInteractor.modifyOrder(jsonObject,payloadId,remark).subscribe(new UserObserver<BaseModel>() {
            @Override
            public void doError(Throwable e) {
                mView.onLoadingStatus(mView, false, 1002, 1002, e.getMessage());
            }

            @Override
            public void onTokenOut() {
                mView.onLoadingStatus(mView, false, 1002, 1002, "");
                mLogView.toLoginAct(false);
            }

            @Override
            public void onNext(BaseModel baseModel) {
                if (baseModel.isSuccess()) {
                    mView.onLoadingStatus(mView, false, 1003, 1003, "");
                    mView.updateViewWithTag(baseModel, "1");
                } else {//数据获取失败
                    mView.onLoadingStatus(mView, false, 1002, 1002, "提交失败");
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    @Override
    public void jiaofeiType(String Id) {
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1001, 1001, "暂无网络");
            return;
        }

        mView.onLoadingStatus(mView, false, 1000, 1000,"获取");
        mLogInteractor.jiaofeiType(Id).subscribe(new UserObserver<List<ILIDaBean>>() {
            @Override
            public void doError(Throwable e) {
                mView.onLoadingStatus(mView, false, 1002, 1002, e.getMessage());
            }

            @Override
            public void onTokenOut() {
                mView.onLoadingStatus(mView, false, 1002, 1002, "");
                mLogView.toLoginAct(false);
            }

            @Override
            public void onNext(List<ILIDaBean> ILIDaBeanList) {
                if (ILIDaBeanList != null) {
                    mView.onLoadingStatus(mView, false, 1003, 1003, "");
                    mView.updateViewWithTag(ILIDaBeanList, "1");
                } else {//数据获取失败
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
    public void yajinType(String Id) {
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1001, 1001, "暂无网络");
            return;
        }

        mView.onLoadingStatus(mView, false, 1000, 1000,"获取");
        mLogInteractor.yajinType(Id).subscribe(new UserObserver<List<ILIDaBean>>() {
            @Override
            public void doError(Throwable e) {
                mView.onLoadingStatus(mView, false, 1002, 1002, e.getMessage());
            }

            @Override
            public void onTokenOut() {
                mView.onLoadingStatus(mView, false, 1002, 1002, "");
                mLogView.toLoginAct(false);
            }

            @Override
            public void onNext(List<ILIDaBean> ILIDaBeanList) {
                if (ILIDaBeanList != null) {
                    mView.onLoadingStatus(mView, false, 1003, 1003, "");
                    mView.updateViewWithTag(ILIDaBeanList, "1");
                } else {//数据获取失败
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
    public void delaySubmit(String Id, String type, String content, String yajinPrice, String activiMan) {
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1001, 1001, "暂无网络");
            return;
        }

        mView.onLoadingStatus(mView, false, 1000, 1000,"获取");
        mLogInteractor.delaySubmit(Id,type,content,yajinPrice,activiMan).subscribe(new UserObserver<BaseModel>() {
            @Override
            public void doError(Throwable e) {
                mView.onLoadingStatus(mView, false, 1002, 1002, e.getMessage());
            }

            @Override
            public void onTokenOut() {
                mView.onLoadingStatus(mView, false, 1002, 1002, "");
                mLogView.toLoginAct(false);
            }

            @Override
            public void onNext(BaseModel baseModel) {
                if (baseModel != null) {
                    mView.onLoadingStatus(mView, false, 1003, 1003, "");
                    mView.updateViewWithTag(baseModel, "1");
                }
            }

        });
    }

    @Override
    public void getUnitReasons(String typeId) {
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1001, 1001, "暂无网络");
            return;
        }

        mView.onLoadingStatus(mView, false, 1000, 1000,"获取");
        mLogInteractor.getUnitReasons(typeId).subscribe(new UserObserver<BaseModel<List<UnitReason>>>() {
            @Override
            public void doError(Throwable e) {
                mView.onLoadingStatus(mView, false, 1002, 1002, e.getMessage());
            }

            @Override
            public void onTokenOut() {
                mView.onLoadingStatus(mView, false, 1002, 1002, "");
                mLogView.toLoginAct(false);
            }

            @Override
            public void onNext(BaseModel<List<UnitReason>> listBaseModel) {
                if (listBaseModel != null) {
                    Log.e("onNext: testuser","11111111");
                    List<UnitReason> models = listBaseModel.getData();
                    mView.onLoadingStatus(mView, false, 1003, 1003, "");
                    mView.updateViewWithTag(models, "2");
                }
            }


        });
    }

    @Override
    public void workunitCallBack(String userId,String detailId,String typeId,String ifReceive,String imageList,String orderId) {
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1001, 1001, "暂无网络");
            return;
        }

        mView.onLoadingStatus(mView, false, 1000, 1000,"获取");
        mLogInteractor.workunitCallBack(userId,detailId,typeId,ifReceive,imageList,orderId).subscribe(new UserObserver<BaseModel>() {

            @Override
            public void onNext(BaseModel baseModel) {
                if (baseModel != null) {
                    if (baseModel.isSuccess()) {
                        mView.onLoadingStatus(mView, false, 1003, 1003, "");
                        mView.updateViewWithTag(baseModel, "1");
                    }
                } else {//数据获取失败
                    ToastUtil.showToast((Context) mView,"回访添加失败");
                }
            }

            @Override
            public void doError(Throwable e) {

            }

            @Override
            public void onTokenOut() {

            }
        });
    }

    @Override
    public void getCloseWorkunitPJList(boolean loadMore, Map<String,String> paraMap, boolean isCha, String userId, String projectCode, int index) {
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1001, 1001, "", loadMore);
            return;
        }
        if (!loadMore) {
            isDataError = false;
            mRecordPage = 0;
        } else if(isDataError){
            // 上次请求失败时重新请求同一页
            mRecordPage = mIndex;
        } else {
            mRecordPage++;
        }

        mIndex = mRecordPage;

        mView.onLoadingStatus(mView, false, 1000, 1000, "", loadMore);

        paraMap.put("pageIndex", mIndex + "");
        paraMap.put("pageSize", "20");
        String party;
        // equals is called on the flag value, so Session.getFromFlag() must not be null here. A
        // flag of "1" sends the pk id; any other value sends the project id.
        if (Session.getFromFlag().equals("1")) {
            party = Session.getPkId();
        } else {
            party = Session.getProjectId();
        }
        mLogInteractor.getCloseWorkunitPJList(Session.getUserToken(),mIndex+"","20",party)
                .subscribe(new UserObserver<OffLineOrderModel>() {
                    @Override
                    public void doError(Throwable e) {
                        isDataError = true;
                        mView.onLoadingStatus(mView, false, 1002, 1002, "", loadMore);
                    }

                    @Override
                    public void onTokenOut() {
                        isDataError = true;
                        mView.onLoadingStatus(mView, false, 1002, 1002, "", loadMore);
                        mLogView.toLoginAct(false);
                    }

                    @Override
                    public void onNext(OffLineOrderModel orderModel) {
                        if (orderModel != null) {
                            String totalCount = orderModel.getTotalCount();
                            // The count is forwarded only when non-empty, before the list, so the
                            // view can update its total first.
                            if (!StringUtils.isEmpty(totalCount)) {
                                mView.updateViewWithTag(totalCount, "search_all_order");
                            }

                            List<OrderItemModel> models = orderModel.getData();


                            if (models != null) {
                                // An empty page sets the flag so the next load-more retries this
                                // page, and the empty list still reaches the view.
                                if (models.isEmpty()) {
                                    isDataError = true;
                                    if (!loadMore) {
                                        mView.onLoadingStatus(mView, false, 1004, 1004, "", loadMore);
                                    } else {
                                        mView.onLoadingStatus(mView, false, 1003, 1003, "", loadMore);
                                    }
                                    mView.updateViewWithLoadMore(models,loadMore,"");
                                } else {
                                    isDataError = false;
                                    mView.onLoadingStatus(mView, false, 1003, 1003, "", loadMore);
                                    mView.updateViewWithLoadMore(models, loadMore,"");
                                }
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
                    public void onComplete() {
                        super.onComplete();
                    }
                });

    }


}
