/*
 * Lists the second-level entries of an occupation, labelled by their occupation text, and marks
 * the row at selectItem as selected.
 */
package com.obriza.yueding.feature.mine.view.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obriza.yueding.R;
import com.obriza.yueding.entity.bo.OccupationBo;

import java.util.List;

public class RequirementGenreSendAdapter extends BaseQuickAdapter<OccupationBo.SecondBean, BaseViewHolder> {

    /**
     * Starts at 0, so the first entry shows as selected before any choice.
     */
    private int      selectItem  = 0;

    public RequirementGenreSendAdapter(@Nullable List<OccupationBo.SecondBean> data) {
        super(R.layout.item_send, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OccupationBo.SecondBean item) {
        TextView layout_send = helper.getView(R.id.item_send_name);
        // Only the row whose adapter position equals selectItem is selected; every other row is
        // explicitly unselected, since recycled views keep their old state.
        if (getSelectItem() == helper.getAdapterPosition()) {
            layout_send.setSelected(true);
        } else {
            layout_send.setSelected(false);
        }
        helper.setText(R.id.item_send_name,item.getOccupation());

    }

    public int getSelectItem() {
        return selectItem;
    }

    /**
     * Setting it redraws nothing by itself; visible rows pick up the change when the adapter next
     * binds them.
     */
    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
    }
}
