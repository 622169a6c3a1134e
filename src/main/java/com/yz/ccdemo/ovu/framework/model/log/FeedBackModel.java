/*
 * Carries one feedback item: its id, title, content, creation time, images and status, then two
 * reply blocks. The m fields and the gm fields each give a name, reply content, reply status and
 * reply time. Every field is read-only here.
 */
package com.yz.ccdemo.ovu.framework.model.log;

import java.io.Serializable;

/**
 * A feedback or mail with the manager and general manager replies.
 */
public class FeedBackModel implements Serializable {

    private String id;
    private String title;
    private String content;
    private String createTime;
    private String images;
    /**
     * status is an int and reads 0 if never filled, while isEnd and both reply statuses are
     * strings, so each needs its own kind of check.
     */
    private int status;
    private String isEnd;
    /**
     * The getters for the m-prefixed fields keep the lower-case m, as in getmName and
     * getmReplyContent.
     */
    private String mName;
    private String mReplyContent;
    private String mReplyStatus;
    private String mReplyTime;
    private String gmName;
    private String gmReplyContent;
    private String gmReplyStatus;
    private String gmReplyTime;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getImages() {
        return images;
    }

    public int getStatus() {
        return status;
    }

    public String getIsEnd() {
        return isEnd;
    }

    public String getmName() {
        return mName;
    }

    public String getmReplyContent() {
        return mReplyContent;
    }

    public String getmReplyStatus() {
        return mReplyStatus;
    }

    public String getmReplyTime() {
        return mReplyTime;
    }

    public String getGmName() {
        return gmName;
    }

    public String getGmReplyContent() {
        return gmReplyContent;
    }

    public String getGmReplyStatus() {
        return gmReplyStatus;
    }

    public String getGmReplyTime() {
        return gmReplyTime;
    }
}
