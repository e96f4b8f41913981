package com.obriza.yueding.entity.bo;

import com.ixrefen.framework.entity.bo.BaseEntity;

/**
 * 优惠券。现有代码还没有读取它的任何字段。
 */
public class CouponBo implements BaseEntity {
}
