package com.yz.ccdemo.ovu.widget.loopview;

final class OnItemSelectedRunnable implements Runnable {
    final LoopView loopView;

    OnItemSelectedRunnable(LoopView loopview) {
        super();
        loopView = loopview;
    }

    /**
     * Passes the loop view's selected item to its listener. The item is read when run executes,
     * not when this object is created.
     */
    public final void run() {
        loopView.onItemSelectedListener.onItemSelected(loopView.getSelectedItem());
    }
}
