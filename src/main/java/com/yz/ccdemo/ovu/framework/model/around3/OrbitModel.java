package com.yz.ccdemo.ovu.framework.model.around3;

import java.io.Serializable;

/**
 * Serializable record of one orbit entry: start and end times as text, plus spending, speed and
 * distance as doubles. Each value is stored and returned unchanged, and this class derives none
 * from the others.
 */
public class OrbitModel implements Serializable {

    /**
     * Times are kept as strings; any comparison or duration math must parse them first.
     */
    private String endTime;
    private String startTime;
    /**
     * Numeric fields default to 0.0 when unset, so a zero value can mean "never set" as well as a
     * real zero.
     */
    private double insOrbSpending;
    private double insOrbSpeed;

    private String orbitId;
    private double insOrbDistance;





    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public double getInsOrbSpending() {
        return insOrbSpending;
    }

    public void setInsOrbSpending(double insOrbSpending) {
        this.insOrbSpending = insOrbSpending;
    }

    public double getInsOrbSpeed() {
        return insOrbSpeed;
    }

    public void setInsOrbSpeed(double insOrbSpeed) {
        this.insOrbSpeed = insOrbSpeed;
    }

    public String getOrbitId() {
        return orbitId;
    }

    public void setOrbitId(String orbitId) {
        this.orbitId = orbitId;
    }

    public double getInsOrbDistance() {
        return insOrbDistance;
    }

    public void setInsOrbDistance(double insOrbDistance) {
        this.insOrbDistance = insOrbDistance;
    }
}
