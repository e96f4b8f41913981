/*
 * Fixed paging body for order lists, set once in its constructor with no accessors.
 */
package com.obriza.yueding.entity.bo;

import com.ixrefen.framework.entity.bo.BaseEntity;

/**
 * 订单列表的分页请求体。orderStatus 是逗号分隔的订单状态，例如 "3" 或 "1,5"；null 表示全部订单。
 */
public class Page2Bo implements BaseEntity {
    /**
     * page and pageSize are sent as given; nothing here checks that they are positive.
     */
    private int page;
    private int pageSize;
    private String orderStatus;

    public Page2Bo(int page, int pageSize, String orderStatus) {
        this.page = page;
        this.pageSize = pageSize;
        this.orderStatus = orderStatus;
    }
}
