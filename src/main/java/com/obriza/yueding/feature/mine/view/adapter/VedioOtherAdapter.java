/*
 * Binds UserVideoBo rows into the same item_vedio layout as VedioAdapter. Each row shows the
 * video's cover, type and description with owner details from one UserCenterBo, which
 * setUserCenterBo must supply before binding. It labels the upload button by video type rather
 * than by row position. It shows the time value without the price format.
 */
package com.obriza.yueding.feature.mine.view.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obriza.yueding.R;
import com.obriza.yueding.entity.VedioShowType;
import com.obriza.yueding.entity.VedioType;
import com.obriza.yueding.entity.bo.UserCenterBo;
import com.obriza.yueding.entity.bo.UserVideoBo;
import com.ixrefen.framework.framework.AM;

public class VedioOtherAdapter extends BaseQuickAdapter<UserVideoBo, BaseViewHolder> {
    /**
     * 是否显示“上传新的视频”布局
     */
    private boolean isAdd;
    private UserCenterBo userCenterBo;

    public VedioOtherAdapter(boolean isAdd) {
        super(R.layout.item_vedio);
        this.isAdd = isAdd;

    }
    public void setUserCenterBo(UserCenterBo userCenterBo){
        this.userCenterBo= userCenterBo;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserVideoBo item) {
        // The upload button appears only on rows without a cover and only when isAdd is true. Its
        // label follows item.getVideoType(), so two empty slots of the same type show the same
        // text.
        helper.setVisible(R.id.btn_show_upload, TextUtils.isEmpty(item.getVideoCover()) && isAdd)
                .setVisible(R.id.btn_show_video, !TextUtils.isEmpty(item.getVideoCover()))
                .setText(R.id.video_type, VedioType.getName(item.getVideoType()))
                .setText(R.id.btn_show_upload, VedioShowType.getName(item.getVideoType()))
                .setText(R.id.tv_title, TextUtils.isEmpty(item.getVideoDescribe()) ? "" : item.getVideoDescribe())
                .addOnClickListener(R.id.btn_show_upload)
                .addOnClickListener(R.id.video_img)
                .addOnLongClickListener(R.id.video_img)

        ;

        if (!TextUtils.isEmpty(item.getVideoCover()))
            AM.image().bind(item.getVideoCover(), helper.getView(R.id.video_img));
        if (!TextUtils.isEmpty(userCenterBo.getUserHead()))
            AM.image().bindToCircleObject(userCenterBo.getUserHead(), helper.getView(R.id.video_user_head));

        // The time value is shown after a plain label, with no currency sign or per-hour suffix,
        // unlike VedioAdapter.
        if (item != null) {
            ((TextView)helper.getView(R.id.video_creditScore)).setText("信用分："+userCenterBo.getCreditScore());
            ((TextView)helper.getView(R.id.video_timeValue)).setText("时间值"+userCenterBo.getTimeValue());
            ((TextView)helper.getView(R.id.video_fans)).setText("粉丝（"+userCenterBo.getFans()+"）");

        }
    }
}
