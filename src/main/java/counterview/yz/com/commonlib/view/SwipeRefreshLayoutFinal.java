package counterview.yz.com.commonlib.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

/**
 * A SwipeRefreshLayout whose refresh is ended with {@link #onRefreshComplete()}.
 */
public class SwipeRefreshLayoutFinal extends SwipeRefreshLayout {

    public SwipeRefreshLayoutFinal(Context context) {
        super(context);
    }

    public SwipeRefreshLayoutFinal(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This only hides the spinner. It does not call the refresh listener.
     */
    public void onRefreshComplete() {
        setRefreshing(false);
    }
}
