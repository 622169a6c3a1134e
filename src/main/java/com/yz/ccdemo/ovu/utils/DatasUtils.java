/*
 * Keeps one shared, mutable AddressObject list in a static field, open to direct access and to the
 * getter and setter.
 */
package com.yz.ccdemo.ovu.utils;

import com.yz.ccdemo.ovu.widget.AddressObject;

import java.util.ArrayList;
import java.util.List;

public class DatasUtils {

    public static List<AddressObject> addressObjects =new ArrayList<>();

    public static List<AddressObject> getAddressObjects() {
        return addressObjects;
    }

    public static void setAddressObjects(List<AddressObject> addressObjects) {
        // Replaces the reference; anyone holding the earlier list keeps that list.
        DatasUtils.addressObjects = addressObjects;
    }
}
