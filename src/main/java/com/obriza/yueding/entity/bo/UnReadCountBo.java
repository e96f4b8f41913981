package com.obriza.yueding.entity.bo;

import com.ixrefen.framework.entity.bo.BaseEntity;

/**
 * 各处角标的未读数。
 */
public class UnReadCountBo implements BaseEntity {
    /** 我的页面：我接的订单的未读总数 */
    private int totalMyAccessTotal;
    /** 我的页面：我发布的订单的未读总数 */
    private int totalMyPublishTotal;
    private int systemMessage;
    private int orderMessage;
    /** 订单页面 "接单" 标签 */
    private int totalMyAccessLeft;
    /** 订单页面 "订单" 标签 */
    private int totalMyAccessRight;
    private int myAcceptTrading;
    private int myAcceptWaitingConfirm;
    private int myAcceptInviteWaitingAccept;
    private int myPublishTrading;
    private int myPublishWaitingConfirm;
    private int myPublishWaitingScore;

    public int getTotalMyAccessTotal() {
        return totalMyAccessTotal;
    }

    public int getTotalMyPublishTotal() {
        return totalMyPublishTotal;
    }

    public int getSystemMessage() {
        return systemMessage;
    }

    public int getOrderMessage() {
        return orderMessage;
    }

    public int getTotalMyAccessLeft() {
        return totalMyAccessLeft;
    }

    public int getTotalMyAccessRight() {
        return totalMyAccessRight;
    }

    public int getMyAcceptTrading() {
        return myAcceptTrading;
    }

    public int getMyAcceptWaitingConfirm() {
        return myAcceptWaitingConfirm;
    }

    public int getMyAcceptInviteWaitingAccept() {
        return myAcceptInviteWaitingAccept;
    }

    public int getMyPublishTrading() {
        return myPublishTrading;
    }

    public int getMyPublishWaitingConfirm() {
        return myPublishWaitingConfirm;
    }

    public int getMyPublishWaitingScore() {
        return myPublishWaitingScore;
    }
}
