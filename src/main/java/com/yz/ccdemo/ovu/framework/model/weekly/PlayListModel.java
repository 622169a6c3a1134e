/*
 * Holds a job title and content pair. Each getter, when StringUtils.isEmpty flags its field,
 * writes "" into that field before returning it, so reading the object also changes its stored
 * state.
 */
package com.yz.ccdemo.ovu.framework.model.weekly;

import com.elvivia.lib_comview.utils.StringUtils;

import java.io.Serializable;

public class PlayListModel implements Serializable {
    private String jobTitle;
    private String jobContent;
    public String getJobTitle() {
        if(StringUtils.isEmpty(jobTitle)){
            jobTitle = "";
        }
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public String getJobContent() {
        if(StringUtils.isEmpty(jobContent)){
            jobContent = "";
        }
        return jobContent;
    }

    public void setJobContent(String jobContent) {
        this.jobContent = jobContent;
    }

}
