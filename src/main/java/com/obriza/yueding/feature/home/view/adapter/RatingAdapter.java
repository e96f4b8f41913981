/*
 * Binds each CommentBo to an item_rating row, setting the custom RatingBar's stars from the score
 * and showing the scoring time formatted by DateTool.
 */
package com.obriza.yueding.feature.home.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obriza.yueding.R;
import com.obriza.yueding.common.util.DateTool;
import com.obriza.yueding.common.widget.RatingBar;
import com.obriza.yueding.entity.bo.CommentBo;

/**
 * 预约界面评价信息适配器
 */

public class RatingAdapter extends BaseQuickAdapter<CommentBo,BaseViewHolder>{
    public RatingAdapter() {
        // Every row uses the single item_rating layout.
        super(R.layout.item_rating);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentBo item) {
        //设置星级
        RatingBar ratingBar = helper.getView(R.id.rb_queestion_comment_star);
        ratingBar.setStar(item.getScore());
        // The score time is formatted with DateTool.formatDate.
        helper.setText(R.id.tv_rating_time, DateTool.formatDate(item.getScoreTime()));
    }
}
