/*
 * Same list screen as its parent, but it sends status "0", which also makes the total line
 * visible.
 */
package com.yz.ccdemo.ovu.house.fragment;

public class UnPayFragment extends PayedFragment {

    @Override
    protected String getStatus() {
        return "0";
    }
}
