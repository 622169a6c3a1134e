/*
 * Carries a person's profile as seven read-only strings. No field has a setter, so each stays null
 * unless filled from outside; age and year are Strings too, so they must be parsed before any
 * arithmetic.
 */
package com.yz.ccdemo.ovu.framework.model.remote;

import java.io.Serializable;

/**
 * The logged-in person.
 */
public class PersonInfo implements Serializable {

    private String name;
    private String sex;
    private String age;
    private String year;
    private String job_code;
    private String phone;
    private String USER_ICON;

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getAge() {
        return age;
    }

    public String getYear() {
        return year;
    }

    public String getJob_code() {
        return job_code;
    }

    public String getPhone() {
        return phone;
    }

    public String getUSER_ICON() {
        return USER_ICON;
    }
}
