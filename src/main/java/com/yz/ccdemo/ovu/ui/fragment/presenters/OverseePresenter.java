/*
 * Loads a paged supervision list of work units for an OverseeContract view and changes the
 * supervision status of work units. The end time, park id and start time filters come from the
 * view and are sent only when they are not empty. Status, page index, a fixed page size of 20 and
 * the token are always sent. Each list response tells the view whether more pages exist and passes
 * the data on, and an expired token sends the view to login. A successful status change reloads
 * page 0 with status "DDB".
 */
package com.yz.ccdemo.ovu.ui.fragment.presenters;

import android.text.TextUtils;

import com.yz.ccdemo.ovu.framework.model.remote.userinfo.DoBean;
import com.yz.ccdemo.ovu.framework.model.remote.work.WorkUnitSuperviseList;
import com.yz.ccdemo.ovu.framework.rest.UserObserver;
import com.yz.ccdemo.ovu.interactor.interfaces.WorkUnitInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.OverseeContract;
import com.yz.ccdemo.ovu.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 督办 列表
 */

public class OverseePresenter implements OverseeContract.Presenter {

    private OverseeContract.View mTasksView;

    private WorkUnitInteractor workUnitInteractor;
    /**
     * The last non-null data list received. It is kept between calls and handed to the view after
     * each list response.
     */
    private List<WorkUnitSuperviseList.DataBean> datas;

    @Inject
    public OverseePresenter(WorkUnitInteractor workUnitInteractor, OverseeContract.View mTasksView) {
        this.workUnitInteractor = workUnitInteractor;
        this.mTasksView = mTasksView;
    }

    @Inject
    void setupListeners() {
        mTasksView.setPresenter(this);
    }


    @Override
    public void clearCach() {

    }

    @Override
    public void start() {

    }

    @Override
    public void getOverseeListMap(String STATUS, int pageIndex) {
        // Loads as a refresh: isLoadMore is false.
        getOverseeListMap(STATUS, pageIndex, false);
    }

    @Override
    public void getOverseeListMap(String STATUS, int pageIndex, final boolean isLoadMore) {
        Map<String, String > map = new HashMap<>();
        // The keys differ from the getter names: the end time goes out as "END" and the start time
        // as "STAR".
        if (!TextUtils.isEmpty(mTasksView.getENDTime())) {
            map.put("END",mTasksView.getENDTime());
        }
        if (!TextUtils.isEmpty(mTasksView.getPARK_ID())) {
            map.put("PARK_ID",mTasksView.getPARK_ID());
        }
        if (!TextUtils.isEmpty(mTasksView.getStartTime())) {
            map.put("STAR",mTasksView.getStartTime());
        }
        map.put("STATUS",STATUS);
        map.put("pageIndex",String.valueOf(pageIndex));
        map.put("pageSize","20");
        map.put("token",mTasksView.getToken());
        workUnitInteractor.getWorkunitSuperviseListMap(map)
                .subscribe(new UserObserver<WorkUnitSuperviseList>() {
                    @Override
                    public void onNext(WorkUnitSuperviseList workUnitList) {
                        super.onNext(workUnitList);
                        // Page indexes count from zero against pageTotal. With pageTotal 3, index
                        // 0 or 1 lets the view load more and moves its index forward, while index
                        // 2 is the last page.
                        if (workUnitList.getPageIndex() < (workUnitList.getPageTotal() - 1)) {
                            // 还有下一页
                            mTasksView.canloadmoe(true);
                            mTasksView.addCurrentIndex();
                        } else {
                            mTasksView.canloadmoe(false);
                        }
                        if (workUnitList.getData() != null) {
                            datas = workUnitList.getData();

                        }
                        if (datas != null) {
                            // isLoadMore is passed on unchanged from the caller.
                            mTasksView.setData(datas, isLoadMore);
                        }
                    }

                    @Override
                    public void doError(Throwable e) {
                        e.getMessage();
                    }

                    @Override
                    public void onTokenOut() {

                        mTasksView.toLoginAct(true);
                    }
                });
    }

    @Override
    public void batchsetSupervisestatus(String WORKUNIT_ID, String statu) {
        workUnitInteractor.batchsetSupervisestatus(WORKUNIT_ID , statu)
                .subscribe(new UserObserver<DoBean>() {
                    @Override
                    public void doError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onTokenOut() {

                        mTasksView.toLoginAct(true);
                    }

                    @Override
                    public void onNext(DoBean doBean) {
                        super.onNext(doBean);
                        // CODE "0" shows a toast and reloads page 0 with status "DDB" as a
                        // refresh. CODE "-1" shows the server's MSG. Any other code does nothing.
                        if (doBean.getCODE().equals("0") ){
                            ToastUtils.showShort("督办成功");
                            getOverseeListMap("DDB", 0);
                        }else if (doBean.getCODE().equals("-1")) {
                            ToastUtils.showShort(doBean.getMSG());
                        }
                    }
                });
    }
}
