/*
 * A fixed set of transaction kinds, each pairing a display label with an integer code from 0 to 10
 * in declaration order.
 */
package com.obriza.yueding.entity;

public enum TransactionType {
    BASIC("获得佣金",0),
    ZHIYE("佣金提现",1),
    JAOYU("信用金提现",2),
    FFF("服务费提现",3),
    SSS("获取服务费",4),
    QQ("充值普通会员",5),
    QQQQ("充值达人",6),
    RRR("其他充值",7),
    HHH("信用金充值",8),
    YYY("服务费充值",9),
    DDD("支付邀约单",10);

    private String name;
    private int index;

    TransactionType(String name, int index){
        this.name = name;
        this.index = index;
    }

    /**
     * Scans values() in order and returns the label of the first constant whose code matches, or
     * null for any code outside 0 to 10.
     */
    public static String getName(int index){
        for (TransactionType c : TransactionType.values()){
            if (c.getIndex() == index){
                return c.name;
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
