/*
 * Carries one equipment record as a Serializable bean: scalar fields for identity, location, make,
 * dates, cost and maintenance, two lists of unknown element type, and a list of AttrsBean
 * attribute rows. Most values are strings that are never parsed or checked, and every setter just
 * assigns its argument. Four boxed numeric fields (id, model_id, ground_num, unit_num) each have a
 * boxed and a primitive setter, but their getters return primitives, so those getters unbox and
 * need the field set first. The class holds no logic beyond its accessors.
 */
package com.yz.ccdemo.ovu.framework.model.remote;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Java serialization writes every non-transient field, so at runtime the lists held in defs and
 * params, and whatever they contain, must be serializable for the write to succeed.
 */
public class EquipmentDetail implements Serializable{

    /**
     * Boxed, so it starts as null; both setId overloads write here, and getId unboxes it to a
     * long.
     */
    private Long id;
    private String name;
    private String madeIn;
    /**
     * Separate from model_name; each has its own accessors, and neither value is derived from the
     * other.
     */
    private String mode_name;
    private String brand_name;
    private String brand;
    private String regi_code;
    private String app_code;
    private String equip_code;
    private String loc_simple_name;
    /**
     * Same pattern as id: a Long written by two overloaded setters and read back as a primitive
     * long by getModel_id.
     */
    private Long model_id;
    private String model_name;
    private String floor_id;
    private String floor_name;
    private String domain_id;
    private String app_name;
    private String equip_simple_name;
    private String manufacturer;
    /**
     * Boxed and returned boxed by getEquip_status, so a null status reaches callers as null
     * instead of failing the way getId does.
     */
    private Integer equip_status;
    private String comment;
    /**
     * Declared with a wildcard element type, so code holding this list can read elements only as
     * Object and cannot add anything except null.
     */
    private List<?> defs;
    private String optime;
    private String produce_date;
    private String produce_serial;
    private String reform_company;
    /**
     * longitude_/latitude_ and map_lng/map_lat are two independent string pairs; nothing here
     * converts between them or checks that they are numeric.
     */
    private String longitude_;
    private String latitude_;
    private String dwg_loc;
    private String supplier_id;
    private String made_date;
    private String maintain_name;
    private String made_company;
    private String install_company;
    private String service_date;
    private String year_maintain_date;
    private String frist_maintain_date;
    private String next_maintain_date;
    private String maintain_company;
    private String buy_date;
    private String accept_date;
    private String entrance_date;
    private String takeover_date;
    private String expct_life;
    private String depre_type;
    /**
     * The only BigDecimal field; depre_money and cost_replace are strings, so any arithmetic that
     * combines them with this value must parse them first.
     */
    private BigDecimal cost_purchase;
    private String use_company;
    private String depre_money;
    private String cost_replace;
    private String origin;
    /**
     * Boxed, yet getGround_num returns int; setGround_num has an Integer and an int overload that
     * both store here.
     */
    private Integer ground_num;
    private Integer unit_num;
    private String install_date;
    private String maintain_person;
    private String type_name;
    private String park_name;
    private String house_name;
    private String park_id;
    private String house_id;
    private String stage_id;
    private String stage_name;
    private String address;
    private String depre_year;
    private String param1;
    private String param2;
    private String op_people;
    private String last_modify_date;
    private String pids;
    /**
     * Boxed in both its getter and setter, so null round-trips unchanged.
     */
    private Integer transfer_status;
    /**
     * One of the few camelCase fields, along with madeIn, useDeptName and equipmentType_id; their
     * accessors use the same spelling, so introspected property names match the field names.
     */
    private String equipType;
    private String map_lng;
    private String map_lat;
    private String useDeptName;
    private String equipmentType_id;
    private String sensor_ids;
    private String revit_no;
    private String bim_id;
    /**
     * Same wildcard typing as defs; getParams hands back the stored reference or null.
     */
    private List<?> params;
    /**
     * Serializing this object also serializes this list. AttrsBean declares Serializable, so its
     * entries are written along with this object.
     */
    private List<AttrsBean> attrs;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getUseDeptName() {
        return useDeptName;
    }

    public void setUseDeptName(String useDeptName) {
        this.useDeptName = useDeptName;
    }

    /**
     * Picked for Long arguments, including null; a primitive long argument binds to setId(long)
     * instead, and both write the same field.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setEquipType(String equipType) {
        this.equipType = equipType;
    }

    public String getEquipType() {
        return this.equipType;
    }

    /**
     * Used for Long arguments; a long argument selects the primitive overload, and both write
     * model_id.
     */
    public void setModel_id(Long model_id) {
        this.model_id = model_id;
    }

    public void setApp_code(String app_code) {
        this.app_code = app_code;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public void setMode_name(String mode_name  ) {
        this.mode_name = mode_name;
    }

    /**
     * Accepts null, which stores null and makes a later getUnit_num fail while unboxing.
     */
    public void setUnit_num(Integer unit_num) {
        this.unit_num = unit_num;
    }

    /**
     * Integer overload; an int literal argument binds to setGround_num(int) by exact match, and
     * both store into ground_num.
     */
    public void setGround_num(Integer ground_num) {
        this.ground_num = ground_num;
    }

    public void setEquip_status(Integer equip_status) {
        this.equip_status = equip_status;
    }

    public void setLongitude_(String longitude_) {
        this.longitude_ = longitude_;
    }

    public void setLatitude_(String latitude_) {
        this.latitude_ = latitude_;
    }

    public void setInstall_date(String install_date  ) {
        this.install_date = install_date;
    }

    public void setLoc_simple_name(String loc_simple_name) {
        this.loc_simple_name = loc_simple_name;
    }

    public void setEquip_simple_name(String equip_simple_name  ) {
        this.equip_simple_name = equip_simple_name;
    }

    public void setCost_purchase(BigDecimal cost_purchase  ) {
        this.cost_purchase = cost_purchase;
    }

    public void setDwg_loc(String dwg_loc) {
        this.dwg_loc = dwg_loc;
    }

    public void setProduce_serial(String produce_serial) {
        this.produce_serial = produce_serial;
    }

    public void setParam1(String param1) {
        this.param1 = param1;
    }

    public void setParam2(String param2) {
        this.param2 = param2;
    }

    public void setSupplier_id(String supplier_id  ) {
        this.supplier_id = supplier_id;
    }

    public void setMade_date(String made_date) {
        this.made_date = made_date;
    }

    public void setBuy_date(String buy_date) {
        this.buy_date = buy_date;
    }

    public void setAccept_date(String accept_date  ) {
        this.accept_date = accept_date;
    }

    public void setTakeover_date(String takeover_date  ) {
        this.takeover_date = takeover_date;
    }

    public void setEntrance_date(String entrance_date  ) {
        this.entrance_date = entrance_date;
    }

    public void setService_date(String service_date) {
        this.service_date = service_date;
    }

    public void setTransfer_status(Integer transfer_status  ) {
        this.transfer_status = transfer_status;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setMade_company(String made_company  ) {
        this.made_company = made_company;
    }

    public void setCost_replace(String cost_replace) {
        this.cost_replace = cost_replace;
    }

    public void setDepre_type(String depre_type  ) {
        this.depre_type = depre_type;
    }

    public void setDepre_year(String depre_year  ) {
        this.depre_year = depre_year;
    }

    public void setExpct_life(String expct_life  ) {
        this.expct_life = expct_life;
    }

    public void setDepre_money(String depre_money) {
        this.depre_money = depre_money;
    }

    public void setOp_people(String op_people) {
        this.op_people = op_people;
    }

    public void setLast_modify_date(String last_modify_date) {
        this.last_modify_date = last_modify_date;
    }

    public void setSensor_ids(String sensor_ids) {
        this.sensor_ids = sensor_ids;
    }

    public void setRevit_no(String revit_no) {
        this.revit_no = revit_no;
    }

    public void setBim_id(String bim_id) {
        this.bim_id = bim_id;
    }

    public void setMap_lng(String map_lng) {
        this.map_lng = map_lng;
    }

    public void setMap_lat(String map_lat) {
        this.map_lat = map_lat;
    }

    public void setEquipmentType_id(String equipmentType_id) {
        this.equipmentType_id = equipmentType_id;
    }

    public String getApp_code() {
        return app_code;
    }

    public String getApp_name() {
        return app_name;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public String getMode_name() {
        return mode_name;
    }

    public Integer getEquip_status() {
        return equip_status;
    }

    public String getLongitude_() {
        return longitude_;
    }

    public String getLatitude_() {
        return latitude_;
    }

    public String getInstall_date() {
        return install_date;
    }

    public String getLoc_simple_name() {
        return loc_simple_name;
    }

    public String getEquip_simple_name() {
        return equip_simple_name;
    }

    public BigDecimal getCost_purchase() {
        return cost_purchase;
    }

    public String getDwg_loc() {
        return dwg_loc;
    }

    public String getProduce_serial() {
        return produce_serial;
    }

    public String getParam1() {
        return param1;
    }

    public String getParam2() {
        return param2;
    }

    public String getSupplier_id() {
        return supplier_id;
    }

    public String getMade_date() {
        return made_date;
    }

    public String getBuy_date() {
        return buy_date;
    }

    public String getAccept_date() {
        return accept_date;
    }

    public String getTakeover_date() {
        return takeover_date;
    }

    public String getEntrance_date() {
        return entrance_date;
    }

    public String getService_date() {
        return service_date;
    }

    public Integer getTransfer_status() {
        return transfer_status;
    }

    public String getOrigin() {
        return origin;
    }

    public String getMade_company() {
        return made_company;
    }

    public String getCost_replace() {
        return cost_replace;
    }

    public String getDepre_type() {
        return depre_type;
    }

    public String getDepre_year() {
        return depre_year;
    }

    public String getExpct_life() {
        return expct_life;
    }

    public String getDepre_money() {
        return depre_money;
    }

    public String getOp_people() {
        return op_people;
    }

    public String getLast_modify_date() {
        return last_modify_date;
    }

    public String getSensor_ids() {
        return sensor_ids;
    }

    public String getRevit_no() {
        return revit_no;
    }

    public String getBim_id() {
        return bim_id;
    }

    public String getMap_lng() {
        return map_lng;
    }

    public String getMap_lat() {
        return map_lat;
    }

    public String getEquipmentType_id() {
        return equipmentType_id;
    }

    public String getNext_maintain_date() {
        return next_maintain_date;
    }

    public void setNext_maintain_date(String next_maintain_date) {
        this.next_maintain_date = next_maintain_date;
    }

    public void setMaintain_name(String maintain_name) {
        this.maintain_name = maintain_name;
    }

    public String getMaintain_name() {
        return maintain_name;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getReform_company() {
        return reform_company;
    }

    public void setReform_company(String reform_company) {
        this.reform_company = reform_company;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getInstall_company() {
        return install_company;
    }

    public void setInstall_company(String install_company) {
        this.install_company = install_company;
    }

    /**
     * Unboxes ground_num, so it throws NullPointerException while the field is null, for example
     * on a fresh object or after setGround_num((Integer) null).
     */
    public int getGround_num() {
        return ground_num;
    }

    /**
     * Boxes the int before storing; Java prefers this overload over the Integer one for int
     * arguments.
     */
    public void setGround_num(int ground_num) {
        this.ground_num = ground_num;
    }

    /**
     * is_model is a primitive int declared just below, so this returns 0 until it is set rather
     * than failing.
     */
    public int getIs_model() {
        return is_model;
    }

    public void setIs_model(int is_model) {
        this.is_model = is_model;
    }
    /**
     * Declared between the accessors; field position inside the class body does not affect how it
     * is used.
     */
    private int is_model;
    public String getPark_name() {
        return park_name;
    }

    public void setPark_name(String park_name) {
        this.park_name = park_name;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getDomain_id() {
        return domain_id;
    }

    public void setDomain_id(String domain_id) {
        this.domain_id = domain_id;
    }

    public String getFloor_name() {
        return floor_name;
    }

    public void setFloor_name(String floor_name) {
        this.floor_name = floor_name;
    }

    public String getEquip_code() {
        return equip_code;
    }

    public void setEquip_code(String equip_code) {
        this.equip_code = equip_code;
    }

    public String getModel_name() {
        return model_name;
    }

    public void setModel_name(String model_name  ) {
        this.model_name = model_name;
    }

    public String getHouse_name() {
        return house_name;
    }

    public void setHouse_name(String house_name) {
        this.house_name = house_name;
    }

    public String getStage_name() {
        return stage_name;
    }

    public void setStage_name(String stage_name) {
        this.stage_name = stage_name;
    }

    /**
     * Unboxes unit_num, so calling it while the field is null throws NullPointerException.
     */
    public int getUnit_num() {
        return unit_num;
    }

    /**
     * Boxes the int and stores it into the same Integer field the Integer overload writes.
     */
    public void setUnit_num(int unit_num) {
        this.unit_num = unit_num;
    }

    /**
     * Unboxes the Long field, so new EquipmentDetail().getId() throws NullPointerException; set an
     * id through either overload before reading it.
     */
    public long getId() {
        return id;
    }

    /**
     * Boxes the long before storing; a call such as setId(5L) lands here, while
     * setId(Long.valueOf(5)) goes to the Long overload.
     */
    public void setId(long id) {
        this.id = id;
    }

    public String getMadeIn() {
        return madeIn;
    }

    public void setMadeIn(String madeIn) {
        this.madeIn = madeIn;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand  ) {
        this.brand = brand;
    }

    public String getRegi_code() {
        return regi_code;
    }

    public void setRegi_code(String regi_code) {
        this.regi_code = regi_code;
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

    public String getMaintain_person() {
        return maintain_person;
    }

    public void setMaintain_person(String maintain_person) {
        this.maintain_person = maintain_person;
    }

    /**
     * Unboxes model_id, so the field must be non-null before this is called.
     */
    public long getModel_id() {
        return model_id;
    }

    /**
     * Boxes the value into model_id; for long arguments it is chosen over the Long overload.
     */
    public void setModel_id(long model_id) {
        this.model_id = model_id;
    }

    public String getMaintain_company() {
        return maintain_company;
    }

    public void setMaintain_company(String maintain_company) {
        this.maintain_company = maintain_company;
    }

    public String getProduce_date() {
        return produce_date;
    }

    public void setProduce_date(String produce_date) {
        this.produce_date = produce_date;
    }

    public String getYear_maintain_date() {
        return year_maintain_date;
    }

    public void setYear_maintain_date(String year_maintain_date) {
        this.year_maintain_date = year_maintain_date;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFloor_id() {
        return floor_id;
    }

    public void setFloor_id(String floor_id) {
        this.floor_id = floor_id;
    }

    public String getFrist_maintain_date() {
        return frist_maintain_date;
    }

    public void setFrist_maintain_date(String frist_maintain_date) {
        this.frist_maintain_date = frist_maintain_date;
    }

    public String getPids() {
        return pids;
    }

    public void setPids(String pids) {
        this.pids = pids;
    }

    public String getUse_company() {
        return use_company;
    }

    public void setUse_company(String use_company) {
        this.use_company = use_company;
    }

    /**
     * Returns the stored reference or null; nothing creates an empty list here, unlike
     * PlatModel.getApp_res.
     */
    public List<?> getDefs() {
        return defs;
    }

    public void setDefs(List<?> defs) {
        this.defs = defs;
    }

    public List<?> getParams() {
        return params;
    }

    public void setParams(List<?> params) {
        this.params = params;
    }

    /**
     * Returns the stored list itself, so edits made through it change this object; the result is
     * null until setAttrs is called.
     */
    public List<AttrsBean> getAttrs() {
        return attrs;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list also show up in this
     * object.
     */
    public void setAttrs(List<AttrsBean> attrs) {
        this.attrs = attrs;
    }

    /**
     * Static nested, so instances are created without an outer EquipmentDetail; each one is a
     * single attribute row whose primitive fields default to 0 and whose strings default to null.
     */
    public static class AttrsBean implements Serializable {

        /**
         * A primitive int with no null state, unlike the outer Long id; it reads 0 when never set.
         */
        private int id;
        private long type_id;
        private String name;
        private String code;
        /**
         * val stays a string whatever val_type holds; nothing in this class converts val according
         * to val_type.
         */
        private int val_type;
        private String val;
        private String attr_id;
        private String unit;
        /**
         * Kept as a single string; no splitting into separate options happens here.
         */
        private String option_list;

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
