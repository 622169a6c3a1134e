/*
 * Holds a title, content, a list of image paths and a single path for one highlight item, as a
 * serializable object. The title and content getters replace a value that StringUtils.isEmpty
 * reports as empty with "" and store it. getImgPaths creates and keeps an empty ArrayList when
 * none is set, so later calls return that same list and additions made through it persist. getPath
 * has no such default and can return null.
 */
package com.yz.ccdemo.ovu.framework.model.weekly;

import com.elvivia.lib_comview.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LightSpotListModel implements Serializable {
    private String lightspotTitle;
    private String lightspotContent;
    private List<String> imgPaths;

    private String path;
    public String getLightspotTitle() {
        if(StringUtils.isEmpty(lightspotTitle)){
            lightspotTitle = "";
        }
        return lightspotTitle;
    }

    public void setLightspotTitle(String lightspotTitle) {
        this.lightspotTitle = lightspotTitle;
    }

    public String getLightspotContent() {
        if(StringUtils.isEmpty(lightspotContent)){
            lightspotContent = "";
        }
        return lightspotContent;
    }

    public void setLightspotContent(String lightspotContent) {
        this.lightspotContent = lightspotContent;
    }

    public List<String> getImgPaths() {
        if(imgPaths == null){
            imgPaths = new ArrayList<>();
        }
        return imgPaths;
    }

    public void setImgPaths(List<String> imgPaths) {
        this.imgPaths = imgPaths;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
