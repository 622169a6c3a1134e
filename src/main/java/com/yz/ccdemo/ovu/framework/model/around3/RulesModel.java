package com.yz.ccdemo.ovu.framework.model.around3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable pairing of one RuleModel with the MapPointModel points that belong to it. Both
 * getters create and store a default on first use, so callers never receive null from them.
 */
public class RulesModel implements Serializable {

    private RuleModel insWay;
    private List<MapPointModel> points;


    /**
     * On first call with no insWay set, a fresh RuleModel is stored and returned, so changes made
     * to it stay on this object.
     */
    public RuleModel getInsway() {
        if (insWay == null) {
            insWay = new RuleModel();
        }
        return insWay;
    }

    public void setInsway(RuleModel insWay) {
        this.insWay = insWay;
    }

    /**
     * An empty ArrayList is created and stored when none was set, so points added to the result
     * are kept.
     */
    public List<MapPointModel> getPoints() {
        if (points == null) {
            points = new ArrayList<>();
        }
        return points;
    }

    public void setPoints(List<MapPointModel> points) {
        this.points = points;
    }
}
