/*
 * Serves several login-related requests through overloaded constructors, each filling only the
 * fields its request needs and leaving the rest null.
 */
package com.obriza.yueding.entity.bo;

import com.ixrefen.framework.entity.bo.BaseEntity;

/**
 * 登录请求体：验证码登录、第三方登录、发送验证码和绑定手机号都用它。sendCode 的应答也是它，
 * 应答里的 code 是下发的验证码。未设置的字段为 null，Gson 不会发送。
 */
public class LoginPram implements BaseEntity {
    private String userPhone;
    private String code;
    private String userUid;
    private String registrationId;
    private String openId;
    /**
     * 第三方登录的平台类型，只有第三方登录时才设置。
     */
    private Integer type;
    private Integer sex;
    private String userName;
    private String userHead;

    public LoginPram() {
    }

    /**
     * 发送验证码
     */
    public LoginPram(String phone) {
        this.userPhone = phone;
    }

    /**
     * 手机号 + 验证码登录
     */
    public LoginPram(String phone, String code, String registrationId) {
        this.userPhone = phone;
        this.code = code;
        this.registrationId = registrationId;
    }

    /**
     * 第三方登录
     */
    public LoginPram(String openId, int type, Integer sex, String userName, String userHead, String registrationId) {
        this.openId = openId;
        // The int type argument is autoboxed into the Integer field here.
        this.type = type;
        this.sex = sex;
        this.userName = userName;
        this.userHead = userHead;
        this.registrationId = registrationId;
    }

    public String getCode() {
        return code;
    }

    /**
     * setCode, setUserPhone and setUserUid let one default-constructed instance be filled in
     * steps, for example when binding a phone.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public void setUserUid(String userUid) {
        this.userUid = userUid;
    }
}
