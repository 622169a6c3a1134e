package com.yz.ccdemo.ovu.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.ui.activity.view.LoginActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Root of the Dagger/MVP fragments (BaseView implementers). onCreateView runs the template:
 * setupFraComponent, initLayout, ButterKnife binding (kept in unbinder; subclasses unbind it),
 * initView, initData, initListener.
 */
public abstract class BaseFragment extends Fragment {

    protected Context mContext;
    protected Activity mActivity;
    protected Unbinder unbinder;

    /**
     * Creates cls with args as its arguments.
     */
    public static Fragment newInstance(Class<? extends Fragment> cls, Bundle args) {
        Fragment fragment;
        try {
            // Class.newInstance needs a public no-argument constructor. Checked creation errors
            // are wrapped, while an exception thrown by the constructor itself propagates
            // unwrapped. args may be null.
            fragment = cls.newInstance();
        } catch (java.lang.InstantiationException | IllegalAccessException e) {
            throw new IllegalArgumentException("Cannot create " + cls.getName(), e);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // mContext and mActivity stay null until onAttach.
        mActivity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection must run before initView, which may already use the presenter.
        setupFraComponent();
        // initLayout must return the inflated view without attaching it to container, since that
        // view is bound and returned.
        View view = initLayout(inflater, container);
        // This runs on every onCreateView and replaces the previous unbinder.
        unbinder = ButterKnife.bind(this, view);
        initView(savedInstanceState);
        initData();
        initListener();
        return view;
    }

    public abstract void setupFraComponent();

    public abstract View initLayout(LayoutInflater inflater, ViewGroup container);

    public abstract void initView(Bundle savedInstanceState);

    public abstract void initData();

    public abstract void initListener();

    /**
     * Opens the login screen in a new task and closes the host; isClear also forgets the stored
     * user.
     */
    public void toLoginActivity(boolean isClear) {
        // Uses mActivity, so it must run after onAttach.
        LoginActivity.toLogin(mActivity, isClear);
    }

    public void overridePendingTransitionEnter() {
        // mActivity is null before onAttach, so calling this earlier throws NullPointerException.
        mActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
