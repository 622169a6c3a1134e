/*
 * Wraps each screen's own content in a shared frame that can switch between that content, a
 * full-page status view and a short top banner, based on status codes passed to the
 * onLoadingStatus overloads. Each overload picks one of three paths: hand the code to the given
 * controller when isHandler is set and a controller exists; otherwise switch to the full-page view
 * through dataStatus when hasDataInPage is false; or, when it is true, show a banner through
 * showRemindDialog or a progress HUD message. Tapping the status view calls the registered
 * IRefreshPageListener. It also manages a search bar: one copy pinned above the list and one that
 * scrolls with it. The pinned copy is faded, slid out and slid back in from the list's scroll
 * callbacks.
 */
package com.yz.ccdemo.ovu.base;

import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elvivia.lib_comview.impl.IViewController;
import com.elvivia.lib_comview.utils.LogUtils;
import com.elvivia.lib_comview.utils.StringUtils;
import com.elvivia.lib_comview.view.observable.ObservableListView;
import com.elvivia.lib_comview.view.observable.ObservableRecyclerView;
import com.elvivia.lib_comview.view.observable.ObservableScrollViewCallbacks;
import com.elvivia.lib_comview.view.observable.ScrollState;
import com.elvivia.lib_comview.view.selview.MyGifView;
import com.elvivia.lib_comview.view.svprogress.SVProgressHUD;
import com.yz.ccdemo.ovu.R;

/**
 * Subclasses supply their content through loadView and then report load progress through
 * onLoadingStatus; the view fields below must be bound before initView and the status methods can
 * act on them.
 */
public class BaseCommAty extends CheckPermissionsAty implements
        ObservableScrollViewCallbacks, View.OnClickListener {

    /**
     * Holds the subclass content and, after initSearchBar, the pinned search bar; dataStatus hides
     * it for flags 0 to 3 and shows it for flags 4 and 5.
     */
    public FrameLayout mCommContentLl;

    /**
     * mRefreshErrorLL is the banner that showRemindDialog colours, shows and hides again after a
     * second; mShowGifView is shown by dataStatus only for flag 5 and hidden for every other flag.
     */
    RelativeLayout mRefreshErrorLL, mShowGifView;
    /**
     * mTxtRefreshError carries the banner text, mTxtError the full-page status text.
     */
    TextView mTxtRefreshError, mTxtError;
    /**
     * dataStatus sets this image's background, not its source, from a per-state default drawable
     * or from the caller's backId.
     */
    ImageView mImgError;
    /**
     * Only checked for null in dataStatus; while it is null, dataStatus changes nothing.
     */
    MyGifView myGifView;
    /**
     * Full-page status view; initView routes its clicks to onClick and from there to the refresh
     * listener.
     */
    View mErrorNetOrData;
    /**
     * In-list copy of the search bar, added as a list header or built by getSearchLayout;
     * removeTopSearch and TopaddSearch detach and re-add this same view.
     */
    private ViewGroup mSearchWrapper;
    private SearchBarClick mSearchBarClick;
    FrameLayout mSearchTop;
    /**
     * Measured height of the pinned bar in pixels, taken only while it is still 0; onScrollChanged
     * compares scrollY against it.
     */
    private int searchHeight = 0;
    /**
     * True while the list is scrolled further than searchHeight; only then do up and down gestures
     * animate the pinned bar.
     */
    private boolean canAnim = false;
    /**
     * Loaded once by initAnim; their end listeners leave the pinned bar INVISIBLE or VISIBLE, and
     * onUpOrCancelMotionEvent reads that state to choose the next animation.
     */
    private Animation outAnim, inAnim;


    @Override
    public View loadView(LayoutInflater inflater, View view) {
        View rootView = inflater.inflate(R.layout.layout_comm_refresh_data, null, false);
        mCommContentLl = rootView.findViewById(R.id.id_comm_content_ll);

        // A null view or a missing container returns the frame with an empty content area.
        if (view != null && mCommContentLl != null) {
            mCommContentLl.addView(view);
        }
        return rootView;
    }

    @Override
    public void initView() {
        // mErrorNetOrData must already be assigned here, otherwise this call throws a
        // NullPointerException.
        mErrorNetOrData.setOnClickListener(this);

    }

    /**
     * Set by setOnRefreshDataListener; while it is null, taps on the status view do nothing.
     */
    IRefreshPageListener mListener;


    /**
     * The whole dispatch runs on the UI thread, so the controller callback also runs there, in
     * every case with pageEnd false. Each case first dismisses any progress HUD. With page data it
     * then shows a HUD message when msg is non-empty; without page data it switches to the
     * full-page status view. Example: code 1001, isHandler false, no page data leads to
     * dataStatus(1), which shows the network-error image and no_net_work text.
     */
    @Override
    public void onLoadingStatus(final IViewController controller, final boolean isHandler, final int code,
                                final int flag, final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (aty == null) {
                    return;
                }
                // Resets to the content view first. Because this already runs on the UI thread, a
                // later dataStatus call in the same pass executes right after it and decides the
                // final state.
                dataStatus(4);
                switch (code) {
                    // 数据开始刷新
                    case 1000:
                        if (aty != null) {
                            SVProgressHUDDismiss();
                        }

                        if (hasDataInPage()) {
                            if (isHandler && controller != null) {
                                controller.handlerByPage(code, flag, false, msg);
                            } else {
                                // A loading message appears over existing content only when msg is
                                // non-empty and the screen is not finishing; otherwise the content
                                // is left as it is.
                                if (!StringUtils.isEmpty(msg) && aty != null && !isFinishing()) {
                                    SVProgressHUD.showWithStatus(aty, msg);
                                }
                            }
                        } else {
                            if (isHandler && controller != null) {
                                controller.handlerByPage(code, flag, false, msg);
                            } else {
                                dataStatus(0);
                            }
                        }
                        break;
                    // 刷新完毕
                    case 1003:
                        if (aty != null) {
                            SVProgressHUDDismiss();
                        }
                        if (hasDataInPage()) {
                            if (isHandler && controller != null) {
                                controller.handlerByPage(code, flag, false, msg);
                            } else {
                                if (!StringUtils.isEmpty(msg) && aty != null && !isFinishing()) {
                                    SVProgressHUD.showSuccessWithStatus(aty, msg);
                                }
                            }
                        } else {
                            if (isHandler && controller != null) {
                                controller.handlerByPage(code, flag, false, msg);
                            } else {
                                // Without page data the success message is shown only if no HUD is
                                // already up, while the branch above checks instead that the
                                // screen is not finishing.
                                if (!StringUtils.isEmpty(msg) && !SVProgressHUD.isShowing(aty)) {
                                    SVProgressHUD.showSuccessWithStatus(aty, msg);
                                }
                            }
                        }
                        break;
                    // 无网络
                    case 1001:
                        if (aty != null) {
                            SVProgressHUDDismiss();
                        }
                        if (hasDataInPage()) {
                            if (isHandler && controller != null) {
                                controller.handlerByPage(code, flag, false, msg);
                            } else {
                                if (!StringUtils.isEmpty(msg) && aty != null && !isFinishing()) {
                                    SVProgressHUD.showErrorWithStatus(aty, msg);
                                } else {
                                    // An empty msg, or a finishing screen, falls back to the red
                                    // no-network banner.
                                    showRemindDialog(0, 0);
                                }
                            }
                        } else {
                            if (isHandler && controller != null) {
                                controller.handlerByPage(code, flag, false, msg);
                            } else {
                                dataStatus(1);
                            }
                        }
                        break;
                    // 刷新数据为空
                    case 1004:
                        if (aty != null) {
                            SVProgressHUDDismiss();
                        }
                        if (hasDataInPage()) {
                            if (isHandler && controller != null) {
                                controller.handlerByPage(code, flag, false, msg);
                            } else {
                                if (!StringUtils.isEmpty(msg) && aty != null && !isFinishing()) {
                                    SVProgressHUD.showInfoWithStatus(aty, msg);
                                } else {
                                    // With content on screen and no usable msg, the empty result
                                    // is reported through the yellow banner with no count.
                                    showRemindDialog(2, 0);
                                }
                            }
                        } else {
                            if (isHandler && controller != null) {
                                controller.handlerByPage(code, flag, false, msg);
                            } else {
                                dataStatus(3);
                            }
                        }
                        break;
                    // 刷新失败
                    case 1002:
                        if (aty != null) {
                            SVProgressHUDDismiss();
                        }
                        if (hasDataInPage()) {
                            if (isHandler && controller != null) {
                                controller.handlerByPage(code, flag, false, msg);
                            } else {
                                if (!StringUtils.isEmpty(msg) && aty != null && !isFinishing()) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            SVProgressHUD.showErrorWithStatus(aty, msg);
                                        }
                                    });
                                } else {
                                    showRemindDialog(1, 0);
                                }
                            }
                        } else {
                            if (isHandler && controller != null) {
                                controller.handlerByPage(code, flag, false, msg);
                            } else {
                                dataStatus(2);
                            }
                        }
                        break;
                }
            }
        });
    }

    /**
     * Picks the same paths as the first overload but runs on the caller's thread, passes pageEnd
     * on to the controller and shows or dismisses no HUD. dataStatus and showRemindDialog still
     * post their view changes to the UI thread. With page data and no controller, code 1000 only
     * restores the content view.
     */
    @Override
    public void onLoadingStatus(final IViewController controller, final boolean isHandler, final int code,
                                final int flag, final String msg, final boolean pageEnd) {
        if (aty == null) {
            return;
        }
        dataStatus(4);
        switch (code) {
            case 1000:
                if (hasDataInPage()) {
                    if (isHandler && controller != null) {
                        controller.handlerByPage(code, flag, pageEnd, msg);
                    }
                } else {
                    if (isHandler && controller != null) {
                        controller.handlerByPage(code, flag, pageEnd, msg);
                    } else {
                        dataStatus(0);
                    }
                }
                break;
            case 1001:
                if (hasDataInPage()) {
                    if (isHandler && controller != null) {
                        controller.handlerByPage(code, flag, pageEnd, msg);
                    } else {
                        showRemindDialog(0, 0);
                    }
                } else {
                    if (isHandler && controller != null) {
                        controller.handlerByPage(code, flag, pageEnd, msg);
                    } else {
                        dataStatus(1);
                    }
                }
                break;
            case 1002:
                if (hasDataInPage()) {
                    if (isHandler && controller != null) {
                        controller.handlerByPage(code, flag, pageEnd, msg);
                    } else {
                        showRemindDialog(1, 0);
                    }
                } else {
                    if (isHandler && controller != null) {
                        controller.handlerByPage(code, flag, pageEnd, msg);
                    } else {
                        dataStatus(2);
                    }
                }
                break;
            // A finished refresh changes nothing here unless a controller handles it.
            case 1003:
                if (isHandler && controller != null) {
                    controller.handlerByPage(code, flag, pageEnd, msg);
                }
                break;
            case 1004:
                if (hasDataInPage()) {
                    if (isHandler && controller != null) {
                        controller.handlerByPage(code, flag, pageEnd, msg);
                    } else {
                        showRemindDialog(2, 0);
                    }
                } else {
                    if (isHandler && controller != null) {
                        controller.handlerByPage(code, flag, pageEnd, msg);
                    } else {
                        dataStatus(3);
                    }
                }
                break;
        }
    }

    /**
     * @param total 显示在提醒条里的条数
     */
    @Override
    public void onLoadingStatus(final IViewController controller, final boolean isHandler, final int code,
                                final int flag, final String msg, final boolean pageEnd, final int total) {
        // Adds total, which is passed to the controller's five-argument handlerByPage and to the
        // banner. Returns at once, with no view change, when aty is null.
        if (aty == null) {
            return;
        }
        dataStatus(4);
        switch (code) {
            case 1000:
                if (hasDataInPage()) {
                    if (isHandler && controller != null) {
                        controller.handlerByPage(code, flag, pageEnd, total, msg);
                    }
                } else {
                    if (isHandler && controller != null) {
                        controller.handlerByPage(code, flag, pageEnd, total, msg);
                    } else {
                        dataStatus(0);
                    }
                }
                break;
            case 1002:
                if (hasDataInPage()) {
                    if (isHandler && controller != null) {
                        controller.handlerByPage(code, flag, pageEnd, total, msg);
                    } else {
                        showRemindDialog(1, 0);
                    }
                } else {
                    if (isHandler && controller != null) {
                        controller.handlerByPage(code, flag, pageEnd, total, msg);
                    } else {
                        dataStatus(2);
                    }
                }
                break;
            case 1001:
                if (hasDataInPage()) {
                    if (isHandler && controller != null) {
                        controller.handlerByPage(code, flag, pageEnd, total, msg);
                    } else {
                        showRemindDialog(0, 0);
                    }
                } else {
                    if (isHandler && controller != null) {
                        controller.handlerByPage(code, flag, pageEnd, total, msg);
                    } else {
                        dataStatus(1);
                    }
                }
                break;
            // A finished refresh without a controller shows the yellow banner whether or not the
            // page has data. With total 3 the banner reads 3 followed by the have_some_news
            // string; with total 0 it shows the have_a_rest string.
            case 1003:
                if (hasDataInPage()) {
                    if (isHandler && controller != null) {
                        controller.handlerByPage(code, flag, pageEnd, total, msg);
                    } else {
                        showRemindDialog(2, total);
                    }
                } else {
                    if (isHandler && controller != null) {
                        controller.handlerByPage(code, flag, pageEnd, total, msg);
                    } else {
                        showRemindDialog(2, total);
                    }
                }
                break;
            case 1004:
                if (hasDataInPage()) {
                    if (isHandler && controller != null) {
                        controller.handlerByPage(code, flag, pageEnd, total, msg);
                    } else {
                        showRemindDialog(0, 0);
                    }
                } else {
                    if (isHandler && controller != null) {
                        controller.handlerByPage(code, flag, pageEnd, total, msg);
                    } else {
                        dataStatus(3);
                    }
                }
                break;
        }
    }

    /**
     * Shorthand overloads: an empty msg and a backId of 0 select the default text and image for
     * the flag.
     */
    public void dataStatus(int flag) {
        dataStatus(flag, "", 0);
    }

    public void dataStatus(int flag, String msg) {
        dataStatus(flag, msg, 0);
    }


    public void dataStatus(int flag, int backId) {
        dataStatus(flag, "", backId);
    }


    /**
     * Switches the full-page state on the UI thread. Flags 0 to 3 hide the content and show the
     * status view with a default image and string, unless backId or msg overrides them. Flag 4
     * shows only the content, and flag 5 shows the content plus the gif view. Any other flag hides
     * the content and the gif view and shows the status view with the image and text it last had.
     */
    public void dataStatus(final int flag, final String msg, final int backId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Any unset view turns the call into a no-op, so calls made before the views are
                // bound change nothing.
                if (mErrorNetOrData == null || mImgError == null || mTxtError == null || mCommContentLl == null || mShowGifView == null || myGifView == null) {
                    return;
                }
                if (isFinishing()) {
                    return;
                }
                // Every flag starts from the status layout; branches 4 and 5 then undo parts of
                // it.
                mCommContentLl.setVisibility(View.GONE);
                mShowGifView.setVisibility(View.GONE);
                mErrorNetOrData.setVisibility(View.VISIBLE);
                if (flag == 0) {
                    // A backId of 0 selects the default drawable; any other value is used directly
                    // as a drawable resource id.
                    if (backId == 0) {
                        mImgError.setBackgroundResource(R.drawable.ic_more_function);
                    } else {
                        mImgError.setBackgroundResource(backId);
                    }
                    if (StringUtils.isEmpty(msg)) {
                        mTxtError.setText(getString(R.string.data_loading));
                    } else {
                        mTxtError.setText(msg);
                    }
                } else if (flag == 1) {
                    if (backId == 0) {
                        mImgError.setBackgroundResource(R.drawable.ic_bg_net_error);
                    } else {
                        mImgError.setBackgroundResource(backId);
                    }
                    if (StringUtils.isEmpty(msg)) {
                        mTxtError.setText(getString(R.string.no_net_work));
                    } else {
                        mTxtError.setText(msg);
                    }
                } else if (flag == 2) {
                    if (backId == 0) {
                        mImgError.setBackgroundResource(R.drawable.ic_more_function);
                    } else {
                        mImgError.setBackgroundResource(backId);
                    }
                    if (StringUtils.isEmpty(msg)) {
                        mTxtError.setText(getString(R.string.data_load_fail));
                    } else {
                        mTxtError.setText(msg);
                    }
                } else if (flag == 3) {
                    if (backId == 0) {
                        mImgError.setBackgroundResource(R.drawable.ic_more_function);
                    } else {
                        mImgError.setBackgroundResource(backId);
                    }
                    if (StringUtils.isEmpty(msg)) {
                        mTxtError.setText(getString(R.string.data_is_null));
                    } else {
                        mTxtError.setText(msg);
                    }
                } else if (flag == 4) {
                    mErrorNetOrData.setVisibility(View.GONE);
                    mCommContentLl.setVisibility(View.VISIBLE);
                } else if (flag == 5) {
                    mCommContentLl.setVisibility(View.VISIBLE);
                    mShowGifView.setVisibility(View.VISIBLE);
                    mErrorNetOrData.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * @param flag
     * @param total 大于 0 时显示条数
     */
    public void showRemindDialog(final int flag, final int total) {
        // Flags 0 and 1 give a red banner with the no-network or load-failed text, and flag 2 a
        // yellow banner with a count or a rest message. Any other flag shows the banner with its
        // previous colour and text. Nothing happens if either banner view is unset or the screen
        // is finishing.
        if (mRefreshErrorLL == null || mTxtRefreshError == null) {
            return;
        }
        if (isFinishing()) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (flag == 0) {
                    mRefreshErrorLL.setBackgroundResource(R.color.color_ff6060);
                    mTxtRefreshError.setText(getString(R.string.no_net_work));
                } else if (flag == 1) {
                    mRefreshErrorLL.setBackgroundResource(R.color.color_ff6060);
                    mTxtRefreshError.setText(getString(R.string.data_load_fail));
                } else if (flag == 2) {
                    mRefreshErrorLL.setBackgroundResource(R.color.color_ffd102);
                    if (total <= 0) {
                        mTxtRefreshError.setText(getString(R.string.have_a_rest));
                    } else {
                        // The count is placed before the string, so total 12 gives 12 followed by
                        // the have_some_news text.
                        mTxtRefreshError.setText(total + getString(R.string.have_some_news));
                    }
                }
                mRefreshErrorLL.setVisibility(View.VISIBLE);

                // The Handler is created inside the UI-thread runnable, so it is bound to the main
                // looper; the banner is hidden 1000 ms after it is shown.
                Handler handler = new Handler();
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        mRefreshErrorLL.setVisibility(View.GONE);
                    }
                };
                handler.postDelayed(runnable, 1000);
            }
        });

    }


    /**
     * Replaces any earlier listener; passing null disables refresh on tap.
     */
    public void setOnRefreshDataListener(IRefreshPageListener listener) {
        LogUtils.LogD("刷新", "---------111");
        mListener = listener;
    }


    @Override
    public void requestPermissionResult(boolean permissionGranted) {

    }

    /**
     * initView registers this as the status view's listener; a tap asks the listener to reload the
     * page.
     */
    @Override
    public void onClick(View v) {
        LogUtils.LogD("刷新", "---------");
        if (mListener != null) {
            mListener.refreshPage();
        }
    }

    /**
     * Callback for taps on either copy of the search bar.
     */
    public interface SearchBarClick {
        void onSearchBarClick();
    }

    /**
     * Adds the pinned copy to mCommContentLl and an identical copy as a list header, both sharing
     * searchClickListener, then subscribes to the list's scroll callbacks. mCommContentLl must
     * already exist, so loadView has to run first.
     */
    protected void initSearchBar(final ObservableListView listView, SearchBarClick searchBarClick, String hint) {
        mSearchBarClick = searchBarClick;

        mSearchTop = (FrameLayout) getLayoutInflater().inflate(R.layout.layout_comm_search_bar, mCommContentLl, false);
        ((TextView) mSearchTop.findViewById(R.id.id_search_key)).setText(hint);
        mSearchTop.setVisibility(View.VISIBLE);
        mSearchTop.setOnClickListener(searchClickListener);
        mCommContentLl.addView(mSearchTop);
        // measure(0, 0) passes UNSPECIFIED specs of size 0, so the bar reports its natural height;
        // later calls reuse the stored value.
        if (searchHeight == 0) {
            mSearchTop.measure(0,0);
            searchHeight = mSearchTop.getMeasuredHeight();
        }
        mSearchWrapper = (ViewGroup) getLayoutInflater().inflate(R.layout.layout_comm_search_bar, null, false);
        ((TextView) mSearchWrapper.findViewById(R.id.id_search_key)).setText(hint);
        mSearchWrapper.setVisibility(View.VISIBLE);
        mSearchWrapper.setOnClickListener(searchClickListener);
        listView.addHeaderView(mSearchWrapper);
        listView.setScrollViewCallbacks(this);
        initAnim();
    }

    /**
     * Hides the pinned copy and detaches the header copy; nothing happens if initSearchBar has not
     * yet created the pinned copy.
     */
    protected void removeTopSearch(final ObservableListView listView) {
        if (null != mSearchTop) {
            mSearchTop.setVisibility(View.GONE);
            listView.removeHeaderView(mSearchWrapper);
        }
    }

    /**
     * Reverses removeTopSearch, re-adding the same header view.
     */
    protected void TopaddSearch(final ObservableListView listView) {
        if (null != mSearchTop) {
            mSearchTop.setVisibility(View.VISIBLE);
            listView.addHeaderView(mSearchWrapper);
        }
    }

    /**
     * Loads both animations only once; later calls keep the existing animations and their
     * listeners.
     */
    private void initAnim() {
        if (outAnim == null) {
            outAnim = AnimationUtils.loadAnimation(aty, R.anim.top_out_anim);
            outAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // INVISIBLE rather than GONE keeps the bar's space, and it is the state
                    // onUpOrCancelMotionEvent checks before sliding the bar back in.
                    mSearchTop.setVisibility(View.INVISIBLE);
                }


                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            inAnim = AnimationUtils.loadAnimation(aty, R.anim.top_in_anim);
            inAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Marks the bar as shown so the next upward gesture can hide it again.
                    mSearchTop.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
    }


    /**
     * At the very top the header copy is in view, so the pinned copy is made transparent and
     * unclickable; any other offset restores it. Example: with searchHeight 120, scrollY 80
     * restores the pinned bar but leaves canAnim false, so gestures do not animate it.
     */
    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        canAnim = scrollY > searchHeight;
        if (0 == scrollY) {
            mSearchTop.setAlpha(0);
            mSearchTop.setClickable(false);
        } else {
            // The alpha check means the alpha and clickable calls are made only when leaving the
            // top, not on every scroll event.
            if (mSearchTop.getAlpha() == 0) {
                mSearchTop.setAlpha(1);
                mSearchTop.setClickable(true);
            }
        }
    }

    @Override
    public void onDownMotionEvent() {

    }

    /**
     * UP hides the pinned bar with outAnim and DOWN brings it back with inAnim. Each runs only
     * once the list is past searchHeight and only from the opposite visibility state.
     */
    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {
        if (scrollState == ScrollState.UP) {
            if (mSearchTop.getVisibility() == View.VISIBLE && canAnim) {
                mSearchTop.startAnimation(outAnim);
            }
        } else if (scrollState == ScrollState.DOWN) {
            if (canAnim) {
                if (mSearchTop.getVisibility() == View.INVISIBLE) {
                    mSearchTop.startAnimation(inAnim);
                }
            }
        }
    }

    /**
     * Shared by both search bar copies and the RecyclerView setup; does nothing until a
     * SearchBarClick is supplied.
     */
    private View.OnClickListener searchClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (null != mSearchBarClick) {
                mSearchBarClick.onSearchBarClick();
            }
        }
    };

    /**
     * RecyclerView variant: only the pinned copy is created and no header is added, so the in-list
     * copy has to come from getSearchLayout. Unlike the ListView variant, it leaves the pinned
     * bar's visibility as inflated.
     */
    protected void initSearchBar(final ObservableRecyclerView listView, SearchBarClick searchBarClick, String hint) {
        mSearchBarClick = searchBarClick;

        mSearchTop = (FrameLayout) getLayoutInflater().inflate(R.layout.layout_comm_search_bar, mCommContentLl, false);
        ((TextView) mSearchTop.findViewById(R.id.id_search_key)).setText(hint);
        mCommContentLl.addView(mSearchTop);
        if (searchHeight == 0) {
            mSearchTop.measure(0,0);
            Log.d("audio","searchHeight "+ mSearchTop.getMeasuredHeight());
            searchHeight = mSearchTop.getMeasuredHeight();
        }
        mSearchTop.setOnClickListener(searchClickListener);
        listView.setScrollViewCallbacks(this);
        initAnim();
    }

    /**
     * Builds the in-list copy for callers that place it themselves. It is inflated against root
     * without attaching, so it takes root's layout params, and it replaces any earlier copy in
     * mSearchWrapper.
     */
    protected View getSearchLayout(ViewGroup root, String hint) {
        mSearchWrapper = (ViewGroup) getLayoutInflater().inflate(R.layout.layout_comm_search_bar, root, false);
        ((TextView) mSearchWrapper.findViewById(R.id.id_search_key)).setText(hint);
        mSearchWrapper.setVisibility(View.VISIBLE);
        mSearchWrapper.setOnClickListener(searchClickListener);
        return mSearchWrapper;
    }

    /**
     * Implemented by screens that reload their data when the status view is tapped.
     */
    public interface IRefreshPageListener {
        void refreshPage();
    }

}
