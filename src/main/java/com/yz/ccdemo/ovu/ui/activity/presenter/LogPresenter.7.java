package com.yz.ccdemo.ovu.ui.activity.presenter;

import com.elvivia.lib_comview.impl.IViewController;
import com.elvivia.lib_comview.utils.NetUtil;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.framework.model.ListReqModel;
import com.yz.ccdemo.ovu.framework.model.book.AddressBookBean;
import com.yz.ccdemo.ovu.framework.model.face.VisitorListModel;
import com.yz.ccdemo.ovu.framework.model.order.OffLineOrderModel;
import com.yz.ccdemo.ovu.framework.rest.BaseModel;
import com.yz.ccdemo.ovu.framework.rest.UserObserver;
import com.yz.ccdemo.ovu.interactor.interfaces.LogInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;
import com.yz.ccdemo.ovu.utils.comdata.EntityCache;
import java.util.List;
import java.util.Map;

/**
 * Handles the requests for exams, visitors and address books, and reports
 * their loading states to the view.
 */
public class LogPresenter implements LogContract.Presenter {

    private IViewController mView;
    /**
     * mRecordPage, mIndex and isDataError are shared by getVisitorList, getAddressBookList and
     * getVisitorRecordList. An error in one list therefore changes where the next load-more of any
     * of them starts.
     */
    private int mRecordPage = 0;
    private int mIndex=0;
    /**
     * Set by every failure path of the paged requests and cleared by every successful page or
     * fresh load; it decides whether the next load-more retries or advances.
     */
    private boolean isDataError = false;
    private LogInteractor mLogInteractor;
    private LogContract.View mLogView;
    private EntityCache<AddressBookBean> mSaveBooksCache;//缓存
    private EntityCache<OffLineOrderModel> mSaveOffLineOrderCache;//缓存


    @Override
    public void submitExam(String nameId, String nums) {
        // Every request checks connectivity first and reports status 1001 without subscribing when
        // offline.
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1001, 1001, "暂无网络");
            return;
        }
        // Status 1000 is sent before subscribing, and each callback later reports 1002 on failure
        // or 1003 on success. Keep this pairing when adding a new request.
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
                // A response that arrives but reports no success is shown with the same fixed
                // message as a failure, not with the server text.
                if (model.isSuccess()) {
                    mView.onLoadingStatus(mView, false, 1003, 1003, "");
                    // The "submit_exam" tag lets the view tell this result apart from other
                    // updateViewWithTag calls.
                    mView.updateViewWithTag("0", "submit_exam");
                } else {
                    mView.onLoadingStatus(mView, false, 1002, 1002, "考试已结束");
                }
            }

            @Override
            public void onComplete() {
                // The super call keeps whatever completion handling UserObserver defines.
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
            // List requests pass isLoadMore along with the status, so the view can tell a first
            // load from a paged one.
            mView.onLoadingStatus(mView, false, 1001, 1001, "",isLoadMore);
            mView.updateViewWithLoadMore(null,isLoadMore,"暂无网络");
            return;
        }
        // A fresh load resets the page to 0 and clears the error flag. A load-more after a failed
        // request repeats the page held in mIndex instead of skipping it. Otherwise it advances
        // one page. For example, loads go 0, then 1; if page 2 fails, the next load-more asks for
        // 2 again rather than 3.
        if (!isLoadMore) {
            isDataError = false;
            mRecordPage = 0;
        } else if (isDataError) {
            mRecordPage = mIndex;
        } else {
            mRecordPage++;
        }
        // mIndex records the page just requested, so a failure callback leaves it pointing at the
        // page to retry.
        mIndex = mRecordPage;
        // Before the request, the loading text goes out through the same list callback, with null
        // data.
        mView.updateViewWithLoadMore(null,isLoadMore,"正在加载...");
        // The page number and the fixed page size of 20 are sent as strings.
        mLogInteractor.getVisitorList(name, signTime, mIndex + "","20").subscribe(new UserObserver<ListReqModel<VisitorListModel>>() {
            @Override
            public void onTokenOut() {
                // A token timeout counts as a failed page, so paging after re-login retries the
                // same page.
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
                // A null body is treated like a network error, so the same page is retried on the
                // next load-more.
                if (model != null) {
                    isDataError = false;
                    mView.onLoadingStatus(mView, false, 1003, 1003, "",isLoadMore);
                    List<VisitorListModel> lists = model.getData();
                    // The message is passed along with the data, for the view to use when the list
                    // is empty.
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
        // The body here is a bare list, not a ListReqModel, so it is checked for null directly.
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
                    // Each page received is written to the book cache that getOffLineBooks reads
                    // from.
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


    /**
     * Needs no network. It shows whatever the book cache holds, or an empty result with the
     * no-address-book message.
     */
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
        // When offline, this list sends only the status and no list update, unlike the other two
        // paged lists.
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
        // Here the start of loading is reported as status 1000, not as a loading message sent
        // through updateViewWithLoadMore.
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
                    // An empty message is passed, so this list supplies no text of its own for an
                    // empty result.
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
                // Only isSuccess is checked; the data passed to the view may still be null.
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
                // The error text comes from the exception message, which may be null.
                mView.onLoadingStatus(mView, false, 1002, 1002, e.getMessage());
            }

            @Override
            public void onNext(VisitorListModel visitorListModel) {
                if (visitorListModel != null) {
                    mView.onLoadingStatus(mView, false, 1003, 1003, "");
                    // Tag "1" marks a saved visitor; getVisitorDetail sends the same model type
                    // with an empty tag.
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
            // All messages here are empty, so this request depends on the view for any text.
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
                    // On success the view gets "0" and an empty tag, not the deleted record.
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
}
