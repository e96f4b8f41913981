package com.obriza.yueding.entity.bo;

import com.ixrefen.framework.entity.bo.BaseEntity;

/**
 * 个人中心里的一个视频位。没有封面的是空位；videoType 是视频位的序号（见 VedioType）。
 */
public class UserVideoBo implements BaseEntity {
    private String id;
    private String videoUrl;
    private String videoCover;
    private String videoDescribe;
    private int videoType;

    public String getId() {
        return id;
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
}
