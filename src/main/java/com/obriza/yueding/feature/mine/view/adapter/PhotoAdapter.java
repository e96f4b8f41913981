/*
 * Shows one photo per row, where an empty string stands for an upload slot; the image is loaded
 * only for a non-empty item.
 */
package com.obriza.yueding.feature.mine.view.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obriza.yueding.R;
import com.ixrefen.framework.framework.AM;

public class PhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private boolean isAdd;

    public PhotoAdapter(boolean isAdd) {
        super(R.layout.item_photo);
        this.isAdd = isAdd;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The upload button shows only for an empty item in an adapter built with isAdd true; only
        // position 0 gets the hint text, later slots get an empty label.
        helper.setVisible(R.id.btn_show_upload, TextUtils.isEmpty(item) && isAdd)
                .setText(R.id.btn_show_upload, helper.getLayoutPosition() == 0 ? "如果无视频则默认此照片\n为首页展示照片" : "")
                .addOnClickListener(R.id.btn_show_upload)
                .addOnClickListener(R.id.photo_img)
                .addOnLongClickListener(R.id.photo_img);
        if (!TextUtils.isEmpty(item)) {
            AM.image().bind(item, helper.getView(R.id.photo_img));
        }
    }
}
