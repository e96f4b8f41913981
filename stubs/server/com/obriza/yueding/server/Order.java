/*
 * Part of the stand-in of the app's server (see AppServer): an invitation one user published to
 * another, with the fields of the app's PublishBo.
 */
package com.obriza.yueding.server;

class Order {
    /** 待接单: published, not yet taken by the invited user. */
    static final int WAITING = 0;

    String orderId;
    /** The publisher's uid. */
    String userUid;
    /** The invited user's uid. */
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
}
