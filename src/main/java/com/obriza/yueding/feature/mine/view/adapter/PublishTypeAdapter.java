/*
 * Lists occupations by name, one item_publish_type row each, from a list given at construction.
 */
package com.obriza.yueding.feature.mine.view.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obriza.yueding.R;
import com.obriza.yueding.entity.bo.OccupationBo;

import java.util.List;

public class PublishTypeAdapter extends BaseQuickAdapter<OccupationBo, BaseViewHolder> {

    /**
     * The list may be null, in which case the base adapter starts empty.
     */
    public PublishTypeAdapter(@Nullable List<OccupationBo> data) {
        super(R.layout.item_publish_type,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OccupationBo item) {
        helper.setText(R.id.item_publish_name,item.getOccupation());
    }
}
