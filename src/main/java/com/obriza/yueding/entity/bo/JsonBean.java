/*
 * Models one province node of the picker data, with cities nested below it and districts as plain
 * strings inside each city.
 */
package com.obriza.yueding.entity.bo;

import com.contrarywind.interfaces.IPickerViewData;
import com.ixrefen.framework.entity.bo.BaseEntity;

import java.util.List;

/**
 * 省市区选择器的一个省，由 assets/province.json 解析而来：
 * [{"name":"省","city":[{"name":"市","area":["区"]}]}]
 */
public class JsonBean implements BaseEntity, IPickerViewData {
    private String name;
    private List<CityBean> city;

    /**
     * The getter name differs from the field name city, so name-based mappers still use city as
     * the key.
     */
    public List<CityBean> getCityList() {
        return city;
    }

    /**
     * 选择器第一列显示的文字。
     */
    public String getPickerViewText() {
        return name;
    }

    /**
     * 一个市和它的区。
     */
    public static class CityBean implements BaseEntity {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
