/*
 * Presents the work-order screen: it turns the token, the session department and the filter fields
 * held by the view's getGdsx() object into request parameters for the work-unit interactor, then
 * pushes paged results back to the view. Dagger builds it with an interactor and a view, then
 * calls setupListeners so the view receives this presenter once the instance exists. getParkIds
 * and getWorkTypeList fill two picker lists on the view, each with parallel name and ID lists.
 * Results of all three requests arrive through UserObserver callbacks, which separate success,
 * failure and token expiry.
 */
package com.yz.ccdemo.ovu.ui.fragment.presenters;

import android.text.TextUtils;

import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.framework.model.remote.userinfo.ParkList;
import com.yz.ccdemo.ovu.framework.model.remote.work.WorkTypeList;
import com.yz.ccdemo.ovu.framework.model.remote.work.WorkUnitList;
import com.yz.ccdemo.ovu.framework.rest.UserObserver;
import com.yz.ccdemo.ovu.interactor.interfaces.WorkUnitInteractor;
import com.yz.ccdemo.ovu.ui.fragment.contracts.WorkOrderContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class WorkOrderPresenter implements WorkOrderContract.Presenter {

    /**
     * The view that request values are read from and results are written to; it is assigned once,
     * in the constructor.
     */
    private WorkOrderContract.View mTasksView;

    private WorkUnitInteractor workUnitInteractor;

    @Override
    public void start() {

    }

    @Inject
    public WorkOrderPresenter(WorkUnitInteractor wordordercase, WorkOrderContract.View taskView) {
        this.workUnitInteractor = wordordercase;
        this.mTasksView = taskView;
    }

    /**
     * Runs as a Dagger method injection after construction (the members injector calls it),
     * handing this presenter to the view.
     */
    @Inject
    void setupListeners() {
        mTasksView.setPresenter(this);
    }

    @Override
    public void getWorkOrderList(final int pageSize, int pageIndex, String type) {
        mTasksView.showLoadingDialog();
        // Keys sent on every request: the token, the department from Session, the status filter
        // passed in as type, and paging as decimal strings, e.g. pageSize 10 and pageIndex 0
        // become "10" and "0".
        Map<String, String> map = new HashMap<>();
        map.put("token", mTasksView.getToken());
        map.put("deptId", Session.getDeptId());
        map.put("STATUS", type);
        map.put("pageSize", String.valueOf(pageSize));
        map.put("pageIndex", String.valueOf(pageIndex));
        // Each optional filter from getGdsx() is added only when it is neither null nor empty, so
        // unset filters are left out instead of being sent blank. Some keys differ from the getter
        // names: UNIT_STATUS goes out as operateType, the start and end times as STAR and END, and
        // the park as PARK_ID.
        if (!TextUtils.isEmpty(mTasksView.getGdsx().getID())) {
            map.put("ID", mTasksView.getGdsx().getID());
        }
        if (!TextUtils.isEmpty(mTasksView.getGdsx().getNAME())) {
            map.put("NAME", mTasksView.getGdsx().getNAME());
        }
        if (!TextUtils.isEmpty(mTasksView.getGdsx().getSOURCE_PERSON_NAME())) {
            map.put("SOURCE_PERSON_NAME", mTasksView.getGdsx().getSOURCE_PERSON_NAME());
        }
        if (!TextUtils.isEmpty(mTasksView.getGdsx().getParkid())) {
            map.put("PARK_ID", mTasksView.getGdsx().getParkid());
        }
        if (!TextUtils.isEmpty(mTasksView.getGdsx().getWORKTYPE_ID())) {
            map.put("WORKTYPE_ID", mTasksView.getGdsx().getWORKTYPE_ID());
        }
        if (!TextUtils.isEmpty(mTasksView.getGdsx().getEndtime())) {
            map.put("END", mTasksView.getGdsx().getEndtime());
        }
        if (!TextUtils.isEmpty(mTasksView.getGdsx().getStartTime())) {
            map.put("STAR", mTasksView.getGdsx().getStartTime());
        }
        if (!TextUtils.isEmpty(mTasksView.getGdsx().getUNIT_STATUS())) {
            map.put("operateType", mTasksView.getGdsx().getUNIT_STATUS());
        }
        if (!TextUtils.isEmpty(mTasksView.getGdsx().getWORKUNIT_TYPE())) {
            map.put("WORKUNIT_TYPE", mTasksView.getGdsx().getWORKUNIT_TYPE());
        }
        if (!TextUtils.isEmpty(mTasksView.getGdsx().getIs_equip())) {
            map.put("is_equip", mTasksView.getGdsx().getIs_equip());
        }
        if (!TextUtils.isEmpty(mTasksView.getGdsx().getSourse())) {
            map.put("sourse", mTasksView.getGdsx().getSourse());
        }

        workUnitInteractor.getWorkUnitList(map)
                .subscribe(new UserObserver<WorkUnitList>() {
                    @Override
                    public void onNext(WorkUnitList workUnitList) {
                        // The comparison treats the page index as zero-based: with pageTotal 3,
                        // index 0 or 1 enables load-more and advances the view's page counter,
                        // while index 2 disables it.
                        if (workUnitList.getPageIndex() < workUnitList.getPageTotal() - 1) {
                            mTasksView.canloadmoe(true);
                            mTasksView.addCurrentIndex();
                        } else {
                            mTasksView.canloadmoe(false);
                        }
                        // The page data reaches the view after the paging flags are set, in either
                        // branch.
                        mTasksView.setData(workUnitList.getData());
                    }

                    @Override
                    public void doError(Throwable e) {
                        // On failure the dialog and the refresh indicator are closed so the screen
                        // does not stay busy; token expiry below does the same and also sends the
                        // user to login.
                        mTasksView.dismissLoadingDialog();
                        mTasksView.onRefreshComplete();
                        e.printStackTrace();
                    }

                    @Override
                    public void onTokenOut() {
                        mTasksView.dismissLoadingDialog();
                        mTasksView.onRefreshComplete();
                        mTasksView.toLoginAct(true);
                    }
                });
    }

    @Override
    public void getParkIds() {
        workUnitInteractor.getParkList(mTasksView.getToken()).subscribe(new UserObserver<List<ParkList>>() {
            @Override
            public void onNext(List<ParkList> parkLists) {
                super.onNext(parkLists);
                // Builds two collections of the same length, display names and matching IDs, so
                // position i in one refers to the same park as position i in the other; an empty
                // response yields empty ones.
                String[] stringParks = new String[parkLists.size()];
                List<String> parkIds = new ArrayList<>();
                for (int i = 0; i < parkLists.size(); i++) {
                    stringParks[i] = parkLists.get(i).getPARK_NAME();
                    parkIds.add(parkLists.get(i).getID());
                }
                // The second argument tells the view which picker the names fill: 1 for parks
                // here, 2 for work types below.
                mTasksView.setValuesProject(stringParks, 1);
                mTasksView.setParkIds(parkIds);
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

    @Override
    public void getWorkTypeList() {
        workUnitInteractor.getWorkTypeList(mTasksView.getToken()).subscribe(new UserObserver<List<WorkTypeList>>() {
            @Override
            public void onNext(List<WorkTypeList> workTypeLists) {
                super.onNext(workTypeLists);
                // Same pairing as for parks: names and IDs share positions, so a chosen name's
                // index finds its work type ID.
                String[] stringworktype = new String[workTypeLists.size()];
                List<String> worktypeIds = new ArrayList<>();
                for (int i = 0; i < workTypeLists.size(); i++) {
                    stringworktype[i] = workTypeLists.get(i).getWORKTYPE_NAME();
                    worktypeIds.add(workTypeLists.get(i).getID());
                }
                mTasksView.setValuesProject(stringworktype, 2);
                mTasksView.setWorkTypeIds(worktypeIds);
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


    @Override
    public void clearCach() {
    }
}
