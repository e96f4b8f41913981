/*
 * Maps an order status code, from -1 to 6, to its display name by a linear scan over the
 * constants.
 */
package com.obriza.yueding.entity;

/**
 * 订单状态的显示名称。
 */
public enum OrderType {
    CLOSED("已取消", -1),
    WAITING_ACCEPT("待接单", 0),
    COMPLETED("已完成", 1),
    WAITING_PAY("待支付", 2),
    TRADING("交易中", 3),
    WAITING_CONFIRM("待确认", 4),
    WAITING_SCORE("待评分", 5),
    DEFENDING("维权中", 6);

    private String name;
    private int index;

    OrderType(String name, int index) {
        this.name = name;
        this.index = index;
    }

    public static String getName(int index) {
        for (OrderType c : OrderType.values()) {
            if (c.index == index) {
                return c.name;
            }
        }
        // Codes outside -1 to 6, such as 7, find no constant and return null.
        return null;
    }
}
