/*
 * Groups one step's pictures for upload as an id, a step id, a type and a list of file paths, all
 * mutable.
 */
package com.yz.ccdemo.ovu.framework.model.order;

import java.util.List;

/**
 * The pictures of one step to upload (local state).
 */
public class UpLoadPicModel {

    private String id;
    private String stepId;
    private String type;
    /**
     * Unlike the photo list in StepChildValueModel, file has no initial list, so getFile returns
     * null until setFile is called. setFile keeps the caller's list, not a copy.
     */
    private List<String> file;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStepId() {
        return stepId;
    }

    public void setStepId(String stepId) {
        this.stepId = stepId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<String> getFile() {
        return file;
    }

    public void setFile(List<String> file) {
        this.file = file;
    }
}
