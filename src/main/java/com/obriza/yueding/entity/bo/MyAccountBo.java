/*
 * Holds six int amounts, credit, frozenCredit, totalFrozen, frozenServiceCharge, serviceCharge and
 * total, each with a getter and setter.
 */
package com.obriza.yueding.entity.bo;

import com.ixrefen.framework.entity.bo.BaseEntity;

public class MyAccountBo implements BaseEntity {
    /**
     * The ints read 0 until set and hold only whole numbers between -2147483648 and 2147483647.
     */
    private int credit;
    private int frozenCredit;
    /**
     * Nothing here derives totalFrozen or total from the other fields; each is stored exactly as
     * set, so keeping them consistent is up to whoever fills the object.
     */
    private int totalFrozen;
    private int frozenServiceCharge;
    private int serviceCharge;
    private int total;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getServiceCharge() {
        return serviceCharge;
    }

    public void setServiceCharge(int serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public int getFrozenServiceCharge() {
        return frozenServiceCharge;
    }

    public void setFrozenServiceCharge(int frozenServiceCharge) {
        this.frozenServiceCharge = frozenServiceCharge;
    }

    public int getTotalFrozen() {
        return totalFrozen;
    }

    public void setTotalFrozen(int totalFrozen) {
        this.totalFrozen = totalFrozen;
    }

    public int getFrozenCredit() {
        return frozenCredit;
    }

    public void setFrozenCredit(int frozenCredit) {
        this.frozenCredit = frozenCredit;
    }

    public int getCredit() {
        return credit;
    }

    public void setCredit(int credit) {
        this.credit = credit;
    }
}
