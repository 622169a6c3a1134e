/*
 * A ViewPager subclass that adds no behaviour. It only provides the constructors used from code
 * and from XML inflation.
 */
package com.elvivia.lib_comview.view.PagerSliding;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 与 AdvancedPagerSlidingTabStrip 配合使用的 ViewPager
 */
public class APSTSViewPager extends ViewPager {

    public APSTSViewPager(Context context) {
        super(context);
    }

    public APSTSViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
