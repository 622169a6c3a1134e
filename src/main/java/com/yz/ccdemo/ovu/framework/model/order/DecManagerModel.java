/*
 * Holds the ids, names and codes of one node in a stage, building, unit, floor and room hierarchy,
 * plus coordinates. Every field is a read-only string that stays null unless filled from outside
 * this class.
 */
package com.yz.ccdemo.ovu.framework.model.order;

import java.io.Serializable;

/**
 * A node of the stage / building / unit / floor / room lists.
 */
public class DecManagerModel implements Serializable {

    private String id;
    private String stageId;
    private String stageId1;
    private String stageName;
    private String buildId;
    private String floorId;
    private String floorName;
    private String unitName;
    /**
     * unitNu is a separate field from unitName, each with its own getter.
     */
    private String unitNu;
    private String groundNo;
    private String houseCode;
    private String houseName;
    /**
     * The coordinates are strings, so map code must parse them to numbers; a missing value is null
     * rather than 0.
     */
    private String latitude_;
    private String longitude_;

    public String getId() {
        return id;
    }

    public String getStageId() {
        return stageId;
    }

    public String getStageId1() {
        return stageId1;
    }

    public String getStageName() {
        return stageName;
    }

    public String getBuildId() {
        return buildId;
    }

    public String getFloorId() {
        return floorId;
    }

    public String getFloorName() {
        return floorName;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getUnitNu() {
        return unitNu;
    }

    public String getGroundNo() {
        return groundNo;
    }

    public String getHouseCode() {
        return houseCode;
    }

    public String getHouseName() {
        return houseName;
    }

    public String getLatitude_() {
        return latitude_;
    }

    public String getLongitude_() {
        return longitude_;
    }
}
