/*
 * Read-only pair of a photo id and its image address, exposed through getters.
 */
package com.obriza.yueding.entity.bo;

import com.ixrefen.framework.entity.bo.BaseEntity;

/**
 * 用户的一张照片。Serializable，照片列表作为 extra "images" 传给看图页面。
 */
public class PhotoBo implements BaseEntity {
    private String id;
    private String image;

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }
}
