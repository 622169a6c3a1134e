/*
 * Wraps one FeedBackResp in a serializable holder; the getter and setter pass the reference
 * through unchanged.
 */
package com.yz.ccdemo.ovu.framework.model.log;

import java.io.Serializable;

public class FeedBackResp1 implements Serializable {

    private FeedBackResp feedbackList;

    public FeedBackResp getFeedbackList() {
        return feedbackList;
    }

    public void setFeedbackList(FeedBackResp feedbackList) {
        this.feedbackList = feedbackList;
    }
}
