/*
 * Stand-in for dkplayer's IjkPlayer, written for this project because the library (and ijkplayer's
 * native decoder) is not served by any registry here. A device stand-in with no decoding: it only
 * keeps the options a subclass sets in setOptions(), which IjkVideoView calls before playing.
 */
package com.dueeeke.videoplayer.player;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

public class IjkPlayer {
    /** What subclasses set their options on, as with the real player's media player. */
    protected final Options mMediaPlayer = new Options();
    protected final Context mAppContext;

    public IjkPlayer(Context context) {
        mAppContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Called by IjkVideoView before playback; override to set options on mMediaPlayer. */
    public void setOptions() {
    }

    /** The stand-in's media player: a record of the options it was given. */
    public static class Options {
        private final Map<String, Long> mOptions = new LinkedHashMap<>();

        /**
         * Only records the option, unlike ijkplayer's media player, which applies it when playing.
         */
        public void setOption(int category, String name, long value) {
            mOptions.put(category + ":" + name, value);
        }
    }
}
