/*
 * MVP contract for door access: the presenter lists QR codes, opens a door by id, opens a QR code
 * for a number of days, fetches a change code and calls blueOpenDoor with a MAC string; the view
 * adds nothing to BaseView1.
 */
package com.yz.ccdemo.ovu.ui.activity.contract;

import com.elvivia.lib_comview.impl.IPresenter;
import com.yz.ccdemo.ovu.base.BaseView1;

public interface DoorContract {
    interface View extends BaseView1 {
    }

    interface Presenter extends IPresenter {
        void getQRCodes(boolean isRefresh,String community);

        void openDoor(String doorId);
        
        void openQRCode(String qrCode, int days);
        
        void getChangeCode(String square);

        void blueOpenDoor(String mac);
    }
}
