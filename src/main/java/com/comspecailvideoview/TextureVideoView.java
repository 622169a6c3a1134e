package com.comspecailvideoview;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;

import java.io.IOException;

/**
 * Plays one video (file or stream URL) on a TextureView with a MediaPlayer. start() and seekTo()
 * may come before the player is prepared: they are remembered and applied once it is. Playback
 * events go to the VideoViewCallback, and the UniversalMediaController shows loading, play/pause
 * and errors.
 */
public class TextureVideoView extends TextureView implements TextureView.SurfaceTextureListener {

    private Uri mUri;
    private MediaPlayer mMediaPlayer;
    private Surface mSurface;
    private boolean mPrepared;
    private boolean mInError;
    private boolean mWantsPlaying;
    private int mSeekWhenPrepared;
    private int mLastPosition;
    private boolean mFullscreen;

    private UniversalMediaController mMediaController;
    private UniversalVideoView.VideoViewCallback mVideoViewCallback;
    private MediaPlayer.OnPreparedListener mOnPreparedListener;
    private MediaPlayer.OnErrorListener mOnErrorListener;

    public TextureVideoView(Context context) {
        super(context);
        setSurfaceTextureListener(this);
    }

    public TextureVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    public void setVideoViewCallback(UniversalVideoView.VideoViewCallback callback) {
        this.mVideoViewCallback = callback;
    }

    public void setMediaController(UniversalMediaController controller) {
        this.mMediaController = controller;
        controller.setVideoView(this);
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        this.mOnPreparedListener = listener;
    }

    public void setOnErrorListener(MediaPlayer.OnErrorListener listener) {
        this.mOnErrorListener = listener;
    }

    public void setVideoPath(String path) {
        mUri = Uri.parse(path);
        mSeekWhenPrepared = 0;
        openVideo();
    }

    private void openVideo() {
        releasePlayer();
        if (mUri == null) {
            return;
        }
        mInError = false;
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setOnPreparedListener(mPreparedListener);
        mMediaPlayer.setOnInfoListener(mInfoListener);
        mMediaPlayer.setOnCompletionListener(mCompletionListener);
        mMediaPlayer.setOnErrorListener(mErrorListener);
        try {
            mMediaPlayer.setDataSource(getContext(), mUri);
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            if (mSurface != null) {
                mMediaPlayer.setSurface(mSurface);
            }
            mMediaPlayer.setScreenOnWhilePlaying(true);
            mMediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            mErrorListener.onError(mMediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    public void start() {
        mWantsPlaying = true;
        if (mPrepared && !mMediaPlayer.isPlaying()) {
            mMediaPlayer.start();
            if (mVideoViewCallback != null) {
                mVideoViewCallback.onStart(mMediaPlayer);
            }
        }
        updateController();
    }

    public void pause() {
        mWantsPlaying = false;
        if (mPrepared && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            if (mVideoViewCallback != null) {
                mVideoViewCallback.onPause(mMediaPlayer);
            }
        }
        updateController();
    }

    public boolean isPlaying() {
        return mPrepared && mMediaPlayer.isPlaying();
    }

    public void seekTo(int msec) {
        if (mPrepared) {
            mMediaPlayer.seekTo(msec);
            mSeekWhenPrepared = 0;
        } else {
            mSeekWhenPrepared = msec;
        }
    }

    /**
     * The playback position in ms; after an error, the position where playback stopped.
     */
    public int getCurrentPosition() {
        if (mPrepared && !mInError) {
            mLastPosition = mMediaPlayer.getCurrentPosition();
        }
        return mLastPosition;
    }

    /**
     * Switches the hosting screen between landscape fullscreen and portrait.
     */
    void setFullscreen(boolean fullscreen) {
        mFullscreen = fullscreen;
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).setRequestedOrientation(fullscreen
                    ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        if (mVideoViewCallback != null) {
            mVideoViewCallback.onScaleChange(fullscreen);
        }
    }

    boolean isFullscreen() {
        return mFullscreen;
    }

    private void updateController() {
        if (mMediaController != null) {
            mMediaController.updatePausePlay();
        }
    }

    private void releasePlayer() {
        if (mMediaPlayer != null) {
            mMediaPlayer.reset();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        mPrepared = false;
    }

    private final MediaPlayer.OnPreparedListener mPreparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            mPrepared = true;
            if (mMediaController != null) {
                mMediaController.hideLoading();
            }
            if (mOnPreparedListener != null) {
                mOnPreparedListener.onPrepared(mp);
            }
            if (mSeekWhenPrepared != 0) {
                seekTo(mSeekWhenPrepared);
            }
            if (mWantsPlaying) {
                start();
            } else {
                updateController();
            }
        }
    };

    private final MediaPlayer.OnInfoListener mInfoListener = new MediaPlayer.OnInfoListener() {
        @Override
        public boolean onInfo(MediaPlayer mp, int what, int extra) {
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                if (mMediaController != null) {
                    mMediaController.showLoading();
                }
                if (mVideoViewCallback != null) {
                    mVideoViewCallback.onBufferingStart(mp);
                }
                return true;
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                if (mMediaController != null) {
                    mMediaController.hideLoading();
                }
                if (mVideoViewCallback != null) {
                    mVideoViewCallback.onBufferingEnd(mp);
                }
                return true;
            }
            return false;
        }
    };

    private final MediaPlayer.OnCompletionListener mCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            mWantsPlaying = false;
            updateController();
        }
    };

    /**
     * Keeps the position reached, then asks the app's listener; unless it returns true, the
     * controller shows the failure.
     */
    private final MediaPlayer.OnErrorListener mErrorListener = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            getCurrentPosition();
            mInError = true;
            mWantsPlaying = false;
            if (mMediaController != null) {
                mMediaController.hideLoading();
            }
            if (mOnErrorListener != null && mOnErrorListener.onError(mp, what, extra)) {
                return true;
            }
            if (mMediaController != null) {
                mMediaController.showError();
            }
            return true;
        }
    };

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mMediaController == null) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            mMediaController.toggleShowing();
        }
        return true;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        mSurface = new Surface(surfaceTexture);
        if (mMediaPlayer != null) {
            mMediaPlayer.setSurface(mSurface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setSurface(null);
        }
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    @Override
    protected void onDetachedFromWindow() {
        releasePlayer();
        super.onDetachedFromWindow();
    }
}
