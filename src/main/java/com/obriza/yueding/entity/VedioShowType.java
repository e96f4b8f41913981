/*
 * Gives the upload-button text for a video slot number by scanning the constants for a matching
 * index.
 */
package com.obriza.yueding.entity;

/**
 * 空视频位上 "上传" 按钮的文字，按视频位序号（与 VedioType 一一对应）。
 */
public enum VedioShowType {
    INTRODUCE("上传个人介绍视频", 0),
    TALENT("上传才艺展示视频", 1),
    WORK("上传工作展示视频", 2),
    LIFE("上传生活分享视频", 3);

    private String name;
    private int index;

    VedioShowType(String name, int index) {
        this.name = name;
        this.index = index;
    }

    public static String getName(int index) {
        for (VedioShowType c : VedioShowType.values()) {
            if (c.index == index) {
                return c.name;
            }
        }
        // Slot numbers outside 0 to 3 return null.
        return null;
    }
}
