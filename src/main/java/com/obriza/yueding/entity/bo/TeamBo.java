/*
 * Holds one entry's userUid, subordinateId, userName, membershipLevel and userHead, each with a
 * getter and setter and no other logic.
 */
package com.obriza.yueding.entity.bo;

import com.ixrefen.framework.entity.bo.BaseEntity;

public class TeamBo implements BaseEntity {
    private String userUid;
    /**
     * A separate String from userUid; both read null until set.
     */
    private String subordinateId;
    private String userName;
    /**
     * An int here, reading 0 until set, whereas ExtensionBo and HomeDataBo keep a field of the
     * same name as a String.
     */
    private int membershipLevel;
    private String userHead;

    public String getUserHead() {
        return userHead;
    }

    public void setUserHead(String userHead) {
        this.userHead = userHead;
    }

    public int getMembershipLevel() {
        return membershipLevel;
    }

    public void setMembershipLevel(int membershipLevel) {
        this.membershipLevel = membershipLevel;
    }

    public String getSubordinateId() {
        return subordinateId;
    }

    public void setSubordinateId(String subordinateId) {
        this.subordinateId = subordinateId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserUid() {
        return userUid;
    }

    public void setUserUid(String userUid) {
        this.userUid = userUid;
    }
}
