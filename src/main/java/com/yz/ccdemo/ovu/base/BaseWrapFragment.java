package com.yz.ccdemo.ovu.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Inflates getContentView() and runs initView, initData and initListener on it. The fragment is
 * subscribed to EventBus while it exists; posted events reach onEventMainThread on the main thread.
 */
public abstract class BaseWrapFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so the subscription survives view
        // rebuilds. EventBus refuses classes without a @Subscribe method; onEventMainThread below
        // means every subclass has one.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(getContentView(), container, false);
        initView(view);
        initData();
        initListener();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives every posted event; subclasses pick theirs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Object event) {
    }

    protected abstract int getContentView();

    protected abstract void initView(View view);

    protected abstract void initData();

    protected abstract void initListener();
}
