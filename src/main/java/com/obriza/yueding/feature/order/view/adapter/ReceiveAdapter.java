/*
 * Binds each PublishDemandBo into an item_receive_order row: head image, HTML-labelled
 * description, time range, place and prices. It registers the cancel, confirm, head and name views
 * for child clicks. Unlike OrderAdapter, it sets no status text and changes no visibility, so
 * every row shows the same buttons.
 */
package com.obriza.yueding.feature.order.view.adapter;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obriza.yueding.R;
import com.obriza.yueding.common.util.DateTool;
import com.obriza.yueding.entity.bo.PublishDemandBo;
import com.ixrefen.framework.framework.AM;

/**
 * 订单
 */
public class ReceiveAdapter extends BaseQuickAdapter<PublishDemandBo, BaseViewHolder> {

    public ReceiveAdapter() {
        super(R.layout.item_receive_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, PublishDemandBo item) {

        AM.image().bindToCircleObject(item.getUserHead(), helper.getView(R.id.iv_my_publish_head));

        // The time line joins two DateTool.formatMonthDayTime results with a dash. The credit
        // label is the constant 100, and the service fee is the item's total price as it stands.
        helper.setText(R.id.tv_my_publish_title, Html.fromHtml("<b><tt>邀约内容：</tt></b>"+item.getOrderDescribe()))
                .setText(R.id.tv_my_publish_date, "时间：" + DateTool.formatMonthDayTime(item.getStartTime()) +"——"+ DateTool.formatMonthDayTime(item.getEndTime()))
                .setText(R.id.tv_my_publish_address, "地点：" + item.getAgreedPlace())
                .setText(R.id.tv_my_publish_username, item.getUserName())
                .setText(R.id.tv_my_publish_credit, "信用金：￥" + 100)
                .setText(R.id.tv_my_publish_money, "服务费：￥" + item.getTotalPrice())
                .addOnClickListener(R.id.btn_my_publish_cancle)
                .addOnClickListener(R.id.btn_my_publish_confrim)
                .addOnClickListener(R.id.iv_my_publish_head)
                .addOnClickListener(R.id.tv_my_publish_username)
        ;
    }
}
