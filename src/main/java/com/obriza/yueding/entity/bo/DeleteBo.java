/*
 * Request body for deleting media by id; it offers setters only, and the list left unset stays
 * null.
 */
package com.obriza.yueding.entity.bo;

import com.ixrefen.framework.entity.bo.BaseEntity;

import java.util.List;

/**
 * 删除照片或视频的请求体；只设置其中一个列表。
 */
public class DeleteBo implements BaseEntity {
    private List<String> imgIds;
    private List<String> videoIds;

    public void setImgIds(List<String> imgIds) {
        this.imgIds = imgIds;
    }

    public void setVideoIds(List<String> videoIds) {
        this.videoIds = videoIds;
    }
}
