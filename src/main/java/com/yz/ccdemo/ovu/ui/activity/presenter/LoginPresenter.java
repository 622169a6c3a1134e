/*
 * Drives the login screen through a chain of three requests: the credentials are checked, then the
 * user's sub-systems are fetched and cached, then the user's departments are fetched and the view
 * is routed onward. Each step is started only from the previous step's onNext, so the order is
 * doLogin, getMyChildSystem(true), getMyDepts(true, platforms), and the platform list from the
 * second step reaches the third as a parameter. Every step turns clicks off on the view before its
 * request and back on in its callbacks. The loading dialog opened by doLogin stays up until a
 * failure, a token-out or the completion of a later step closes it.
 */
package com.yz.ccdemo.ovu.ui.activity.presenter;

import android.text.TextUtils;

import com.elvivia.lib_comview.utils.NetUtil;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.framework.model.ChooseDeptModel;
import com.yz.ccdemo.ovu.framework.model.plat.PlatModel;
import com.yz.ccdemo.ovu.framework.model.remote.userinfo.LoginUser;
import com.yz.ccdemo.ovu.framework.rest.BaseModel;
import com.yz.ccdemo.ovu.framework.rest.UserObserver;
import com.yz.ccdemo.ovu.interactor.interfaces.UserInfoInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.LoginContract;
import com.yz.ccdemo.ovu.utils.ImageUtils;
import com.yz.ccdemo.ovu.utils.ToastUtils;
import com.yz.ccdemo.ovu.utils.comdata.EntityCache;

import counterview.yz.com.commonlib.utils.SharedPreferencedUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * <p>
 * Presenter 负责连接View 和 Model 两方面
 */
public class LoginPresenter implements LoginContract.Presenter {


    /**
     * Source of the login, sub-system, department and location-upload requests; each one is
     * subscribed to here with a UserObserver.
     */
    private UserInfoInteractor userInfoInteractor;

    /**
     * View that stores the user fields, shows the dialog and performs navigation; setupListeners
     * gives it a reference back to this presenter.
     */
    private LoginContract.View mTasksView;


    /**
     * Cache named "savedata" that receives the platform list fetched by getMyChildSystem.
     */
    private EntityCache<PlatModel> mPlatCache;//离线缓存实体

    /**
     * Set to true by each successful step and never set back to false in this class, so once any
     * step succeeds it stays true for this presenter's lifetime.
     */
    private boolean isSuccess = false;


    /**
     * Both collaborators come from injection; the platform cache is built here with the
     * application-wide context from App rather than with the view.
     */
    @Inject
    public LoginPresenter(UserInfoInteractor userInfoInteractor, LoginContract.View
            mTasksView) {
        this.userInfoInteractor = userInfoInteractor;
        this.mTasksView = mTasksView;
        mPlatCache = new EntityCache<>(App.getgAppContext(), PlatModel.class, "savedata");
    }

    /**
     * The members injector calls this right after construction, so the view holds its presenter
     * before any of its calls reach this class.
     */
    @Inject
    void setupListeners() {
        mTasksView.setPresenter(this);
    }


    @Override
    public void doLogin(String userName, String password) {
        // Clicks are turned off and the dialog is shown before the request; on success the dialog
        // stays open through the sub-system and department requests.
        mTasksView.setCanClick(false);
        mTasksView.showLoadingDialog();
        userInfoInteractor.login(userName, password)
                .subscribe(new UserObserver<LoginUser>() {
                    @Override
                    public void doError(Throwable e) {
                        // The error message is shown as it is and the screen is made usable again;
                        // nothing is saved.
                        ToastUtils.showShort(e.getMessage());
                        mTasksView.setCanClick(true);
                        mTasksView.dismissLoadingDialog();
                    }

                    @Override
                    public void onTokenOut() {
                        mTasksView.setCanClick(true);
                        mTasksView.dismissLoadingDialog();
                        // The button and the dialog are released before the view is asked to
                        // return to login.
                        mTasksView.toLoginAct(false);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Clicks come back on as soon as the subscription starts, so the loading
                        // dialog is what stays visible while the request runs.
                        mTasksView.setCanClick(true);
                    }

                    @Override
                    public void onNext(LoginUser value) {
                        super.onNext(value);
                        mTasksView.setCanClick(true);
                        // A response without a token saves nothing and does not start the next
                        // step, so the loading dialog is closed here and a message is shown.
                        if (value.getTOKEN() != null) {
                            // Only the user id is written into Session here; the token goes to the
                            // view, and the next step reads its token from Session.getUserToken().
                            isSuccess = true;
                            mTasksView.saveTokenToSp(value.getTOKEN());
                            mTasksView.saveDoaminId(value.getDOMAIN_ID());
                            mTasksView.saveUserId(value.getID());
                            Session.setUserId(value.getID());
                            mTasksView.savePersonId(value.getPersonId());
                            mTasksView.saveUserName(value.getNICKNAME());
                            // The raw icon field is passed through ImageUtils.setImagePath, so the
                            // view stores the resulting path and not the field itself.
                            mTasksView.saveUserImg(ImageUtils.setImagePath(value.getUSER_ICON()));

                            if (isSuccess) {
                                mTasksView.IsNeedCallBack();
                                // Next step of the chain; passing true lets getMyChildSystem go on
                                // to the department request.
                                getMyChildSystem(true);
                            } else {
                                ToastUtils.showShort("登录失败");
                            }
                        } else {
                            mTasksView.dismissLoadingDialog();
                            ToastUtils.showShort("登录失败");
                        }
                    }


                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Completion only re-enables clicks; the dialog is left for a later step
                        // to close.
                        mTasksView.setCanClick(true);
                    }
                });
    }


    /**
     * Fetches the user's sub-systems with the Session token and caches them; only with isToMainAct
     * true is the list passed on to getMyDepts, while false just refreshes the cache.
     */
    @Override
    public void getMyChildSystem(boolean isToMainAct) {
        mTasksView.setCanClick(false);
        userInfoInteractor.getMyChildSystem(Session.getUserToken())
                .subscribe(new UserObserver<List<PlatModel>>() {
                    @Override
                    public void doError(Throwable e) {
                        // Failures are only printed to the stack trace; unlike the login step, no
                        // message is shown.
                        e.printStackTrace();
                        mTasksView.setCanClick(true);
                        mTasksView.dismissLoadingDialog();
                    }

                    @Override
                    public void onTokenOut() {
                        mTasksView.setCanClick(true);
                        mTasksView.dismissLoadingDialog();
                        mTasksView.toLoginAct(false);
                    }


                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mTasksView.setCanClick(true);
                    }

                    @Override
                    public void onNext(List<PlatModel> value) {
                        super.onNext(value);
                        mTasksView.setCanClick(true);
                        // A null list leaves the cache untouched and ends the chain; an empty list
                        // is still written to the cache as a new empty list.
                        if (value != null) {
                            isSuccess = true;
                            if (value.isEmpty()) {
                                mPlatCache.putListEntity(new ArrayList<>());
                            } else {
                                mPlatCache.putListEntity(value);
                            }


                            if (isSuccess) {
                                if (isToMainAct) {
                                    // The same list that was cached is passed on, and getMyDepts
                                    // uses its size to pick the choose-screen mode.
                                    getMyDepts(true, value);
                                }
                            } else {
                                if (isToMainAct) {
                                    ToastUtils.showShort("登录失败");
                                }
                            }
                        }

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mTasksView.setCanClick(true);
                        // Completion closes the loading dialog opened by doLogin.
                        mTasksView.dismissLoadingDialog();
                    }
                });
    }


    /**
     * Fetches the departments, fills Session when there is exactly one, records whether any
     * platform offers the contact-list module, then routes the view. value must be non-null, since
     * its isEmpty() is called before any check on it.
     */
    public void getMyDepts(boolean isToMainAct, List<PlatModel> value) {
        mTasksView.setCanClick(false);
        userInfoInteractor.getDeptsInfo()
                .subscribe(new UserObserver<List<ChooseDeptModel>>() {
                    @Override
                    public void doError(Throwable e) {
                        e.printStackTrace();
                        mTasksView.setCanClick(true);
                        mTasksView.dismissLoadingDialog();
                    }

                    @Override
                    public void onTokenOut() {
                        mTasksView.setCanClick(true);
                        mTasksView.dismissLoadingDialog();
                        mTasksView.toLoginAct(false);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mTasksView.setCanClick(true);
                    }

                    @Override
                    public void onNext(List<ChooseDeptModel> data) {
                        super.onNext(data);
                        mTasksView.setCanClick(true);
                        if (data != null) {
                            // A department is chosen automatically only when there is exactly one:
                            // its park id and name become the project, its id and name become the
                            // department, and a one-element set holds its id. With zero or several
                            // departments, Session is left as it was.
                            if (data.size() == 1) {
                                ChooseDeptModel deptModel = data.get(0);
                                Session.setProjectId(deptModel.getParkId());
                                Session.setProjectName(deptModel.getParkName());
                                Session.setDeptId(deptModel.getId());
                                Session.setDeptName(deptModel.getDeptName());
                                Set<String> deptIdSet = new HashSet<>();
                                deptIdSet.add(deptModel.getId());
                                Session.setDeptsId(deptIdSet);
                            }

                            isSuccess = true;
                            if (isSuccess) {
                                if (isToMainAct) {
                                    ToastUtils.showShort("登录成功");
                                }

                                // The mode passed to toChooseAct follows the platform count: 0 for
                                // none, 1 for one, and 2 for two or more, so three platforms give
                                // mode 2.
                                if (value.isEmpty()) {
                                    mTasksView.toChooseAct(value, 0);
                                    //不存在通讯录
                                    SharedPreferencedUtils.setString(App.getgAppContext(), "isExistContact", "0");

                                } else if (value.size() == 1) {
                                    mTasksView.toChooseAct(value, 1);
                                } else {
                                    mTasksView.toChooseAct(value, 2);
                                }
                                // The contact flag is worked out across every platform's app
                                // resources: "1" if any module name equals the contact-list name,
                                // otherwise "0". Each platform must return a non-null resource
                                // list. For an empty platform list this writes the same "0" as the
                                // branch above.
                                if (value != null) {//判断是否存在联系人
                                    boolean hasContact = false;
                                    for (int i = 0; i < value.size(); i++) {
                                        for (int j = 0; j < value.get(i).getApp_res().size(); j++) {
                                            String APP_MODULE_NAME = value.get(i).getApp_res().get(j).getAPP_MODULE_NAME();
                                            if (TextUtils.equals(APP_MODULE_NAME, "通讯录")) {
                                                hasContact = true;
                                            }
                                        }
                                    }
                                    SharedPreferencedUtils.setString(App.getgAppContext(), "isExistContact", hasContact ? "1" : "0");
                                }
                                //判断是否需要回调
                                if (mTasksView.IsNeedCallBack()) {
                                    // This runs after toChooseAct, so the view receives both the
                                    // choose call and either setResult or toMainAct.
                                    mTasksView.setResult();
                                } else {
                                    mTasksView.toMainAct();
                                }

                            } else {
                                if (isToMainAct) {
                                    ToastUtils.showShort("登录失败");
                                }
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mTasksView.setCanClick(true);
                        // Completion closes the dialog, which ends the chain.
                        mTasksView.dismissLoadingDialog();
                    }
                });
    }


    @Override
    public void start() {

    }

    /**
     * Sends the coordinates only when a network is connected; without one it returns silently, and
     * errors, token-out and the reply are all ignored.
     */
    @Override
    public void upSetMyStep(String gpsX, String gpsY) {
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
    public void clearCach() {

    }

}
