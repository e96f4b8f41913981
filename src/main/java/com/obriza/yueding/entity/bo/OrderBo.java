/*
 * Carries an order id with an optional integer total and complaint target; constructors and
 * setters fill only what each request needs.
 */
package com.obriza.yueding.entity.bo;

import com.ixrefen.framework.entity.bo.BaseEntity;

/**
 * 订单：订单操作的请求体、发布成功的应答，以及跳转支付页时带的订单（extra "no"）。
 */
public class OrderBo implements BaseEntity {
    private String orderId;
    /**
     * totalPrice is an int, so an OrderBo built from the id alone has a total of 0.
     */
    private int totalPrice;
    /**
     * 维权时被投诉的用户
     */
    private String defendant;

    public OrderBo() {
    }

    public OrderBo(String orderId) {
        this.orderId = orderId;
    }

    public OrderBo(String orderId, int totalPrice) {
        this.orderId = orderId;
        this.totalPrice = totalPrice;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setDefendant(String defendant) {
        this.defendant = defendant;
    }
}
