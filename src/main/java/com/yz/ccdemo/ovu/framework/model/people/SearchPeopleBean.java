package com.yz.ccdemo.ovu.framework.model.people;

import java.io.Serializable;
import java.util.List;

/**
 * People found by a search.
 */
public class SearchPeopleBean implements Serializable {

    /**
     * There is no setter, so this list stays null until something outside this class fills the
     * field.
     */
    private List<PeopleBean> data;

    public List<PeopleBean> getData() {
        return data;
    }

    /**
     * A person found (the field names are guessed).
     */
    public static class PeopleBean implements Serializable {

        private String personId;
        private String personName;

        public String getPersonId() {
            return personId;
        }

        public String getPersonName() {
            return personName;
        }
    }
}
