/*
 * Mutable pair of a step count and a step date string, with toString giving a readable dump of
 * both.
 */
package com.yz.ccdemo.ovu.framework.model.step;

public class StepModel {
    private int step_num;

    private String step_date;

    public StepModel() {}

    /**
     * Starts the count at 0 for the given date, which is the same value the int field would get by
     * default.
     */
    public StepModel(String step_date) {
        this.step_num = 0;
        this.step_date = step_date;
    }

    public StepModel(int step_num, String step_date) {
        this.step_num = step_num;
        this.step_date = step_date;
    }

    public int getStep_num() {
        return step_num;
    }

    public void setStep_num(int step_num) {
        this.step_num = step_num;
    }

    public String getStep_date() {
        return step_date;
    }

    public void setStep_date(String step_date) {
        this.step_date = step_date;
    }

    @Override
    public String toString() {
        // Example: step_num 120 with step_date "d" prints StepModel{step_num=120, step_date='d'}.
        return "StepModel{" + "step_num=" + step_num + ", step_date='" + step_date
                + '\'' + '}';
    }
}
