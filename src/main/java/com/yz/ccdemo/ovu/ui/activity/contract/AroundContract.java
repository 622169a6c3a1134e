/*
 * MVP contract for the around (rounds) feature. The View adds nothing beyond BaseView1, while the
 * Presenter, an IPresenter, exposes requests for rules, types, orbits, map points, floors, tasks
 * and results, along with saving a task, uploading photos and sending a look result. Every
 * presenter method returns void, so any outcome has to reach the screen through the view rather
 * than through a return value.
 */
package com.yz.ccdemo.ovu.ui.activity.contract;

import com.elvivia.lib_comview.impl.IPresenter;
import com.yz.ccdemo.ovu.base.BaseView1;
import com.yz.ccdemo.ovu.framework.model.InsresultSaveBean;

import java.util.List;

public interface AroundContract {

    interface View extends BaseView1 {
    }

    interface Presenter extends IPresenter {
        void getAllAroundRule(String aroundTypeId,String projectId,String carType);

        void getAllAroundType(String projectId,String carType);
        
        void getLookProject(String taskId);

        void getIndoors(String parkId);

        void getIndoorPoint(String roundFloorPointId,String orbitId);
        
        void getVideoPath(String projectId);

        void getMapPoints(String indoorId,String floorId,boolean isIndoor);

        void getFloorInfo(String floorId,String parkId);

        void getAroundTask(String workunitId);

        void getRuleByPoint(String itemId);

        void getInsItem(String orbitId, String itemId);

        void getResultDetail(String resultId);

        /**
         * Takes a whole task at once: header values as strings, a numeric status, and the per-unit
         * results as InsresultSaveBean.WorkunitListBean entries, so the list is handed over
         * complete in one call.
         */
        void saveTask(int status, String workunitId, String onlineResultId, String remark, String img,
                      String code, String workunitName, String playId, String planRunTime, String actRunTime, List<InsresultSaveBean.WorkunitListBean> workunitEList);

        void checkOrbitRound();

        /**
         * The short overload carries only the AI flag and a code; the overload below adds an AI
         * file and an AI result id.
         */
        void getAroundResult(boolean isAi, String code);

        void getAroundResult(boolean isAi, String code, String aiFile, String aiResultId);

        void checkBegin();

        void getAroundRule();

        void searchRuleByIf(String floor, String type, String key, String carId);

        void searchRules(String projectId, String keyWord, boolean isRefresh);

        void getAroundOrbits(String parkId);

        void searchAroundOrbit(String projectId, String keyWord, String carType);

        void getFloorArounds(String floor, String startTime, String endTime);

        void getAroundOrbitAndPic(String orbitId);

        void getAroundType();

        /**
         * The same uploadPic signature is also declared in FireContract and LogContract.
         */
        void uploadPic(List<String> photoUrls, boolean isBase64);

        void getAllMapPoint(String parkId);

        void searchPeoples(String keyWord, boolean isFirst,int type);

        /**
         * All twelve values, including the plan and actual times, are passed as strings, so any
         * formatting is up to the caller.
         */
        void sendLookResult(String recordKey,String onlineResultId,String code,String name,String carType
                ,String mark,String areaName,String imgUrl,String imgName,String planTime,String actTime,String userId);
    }
}
