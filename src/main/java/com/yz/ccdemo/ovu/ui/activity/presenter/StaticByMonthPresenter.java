/*
 * Presenter for a screen showing monthly work statistics and the user's profile; it takes requests
 * from its view, calls the user and work-unit interactors, and pushes results back through the
 * view. Each public method starts one RxJava subscription with a UserObserver whose callbacks feed
 * the view, and no Disposable or result is kept between calls. The view is linked both ways: the
 * constructor keeps it, and the injected setupListeners hands this presenter back to it. Requests
 * that need a token read it from the view when they run.
 */
package com.yz.ccdemo.ovu.ui.activity.presenter;

import android.content.Context;
import android.widget.ImageView;

import com.yz.ccdemo.ovu.framework.model.remote.PersonInfo;
import com.yz.ccdemo.ovu.framework.model.remote.userinfo.DoBean;
import com.yz.ccdemo.ovu.framework.model.remote.userinfo.WorkunitStaticByMonth;
import com.yz.ccdemo.ovu.framework.model.rxbus.UpdateImg;
import com.yz.ccdemo.ovu.framework.rest.BaseModel;
import com.yz.ccdemo.ovu.framework.rest.UserObserver;
import com.yz.ccdemo.ovu.interactor.interfaces.UserInfoInteractor;
import com.yz.ccdemo.ovu.interactor.interfaces.WorkUnitInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.StaticByMonthContract;
import com.yz.ccdemo.ovu.utils.ToastUtils;

import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Inject;

public class StaticByMonthPresenter implements StaticByMonthContract.Presenter {
    private UserInfoInteractor userInfoInteractor;
    private WorkUnitInteractor workUnitInteractor;
    private StaticByMonthContract.View mTasksView;

    @Inject
    public StaticByMonthPresenter(UserInfoInteractor userInfoInteractor, WorkUnitInteractor workUnitInteractor, StaticByMonthContract.View mTasksView) {
        this.userInfoInteractor = userInfoInteractor;
        this.workUnitInteractor = workUnitInteractor;
        this.mTasksView = mTasksView;
    }

    /**
     * Called by the members injector right after construction, so the view gets its presenter
     * reference only once all fields are set.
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
    public void getStatisticalWork(String month) {
        // Errors are only printed and a token timeout is ignored, so the view gets no callback
        // when this request fails.
        userInfoInteractor.getWorkunitStaticByMonth(month).subscribe(new UserObserver<WorkunitStaticByMonth>() {
            @Override
            public void doError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onTokenOut() {
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            public void onNext(WorkunitStaticByMonth workunitStaticByMonth) {
                super.onNext(workunitStaticByMonth);
                // A null result leaves the view unchanged. Four totals are turned into text with
                // String.valueOf (a total of 12 is passed as "12"), while the percentage is passed
                // as returned; the argument order must match the view's setData parameters.
                if (workunitStaticByMonth != null)
                    mTasksView.setData(String.valueOf(workunitStaticByMonth.getTOTAL_ALL()),
                            String.valueOf(workunitStaticByMonth.getTOTAL_YPX()),
                            workunitStaticByMonth.getPERCENTAGE(),
                            String.valueOf(workunitStaticByMonth.getTOTAL_BDB()),
                            String.valueOf(workunitStaticByMonth.getTOTAL_YTH())
                    );
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }


    @Override
    public void getPersonInfo() {
        // The result goes to the view's update method with no null check, and failures are only
        // logged.
        userInfoInteractor.getPersonInfo(mTasksView.getToken()).subscribe(new UserObserver<PersonInfo>() {
            @Override
            public void doError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onTokenOut() {
            }

            @Override
            public void onNext(PersonInfo personInfo) {
                super.onNext(personInfo);
                mTasksView.update(personInfo);
            }
        });

    }

    @Override
    public void uploadImgs(ImageView imageView, Context context, final List<String> path) {
        final UpdateImg updateImg = new UpdateImg();
        // Two requests run in sequence: the pictures are uploaded, then flatMap takes the first
        // returned id and saves it as the user's image. Only that first id is used, so an empty id
        // list throws inside apply and ends on the observer's error path.
        workUnitInteractor.uploadPicWork(mTasksView.getToken(), path)
                .flatMap(new Function<List<String>, ObservableSource<DoBean>>() {
                    @Override
                    public ObservableSource<DoBean> apply(List<String> pids) throws Exception {
                        String pid = pids.get(0);
                        return workUnitInteractor.saveUserImg(mTasksView.getToken(), pid);
                    }
                })
                .subscribe(new UserObserver<DoBean>() {
                    @Override
                    public void doError(Throwable e) {
                        e.printStackTrace();
                        updateImg.setSuc(false);
                    }

                    @Override
                    public void onTokenOut() {
                        updateImg.setSuc(false);

                    }

                    @Override
                    public void onNext(DoBean bean) {
                        super.onNext(bean);
                        updateImg.setSuc(true);
                        ToastUtils.showShort("用户更改头像成功");
                        mTasksView.updatePic();
                    }
                });
    }


    /**
     * On success the view gets the data wrapped in the response and closes; a refusal or an error
     * shows its message.
     */
    @Override
    public void savePhone(String phone) {
        // Unlike the other requests here, a token timeout sends the user to login (passing false),
        // and errors surface as a toast with the exception message.
        workUnitInteractor.updatePersonInfo(mTasksView.getToken(), phone).subscribe(new UserObserver<BaseModel<PersonInfo>>() {

            @Override
            public void doError(Throwable e) {
                ToastUtils.showShort(e.getMessage());
            }

            @Override
            public void onTokenOut() {
                mTasksView.toLoginAct(false);
            }

            @Override
            public void onNext(BaseModel<PersonInfo> baseModel) {
                super.onNext(baseModel);
                // isSuccess is checked first so that a refused update never reaches the view and
                // never closes the screen.
                if (!baseModel.isSuccess()) {
                    ToastUtils.showShort(baseModel.getMessage());
                    return;
                }
                mTasksView.update(baseModel.getData());
                ToastUtils.showShort("信息修改成功");
                mTasksView.finAct();
            }
        });
    }
}
