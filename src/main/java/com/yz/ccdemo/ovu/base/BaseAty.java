package com.yz.ccdemo.ovu.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elvivia.lib_comview.impl.GeneralPresenter;
import com.elvivia.lib_comview.impl.IViewController;
import com.elvivia.lib_comview.view.svprogress.SVProgressHUD;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.ui.activity.view.LoginActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Root of the IViewController activities. onCreate runs the template: setupActivityComponent,
 * initPresenter (a presenter it sets is attached), loadView (placed under the title bar of
 * layout_base_title), ButterKnife binding, initView, initData. The title bar views are bound by
 * BaseAty_ViewBinding.
 */
public abstract class BaseAty extends AppCompatActivity implements IViewController {

    /**
     * aty and mContext are both this activity, set before any hook runs.
     */
    public Activity aty;
    public Context mContext;
    public GeneralPresenter presenter;

    protected LinearLayout mRootViewLL;
    RelativeLayout mTitleRela;
    TextView mTxtBack;
    TextView mTxtTitle;
    TextView mTxtRight;
    ImageView mImgRight;
    FrameLayout mFramTitle;

    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        aty = this;
        mContext = this;
        // Injection must finish before initPresenter, which usually attaches the injected presenter.
        setupActivityComponent();
        initPresenter();
        // A presenter set by initPresenter is attached to this page.
        if (presenter != null) {
            // Attached before any view exists, so the presenter must not touch views during
            // attach.
            presenter.attachView(this);
        }
        // No parent is given, so the layout_base_title root's own layout params are dropped.
        View root = getLayoutInflater().inflate(R.layout.layout_base_title, null, false);
        // The default loadView returns null, which leaves the content frame empty.
        View content = loadView(getLayoutInflater(), null);
        if (content != null) {
            ((FrameLayout) root.findViewById(R.id.id_base_content_fl)).addView(content);
        }
        setContentView(root);
        // Fields must be bound before initView uses them.
        mUnbinder = ButterKnife.bind(this);
        if (!isTitleBarShow()) {
            // GONE also removes the title bar's space.
            mTitleRela.setVisibility(View.GONE);
        }
        // The back text finishes the screen until finishLeftText sets another action.
        mTxtBack.setOnClickListener(v -> finish());
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Unbinding nulls the title bar fields, so title setters called after onDestroy throw
        // NullPointerException.
        super.onDestroy();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    /**
     * Returns the screen content; subclasses inflate their layout and may wrap it.
     */
    public View loadView(LayoutInflater inflater, View view) {
        return view;
    }

    public void setupActivityComponent() {
    }

    public void initPresenter() {
    }

    public void initView() {
    }

    public void initData() {
    }

    /**
     * Not called by onCreate. It is unrelated to presenter.attachView.
     */
    public void attachView() {
    }

    /**
     * Whether the page already shows data; loading states then use the HUD and the banner instead
     * of replacing the content.
     */
    public boolean hasDataInPage() {
        // The default true means every page uses the HUD and banner unless it overrides this.
        return true;
    }

    /**
     * Hook overridden by EquipmentMpAty; nothing calls it.
     */
    public void setShowFinishLayout() {
    }

    /**
     * Return false to hide the title bar (set GONE in onCreate).
     */
    protected boolean isTitleBarShow() {
        return true;
    }

    /**
     * Screens that must not be closed by a swipe return false. No swipe-back layer is installed in
     * this build, so the value is not read.
     */
    protected boolean isSupportSwipeback() {
        return true;
    }

    public void setTitleText(String title) {
        mTxtTitle.setText(title);
    }

    /**
     * Sets the title bar's right text and its action (same as setTitleRight).
     */
    public TextView setTitleText(String text, View.OnClickListener listener) {
        return setTitleRight(text, listener);
    }

    public TextView setTitleRight(String text, View.OnClickListener listener) {
        mTxtRight.setText(text);
        mTxtRight.setVisibility(View.VISIBLE);
        mTxtRight.setOnClickListener(listener);
        return mTxtRight;
    }

    /**
     * Puts an icon at the right of the title bar. Every caller passes false for the flag; the icon
     * always goes to the right.
     */
    public void setTitleIcon(int drawableRes, boolean isLeft, View.OnClickListener listener) {
        mImgRight.setImageResource(drawableRes);
        mImgRight.setVisibility(View.VISIBLE);
        mImgRight.setOnClickListener(listener);
    }

    /**
     * Replaces the back action of the title bar.
     */
    public void finishLeftText(View.OnClickListener listener) {
        mTxtBack.setOnClickListener(listener);
    }

    /**
     * Inflates a custom title into the frame below the title bar and returns it.
     */
    public View setFramTitleView(int layoutId) {
        // Inflated with mFramTitle for its layout params and then added. Each call adds another
        // view, and earlier ones stay.
        View view = getLayoutInflater().inflate(layoutId, mFramTitle, false);
        mFramTitle.addView(view);
        return view;
    }

    public void showActivity(Activity activity, Class<?> cls) {
        activity.startActivity(new Intent(activity, cls));
    }

    public void showActivity(Activity activity, Intent intent) {
        activity.startActivity(intent);
    }

    /**
     * Starts the screen and closes the current one.
     */
    public void skipActivity(Activity activity, Class<?> cls) {
        showActivity(activity, cls);
        // Finishes the passed activity, which need not be this one.
        activity.finish();
    }

    public void skipActivity(Activity activity, Intent intent) {
        showActivity(activity, intent);
        activity.finish();
    }

    public void overridePendingTransitionEnter() {
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    public void overridePendingTransitionOut() {
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Opens the login screen in a new task and closes this one; isClear also forgets the stored
     * user.
     */
    public void toLoginActBase(boolean isClear) {
        LoginActivity.toLogin(this, isClear);
    }

    public void SVProgressHUDDismiss() {
        // Dismisses only while the HUD is showing.
        if (SVProgressHUD.isShowing(aty)) {
            SVProgressHUD.dismiss(aty);
        }
    }

    /**
     * Throws a NullPointerException without a message, and returns the argument for inline use.
     */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    // IViewController: pages override what they use.

    @Override
    public void onLoadingStatus(IViewController controller, boolean isHandler, int code, int flag, String msg) {
    }

    @Override
    public void onLoadingStatus(IViewController controller, boolean isHandler, int code, int flag, String msg,
                                boolean pageEnd) {
    }

    @Override
    public void onLoadingStatus(IViewController controller, boolean isHandler, int code, int flag, String msg,
                                boolean pageEnd, int total) {
    }

    @Override
    public <T> void updateViewWithTag(T data, String tag) {
    }

    @Override
    public <T> void updateViewWithLoadMore(T data, boolean isLoadMore, String tag) {
    }

    @Override
    public <T> void updateViewWithLoadMore(T data, boolean isLoadMore, String tag, boolean hasMore, int flag) {
    }

    @Override
    public void handlerByPage(int code, int flag, boolean pageEnd, String msg) {
    }

    @Override
    public void handlerByPage(int code, int flag, boolean pageEnd, int total, String msg) {
    }
}
