/*
 * Write-only rating body filled through setters; score is a float, so fractional values such as
 * 4.5 survive.
 */
package com.obriza.yueding.entity.bo;

import com.ixrefen.framework.entity.bo.BaseEntity;

/**
 * 给订单对方评分的请求体。
 */
public class RatingBo implements BaseEntity {
    private String orderId;
    private float score;
    private String userUid;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setUserUid(String userUid) {
        this.userUid = userUid;
    }
}
