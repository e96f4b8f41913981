/*
 * Resolves a video type number to its category name; getName walks the constants and returns the
 * first one with an equal index.
 */
package com.obriza.yueding.entity;

/**
 * 视频类型的显示名称。类型就是视频位的序号，上传时以 "videoType" 发送。
 */
public enum VedioType {
    INTRODUCE("个人介绍", 0),
    TALENT("才艺展示", 1),
    WORK("工作展示", 2),
    LIFE("生活分享", 3);

    private String name;
    private int index;

    VedioType(String name, int index) {
        this.name = name;
        this.index = index;
    }

    public static String getName(int index) {
        for (VedioType c : VedioType.values()) {
            if (c.index == index) {
                return c.name;
            }
        }
        // Types outside 0 to 3 return null.
        return null;
    }
}
