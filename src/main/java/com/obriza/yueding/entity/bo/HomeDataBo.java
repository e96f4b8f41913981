/*
 * Data holder for one user record: counters, scores, a timestamp and text fields, plus two nested
 * objects, a PhotoBo and a UserVideoFormMapBean. It has only getters and setters, with no
 * validation or derived values, so each getter returns exactly what was last set.
 */
package com.obriza.yueding.entity.bo;

import com.ixrefen.framework.entity.bo.BaseEntity;

public class HomeDataBo implements BaseEntity {
    private int id;
    private String userUid;
    private String userStatus;
    private String userHead;
    /**
     * The only floating-point field; it reads 0.0 until set.
     */
    private double assess;
    /**
     * The two nested-object fields keep names that begin with a capital letter, matched exactly by
     * their accessors; renaming a field changes the name any field-based mapping would look for.
     */
    private PhotoBo UserImagesFormMap;
    /**
     * fans, follow, creditScore and timeValue are ints and read 0 before being set, so a stored 0
     * cannot be told apart from a value that was never set.
     */
    private int fans;
    private int follow;
    private int creditScore;
    /**
     * Stored as a long, so it holds values past 2147483647 that an int field would overflow.
     */
    private long createTime;
    private int timeValue;
    private String userName;
    private String membershipLevel;
    /**
     * The String fields, userPhone and userStatus among them, read null until set.
     */
    private String userPhone;
    /**
     * Reads null until a video object is set, so readers must check it before reaching into its
     * fields.
     */
    private UserVideoFormMapBean UserVideoFormMap;


    /**
     * Returns the held reference itself, so changes made through it show up in this record.
     */
    public UserVideoFormMapBean getUserVideoFormMap() {
        return UserVideoFormMap;
    }

    public void setUserVideoFormMap(UserVideoFormMapBean UserVideoFormMap) {
        this.UserVideoFormMap = UserVideoFormMap;
    }

    public int getCreditScore() {
        return creditScore;
    }

    public void setCreditScore(int creditScore) {
        this.creditScore = creditScore;
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMembershipLevel() {
        return membershipLevel;
    }

    public void setMembershipLevel(String membershipLevel) {
        this.membershipLevel = membershipLevel;
    }

    public int getTimeValue() {
        return timeValue;
    }

    public void setTimeValue(int timeValue) {
        this.timeValue = timeValue;
    }

    public int getFans() {
        return fans;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public String getUserUid() {
        return userUid;
    }

    public void setUserUid(String userUid) {
        this.userUid = userUid;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }

    public double getAssess() {
        return assess;
    }

    public void setAssess(double assess) {
        this.assess = assess;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    /**
     * Like the video accessor, returns the stored PhotoBo reference as it is, which may be null.
     */
    public PhotoBo getUserImagesFormMap() {
        return UserImagesFormMap;
    }

    public void setUserImagesFormMap(PhotoBo UserImagesFormMap) {
        this.UserImagesFormMap = UserImagesFormMap;
    }

    public int getFollow() {
        return follow;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserHead() {
        return userHead;
    }

    public void setUserHead(String userHead) {
        this.userHead = userHead;
    }

    /**
     * A static nested type, so it can be created without an outer HomeDataBo; all seven fields are
     * Strings that read null until set.
     */
    public static class UserVideoFormMapBean implements BaseEntity {
        private String videoId;
        private String personalVideoDes;
        private String userUid;
        private String videoUrl;
        private String videoCover;
        private String videoDescribe;
        private String videoType;

        public String getVideoCover() {
            return videoCover;
        }

        public String getVideoDescribe() {
            return videoDescribe;
        }

        public void setVideoDescribe(String videoDescribe) {
            this.videoDescribe = videoDescribe;
        }

        public void setVideoCover(String videoCover) {
            this.videoCover = videoCover;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getVideoId() {
            return videoId;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }

        public String getPersonalVideoDes() {
            return personalVideoDes;
        }

        public void setPersonalVideoDes(String personalVideoDes) {
            this.personalVideoDes = personalVideoDes;
        }

        public String getUserUid() {
            return userUid;
        }

        public void setUserUid(String userUid) {
            this.userUid = userUid;
        }

        public String getVideoType() {
            return videoType;
        }

        public void setVideoType(String videoType) {
            this.videoType = videoType;
        }
    }
}
