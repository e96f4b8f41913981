/*
 * Displays a two-level bill list in a RecyclerView: group rows (TranscctionBo) show a time and
 * open or close when tapped, and child rows (TranscctionBo.CommissionFormMapBean) each show one
 * commission entry. The base adapter picks each row's layout from its item type through the two
 * addItemType registrations, then calls convert, which casts the item according to the holder's
 * view type. A tap on a group calls the base adapter's expand or collapse, which adds or removes
 * that group's children in the list and rebinds the rows.
 */
package com.obriza.yueding.feature.home.view.adapter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.obriza.yueding.R;
import com.obriza.yueding.entity.TransactionType;
import com.obriza.yueding.entity.bo.TranscctionBo;

import java.util.List;

/**
 * 账单适配器
 *
 */
public class ExpandableItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder> {

    private static final String TAG = ExpandableItemAdapter.class.getSimpleName();


    // Local Level 0, item is expandable
    public static final int TYPE_LEVEL_0 = 0;

    // Local Level 1, item is not expandable
    public static final int TYPE_LEVEL_1 = 1;


    /**
     * Only these two item types are given layouts, so every item in the list should carry
     * TYPE_LEVEL_0 or TYPE_LEVEL_1.
     */
    public ExpandableItemAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.item_expandable_lv1);
        addItemType(TYPE_LEVEL_1, R.layout.item_expandable_lv0);
    }


    @Override
    protected void convert(final BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                 // The cast assumes every level-0 item is a TranscctionBo; any other class here
                 // throws ClassCastException.
                 final TranscctionBo lv0 = (TranscctionBo) item;
                // The sum is written into first_money, and setGone with false then hides that
                // view.
                holder.setText(R.id.title,lv0.getCreateTime())
                        .setText(R.id.first_money,lv0.getSum()+"")
                        .setGone(R.id.first_money,false);
                ImageView iv = holder.getView(R.id.iv);
                // The arrow is turned to 0 degrees when the group is open and 180 when closed,
                // animated over 500 ms, so the rebind after a toggle swings it to the new state.
                if(lv0.isExpanded()){
                    iv.animate().setDuration(500).rotation(0).start();
                }else{
                    iv.animate().setDuration(500).rotation(180).start();
                }

                // The listener is set again on every bind because holders are recycled, and the
                // final lv0 keeps each click tied to the item bound now.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time, not bind time, because opening or
                        // closing a group above this row shifts its index.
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

                // The commission type code is turned into a display name by
                // TransactionType.getName, and the amount gets the yuan suffix, so an amount of
                // 12.5 shows as "12.5元".
                holder.setText(R.id.iv_title, TransactionType.getName(lv1.getCommissionType()))
                            .setText(R.id.iv_money,lv1.getTransactionMount()+"元")
                            .setText(R.id.iv_time,lv1.getCreateTime());
                break;
        }
    }


}
