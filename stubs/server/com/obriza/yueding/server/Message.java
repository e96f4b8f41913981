/*
 * Part of the stand-in of the app's server (see AppServer): a message to a user, listed by
 * HomeRoutes; the app's MsgBo.
 */
package com.obriza.yueding.server;

class Message {
    /** The app's MsgBo.SYSTEM and MsgBo.ORDER. */
    static final int SYSTEM = 1;
    static final int ORDER = 2;

    String messageId;
    /** The uid of the user it is to. */
    String toUid;
    int messageType;
    String title;
    String content;
    long createTime;
    /** Set once the user has been shown it in a list. */
    boolean read;
}
