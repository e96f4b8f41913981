/*
 * Binds a published request to a row: the round avatar, the description after a bold label, place,
 * time range, service fee and a fixed credit amount. Taps on the avatar and the cancel button go
 * to the adapter's child click listener.
 */
package com.obriza.yueding.feature.mine.view.adapter;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obriza.yueding.R;
import com.obriza.yueding.common.util.DateTool;
import com.obriza.yueding.entity.bo.PublishDemandBo;
import com.ixrefen.framework.framework.AM;

public class PublishDemandAdapter extends BaseQuickAdapter<PublishDemandBo, BaseViewHolder> {
    public PublishDemandAdapter() {
        super(R.layout.item_publish_demand);
    }

    @Override
    protected void convert(BaseViewHolder helper, PublishDemandBo item) {
        AM.image().bindToCircleObject(item.getUserHead(),helper.getView(R.id.iv_my_publish_head));
        // Html.fromHtml makes the label bold monospace while the description after it stays plain;
        // the start and end timestamps are each formatted by stampToDate and joined by a dash.
        helper.setText(R.id.tv_my_publish_title,Html.fromHtml("<b><tt>邀约内容："+"</tt></b>"
                +item.getOrderDescribe()))
                .setText(R.id.tv_my_publish_address,"地点："+item.getAgreedPlace())
                .setText(R.id.tv_my_publish_date,"时间："+ DateTool.stampToDate(item.getStartTime())+"——"
                +DateTool.stampToDate(item.getEndTime()))
                .setText(R.id.tv_my_publish_money,"服务费："+"￥"+item.getTotalPrice())
                .setText(R.id.tv_my_publish_position,"信用金："+"￥100")
                .addOnClickListener(R.id.iv_my_publish_head)
                .addOnClickListener(R.id.btn_my_publish_cancle);

    }
}
