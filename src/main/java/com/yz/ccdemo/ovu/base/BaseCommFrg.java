/*
 * Provides an abstract fragment base that wraps a subclass's content in a shared frame with title,
 * bottom, content, status-panel and refresh-banner areas, and maps loading results onto them. Each
 * onLoadingStatus overload first reveals the content through dataStatus(4), then either hands the
 * page to an IViewController or falls back to a full-page status (dataStatus), a short top banner
 * (showRemindDialog) or, in the first overload, an SVProgressHUD message, depending on whether the
 * page already shows data. It also builds an optional search bar for an ObservableListView or
 * ObservableRecyclerView that fades and slides with scrolling. loadView must run before the title,
 * bottom, search or status helpers, since it assigns the frames they add into.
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
import com.elvivia.lib_comview.utils.StringUtils;
import com.elvivia.lib_comview.view.observable.ObservableListView;
import com.elvivia.lib_comview.view.observable.ObservableRecyclerView;
import com.elvivia.lib_comview.view.observable.ObservableScrollViewCallbacks;
import com.elvivia.lib_comview.view.observable.ScrollState;
import com.elvivia.lib_comview.view.selview.MyGifView;
import com.elvivia.lib_comview.view.svprogress.SVProgressHUD;
import com.yz.ccdemo.ovu.R;

public abstract class BaseCommFrg extends CheckPermissionsFrg implements ObservableScrollViewCallbacks{
    /**
     * These package-private status views are filled in from outside this class; while any view
     * that dataStatus needs is null, that method changes nothing.
     */
    View mErrorNetOrData;
   public FrameLayout mRootView;
    ImageView mImgError;
    TextView mTxtError;
    RelativeLayout mRefreshErrorLL;
    TextView mTxtRefreshError;
    /**
     * Holds the subclass content passed to loadView and, once a search bar is set up, the floating
     * search bar on top of it.
     */
    public FrameLayout mCommContentLl;
    private FrameLayout mFrameTtitle;
    private FrameLayout mFrameBottom;
    RelativeLayout mShowGifView;
    MyGifView myGifView;


    /**
     * Floating copy of the search bar that overlays the list; onScrollChanged and
     * onUpOrCancelMotionEvent fade and slide it.
     */
    FrameLayout mSearchTop;
    /**
     * Second copy of the search bar that scrolls with the list, either as a ListView header or as
     * the view returned by getSearchLayout.
     */
    private ViewGroup mSearchWrapper;
    private SearchBarClick mSearchBarClick;
    /**
     * Measured height of the search bar, 0 until first measured; it is the scroll distance past
     * which the floating bar may animate.
     */
    private int searchHeight=0;
    private Animation outAnim;
    private Animation inAnim;
    /**
     * True once the list is scrolled further than searchHeight; gates both slide animations.
     */
    private boolean canAnim=false;

    /**
     * Wraps the page content in the common layout with title, bottom and status areas.
     */
    @Override
    public View loadView(LayoutInflater inflater, View container) {
        // Inflated without a parent; the caller attaches the returned view.
        View v=inflater.inflate(R.layout.layout_comm_refresh_data,null,false);
        mFrameTtitle=(FrameLayout)v.findViewById(R.id.id_base_title_ll);
        mCommContentLl=(FrameLayout)v.findViewById(R.id.id_comm_content_ll);
        mFrameBottom=(FrameLayout)v.findViewById(R.id.id_base_bottom_ll);
        mRootView=(FrameLayout)v.findViewById(R.id.id_root_ll);
        // A null container leaves the content frame empty; the title, bottom and status frames are
        // still returned.
        if (container!=null){
            if (mCommContentLl!=null){
                mCommContentLl.addView(container);
            }
        }
        return v;
    }

    /**
     * Inflates with the application context and appends to the title frame; loadView must have
     * run, since mFrameTtitle is set there. Calling it twice stacks two views in the frame.
     */
    public View setFramTitleView(int layoutId) {
        View view= LayoutInflater.from(App.getgAppContext()).inflate(layoutId,null);
        mFrameTtitle.addView(view);
        return view;
    }

    public View setFramBottomView(int layoutId) {
        View view= LayoutInflater.from(App.getgAppContext()).inflate(layoutId,null);
        mFrameBottom.addView(view);
        return view;
    }

    /**
     * Each status code gets two branches: if the page already has data, the controller takes over
     * when isBEY is true and a controller is given, otherwise a HUD message shows when msg is
     * non-empty, otherwise a top banner; if the page has no data, the controller takes over or a
     * full-page status replaces the content. The HUD is dismissed first in each case so an earlier
     * message does not linger.
     */
    @Override
    public void onLoadingStatus(IViewController controller,boolean isBEY, int status, int nowPageIndex, String msg) {
        // Nothing happens unless the host activity is set and the fragment is added.
        if (frg!=null&&isAdded()){
            //显示数据页面
            dataStatus(4);
            switch (status) {
                // Status 1000 with data and no message shows content plus the gif view (dataStatus
                // 5); without data it shows the loading panel (dataStatus 0).
                case 1000:
                    if (frg!=null){
                        SVProgressHUDDismiss(frg);
                    }
                    if(hasDataInPage()){
                        if (isBEY&&controller!=null){
                            controller.handlerByPage(status,nowPageIndex,false,msg);
                        }else if(!StringUtils.isEmpty(msg)&&frg!=null&&!isDetached()){
                            SVProgressHUD.showWithStatus(frg,msg);
                        }else {
                            dataStatus(5);
                        }
                    }else {
                        if (isBEY&&controller!=null){
                            controller.handlerByPage(status,nowPageIndex,false,msg);
                        }else {
                            dataStatus(0);
                        }
                    }
                    break;
                // Status 1001 falls back to the no-network banner or the no-network panel.
                case 1001:
                    if (frg!=null){
                        SVProgressHUDDismiss(frg);
                    }
                    if(hasDataInPage()){
                        if (isBEY&&controller!=null){
                            controller.handlerByPage(status,nowPageIndex,false,msg);
                        }else if (!StringUtils.isEmpty(msg)&&frg!=null&&!isDetached()){
                            SVProgressHUD.showErrorWithStatus(frg,msg);
                        }else {
                            showRemindDialog(0,0);
                        }

                    }else {
                        if (isBEY&&controller!=null){
                            controller.handlerByPage(status,nowPageIndex,false,msg);
                        }else {
                            dataStatus(1);
                        }
                    }
                    break;
                // Status 1002 falls back to the load-failed banner or panel; the HUD is also
                // skipped when the activity is finishing.
                case 1002:
                    if (frg!=null){
                            SVProgressHUDDismiss(frg);
                    }
                    if(hasDataInPage()){
                        if (isBEY&&controller!=null){
                            controller.handlerByPage(status,nowPageIndex,false,msg);
                        }else if (!StringUtils.isEmpty(msg)&&frg!=null&&!isDetached()&&!frg.isFinishing()){
                            SVProgressHUD.showErrorWithStatus(frg,msg);
                        }else {
                            showRemindDialog(1,0);
                        }
                    }else {
                        if (isBEY&&controller!=null){
                            controller.handlerByPage(status,nowPageIndex,false,msg);
                        }else {
                            dataStatus(2);
                        }
                    }
                    break;
                // Status 1003 has no banner or panel fallback: without a controller it only shows
                // msg as a success HUD, and in the no-data branch only when no HUD is already
                // showing.
                case 1003:
                    if (frg!=null){
                        SVProgressHUDDismiss(frg);

                    }
                    if(hasDataInPage()){
                        if (isBEY&&controller!=null){
                            controller.handlerByPage(status,nowPageIndex,false,msg);
                        }else if(!StringUtils.isEmpty(msg)&&frg!=null&&!isDetached()) {
                            SVProgressHUD.showSuccessWithStatus(frg,msg);
                        }
                    }else {
                        if (isBEY&&controller!=null){
                            controller.handlerByPage(status,nowPageIndex,false,msg);
                        }else if (!StringUtils.isEmpty(msg)&&!SVProgressHUD.isShowing(frg)){
                            SVProgressHUD.showSuccessWithStatus(frg,msg);
                        }
                    }
                    break;
                // Status 1004 falls back to the yellow banner with count 0, which shows the
                // have_a_rest text, or to the no-data panel.
                case 1004:
                    if (frg!=null){
                        SVProgressHUDDismiss(frg);
                    }
                    if (hasDataInPage()){
                        if (isBEY&&controller!=null){
                            controller.handlerByPage(status,nowPageIndex,false,msg);
                        }else if (!StringUtils.isEmpty(msg)&&frg!=null&&!isDetached()){
                            SVProgressHUD.showInfoWithStatus(frg,msg);
                        }else {
                            showRemindDialog(2,0);
                        }
                    }else {
                        if (isBEY&&controller!=null){
                            controller.handlerByPage(status,nowPageIndex,false,msg);
                        }else {
                            dataStatus(3);
                        }
                    }

                    break;
            }
        }
    }

    /**
     * Same routing as the overload above, but flag is passed to the controller instead of false,
     * no HUD is dismissed or shown, and msg only reaches the controller.
     */
    @Override
    public void onLoadingStatus(IViewController controller, boolean isBEY, int status, int nowPageIndex, String msg, boolean flag) {
        if (frg!=null&&isAdded()){
            //显示数据页面
            dataStatus(4);
            switch (status) {
                case 1000:
                    // With data and no controller, status 1000 leaves only the content reveal from
                    // dataStatus(4).
                    if(hasDataInPage()){
                        if (isBEY&&controller!=null){
                            controller.handlerByPage(status,nowPageIndex,flag,msg);
                        }
                    }else {
                        if (isBEY&&controller!=null){
                            controller.handlerByPage(status,nowPageIndex,flag,msg);
                        }else {
                            dataStatus(0);
                        }
                    }
                    break;
                case 1001:
                    if(hasDataInPage()){
                        if (isBEY&&controller!=null){
                            controller.handlerByPage(status,nowPageIndex,flag,msg);
                        }else {
                            showRemindDialog(0,0);
                        }

                    }else {
                        if (isBEY&&controller!=null){
                            controller.handlerByPage(status,nowPageIndex,flag,msg);
                        }else {
                            dataStatus(1);
                        }
                    }
                    break;
                case 1002:
                    if(hasDataInPage()){
                        if (isBEY&&controller!=null){
                            controller.handlerByPage(status,nowPageIndex,flag,msg);
                        }else {
                            showRemindDialog(1,0);
                        }
                    }else {
                        if (isBEY&&controller!=null){
                            controller.handlerByPage(status,nowPageIndex,flag,msg);
                        }else {
                            dataStatus(2);
                        }
                    }
                    break;
                // Status 1003 is handled only by a controller; without one nothing beyond the
                // content reveal happens.
                case 1003:
                    if(hasDataInPage()){
                        if (isBEY&&controller!=null){
                            controller.handlerByPage(status,nowPageIndex,flag,msg);
                        }
                    }else {
                        if (isBEY&&controller!=null){
                            controller.handlerByPage(status,nowPageIndex,flag,msg);
                        }
                    }
                    break;
                case 1004:
                    if (hasDataInPage()){
                        if (isBEY&&controller!=null){
                            controller.handlerByPage(status,nowPageIndex,flag,msg);
                        }else {
                            showRemindDialog(2,0);
                        }
                    }else {
                        if (isBEY&&controller!=null){
                            controller.handlerByPage(status,nowPageIndex,flag,msg);
                        }else {
                            dataStatus(3);
                        }
                    }

                    break;
            }
        }
    }

    /**
     * Same routing as the flag overload, with badNum forwarded to the five-argument handlerByPage;
     * the fallbacks for 1003 and 1004 differ.
     */
    @Override
    public void onLoadingStatus(IViewController controller, boolean isBEY, int status, int nowPageIndex, String msg, boolean flag, int badNum) {
        if (frg!=null&&isAdded()){
            //显示数据页面
            dataStatus(4);
            switch (status) {
                case 1000:
                    if(hasDataInPage()){
                        if (isBEY&&controller!=null){
                            controller.handlerByPage(status,nowPageIndex,flag,badNum,msg);
                        }
                    }else {
                        if (isBEY&&controller!=null){
                            controller.handlerByPage(status,nowPageIndex,flag,badNum,msg);
                        }else {
                            dataStatus(0);
                        }
                    }
                    break;
                case 1001:
                    if(hasDataInPage()){
                        if (isBEY&&controller!=null){
                            controller.handlerByPage(status,nowPageIndex,flag,badNum,msg);
                        }else {
                            showRemindDialog(0,0);
                        }

                    }else {
                        if (isBEY&&controller!=null){
                            controller.handlerByPage(status,nowPageIndex,flag,badNum,msg);
                        }else {
                            dataStatus(1);
                        }
                    }
                    break;
                case 1002:
                    if(hasDataInPage()){
                        if (isBEY&&controller!=null){
                            controller.handlerByPage(status,nowPageIndex,flag,badNum,msg);
                        }else {
                            showRemindDialog(1,0);
                        }
                    }else {
                        if (isBEY&&controller!=null){
                            controller.handlerByPage(status,nowPageIndex,flag,badNum,msg);
                        }else {
                            dataStatus(2);
                        }
                    }
                    break;
                // Without a controller, status 1003 shows the yellow banner with badNum whether or
                // not the page has data; badNum 5 gives the text 5 followed by have_some_news,
                // badNum 0 gives have_a_rest.
                case 1003:
                    if(hasDataInPage()){
                        if (isBEY&&controller!=null){
                            controller.handlerByPage(status,nowPageIndex,flag,badNum,msg);
                        }else {
                            showRemindDialog(2,badNum);
                        }
                    }else {
                        if (isBEY&&controller!=null){
                            controller.handlerByPage(status,nowPageIndex,flag,badNum,msg);
                        }else {
                            showRemindDialog(2,badNum);
                        }
                    }
                    break;
                // With data and no controller, status 1004 here shows banner flag 0, the red
                // no_net_work banner.
                case 1004:
                    if (hasDataInPage()){
                        if (isBEY&&controller!=null){
                            controller.handlerByPage(status,nowPageIndex,flag,badNum,msg);
                        }else {
                            showRemindDialog(0,0);
                        }
                    }else {
                        if (isBEY&&controller!=null){
                            controller.handlerByPage(status,nowPageIndex,flag,badNum,msg);
                        }else {
                            dataStatus(3);
                        }
                    }

                    break;
            }
        }
    }


    /**
     * Shorthands for the three-argument form: an empty status string and res 0 select the defaults
     * for the chosen flag.
     */
    public void dataStatus( int flag) {
        dataStatus(flag, "",0);
    }
    public void dataStatus( int flag,String error) {
        dataStatus(flag, error,0);
    }

    public void dataStatus( int flag,int res) {
        dataStatus(flag, "",res);
    }

    /**
     * flag: 0 loading, 1 no network, 2 load failed, 3 no data, 4 show content, 5 show content with gif view.
     */
    public void dataStatus( final int flag, final String status,final int res) {
            // All view changes run on the UI thread through the host activity, so this may be
            // called from a background thread; frg must not be null here, unlike onLoadingStatus,
            // which checks it.
            frg.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Skips everything if any view is missing or the fragment is detached or not
                    // added, so callbacks that arrive after the view is gone change nothing.
                    if (mErrorNetOrData != null && mImgError != null && mTxtError != null && mCommContentLl != null&&mShowGifView!=null&&myGifView!=null
                            &&!isDetached()&&isAdded()) {
                            // Every flag starts from the error panel alone; flags 4 and 5 then
                            // undo this. An unknown flag such as 6 leaves the panel shown with its
                            // previous image and text.
                            mCommContentLl.setVisibility(View.GONE);
                            mShowGifView.setVisibility(View.GONE);
                            mErrorNetOrData.setVisibility(View.VISIBLE);
                        if (flag == 0) {
                            // res 0 selects the default drawable and a non-zero res replaces it;
                            // an empty status selects the default string. For example
                            // dataStatus(1) shows ic_bg_net_error with no_net_work, while
                            // dataStatus(1, "Offline", 0) keeps that image and shows Offline.
                            if(res==0){
                                mImgError.setBackgroundResource(R.drawable.ic_bg_loading);
                            }else {
                                mImgError.setBackgroundResource(res);
                            }
                            if (StringUtils.isEmpty(status)) {
                                mTxtError.setText(getString(R.string.data_loading));
                            } else {
                                mTxtError.setText(status);
                            }

                        }else if (flag == 1) {
                            if(res==0){
                                mImgError.setBackgroundResource(R.drawable.ic_bg_net_error);
                            }else {
                                mImgError.setBackgroundResource(res);
                            }
                            if (StringUtils.isEmpty(status)) {
                                mTxtError.setText(getString(R.string.no_net_work));
                            } else {
                                mTxtError.setText(status);
                            }
                        } else if (flag == 2) {
                            if(res==0){
                                mImgError.setBackgroundResource(R.drawable.ic_bg_loading);
                            }else {
                                mImgError.setBackgroundResource(res);
                            }
                            if (StringUtils.isEmpty(status)) {
                                mTxtError.setText(getString(R.string.data_load_fail));
                            } else {
                                mTxtError.setText(status);
                            }
                        }else if (flag==3) {
                            if(res==0){
                                mImgError.setBackgroundResource(R.drawable.ic_bg_loading);
                            }else {
                                mImgError.setBackgroundResource(res);
                            }
                            if (StringUtils.isEmpty(status)) {
                                mTxtError.setText(getString(R.string.data_is_null));
                            } else {
                                mTxtError.setText(status);
                            }
                        }else if (flag == 4) {
                            mErrorNetOrData.setVisibility(View.GONE);
                            mCommContentLl.setVisibility(View.VISIBLE);
                        }else if(flag==5){
                            mCommContentLl.setVisibility(View.VISIBLE);
                            mShowGifView.setVisibility(View.VISIBLE);
                            mErrorNetOrData.setVisibility(View.GONE);
                        }
                    }
                }
            });
    }


    /**
     * Shows a short-lived banner at the top: flag 0 red with no_net_work, 1 red with
     * data_load_fail, 2 yellow with a count message; any other flag shows the banner with whatever
     * color and text it had last.
     */
    public void showRemindDialog(final int flag,final int count) {
        frg.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mRefreshErrorLL != null && mTxtRefreshError != null&&!isDetached()) {
                    //flag 0没有网络
                    if (flag == 0) {
                        mRefreshErrorLL.setBackgroundResource(R.color.color_ff6060);
                        mTxtRefreshError.setText(getString(R.string.no_net_work));
                    }else if(flag == 1) {
                        //没有刷新到数据
                        mRefreshErrorLL.setBackgroundResource(R.color.color_ff6060);
                        mTxtRefreshError.setText(getString(R.string.data_load_fail));
                    }else if(flag==2){
                        //刷新到数据
                        mRefreshErrorLL.setBackgroundResource(R.color.color_ffd102);
                        if(count<=0){
                            mTxtRefreshError.setText(getString(R.string.have_a_rest));
                        }else {
                            // The count is put before the string, so count 3 gives 3 followed by
                            // have_some_news.
                            mTxtRefreshError.setText(count+getString(R.string.have_some_news));
                        }

                    }
                    mRefreshErrorLL.setVisibility(View.VISIBLE);
                    // Created inside the UI-thread runnable, so this Handler uses the main looper;
                    // each call schedules its own hide 1000 ms later.
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            mRefreshErrorLL.setVisibility(View.GONE);
                        }
                    }, 1000);
                }
            }
        });
    }

    /**
     * Forwards a click to the refresh listener and ignores the clicked view; nothing happens if no
     * listener is set.
     */
    public void onClick(View v) {
        if (mListener != null){
            mListener.refreshPage();
        }
    }


    public interface IRefreshPageListener {
        public abstract void refreshPage();
    }

    /**
     * Set through setOnRefreshDataListener; null turns onClick into a no-op.
     */
    IRefreshPageListener mListener;

    public void setOnRefreshDataListener(IRefreshPageListener l) {
        mListener = l;
    }


    /**
     * 自定义过的程序上面搜索栏吧
     */
    protected void initSearchBar(final ObservableListView listView,SearchBarClick parentSearchBar,String isSearchKey){

        // Builds two copies of the search bar: mSearchTop is added over the content frame and
        // stays in place, mSearchWrapper becomes the list header and scrolls away; both show
        // isSearchKey and call the same click listener. loadView must have run so mCommContentLl
        // exists.
        mSearchBarClick=parentSearchBar;
        // Inflating against mCommContentLl without attaching gives the bar FrameLayout layout
        // params before addView.
        mSearchTop = (FrameLayout)frg.getLayoutInflater().inflate(R.layout.layout_comm_search_bar, mCommContentLl,false);
        ((TextView)mSearchTop.findViewById(R.id.id_search_key)).setText(isSearchKey);
        mSearchTop.setVisibility(View.VISIBLE);
        mSearchTop.setOnClickListener(searchClickListener);
        mCommContentLl.addView(mSearchTop);
        // measure(0,0) passes unspecified specs, so the result is the bar's natural height; it is
        // measured once and reused by later calls.
        if(searchHeight==0){
            mSearchTop.measure(0,0);
            searchHeight=mSearchTop.getMeasuredHeight();
        }
        mSearchWrapper = (ViewGroup)frg.getLayoutInflater().inflate(R.layout.layout_comm_search_bar,null,false);
        ((TextView)mSearchWrapper.findViewById(R.id.id_search_key)).setText(isSearchKey);
        mSearchWrapper.setVisibility(View.VISIBLE);
        mSearchWrapper.setOnClickListener(searchClickListener);
        // The list now reports scrolling to this fragment, which drives onScrollChanged and
        // onUpOrCancelMotionEvent.
        listView.addHeaderView(mSearchWrapper);
        listView.setScrollViewCallbacks(this);
        initAnim();
    }
    
    /**
     * Hides the floating bar and drops the header copy; TopaddSearch reverses this. Both do
     * nothing until initSearchBar has created mSearchTop.
     */
    protected  void removeTopSearch(ObservableListView listView){
        if(mSearchTop!=null){
            mSearchTop.setVisibility(View.GONE);
            listView.removeHeaderView(mSearchWrapper);
        }
    }

    protected  void TopaddSearch(ObservableListView listView){
        if(mSearchTop!=null){
            mSearchTop.setVisibility(View.VISIBLE);
            listView.addHeaderView(mSearchWrapper);
        }
    }

    /**
     * Shared by both bar copies so a tap on either reaches the same SearchBarClick; a null
     * callback ignores the tap.
     */
    private View.OnClickListener searchClickListener =new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if( mSearchBarClick!=null){
                mSearchBarClick.onSearchBarClick();
            }
        }
    };


    public interface SearchBarClick{
        void onSearchBarClick();
    }

    /**
     * Loads both animations once; later calls keep the existing ones. Visibility changes only when
     * each animation ends, and onUpOrCancelMotionEvent reads it, so a slide-out starts only from
     * VISIBLE and a slide-in only from INVISIBLE.
     */
    private void initAnim(){
        if(outAnim==null){
            outAnim=AnimationUtils.loadAnimation(frg,R.anim.top_out_anim);
            outAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // INVISIBLE, not GONE, is the state onUpOrCancelMotionEvent checks before
                    // sliding the bar back in.
                    mSearchTop.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            inAnim = AnimationUtils.loadAnimation(frg, R.anim.top_in_anim);
            inAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    mSearchTop.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }

    }

    /**
     * With searchHeight 120, scrollY 80 gives canAnim false and 200 gives true. At scrollY 0 the
     * scrolling copy is in view, so the floating bar is made transparent and unclickable; any
     * later scroll restores it, the exact 0.0f compare matching the value set here.
     */
    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {

        canAnim=scrollY>searchHeight? true:false;

        if (scrollY==0){
            mSearchTop.setAlpha(0.0f);
            mSearchTop.setClickable(false);
        } else if (mSearchTop.getAlpha() == 0.0f) {
            mSearchTop.setAlpha(1.0f);
            mSearchTop.setClickable(true);
        }
    }

    @Override
    public void onDownMotionEvent() {

    }

    /**
     * Lifting the finger after scrolling UP slides the bar out if it is visible, DOWN slides it in
     * if it is invisible; both need canAnim, so near the top neither animation runs.
     */
    @Override
    public void onUpOrCancelMotionEvent( ScrollState scrollState) {

        if(scrollState== ScrollState.UP){
            if( mSearchTop.getVisibility()== View.VISIBLE&&canAnim ) {
                mSearchTop.startAnimation(outAnim);
            }
        }else  if (scrollState== ScrollState.DOWN&&canAnim){
            if( mSearchTop.getVisibility()== View.INVISIBLE) {
                mSearchTop.startAnimation(inAnim);
            }
        }
    }

    /**
     * RecyclerView variant: only the floating bar is built here, and the scrolling copy comes from
     * getSearchLayout. The log line reports the measured height under the tag audio.
     */
    protected  void initSearchBar(final ObservableRecyclerView listView,SearchBarClick  parentSearchBar,String isSearchKey){

        mSearchBarClick=parentSearchBar;
        mSearchTop = (FrameLayout)frg.getLayoutInflater().inflate(R.layout.layout_comm_search_bar, mCommContentLl,false);
        ((TextView)mSearchTop.findViewById(R.id.id_search_key)).setText(isSearchKey);
        mCommContentLl.addView(mSearchTop);
        if(searchHeight==0){
            mSearchTop.measure(0,0);
            Log.d("audio","searchHeight "+mSearchTop.getMeasuredHeight());
            searchHeight=mSearchTop.getMeasuredHeight();
        }
        mSearchTop.setOnClickListener(searchClickListener);
        listView.setScrollViewCallbacks(this);
        initAnim();
    }

    /**
     * Inflated with addTo for layout params but not attached, so the caller adds the returned
     * view. It replaces mSearchWrapper, which removeTopSearch and TopaddSearch then use.
     */
    protected View getSearchLayout(ViewGroup addTo,String isSearchKey){
        mSearchWrapper = (ViewGroup)frg.getLayoutInflater().inflate(R.layout.layout_comm_search_bar,addTo,false);
        ((TextView)mSearchWrapper.findViewById(R.id.id_search_key)).setText(isSearchKey);
        mSearchWrapper.setVisibility(View.VISIBLE);
        mSearchWrapper.setOnClickListener(searchClickListener);
        return mSearchWrapper;
    }


    /**
     * Permission results are ignored in this base class.
     */
    @Override
    public void requestPermissionResult(boolean ispermission) {

    }
}
