/*
 * Handles location-based signing. savePersonSign uploads photos, joins the returned URLs and then
 * posts a sign record with position, time, device data, the view's user id and the token. A
 * success code shows a toast, posts an EventBus event, bumps a per-day counter in the view's
 * SharedPreferences and shows a popup. Other calls look up the park at a coordinate and fetch
 * today's sign count and history, all through the two interactors with the view's token. PICTURE,
 * SignType and time are fields, so their values persist between calls on the same presenter.
 */
package com.yz.ccdemo.ovu.ui.activity.presenter;

import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.widget.TextView;

import com.elvivia.lib_comview.utils.LogUtils;
import com.yz.ccdemo.ovu.base.http.BaseEvent;
import com.yz.ccdemo.ovu.framework.model.remote.ParkDescription;
import com.yz.ccdemo.ovu.framework.model.remote.SignCount;
import com.yz.ccdemo.ovu.framework.model.remote.SignHistory;
import com.yz.ccdemo.ovu.framework.model.remote.userinfo.DoBean;
import com.yz.ccdemo.ovu.framework.rest.UserObserver;
import com.yz.ccdemo.ovu.interactor.interfaces.UserInfoInteractor;
import com.yz.ccdemo.ovu.interactor.interfaces.WorkUnitInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.SignInAndLocationContract;
import com.yz.ccdemo.ovu.ui.activity.view.signin.SignInDetailActivity;
import com.yz.ccdemo.ovu.utils.DeviceUtil;
import com.yz.ccdemo.ovu.utils.ToastUtils;

import counterview.yz.com.commonlib.utils.SharedPreferencedUtils;

import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class SignInAndLocationPresenter implements SignInAndLocationContract.Presenter {

    private UserInfoInteractor userInfoInteractor;
    private WorkUnitInteractor workUnitInteractor;
    private SignInAndLocationContract.View mTasksView;
    /**
     * Accumulates uploaded URLs as ",url1,url2". The leading comma is removed when the sign map is
     * built, and savePersonSign resets the field to empty at its start.
     */
    private String PICTURE = "";
    /**
     * Year-month-day pattern used for SIGN_TIME and for the date sent with the count and history
     * queries.
     */
    private SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式

    /**
     * Written only by savePersonSign, with the sign type of the latest call.
     */
    private int SignType = 0;

    @Inject
    public SignInAndLocationPresenter(UserInfoInteractor userInfoInteractor, WorkUnitInteractor workUnitInteractor, SignInAndLocationContract.View tasksView) {
        this.userInfoInteractor = userInfoInteractor;
        this.workUnitInteractor = workUnitInteractor;
        mTasksView = tasksView;
    }

    @Inject
    void setupListeners() {
        mTasksView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    //签到签退
    long time = 0;

    /**
     * Both coordinates are required; if either is null, only a toast is shown and nothing is sent.
     * A call within 10,000 ms of time is rejected with a toast. For example, after a success that
     * started at t=50,000, a call at t=58,000 gives 8,000 <= 10,000 and is blocked, while a call
     * at t=61,000 proceeds.
     */
    @Override
    public void savePersonSign(int SIGN_TYPE, String MAP_LNG, String MAP_LAT, String DESCRIPTION, String ADDRESS, List<String> pictures) {
        PICTURE = "";
        this.SignType = SIGN_TYPE;
        if (MAP_LNG != null && MAP_LAT != null) {
            mTasksView.showLoadingDialog();
            boolean isFirst = false;
            // isFirst lets the very first attempt through, even though curTime - time is then
            // about zero.
            if (time == 0) {
                time = new Date().getTime();
                isFirst = true;
            }
            long curTime = new Date().getTime();
            if (curTime - time <= 10 * 1000 && !isFirst) {
                ToastUtils.showShort("10秒内不能再签到哦");
                mTasksView.dismissLoadingDialog();
            } else {
                // Photos are uploaded first through userInfoInteractor, and the sign request is
                // built only in this observer's onComplete.
                userInfoInteractor.uploadPic(mTasksView.getToken(), pictures).subscribe(new UserObserver<List<String>>() {
                    @Override
                    public void doError(Throwable e) {
                        e.printStackTrace();
                        mTasksView.dismissLoadingDialog();
                    }

                    @Override
                    public void onTokenOut() {
                        mTasksView.toLoginAct(true);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(List<String> urls) {
                        super.onNext(urls);
                        // URLs are appended only when their count equals the local picture count
                        // and is above zero. A mismatched or empty result appends nothing, and the
                        // sign is then sent with an empty PICTURE.
                        if (urls.size() == pictures.size() && urls.size() > 0) {
                            for (String url : urls) {
                                PICTURE = PICTURE +","+url;
                            }
                        }
                    }

                    // The sign request is sent only after the upload completes. If the upload
                    // errors, no sign request is sent and the loading dialog is dismissed.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        Map map = new HashMap();
                        map.put("SIGN_TYPE", String.valueOf(SIGN_TYPE));
                        map.put("ADDRESS", ADDRESS);
                        map.put("SIGN_USER_ID", mTasksView.getUserId_2());
                        map.put("token", mTasksView.getToken());
                        map.put("SIGN_TIME", df.format(new Date()));
                        map.put("MAP_LNG", MAP_LNG == null ? "" : MAP_LNG);
                        map.put("MAP_LAT", MAP_LAT == null ? "" : MAP_LAT);
                        map.put("DESCRIPTION", DESCRIPTION == null ? "" : DESCRIPTION);
                        // Removes the leading comma, so ",a,b" becomes "a,b".
                        map.put("PICTURE", PICTURE == "" ? "" : PICTURE.substring(1, PICTURE.length()));
                        map.put("DEVICE_CODE", DeviceUtil.getDEVICE_ID() != null ? DeviceUtil.getDEVICE_ID() : "");
                        map.put("DEVICE_MODEL", Build.MODEL);
                        userInfoInteractor.savePersonSign(map).subscribe(new UserObserver<DoBean>() {
                            @Override
                            public void doError(Throwable e) {
                                e.printStackTrace();
                                mTasksView.dismissLoadingDialog();
                            }

                            @Override
                            public void onTokenOut() {
                                mTasksView.dismissLoadingDialog();
                                mTasksView.toLoginAct(true);
                            }

                            @Override
                            public void onNext(DoBean doBean) {
                                super.onNext(doBean);
                                // A null bean or an empty CODE ends handling without a message.
                                // The dialog is still dismissed in onComplete.
                                if (doBean == null || TextUtils.isEmpty(doBean.getCODE())) {
                                    return;
                                }
                                // CODE "0" is success. Any other code toasts the server's MSG and
                                // leaves time unchanged, so the gate does not restart from a
                                // failed attempt.
                                if (doBean.getCODE().equals("0")) {
                                    ToastUtils.showShort("签到成功");
                                    // curTime is when the attempt started, not when this reply
                                    // arrived.
                                    time = curTime;
                                    BaseEvent msg_2 = new BaseEvent();
                                    msg_2.data = "event_sign_success";
                                    EventBus.getDefault().post(msg_2);
                                    // The counter key is the two-digit year, month and day, so
                                    // counts are kept per calendar day.
                                    SimpleDateFormat sdf = new SimpleDateFormat("yyMMdd");
                                    saveSignNum(mTasksView.getSharedPreferences().edit(),sdf.format(new Date(System.currentTimeMillis())));
                                    mTasksView.showPopupWindow("success");
                                    // The screen is closed after success only when the view is a
                                    // SignInDetailActivity.
                                    if(mTasksView instanceof SignInDetailActivity){
                                        mTasksView.finishAct();
                                    }
                                } else {
                                    ToastUtils.showShort(doBean.getMSG());
                                }
                            }

                            @Override
                            public void onComplete() {
                                super.onComplete();
                                mTasksView.dismissLoadingDialog();
                            }
                        });
                    }
                });
            }
        } else {
            ToastUtils.showShort("还未获取到地址");
        }
    }

    @Override
    public int getSignedNum(String date) {
        return mTasksView.getSharedPreferences().getInt(date, 0);
    }
    @Override
    public void saveSignNum(SharedPreferences.Editor edit, String date) {
        int num = getSignedNum(date);
        num++;
        edit.putInt(date, num);
        edit.commit();
    }
    @Override
    public void uploadPic(List<String> pictures) {
        workUnitInteractor.uploadPic(mTasksView.getToken(), pictures).subscribe(new UserObserver<List<String>>() {
            @Override
            public void doError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onTokenOut() {
                mTasksView.toLoginAct(true);
            }

            @Override
            public void onNext(List<String> urls) {
                super.onNext(urls);
                if (urls.size() == pictures.size() && urls.size() > 0) {
                    for (String url : urls) {
                        PICTURE = PICTURE +","+url;
                    }
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();

            }
        });
    }

    @Override
    public void getParkDescription(double latitude, double longitude, TextView address, String address_2) {
        workUnitInteractor.getParkDescription(mTasksView.getToken(), latitude, longitude).flatMap(new Function<List<ParkDescription>, ObservableSource<SignCount>>() {
            @Override
            public ObservableSource<SignCount> apply(List<ParkDescription> bussinessNumMap) throws Exception {
                if (bussinessNumMap != null && bussinessNumMap.size() > 0) {
                    //true,需要检查
                    mTasksView.setSignType(true);
                    new SharedPreferencedUtils();
                    if(TextUtils.equals(bussinessNumMap.get(0).getIsNeedProve(),"1")){
                        mTasksView.isTakePhoto(true);
                    }else{
                        mTasksView.isTakePhoto(false);
                    }
                    address.setText(bussinessNumMap.get(0).getPARK_NAME());
                    new SimpleDateFormat("HH:mm");
                    mTasksView.showPopupWindow(bussinessNumMap.get(0).getPARK_NAME());
                } else {
                    address.setText(address_2);
                    //false,不需要检查
                    mTasksView.setSignType(false);
                    mTasksView.showPopupWindow("");
                }
                // The count fetched here only reaches onNext below, which passes it to the base
                // class, so getSignCount is the path that shows a count.
                return workUnitInteractor
                        .getSignCount(mTasksView.getToken(), df.format(new Date(System.currentTimeMillis())));
            }
        }).subscribe(new UserObserver<SignCount>() {
            @Override
            public void doError(Throwable e) {
                e.printStackTrace();
                // Errors are printed and logged under the "huang" tag; the view is not told.
                LogUtils.LogD("huang",e.getMessage()+"-=-=-="+e.getLocalizedMessage());
            }

            @Override
            public void onNext(SignCount signCount) {
                super.onNext(signCount);
            }

            @Override
            public void onTokenOut() {

            }
        });

    }

    @Override
    public void getSignCount() {
        workUnitInteractor.getSignCount(mTasksView.getToken(), df.format(new Date(System.currentTimeMillis()))).subscribe(new UserObserver<SignCount>() {
            @Override
            public void doError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onTokenOut() {

            }

            @Override
            public void onNext(SignCount signCount) {
                super.onNext(signCount);
                mTasksView.setSingCount(signCount.getData());
            }
        });
    }

    @Override
    public void getSignHistory() {
        mTasksView.showLoadingDialog();
        // The loading dialog is dismissed on data, on error and on completion.
        userInfoInteractor.getSignHistory(df.format(new Date(System.currentTimeMillis())), mTasksView.getToken()).subscribe(new UserObserver<List<SignHistory>>() {
            @Override
            public void doError(Throwable e) {
                e.printStackTrace();
                mTasksView.dismissLoadingDialog();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                mTasksView.dismissLoadingDialog();
            }

            @Override
            public void onTokenOut() {

            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            public void onNext(List<SignHistory> signHistories) {
                super.onNext(signHistories);
                mTasksView.updateSignHistory(signHistories);
                mTasksView.dismissLoadingDialog();
            }

        });

    }

    @Override
    public void clearCach() {

    }
}
