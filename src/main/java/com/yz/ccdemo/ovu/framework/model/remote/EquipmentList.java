/*
 * Holds one page of equipment records with its paging counters, as plain mutable state that other
 * code fills through setters and reads back through getters. The outer object carries the page
 * numbers and a list of DataBean entries, and each DataBean carries the fields of one piece of
 * equipment, mostly as strings. No method computes or checks anything, so every value is whatever
 * the caller last set, including how the counters relate to the list length. Both the outer class
 * and DataBean implement Serializable, so a page can go through Java serialization as one object
 * graph, provided its list implementation is serializable too.
 */
package com.yz.ccdemo.ovu.framework.model.remote;

import java.io.Serializable;
import java.util.List;

public class EquipmentList implements Serializable {

    /**
     * The four paging counters are independent ints that default to 0. Nothing here derives
     * pageTotal from totalCount and pageSize, or checks that pageIndex lies within pageTotal, so
     * callers must keep them consistent themselves.
     */
    private int pageSize;
    private int pageIndex;
    private int pageTotal;
    private int totalCount;
    /**
     * Null until setData is called, so readers must handle a null list as well as an empty one.
     */
    private List<DataBean> data;

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageTotal() {
        return pageTotal;
    }

    public void setPageTotal(int pageTotal) {
        this.pageTotal = pageTotal;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes a caller makes to it change
     * this page's contents.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the given reference without copying and accepts null, so later changes to the caller's
     * list show through here.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One equipment record. Most identifiers and all dates are kept as text: only id and model_id
     * are long, and unit_num, the status and the two counts are int. Any date comparison, or
     * numeric parse of an id-like string, has to happen in calling code.
     */
    public static class DataBean  implements Serializable{

        /**
         * The primitive id and model_id default to 0 when never set, so 0 cannot be told apart
         * from a missing value.
         */
        private long id;
        private String park_id;
        private long model_id;
        private int unit_num;
        private String domain_id;
        private String name;
        private String loc_simple_name;
        private String stage_id;
        private String type_name;
        /**
         * Status is a bare int with no constants defined here, so its meaning lies with whoever
         * sets it. A record that is never set reads as 0.
         */
        private int equip_status;
        private String install_company;
        private String use_company;
        private String install_date;
        private String address;
        private String regi_code;
        private String maintain_person;
        private String maintain_company;
        /**
         * Coordinates are strings, so callers must parse them before any arithmetic and must
         * handle null or non-numeric text. The trailing underscore is part of both the field and
         * the accessor names.
         */
        private String longitude_;
        private String latitude_;
        private String next_maintain_date;
        private String optime;
        private String reform_company;
        private String produce_date;
        /**
         * Like the other dates, this is plain text that is stored and returned unchanged, with no
         * format check.
         */
        private String frist_maintain_date;
        private String floor_id;
        private String equip_code;
        private String brand;
        /**
         * Both counters default to 0 and change only through their setters; nothing here ties them
         * to any list.
         */
        private int worktask_count;
        private int workunit_count;
        private String floor_name;
        private String stage_name;
        private String park_name;
        private String model_name;
        private String comment;
        private String equip_simple_name;
        private String phone;

        /**
         * The year_maintain_date field these accessors use is declared further down. Java allows
         * this, because the order of fields within a class does not limit which members its
         * methods can reach.
         */
        public String getYear_maintain_date() {
            return year_maintain_date;
        }

        public void setYear_maintain_date(String year_maintain_date) {
            this.year_maintain_date = year_maintain_date;
        }

        private String  year_maintain_date;

        /**
         * Under JavaBeans naming, isSelect and setSelect form a boolean property called select,
         * while the backing field is named isSelect. Anything that matches by accessor and
         * anything that matches by field will therefore see different names.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        /**
         * Defaults to false, and only setSelect changes it, so a freshly built record is always
         * unselected.
         */
        private boolean isSelect;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getLongitude_() {
            return longitude_;
        }

        public void setLongitude_(String longitude_) {
            this.longitude_ = longitude_;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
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

        public int getWorktask_count() {
            return worktask_count;
        }

        public void setWorktask_count(int worktask_count) {
            this.worktask_count = worktask_count;
        }

        public String getModel_name() {
            return model_name;
        }

        public void setModel_name(String model_name) {
            this.model_name = model_name;
        }

        /**
         * Returns the primitive long directly, so an unset id reads as 0 rather than null.
         */
        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public int getWorkunit_count() {
            return workunit_count;
        }

        public void setWorkunit_count(int workunit_count) {
            this.workunit_count = workunit_count;
        }

        public String getOptime() {
            return optime;
        }

        public void setOptime(String optime) {
            this.optime = optime;
        }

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

        public long getModel_id() {
            return model_id;
        }

        public void setModel_id(long model_id) {
            this.model_id = model_id;
        }


        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLatitude_() {
            return latitude_;
        }

        public void setLatitude_(String latitude_) {
            this.latitude_ = latitude_;
        }

        public String getReform_company() {
            return reform_company;
        }

        public void setReform_company(String reform_company) {
            this.reform_company = reform_company;
        }

        public String getInstall_company() {
            return install_company;
        }

        public void setInstall_company(String install_company) {
            this.install_company = install_company;
        }

        public String getFloor_name() {
            return floor_name;
        }

        public void setFloor_name(String floor_name) {
            this.floor_name = floor_name;
        }

        public String getStage_name() {
            return stage_name;
        }

        public void setStage_name(String stage_name) {
            this.stage_name = stage_name;
        }

        public int getUnit_num() {
            return unit_num;
        }

        public void setUnit_num(int unit_num) {
            this.unit_num = unit_num;
        }

        public String getInstall_date() {
            return install_date;
        }

        public void setInstall_date(String install_date) {
            this.install_date = install_date;
        }

        public String getRegi_code() {
            return regi_code;
        }

        public void setRegi_code(String regi_code) {
            this.regi_code = regi_code;
        }

        public String getMaintain_person() {
            return maintain_person;
        }

        public void setMaintain_person(String maintain_person) {
            this.maintain_person = maintain_person;
        }

        public String getMaintain_company() {
            return maintain_company;
        }

        public void setMaintain_company(String maintain_company) {
            this.maintain_company = maintain_company;
        }

        public String getNext_maintain_date() {
            return next_maintain_date;
        }

        public void setNext_maintain_date(String next_maintain_date) {
            this.next_maintain_date = next_maintain_date;
        }

        public String getProduce_date() {
            return produce_date;
        }

        public void setProduce_date(String produce_date) {
            this.produce_date = produce_date;
        }

        public String getFloor_id() {
            return floor_id;
        }

        public void setFloor_id(String floor_id) {
            this.floor_id = floor_id;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getFrist_maintain_date() {
            return frist_maintain_date;
        }

        public void setFrist_maintain_date(String frist_maintain_date) {
            this.frist_maintain_date = frist_maintain_date;
        }

        public String getUse_company() {
            return use_company;
        }

        public void setUse_company(String use_company) {
            this.use_company = use_company;
        }

        public String getLoc_simple_name() {
            return loc_simple_name;
        }

        public void setLoc_simple_name(String loc_simple_name) {
            this.loc_simple_name = loc_simple_name;
        }

        /**
         * Typed as CharSequence rather than String, so any CharSequence may be stored. Readers
         * that need String methods must call toString, which throws NullPointerException when the
         * field is null.
         */
        private CharSequence house_name;

        public CharSequence getHouse_name() {
            return house_name;
        }

        public void setHouse_name(CharSequence house_name) {
            this.house_name = house_name;
        }

        public String getEquip_simple_name() {
            return equip_simple_name;
        }

        public void setEquip_simple_name(String equip_simple_name) {
            this.equip_simple_name = equip_simple_name;
        }
    }
}
