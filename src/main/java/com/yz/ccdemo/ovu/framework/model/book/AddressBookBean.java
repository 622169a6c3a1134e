/*
 * Holds a contact's server fields read-only. Only firstLetter has a setter, so the index letter
 * reads null until it is assigned, and any sorting or grouping by it must come after that.
 */
package com.yz.ccdemo.ovu.framework.model.book;

import java.io.Serializable;

/**
 * A person of the address book.
 */
public class AddressBookBean implements Serializable {

    private String personId;
    private String personName;
    private String deptNames;
    private String postNames;
    private String phone;
    private String firstLetter;  // local: the index letter

    public String getPersonId() {
        return personId;
    }

    public String getPersonName() {
        return personName;
    }

    public String getDeptNames() {
        return deptNames;
    }

    public String getPostNames() {
        return postNames;
    }

    public String getPhone() {
        return phone;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    /**
     * Stores the letter exactly as given; there is no upper-casing or length check here.
     */
    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }
}
