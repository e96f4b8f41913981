/*
 * Binds an order row: two round avatars, the order's details and a status line, then sets which
 * action buttons show from the order status. The status picks the status text through OrderType,
 * the confirm button's label through OrderBtnType, and the visibility of the confirm, btn_show_wq,
 * copy and call buttons. Each of these visibilities is set on both branches, since a recycled row
 * keeps whatever the previous order set.
 */
package com.obriza.yueding.feature.mine.view.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obriza.yueding.R;
import com.obriza.yueding.common.util.DateTool;
import com.obriza.yueding.entity.OrderBtnType;
import com.obriza.yueding.entity.OrderType;
import com.obriza.yueding.entity.bo.PublishDemandBo;
import com.ixrefen.framework.framework.AM;

public class PublishOrderAdapter extends BaseQuickAdapter<PublishDemandBo, BaseViewHolder> {
    public PublishOrderAdapter() {
        super(R.layout.item_publish_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, PublishDemandBo item) {

        AM.image().bindToCircleObject(item.getUserHead(),helper.getView(R.id.iv_my_publish_head));
        AM.image().bindToCircleObject(item.getOwnUserHead(),helper.getView(R.id.iv_my_head));
        // Status 6 shows its OrderType name bold in ffd565, any other status in plain 6E6E6E;
        // OrderBtnType gives the confirm label, and all seven registered ids send their taps to
        // the adapter's child click listener.
        helper.setText(R.id.tv_my_publish_title,Html.fromHtml("<b><tt>邀约内容："+"</tt></b>"
                +item.getOrderDescribe()))
                .setText(R.id.tv_my_publish_date,"时间："+ DateTool.stampToDate(item.getStartTime())+"——"+DateTool.stampToDate(item.getEndTime()))
                .setText(R.id.tv_my_publish_address,"地点："+item.getAgreedPlace())
                .setText(R.id.tv_my_publish_username,item.getUserName())
                .setText(R.id.tv_my_publish_credit,"信用金："+"￥100")
                .setText(R.id.tv_my_publish_stauts,item.getOrderStatus()== 6?
                        Html.fromHtml("邀约单--<font color='#ffd565'><b><tt>"+OrderType.getName(item.getOrderStatus())+"</tt></b></font>"):Html.fromHtml("邀约单--<font color='#6E6E6E'>"+OrderType.getName(item.getOrderStatus())+"</font>"))
                .setText(R.id.tv_my_publish_money,"服务费："+"￥"+item.getTotalPrice())
                .setText(R.id.tv_my_publish_order_no,"订单号："+item.getOrderId())
                .setText(R.id.btn_order_ok,OrderBtnType.getName(item.getOrderStatus()))
                .addOnClickListener(R.id.btn_order_ok)
                .addOnClickListener(R.id.btn_call_phone)
                .addOnClickListener(R.id.btn_copy_wx)
                .addOnClickListener(R.id.btn_publis_toweiquan)
                .addOnClickListener(R.id.btn_publis_querendingdan)
                .addOnClickListener(R.id.iv_my_publish_head)
                .addOnClickListener(R.id.tv_my_publish_username);
        // An empty button label hides the confirm button; status 4 below hides it as well.
        if (TextUtils.isEmpty(OrderBtnType.getName(item.getOrderStatus())))
        {
            helper.getView(R.id.btn_order_ok).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.btn_order_ok).setVisibility(View.VISIBLE);
        }
        // Status 4 swaps the confirm button for the btn_show_wq button; all other statuses hide
        // btn_show_wq and keep the confirm button as its label set it above.
        if (item.getOrderStatus() == 4)
        {
            helper.getView(R.id.btn_show_wq).setVisibility(View.VISIBLE);
            helper.getView(R.id.btn_order_ok).setVisibility(View.GONE);
        }else
        {
            helper.getView(R.id.btn_show_wq).setVisibility(View.GONE);
        }
        // Statuses -1, 0 and 2 hide the copy and call buttons; for example status 4 shows them,
        // hides the confirm button and shows btn_show_wq.
        if(item.getOrderStatus()==-1||item.getOrderStatus()==0||item.getOrderStatus()==2) {
            helper.getView(R.id.btn_copy_wx).setVisibility(View.GONE);
            helper.getView(R.id.btn_call_phone).setVisibility(View.GONE);
        } else
        {
            helper.getView(R.id.btn_copy_wx).setVisibility(View.VISIBLE);
            helper.getView(R.id.btn_call_phone).setVisibility(View.VISIBLE);
        }
    }
}
