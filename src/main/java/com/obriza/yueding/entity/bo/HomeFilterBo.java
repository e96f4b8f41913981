/*
 * Builds the home-list filter body in one constructor call; the fields have no getters or setters,
 * so they are fixed once built.
 */
package com.obriza.yueding.entity.bo;

import com.ixrefen.framework.entity.bo.BaseEntity;

/**
 * 首页列表的筛选请求体。creditScore 带的是排序方式，type 是搜索类别，screen 是搜索关键字；
 * 未选的条件为 null，Gson 不会发送。
 */
public class HomeFilterBo implements BaseEntity {
    private int pageNow;
    private int pageSize;
    private String creditScore;
    private String assess;
    private String city;
    private String sex;
    private String age;
    private String manAuthentication;
    /**
     * type and the page fields are primitives, so unlike the String filters they are always sent,
     * with 0 when no value is chosen.
     */
    private int type;
    private String screen;

    public HomeFilterBo(int pageNow, int pageSize, String creditScore, String assess, String city, String sex,
                        String age, String manAuthentication, int type, String screen) {
        this.pageNow = pageNow;
        this.pageSize = pageSize;
        this.creditScore = creditScore;
        this.assess = assess;
        this.city = city;
        this.sex = sex;
        this.age = age;
        this.manAuthentication = manAuthentication;
        this.type = type;
        this.screen = screen;
    }
}
