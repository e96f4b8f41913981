/*
 * Fills each item_order row from a PublishDemandBo: two circular head images, the HTML-styled
 * description and status, the time range, place, prices and order id. It then registers child
 * click ids, so taps on the call, copy, head, name and state views reach the adapter's item-child
 * click listener. The order status decides three things: the colour of the status text, the label
 * and visibility of the state button, and whether the contact buttons and the own head image show.
 * Both visibility branches set every affected view explicitly, because row holders are reused with
 * the previous item's settings.
 */
package com.obriza.yueding.feature.order.view.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obriza.yueding.R;
import com.obriza.yueding.common.util.DateTool;
import com.obriza.yueding.entity.OrderType;
import com.obriza.yueding.entity.bo.PublishDemandBo;
import com.obriza.yueding.entity.bo.ReceviedState;
import com.ixrefen.framework.framework.AM;

public class OrderAdapter extends BaseQuickAdapter<PublishDemandBo, BaseViewHolder> {

    public OrderAdapter() {
        super(R.layout.item_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, PublishDemandBo item) {

        // Two heads are bound, the other user's and the owner's own. The second view may be hidden
        // further down, depending on the status.
        AM.image().bindToCircleObject(item.getUserHead(), helper.getView(R.id.iv_my_publish_head));
        AM.image().bindToCircleObject(item.getOwnUserHead(), helper.getView(R.id.iv_my_head));

        // Html.fromHtml parses the bold label markup, but the description is concatenated raw, so
        // any markup inside it is interpreted as well. Status 6 gets the orange bold style and
        // every other status gets the grey plain style; both use the name from OrderType.getName.
        // The credit label always shows 100, whatever the item holds.
        helper.setText(R.id.tv_my_publish_title, Html.fromHtml("<b><tt>邀约内容：</tt></b>"+item.getOrderDescribe()))
                .setText(R.id.tv_my_publish_date, "时间：" + DateTool.formatMonthDayTime(item.getStartTime()) +"——"+ DateTool.formatMonthDayTime(item.getEndTime()))
                .setText(R.id.tv_my_publish_address, "地点：" + item.getAgreedPlace())
                .setText(R.id.tv_my_publish_username, item.getUserName())
                .setText(R.id.tv_my_publish_credit, "信用金：￥" + 100)
                .setText(R.id.tv_my_publish_stauts,item.getOrderStatus()==6? Html.fromHtml("邀约单--<font color='#ffa458'><b><tt>"+OrderType.getName(item.getOrderStatus())+"</tt></b></font>"):Html.fromHtml("邀约单--<font color='#6e6e6e'>"+OrderType.getName(item.getOrderStatus())+"</font>"))
                .setText(R.id.tv_my_publish_money, "服务费：￥" + item.getTotalPrice())
                .setText(R.id.tv_my_publish_order_no, "订单号：" + item.getOrderId())
                .setText(R.id.btn_state, ReceviedState.getName(item.getOrderStatus()))
                .addOnClickListener(R.id.btn_call_phone)
                .addOnClickListener(R.id.btn_copy_wx)
                .addOnClickListener(R.id.iv_my_publish_head)
                .addOnClickListener(R.id.tv_my_publish_username)
                .addOnClickListener(R.id.btn_state)
        ;

        // The state button is hidden when ReceviedState returns no name, null or empty, for the
        // status, so only statuses that have a label show the button. The else branch restores
        // visibility on a row reused from a hidden one.
        if (TextUtils.isEmpty(ReceviedState.getName(item.getOrderStatus()))) {
            helper.getView(R.id.btn_state).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.btn_state).setVisibility(View.VISIBLE);
        }

        // For statuses -1, 0 and 2, the WeChat copy button, the call button and the own head are
        // hidden. For any other status, for example 6, all three show.
        if (item.getOrderStatus() == -1 || item.getOrderStatus() == 0 || item.getOrderStatus() == 2) {
            helper.getView(R.id.btn_copy_wx).setVisibility(View.GONE);
            helper.getView(R.id.btn_call_phone).setVisibility(View.GONE);
            helper.getView(R.id.iv_my_head).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.btn_copy_wx).setVisibility(View.VISIBLE);
            helper.getView(R.id.btn_call_phone).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_my_head).setVisibility(View.VISIBLE);
        }
    }
}
