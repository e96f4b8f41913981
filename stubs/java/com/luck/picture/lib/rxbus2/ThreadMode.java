/*
 * Stand-in for PictureSelector 2.x's rxbus2.ThreadMode, written for this project because the
 * library is not served by any registry here. Where a @Subscribe method runs: on the posting
 * thread, or on the main thread.
 */
package com.luck.picture.lib.rxbus2;

public enum ThreadMode {
    /** On the thread that calls post(). */
    CURRENT_THREAD,
    /** On the main thread: at once when posted from it, else posted to the main looper. */
    MAIN
}
