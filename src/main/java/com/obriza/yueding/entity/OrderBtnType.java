/*
 * Turns an order status number into the publisher-side button label by scanning the constants for
 * a matching index.
 */
package com.obriza.yueding.entity;

/**
 * 发布人一方订单按钮的文字，按订单状态（见 OrderType）。状态 4 用维权/确认两个按钮代替，
 * 其余没有列出的状态没有按钮，getName 返回 null。
 */
public enum OrderBtnType {
    CANCEL("取消订单", 0),
    INVITE_AGAIN("再次邀约", 1),
    PAY("立即支付", 2),
    CANCEL_TRADING("取消订单", 3),
    SCORE("去评价", 5),
    SERVICE("联系客服", 6);

    private String name;
    private int index;

    OrderBtnType(String name, int index) {
        this.name = name;
        this.index = index;
    }

    public static String getName(int index) {
        for (OrderBtnType c : OrderBtnType.values()) {
            if (c.index == index) {
                return c.name;
            }
        }
        // Statuses -1, 1 and 4 have no constant here, so they fall through to null.
        return null;
    }
}
