/*
 * Plain holder that pairs a sticky string with a gender string, both public and mutable.
 */
package com.yz.ccdemo.ovu.ui.adapter;

public class StickyExampleModel {

    public String sticky;
    public String gender;

    public StickyExampleModel(String sticky, String gender) {
        this.sticky = sticky;
        this.gender = gender;
    }

}
