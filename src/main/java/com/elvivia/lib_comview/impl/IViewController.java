package com.elvivia.lib_comview.impl;

/**
 * MVP 中 View 层的统一回调。presenter 通过它通知加载状态、刷新界面。
 * <p>
 * 加载状态 code：1000 开始加载，1001 无网络，1002 加载失败，1003 加载成功，1004 首页数据为空；
 * flag 一般与 code 相同，用来区分同一界面上的不同请求。
 * isHandler 为 true 且传入了 controller 时，由 controller 的 handlerByPage 自行处理状态。
 * <p>
 * 页面只需覆写用得到的方法，其余为空实现。
 */
public interface IViewController {

    default void onLoadingStatus(IViewController controller, boolean isHandler, int code, int flag, String msg) {
    }

    /**
     * @param pageEnd 是否为加载更多（分页）请求
     */
    default void onLoadingStatus(IViewController controller, boolean isHandler, int code, int flag, String msg,
                                 boolean pageEnd) {
    }

    /**
     * @param total 条数
     */
    default void onLoadingStatus(IViewController controller, boolean isHandler, int code, int flag, String msg,
                                 boolean pageEnd, int total) {
    }

    /**
     * 以 tag 区分的数据回传
     */
    default <T> void updateViewWithTag(T data, String tag) {
    }

    /**
     * 分页数据回传
     */
    default <T> void updateViewWithLoadMore(T data, boolean isLoadMore, String tag) {
    }

    default <T> void updateViewWithLoadMore(T data, boolean isLoadMore, String tag, boolean hasMore, int flag) {
    }

    /**
     * isHandler 为 true 时由页面自己处理加载状态
     */
    default void handlerByPage(int code, int flag, boolean pageEnd, String msg) {
    }

    default void handlerByPage(int code, int flag, boolean pageEnd, int total, String msg) {
    }
}
