/*
 * Displays a two-level earnings list in a RecyclerView, with the same structure as
 * ExpandableItemAdapter. Group rows show only a creation time, and child rows take their title
 * from the entry's message. The base adapter maps each item type to a layout, convert casts and
 * binds each row by view type, and a tap on a group calls expand or collapse to add or remove its
 * children.
 */
package com.obriza.yueding.feature.home.view.adapter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.obriza.yueding.R;
import com.obriza.yueding.entity.bo.TranscctionBo;

import java.util.List;

/**
 * 收益适配器
 */
public class ExpandableYJAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder>{

    private static final String TAG = ExpandableYJAdapter.class.getSimpleName();
    // Local Level 0, item is expandable
    public static final int TYPE_LEVEL_0 = 0;

    // Local Level 1, item is not expandable
    public static final int TYPE_LEVEL_1 = 1;



    /**
     * Only these two item types are given layouts, so every item in the list should be level 0 or
     * level 1.
     */
    public ExpandableYJAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.item_expandable_lv1);
        addItemType(TYPE_LEVEL_1, R.layout.item_expandable_lv0);
    }


    @Override
    protected void convert(final BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                 final TranscctionBo lv0 = (TranscctionBo) item;
                // No sum is written here; setGone with false simply keeps the amount view hidden
                // on group rows.
                holder.setText(R.id.title,lv0.getCreateTime())
                        .setGone(R.id.first_money,false);
                ImageView iv = holder.getView(R.id.iv);
                // The arrow is turned to 0 degrees when the group is open and 180 when closed,
                // over 500 ms, so each rebind matches its state.
                if(lv0.isExpanded()){
                    iv.animate().setDuration(500).rotation(0).start();
                }else{
                    iv.animate().setDuration(500).rotation(180).start();
                }

                // The listener is reattached on each bind because holders are recycled, and the
                // captured final lv0 is the item bound now.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is taken at click time because expanding or collapsing
                        // other groups moves this row.
                        int pos = holder.getAdapterPosition();
                        Log.d(TAG, "Level 0 item pos: " + pos);
                        if(lv0.isExpanded()){
                            collapse(pos);
                        }else{
                            expand(pos);
                        }
                    }
                });
                break;
            case TYPE_LEVEL_1:
                TranscctionBo.CommissionFormMapBean lv1 = (TranscctionBo.CommissionFormMapBean) item;

                // The title comes straight from the entry's message, and the amount gets the yuan
                // suffix, so 8 shows as "8元".
                holder.setText(R.id.iv_title, lv1.getMsg())
                            .setText(R.id.iv_money,lv1.getTransactionMount()+"元")
                            .setText(R.id.iv_time,lv1.getCreateTime());
                break;
        }
    }
}
