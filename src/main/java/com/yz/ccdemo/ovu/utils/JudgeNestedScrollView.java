/*
 * A NestedScrollView whose claim on move gestures is toggled by a flag set through setNeedScroll;
 * all other touch actions follow the normal NestedScrollView logic.
 */
package com.yz.ccdemo.ovu.utils;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * description: 判断滑动方向，设置不同滑动布局
 */

public class JudgeNestedScrollView extends NestedScrollView {
    private boolean isNeedScroll =true;

    public JudgeNestedScrollView(Context context) {
        this(context,null);
    }

    public JudgeNestedScrollView(Context context,AttributeSet attrs) {
        this(context, attrs,0);
    }

    public JudgeNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        if (action != MotionEvent.ACTION_MOVE){
            return super.onInterceptTouchEvent(ev);
        }
        // true claims every ACTION_MOVE, so children get ACTION_CANCEL and later events go to this
        // view's onTouchEvent; false lets all moves pass to the children.
        return  isNeedScroll;

    }

    public void setNeedScroll(boolean needScroll) {
        isNeedScroll = needScroll;
    }


}
