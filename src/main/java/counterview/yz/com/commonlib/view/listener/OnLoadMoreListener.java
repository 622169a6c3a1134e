package counterview.yz.com.commonlib.view.listener;

/**
 * Called by RecyclerViewFinal when the list is scrolled to its end while more can be loaded.
 */
public interface OnLoadMoreListener {
    void loadMore();
}
