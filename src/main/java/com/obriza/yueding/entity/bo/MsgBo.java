/*
 * Read-only message record; getMessageType() can be compared against the SYSTEM and ORDER
 * constants to choose how to show it.
 */
package com.obriza.yueding.entity.bo;

import com.ixrefen.framework.entity.bo.BaseEntity;

/**
 * 一条系统消息或订单消息。messageType 是 SYSTEM 或 ORDER，createTime 是毫秒时间戳。
 */
public class MsgBo implements BaseEntity {
    /** 系统消息 */
    public static final int SYSTEM = 1;
    /** 订单消息 */
    public static final int ORDER = 2;

    private String messageId;
    /**
     * A messageType other than 1 or 2 matches neither constant, so branch on both explicitly.
     */
    private int messageType;
    private String title;
    private String content;
    private long createTime;

    public String getMessageId() {
        return messageId;
    }

    public int getMessageType() {
        return messageType;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }
}
