/*
 * Binds each CommentBo of a rating list into the item_my_rating row: star score, circular head
 * image, user name, credit score label and formatted score time. BaseQuickAdapter calls convert
 * once for each bound row, so every view is set there and no value is left over from a reused
 * holder.
 */
package com.obriza.yueding.feature.order.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obriza.yueding.R;
import com.obriza.yueding.common.util.DateTool;
import com.obriza.yueding.common.widget.RatingBar;
import com.obriza.yueding.entity.bo.CommentBo;
import com.ixrefen.framework.framework.AM;

/**
 * 我的评价
 */
public class MyRatingAdapter extends BaseQuickAdapter<CommentBo, BaseViewHolder> {

    /**
     * The layout id passed to the superclass is the single row layout inflated for every item.
     */
    public MyRatingAdapter() {
        super(R.layout.item_my_rating);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentBo item) {

        // The custom RatingBar takes the score through setStar, and getScore's value is passed
        // through unchanged.
        RatingBar ratingBar = helper.getView(R.id.rb_queestion_comment_star);
        ratingBar.setStar(item.getScore());

        // The head image is loaded into a circular view.
        AM.image().bindToCircleObject(item.getUserHead(), helper.getView(R.id.iv_my_rating_head));

        // The setText calls chain because BaseViewHolder returns itself. The credit label is fixed
        // text plus the raw credit score, and the date goes through DateTool.formatDate.
        helper.setText(R.id.tv_my_publish_username, item.getUserName())
                .setText(R.id.tv_my_publish_credit, "信用分：" + item.getCreditScore())
                .setText(R.id.tv_my_publish_date, DateTool.formatDate(item.getScoreTime()));

    }
}
