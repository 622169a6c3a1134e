package counterview.yz.com.commonlib.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import counterview.yz.com.commonlib.view.adapter.HeaderAndFooterRecyclerViewAdapter;
import counterview.yz.com.commonlib.view.listener.OnLoadMoreListener;

/**
 * A RecyclerView with load-more: the adapter set on it is wrapped so a footer row follows the
 * items. Scrolling to that footer while more can be loaded calls the OnLoadMoreListener once; the
 * next call waits until the adapter's data changes or setHasLoadMore is called again.
 */
public class RecyclerViewFinal extends RecyclerView {

    /**
     * By default, load-more is offered until setHasLoadMore(false) is called.
     */
    private boolean mHasLoadMore = true;
    private boolean mNoLoadMoreHideView;
    /**
     * Set when loadMore is called. It is cleared by any data change, by setHasLoadMore, or by a
     * new adapter.
     */
    private boolean mLoadingMore;
    private OnLoadMoreListener mOnLoadMoreListener;
    private HeaderAndFooterRecyclerViewAdapter.OnItemClickListener mOnItemClickListener;

    private HeaderAndFooterRecyclerViewAdapter mWrapAdapter;
    private Adapter mInnerAdapter;

    private LinearLayout mFooterView;
    private ProgressBar mFooterProgress;
    private TextView mFooterText;

    /**
     * Any insert, remove or change ends the pending load. A pure move does not, because
     * onItemRangeMoved is not overridden.
     */
    private final AdapterDataObserver mDataObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            onDataArrived();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            onDataArrived();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onDataArrived();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onDataArrived();
        }
    };

    public RecyclerViewFinal(Context context) {
        super(context);
        init(context);
    }

    public RecyclerViewFinal(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RecyclerViewFinal(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                context.getResources().getDisplayMetrics());
        mFooterView = new LinearLayout(context);
        mFooterView.setOrientation(LinearLayout.HORIZONTAL);
        mFooterView.setGravity(Gravity.CENTER);
        mFooterView.setPadding(padding, padding, padding, padding);
        mFooterProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        mFooterView.addView(mFooterProgress);
        mFooterText = new TextView(context);
        mFooterText.setPadding(padding, 0, 0, 0);
        mFooterView.addView(mFooterText);

        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The idle check catches an end reached by a fling that settles. onScrolled reacts
                // only to forward movement, so scrolling back never triggers a load.
                if (newState == SCROLL_STATE_IDLE) {
                    checkLoadMore();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dx > 0 || dy > 0) {
                    checkLoadMore();
                }
            }
        });
        updateFooter();
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // The old adapter is unregistered so its changes cannot end a load started for the new
        // one.
        if (mInnerAdapter != null) {
            mInnerAdapter.unregisterAdapterDataObserver(mDataObserver);
        }
        mInnerAdapter = adapter;
        mLoadingMore = false;
        if (adapter == null) {
            mWrapAdapter = null;
            super.setAdapter(null);
            return;
        }
        adapter.registerAdapterDataObserver(mDataObserver);
        mWrapAdapter = new HeaderAndFooterRecyclerViewAdapter(adapter);
        // The footer is set and its visibility is applied before super.setAdapter, so the
        // wrapper's first item count already includes the footer.
        mWrapAdapter.setFooterView(mFooterView);
        mWrapAdapter.setOnItemClickListener(mOnItemClickListener);
        updateFooter();
        super.setAdapter(mWrapAdapter);
    }

    /**
     * Whether another page can be loaded: the footer offers it, or tells that there is no more.
     */
    public void setHasLoadMore(boolean hasLoadMore) {
        this.mHasLoadMore = hasLoadMore;
        this.mLoadingMore = false;
        updateFooter();
    }

    /**
     * With true, the footer is hidden instead of telling that there is no more.
     */
    public void setNoLoadMoreHideView(boolean hide) {
        this.mNoLoadMoreHideView = hide;
        updateFooter();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.mOnLoadMoreListener = listener;
    }

    public void setOnItemClickListener(HeaderAndFooterRecyclerViewAdapter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
        if (mWrapAdapter != null) {
            mWrapAdapter.setOnItemClickListener(listener);
            // Click handlers are attached only on bind, so rebinding reaches the rows already on
            // screen.
            mWrapAdapter.notifyDataSetChanged();
        }
    }

    private void onDataArrived() {
        if (mLoadingMore) {
            mLoadingMore = false;
            updateFooter();
        }
    }

    private void checkLoadMore() {
        if (!mHasLoadMore || mLoadingMore || mOnLoadMoreListener == null || mWrapAdapter == null) {
            return;
        }
        // An empty list never triggers load-more.
        if (mWrapAdapter.getInnerItemCount() == 0) {
            return;
        }
        // The last position is the footer. For example, 20 items plus the footer give count 21,
        // which fires once position 20 is laid out.
        if (lastVisiblePosition() >= mWrapAdapter.getItemCount() - 1) {
            // The flag is set before the call, so a data change made synchronously inside loadMore
            // still clears it.
            mLoadingMore = true;
            updateFooter();
            mOnLoadMoreListener.loadMore();
        }
    }

    /**
     * Scanning the children works with any LayoutManager. The result is NO_POSITION when none is
     * laid out.
     */
    private int lastVisiblePosition() {
        LayoutManager layoutManager = getLayoutManager();
        int last = NO_POSITION;
        if (layoutManager == null) {
            return last;
        }
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            if (child != null) {
                last = Math.max(last, layoutManager.getPosition(child));
            }
        }
        return last;
    }

    private void updateFooter() {
        if (mLoadingMore) {
            mFooterProgress.setVisibility(View.VISIBLE);
            mFooterText.setText("加载中...");
        } else if (mHasLoadMore) {
            mFooterProgress.setVisibility(View.GONE);
            mFooterText.setText("上拉加载更多");
        } else {
            mFooterProgress.setVisibility(View.GONE);
            mFooterText.setText("没有更多了");
        }
        if (mWrapAdapter != null) {
            // The footer is hidden only when no more data can be loaded and hiding was requested.
            // Before an adapter exists, only the texts change.
            mWrapAdapter.setFooterVisible(mHasLoadMore || !mNoLoadMoreHideView);
        }
    }
}
