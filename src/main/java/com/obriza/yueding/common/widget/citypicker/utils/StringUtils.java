/*
 * Turns the city and district of a location result into the short place name shown to the user.
 */
package com.obriza.yueding.common.widget.citypicker.utils;

import android.text.TextUtils;

/**
 * 城市名的处理。
 */
public class StringUtils {

    /**
     * 定位结果的简称：县里取县名，否则取市名，都去掉末尾的"县"或"市"。
     * 例如 ("杭州市", "西湖区") 得 "杭州"，("杭州市", "桐庐县") 得 "桐庐"。
     */
    public static String extractLocation(final String city, final String district) {
        // A district without the 县 suffix, such as 西湖区, falls through to the city.
        if (!TextUtils.isEmpty(district) && district.endsWith("县")) {
            return district.substring(0, district.length() - 1);
        }
        // A null or empty city with a district that is not a county gives an empty string.
        if (TextUtils.isEmpty(city)) {
            return "";
        }
        return city.endsWith("市") ? city.substring(0, city.length() - 1) : city;
    }
}
