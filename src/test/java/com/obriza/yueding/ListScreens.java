package com.obriza.yueding;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertNotNull;

/**
 * Screens with lists and tabs: opened as their callers open them, a list's rows as laid out, a
 * tab by title.
 */
public final class ListScreens {

    private ListScreens() {
    }

    /** Starts the screen with a plain intent, as its callers do. */
    public static <T extends Activity> T open(Class<T> screen) {
        return Screens.start(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** The data behind the list's rows. */
    public static List<?> data(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        // The list's adapter must be a BaseQuickAdapter, or this throws ClassCastException. An
        // empty-view row is not part of this data.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /** The row at position, laid out as on a tall screen. */
    public static View row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        // The list is measured and laid out by hand. Without a layout, no view holders are bound
        // and the lookup below returns null. The 8000 px height binds rows far down the list too.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /**
     * Taps the view viewId inside the row at position, then runs what the tap posted to the main
     * thread.
     */
    public static void tapInRow(Activity activity, int listId, int position, int viewId) {
        row(activity, listId, position).findViewById(viewId).performClick();
        Screens.idle();
    }

    /** Taps the tab titled title in the tab row. */
    public static void tapTab(Activity activity, int tabsId, String title) {
        TextView tab = find(activity.findViewById(tabsId), title);
        assertNotNull("no tab " + title, tab);
        tab.performClick();
        Screens.idle();
    }

    private static TextView find(View view, String title) {
        // contentEquals compares characters with any CharSequence, so a styled title still matches
        // a plain String.
        if (view instanceof TextView && title.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), title);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
