package com.yz.ccdemo.ovu.base;

/**
 * View side of the IPresenter contracts (Log, WeekLy, Around, Door, Fire): the presenter asks the
 * view to attach itself, and to go to the login screen when the token is no longer valid.
 */
public interface BaseView1 {

    void attachView();

    /**
     * Same signature as BaseView.toLoginAct, so one class can implement both views with a single
     * method.
     */
    void toLoginAct(boolean isTokenOut);
}
