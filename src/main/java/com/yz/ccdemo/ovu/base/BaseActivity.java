package com.yz.ccdemo.ovu.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.ui.activity.view.LoginActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Root of the Dagger/MVP activities (BaseView implementers). onCreate runs the template:
 * setupActivityComponent, initLayout (the subclass sets its content view), ButterKnife binding,
 * initView, initData, initListener.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * The subclass's simple name, one per concrete activity.
     */
    protected final String TAG = getClass().getSimpleName();

    protected Context mContext;
    protected Activity mActivity;

    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mActivity = this;
        // Injection must run before initView, which may already use the presenter.
        setupActivityComponent();
        // initLayout must call setContentView. Otherwise ButterKnife.bind finds no views and
        // required bindings throw.
        initLayout();
        // initLayout has set the content view, so the fields can be bound now.
        mUnbinder = ButterKnife.bind(this);
        // initView must run before initData and initListener.
        initView(savedInstanceState);
        initData();
        initListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Bound fields are null after this, so nothing may touch them after onDestroy. The null
        // check makes a second call harmless.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    public abstract void setupActivityComponent();

    public abstract void initLayout();

    public abstract void initView(Bundle savedInstanceState);

    public abstract void initData();

    public abstract void initListener();

    /**
     * Opens the login screen in a new task and closes this one; isClear also forgets the stored
     * user.
     */
    public void toLoginActBase(boolean isClear) {
        LoginActivity.toLogin(this, isClear);
    }

    public void overridePendingTransitionEnter() {
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    public void overridePendingTransitionOut() {
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Throws a NullPointerException without a message. It returns the argument so the check can be
     * used inline.
     */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
