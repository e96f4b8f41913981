/*
 * Wraps a single int timeValue and, unlike the other bo classes alongside it, does not implement
 * BaseEntity; the no-argument constructor leaves it 0.
 */
package com.obriza.yueding.entity.bo;

public class TimeValueBo {
    private int timeValue;

    public int getTimeValue() {
        return timeValue;
    }

    public void setTimeValue(int timeValue) {
        this.timeValue = timeValue;
    }

    public TimeValueBo(int timeValue) {
        this.timeValue = timeValue;
    }

    public TimeValueBo() {
    }
}
