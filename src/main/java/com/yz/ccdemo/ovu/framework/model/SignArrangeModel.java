package com.yz.ccdemo.ovu.framework.model;

import java.io.Serializable;
import java.util.List;

/**
 * The shift plan of a department for one day, one section per shift.
 */
public class SignArrangeModel implements Serializable {

    private DeptBean dept;
    private List<DataBean> data;

    public DeptBean getDept() {
        return dept;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DeptBean implements Serializable {

        private String deptName;

        public String getDeptName() {
            return deptName;
        }
    }

    /**
     * One shift section. Position 0 is the header (the shift name), positions 1..n are the persons.
     */
    public static class DataBean implements Serializable {

        private String className;
        private List<PersonsBean> persons;

        public int size() {
            // Counts the header row: a shift with 3 persons gives 4, and null persons give 1.
            return 1 + (persons == null ? 0 : persons.size());
        }

        public Object getItem(int index) {
            // index must be in 0..size()-1. Index 0 returns the String className and any other
            // index a PersonsBean, so callers tell them apart by type.
            return index == 0 ? className : persons.get(index - 1);
        }

        public static class PersonsBean implements Serializable {

            private String name;
            private String postName;

            public String getName() {
                return name;
            }

            public String getPostName() {
                return postName;
            }
        }
    }
}
