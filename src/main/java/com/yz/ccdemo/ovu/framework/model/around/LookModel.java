/*
 * Carries one inspection item as read from the server, plus two kinds of edited state. score and
 * feedback have setters for the form entries, while mSaveId and mInsResultId are kept only on the
 * device. checkType is the only int field; all the others are strings.
 */
package com.yz.ccdemo.ovu.framework.model.around;

import java.io.Serializable;

/**
 * One inspection item of a point, with the score and feedback entered for it.
 */
public class LookModel implements Serializable {

    private String name;
    private String insItemId;
    private String insItemTypeName;
    private String description;
    private String imgPath;
    private String itemImagePath;
    private String score;
    private String feedback;
    private int checkType;
    private String mSaveId;  // local: id of the saved record
    private String mInsResultId;  // local: result id returned by the save

    public String getName() {
        return name;
    }

    public String getInsItemId() {
        return insItemId;
    }

    public String getInsItemTypeName() {
        return insItemTypeName;
    }

    public String getDescription() {
        return description;
    }

    public String getImgPath() {
        return imgPath;
    }

    public String getItemImagePath() {
        return itemImagePath;
    }

    public String getScore() {
        return score;
    }

    /**
     * Overwrites whatever score the server sent. It is stored as text, so any number or range
     * check is left to the caller.
     */
    public void setScore(String score) {
        this.score = score;
    }

    public String getFeedback() {
        return feedback;
    }

    /**
     * Replaces the server feedback with the entered text as given, without trimming or checking
     * length.
     */
    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public int getCheckType() {
        return checkType;
    }

    /**
     * Reads null until setmSaveId is called; nothing in this class sets it.
     */
    public String getmSaveId() {
        return mSaveId;
    }

    public void setmSaveId(String mSaveId) {
        this.mSaveId = mSaveId;
    }

    /**
     * Reads null until setmInsResultId stores the id returned by a save.
     */
    public String getmInsResultId() {
        return mInsResultId;
    }

    public void setmInsResultId(String mInsResultId) {
        this.mInsResultId = mInsResultId;
    }
}
