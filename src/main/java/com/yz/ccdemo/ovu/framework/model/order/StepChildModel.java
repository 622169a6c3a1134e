/*
 * Describes one step of a work task: name, value, photos, identifiers, description, sort key,
 * options text and operation type. The getters for DESCRIPTION, SORT and OPERATION_TYPE replace an
 * empty value with "" and store it, while the other getters return their fields unchanged and may
 * return null.
 */
package com.yz.ccdemo.ovu.framework.model.order;

import com.elvivia.lib_comview.utils.StringUtils;

import java.io.Serializable;
import java.util.List;

public class StepChildModel implements Serializable {

    private String name;
    private String value;
    private List<String> photos;

    private String WORKSTEP_ID;

    private String WORKSTEP_NAME;
    private String DESCRIPTION;
    private String SORT;
    private String WORKTASK_ID;
    private String OPTIONS_LIST;

    /**
     * Reads the fields directly rather than through the getters, so an unset SORT or DESCRIPTION
     * prints as null; for example SORT set to "2" with no description gives
     * StepChildModel{SORT='2', DESCRIPTION='null'}.
     */
    @Override
    public String toString() {
        return "StepChildModel{" +
                "SORT='" + SORT + '\'' +
                ", DESCRIPTION='" + DESCRIPTION + '\'' +
                '}';
    }

    public String getOPTIONS_LIST() {
        return OPTIONS_LIST;
    }

    public void setOPTIONS_LIST(String OPTIONS_LIST) {
        this.OPTIONS_LIST = OPTIONS_LIST;
    }

    public String getWORKTASK_ID() {
        return WORKTASK_ID;
    }

    public void setWORKTASK_ID(String WORKTASK_ID) {
        this.WORKTASK_ID = WORKTASK_ID;
    }

    /**
     * Returns the stored list or null; unlike the lists in TaskModel, no empty list is created
     * here.
     */
    public List<String> getPhotos() {
        return photos;
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }

    public String getDESCRIPTION() {
        if (StringUtils.isEmpty(DESCRIPTION)) {
            DESCRIPTION = "";
        }
        return DESCRIPTION;
    }

    public void setDESCRIPTION(String DESCRIPTION) {
        this.DESCRIPTION = DESCRIPTION;
    }

    public String getSORT() {
        if (StringUtils.isEmpty(SORT)) {
            SORT = "";
        }
        return SORT;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setSORT(String SORT) {
        this.SORT = SORT;
    }

    public String getWORKSTEP_ID() {
        return WORKSTEP_ID;
    }

    public void setWORKSTEP_ID(String WORKSTEP_ID) {
        this.WORKSTEP_ID = WORKSTEP_ID;
    }

    public String getOPERATION_TYPE() {
        if (StringUtils.isEmpty(OPERATION_TYPE)) {
            OPERATION_TYPE = "";
        }
        return OPERATION_TYPE;
    }

    public void setOPERATION_TYPE(String OPERATION_TYPE) {
        this.OPERATION_TYPE = OPERATION_TYPE;
    }

    /**
     * Declared after its accessors; Java field order has no effect on them, and it serializes like
     * the other fields.
     */
    private String OPERATION_TYPE;

    public String getWORKSTEP_NAME() {
        return WORKSTEP_NAME;
    }

    public void setWORKSTEP_NAME(String WORKSTEP_NAME) {
        this.WORKSTEP_NAME = WORKSTEP_NAME;
    }


}
