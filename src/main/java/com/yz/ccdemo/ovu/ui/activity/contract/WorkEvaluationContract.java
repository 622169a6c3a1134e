/*
 * Pairs an evaluation form with a presenter that saves a score, content text and images under a
 * token, then shows loading and closes.
 */
package com.yz.ccdemo.ovu.ui.activity.contract;

import com.yz.ccdemo.ovu.base.BasePresenter;
import com.yz.ccdemo.ovu.base.BaseView;

import java.util.List;

public interface WorkEvaluationContract {
    interface View extends BaseView<Presenter> {
        String getToken();
        void showLoadingDialog();
        void dismissLoadingDialog();
        void finAct();

    }
    interface Presenter extends BasePresenter {
        /**
         * Score is passed as a String, and the trailing int is an extra selector.
         */
        void evaluateSave(String token,String score,String content,List<String> imgPathList1, int i);
    }
}
