/*
 * Serializable holder for a single screenUrl string; EquipmentListModel keeps a list of these as
 * its houseImgs.
 */
package com.yz.ccdemo.ovu.framework.model.equipment;

import java.io.Serializable;

/**
 * Describe:房间图片类
 */
public class HouseImgModel implements Serializable {

    private String screenUrl;


    public String getScreenUrl() {
        return screenUrl;
    }

    public void setScreenUrl(String screenUrl) {
        this.screenUrl = screenUrl;
    }
}
