package com.elvivia.lib_comview.impl;

import android.content.Context;

import java.util.List;

/**
 * Presenter 基类
 */
public abstract class GeneralPresenter implements IPresenter {

    /**
     * View 的 Context：Activity 本身，或 Fragment 所在的 Activity；都不是时返回 null
     */
    protected Context getContext(IViewController view) {
        if (view instanceof Context) {
            return (Context) view;
        }
        if (view instanceof android.support.v4.app.Fragment) {
            return ((android.support.v4.app.Fragment) view).getActivity();
        }
        if (view instanceof android.app.Fragment) {
            return ((android.app.Fragment) view).getActivity();
        }
        return null;
    }

    @Override
    public void loadData() {
    }

    /**
     * 缓存的数据，子类按需覆写
     */
    public List<?> getCacheData() {
        return null;
    }
}
