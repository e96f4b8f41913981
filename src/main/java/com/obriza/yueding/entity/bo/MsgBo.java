package com.obriza.yueding.entity.bo;

import com.ixrefen.framework.entity.bo.BaseEntity;

/**
 * 一条系统消息或订单消息。现有代码还没有读取它的任何字段。
 */
public class MsgBo implements BaseEntity {
}
