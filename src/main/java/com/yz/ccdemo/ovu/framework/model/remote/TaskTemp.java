/*
 * Holds one response as a plain data object: a success flag plus a single DataBean payload, which
 * in turn carries flat text and number fields and four lists of nested entries (DefsBean,
 * AttrsBean, SensorsBean, ParamsBean). Every member is a private field with a getter and setter
 * that only store or return the value, so no method validates, copies, converts or links one field
 * to another. A consumer fills the object through the setters, or any tool that uses them, then
 * walks from getData into DataBean and on into each list. Unset fields keep Java defaults: null
 * for objects and lists, 0 for numbers, false for the flag.
 */
package com.yz.ccdemo.ovu.framework.model.remote;

import java.util.List;

public class TaskTemp {

    /**
     * Stays null until setData is called; nothing here ties it to success, so a true flag does not
     * on its own guarantee a non-null payload.
     */
    private DataBean data;
    /**
     * Defaults to false, so a TaskTemp whose flag was never set reads as unsuccessful.
     */
    private boolean success;

    /**
     * Returns the stored DataBean reference itself, so changes made through it show up in this
     * TaskTemp too; may be null.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Static nested, so it can be created without an outer TaskTemp; it holds the record's scalar
     * fields plus four independent lists of child entries.
     */
    public static class DataBean {

        private String houseNo;
        private String type_name;
        private String unit_no;
        private String name;
        private String equip_simple_name;
        /**
         * Primitive long defaults to 0, so an id that was never set reads as 0 and cannot be told
         * apart from a real id of 0.
         */
        private long id;
        private long model_id;
        /**
         * floor_id, house_id, park_id, stage_id and domain_id are Strings, unlike the numeric ids,
         * so they must be compared with equals and may be null.
         */
        private String floor_id;
        private String house_id;
        /**
         * Coordinates are kept as text with no parsing here; a caller that needs numbers must
         * convert them and handle null or malformed values itself.
         */
        private String latitude_;
        private String longitude_;
        /**
         * Int default 0 applies when unset, so an absent status reads the same as an explicit 0.
         */
        private int equip_status;
        private String loc_simple_name;
        private String app_code;
        private String optime;
        private String park_name;
        /**
         * Held separately from the sensors list; neither setter updates the other, so the two can
         * disagree.
         */
        private String sensor_ids;
        private String park_id;
        /**
         * All four lists are null until set, and each setter keeps the caller's list itself rather
         * than a copy.
         */
        private List<DefsBean> defs;
        private List<AttrsBean> attrs;
        private List<SensorsBean> sensors;
        private List<ParamsBean> params;
        private String equip_type;
        private String equip_code;
        private String ground_no;
        private String stage_id;
        private String stage_name;
        private String app_name;
        private String house_name;
        private String floor_name;
        private String pids;
        /**
         * Stored as int while id and model_id are long, so values beyond the int range cannot be
         * held here.
         */
        private int equipmentType_id;
        /**
         * ground_num (int) and ground_no (String) are independent fields; setting one leaves the
         * other unchanged.
         */
        private int ground_num;
        private String domain_id;

        /**
         * Kept apart from unit_no in the same way as ground_num and ground_no: an int beside a
         * String, with no link between them.
         */
        private int unit_num;

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public int getGround_num() {
            return ground_num;
        }

        public void setGround_num(int ground_num) {
            this.ground_num = ground_num;
        }

        public int getEquip_status() {
            return equip_status;
        }

        public void setEquip_status(int equip_status) {
            this.equip_status = equip_status;
        }

        public String getPark_name() {
            return park_name;
        }

        public void setPark_name(String park_name) {
            this.park_name = park_name;
        }

        public String getDomain_id() {
            return domain_id;
        }

        public void setDomain_id(String domain_id) {
            this.domain_id = domain_id;
        }

        public String getEquip_code() {
            return equip_code;
        }

        public void setEquip_code(String equip_code) {
            this.equip_code = equip_code;
        }

        public String getStage_name() {
            return stage_name;
        }

        public void setStage_name(String stage_name) {
            this.stage_name = stage_name;
        }

        public String getHouseNo() {
            return houseNo;
        }

        public void setHouseNo(String houseNo) {
            this.houseNo = houseNo;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        /**
         * Reads a field declared below the accessor pair; Java allows that, and the field is null
         * until setEquipment_name is called.
         */
        public String getEquipment_name() {
            return equipment_name;
        }

        public void setEquipment_name(String equipment_name) {
            this.equipment_name = equipment_name;
        }

        /**
         * Where a field sits in the class body has no effect on access or defaults; this one
         * starts null like the other String fields.
         */
        private String equipment_name;

        public String getStage_id() {
            return stage_id;
        }

        public void setStage_id(String stage_id) {
            this.stage_id = stage_id;
        }

        public String getPark_id() {
            return park_id;
        }

        public void setPark_id(String park_id) {
            this.park_id = park_id;
        }

        public int getEquipmentType_id() {
            return equipmentType_id;
        }

        public void setEquipmentType_id(int equipmentType_id) {
            this.equipmentType_id = equipmentType_id;
        }

        public String getUnit_no() {
            return unit_no;
        }

        public void setUnit_no(String unit_no) {
            this.unit_no = unit_no;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getEquip_simple_name() {
            return equip_simple_name;
        }

        public void setEquip_simple_name(String equip_simple_name) {
            this.equip_simple_name = equip_simple_name;
        }

        public String getFloor_id() {
            return floor_id;
        }

        public void setFloor_id(String floor_id) {
            this.floor_id = floor_id;
        }

        public String getLatitude_() {
            return latitude_;
        }

        public void setLatitude_(String latitude_) {
            this.latitude_ = latitude_;
        }

        public String getSensor_ids() {
            return sensor_ids;
        }

        public void setSensor_ids(String sensor_ids) {
            this.sensor_ids = sensor_ids;
        }

        public String getLongitude_() {
            return longitude_;
        }

        public void setLongitude_(String longitude_) {
            this.longitude_ = longitude_;
        }

        public String getLoc_simple_name() {
            return loc_simple_name;
        }

        public void setLoc_simple_name(String loc_simple_name) {
            this.loc_simple_name = loc_simple_name;
        }

        public String getFloor_name() {
            return floor_name;
        }

        public void setFloor_name(String floor_name) {
            this.floor_name = floor_name;
        }

        public String getHouse_name() {
            return house_name;
        }

        public void setHouse_name(String house_name) {
            this.house_name = house_name;
        }

        public int getUnit_num() {
            return unit_num;
        }

        public void setUnit_num(int unit_num) {
            this.unit_num = unit_num;
        }

        public String getApp_code() {
            return app_code;
        }

        public void setApp_code(String app_code) {
            this.app_code = app_code;
        }

        public String getHouse_id() {
            return house_id;
        }

        public void setHouse_id(String house_id) {
            this.house_id = house_id;
        }

        public String getOptime() {
            return optime;
        }

        public void setOptime(String optime) {
            this.optime = optime;
        }

        public long getModel_id() {
            return model_id;
        }

        public void setModel_id(long model_id) {
            this.model_id = model_id;
        }

        public String getApp_name() {
            return app_name;
        }

        public void setApp_name(String app_name) {
            this.app_name = app_name;
        }

        public String getPids() {
            return pids;
        }

        public void setPids(String pids) {
            this.pids = pids;
        }

        public String getEquip_type() {
            return equip_type;
        }

        public void setEquip_type(String equip_type) {
            this.equip_type = equip_type;
        }

        public String getGround_no() {
            return ground_no;
        }

        public void setGround_no(String ground_no) {
            this.ground_no = ground_no;
        }

        /**
         * Returns the live list, so adding or removing entries through it changes this DataBean's
         * defs; null when never set.
         */
        public List<DefsBean> getDefs() {
            return defs;
        }

        /**
         * Stores the given reference without copying, so later changes to the caller's list are
         * visible here and the reverse.
         */
        public void setDefs(List<DefsBean> defs) {
            this.defs = defs;
        }

        public List<ParamsBean> getParams() {
            return params;
        }

        public void setParams(List<ParamsBean> params) {
            this.params = params;
        }

        public List<AttrsBean> getAttrs() {
            return attrs;
        }

        public void setAttrs(List<AttrsBean> attrs) {
            this.attrs = attrs;
        }

        public List<SensorsBean> getSensors() {
            return sensors;
        }

        public void setSensors(List<SensorsBean> sensors) {
            this.sensors = sensors;
        }

        /**
         * One entry of the sensors list, pairing int ids for the detection parameter and sensor
         * type with text fields.
         */
        public static class SensorsBean {

            private int detect_param_id;
            private int sensor_type_id;
            private String unit;
            private String param_name;
            private String sensor_type_name;
            /**
             * Stored as a bare int; nothing in this class interprets it or checks its range.
             */
            private int val_type;
            /**
             * option_list and regular_list are raw strings; any splitting or parsing of their
             * contents happens outside this class.
             */
            private String option_list;
            private String worktype_id;
            private String worktype_name;
            private String regular_list;

            public int getDetect_param_id() {
                return detect_param_id;
            }

            public void setDetect_param_id(int detect_param_id) {
                this.detect_param_id = detect_param_id;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public int getSensor_type_id() {
                return sensor_type_id;
            }

            public void setSensor_type_id(int sensor_type_id) {
                this.sensor_type_id = sensor_type_id;
            }

            public String getSensor_type_name() {
                return sensor_type_name;
            }

            public void setSensor_type_name(String sensor_type_name) {
                this.sensor_type_name = sensor_type_name;
            }

            public int getVal_type() {
                return val_type;
            }

            public void setVal_type(int val_type) {
                this.val_type = val_type;
            }

            public String getParam_name() {
                return param_name;
            }

            public void setParam_name(String param_name) {
                this.param_name = param_name;
            }

            public String getOption_list() {
                return option_list;
            }

            public void setOption_list(String option_list) {
                this.option_list = option_list;
            }
            public String getWorktype_id() {
                return worktype_id;
            }

            public void setWorktype_id(String worktype_id) {
                this.worktype_id = worktype_id;
            }

            public String getWorktype_name() {
                return worktype_name;
            }

            public void setWorktype_name(String worktype_name) {
                this.worktype_name = worktype_name;
            }

            public String getRegular_list() {
                return regular_list;
            }

            public void setRegular_list(String regular_list) {
                this.regular_list = regular_list;
            }
        }

        /**
         * Carries the same nine fields as DefsBean but shares no supertype or interface with it,
         * so code written for one type cannot accept the other without a copy or a separate
         * overload.
         */
        public static class AttrsBean {

            /**
             * id is int while type_id is long, so the two must not be assumed to share a range.
             */
            private int id;
            private long type_id;
            private String name;
            private String code;
            private int val_type;
            private String option_list;
            private String unit;
            /**
             * The value is always text whatever val_type holds; converting it to a number or
             * option is left to callers.
             */
            private String val;
            private String attr_id;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public long getType_id() {
                return type_id;
            }

            public void setType_id(long type_id) {
                this.type_id = type_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public int getVal_type() {
                return val_type;
            }

            public void setVal_type(int val_type) {
                this.val_type = val_type;
            }

            public String getVal() {
                return val;
            }

            public void setVal(String val) {
                this.val = val;
            }

            public String getAttr_id() {
                return attr_id;
            }

            public void setAttr_id(String attr_id) {
                this.attr_id = attr_id;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getOption_list() {
                return option_list;
            }

            public void setOption_list(String option_list) {
                this.option_list = option_list;
            }
        }

        /**
         * Smaller than AttrsBean and DefsBean: no val, attr_id or type_id; its sensor_type_id
         * mirrors the field of the same name in SensorsBean.
         */
        public static class ParamsBean {

            private String code;
            /**
             * Same int type as SensorsBean.sensor_type_id, so entries from the two lists can be
             * compared with == without conversion.
             */
            private int sensor_type_id;
            private String name;
            private int id;
            private String unit;
            private int val_type;
            private String option_list;

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public int getSensor_type_id() {
                return sensor_type_id;
            }

            public void setSensor_type_id(int sensor_type_id) {
                this.sensor_type_id = sensor_type_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getVal_type() {
                return val_type;
            }

            public void setVal_type(int val_type) {
                this.val_type = val_type;
            }

            public String getOption_list() {
                return option_list;
            }

            public void setOption_list(String option_list) {
                this.option_list = option_list;
            }
        }

        /**
         * Field set identical to AttrsBean, kept as a separate class; a change to one class's
         * fields is not reflected in the other.
         */
        public static class DefsBean {

            /**
             * As in AttrsBean, id is int and type_id is long.
             */
            private int id;
            private long type_id;
            private String name;
            private String code;
            private int val_type;
            private String val;
            /**
             * A String, unlike the int id, so matching it against numeric ids needs an explicit
             * conversion.
             */
            private String attr_id;
            private String option_list;
            private String unit;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public long getType_id() {
                return type_id;
            }

            public void setType_id(long type_id) {
                this.type_id = type_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public int getVal_type() {
                return val_type;
            }

            public void setVal_type(int val_type) {
                this.val_type = val_type;
            }

            public String getVal() {
                return val;
            }

            public void setVal(String val) {
                this.val = val;
            }

            public String getAttr_id() {
                return attr_id;
            }

            public void setAttr_id(String attr_id) {
                this.attr_id = attr_id;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getOption_list() {
                return option_list;
            }

            public void setOption_list(String option_list) {
                this.option_list = option_list;
            }
        }
    }
}
