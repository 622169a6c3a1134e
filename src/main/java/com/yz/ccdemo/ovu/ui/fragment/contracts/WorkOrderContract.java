/*
 * MVP contract for work order lists. The Presenter fetches park IDs, work types and orders for an
 * index, page size and status. The View builds its pager and takes those values and rows. It also
 * supplies the park ID, Gdsx, status, start and end times and a token.
 */
package com.yz.ccdemo.ovu.ui.fragment.contracts;

import com.yz.ccdemo.ovu.base.BasePresenter;
import com.yz.ccdemo.ovu.base.BaseView;
import com.yz.ccdemo.ovu.framework.model.remote.work.WorkUnitList;
import com.yz.ccdemo.ovu.framework.model.rxbus.Gdsx;

import java.util.List;

public interface WorkOrderContract {
    interface Presenter extends BasePresenter{
        void getParkIds();

       void getWorkTypeList ();
        /**
         * unitStatus is passed as a String, the same type the View returns from getUNIT_STATUS.
         */
        void  getWorkOrderList(int currentIndex,int pageSize,String unitStatus);
    }
    interface View extends BaseView<Presenter>{
        void setupViewPager();
        /**
         * Takes an array of values together with an int.
         */
        void setValuesProject(String[] values, int i);
        void setData(List<WorkUnitList.DataBean> data);
        void canloadmoe(boolean flag);
        void addCurrentIndex();
        /**
         * 设置园区位置
         */
        void setParkIds(List<String> parkIds);

        String getPARK_ID();

        void setWorkTypeIds(List<String> values);
        Gdsx getGdsx();

        /**
         * 工单状态
         */
        String getUNIT_STATUS();
        String getStartTime();
        String getENDTime();
        //显示加载框
        void showLoadingDialog();
        void dismissLoadingDialog();
        void onRefreshComplete();
        String getToken();

        @Override
        void toLoginAct(boolean isLogin);

    }
}
