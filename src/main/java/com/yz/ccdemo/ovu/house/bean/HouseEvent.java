package com.yz.ccdemo.ovu.house.bean;

/**
 * What the house pickers post when an item is chosen; each level posts its own subclass.
 */
public class HouseEvent {


    public String data;  // the marker of the list that posted it
    /**
     * Only data is public, and the rest go through accessors. Every field starts null, so a
     * receiver should check what the posting level filled.
     */
    private String id;
    private String name;
    private String customName;
    private String customPhone;
    private String customAddress;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCustomName() {
        return customName;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public String getCustomPhone() {
        return customPhone;
    }

    public void setCustomPhone(String customPhone) {
        this.customPhone = customPhone;
    }

    public String getCustomAddress() {
        return customAddress;
    }

    public void setCustomAddress(String customAddress) {
        this.customAddress = customAddress;
    }
}
