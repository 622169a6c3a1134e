/*
 * MVP contract for the main screen: the presenter reports a position, checks the version with a
 * Context, fetches offline orders and posts step data, while the view supplies the token and
 * exposes getOtherOrder and isRemind.
 */
package com.yz.ccdemo.ovu.ui.activity.contract;

import android.content.Context;

import com.yz.ccdemo.ovu.base.BasePresenter;
import com.yz.ccdemo.ovu.base.BaseView;

public interface MainContract {

    interface View extends BaseView<Presenter> {
        void getOtherOrder();

        String getToken();

        void isRemind(boolean isFalsh);
    }

    interface Presenter extends BasePresenter {

        /**
         * The types are mixed: the first latitude is a String, while longitude and latitude2 are
         * doubles.
         */
        void loadPersonPosition(String latitude, double longitude, double latitude2, String address);

        void getVersion(Context context);

        void getOffLineOrder(int type, String id);

        void upSetMyStep(String status, String projectId);
    }
}
