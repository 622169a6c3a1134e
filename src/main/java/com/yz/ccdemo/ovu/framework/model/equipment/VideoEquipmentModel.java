/*
 * Serializable holder for one video equipment entry: a numeric equipId, a full and a simple name,
 * and a cameraCode, each read and written directly, plus a toString that prints all four.
 */
package com.yz.ccdemo.ovu.framework.model.equipment;

import java.io.Serializable;

public class VideoEquipmentModel implements Serializable {

    /**
     * "equipId":1675,"equipName":"T2-b-5-110公共走廊","equipSimpleName":"T2-b-5-110公共走廊","cameraCode":"45011"
     */

    private long equipId;
    private String equipName;
    private String equipSimpleName;
    private String cameraCode;

    /**
     * equipId is a primitive long, so an entry that was never given an id reads 0, whereas the
     * String fields read null.
     */
    public long getEquipId() {
        return equipId;
    }

    public void setEquipId(long equipId) {
        this.equipId = equipId;
    }

    public String getEquipName() {
        return equipName;
    }

    public void setEquipName(String equipName) {
        this.equipName = equipName;
    }

    public String getEquipSimpleName() {
        return equipSimpleName;
    }

    public void setEquipSimpleName(String equipSimpleName) {
        this.equipSimpleName = equipSimpleName;
    }

    public String getCameraCode() {
        return cameraCode;
    }

    public void setCameraCode(String cameraCode) {
        this.cameraCode = cameraCode;
    }

    @Override
    public String toString() {
        // equipId is printed bare because it is numeric; the String fields are wrapped in single
        // quotes.
        return "VideoEquipmentModel{" +
                "equipId=" + equipId +
                ", equipName='" + equipName + '\'' +
                ", equipSimpleName='" + equipSimpleName + '\'' +
                ", cameraCode='" + cameraCode + '\'' +
                '}';
    }
}
