/*
 * Two-level occupation tree: each instance is a category whose second list holds the occupations
 * under it.
 */
package com.obriza.yueding.entity.bo;

import com.ixrefen.framework.entity.bo.BaseEntity;

import java.util.List;

/**
 * 职业大类和它下面的职业（second）。
 */
public class OccupationBo implements BaseEntity {
    private String occupation;
    private List<SecondBean> second;

    public String getOccupation() {
        return occupation;
    }

    public List<SecondBean> getSecond() {
        return second;
    }

    /**
     * 大类下的一个职业。
     */
    public static class SecondBean implements BaseEntity {
        /**
         * The field name occupation repeats the parent's, but here it is the leaf occupation name.
         */
        private String occupation;

        public String getOccupation() {
            return occupation;
        }
    }
}
