package com.yz.ccdemo.ovu.adapter.drag;

/**
 * Implemented by a view holder that reacts to ItemTouchHelper dragging: onSelect when the drag
 * starts, onClear when it ends.
 */
public interface DragHolderCallBack {

    void onSelect();

    /**
     * Called when the drag ends; should undo what onSelect changed.
     */
    void onClear();
}
