/*
 * Holds three String fields, businessLicense, cardNegative and cardPositive, each with a getter
 * and setter; all read null until set and nothing checks their content.
 */
package com.obriza.yueding.entity.bo;

import com.ixrefen.framework.entity.bo.BaseEntity;

public class IDCardBo implements BaseEntity {

    /**
     * Set independently of the two card fields; no setter here depends on another.
     */
    private String businessLicense;
    private String cardNegative;
    private String cardPositive;

    public String getBusinessLicense() {
        return businessLicense;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public String getCardNegative() {
        return cardNegative;
    }

    public void setCardNegative(String cardNegative) {
        this.cardNegative = cardNegative;
    }

    public String getCardPositive() {
        return cardPositive;
    }

    public void setCardPositive(String cardPositive) {
        this.cardPositive = cardPositive;
    }
}
