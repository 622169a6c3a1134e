/*
 * Holds a single string value supplied through its constructor.
 */
package com.yz.ccdemo.ovu.ui.activity.view.matter;

public class GgbsFrgModel {
    private String Xcms;

    public GgbsFrgModel(String xcms) {
        Xcms = xcms;
    }
}
