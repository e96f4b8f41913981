/*
 * Fills each row of item_focus from a FoucsListBo: user name, formatted video creation time, one
 * line joining credit score and hourly time value, a video-type label, a circular head image and a
 * cover image. The cover, count and head views are registered as click targets for the list's
 * host.
 */
package com.obriza.yueding.feature.focus.view.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obriza.yueding.R;
import com.obriza.yueding.common.util.DateTool;
import com.obriza.yueding.entity.VedioType;
import com.obriza.yueding.entity.bo.FoucsListBo;
import com.ixrefen.framework.framework.AM;

/**
 * @描述: 关注
 */

public class FocusAdapter extends BaseQuickAdapter<FoucsListBo, BaseViewHolder> {
    public FocusAdapter() {
        super(R.layout.item_focus);
    }

    @Override
    protected void convert(BaseViewHolder helper, FoucsListBo item) {
        helper.setText(R.id.iv_foucs_name, item.getUserName())
                .setText(R.id.iv_foucs_date, DateTool.formatTime(item.getVideo_createTime()))
                .setText(R.id.iv_foucs_score, "信用分：" + item.getCreditScore() + "\t\t\t时间值：￥" + item.getTimeValue() + "/小时")
                .setText(R.id.iv_foucs_title, VedioType.getName(item.getVideoType()))
                .setVisible(R.id.iv_foucs_title, !TextUtils.isEmpty(item.getVideoUrl()))
                .addOnClickListener(R.id.iv_fouce_cover)
                .addOnClickListener(R.id.iv_foucs_count)
                .addOnClickListener(R.id.iv_foucs_head);
        AM.image().bindToCircleObject(item.getUserHead(), helper.getView(R.id.iv_foucs_head));
        // The cover image is used only when both the cover and the video URL are non-empty. For
        // example, a cover with no URL falls back to the item's plain image.
        AM.image().bind(!TextUtils.isEmpty(item.getVideoCover()) && !TextUtils.isEmpty(item.getVideoUrl()) ? item.getVideoCover() : item.getImage(),
                helper.getView(R.id.iv_fouce_cover));
    }
}
