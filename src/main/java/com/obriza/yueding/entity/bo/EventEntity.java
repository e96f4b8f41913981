package com.obriza.yueding.entity.bo;

/**
 * RxBus 事件。what 是事件码（8 照片已上传，55 订单标签切换，888 照片已删除，999 视频或订单已变化），
 * medias 是可选的附带数据。
 */
public class EventEntity {
    public int what;
    /**
     * The type is not checked; receivers cast it according to what. It is null when built with the
     * one-argument constructor.
     */
    public Object medias;

    public EventEntity(int what) {
        this.what = what;
    }

    public EventEntity(int what, Object medias) {
        this.what = what;
        this.medias = medias;
    }
}
