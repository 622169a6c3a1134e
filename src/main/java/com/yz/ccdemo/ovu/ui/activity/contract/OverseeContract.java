/*
 * MVP contract for the supervision list: the presenter pages WorkUnitSuperviseList data by status
 * and page and sets supervise status, and the view takes the rows, toggles load-more, advances its
 * index and supplies the time range, park id and token.
 */
package com.yz.ccdemo.ovu.ui.activity.contract;

import com.yz.ccdemo.ovu.base.BasePresenter;
import com.yz.ccdemo.ovu.base.BaseView;
import com.yz.ccdemo.ovu.framework.model.remote.work.WorkUnitSuperviseList;

import java.util.List;

public interface OverseeContract {
    interface View extends BaseView<Presenter> {

        void setData(List<WorkUnitSuperviseList.DataBean> data, boolean isFirst);

        void setData(List<WorkUnitSuperviseList.DataBean> data);

        /**
         * Unlike both setData overloads, setNewData returns a list, so the view hands data back to
         * its caller.
         */
        List<WorkUnitSuperviseList.DataBean> setNewData(List<WorkUnitSuperviseList.DataBean> dataBeans, boolean b);

        void canloadmoe(boolean canloadmoe);

        String getStartTime();

        String getENDTime();

        String getPARK_ID();

        String getToken();

        void changeStatus(boolean type);

        void addCurrentIndex();

    }

    interface Presenter extends BasePresenter {
        void getOverseeListMap(String type, int page);

        void getOverseeListMap(String unitStatus, int currenPage, boolean isFirst);

        void batchsetSupervisestatus(String id, String status);
    }
}
