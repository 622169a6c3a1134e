package com.comspecailvideoview;

import android.media.MediaPlayer;

/**
 * Holds the callback a video view reports playback events to; TextureVideoView is the view.
 */
public final class UniversalVideoView {

    private UniversalVideoView() {
    }

    public interface VideoViewCallback {
        /**
         * The controller's fullscreen button switched to or from fullscreen.
         */
        void onScaleChange(boolean isFullscreen);

        void onPause(MediaPlayer mediaPlayer);

        void onStart(MediaPlayer mediaPlayer);

        void onBufferingStart(MediaPlayer mediaPlayer);

        void onBufferingEnd(MediaPlayer mediaPlayer);
    }
}
