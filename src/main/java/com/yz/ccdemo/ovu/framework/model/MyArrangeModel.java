package com.yz.ccdemo.ovu.framework.model;

import java.io.Serializable;
import java.util.List;

/**
 * My shift plans for a month: the shift classes and one plan entry per arranged day.
 */
public class MyArrangeModel implements Serializable {

    private Object classes;  // only tested for null; its shape is not known
    private List<ClassList0Bean> classList0;
    private List<PlansBean> plans;

    public Object getClasses() {
        return classes;
    }

    public List<ClassList0Bean> getClassList0() {
        return classList0;
    }

    /**
     * Returns the list itself, or null if it was never set; changes made through it change this
     * model.
     */
    public List<PlansBean> getPlans() {
        return plans;
    }

    /**
     * A shift class: its name and its time text.
     */
    public static class ClassList0Bean implements Serializable {

        private String className;
        private String classValue;

        public String getClassName() {
            // Like the other getters here, returns null when the field was never set.
            return className;
        }

        public String getClassValue() {
            return classValue;
        }
    }

    /**
     * One arranged day and the name of its shift.
     */
    public static class PlansBean implements Serializable {

        private String arrangeDate;
        private String scheduleName;

        public String getArrangeDate() {
            return arrangeDate;
        }

        public String getScheduleName() {
            return scheduleName;
        }
    }
}
