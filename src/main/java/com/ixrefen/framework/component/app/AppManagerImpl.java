/*
 * Keeps the open activities in push order, newest on top. popActivity(Activity) only removes an
 * entry, popActivity() also finishes the top activity, and exitApp repeats that until none are
 * left.
 */
package com.ixrefen.framework.component.app;

import android.app.Activity;

import java.util.Stack;

/**
 * AppManager的实现: the stack of live activities, pushed and popped by BaseActivity.
 */
public class AppManagerImpl implements AppManager {

    private final Stack<Activity> mActivities = new Stack<>();

    @Override
    public void pushActivity(Activity activity) {
        mActivities.push(activity);
    }

    @Override
    public void popActivity(Activity activity) {
        // Removes the activity from anywhere in the stack, not only the top; an activity that is
        // not in it is ignored.
        mActivities.remove(activity);
    }

    @Override
    public void popActivity() {
        if (!mActivities.isEmpty()) {
            mActivities.pop().finish();
        }
    }

    @Override
    public Activity peekActivity() {
        return mActivities.isEmpty() ? null : mActivities.peek();
    }

    @Override
    public void exitApp() {
        while (!mActivities.isEmpty()) {
            popActivity();
        }
    }
}
