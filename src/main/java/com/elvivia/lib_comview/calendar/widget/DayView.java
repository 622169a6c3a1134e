/*
 * A TextView with an extra "current" drawable state, so state-list drawables and colors can style
 * it differently while the flag is set; setCurrent refreshes the drawable state only when the
 * value actually changes.
 */
package com.elvivia.lib_comview.calendar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.elvivia.lib_comview.R;

public class DayView extends TextView {
    private static final int[] STATE_CURRENT = {R.attr.state_current};
    private boolean mCurrent;

    public DayView(Context context) {
        super(context);
    }

    public DayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DayView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setCurrent(boolean current) {
        if (mCurrent != current) {
            mCurrent = current;
            refreshDrawableState();
        }
    }

    public boolean isCurrent() {
        return mCurrent;
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // Asks for one spare slot so that mergeDrawableStates has room to add state_current;
        // without it the merge has nowhere to write.
        final int[] states = super.onCreateDrawableState(extraSpace + 1);
        if (mCurrent) {
            mergeDrawableStates(states, STATE_CURRENT);
        }
        return states;
    }
}
