/*
 * Holds the editable fields of one order as twenty strings, all private and reached only through
 * plain getter and setter pairs with no checks or conversion. Every value, including the flag-like
 * fields and the start and end times, stays as whatever text the caller stores, so no format or
 * order between the times is enforced. clearModer is the one method with logic: it wipes every
 * field so one instance can be reused for a fresh entry. The class is Serializable and holds only
 * strings, so default Java serialization covers its whole state.
 */
package com.yz.ccdemo.ovu.framework.model.order;

import java.io.Serializable;

public class OrderModel implements Serializable {

    /**
     * Unlike every other field it has no m prefix, so its accessors are getOperateType and
     * setOperateType.
     */
    private String operateType;
    private String mOrderId;
    private String mOrderName;
    private String mOrderNameId;
    private String mWorkType;
    private String mWorkTypeId;
    private String mOrderTitle;
    private String mOrderYinji;
    private String mOrderSourse;
    private String mOrderMatter;
    private String mOrderMatterPosition;
    private String mIsEquip;

    private String mStartTime;
    private String mEndTime;
    private String mRecordParkId;
    private String mIsPlayOrder;
    private String mIsZiFa;
    private String mOrderExecute;
    private String mOrderExecuteId;
    private String mUnitStatus;

    /**
     * Accessor names keep the m prefix, as in getmOrderMatterPosition, so bean-style tools that
     * derive a property name from the method see mOrderMatterPosition; renaming a getter or setter
     * changes that derived name.
     */
    public String getmOrderMatterPosition() {
        return mOrderMatterPosition;
    }

    public void setmOrderMatterPosition(String mOrderMatterPosition) {
        this.mOrderMatterPosition = mOrderMatterPosition;
    }

    public String getmOrderExecute() {
        return mOrderExecute;
    }

    public void setmOrderExecute(String mOrderExecute) {
        this.mOrderExecute = mOrderExecute;
    }

    public String getmOrderExecuteId() {
        return mOrderExecuteId;
    }

    public void setmOrderExecuteId(String mOrderExecuteId) {
        this.mOrderExecuteId = mOrderExecuteId;
    }

    public String getmUnitStatus() {
        return mUnitStatus;
    }

    public void setmUnitStatus(String mUnitStatus) {
        this.mUnitStatus = mUnitStatus;
    }

    public String getmIsZiFa() {
        return mIsZiFa;
    }

    public void setmIsZiFa(String mIsZiFa) {
        this.mIsZiFa = mIsZiFa;
    }

    public String getmOrderNameId() {
        return mOrderNameId;
    }

    public void setmOrderNameId(String mOrderNameId) {
        this.mOrderNameId = mOrderNameId;
    }

    public String getmIsPlayOrder() {
        return mIsPlayOrder;
    }

    public void setmIsPlayOrder(String mIsPlayOrder) {
        this.mIsPlayOrder = mIsPlayOrder;
    }

    public String getmEndTime() {
        return mEndTime;
    }

    public void setmEndTime(String mEndTime) {
        this.mEndTime = mEndTime;
    }

    public String getmStartTime() {
        return mStartTime;
    }

    public void setmStartTime(String mStartTime) {
        this.mStartTime = mStartTime;
    }

    public String getmRecordParkId() {
        return mRecordParkId;
    }

    public void setmRecordParkId(String mRecordParkId) {
        this.mRecordParkId = mRecordParkId;
    }

    public String getOperateType() {
        return operateType;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    public String getmOrderName() {
        return mOrderName;
    }

    public void setmOrderName(String mOrderName) {
        this.mOrderName = mOrderName;
    }

    public String getmOrderTitle() {
        return mOrderTitle;
    }

    public void setmOrderTitle(String mOrderTitle) {
        this.mOrderTitle = mOrderTitle;
    }

    public String getmOrderId() {
        return mOrderId;
    }

    public void setmOrderId(String mOrderId) {
        this.mOrderId = mOrderId;
    }

    public String getmOrderSourse() {
        return mOrderSourse;
    }

    public void setmOrderSourse(String mOrderSourse) {
        this.mOrderSourse = mOrderSourse;
    }

    public String getmOrderYinji() {
        return mOrderYinji;
    }

    public void setmOrderYinji(String mOrderYinji) {
        this.mOrderYinji = mOrderYinji;
    }

    public String getmOrderMatter() {
        return mOrderMatter;
    }

    public void setmOrderMatter(String mOrderMatter) {
        this.mOrderMatter = mOrderMatter;
    }

    public String getmWorkTypeId() {
        return mWorkTypeId;
    }

    public void setmWorkTypeId(String mWorkTypeId) {
        this.mWorkTypeId = mWorkTypeId;
    }

    public String getmWorkType() {
        return mWorkType;
    }

    public void setmWorkType(String mWorkType) {
        this.mWorkType = mWorkType;
    }

    public String getmIsEquip() {
        return mIsEquip;
    }

    public void setmIsEquip(String mIsEquip) {
        this.mIsEquip = mIsEquip;
    }


    /**
     * Sets all twenty fields to the empty string rather than null, so after this call every getter
     * returns "" and callers can compare or display values without null checks. Each field is
     * reset through its setter, so a field added to the class must also be added here, or it keeps
     * its old value across a reset. Example: after setmOrderId("A1") and then clearModer(),
     * getmOrderId() returns "".
     */
    public void clearModer(){
        setmEndTime("");
        setmStartTime("");
        setmWorkTypeId("");
        setmWorkType("");
        setmRecordParkId("");
        setmOrderSourse("");
        setmOrderYinji("");
        setmOrderMatter("");
        setmOrderMatterPosition("");
        setmIsEquip("");
        setmOrderId("");
        setmOrderName("");
        setmOrderNameId("");
        setmOrderTitle("");
        setOperateType("");
        setmOrderExecute("");
        setmOrderExecuteId("");
        setmUnitStatus("");
        setmIsZiFa("");
        setmIsPlayOrder("");
    }


}
