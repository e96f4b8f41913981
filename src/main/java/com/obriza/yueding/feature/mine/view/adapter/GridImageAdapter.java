/*
 * Adapts a list of LocalMedia to a RecyclerView grid. Each item shows its image, a duration label
 * and a delete button, and one add cell follows them until the list reaches selectMax. Taps on the
 * add cell go to onAddPicClickListener. Deletes remove the item from the list in place and then
 * call onDeleteClick. Taps on a media cell go to the optional OnItemClickListener with the
 * position at tap time.
 */
package com.obriza.yueding.feature.mine.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixrefen.framework.framework.AM;
import com.luck.picture.lib.entity.LocalMedia;
import com.obriza.yueding.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The chosen media in a grid, each with a delete button, and an add cell while fewer than
 * selectMax are chosen.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    /**
     * Two view types share one layout; they differ only in how onBindViewHolder fills the cell.
     */
    private static final int TYPE_ADD = 1;
    private static final int TYPE_MEDIA = 2;

    private final LayoutInflater mInflater;
    private final onAddPicClickListener mOnAddPicClickListener;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * The cap on chosen items; once the list holds this many, the add cell disappears.
     */
    private int selectMax = 9;
    private OnItemClickListener mItemClickListener;

    public interface onAddPicClickListener {
        void onAddPicClick();

        void onDeleteClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public GridImageAdapter(Context context, onAddPicClickListener onAddPicClickListener) {
        mInflater = LayoutInflater.from(context);
        mOnAddPicClickListener = onAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        // The caller's list object itself is kept, so deletes made in this adapter remove entries
        // from that same list.
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // One extra cell for "add" while there is room. For example, 3 items with a cap of 9 give
        // 4 cells, and the last is the add cell; 9 items give 9 cells and no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position list.size() exists only when getItemCount added the extra cell, so it is always
        // the add cell.
        return position == list.size() ? TYPE_ADD : TYPE_MEDIA;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.gv_filter_image, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            // Holders are recycled, so the add cell clears the image and hides the delete button a
            // media cell may have left behind.
            holder.mImg.setImageDrawable(null);
            holder.mTvDuration.setText("添加");
            holder.llDel.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> mOnAddPicClickListener.onAddPicClick());
            return;
        }
        LocalMedia media = list.get(position);
        // The duration is in milliseconds and is shown as mm:ss; for example, 125000 ms gives 125
        // s and the label "02:05". Anything under one second leaves the label blank.
        long seconds = media.getDuration() / 1000;
        holder.mTvDuration.setText(seconds > 0 ? String.format("%02d:%02d", seconds / 60, seconds % 60) : "");
        holder.llDel.setVisibility(View.VISIBLE);
        holder.llDel.setOnClickListener(v -> {
            // The position is read at click time, not taken from bind time, because earlier
            // deletes may have shifted this holder.
            int index = holder.getAdapterPosition();
            list.remove(index);
            notifyItemRemoved(index);
            // The cells after the removed one are rebound so that each holder's data matches its
            // new position.
            notifyItemRangeChanged(index, list.size());
            mOnAddPicClickListener.onDeleteClick();
        });
        AM.image().bind(media.getPath(), holder.mImg);
        holder.itemView.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(holder.getAdapterPosition(), v);
            }
        });
    }

    /**
     * Looks up the cell's image, delete area and duration label once per inflated view, so binding
     * does not search the view tree again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView mImg;
        final View llDel;
        final TextView mTvDuration;

        ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            llDel = view.findViewById(R.id.ll_del);
            mTvDuration = view.findViewById(R.id.tv_duration);
        }
    }
}
