/*
 * Drives the door-access screens. Each public request checks connectivity, reports a status to the
 * attached IViewController, calls the DoorInteractor, and turns the reply into a status call plus
 * tagged data for the view. Two view references are held: mView, set through attachView, gets all
 * status and data, while mDoorView only gets attachView during setup and toLoginAct when the token
 * expires. Every request path dereferences mView, so attachView must come first. getQRCodes also
 * keeps paging state across calls, so a failed load-more retries the same page.
 */
package com.yz.ccdemo.ovu.ui.activity.presenter;

import com.elvivia.lib_comview.impl.IViewController;
import com.elvivia.lib_comview.utils.NetUtil;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.framework.model.blue.BlueDoorModel;
import com.yz.ccdemo.ovu.framework.model.blue.QrCodeM;
import com.yz.ccdemo.ovu.framework.model.blue.QrCodeModel;
import com.yz.ccdemo.ovu.framework.rest.BaseModel;
import com.yz.ccdemo.ovu.framework.rest.UserObserver;
import com.yz.ccdemo.ovu.interactor.interfaces.DoorInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.DoorContract;

import java.util.List;

import javax.inject.Inject;

public class DoorPresenter implements DoorContract.Presenter {

    /**
     * Target of every status and data update; assigned only in attachView.
     */
    private IViewController mView;

    /**
     * Page chosen for the latest getQRCodes call, counted from 0.
     */
    private int mRecordPage = 0;
    /**
     * Page actually sent with the last request, kept so a retry after a failure can reuse it.
     */
    private int mIndex = 0;
    /**
     * Set when the last page request failed, hit token expiry, returned null or came back empty.
     * The next load-more then repeats mIndex instead of advancing.
     */
    private boolean isDataError = false;

    private DoorInteractor mDoorInteractor;
    private DoorContract.View mDoorView;

    @Inject
    public DoorPresenter(DoorInteractor doorInteractor, DoorContract.View doorView) {
        this.mDoorInteractor = doorInteractor;
        this.mDoorView = doorView;
    }

    /**
     * Called by the members injector right after the constructor. It only tells mDoorView to
     * attach; mView stays null here until attachView is called.
     */
    @Inject
    void setupListeners() {
        this.mDoorView.attachView();
    }

    @Override
    public void attachView(IViewController view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
    }

    @Override
    public void loadData() {
    }

    @Override
    public void blueOpenDoor(String houseId) {
        // Offline requests report code 1001 and return before any network call. Unlike the other
        // requests, no in-progress status is posted before the call is made.
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1001, 1001, "");
            return;
        }
        mDoorInteractor.blueOpenDoor(houseId).subscribe(new UserObserver<List<BlueDoorModel>>() {
            @Override
            public void doError(Throwable t) {
                mView.onLoadingStatus(mView, false, 1002, 1002, "");
            }

            @Override
            public void onTokenOut() {
                mView.onLoadingStatus(mView, false, 1002, 1002, "");
                mDoorView.toLoginAct(false);
            }

            @Override
            public void onNext(List<BlueDoorModel> beans) {
                // Any non-null list, even an empty one, is treated as success and passed on under
                // the "blue_open_auth_door" tag.
                if (beans != null) {
                    mView.onLoadingStatus(mView, false, 1003, 1003, "");
                    mView.updateViewWithTag(beans, "blue_open_auth_door");
                } else {
                    mView.onLoadingStatus(mView, false, 1002, 1002, "");
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void openDoor(String doorNo) {
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1001, 1001, "无网络");
            return;
        }
        mView.onLoadingStatus(mView, false, 1000, 1004, "正在开门");
        mDoorInteractor.openDoor(doorNo).subscribe(new UserObserver<BaseModel>() {
            @Override
            public void doError(Throwable t) {
                mView.onLoadingStatus(mView, false, 1002, 1002, "开门失败");
            }

            @Override
            public void onTokenOut() {
                mView.onLoadingStatus(mView, false, 1002, 1002, "开门失败");
                mDoorView.toLoginAct(false);
            }

            @Override
            public void onNext(BaseModel baseModel) {
                if (baseModel != null) {
                    // A non-null reply must still pass isSuccess(). On failure its own message is
                    // shown; on success only its MSG field goes to the view.
                    if (baseModel.isSuccess()) {
                        mView.onLoadingStatus(mView, false, 1003, 1003, "");
                        mView.updateViewWithTag(baseModel.MSG, "blue_open_door");
                    } else {
                        mView.onLoadingStatus(mView, false, 1002, 1002, baseModel.getMessage());
                    }
                } else {
                    mView.onLoadingStatus(mView, false, 1002, 1002, "开门失败");
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void getChangeCode(String doorNo) {
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1001, 1001, "无网络");
            return;
        }
        mView.onLoadingStatus(mView, false, 1000, 1000, "正在获取动态密码");
        mDoorInteractor.getChangeCode(doorNo).subscribe(new UserObserver<BlueDoorModel>() {
            @Override
            public void doError(Throwable t) {
                mView.onLoadingStatus(mView, false, 1002, 1002, "动态密码获取失败");
            }

            @Override
            public void onTokenOut() {
                mView.onLoadingStatus(mView, false, 1002, 1002, "动态密码获取失败");
                mDoorView.toLoginAct(false);
            }

            @Override
            public void onNext(BlueDoorModel model) {
                // A non-null model goes to the view under "get_change_code"; a null reply gets the
                // same failure message as an error.
                if (model != null) {
                    mView.onLoadingStatus(mView, false, 1003, 1003, "");
                    mView.updateViewWithTag(model, "get_change_code");
                } else {
                    mView.onLoadingStatus(mView, false, 1002, 1002, "动态密码获取失败");
                }
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * 二维码开门/获取二维码图片
     *
     * @param open   1:开门   其他:二维码图片
     */
    @Override
    public void openQRCode(String doorId, final int open) {
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1001, 1001, "无网络");
            return;
        }
        // open is final so the observer callbacks can read it and choose between door-opening and
        // image wording.
        if (open == 1) {
            mView.onLoadingStatus(mView, false, 1000, 1000, "正在开门");
        } else {
            mView.onLoadingStatus(mView, false, 1000, 1000, "正在生成二维码图片");
        }
        mDoorInteractor.openQRCode(doorId).subscribe(new UserObserver<QrCodeModel>() {
            @Override
            public void doError(Throwable t) {
                if (open == 1) {
                    mView.onLoadingStatus(mView, false, 1002, 1002, "开门失败");
                } else {
                    mView.onLoadingStatus(mView, false, 1002, 1002, "生成二维码图片失败");
                }
            }

            @Override
            public void onTokenOut() {
                if (open == 1) {
                    mView.onLoadingStatus(mView, false, 1002, 1002, "开门失败");
                } else {
                    mView.onLoadingStatus(mView, false, 1002, 1002, "生成二维码图片失败");
                }
                mDoorView.toLoginAct(false);
            }

            @Override
            public void onNext(QrCodeModel model) {
                // When opening, the reply body is ignored. Even a null model counts as success,
                // and the view only gets the string "1" under "qr_code_open".
                if (open == 1) {
                    mView.onLoadingStatus(mView, false, 1003, 1003, "");
                    mView.updateViewWithTag("1", "qr_code_open");
                } else {
                    if (model != null) {
                        mView.onLoadingStatus(mView, false, 1003, 1003, "");
                        mView.updateViewWithTag(model, "qr_code_img");
                    } else {
                        mView.onLoadingStatus(mView, false, 1002, 1002, "生成二维码图片失败");
                    }
                }
            }
        });
    }

    @Override
    public void getQRCodes(boolean isLoad, String houseId) {
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1001, 1001, "", isLoad);
            return;
        }
        // Example: a refresh sets page 0, and successful load-mores then move to 1 and 2. If page
        // 2 fails, isDataError is set, so the next load-more resets mRecordPage to mIndex and asks
        // for page 2 again instead of 3. A refresh clears the flag and starts at 0.
        if (!isLoad) {
            isDataError = false;
            mRecordPage = 0;
        } else {
            if (isDataError) {
                mRecordPage = mIndex;
            } else {
                mRecordPage++;
            }
        }
        // The page number is sent as a string, with a fixed page size of "20".
        mIndex = mRecordPage;
        mView.onLoadingStatus(mView, false, 1000, 1000, "", isLoad);
        mDoorInteractor.getQRCodes(houseId, mIndex + "", "20").subscribe(new UserObserver<QrCodeM>() {
            @Override
            public void doError(Throwable t) {
                isDataError = true;
                mView.onLoadingStatus(mView, false, 1002, 1002, "", isLoad);
            }

            @Override
            public void onTokenOut() {
                isDataError = true;
                mView.onLoadingStatus(mView, false, 1002, 1002, "", isLoad);
                mDoorView.toLoginAct(false);
            }

            @Override
            public void onNext(QrCodeM model) {
                if (model != null) {
                    List<QrCodeModel> datas = model.getData();
                    // An empty page sets isDataError, so the next load-more repeats that page. On
                    // a refresh the view gets the empty state, under tag "get_qr_code_null" with
                    // the whole model, and the method stops. On a load-more, the empty list falls
                    // through and is delivered as a normal page.
                    if (datas.isEmpty()) {
                        isDataError = true;
                        if (!isLoad) {
                            mView.onLoadingStatus(mView, false, 1004, 1004, "", isLoad);
                            mView.updateViewWithLoadMore(model, isLoad, "get_qr_code_null");
                            return;
                        }
                    } else {
                        isDataError = false;
                    }
                    mView.onLoadingStatus(mView, false, 1003, 1003, "", isLoad);
                    mView.updateViewWithLoadMore(datas, isLoad, "get_qr_code_list");
                } else {
                    // A null reply is handled like an error, so the same page is requested again
                    // on the next load-more.
                    isDataError = true;
                    mView.onLoadingStatus(mView, false, 1002, 1002, "", isLoad);
                }
            }
        });
    }
}
