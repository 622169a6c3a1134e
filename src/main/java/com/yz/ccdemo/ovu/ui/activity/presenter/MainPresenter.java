/*
 * Serves the main screen: it reports the user's position and step location, checks for a newer app
 * version and offers an update dialog, and gathers offline orders from a cache to tell the view
 * whether any need a reminder. Offline orders build up in mOrders across calls: pageSize "0"
 * clears the list and asks the view for its other orders, and any other pageSize reports the
 * reminder state for everything gathered so far. Every request here ignores errors and token-out.
 */
package com.yz.ccdemo.ovu.ui.activity.presenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.elvivia.lib_comview.utils.LogUtils;
import com.elvivia.lib_comview.utils.NetUtil;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.basesqlite.OrderHandleDao;
import com.yz.ccdemo.ovu.framework.model.order.OffLineOrderModel;
import com.yz.ccdemo.ovu.framework.model.order.OrderItemModel;
import com.yz.ccdemo.ovu.framework.model.remote.Version;
import com.yz.ccdemo.ovu.framework.model.remote.userinfo.DoBean;
import com.yz.ccdemo.ovu.framework.rest.BaseModel;
import com.yz.ccdemo.ovu.framework.rest.UserObserver;
import com.yz.ccdemo.ovu.interactor.interfaces.UserInfoInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.MainContract;
import com.yz.ccdemo.ovu.utils.StaticObjectUtils;
import com.yz.ccdemo.ovu.utils.comdata.EntityCache;
import com.yz.ccdemo.ovu.widget.dialog.UpdateVersionDialogBuilder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * <p>
 * Presenter 负责连接View 和 Model 两方面
 */
public class MainPresenter implements MainContract.Presenter {


    private UserInfoInteractor userInfoInteractor;//用户的model层
    private MainContract.View mTasksView;


    /**
     * Cache named "order" that holds the offline order model read by getOffLineOrder.
     */
    private EntityCache<OffLineOrderModel> mSaveOffLineOrderCache;//离线缓存实体
    /**
     * Orders gathered by getOffLineOrder; the list is kept between calls and emptied only when
     * pageSize is "0".
     */
    private List<OrderItemModel> mOrders = new ArrayList<>();

    @Inject
    public MainPresenter(UserInfoInteractor userInfoInteractor,
                         MainContract.View mTasksView) {
        this.userInfoInteractor = userInfoInteractor;
        this.mTasksView = mTasksView;
        mSaveOffLineOrderCache = new EntityCache<>(App.getgAppContext(), OffLineOrderModel.class, "order");

    }

    @Inject
    void setupListeners() {
        mTasksView.setPresenter(this);
    }


    @Override
    public void start() {
    }

    @Override
    public void loadPersonPosition(String deptId, double gpsX, double gpsY, String xpxx) {
        // The token comes from the view rather than from Session; the reply is left to the base
        // observer.
        userInfoInteractor.loadPersonPosition(deptId, gpsX, gpsY, mTasksView.getToken(), xpxx)
                .subscribe(new UserObserver<DoBean>() {
                    @Override
                    public void doError(Throwable e) {
                        e.getMessage();

                    }

                    @Override
                    public void onTokenOut() {

                    }
                });

    }

    @Override
    public void getVersion(Context context) {
        userInfoInteractor.checkVersion(mTasksView.getToken())
                .subscribe(new UserObserver<Version>() {
                    @Override
                    public void doError(Throwable e) {
                        e.getMessage();
                    }

                    @Override
                    public void onTokenOut() {

                    }

                    @Override
                    public void onNext(Version value) {
                        super.onNext(value);
                        // isNew() returning false means an update exists: the flag and the
                        // download URL go into StaticObjectUtils, and a dialog that cannot be
                        // cancelled offers to open the URL in an external browser. Otherwise the
                        // flag is cleared.
                        if (!value.getData().isNew()) {

                            StaticObjectUtils.setIsHavaNewVersion(true);
                            StaticObjectUtils.setApkUrl(value.getData().getUrl());
                            UpdateVersionDialogBuilder dialogBuilder = UpdateVersionDialogBuilder.getInstance(context);
                            dialogBuilder.setContent(value.getMSG()).isCancelable(false)
                                    .setConfirm(view -> {
                                        //打开外置浏览器
                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        intent.setData(Uri.parse(value.getData().getUrl()));
                                        context.startActivity(intent);
                                        dialogBuilder.dismiss();
                                    })
                                    .setPointW(v -> {
                                        // The second dialog action only closes the dialog and
                                        // leaves the new-version flag set.
                                        dialogBuilder.dismiss();
                                    }).show();
                        } else {
                            StaticObjectUtils.setIsHavaNewVersion(false);
                        }
                    }
                });

    }

    @Override
    public void upSetMyStep(String gpsX, String gpsY) {
        // Skipped silently without a network; the reply and any error are ignored.
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            return;
        }
        userInfoInteractor.upSetMyStep(gpsX, gpsY)
                .subscribe(new UserObserver<BaseModel>() {
                    @Override
                    public void doError(Throwable e) {
                    }

                    @Override
                    public void onTokenOut() {
                    }


                    @Override
                    public void onNext(BaseModel value) {
                        super.onNext(value);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    @Override
    public void getOffLineOrder(int type, String pageSize) {

        // pageSize "0" starts a fresh pass, so earlier orders are dropped before the cache is read
        // again.
        if (TextUtils.equals("0", pageSize)) {
            mOrders.clear();
        }

        OffLineOrderModel offLineOrderModel = mSaveOffLineOrderCache.getEntity(OffLineOrderModel.class);
        if (offLineOrderModel != null) {
            List<OrderItemModel> data = offLineOrderModel.getData();
            // getData() must return a non-null list; an empty one adds nothing.
            if (!data.isEmpty()) {
                // Handled-state records for this type are loaded once and matched by ID. Each
                // cached order of the requested WORKUNIT_TYPE takes the isHandle of every record
                // with the same ID, the last one winning, and is then appended. A second call
                // without a "0" pageSize appends the same orders again.
                List<OrderItemModel> handleOrderIds = OrderHandleDao.getInstance().findHandleOrderId("", type + "");
                for (OrderItemModel model : data) {

                    if (model.getWORKUNIT_TYPE() == type) {

                        if (!handleOrderIds.isEmpty()) {
                            for (OrderItemModel itemModel : handleOrderIds) {
                                if (TextUtils.equals(model.getID(), itemModel.getID())) {
                                    model.setIsHandle(itemModel.getIsHandle());
                                }
                            }
                        }
                        mOrders.add(model);
                    }
                }
            }
        }

        // With "0", the view is asked for its other orders. Otherwise the reminder is true when
        // any gathered order has isHandle "1" or "2": isHandle values "0" and "2" give true, and
        // an empty list gives false.
        if (TextUtils.equals("0", pageSize)) {
            mTasksView.getOtherOrder();
        } else {
            LogUtils.LogD("huang", mOrders.toString() + "-=-=-=" + pageSize);
            if (!mOrders.isEmpty()) {
                boolean isRemind = false;
                for (OrderItemModel model : mOrders) {
                    if (TextUtils.equals("1", model.getIsHandle()) || TextUtils.equals("2", model.getIsHandle())) {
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
    public void clearCach() {

    }

}
