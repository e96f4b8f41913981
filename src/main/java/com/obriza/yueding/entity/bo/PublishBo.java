/*
 * Request body assembled field by field through setters, with no getters; numeric fields left
 * unset go out as 0 because they are primitives.
 */
package com.obriza.yueding.entity.bo;

import com.ixrefen.framework.entity.bo.BaseEntity;

/**
 * 发布需求或邀约的请求体。时间是选择器给出的文字，coordinate 是 "纬度,经度"，金额是整数元。
 */
public class PublishBo implements BaseEntity {
    private int type;
    private String occupation;
    private String describe;
    private int numPeople;
    /**
     * startTime and endTime are kept as text, so no date parsing or ordering check happens here.
     */
    private String startTime;
    private String endTime;
    private String agreedPlace;
    private String coordinate;
    /**
     * unitPrice and totalPrice are set separately; nothing here checks that totalPrice equals
     * unitPrice times numPeople, e.g. 100 x 3 = 300.
     */
    private int unitPrice;
    private int totalPrice;
    private String invitationUserUid;

    public void setType(int type) {
        this.type = type;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setNumPeople(int numPeople) {
        this.numPeople = numPeople;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setAgreedPlace(String agreedPlace) {
        this.agreedPlace = agreedPlace;
    }

    public void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
    }

    public void setUnitPrice(int unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setInvitationUserUid(String invitationUserUid) {
        this.invitationUserUid = invitationUserUid;
    }
}
