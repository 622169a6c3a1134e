package com.yz.ccdemo.ovu.framework.model.knowledge;

/**
 * A menu entry of the exam screen (local state).
 */
public class ExamModel {

    private String title;
    private int drawable;

    /**
     * Fields are set only here and there are no setters, so a new title or icon needs a new
     * instance.
     */
    public ExamModel(String title, int drawable) {
        this.title = title;
        this.drawable = drawable;
    }

    public String getTitle() {
        return title;
    }

    public int getDrawable() {
        return drawable;
    }
}
