/*
 * Two-level expandable model for a bill list: the group returns item type 0 and each detail
 * returns 1, which is how a multi-type adapter tells them apart.
 */
package com.obriza.yueding.entity.bo;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixrefen.framework.entity.bo.BaseEntity;

import java.util.List;

/**
 * 账单/收益明细的一组（可展开的第 0 级）：createTime 是这一组的日期文字，sum 是合计金额，
 * commissionFormMap 是 JSON 里组内的明细；适配器展开时显示的是子项（getSubItems）。
 */
public class TranscctionBo extends AbstractExpandableItem<TranscctionBo.CommissionFormMapBean>
        implements MultiItemEntity, BaseEntity {
    private String createTime;
    private int sum;
    /**
     * The parsed commissionFormMap list is separate from the inherited sub-item list, so its
     * entries must be added to the group's sub-items, e.g. via addSubItem, before the group can
     * expand to show them.
     */
    private List<CommissionFormMapBean> commissionFormMap;

    public String getCreateTime() {
        return createTime;
    }

    public int getSum() {
        return sum;
    }

    public List<CommissionFormMapBean> getCommissionFormMap() {
        return commissionFormMap;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * 一条明细（第 1 级）。commissionType 见 TransactionType，金额是整数元。
     */
    public static class CommissionFormMapBean implements MultiItemEntity, BaseEntity {
        private int commissionType;
        /**
         * transactionMount is an int, so amounts are whole units.
         */
        private int transactionMount;
        private String createTime;
        private String msg;

        public int getCommissionType() {
            return commissionType;
        }

        public int getTransactionMount() {
            return transactionMount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getMsg() {
            return msg;
        }

        @Override
        public int getItemType() {
            return 1;
        }
    }
}
