/*
 * Paging body whose three constructors add either no filter, a type, or a user id on top of page
 * and pageSize.
 */
package com.obriza.yueding.entity.bo;

import com.ixrefen.framework.entity.bo.BaseEntity;

/**
 * 分页请求体。type 是列表的类别或状态过滤，userUid 是要查看的用户；不用的字段为 null，Gson 不会发送。
 */
public class PageBo implements BaseEntity {
    private int page;
    private int pageSize;
    private Integer type;
    private String userUid;

    public PageBo(int page, int pageSize) {
        this.page = page;
        this.pageSize = pageSize;
    }

    public PageBo(int page, int pageSize, Integer type) {
        this.page = page;
        this.pageSize = pageSize;
        this.type = type;
    }

    /**
     * The Integer and String overloads differ only by argument type, so passing a literal null is
     * ambiguous and needs a cast.
     */
    public PageBo(int page, int pageSize, String userUid) {
        this.page = page;
        this.pageSize = pageSize;
        this.userUid = userUid;
    }
}
