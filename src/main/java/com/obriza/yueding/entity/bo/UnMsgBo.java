package com.obriza.yueding.entity.bo;

import com.ixrefen.framework.entity.bo.BaseEntity;

/**
 * 未读数查询的请求体。type 选择要统计的页面："2" 我的页面，"3" 订单页面，"4" 我的发布。
 */
public class UnMsgBo implements BaseEntity {
    private String type;

    public UnMsgBo(String type) {
        this.type = type;
    }
}
