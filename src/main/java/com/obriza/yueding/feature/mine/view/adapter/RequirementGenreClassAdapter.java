/*
 * Lists genre classes in item_class rows and marks one row as selected by adapter position.
 */
package com.obriza.yueding.feature.mine.view.adapter;

import android.support.annotation.Nullable;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obriza.yueding.R;
import com.obriza.yueding.entity.bo.GenreClassBo;

import java.util.List;

public class RequirementGenreClassAdapter extends BaseQuickAdapter<GenreClassBo, BaseViewHolder> {

    /**
     * Position of the selected row; it starts at 0, so the first row shows as selected until
     * setSelectItem is called.
     */
    private int      selectItem;

    public RequirementGenreClassAdapter(int layoutResId, @Nullable List<GenreClassBo> data) {
        super(R.layout.item_class, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GenreClassBo item) {
        RelativeLayout layoutClass = helper.getView(R.id.layout_class);
        // Compares with the row's current adapter position, so at most one bound row gets the
        // selected state.
        if (getSelectItem() == helper.getAdapterPosition()) {
            layoutClass.setSelected(true);
        } else {
            layoutClass.setSelected(false);
        }
        helper.setText(R.id.item_class_name,item.getText());

    }

    public int getSelectItem() {
        return selectItem;
    }

    /**
     * Stores the position only; rows already on screen change when the adapter binds them again.
     */
    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
    }
}
