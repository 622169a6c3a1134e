package com.yz.ccdemo.ovu.widget;

/**
 * A project address (kept in DatasUtils).
 */
public class AddressObject {

    /**
     * Set only in the constructor; there is no setter.
     */
    private String address;

    public AddressObject(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }
}
