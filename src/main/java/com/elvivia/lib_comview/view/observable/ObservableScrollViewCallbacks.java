package com.elvivia.lib_comview.view.observable;

/**
 * 可观察滚动控件的回调
 */
public interface ObservableScrollViewCallbacks {

    /**
     * @param scrollY     当前滚动距离（px）
     * @param firstScroll 是否是本次按下后的第一次滚动
     * @param dragging    是否正在被手指拖动
     */
    void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging);

    void onDownMotionEvent();

    /**
     * scrollState is STOP when scrollY equals its value at the last down.
     */
    void onUpOrCancelMotionEvent(ScrollState scrollState);
}
