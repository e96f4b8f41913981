/*
 * Binds UserVideoBo rows into the item_vedio layout. Each row combines the video's cover, type and
 * description with the owner's avatar, credit score, hourly value and fan count, all taken from
 * one shared UserCenterBo. setUserCenterBo must run before any row binds, because convert reads
 * that object without a null check. Click and long-click ids are registered so the host screen can
 * react to taps on the upload button and the video image.
 */
package com.obriza.yueding.feature.mine.view.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obriza.yueding.R;
import com.obriza.yueding.entity.VedioShowType;
import com.obriza.yueding.entity.VedioType;
import com.obriza.yueding.entity.bo.UserCenterBo;
import com.obriza.yueding.entity.bo.UserVideoBo;
import com.ixrefen.framework.framework.AM;

public class VedioAdapter extends BaseQuickAdapter<UserVideoBo, BaseViewHolder> {
    /**
     * 是否显示“上传新的视频”布局
     */
    private boolean isAdd;
    /**
     * Owner profile shared by every row, so all items show the same avatar and stats.
     */
    private UserCenterBo userCenterBo;

    public VedioAdapter(boolean isAdd) {
        super(R.layout.item_vedio);
        this.isAdd = isAdd;

    }
    public void setUserCenterBo(UserCenterBo userCenterBo){
        this.userCenterBo=userCenterBo;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserVideoBo item) {
        // An empty cover marks an upload slot, and the upload button shows there only when isAdd
        // is true. A row with a cover shows the video button instead. The upload label comes from
        // the layout position, so row 0 gets VedioShowType.getName(0) whatever the video type is.
        helper.setVisible(R.id.btn_show_upload, TextUtils.isEmpty(item.getVideoCover()) && isAdd)
                .setVisible(R.id.btn_show_video, !TextUtils.isEmpty(item.getVideoCover()))
                .setText(R.id.video_type, VedioType.getName(item.getVideoType()))
                .setText(R.id.btn_show_upload, VedioShowType.getName(helper.getLayoutPosition()))
                .setText(R.id.tv_title, TextUtils.isEmpty(item.getVideoDescribe()) ? "" : item.getVideoDescribe())
                .addOnClickListener(R.id.btn_show_upload)
                .addOnClickListener(R.id.video_img)
                .addOnLongClickListener(R.id.video_img)

        ;

        if (!TextUtils.isEmpty(item.getVideoCover())){
            ImageView imageView = helper.getView(R.id.video_img);
            AM.image().bind(item.getVideoCover(), imageView);
        }
            if (!TextUtils.isEmpty(userCenterBo.getUserHead())){
                ImageView imageView = helper.getView(R.id.video_user_head);
                AM.image().bindToCircleObject(userCenterBo.getUserHead(),imageView);
            }
            if (item != null) {
                TextView video_creditScore = helper.getView(R.id.video_creditScore);
                TextView video_timeValue = helper.getView(R.id.video_timeValue);
                TextView video_fans = helper.getView(R.id.video_fans);

                // Shown as a credit score label, a yuan price per hour, and a fan count in
                // brackets.
                video_creditScore.setText("信用分：" + userCenterBo.getCreditScore());
                video_timeValue.setText("￥" + userCenterBo.getTimeValue()+"/小时");
                video_fans.setText("粉丝（" + userCenterBo.getFans() + "）");

            }

    }
}
