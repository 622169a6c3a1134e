package counterview.yz.com.commonlib.view.galleryfinal;

import android.content.Context;

/**
 * Whether thumbnail loading pauses while the picker's list scrolls or flings. Kept in the
 * {@link CoreConfig}; the system's picker manages its own thumbnails.
 */
public class GlidePauseOnScrollListener {

    private final Context mContext;
    private final boolean mPauseOnScroll;
    private final boolean mPauseOnFling;

    public GlidePauseOnScrollListener(Context context, boolean pauseOnScroll, boolean pauseOnFling) {
        this.mContext = context;
        this.mPauseOnScroll = pauseOnScroll;
        this.mPauseOnFling = pauseOnFling;
    }
}
