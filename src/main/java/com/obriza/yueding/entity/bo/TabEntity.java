/*
 * Implements the tab layout's item contract by returning the stored title and icon resource ids
 * unchanged.
 */
package com.obriza.yueding.entity.bo;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * 标签栏的一个标签：标题和选中、未选中的图标（只有标题时图标为 0）。
 */
public class TabEntity implements CustomTabEntity {
    private String title;
    private int selectedIcon;
    private int unSelectedIcon;

    /**
     * The title-only constructor leaves both icon ids at 0, which is not a valid resource id.
     */
    public TabEntity(String title) {
        this.title = title;
    }

    public TabEntity(String title, int selectedIcon, int unSelectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }
}
