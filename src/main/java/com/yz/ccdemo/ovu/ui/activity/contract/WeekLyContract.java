/*
 * Declares a memberless view and a broad presenter serving sensor charts, equipment, people,
 * orders, videos and weekly reports. Unlike its siblings, it extends BaseView1 and IPresenter, so
 * the view is not parameterised with this presenter.
 */
package com.yz.ccdemo.ovu.ui.activity.contract;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.elvivia.lib_comview.impl.IPresenter;
import com.yz.ccdemo.ovu.base.BaseView1;

import java.util.List;

public interface WeekLyContract {
    /**
     * No members are declared, so the presenter can only call what BaseView1 provides.
     */
    interface View extends BaseView1 {



    }

    interface Presenter extends IPresenter {
        void getSensorInfo(String SensorID);
        /**
         * Takes the entry list and chart, so the presenter can fill entries and redraw the chart
         * itself. Unlike the line variant, no sensor id is passed.
         */
        void getSensorHistoryDataBar(String time,String endTime,String token,List<Entry> mEntryList,BarChart mBarChart);
        void getSensorHistoryData(String SensorID,String time,String token,List<Entry> mEntryList,LineChart mLineChart);
        void getEquimentData(Long id);

        void getPersonList(String token);
        void searchOrderDetails(String time,String endTime,String token,String typeActualId);

        void searchPersonOrderDetails(String time,String endTime,String token);

        void getEquipmentType(String token);

        /**
         * The first flag lets a caller refresh without a loading indicator; the ids narrow the
         * query.
         */
        void getEquipmentRoomList(boolean isShowLoading, String mParkId, String mFloorId, String mHouseId, String typeActualId);

        void getVideos(String token);

        void showWeekLyInfo(boolean isAdd, String mWeekLyId, String token);

        void searchWeekLyList(boolean isScreen, String time, String endTime, final String startAndEndCurrent);

        /**
         * A single int type selects the operation, and param carries the prepared payload.
         */
        void AddOrModifyWeekLyInfo(int type, String param);

        /**
         * The int type mirrors the one used by AddOrModifyWeekLyInfo, next to the image paths and
         * a boolean flag.
         */
        void uploadPic(final int type, final List<String> imgPathList1, final boolean isPuick);

        void SearchStatisticsWeekLy(String token, String keyWord);
    }
}
