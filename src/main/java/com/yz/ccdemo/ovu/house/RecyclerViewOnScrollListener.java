/*
 * Asks an OnLoadMoreListener for more data whenever a scroll leaves the RecyclerView unable to
 * scroll further down. It skips the call while its loading flag is set or while the given
 * SwipeRefreshLayout is refreshing. The owner raises the flag when it starts a load and lowers it
 * when the load finishes.
 */
package com.yz.ccdemo.ovu.house;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

public class RecyclerViewOnScrollListener extends RecyclerView.OnScrollListener {
    private OnLoadMoreListener mOnLoadMoreListener;
    private boolean mLoading;

    private SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Sets neither the load-more listener nor the refresh layout; the two-argument constructor
     * supplies both references that onScrolled uses.
     */
    public RecyclerViewOnScrollListener() {
    }

    public RecyclerViewOnScrollListener(OnLoadMoreListener onLoadMoreListener, SwipeRefreshLayout swipeRefreshLayout) {
        mOnLoadMoreListener = onLoadMoreListener;
        mSwipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // canScrollVertically(1) is false at the bottom, and also when the content is shorter than
        // the view.
        boolean isScrollDown = !recyclerView.canScrollVertically(1);
        // onScrolled fires repeatedly while at the bottom, so the loading flag is what keeps one
        // page from being requested several times.
        if (!mLoading && !mSwipeRefreshLayout.isRefreshing() && isScrollDown) {
            mOnLoadMoreListener.onLoadMore();
        }
    }

    /**
     * Set to true before a load starts and back to false when it ends, including on failure;
     * otherwise load-more stays blocked.
     */
    public void setLoading(boolean loading) {
        mLoading = loading;
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
