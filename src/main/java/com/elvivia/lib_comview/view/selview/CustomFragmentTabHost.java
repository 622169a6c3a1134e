/*
 * Adds no behaviour to FragmentTabHost; both constructors forward unchanged, so tabs and fragments
 * are set up exactly as with the superclass.
 */
package com.elvivia.lib_comview.view.selview;

import android.content.Context;
import android.support.v4.app.FragmentTabHost;
import android.util.AttributeSet;

/**
 * 主页底部标签栏（FragmentTabHost）
 */
public class CustomFragmentTabHost extends FragmentTabHost {

    public CustomFragmentTabHost(Context context) {
        super(context);
    }

    public CustomFragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
