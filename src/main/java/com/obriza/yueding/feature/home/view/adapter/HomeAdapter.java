/*
 * Binds each HomeDataBo to one item_home card: credit score, time value and fan count labels, a
 * title from the user's video description, a fixed invite button text, a head image and a
 * thumbnail. Clicks on three child views are registered with the base adapter, so the hosting
 * screen handles them through its item-child click callback rather than here. Every text field is
 * set on each bind, so a recycled card never keeps an earlier user's values.
 */
package com.obriza.yueding.feature.home.view.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obriza.yueding.R;
import com.obriza.yueding.entity.bo.HomeDataBo;
import com.ixrefen.framework.framework.AM;

/**
 * 首页列表适配器
 */

public class HomeAdapter extends BaseQuickAdapter<HomeDataBo,BaseViewHolder>{

    public HomeAdapter(){
        super(R.layout.item_home);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeDataBo item) {
        // The fan label is built from the count, so 3 fans shows "粉丝（3)". The title falls back to
        // an empty string when there is no video map or its description is empty.
        helper.addOnClickListener(R.id.iv_show_foucs)
                .addOnClickListener(R.id.btn_home_focus)
                .addOnClickListener(R.id.iv_home_head)

                .setText(R.id.tv_home_xyf,"信用分："+item.getCreditScore())//信用分
                .setText(R.id.tv_home_sjz,"时间值："+item.getTimeValue())//时间值
                .setText(R.id.tv_home_fans,"粉丝（"+item.getFans()+")")//粉丝
                .setText(R.id.tv_title, ((item.getUserVideoFormMap() != null) && (!TextUtils.isEmpty(item.getUserVideoFormMap().getVideoDescribe()))) ? item.getUserVideoFormMap().getVideoDescribe() : "")
                .setText(R.id.btn_home_focus, "邀约");
        // The user's head value and the head view are passed together to bindToCircleObject.
        AM.image()
                .bindToCircleObject(item.getUserHead(), helper.getView(R.id.iv_home_head));
        // The video cover is used only when both cover and URL are non-empty. Otherwise the user
        // image map's image, or none without a map.
        AM.image()
                .bind(((item.getUserVideoFormMap() != null)
                        &&
                        (!TextUtils.isEmpty(item.getUserVideoFormMap().getVideoCover()))
                        &&
                        (!TextUtils.isEmpty(item.getUserVideoFormMap().getVideoUrl())))? item.getUserVideoFormMap().getVideoCover() : item.getUserImagesFormMap() == null ? null : item.getUserImagesFormMap().getImage(), helper.getView(R.id.iv_vedio_thumb));




    }
}
