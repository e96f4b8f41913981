/*
 * Part of the stand-in of the app's server (see AppServer): an invitation one user published to
 * another (type 2), or a demand that any other user may take (type 1), with the fields of the app's
 * PublishBo; its status is one of the app's OrderType.
 */
package com.obriza.yueding.server;

import java.util.HashSet;
import java.util.Set;

class Order {
    static final int DEMAND = 1;
    /** 已取消: cancelled by either side, or the invitation refused. */
    static final int CLOSED = -1;
    /** 待接单: published, not yet taken by the invited user. */
    static final int WAITING = 0;
    /** 已完成: rated by the publisher. */
    static final int COMPLETED = 1;
    /** 待支付: taken; the publisher pays the total. */
    static final int WAITING_PAY = 2;
    /** 交易中: paid, until its end time. */
    static final int TRADING = 3;
    /** 待确认: past its end time; the publisher confirms it, or defends his rights. */
    static final int WAITING_CONFIRM = 4;
    /** 待评分: confirmed; the publisher rates the taker. */
    static final int WAITING_SCORE = 5;
    /** 维权中. */
    static final int DEFENDING = 6;

    String orderId;
    /** The publisher's uid. */
    String userUid;
    /** The invited user's uid, or for a demand its taker's once taken. */
    String invitationUserUid;
    int type;
    String occupation;
    String describe;
    int numPeople;
    /** As the app sends them, "yyyy-MM-dd HH:mm". */
    String startTime;
    String endTime;
    String agreedPlace;
    String coordinate;
    int unitPrice;
    int totalPrice;
    long createTime;
    int orderStatus = WAITING;
    /** The users who refused the demand; it is no longer offered to them. */
    Set<String> refused = new HashSet<>();
}
