/*
 * Stand-in for dkplayer's PlayerConfig, written for this project because the library is not served
 * by any registry here (a device stand-in, see IjkVideoView). The player settings the app builds.
 */
package com.dueeeke.videoplayer.player;

public class PlayerConfig {
    final boolean isLooping;
    final boolean addToPlayerManager;
    final boolean savingProgress;
    final IjkPlayer mPlayer;

    private PlayerConfig(Builder builder) {
        isLooping = builder.isLooping;
        addToPlayerManager = builder.addToPlayerManager;
        savingProgress = builder.savingProgress;
        mPlayer = builder.mPlayer;
    }

    public static class Builder {
        private boolean isLooping;
        private boolean addToPlayerManager;
        private boolean savingProgress;
        private IjkPlayer mPlayer;

        /** Play the video over and over. */
        public Builder setLooping() {
            isLooping = true;
            return this;
        }

        /** Use this player (e.g. one with its own options) instead of a plain IjkPlayer. */
        public Builder setCustomMediaPlayer(IjkPlayer player) {
            mPlayer = player;
            return this;
        }

        /** Only one managed player plays at a time: starting one releases the one before. */
        public Builder addToPlayerManager() {
            addToPlayerManager = true;
            return this;
        }

        /** Keep the position between sessions (the stand-in has no position to keep). */
        public Builder savingProgress() {
            savingProgress = true;
            return this;
        }

        public PlayerConfig build() {
            return new PlayerConfig(this);
        }
    }
}
