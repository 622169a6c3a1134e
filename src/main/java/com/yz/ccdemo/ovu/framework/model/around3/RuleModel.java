package com.yz.ccdemo.ovu.framework.model.around3;

import com.elvivia.lib_comview.utils.StringUtils;

import java.io.Serializable;

/**
 * Serializable record of one insWay: task id, way name, way id, two integer button values and an
 * orbitId. Only getInsWayId adds behaviour, replacing an empty id with an empty string. The rest
 * are plain accessors.
 */
public class RuleModel implements Serializable {

    private int insTaskId;
    private String wayName;
    private String insWayId;
    /**
     * Button values are plain ints with no range checks; they read as 0 until set.
     */
    private int firstButton;
    private int secondButton;
    private String orbitId;//轨迹ID


    public int getInsTaskId() {
        return insTaskId;
    }

    public void setInsTaskId(int insTaskId) {
        this.insTaskId = insTaskId;
    }

    public String getWayName() {
        return wayName;
    }

    public void setWayName(String wayName) {
        this.wayName = wayName;
    }

    public String getInsWayId() {
        // When StringUtils.isEmpty reports the id as empty, the field itself is overwritten with
        // "" before returning. A later read then sees "" even if nothing called the setter.
        if(StringUtils.isEmpty(insWayId)){
            insWayId = "";
        }
        return insWayId;
    }

    public void setInsWayId(String insWayId) {
        this.insWayId = insWayId;
    }

    public String getOrbitId() {
        return orbitId;
    }

    public void setOrbitId(String orbitId) {
        this.orbitId = orbitId;
    }

    public int getFirstButton() {
        return firstButton;
    }

    public void setFirstButton(int firstButton) {
        this.firstButton = firstButton;
    }

    public int getSecondButton() {
        return secondButton;
    }

    public void setSecondButton(int secondButton) {
        this.secondButton = secondButton;
    }
}
