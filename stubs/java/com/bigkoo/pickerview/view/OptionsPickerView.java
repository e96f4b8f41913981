/*
 * Stand-in for Android-PickerView's OptionsPickerView, written for this project because the library
 * is not served by any registry here (a device stand-in). Instead of wheels it shows a dialog with a
 * title bar ("取消" / title / "确定") and one list per level: tapping an option in the first list
 * chooses it and refills the second list with that option's sub-options. "确定" closes the dialog
 * and hands the chosen indexes to the OnOptionsSelectListener; "取消" just closes it.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

/**
 * The library's OptionsPickerView also has setPicker forms for one and three levels and
 * setSelectOptions for choosing starting positions; this stub has only the two-level setPicker and
 * always starts at the first option of each list.
 */
public class OptionsPickerView<T> {
    private static final int NORMAL_TEXT_COLOR = 0xFFA8A8A8;

    private final Context mContext;
    private final OnOptionsSelectListener mListener;
    private final String mTitle;
    private final int mDividerColor;
    private final float mLineSpacingMultiplier;
    private final int mTextColorCenter;
    private final int mContentTextSize;

    private List<T> mOptions1 = new ArrayList<>();
    private List<List<T>> mOptions2;
    private int mSelected1;
    private int mSelected2;
    private Dialog mDialog;
    private Column mColumn1;
    private Column mColumn2;

    /** Made by OptionsPickerBuilder.build(). */
    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title,
                             int dividerColor, float lineSpacingMultiplier, int textColorCenter,
                             int contentTextSize) {
        mContext = context;
        mListener = listener;
        mTitle = title;
        mDividerColor = dividerColor;
        mLineSpacingMultiplier = lineSpacingMultiplier;
        mTextColorCenter = textColorCenter;
        mContentTextSize = contentTextSize;
    }

    /** Two levels: options2Items.get(i) holds the sub-options of options1Items.get(i). */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        mOptions1 = options1Items != null ? options1Items : new ArrayList<T>();
        mOptions2 = options2Items;
        mSelected1 = 0;
        mSelected2 = 0;
        if (mColumn1 != null) {
            refreshColumns();
        }
    }

    public void show() {
        if (mDialog == null) {
            mDialog = createDialog();
        }
        refreshColumns();
        mDialog.show();
    }

    private Dialog createDialog() {
        float density = mContext.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(mContext);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setBackgroundColor(0xFFF5F5F5);
        TextView cancel = barButton("取消");
        TextView title = barButton(mTitle);
        title.setTextColor(Color.BLACK);
        title.setClickable(false);
        final TextView confirm = barButton("确定");
        bar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        bar.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (44 * density)));

        LinearLayout columns = new LinearLayout(mContext);
        columns.setOrientation(LinearLayout.HORIZONTAL);
        mColumn1 = new Column();
        mColumn2 = new Column();
        columns.addView(mColumn1.list, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        columns.addView(mColumn2.list, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        root.addView(columns, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (220 * density)));

        mColumn1.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mSelected1 = position;
                mSelected2 = 0;
                refreshColumns();
            }
        });
        mColumn2.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mSelected2 = position;
                refreshColumns();
            }
        });

        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (mListener != null) {
                    // The third index is always 0 here, because this stub has no third level,
                    // unlike the library, which reports the third wheel's position when three
                    // levels are set.
                    mListener.onOptionsSelect(mSelected1, mSelected2, 0, v);
                }
            }
        });
        return dialog;
    }

    private TextView barButton(String text) {
        TextView button = new TextView(mContext);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setTextColor(0xFF057DFF);
        int pad = (int) (16 * mContext.getResources().getDisplayMetrics().density);
        button.setPadding(pad, 0, pad, 0);
        return button;
    }

    private void refreshColumns() {
        if (mColumn1 == null) {
            return;
        }
        List<T> second = null;
        if (mOptions2 != null && mSelected1 < mOptions2.size()) {
            second = mOptions2.get(mSelected1);
        }
        mColumn1.setItems(mOptions1, mSelected1);
        mColumn2.setItems(second, mSelected2);
        mColumn2.list.setVisibility(mOptions2 == null ? View.GONE : View.VISIBLE);
    }

    private static String textOf(Object item) {
        if (item instanceof IPickerViewData) {
            return ((IPickerViewData) item).getPickerViewText();
        }
        return String.valueOf(item);
    }

    /** One level of options: a ListView whose chosen row is drawn in the centre colour. */
    private class Column extends BaseAdapter {
        final ListView list = new ListView(mContext);
        private List<T> items = new ArrayList<>();
        private int selected;

        Column() {
            list.setAdapter(this);
            list.setDivider(new ColorDrawable(mDividerColor));
            list.setDividerHeight(1);
            list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        }

        void setItems(List<T> newItems, int newSelected) {
            items = newItems != null ? newItems : new ArrayList<T>();
            selected = newSelected;
            notifyDataSetChanged();
            if (selected < items.size()) {
                list.setItemChecked(selected, true);
            }
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(mContext);
            row.setText(textOf(items.get(position)));
            row.setGravity(Gravity.CENTER);
            row.setSingleLine(true);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, mContentTextSize);
            row.setTextColor(position == selected ? mTextColorCenter : NORMAL_TEXT_COLOR);
            float textPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mContentTextSize,
                    mContext.getResources().getDisplayMetrics());
            row.setMinHeight((int) (textPx * mLineSpacingMultiplier));
            return row;
        }
    }
}
