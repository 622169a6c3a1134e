package counterview.yz.com.commonlib.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

/**
 * Wraps an adapter and adds one footer row after its items. The wrapped adapter's positions are
 * unchanged (there is no header row), and its change notifications are passed on as they come.
 */
public class HeaderAndFooterRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type of the footer row; the wrapped adapter must not use it.
     */
    private static final int TYPE_FOOTER = Integer.MIN_VALUE;

    public interface OnItemClickListener {
        void onItemClick(RecyclerView.ViewHolder vh, int position);
    }

    private final RecyclerView.Adapter mInnerAdapter;
    private View mFooterView;
    private boolean mFooterVisible;
    private OnItemClickListener mOnItemClickListener;

    /**
     * Positions pass through unchanged, since the footer sits after every inner item and there is
     * no header row.
     */
    private final RecyclerView.AdapterDataObserver mForwarder = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            notifyItemRangeChanged(positionStart, itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            notifyItemRangeChanged(positionStart, itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            notifyItemRangeInserted(positionStart, itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyItemRangeRemoved(positionStart, itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            for (int i = 0; i < itemCount; i++) {
                notifyItemMoved(fromPosition + i, toPosition + i);
            }
        }
    };

    public HeaderAndFooterRecyclerViewAdapter(RecyclerView.Adapter innerAdapter) {
        this.mInnerAdapter = innerAdapter;
    }

    public RecyclerView.Adapter getInnerAdapter() {
        return mInnerAdapter;
    }

    public int getInnerItemCount() {
        return mInnerAdapter.getItemCount();
    }

    public void setFooterView(View footerView) {
        this.mFooterView = footerView;
    }

    /**
     * Shows or hides the footer row; nothing changes while no footer view is set.
     */
    public void setFooterVisible(boolean visible) {
        if (mFooterView == null || visible == mFooterVisible) {
            return;
        }
        mFooterVisible = visible;
        // The footer always sits at the inner item count. Notifying an insert or remove there lets
        // the RecyclerView animate it.
        int footerPosition = mInnerAdapter.getItemCount();
        if (visible) {
            notifyItemInserted(footerPosition);
        } else {
            notifyItemRemoved(footerPosition);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    private boolean hasFooter() {
        return mFooterView != null && mFooterVisible;
    }

    private boolean isFooter(int position) {
        return hasFooter() && position == mInnerAdapter.getItemCount();
    }

    @Override
    public int getItemCount() {
        // For example, 20 inner items plus a visible footer give 21 items, with the footer at
        // position 20.
        return mInnerAdapter.getItemCount() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (isFooter(position)) {
            return TYPE_FOOTER;
        }
        return mInnerAdapter.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            // Each footer holder gets its own container, because the single footer view can have
            // only one parent. bindFooter moves it in.
            FrameLayout container = new FrameLayout(parent.getContext());
            container.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new FooterViewHolder(container);
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder type is checked instead of the position, so a footer holder is never handed
        // to the inner adapter.
        if (holder instanceof FooterViewHolder) {
            bindFooter((FooterViewHolder) holder);
            return;
        }
        mInnerAdapter.onBindViewHolder(holder, position);
        bindItemClick(holder);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        if (holder instanceof FooterViewHolder) {
            bindFooter((FooterViewHolder) holder);
            return;
        }
        mInnerAdapter.onBindViewHolder(holder, position, payloads);
        bindItemClick(holder);
    }

    /**
     * The one footer view moves into whichever footer holder is bound, so a holder still
     * animating out never shares it with a new one.
     */
    private void bindFooter(FooterViewHolder holder) {
        FrameLayout container = (FrameLayout) holder.itemView;
        if (mFooterView.getParent() == container) {
            return;
        }
        if (mFooterView.getParent() != null) {
            ((ViewGroup) mFooterView.getParent()).removeView(mFooterView);
        }
        container.addView(mFooterView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private void bindItemClick(final RecyclerView.ViewHolder holder) {
        if (mOnItemClickListener == null) {
            return;
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so rows shifted by inserts or removes report
                // their current place. NO_POSITION means the row is pending removal.
                int position = holder.getAdapterPosition();
                // The field is read at click time, so a later listener replaces the earlier one
                // and a cleared listener stops clicks on rows already bound.
                if (position != RecyclerView.NO_POSITION && mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(holder, position);
                }
            }
        });
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Footer holders are not created by the inner adapter, so they are not passed to it.
        if (!(holder instanceof FooterViewHolder)) {
            mInnerAdapter.onViewRecycled(holder);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Changes are forwarded only while the wrapper is attached to a RecyclerView.
        // onDetachedFromRecyclerView unregisters the forwarder.
        mInnerAdapter.registerAdapterDataObserver(mForwarder);
        mInnerAdapter.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        mInnerAdapter.unregisterAdapterDataObserver(mForwarder);
        mInnerAdapter.onDetachedFromRecyclerView(recyclerView);
    }

    static class FooterViewHolder extends RecyclerView.ViewHolder {
        FooterViewHolder(View itemView) {
            super(itemView);
        }
    }
}
