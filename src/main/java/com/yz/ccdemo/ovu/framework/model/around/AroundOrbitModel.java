/*
 * Groups three trajectory lists for one patrol view: drawn, designed and executed ways, each a
 * model holding RulePointModel points. Every getter creates and stores an empty list when its
 * field is null, so callers can iterate or append without null checks and additions stay in this
 * object.
 */
package com.yz.ccdemo.ovu.framework.model.around;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：巡更轨迹
 */
public class AroundOrbitModel implements Serializable {

    private List<RealWayModel> realWay;       //绘制轨迹

    private List<DesignWayModel> designWay;   //设计轨迹

    private List<ExecuteWayModel> executeWay;   //执行轨迹

    public List<RealWayModel> getRealWay() {
        if (realWay == null) {
            realWay = new ArrayList<>();
        }
        return realWay;
    }

    /**
     * Keeps the given reference as is, null included; a later getRealWay call then replaces null
     * with a new empty list.
     */
    public void setRealWay(List<RealWayModel> realWay) {
        this.realWay = realWay;
    }

    public List<DesignWayModel> getDesignWay() {
        if (designWay == null) {
            designWay = new ArrayList<>();
        }
        return designWay;
    }

    public void setDesignWay(List<DesignWayModel> designWay) {
        this.designWay = designWay;
    }

    public List<ExecuteWayModel> getExecuteWay() {
        if (executeWay == null) {
            executeWay = new ArrayList<>();
        }
        return executeWay;
    }

    public void setExecuteWay(List<ExecuteWayModel> executeWay) {
        this.executeWay = executeWay;
    }
}
