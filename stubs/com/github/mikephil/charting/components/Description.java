/* Stand-in for MPAndroidChart 3.0's chart description (the library is not served here): a text drawn at
   the bottom right, yOffset dp above the bottom edge. */
package com.github.mikephil.charting.components;

public class Description {
    private boolean enabled = true;
    /**
     * The library's default text is "Description Label".
     */
    private String text = "";
    private float yOffset = 5f;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }

    public float getYOffset() {
        return yOffset;
    }
}
