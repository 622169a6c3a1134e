/*
 * Holds descriptive strings about one piece of equipment: its name, brand, model name, maker,
 * origin and production date. It also holds the user company and department, the park, stage,
 * house and floor names, and a comment. Every accessor reads or writes the field directly, with no
 * defaults or empty checks, so any field a caller never set reads as null. An OrderDetailModel
 * holds one of these through its equipment field.
 */
package com.yz.ccdemo.ovu.framework.model.order;

import java.io.Serializable;

public class EquipmentDetailModel implements Serializable {
    private String name;
    private String loc_simple_name;
    private String brand_name;
    private String mode_name;
    private String made_company;
    private String origin;
    private String produce_date;
    private String use_company;
    private String park_name;
    private String stage_name;
    private String house_name;
    /**
     * floor_name sits with the park, stage and house names as plain text; nothing in this class
     * links them to ids.
     */
    private String floor_name;
    private String comment;
    private String useDeptName;

    public String getUseDeptName() {
        return useDeptName;
    }

    public void setUseDeptName(String useDeptName) {
        this.useDeptName = useDeptName;
    }

    /**
     * Returns null until setName is called, like every getter in this class.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLoc_simple_name() {
        return loc_simple_name;
    }

    public void setLoc_simple_name(String loc_simple_name) {
        this.loc_simple_name = loc_simple_name;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getMode_name() {
        return mode_name;
    }

    public void setMode_name(String mode_name) {
        this.mode_name = mode_name;
    }

    public String getMade_company() {
        return made_company;
    }

    public void setMade_company(String made_company) {
        this.made_company = made_company;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    /**
     * produce_date is kept as a string; this class does no date parsing or format checks.
     */
    public String getProduce_date() {
        return produce_date;
    }

    public void setProduce_date(String produce_date) {
        this.produce_date = produce_date;
    }

    public String getUse_company() {
        return use_company;
    }

    public void setUse_company(String use_company) {
        this.use_company = use_company;
    }

    public String getPark_name() {
        return park_name;
    }

    public void setPark_name(String park_name) {
        this.park_name = park_name;
    }

    public String getStage_name() {
        return stage_name;
    }

    public void setStage_name(String stage_name) {
        this.stage_name = stage_name;
    }

    public String getHouse_name() {
        return house_name;
    }

    public void setHouse_name(String house_name) {
        this.house_name = house_name;
    }

    public String getFloor_name() {
        return floor_name;
    }

    public void setFloor_name(String floor_name) {
        this.floor_name = floor_name;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
