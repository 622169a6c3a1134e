/*
 * Holds one stored highlight record with ids, title, content, job content, creation and
 * modification times, and image paths kept as a single string. Only getImgPaths transforms its
 * value; every other getter returns exactly what was set, including null. Where LightSpotListModel
 * keeps images as a List, this class keeps the raw string and flattens it on read.
 */
package com.yz.ccdemo.ovu.framework.model.weekly;

import com.elvivia.lib_comview.utils.StringUtils;

import java.io.Serializable;

public class WeekLyLightSpotModel implements Serializable {

    private String id;
    private String lightspotId;
    private String modifyTime;
    private String lightspotTitle;
    private String imgPaths;
    private String createTime;
    private String lightspotContent;
    private String jobContent;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getLightspotId() {
        return lightspotId;
    }

    public void setLightspotId(String lightspotId) {
        this.lightspotId = lightspotId;
    }

    public String getLightspotTitle() {
        return lightspotTitle;
    }

    public void setLightspotTitle(String lightspotTitle) {
        this.lightspotTitle = lightspotTitle;
    }

    /**
     * Returns "" when StringUtils.isEmpty flags the field; otherwise it removes every double quote
     * and square bracket but keeps commas, so ["a.jpg","b.jpg"] becomes a.jpg,b.jpg. The stored
     * field is never changed, so each call repeats the work.
     */
    public String getImgPaths() {
        if(StringUtils.isEmpty(imgPaths)){
            return "";
        }
        return imgPaths.replaceAll("\"","").replace("[","").replace("]","");
    }

    public void setImgPaths(String imgPaths) {
        this.imgPaths = imgPaths;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getLightspotContent() {
        return lightspotContent;
    }

    public void setLightspotContent(String lightspotContent) {
        this.lightspotContent = lightspotContent;
    }

    public String getJobContent() {
        return jobContent;
    }

    public void setJobContent(String jobContent) {
        this.jobContent = jobContent;
    }
}
