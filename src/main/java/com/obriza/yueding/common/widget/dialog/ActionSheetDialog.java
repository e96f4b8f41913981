/*
 * Builds a bottom sheet entirely in code: a padded vertical root holding a sheet layout (title,
 * divider line, item list) with a separate cancel text below it. Style setters store a field and
 * then rerun applyStyle, which pushes every style field onto the views and refreshes the adapter,
 * so the setters can be called in any order, before or after show. The adapter reads mItems and
 * the style fields each time it builds a row. The window is transparent, full width and
 * bottom-aligned, so only the rounded pieces are visible, and show() adds a slide-up on the root.
 */
package com.obriza.yueding.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 底部操作菜单：a dialog at the bottom of the window with an optional title, the items in a list
 * and a separate 取消 item. A tap on an item calls the OnOperItemClickL with the item's position
 * and leaves the dialog open (the listener dismisses it); 取消 and a tap outside dismiss it.
 */
public class ActionSheetDialog extends Dialog {

    /**
     * Corner radius in dp for every background built by rounded().
     */
    private static final int CORNER_DP = 6;

    /**
     * Shared with the adapter for the row count, row text and getItem, and fixed for the life of
     * the dialog.
     */
    private final String[] mItems;
    private final LinearLayout mRootLayout;
    private final TextView mTvTitle;
    private final View mTitleLine;
    private final ListView mListView;
    private final TextView mTvCancel;
    private final ItemAdapter mAdapter = new ItemAdapter();

    /**
     * While null, taps on items do nothing.
     */
    private OnOperItemClickL mOnOperItemClickL;
    /**
     * Controls the title and its divider line together, and whether the list also takes the top
     * corners.
     */
    private boolean mIsTitleShow = true;
    private int mTitleBgColor = Color.WHITE;
    private int mLvBgColor = Color.WHITE;
    private int mItemTextColor = 0xFF303030;
    /**
     * In sp.
     */
    private float mItemTextSize = 17;

    /**
     * @param items  the texts of the items, top to bottom
     * @param anchor the view the sheet is opened for; the sheet always sits at the bottom of the
     *               window and does not use it (every caller passes null)
     */
    public ActionSheetDialog(Context context, String[] items, View anchor) {
        super(context);
        // Has to run before setContentView below, because window features can't be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A null array becomes an empty one, so the sheet shows no rows instead of failing in
        // getCount.
        mItems = items != null ? items : new String[0];

        mRootLayout = new LinearLayout(context);
        mRootLayout.setOrientation(LinearLayout.VERTICAL);
        // The 10dp root padding keeps both the sheet and the cancel card away from the window
        // edges.
        mRootLayout.setPadding(dp(10), dp(10), dp(10), dp(10));

        LinearLayout sheetLayout = new LinearLayout(context);
        sheetLayout.setOrientation(LinearLayout.VERTICAL);

        mTvTitle = new TextView(context);
        mTvTitle.setText("提示");
        mTvTitle.setTextColor(0xFF8F8F8F);
        mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTvTitle.setGravity(Gravity.CENTER);
        mTvTitle.setPadding(dp(10), dp(12), dp(10), dp(12));
        sheetLayout.addView(mTvTitle, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mTitleLine = new View(context);
        mTitleLine.setBackgroundColor(0xFFD7D7D9);
        // The height of 1 is one pixel, not one dp.
        sheetLayout.addView(mTitleLine, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        mListView = new ListView(context);
        mListView.setDivider(new ColorDrawable(0xFFD7D7D9));
        mListView.setDividerHeight(1);
        mListView.setCacheColorHint(Color.TRANSPARENT);
        mListView.setVerticalScrollBarEnabled(false);
        mListView.setAdapter(mAdapter);
        // The position is passed through unchanged; with no header rows it is the index into
        // mItems.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mOnOperItemClickL != null) {
                    mOnOperItemClickL.onOperItemClick(parent, view, position, id);
                }
            }
        });
        sheetLayout.addView(mListView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mRootLayout.addView(sheetLayout, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mTvCancel = new TextView(context);
        mTvCancel.setText("取消");
        mTvCancel.setGravity(Gravity.CENTER);
        // Cancel is a separate card rounded on all four corners; its text colour and size come
        // from applyStyle.
        mTvCancel.setBackground(rounded(Color.WHITE, true, true));
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, dp(48));
        // The gap between the sheet and the cancel card.
        cancelParams.topMargin = dp(8);
        mRootLayout.addView(mTvCancel, cancelParams);

        // Run once with the default field values so the views match the fields before any setter
        // is called.
        applyStyle();
        setContentView(mRootLayout);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The decor view's padding is cleared so the root's own padding is the only margin;
            // together with bottom gravity and full width, the sheet sits along the bottom edge.
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Sets only the text; whether the title is visible is decided by isTitleShow.
     */
    public ActionSheetDialog title(String title) {
        mTvTitle.setText(title);
        return this;
    }

    public ActionSheetDialog titleBgColor(int titleBgColor) {
        mTitleBgColor = titleBgColor;
        applyStyle();
        return this;
    }

    public ActionSheetDialog dividerColor(int dividerColor) {
        // setDivider takes the divider height from the drawable, and a ColorDrawable has no height
        // of its own, so the 1px height has to be set again.
        mListView.setDivider(new ColorDrawable(dividerColor));
        mListView.setDividerHeight(1);
        // The title line follows the divider colour directly, without going through applyStyle.
        mTitleLine.setBackgroundColor(dividerColor);
        return this;
    }

    public ActionSheetDialog itemTextColor(int itemTextColor) {
        mItemTextColor = itemTextColor;
        applyStyle();
        return this;
    }

    public ActionSheetDialog lvBgColor(int lvBgColor) {
        mLvBgColor = lvBgColor;
        applyStyle();
        return this;
    }

    /** Item text size in sp (also used for 取消). */
    public ActionSheetDialog itemTextSize(float itemTextSize) {
        mItemTextSize = itemTextSize;
        applyStyle();
        return this;
    }

    public ActionSheetDialog isTitleShow(boolean isTitleShow) {
        mIsTitleShow = isTitleShow;
        applyStyle();
        return this;
    }

    public void setOnOperItemClickL(OnOperItemClickL onOperItemClickL) {
        mOnOperItemClickL = onOperItemClickL;
    }

    /** Shows the sheet, sliding it up from the bottom. */
    @Override
    public void show() {
        super.show();
        // super.show() runs first so the root is attached. A RELATIVE_TO_SELF value of 1f starts
        // the root one full root height below its place, and it slides up to 0 over 250 ms.
        TranslateAnimation slideUp = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
        slideUp.setDuration(250);
        mRootLayout.startAnimation(slideUp);
    }

    private void applyStyle() {
        mTvTitle.setVisibility(mIsTitleShow ? View.VISIBLE : View.GONE);
        mTitleLine.setVisibility(mIsTitleShow ? View.VISIBLE : View.GONE);
        // The title always keeps its top corners and the list always keeps its bottom ones. When
        // the title is hidden, the list also takes the top corners so the sheet still looks
        // rounded.
        mTvTitle.setBackground(rounded(mTitleBgColor, true, false));
        mListView.setBackground(rounded(mLvBgColor, !mIsTitleShow, true));
        // Cancel uses the same text colour and size as the rows.
        mTvCancel.setTextColor(mItemTextColor);
        mTvCancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, mItemTextSize);
        // Rows read the style fields in getView, so a refresh restyles the rows that are already
        // visible.
        mAdapter.notifyDataSetChanged();
    }

    private GradientDrawable rounded(int color, boolean top, boolean bottom) {
        // For example, 6dp at density 3 gives a radius of 18px.
        float t = top ? dp(CORNER_DP) : 0;
        float b = bottom ? dp(CORNER_DP) : 0;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        // Radii are given in pairs for top-left, top-right, bottom-right and bottom-left, so t
        // fills the first four values and b fills the last four.
        drawable.setCornerRadii(new float[]{t, t, t, t, b, b, b, b});
        return drawable;
    }

    private int dp(float value) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 6dp at density 2.75 is 16.5,
        // which becomes 17.
        return (int) (value * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    private class ItemAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mItems.length;
        }

        @Override
        public Object getItem(int position) {
            return mItems[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are only ever created here, as TextViews, so a recycled view can be cast back.
            // Setup that is the same for every row happens once; text and style are set on every
            // call.
            TextView textView = (TextView) convertView;
            if (textView == null) {
                textView = new TextView(parent.getContext());
                textView.setGravity(Gravity.CENTER);
                // The 48dp minimum gives each row a steady height, even for short text.
                textView.setMinHeight(dp(48));
                textView.setPadding(dp(10), dp(8), dp(10), dp(8));
            }
            textView.setText(mItems[position]);
            textView.setTextColor(mItemTextColor);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, mItemTextSize);
            return textView;
        }
    }
}
