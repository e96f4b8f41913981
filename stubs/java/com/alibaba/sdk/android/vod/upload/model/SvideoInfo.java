/*
 * Stand-in of the Aliyun VOD upload SDK (a cloud service that cannot be had here), written for
 * this project. Only the members the app calls.
 */
package com.alibaba.sdk.android.vod.upload.model;

/** Title, description and category of the uploaded video. */
public class SvideoInfo {

    /**
     * Kept but never read in this stub; the SDK sends them with the upload.
     */
    private String title;
    private String desc;
    private int cateId;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setCateId(int cateId) {
        this.cateId = cateId;
    }
}
