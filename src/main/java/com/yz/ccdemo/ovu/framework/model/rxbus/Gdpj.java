/*
 * Mutable holder of a park id, a part name and a position, all strings filled by either
 * constructor and changeable later through setters.
 */
package com.yz.ccdemo.ovu.framework.model.rxbus;

public class Gdpj {
    private String partsName; //部件名称
    private String position;  //位置
    private String parkid;

    public String getParkid() {
        return parkid;
    }

    public void setParkid(String parkid) {
        this.parkid = parkid;
    }

    /**
     * Arguments come in the order parkid, partsName, position, which differs from the field
     * declaration order; because all three are strings, swapping them still compiles.
     */
    public Gdpj(String parkid, String partsName, String position) {
        this.parkid = parkid;
        this.partsName = partsName;
        this.position = position;
    }

    public String getPartsName() {
        return partsName;
    }

    public void setPartsName(String partsName) {
        this.partsName = partsName;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    // 第四个参数不使用
    public Gdpj(String parkid, String partsName, String position, String extra) {
        this.parkid = parkid;
        this.partsName = partsName;
        this.position = position;
    }
}
