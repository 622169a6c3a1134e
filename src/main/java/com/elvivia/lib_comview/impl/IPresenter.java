package com.elvivia.lib_comview.impl;

/**
 * MVP 中 Presenter 层：绑定 / 解绑 View，加载数据
 */
public interface IPresenter {

    void attachView(IViewController view);

    void detachView();

    void loadData();
}
