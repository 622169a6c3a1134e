/*
 * Pairs a sign-in screen with its presenter. The presenter loads sign history and counts, resolves
 * an address from coordinates, uploads photos and saves a sign record. The view shows history,
 * counts, an address popup and loading dialogs. It also exposes its SharedPreferences and token so
 * that a signed count can be read and stored.
 */
package com.yz.ccdemo.ovu.ui.activity.contract;

import android.content.SharedPreferences;
import android.widget.TextView;

import com.yz.ccdemo.ovu.base.BasePresenter;
import com.yz.ccdemo.ovu.base.BaseView;
import com.yz.ccdemo.ovu.framework.model.remote.SignHistory;

import java.util.List;

public interface SignInAndLocationContract {
    interface View extends BaseView<Presenter> {
        void updateSignHistory(List<SignHistory> dataBeen);

        void setSingCount(String msg);

        void getNowRecord();

        void showPopupWindow(String address);

        void getNowTime();

        void isTakePhoto(boolean isTaked);

        void setSignType(boolean signType);

        String getUserId_2();

        void finishAct();

        void showLoadingDialog();

        void dismissLoadingDialog();

        String getToken();

        SharedPreferences getSharedPreferences();
    }

    interface Presenter extends BasePresenter {
        /**
         * Unlike the void loaders, this returns the count directly, keyed by the token passed in.
         */
        int getSignedNum(String token);

        /**
         * The editor comes from the caller, not from the view, so the caller decides which
         * preferences file is written.
         */
        void saveSignNum(SharedPreferences.Editor editor, String token);

        void getSignHistory();

        /**
         * Takes the TextView itself, so the presenter can write the address into it without a view
         * callback.
         */
        void getParkDescription(double longitude, double latitude, TextView tvAddress, String token);

        void savePersonSign(int longitude, String address, String userId, String type, String latitude, List<String> imgPath);

        void getSignCount();

        void uploadPic(List<String> imgPath);
    }
}
