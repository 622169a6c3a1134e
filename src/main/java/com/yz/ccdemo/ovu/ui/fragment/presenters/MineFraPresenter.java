/*
 * Shows account data and order alerts on a MineFraContract view: it logs out, uploads a latitude
 * and longitude pair, fetches a star score detail and person info through a UserInfoRepository,
 * and rebuilds a list of offline orders from a local cache. Each remote call subscribes a
 * UserObserver whose onNext passes the result to the view; the doError and onTokenOut handlers do
 * nothing, except that getPersonInfo prints the stack trace. The view receives this presenter only
 * when setupListeners runs after construction. mOrders is shared across getOffLineOrder calls and
 * is reset only by a page index of "0".
 */
package com.yz.ccdemo.ovu.ui.fragment.presenters;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.elvivia.lib_comview.utils.LogUtils;
import com.elvivia.lib_comview.utils.NetUtil;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.basesqlite.OrderHandleDao;
import com.yz.ccdemo.ovu.framework.model.order.OffLineOrderModel;
import com.yz.ccdemo.ovu.framework.model.order.OrderItemModel;
import com.yz.ccdemo.ovu.framework.model.remote.PersonInfo;
import com.yz.ccdemo.ovu.framework.model.remote.userinfo.LogOut;
import com.yz.ccdemo.ovu.framework.model.start.StarModel;
import com.yz.ccdemo.ovu.framework.model.start.StartsModel;
import com.yz.ccdemo.ovu.framework.repository.interfaces.UserInfoRepository;
import com.yz.ccdemo.ovu.framework.rest.BaseModel;
import com.yz.ccdemo.ovu.framework.rest.UserObserver;
import com.yz.ccdemo.ovu.ui.fragment.contracts.MineFraContract;
import com.yz.ccdemo.ovu.utils.ToastUtils;
import com.yz.ccdemo.ovu.utils.comdata.EntityCache;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 我的presenter
 */

public class MineFraPresenter implements MineFraContract.Presenter {

    private MineFraContract.View mTasksView;

    private UserInfoRepository userInfoRepository;
    /**
     * Cache created with the key "order"; getOffLineOrder reads one OffLineOrderModel entity from
     * it.
     */
    private EntityCache<OffLineOrderModel> mSaveOffLineOrderCache;

    /**
     * Orders gathered by getOffLineOrder; calls with a page index other than "0" keep adding to
     * it, and only a "0" call clears it.
     */
    private List<OrderItemModel> mOrders = new ArrayList<>();
    /**
     * Assigned on each logout call, so it stays null until the first logout.
     */
    private SharedPreferences sp;

    @Inject
    public MineFraPresenter(UserInfoRepository userInfoRepository, MineFraContract.View mTasksView) {
        this.userInfoRepository = userInfoRepository;
        this.mTasksView = mTasksView;
        mSaveOffLineOrderCache = new EntityCache<OffLineOrderModel>(App.getgAppContext(), OffLineOrderModel.class, "order");
    }

    /**
     * The members injector calls this right after the constructor, so the view gets the presenter
     * once both fields are set.
     */
    @Inject
    void setupListeners() {
        mTasksView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void clearCach() {

    }

    @Override
    public void logout() {
        // Mode 0 is Context.MODE_PRIVATE; the stored deviceToken goes out with the view's token,
        // or an empty string when none is stored.
        sp = App.getgAppContext().getSharedPreferences("um", 0);
        userInfoRepository.logout(mTasksView.getToken(), sp.getString("deviceToken", ""))
                .subscribe(new UserObserver<LogOut>() {

                    @Override
                    public void onNext(LogOut logOut) {
                        super.onNext(logOut);
                        ToastUtils.showShort("已经退出登录");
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
    public void upSetMyStep(String lat, String lon) {
        // With no network this returns at once, sending no request and showing no message, unlike
        // getStartInfo, which shows a toast first.
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            return;
        }
        userInfoRepository.upSetMyStep(lat, lon)
                .subscribe(new UserObserver<BaseModel>() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onNext(BaseModel BaseModel) {
                        super.onNext(BaseModel);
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
    public void getStartInfo() {
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            ToastUtils.showShort("无网络");
            return;
        }
        userInfoRepository.getStartInfo()
                .subscribe(new UserObserver<StarModel>() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onNext(StarModel starModel) {
                        // The response and its score detail can each be null, and the view is
                        // updated only when both are present.
                        if (starModel != null) {
                            StartsModel scoreDetail = starModel.getScoreDetail();
                            if (scoreDetail != null) {
                                mTasksView.returnStar(scoreDetail);
                            }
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
    public void getOffLineOrder(final int WORKUNIT_TYPE, String pageIndex) {
        // Page "0" starts a new list; any other index adds this call's matches to what earlier
        // calls gathered.
        if (TextUtils.equals("0", pageIndex)) {
            mOrders.clear();
        }

        OffLineOrderModel offLineOrderModel = mSaveOffLineOrderCache.getEntity(OffLineOrderModel.class);
        if (offLineOrderModel != null) {
            List<OrderItemModel> data = offLineOrderModel.getData();
            if (!data.isEmpty()) {
                // Records for this work unit type, looked up with the type turned into a string;
                // below, their handle state is copied onto cached items that have the same ID.
                List<OrderItemModel> findHandleOrderId = OrderHandleDao.getInstance().findHandleOrderId("", WORKUNIT_TYPE + "");
                for (OrderItemModel item : data) {
                    // Only items of the requested type are kept. For each one, every record with
                    // the same ID overwrites isHandle, so the last match wins. Example: cached
                    // items of types 1 and 2 with WORKUNIT_TYPE 1 put only the type 1 item into
                    // mOrders.
                    if (item.getWORKUNIT_TYPE() == WORKUNIT_TYPE) {
                        if (!findHandleOrderId.isEmpty()) {
                            for (OrderItemModel model : findHandleOrderId) {
                                if (TextUtils.equals(item.getID(), model.getID())) {
                                    item.setIsHandle(model.getIsHandle());
                                }
                            }
                        }
                        mOrders.add(item);
                    }
                }
            }
        }

        // On page "0" the view is asked for its other orders and gets no remind flag. On any other
        // index the flag is worked out from everything gathered so far.
        if (TextUtils.equals("0", pageIndex)) {
            mTasksView.getOtherOrder();
        } else {
            LogUtils.LogD("huang", mOrders.toString()+"-=-=-="+pageIndex);
            if (!mOrders.isEmpty()) {
                boolean isRemind = false;
                for (OrderItemModel item : mOrders) {
                    // The first order whose isHandle is "1" or "2" sets the flag and ends the
                    // scan; an empty list reports false.
                    if (TextUtils.equals("1", item.getIsHandle()) || TextUtils.equals("2", item.getIsHandle())) {
                        isRemind = true;
                        break;
                    }
                }
                mTasksView.isRemind(isRemind);
            } else {
                mTasksView.isRemind(false);
            }
        }
    }

    @Override
    public void getPersonInfo() {
        // The view's token selects the user; the returned info is handed to the view to save.
        userInfoRepository.getPersonInfo(mTasksView.getToken())
                .subscribe(new UserObserver<PersonInfo>() {
                    @Override
                    public void onNext(PersonInfo personInfo) {
                        super.onNext(personInfo);
                        mTasksView.saveUserInfo(personInfo);
                    }

                    @Override
                    public void doError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onTokenOut() {

                    }
                });
    }
}
