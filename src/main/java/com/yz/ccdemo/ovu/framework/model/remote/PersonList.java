/*
 * Holds one page of people with the total page count. Each person carries an id, name, picture,
 * department names and a hasArrange flag, all read-only, plus one selection flag that only the app
 * sets. Only that flag has a setter, so a list screen can tick a row without touching the rest of
 * its data.
 */
package com.yz.ccdemo.ovu.framework.model.remote;

import java.io.Serializable;
import java.util.List;

/**
 * One page of people.
 */
public class PersonList implements Serializable {

    private List<ListBean> data;
    private int pageTotal;

    public List<ListBean> getData() {
        return data;
    }

    public int getPageTotal() {
        return pageTotal;
    }

    public static class ListBean implements Serializable {

        private String ID;
        private String NAME;
        private String PICTURE;
        private String deptNames;
        private boolean hasArrange;
        private boolean seclect;  // local: chosen in the list

        public String getID() {
            return ID;
        }

        public String getNAME() {
            return NAME;
        }

        public String getPICTURE() {
            return PICTURE;
        }

        public String getDeptNames() {
            return deptNames;
        }

        public boolean isHasArrange() {
            return hasArrange;
        }

        public boolean isSeclect() {
            return seclect;
        }

        public void setSeclect(boolean seclect) {
            this.seclect = seclect;
        }
    }
}
