/*
 * Serializable record of score figures keyed by deptId: the needed score, percent, and the before,
 * current and sequential scores as strings, along with an int star count and a RuleModel. Values
 * are stored as given. Nothing here parses the string scores or checks that they agree with one
 * another.
 */
package com.yz.ccdemo.ovu.framework.model.start;

import java.io.Serializable;

public class StartsModel implements Serializable {

    private String deptId;
    private String needScore;
    private String percent;
    private String scoreBefore;
    private String scoreNow;
    private String sequentialScore;
    private int star;
    /**
     * Java serialization of this object writes rule as well, so a non-null rule whose class is not
     * Serializable makes serialization fail with NotSerializableException.
     */
    private RuleModel rule;


    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getNeedScore() {
        return needScore;
    }

    public void setNeedScore(String needScore) {
        this.needScore = needScore;
    }

    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public String getScoreBefore() {
        return scoreBefore;
    }

    public void setScoreBefore(String scoreBefore) {
        this.scoreBefore = scoreBefore;
    }

    public String getScoreNow() {
        return scoreNow;
    }

    public void setScoreNow(String scoreNow) {
        this.scoreNow = scoreNow;
    }

    public String getSequentialScore() {
        return sequentialScore;
    }

    public void setSequentialScore(String sequentialScore) {
        this.sequentialScore = sequentialScore;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public RuleModel getRule() {
        return rule;
    }

    public void setRule(RuleModel rule) {
        this.rule = rule;
    }
}
