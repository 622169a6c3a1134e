package com.yz.ccdemo.ovu.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elvivia.lib_comview.impl.GeneralPresenter;
import com.elvivia.lib_comview.impl.IViewController;
import com.elvivia.lib_comview.view.svprogress.SVProgressHUD;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.ui.activity.view.LoginActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Root of the IViewController fragments. onCreateView runs the template: setupActivityComponent,
 * initPresenter (a presenter it sets is attached), loadView, ButterKnife binding, initView,
 * initData. Run-time permissions are asked with mayRequestPermission and answered through
 * requestPermissionResult.
 */
public abstract class CheckPermissionsFrg extends Fragment implements IViewController {

    /**
     * Different from CheckPermissionsAty's 0x123; only answers with this code reach
     * requestPermissionResult.
     */
    private static final int PERMISSIONS_REQUEST_CODE = 0x124;

    /**
     * The host activity.
     */
    public Activity frg;
    /**
     * Set in onAttach; null before the fragment is attached.
     */
    public Context mContext;
    /**
     * Set by initPresenter when the page uses one; null means no presenter is attached.
     */
    public GeneralPresenter presenter;

    private Unbinder mUnbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // frg is null before onAttach. Permission checks, transitions and the login jump all need
        // the fragment attached.
        frg = getActivity();
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection must finish before initPresenter, which usually attaches the injected presenter.
        setupActivityComponent();
        initPresenter();
        // A presenter set by initPresenter is attached to this page.
        if (presenter != null) {
            presenter.attachView(this);
        }
        // loadView receives null and the base returns it unchanged, so every page must override
        // loadView to inflate its layout.
        View view = loadView(inflater, null);
        // Fields must be bound before initView uses them.
        mUnbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    /**
     * Bound views stay set while the page is off screen (a tab host detaches it), so answers that
     * arrive meanwhile update the detached views; they are released with the fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mUnbinder != null) {
            // unbind clears the bound fields; dropping the reference stops a second unbind, which
            // ButterKnife rejects.
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    /**
     * Returns the page view; subclasses inflate their layout and may wrap it.
     */
    public View loadView(LayoutInflater inflater, View view) {
        return view;
    }

    /**
     * Template hooks are empty by default, so pages override only the ones they need.
     */
    public void setupActivityComponent() {
    }

    public void initPresenter() {
    }

    public void initView() {
    }

    public void initData() {
    }

    /**
     * Not called by onCreateView; the presenter is attached there through
     * presenter.attachView(this).
     */
    public void attachView() {
    }

    /**
     * Whether the page already shows data; loading states then use the HUD and the banner instead
     * of replacing the content.
     */
    public boolean hasDataInPage() {
        // Defaults to true; pages that can start empty override it to return false.
        return true;
    }

    /**
     * Returns true when every permission is already granted. Otherwise asks for the missing ones,
     * returns false and reports the answer to requestPermissionResult.
     */
    public boolean mayRequestPermission(String[] permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            // Checked against the host activity, so this must run while the fragment is attached.
            if (ContextCompat.checkSelfPermission(frg, permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                break;
            }
        }
        if (granted) {
            return true;
        }
        // The fragment's own requestPermissions, so the answer comes back to this fragment's
        // onRequestPermissionsResult.
        requestPermissions(permissions, PERMISSIONS_REQUEST_CODE);
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSIONS_REQUEST_CODE) {
            return;
        }
        // Same rule as the activity: an empty result counts as refused.
        requestPermissionResult(CheckPermissionsAty.allGranted(grantResults));
    }

    /**
     * Answer to a request made by mayRequestPermission.
     */
    public abstract void requestPermissionResult(boolean permissionGranted);

    /**
     * Starts from the given activity, which need not be the host.
     */
    public void showActivity(Activity activity, Class<?> cls) {
        activity.startActivity(new Intent(activity, cls));
    }

    public void showActivity(Activity activity, Intent intent) {
        activity.startActivity(intent);
    }

    /**
     * Starts the screen and closes the host activity.
     */
    public void skipActivity(Activity activity, Class<?> cls) {
        showActivity(activity, cls);
        activity.finish();
    }

    public void overridePendingTransitionEnter() {
        // Takes effect only right after a start or finish call on the host.
        frg.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Opens the login screen in a new task and closes the host; isClear also forgets the stored
     * user.
     */
    public void toLoginActBase(boolean isClear) {
        LoginActivity.toLogin(frg, isClear);
    }

    public void SVProgressHUDDismiss(Activity activity) {
        // Dismisses only when a HUD is showing, so repeated calls do no harm.
        if (SVProgressHUD.isShowing(activity)) {
            SVProgressHUD.dismiss(activity);
        }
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
