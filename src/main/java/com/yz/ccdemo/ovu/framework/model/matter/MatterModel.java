/*
 * Collects the values of one matter entry as strings, each with a getter and setter. Some getters
 * turn a value that StringUtils.isEmpty reports as empty into an empty string and store it back:
 * device code id, stage, floor, house, work type id, guest name and phone, detail place and
 * description. After such a read the field itself holds "" rather than null; every other getter
 * returns the stored value as is. matter_type starts as "0", and its getter restores "0" whenever
 * the value is empty.
 */
package com.yz.ccdemo.ovu.framework.model.matter;

import com.elvivia.lib_comview.utils.StringUtils;

import java.io.Serializable;

public class MatterModel implements Serializable {

    private String place;
    private String select_time;
    private String select_data;
    private String select_data2;
    private String guest_time;
    private String guest_name;
    private String guest_phone;
    /**
     * Starts as "2" but, unlike matter_type, its getter does not restore this default, so a null
     * passed to the setter comes back as null.
     */
    private String guest_type = "2";
    /**
     * Default "0", also reapplied by getMatter_type when the stored value is empty.
     */
    private String matter_type = "0";
    private String work_type;
    private String work_type_id;
    private String urgent_type;
    private String is_device_task;
    private String matter_place;
    private String device_code;
    private String device_code_id;
    private String device_name;
    private String device_type;
    private String device_model;
    private String detail_place;
    private String save_pic;
    private String matter_desc;
    private String addressId;
    private String stageId;
    private String floorId;
    private String houseId;


    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    /**
     * select_data2 is a separate value from select_data, and neither getter substitutes a default.
     */
    public String getSelect_data2() {
        return select_data2;
    }

    public void setSelect_data2(String select_data2) {
        this.select_data2 = select_data2;
    }

    public String getDevice_code_id() {
        // Writing the "" back means the first read changes the field itself; for example null
        // becomes "", and later reads skip this branch.
        if (StringUtils.isEmpty(device_code_id)) {
            device_code_id = "";
        }
        return device_code_id;
    }

    public void setDevice_code_id(String device_code_id) {
        this.device_code_id = device_code_id;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getStageId() {
        // Same rule as the other id getters: a null or empty value goes in, and "" comes out and
        // is stored.
        if (StringUtils.isEmpty(stageId)) {
            stageId = "";
        }
        return stageId;
    }

    public void setStageId(String stageId) {
        this.stageId = stageId;
    }

    public String getFloorId() {
        if (StringUtils.isEmpty(floorId)) {
            floorId = "";
        }
        return floorId;
    }

    public void setFloorId(String floorId) {
        this.floorId = floorId;
    }

    public String getHouseId() {
        if (StringUtils.isEmpty(houseId)) {
            houseId = "";
        }
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getWork_type_id() {
        if (StringUtils.isEmpty(work_type_id)) {
            work_type_id = "";
        }
        return work_type_id;
    }

    public void setWork_type_id(String work_type_id) {
        this.work_type_id = work_type_id;
    }

    public String getSelect_data() {
        return select_data;
    }

    public void setSelect_data(String select_data) {
        this.select_data = select_data;
    }

    public String getSelect_time() {
        return select_time;
    }

    public void setSelect_time(String select_time) {
        this.select_time = select_time;
    }

    /**
     * Example: after setMatter_type(null) or setMatter_type(""), this returns "0" and the field
     * now holds "0".
     */
    public String getMatter_type() {
        if (StringUtils.isEmpty(matter_type)) {
            matter_type = "0";
        }
        return matter_type;
    }

    public void setMatter_type(String matter_type) {
        this.matter_type = matter_type;
    }

    /**
     * Returns the field unchanged, so the "2" default lasts only until the setter overwrites it.
     */
    public String getGuest_type() {
        return guest_type;
    }

    public void setGuest_type(String guest_type) {
        this.guest_type = guest_type;
    }

    /**
     * Guest name and phone both come back as "" rather than null when unset.
     */
    public String getGuest_name() {
        if (StringUtils.isEmpty(guest_name)) {
            guest_name = "";
        }
        return guest_name;
    }

    public void setGuest_name(String guest_name) {
        this.guest_name = guest_name;
    }

    public String getGuest_phone() {
        if (StringUtils.isEmpty(guest_phone)) {
            guest_phone = "";
        }
        return guest_phone;
    }

    public void setGuest_phone(String guest_phone) {
        this.guest_phone = guest_phone;
    }

    public String getGuest_time() {
        return guest_time;
    }

    public void setGuest_time(String guest_time) {
        this.guest_time = guest_time;
    }

    /**
     * Unlike getWork_type_id, this getter has no empty check and may return null.
     */
    public String getWork_type() {
        return work_type;
    }

    public void setWork_type(String work_type) {
        this.work_type = work_type;
    }

    public String getUrgent_type() {
        return urgent_type;
    }

    public void setUrgent_type(String urgent_type) {
        this.urgent_type = urgent_type;
    }

    public String getIs_device_task() {
        return is_device_task;
    }

    public void setIs_device_task(String is_device_task) {
        this.is_device_task = is_device_task;
    }

    /**
     * No empty check: this returns null when matter_place was never set.
     */
    public String getMatter_place() {
        return matter_place;
    }

    public void setMatter_place(String matter_place) {
        this.matter_place = matter_place;
    }

    /**
     * Of the device fields, only device_code_id is replaced with ""; device_code, name, type and
     * model return whatever was set.
     */
    public String getDevice_code() {
        return device_code;
    }

    public void setDevice_code(String device_code) {
        this.device_code = device_code;
    }

    public String getDevice_name() {
        return device_name;
    }

    public void setDevice_name(String device_name) {
        this.device_name = device_name;
    }

    public String getDevice_type() {
        return device_type;
    }

    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }

    public String getDevice_model() {
        return device_model;
    }

    public void setDevice_model(String device_model) {
        this.device_model = device_model;
    }

    /**
     * Detail place and description use the same rule as the id getters, while matter_place and
     * place have no such check.
     */
    public String getDetail_place() {
        if (StringUtils.isEmpty(detail_place)) {
            detail_place = "";
        }
        return detail_place;
    }

    public void setDetail_place(String detail_place) {
        this.detail_place = detail_place;
    }

    public String getSave_pic() {
        return save_pic;
    }

    public void setSave_pic(String save_pic) {
        this.save_pic = save_pic;
    }

    public String getMatter_desc() {
        if (StringUtils.isEmpty(matter_desc)) {
            matter_desc = "";
        }
        return matter_desc;
    }

    public void setMatter_desc(String matter_desc) {
        this.matter_desc = matter_desc;
    }
}
