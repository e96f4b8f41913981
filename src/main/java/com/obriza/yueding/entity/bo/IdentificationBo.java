/*
 * Read-only snapshot of submitted identity and expert verification data, split into verification
 * fields at the top level and the person's basic profile in the nested UserBean.
 */
package com.obriza.yueding.entity.bo;

import com.ixrefen.framework.entity.bo.BaseEntity;

/**
 * 已提交的认证资料，用来回填认证页面。manAuthentication "0" 表示还没有达人认证；
 * user 是用户本人的基本资料。
 */
public class IdentificationBo implements BaseEntity {
    /**
     * id is an int, so an absent value reads as 0.
     */
    private int id;
    private String occupation;
    private String phone;
    private String companyName;
    private String position;
    private String skill;
    private String cardNegative;
    private String cardPositive;
    private String businessLicense;
    /**
     * manAuthentication is a String, so compare it with "0" using equals, not ==.
     */
    private String manAuthentication;
    /**
     * getUser() returns null until the field is set, so guard it before reading profile values.
     */
    private UserBean user;

    public int getId() {
        return id;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getPhone() {
        return phone;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getPosition() {
        return position;
    }

    public String getSkill() {
        return skill;
    }

    public String getCardNegative() {
        return cardNegative;
    }

    public String getCardPositive() {
        return cardPositive;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public String getManAuthentication() {
        return manAuthentication;
    }

    public UserBean getUser() {
        return user;
    }

    /**
     * 用户基本资料；sex 0 男 1 女。
     */
    public static class UserBean implements BaseEntity {
        private String name;
        /**
         * sex and age are ints, so a missing value reads as 0, which for sex means male.
         */
        private int sex;
        private int age;
        private String city;
        private String wechat;
        private String detailAddress;
        private String userHead;

        public String getName() {
            return name;
        }

        public int getSex() {
            return sex;
        }

        public int getAge() {
            return age;
        }

        public String getCity() {
            return city;
        }

        public String getWechat() {
            return wechat;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public String getUserHead() {
            return userHead;
        }
    }
}
