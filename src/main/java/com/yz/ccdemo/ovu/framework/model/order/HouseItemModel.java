/*
 * Serves as one read-only row type for several house lists, with fields for the house and its
 * location, owner, relatives and tenant, a record's content and author, equipment, and an order's
 * status. Every field is a string and stays null unless filled from outside this class, so code
 * reading a row cannot assume a field is set.
 */
package com.yz.ccdemo.ovu.framework.model.order;

import java.io.Serializable;

/**
 * A row of the house lists: houses, owners, relatives, records, equipment and house orders.
 */
public class HouseItemModel implements Serializable {

    /**
     * id and houseId are separate fields, so a row can carry both its own id and the id of a
     * house.
     */
    private String id;
    private String houseId;
    private String houseCode;
    private String houseName;
    private String rmShortName;
    private String name;
    private String ownerName;
    private String phone;
    private String address;
    private String stageId;
    private String stageName;
    private String buildId;
    private String buildName;
    private String unitNo;
    private String groundNo;
    /**
     * latitude_ and longitude_ are strings, so map code must parse them, and they are null when
     * absent.
     */
    private String latitude_;
    private String longitude_;
    /**
     * The three relation fields describe a related person and the two tenant fields a tenant; each
     * field is filled independently.
     */
    private String relationName;
    private String relationRoleName;
    private String relationTel;
    private String tenantName;
    private String tenantTel;
    private String content;
    private String personName;
    /**
     * modifyTime and createDate are plain strings, so sorting them as text can break time order:
     * "9:05" sorts after "10:00".
     */
    private String modifyTime;
    private String createDate;
    private String equipName;
    private String equipStatusName;
    private String typeName;
    private String parkName;
    private String workunitName;
    /**
     * unitStatus and unitStatusName are separate strings, and nothing here checks that the name
     * matches the code.
     */
    private String unitStatus;
    private String unitStatusName;
    private String applyStatusName;

    public String getId() {
        return id;
    }

    public String getHouseId() {
        return houseId;
    }

    public String getHouseCode() {
        return houseCode;
    }

    public String getHouseName() {
        return houseName;
    }

    public String getRmShortName() {
        return rmShortName;
    }

    public String getName() {
        return name;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public String getStageId() {
        return stageId;
    }

    public String getStageName() {
        return stageName;
    }

    public String getBuildId() {
        return buildId;
    }

    public String getBuildName() {
        return buildName;
    }

    public String getUnitNo() {
        return unitNo;
    }

    public String getGroundNo() {
        return groundNo;
    }

    public String getLatitude_() {
        return latitude_;
    }

    public String getLongitude_() {
        return longitude_;
    }

    public String getRelationName() {
        return relationName;
    }

    public String getRelationRoleName() {
        return relationRoleName;
    }

    public String getRelationTel() {
        return relationTel;
    }

    public String getTenantName() {
        return tenantName;
    }

    public String getTenantTel() {
        return tenantTel;
    }

    public String getContent() {
        return content;
    }

    public String getPersonName() {
        return personName;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getEquipName() {
        return equipName;
    }

    public String getEquipStatusName() {
        return equipStatusName;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getParkName() {
        return parkName;
    }

    public String getWorkunitName() {
        return workunitName;
    }

    public String getUnitStatus() {
        return unitStatus;
    }

    public String getUnitStatusName() {
        return unitStatusName;
    }

    public String getApplyStatusName() {
        return applyStatusName;
    }
}
