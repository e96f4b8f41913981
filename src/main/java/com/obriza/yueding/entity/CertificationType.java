/*
 * Looks up a membership level's display label by its number; getName scans the constants in order
 * and returns the first match.
 */
package com.obriza.yueding.entity;

/**
 * 会员等级的显示名称（TeamBo 的 membershipLevel）。
 */
public enum CertificationType {
    NORMAL("普通用户", 0),
    ORIGINAL("原始会员", 1),
    BRAND("品牌达人", 2);

    private String name;
    private int index;

    CertificationType(String name, int index) {
        this.name = name;
        this.index = index;
    }

    public static String getName(int index) {
        for (CertificationType c : CertificationType.values()) {
            if (c.index == index) {
                return c.name;
            }
        }
        // Any unlisted level, such as 3, gives null.
        return null;
    }
}
