package com.obriza.yueding.entity.bo;

import com.ixrefen.framework.entity.bo.BaseEntity;

import java.util.List;

/**
 * 个人中心数据（自己的或他人的）。三个认证标记是 "1" 已认证、其余未认证；sex 0 男 1 女；
 * follow 1 表示已关注。accessKeyId 等四项是上传视频用的临时凭证。
 * Serializable，整个对象作为 extra "userCenterBo" 传给视频页面。
 */
public class UserCenterBo implements BaseEntity {
    private String userUid;
    private String userName;
    private String userHead;
    private int sex;
    private int age;
    private String occupation;
    private String city;
    private String detailAddress;
    private int fans;
    private int follow;
    private int creditScore;
    private int timeValue;
    private double assess;
    /**
     * 绑定的推荐人
     */
    private String bindingUserUid;
    private String basicAuthentication;
    private String aManAuthentication;
    private String bossAuthentication;
    private List<PhotoBo> userImgs;
    private List<UserVideoBo> userVideo;
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    private String requestId;

    public String getUserUid() {
        return userUid;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserHead() {
        return userHead;
    }

    public int getSex() {
        return sex;
    }

    public int getAge() {
        return age;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getCity() {
        return city;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public int getFans() {
        return fans;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public int getFollow() {
        return follow;
    }

    public int getCreditScore() {
        return creditScore;
    }

    public void setCreditScore(int creditScore) {
        this.creditScore = creditScore;
    }

    public int getTimeValue() {
        return timeValue;
    }

    public void setTimeValue(int timeValue) {
        this.timeValue = timeValue;
    }

    public double getAssess() {
        return assess;
    }

    public String getBindingUserUid() {
        return bindingUserUid;
    }

    public String getBasicAuthentication() {
        return basicAuthentication;
    }

    /**
     * The lower-case "a" follows the field name aManAuthentication (达人认证).
     */
    public String getaManAuthentication() {
        return aManAuthentication;
    }

    public String getBossAuthentication() {
        return bossAuthentication;
    }

    public List<PhotoBo> getUserImgs() {
        return userImgs;
    }

    public List<UserVideoBo> getUserVideo() {
        return userVideo;
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public String getRequestId() {
        return requestId;
    }
}
