/*
 * Pairs a large matter-submission form with its presenter. The view exposes one getter per form
 * field, covering park, stage, floor, house, work type, level, date, customer, event, remarks,
 * equipment and several latitude and longitude pairs. The presenter reads these fields to build a
 * request. It also loads parks, matters by work type and equipment detail, and pushes results back
 * through setters and updateDatas.
 */
package com.yz.ccdemo.ovu.ui.activity.contract;

import com.yz.ccdemo.ovu.base.BasePresenter;
import com.yz.ccdemo.ovu.base.BaseView;
import com.yz.ccdemo.ovu.framework.model.remote.EquipmentDetail;
import com.yz.ccdemo.ovu.framework.model.remote.WorkunitList;

import java.util.List;

public interface TheMatterContract {
    interface View extends BaseView<Presenter> {
        void setProject(String projectNname);
        void setParkId(String parkID);
         String getToken();
        String getPARK_ID();
    
        String getSTAGE_ID();
    
        String getFLOOR_ID();
    
        String getHOUSE_ID();
    
        String getWORKTYPE_ID();
    
        String getIMPORTENT_LEVEL();
    
        String getEXEC_DATE();
    
        String getREPRE_TYPE();
    
        String getCUSTOMER_NAME();
    
        String getCUSTOMER_ADDR();
        String getCUSTOMER_PHONE();
        String getDESCRIPTION();
        String getEVENT_TYPE();
        String getEVENT_ADDR();
        String getLat();
        String getLng();
        /**
         * Despite the get prefix, this returns void and takes a list, so it acts as a setter.
         */
        void getParkIdList(List<String> parkIdList);
        String getLatitude_();
        void updateDatas(WorkunitList model);
        void setEquipmentInfo(EquipmentDetail data);

        String getEquipmentId();

        String getRemarks();

        void setLoopViewDatas(List<String> list);
        String getLatitude_1();

        String getLongitude_();

        String getLongitude_1();
        String getLongitude_2();
        String getLatitude_2();
        void showLoadingDialog();
        void dismissLoadingDialog();

        void  finishAct();

}

    interface Presenter extends BasePresenter {
        void getParkList(String token);
        /**
         * Takes an int while the view's getWORKTYPE_ID returns a String, so callers must convert
         * the value before calling.
         */
        void getMatterList(int wORKTYPE_ID);

        /**
         * The request arrives as one prebuilt string, plus a boolean flag.
         */
        void submitMatter(String param, boolean isPublic);

        void getEquipmentDetail(long mId);

        /**
         * Carries the same kind of boolean flag as submitMatter, alongside the image paths.
         */
        void uploadPic(final List<String> imgPathList1, final boolean isPuick);
    }
}
