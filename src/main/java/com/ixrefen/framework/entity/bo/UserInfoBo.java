package com.ixrefen.framework.entity.bo;

/**
 * The result of a login: who is logged in, and the token that the requests carry.
 */
public class UserInfoBo implements BaseEntity {

    private String userUid;
    private String userPhone;
    /**
     * While the user is logged in, the client from ApiManagerModule sends this in the token
     * header.
     */
    private String token;
    /**
     * 0 while no phone is bound to the account.
     */
    private int isPhone;
    /**
     * 1 for a user created by this login.
     */
    private int isNew;

    public String getUserUid() {
        return userUid;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getToken() {
        return token;
    }

    public int getIsPhone() {
        return isPhone;
    }

    public int getIsNew() {
        return isNew;
    }

    @Override
    public String toString() {
        // The token is left out of this string. Every other field is written as it stands.
        return "UserInfoBo{userUid='" + userUid + "', userPhone='" + userPhone + "', isPhone=" + isPhone
                + ", isNew=" + isNew + "}";
    }
}
