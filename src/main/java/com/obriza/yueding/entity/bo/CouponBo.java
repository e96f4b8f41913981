/*
 * Read-only coupon record exposed through getters; because amount is an int, a face value like 2.5
 * cannot be held.
 */
package com.obriza.yueding.entity.bo;

import com.ixrefen.framework.entity.bo.BaseEntity;

/**
 * 优惠券：名称、面额（元）和到期时间（毫秒）。
 */
public class CouponBo implements BaseEntity {
    private String name;
    private int amount;
    private long expireTime;

    public String getName() {
        return name;
    }

    public int getAmount() {
        return amount;
    }

    public long getExpireTime() {
        return expireTime;
    }
}
