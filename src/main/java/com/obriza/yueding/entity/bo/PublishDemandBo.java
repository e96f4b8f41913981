/*
 * Read-only order row; every field has a getter and none can be changed after it is built.
 */
package com.obriza.yueding.entity.bo;

import com.ixrefen.framework.entity.bo.BaseEntity;

/**
 * 订单列表的一行（我发布的、我接的、邀约单）。userHead/userName/userPhone/weChat 是对方的资料，
 * ownUserHead 是自己的头像。startTime、endTime 是毫秒时间戳；orderStatus 见 OrderType。
 */
public class PublishDemandBo implements BaseEntity {
    private String orderId;
    /**
     * orderStatus can be passed to OrderType.getName for a label, or to OrderBtnType or
     * ReceviedState for a button text that may be null.
     */
    private int orderStatus;
    private String userUid;
    private String userHead;
    private String ownUserHead;
    private String userName;
    private String userPhone;
    private String weChat;
    private String orderDescribe;
    private String agreedPlace;
    /**
     * Times are epoch milliseconds as long, so they can go straight into java.util.Date or a
     * formatter.
     */
    private long startTime;
    private long endTime;
    /**
     * totalPrice is an int, so amounts have no fractional part.
     */
    private int totalPrice;
    private int credit;

    public String getOrderId() {
        return orderId;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getUserUid() {
        return userUid;
    }

    public String getUserHead() {
        return userHead;
    }

    public String getOwnUserHead() {
        return ownUserHead;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getWeChat() {
        return weChat;
    }

    public String getOrderDescribe() {
        return orderDescribe;
    }

    public String getAgreedPlace() {
        return agreedPlace;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    public int getCredit() {
        return credit;
    }
}
