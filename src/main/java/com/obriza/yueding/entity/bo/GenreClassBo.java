/*
 * Holds one category option as a single text value, read through its getter.
 */
package com.obriza.yueding.entity.bo;

import com.ixrefen.framework.entity.bo.BaseEntity;

/**
 * 需求类别选择列表的一项。
 */
public class GenreClassBo implements BaseEntity {
    private String text;

    public String getText() {
        return text;
    }
}
