/*
 * A view holder whose animation and finish callbacks both do nothing.
 */
package com.elvivia.lib_comview.calendar.models;

public class StubViewHolder extends AbstractViewHolder {
    @Override
    protected void onAnimate(float fraction) {
    }

    @Override
    public void onFinish(boolean willUpdate) {
    }
}
