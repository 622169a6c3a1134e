/*
 * Forwards fling gestures to the loop view. Only the second velocity argument goes to scrollBy.
 * Returning true marks the fling as handled.
 */
package com.yz.ccdemo.ovu.widget.loopview;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class LoopViewGestureListener extends GestureDetector.SimpleOnGestureListener {
    final LoopView loopView;

    LoopViewGestureListener(LoopView loopview) {
        super();
        loopView = loopview;
    }

    public final boolean onFling(MotionEvent motionevent, MotionEvent motionevent1, float f, float f1) {
        loopView.scrollBy(f1);
        return true;
    }
}
