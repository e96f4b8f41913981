/*
 * Binds a coupon to one item_coupon row, showing its amount, name and expiry date, with the row's
 * style chosen by the list type given at construction.
 */
package com.obriza.yueding.feature.mine.view.adapter;

import android.content.res.Resources;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obriza.yueding.R;
import com.obriza.yueding.common.util.DateTool;
import com.obriza.yueding.entity.bo.CouponBo;
import com.ixrefen.framework.framework.AM;

public class CouponAdpter extends BaseQuickAdapter<CouponBo, BaseViewHolder> {
    private int type;

    public CouponAdpter(int type) {
        super(R.layout.item_coupon);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBo item) {

        // Type 0 shows the use button and the color_c6dcec line; any other type hides the button
        // and uses bg_normal2. Taps on the button reach the adapter's child click listener.
        helper.setText(R.id.tv_coupon_amount, "￥" + item.getAmount())
                .setText(R.id.tv_coupon_name, item.getName())
                .setText(R.id.tv_coupon_date, "有效期至" + DateTool.formatDate(item.getExpireTime()))
                .setVisible(R.id.btn_coupon_use, type == 0)
                .setBackgroundColor(R.id.line_coupon, type == 0 ? AM.res().getColor(R.color.color_c6dcec) : AM.res().getColor(R.color
                        .bg_normal2)).addOnClickListener(R.id.btn_coupon_use);

    }
}
