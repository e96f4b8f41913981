/*
 * Plain data holder with two user identifiers, userHead, userName, commission and membershipLevel
 * as Strings plus an int teamNum, each with a getter and setter and no other logic.
 */
package com.obriza.yueding.entity.bo;

import com.ixrefen.framework.entity.bo.BaseEntity;

public class ExtensionBo implements BaseEntity {
    /**
     * A primitive int, so it reads 0 until set, while every String field reads null until set.
     */
    private int teamNum;
    private String userUid;
    private String extensionUserUid;
    private String userHead;
    private String userName;
    /**
     * Held as a String rather than a number, so any arithmetic on it needs parsing by the caller.
     */
    private String commission;
    /**
     * A String here, while TeamBo keeps a field of the same name as an int.
     */
    private String membershipLevel;

    public int getTeamNum() {
        return teamNum;
    }

    public void setTeamNum(int teamNum) {
        this.teamNum = teamNum;
    }

    public String getExtensionUserUid() {
        return extensionUserUid;
    }

    public void setExtensionUserUid(String extensionUserUid) {
        this.extensionUserUid = extensionUserUid;
    }

    public String getUserHead() {
        return userHead;
    }

    public void setUserHead(String userHead) {
        this.userHead = userHead;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getMembershipLevel() {
        return membershipLevel;
    }

    public void setMembershipLevel(String membershipLevel) {
        this.membershipLevel = membershipLevel;
    }

    public String getUserUid() {
        return userUid;
    }

    public void setUserUid(String userUid) {
        this.userUid = userUid;
    }
}
