/*
 * Holds the two identifiers returned after submitting a patrol result, the result id and the
 * statistics result id, both strings that are null until set.
 */
package com.yz.ccdemo.ovu.framework.model.around;

import java.io.Serializable;

/**
 * 描述：提交巡更结果返回解析
 */

public class SubmitResult implements Serializable {

    /**
     * data|
     * id          //巡更结果id
     * insResultId //统计结果id
     */

    private String id;
    private String insResultId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInsResultId() {
        return insResultId;
    }

    public void setInsResultId(String insResultId) {
        this.insResultId = insResultId;
    }
}
