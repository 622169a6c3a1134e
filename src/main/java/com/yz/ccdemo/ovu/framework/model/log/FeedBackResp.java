package com.yz.ccdemo.ovu.framework.model.log;

import java.io.Serializable;
import java.util.List;

/**
 * A list of feedback, or one feedback in feedbackDetail.
 */
public class FeedBackResp implements Serializable {

    /**
     * Either field may be null; check the one the response is expected to carry.
     */
    private List<FeedBackModel> data;
    private FeedBackModel feedbackDetail;

    public List<FeedBackModel> getData() {
        return data;
    }

    public FeedBackModel getFeedbackDetail() {
        return feedbackDetail;
    }
}
