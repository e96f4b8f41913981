/*
 * Read-only row of the followed-users list, combining the user's profile counters with the fields
 * of one video.
 */
package com.obriza.yueding.entity.bo;

import com.ixrefen.framework.entity.bo.BaseEntity;

/**
 * 关注列表的一行：被关注用户的资料和他最新的视频（没有视频时用照片 image）。
 * video_createTime 是毫秒时间戳。
 */
public class FoucsListBo implements BaseEntity {
    private String userUid;
    private String userName;
    private String userHead;
    private int creditScore;
    private int timeValue;
    private int fans;
    private String videoUrl;
    private String videoCover;
    private String videoDescribe;
    /**
     * videoType is a slot number that VedioType.getName can turn into a label.
     */
    private int videoType;
    /**
     * The underscore spelling is part of the field name, so any name-based mapping expects the key
     * video_createTime.
     */
    private long video_createTime;
    /**
     * image is the fallback picture when the user has no video, so check videoUrl before choosing
     * which one to show.
     */
    private String image;

    public String getUserUid() {
        return userUid;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserHead() {
        return userHead;
    }

    public int getCreditScore() {
        return creditScore;
    }

    public int getTimeValue() {
        return timeValue;
    }

    public int getFans() {
        return fans;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public String getVideoDescribe() {
        return videoDescribe;
    }

    public int getVideoType() {
        return videoType;
    }

    public long getVideo_createTime() {
        return video_createTime;
    }

    public String getImage() {
        return image;
    }
}
