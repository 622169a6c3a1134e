package com.yz.ccdemo.ovu.base;

/**
 * View side of the Dagger/MVP contracts: the presenter hands itself over through setPresenter, and
 * asks the view to go to the login screen when the token is no longer valid.
 */
public interface BaseView<T> {

    /**
     * T is the presenter type of the contract this view pairs with.
     */
    void setPresenter(T presenter);

    void toLoginAct(boolean isTokenOut);
}
