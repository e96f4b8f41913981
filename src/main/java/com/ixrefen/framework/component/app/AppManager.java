/*
 * Contract for a stack of activities that lets callers push, remove, pop and read the top
 * activity, plus an operation to exit the app.
 */
package com.ixrefen.framework.component.app;

import android.app.Activity;

public interface AppManager {

    /**
     * 添加Activity到stack中
     */
    void pushActivity(Activity activity);

    /**
     * 从stack中移除Activity
     */
    void popActivity(Activity activity);

    /**
     * 从stack中抽出Activity
     */
    void popActivity();

    /**
     * 获取stack的最上层Activity
     */
    Activity peekActivity();

    /**
     * 退出app
     */
    void exitApp();
}
