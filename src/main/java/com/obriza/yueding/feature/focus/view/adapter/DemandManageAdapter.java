/*
 * Binds each TeamBo to one row of the item_demand_manage layout, filling the user name, an
 * "ID:"-prefixed uid, the membership level text and a circular head image. The head image is
 * registered as a click target so the list's host can react to taps on it.
 */
package com.obriza.yueding.feature.focus.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obriza.yueding.R;
import com.obriza.yueding.entity.CertificationType;
import com.obriza.yueding.entity.bo.TeamBo;
import com.ixrefen.framework.framework.AM;

/**
 * @描述: 需求管理
 */

public class DemandManageAdapter extends BaseQuickAdapter<TeamBo, BaseViewHolder> {
    public DemandManageAdapter() {
        super(R.layout.item_demand_manage);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamBo item) {
        // A membership level of exactly 0 gets the primary_comparison color; any other level gets
        // text_remind_3.
        helper.setText(R.id.tv_level_name, item.getUserName())
                .setText(R.id.tv_level_id, "ID:" + item.getUserUid())
                .setText(R.id.tv_level_member, CertificationType.getName(item.getMembershipLevel()))
                .setTextColor(R.id.tv_level_member, item.getMembershipLevel() == 0 ? AM.res().getColor(R.color.primary_comparison) : AM.res().getColor(R.color.text_remind_3))
                .addOnClickListener(R.id.iv_level_head);
        AM.image().bindToCircleObject(item.getUserHead(), helper.getView(R.id.iv_level_head));
    }
}
