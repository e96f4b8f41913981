/*
 * Shows a list of MsgBo messages, one item_msg row per entry.
 */
package com.obriza.yueding.feature.message.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obriza.yueding.R;
import com.obriza.yueding.common.util.DateTool;
import com.obriza.yueding.entity.bo.MsgBo;

/**
 * 消息列表适配器
 */
public class MsgAdapter extends BaseQuickAdapter<MsgBo, BaseViewHolder> {
    public MsgAdapter() {
        super(R.layout.item_msg);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgBo item) {
        // Title and content are shown as given; the time is the creation time passed through
        // DateTool.formatTime.
        helper.setText(R.id.tv_msg_title, item.getTitle())
                .setText(R.id.tv_msg_time, DateTool.formatTime(item.getCreateTime()))
                .setText(R.id.tv_msg_content, item.getContent());
    }
}
