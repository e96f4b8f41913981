/*
 * Holds a payment's type, payStatus, serialNumber and transactionAmount, with getters, setters and
 * three constructors that fill different sets of fields.
 */
package com.obriza.yueding.entity.bo;

import com.ixrefen.framework.entity.bo.BaseEntity;

public class PayBo implements BaseEntity {
    private String type;
    private int payStatus;
    private String serialNumber;
    /**
     * An int, so no fractional amount can be stored.
     */
    private int transactionAmount;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public int getTransactionAmount() {
        return transactionAmount;
    }

    public void setTransactionAmount(int transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    /**
     * Fills every field; the parameter named transactionMount is stored into transactionAmount.
     */
    public PayBo(String type, int payStatus, String serialNumber, int transactionMount) {
        this.type = type;
        this.payStatus = payStatus;
        this.serialNumber = serialNumber;
        this.transactionAmount = transactionMount;
    }

    /**
     * Leaves serialNumber null, to be filled in later through setSerialNumber if needed.
     */
    public PayBo(String type, int payStatus, int transactionMount) {
        this.type = type;
        this.payStatus = payStatus;
        this.transactionAmount = transactionMount;
    }

    /**
     * Leaves both String fields null and both int fields 0.
     */
    public PayBo() {
    }
}
