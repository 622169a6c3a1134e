/*
 * Holds weekly completion counts as plain serializable fields, grouped into all, emergency, plan
 * and source categories, each with finished, unfinished and total values. The class computes
 * nothing: every getter returns its field as set, and no setter keeps the groups consistent, so
 * any relation between them holds only if the supplied data keeps it. In the sample above,
 * allTotal 5 equals allFinsh 1 plus allNoFinsh 4, and allFinsh 1 equals emergencyFinsh 0 plus
 * planFinsh 0 plus sourceFinsh 1.
 */
package com.yz.ccdemo.ovu.framework.model.weekly;

import java.io.Serializable;

public class StatisticsWeekLyModel implements Serializable {

    /**
     * allFinsh : 1
     * allNoFinsh : 4
     * allTotal : 5
     * total : 1/5
     * finshTotal : 1
     * emergencyFinsh : 0
     * emergencyTotal : 0
     * planFinsh : 0
     * planTotal : 4
     * sourceFinsh : 1
     * sourceTotal : 1
     * emergencyNoFinsh : 0
     * planNoFinsh : 4
     * sourceNoFinsh : 0
     */

    private int allFinsh;
    /**
     * Counts left unset read as 0 rather than null, so a missing category looks the same as one
     * with nothing in it.
     */
    private int allNoFinsh;
    private int allTotal;
    /**
     * Text rather than a number; the sample "1/5" matches allFinsh over allTotal, so it must be
     * parsed before any arithmetic.
     */
    private String total;
    /**
     * Also a String although the sample value is 1; in that sample it equals allFinsh.
     */
    private String finshTotal;
    private int emergencyFinsh;
    private int emergencyTotal;
    private int planFinsh;
    private int planTotal;
    private int sourceFinsh;
    private int sourceTotal;
    /**
     * In the sample, planNoFinsh 4 equals planTotal 4 minus planFinsh 0; nothing in this class
     * enforces that.
     */
    private int emergencyNoFinsh;
    private int planNoFinsh;
    private int sourceNoFinsh;

    public int getAllFinsh() {
        return allFinsh;
    }

    public void setAllFinsh(int allFinsh) {
        this.allFinsh = allFinsh;
    }

    public int getAllNoFinsh() {
        return allNoFinsh;
    }

    public void setAllNoFinsh(int allNoFinsh) {
        this.allNoFinsh = allNoFinsh;
    }

    public int getAllTotal() {
        return allTotal;
    }

    public void setAllTotal(int allTotal) {
        this.allTotal = allTotal;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getFinshTotal() {
        return finshTotal;
    }

    public void setFinshTotal(String finshTotal) {
        this.finshTotal = finshTotal;
    }

    public int getEmergencyFinsh() {
        return emergencyFinsh;
    }

    public void setEmergencyFinsh(int emergencyFinsh) {
        this.emergencyFinsh = emergencyFinsh;
    }

    public int getEmergencyTotal() {
        return emergencyTotal;
    }

    public void setEmergencyTotal(int emergencyTotal) {
        this.emergencyTotal = emergencyTotal;
    }

    public int getPlanFinsh() {
        return planFinsh;
    }

    public void setPlanFinsh(int planFinsh) {
        this.planFinsh = planFinsh;
    }

    public int getPlanTotal() {
        return planTotal;
    }

    public void setPlanTotal(int planTotal) {
        this.planTotal = planTotal;
    }

    public int getSourceFinsh() {
        return sourceFinsh;
    }

    public void setSourceFinsh(int sourceFinsh) {
        this.sourceFinsh = sourceFinsh;
    }

    public int getSourceTotal() {
        return sourceTotal;
    }

    public void setSourceTotal(int sourceTotal) {
        this.sourceTotal = sourceTotal;
    }

    public int getEmergencyNoFinsh() {
        return emergencyNoFinsh;
    }

    public void setEmergencyNoFinsh(int emergencyNoFinsh) {
        this.emergencyNoFinsh = emergencyNoFinsh;
    }

    public int getPlanNoFinsh() {
        return planNoFinsh;
    }

    public void setPlanNoFinsh(int planNoFinsh) {
        this.planNoFinsh = planNoFinsh;
    }

    public int getSourceNoFinsh() {
        return sourceNoFinsh;
    }

    public void setSourceNoFinsh(int sourceNoFinsh) {
        this.sourceNoFinsh = sourceNoFinsh;
    }
}
