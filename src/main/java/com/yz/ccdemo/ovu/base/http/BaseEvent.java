/*
 * Mutable data holder whose public fields are set and read directly, with no constructor or
 * checks. Unset strings and lists stay null and ints stay zero, so a reader must know which fields
 * the sender filled.
 */
package com.yz.ccdemo.ovu.base.http;

import com.yz.ccdemo.ovu.framework.model.Modules;
import com.yz.ccdemo.ovu.framework.model.remote.PartsList;

import java.util.List;

public class BaseEvent {
    public int flag1 = 0;

    public int flag;
    public String data;
    public String data1;
    public List<PartsList.ListBean> mPartsData;

    public String floorName;
    public String phone;
    /**
     * Both model fields are plain Object, so the reader must cast them to whatever type the sender
     * stored.
     */
    public Object model;
    public Object model1;
    public List<Modules> mHomDatas;
    public String id;
    public String typeName;
    public String itemName;

    public String stageName;
    public String stageId;
    public String houseName;
    public String houseId;
    public String groundName;
    public String groundNum;
    public String unitNum;
    public String unitName;
    public String desc;
    public String mSaveAroundTypeId;
    public boolean bl;
    public String mPointType;

    public String floorId;
    public String mStartTime;

    public String mEndTime;
    public String mSaveRulesId;
}
