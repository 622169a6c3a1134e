/*
 * Pairs a work type view with a presenter that loads work types and park ids. The view receives id
 * lists, project and public equipment names as arrays, and a map from string keys to WorkTypeList
 * lists.
 */
package com.yz.ccdemo.ovu.ui.activity.contract;

import com.yz.ccdemo.ovu.base.BasePresenter;
import com.yz.ccdemo.ovu.base.BaseView;
import com.yz.ccdemo.ovu.framework.model.remote.work.WorkTypeList;

import java.util.List;
import java.util.Map;

public interface WorkTypeContract {
    interface View extends BaseView<Presenter> {
        void setWorkTypeIds(List<String> mWorkTypeIds);
      
        void setValuesProject(String[] strings);
        void setValuesPublicEquipment(String[] equipmentName);

        /**
         * Each key maps to its own list, so callers look up work types per key instead of scanning
         * one list.
         */
        void setWorkTypeMap(Map<String, List<WorkTypeList>> mWorkTypeMap);
        String getToken();
    }

    interface Presenter extends BasePresenter {
        void getWorkTypeList();
        void getParkIds();

    }
}
