package com.obriza.yueding.feature.focus.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.obriza.yueding.Screens.idle;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Taps in the popup windows, pickers and lists that these screens show. */
final class Popups {

    private Popups() {
    }

    /** Taps the view of that id in the popup window shown last. */
    static void tapInPopup(int id) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("no popup shown", popup != null && popup.isShowing());
        popup.getContentView().findViewById(id).performClick();
        // Runs the work the click posted before the next step looks at the screen.
        idle();
    }

    /** Chooses the options at the indexes in the options picker shown last and confirms them. */
    static void pickOptions(int first, int second) {
        ViewGroup root = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        // The picker's view tree is read by position. The first child of the content holds the
        // button bar at 0 and the columns at 1. Column 0 takes the first index and column 1 the
        // second.
        ViewGroup columns = (ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(1);
        ((ListView) columns.getChildAt(0)).performItemClick(null, first, first);
        ((ListView) columns.getChildAt(1)).performItemClick(null, second, second);
        ViewGroup bar = (ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(0);
        // Child 2 of the bar is taken as the confirm button. Moving it in the picker's layout
        // breaks this helper.
        bar.getChildAt(2).performClick();
        idle();
    }

    /** The row of the list at position, scrolled to and laid out. */
    static View row(RecyclerView list, int position) {
        // Applies pending adapter updates first, so the position exists.
        idle();
        list.scrollToPosition(position);
        // A fixed 480x800 pass lays the list out, so it binds the holder at position. Without it,
        // findViewHolderForAdapterPosition can return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }
}
