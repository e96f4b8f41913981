/*
 * Looks up the taker-side button label by order status, scanning the constants for the first equal
 * index.
 */
package com.obriza.yueding.entity.bo;

/**
 * 接单人一方订单按钮的文字，按订单状态（见 OrderType）。其余状态没有按钮，getName 返回 null。
 */
public enum ReceviedState {
    ACCEPT("接受邀约", 0),
    /**
     * Status 3 shows the same label text as OrderBtnType's cancel buttons.
     */
    CANCEL("取消订单", 3),
    REMIND("提醒确认", 4),
    SERVICE("联系客服", 6);

    private String name;
    private int index;

    ReceviedState(String name, int index) {
        this.name = name;
        this.index = index;
    }

    public static String getName(int index) {
        for (ReceviedState c : ReceviedState.values()) {
            if (c.index == index) {
                return c.name;
            }
        }
        return null;
    }
}
