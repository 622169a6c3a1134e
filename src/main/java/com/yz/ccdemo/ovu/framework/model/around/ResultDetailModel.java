/*
 * Carries the detail of one patrol result: point name, person, patrol type, time, the result code
 * and a list of LookModel details. insType and type are numeric codes, while the time is kept as a
 * string.
 */
package com.yz.ccdemo.ovu.framework.model.around;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：巡更详细数据
 */
public class ResultDetailModel implements Serializable {

    /**
     * insPointName	:	//巡更点名称
     * personName	:	//巡更人员名称
     * insType	:	//巡更类型
     * insTime	:	//巡更时间
     * type	:	//巡更结果
     * detil	:	//巡更结果详情
     */

    private String insPointName;
    private String personName;   //巡查人姓名
    /**
     * As an int, insType reads 0 when never set, a value outside the two listed types.
     */
    private int insType;      //巡更类型(1.缺陷巡更 2.普通巡更)
    private String insTime;      //巡更时间

    /**
     * An unset type also reads 0, so it cannot be told apart from an explicit code 0.
     */
    private int type;     //巡更结果(0. 未巡 1.漏巡 2.漏线 3.设备异常 4.未考勤 5.提前异常 6.迟到异常 7.正常)

    private List<LookModel> detil;

    public String getInsPointName() {
        return insPointName;
    }

    public void setInsPointName(String insPointName) {
        this.insPointName = insPointName;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }


    public int getInsType() {
        return insType;
    }

    public void setInsType(int insType) {
        this.insType = insType;
    }

    public String getInsTime() {
        return insTime;
    }

    public void setInsTime(String insTime) {
        this.insTime = insTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Never returns null; the empty list it creates is kept, so added details persist.
     */
    public List<LookModel> getDetil() {
        if (detil == null) {
            detil = new ArrayList<>();
        }
        return detil;
    }

    public void setDetil(List<LookModel> detil) {
        this.detil = detil;
    }
}
