/*
 * Plays one video whose id comes from the fragment arguments, loading its stream address through
 * the injected presenter. newsIntence puts the id in a Bundle, and initView reads it back. If
 * there is an id, initView hides the controller and asks aroundPresenter for the path. The answer
 * comes back through updateViewWithTag under the tag "get_video_path". A non-empty m3u8 URL there
 * wires up the controller and error listener, then a posted runnable makes the layout fill its
 * parent and starts playback from mSeekPosition. initView needs aroundPresenter already injected
 * by setupActivityComponent and attached by initPresenter.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.comspecailvideoview.NetUtils;
import com.comspecailvideoview.TextureVideoView;
import com.comspecailvideoview.UniversalMediaController;
import com.comspecailvideoview.UniversalVideoView;
import com.elvivia.lib_comview.utils.StringUtils;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseCommFrg;
import com.yz.ccdemo.ovu.framework.model.around.VideoModel;
import com.yz.ccdemo.ovu.ui.activity.contract.AroundContract;
import com.yz.ccdemo.ovu.ui.activity.module.AroundModule;
import com.yz.ccdemo.ovu.utils.ToastUtils;

import javax.inject.Inject;

public class VideoLookFrg extends BaseCommFrg implements UniversalVideoView.VideoViewCallback, AroundContract.View{

    private static final String SEEK_POSITION_KEY = "SEEK_POSITION_KEY";
    @BindView(R.id.video_layout)
    View mVideoLayout;
    @BindView(R.id.videoView)
    TextureVideoView mVideoView;
    @BindView(R.id.media_controller)
    UniversalMediaController universalMediaController;
    private String mSaveVideoId;
    /**
     * Playback offset in milliseconds, passed to seekTo when playback starts. It starts at 0, and
     * the error listener refreshes it.
     */
    private int mSeekPosition;
    /**
     * Private and never set to false in this class, so initVideoView keeps the controller's
     * fullscreen setting.
     */
    private boolean enableScale = true;

    /**
     * Set only in updateViewWithTag, before setVideoAreaSize reads it.
     */
    private String videoUrl;

    @Inject
    AroundContract.Presenter aroundPresenter;

    public static VideoLookFrg newsIntence(String videoId){
        VideoLookFrg videoLookFrg = new VideoLookFrg();
        Bundle bundle = new Bundle();
        // This key must match the one initView reads back.
        bundle.putString("key_around_video_id", videoId);
        videoLookFrg.setArguments(bundle);
        return videoLookFrg;
    }

    @Override
    public void setupActivityComponent() {
        // AroundModule receives this fragment as the view, so the presenter it provides can call
        // back into updateViewWithTag.
        App.getAppComponent()
                .plus(new AroundModule(this))
                .inject(this);
    }

    @Override
    public View loadView(LayoutInflater inflater, View view) {
        // Inflating with a null parent means the layout's root takes no parameters from a
        // container until the base loadView places it.
        return super.loadView(inflater, inflater.inflate(R.layout.frg_look_video,null,false));
    }

    @Override
    public void initPresenter() {
        attachView();
    }

    @Override
    public void initView() {
        // getArguments is null unless the fragment was built through newsIntence or given
        // arguments otherwise, and then this line throws.
        mSaveVideoId = getArguments().getString("key_around_video_id");
        if(StringUtils.isEmpty(mSaveVideoId)){
            dataStatus(3,"暂无视频");
        }else {
            // The controller stays hidden until a playable URL has arrived.
            universalMediaController.setmShowing(false);
            universalMediaController.hide();
            mVideoView.setVideoViewCallback(this);
            // The stream URL arrives in updateViewWithTag under "get_video_path".
            aroundPresenter.getVideoPath(mSaveVideoId);
        }
    }

    /**
     * 初始化视频
     */
    private void initVideoView() {
        if(!enableScale){
            universalMediaController.setFullscreenEnabled(false);
        }
        mVideoView.setMediaController(universalMediaController);
        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
            }
        });
        mVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Saves the position at failure, so the next seekTo resumes there. A negative
                // reading becomes 0.
                mSeekPosition = mVideoView.getCurrentPosition();
                if (mSeekPosition < 0) {
                    mSeekPosition = 0;
                }
                // Returns false, so the error is reported as not handled here.
                return false;
            }
        });
        mVideoView.setVideoViewCallback(this);
    }

    /**
     * 设置视频区域大小
     */
    private void setVideoAreaSize() {

        // Posting defers the work until the layout has been attached, so getLayoutParams returns
        // the parameters set by its parent.
        mVideoLayout.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams layoutParams = mVideoLayout.getLayoutParams();
                // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the video area fills its parent in
                // both directions.
                layoutParams.width = -1;
                layoutParams.height = -1;
                mVideoLayout.setLayoutParams(layoutParams);

                mVideoView.requestFocus();
                // When offline, only a toast is shown and playback is not started. mSeekPosition
                // keeps its value.
                if (!NetUtils.isNetworkConnected(frg)) {
                    ToastUtils.showShort("当前网络不可用,请检查您的网络设置");
                } else {
                    mVideoView.start();
                    mVideoView.setVideoPath(videoUrl);
                    universalMediaController.showLoading();
                    mVideoView.seekTo(mSeekPosition);
                }

            }
        });
    }

    @Override
    public void onScaleChange(boolean isFullscreen) {
    }

    @Override
    public void onPause(MediaPlayer mediaPlayer) { //视频暂停播放
    }

    @Override
    public void onStart(MediaPlayer mediaPlayer) { //视频开始播放
    }

    @Override
    public void onBufferingStart(MediaPlayer mediaPlayer) { // 视频开始缓冲
    }

    @Override
    public void onBufferingEnd(MediaPlayer mediaPlayer) { // 视频结束缓冲
    }

    @Override
    public boolean hasDataInPage() {
        return false;
    }

    @Override
    public <T> void updateViewWithTag(T data, String tag) {
        // Null data and any other tag are ignored.
        if(data != null && TextUtils.equals(tag, "get_video_path")){
            // The cast relies on the presenter sending a VideoModel for this tag. Any other type
            // throws ClassCastException.
            VideoModel videoModel = (VideoModel) data;
            String url = videoModel.getInterM3u8();
            videoUrl = url;
            // An empty URL gives the same status as a missing id in initView.
            if (StringUtils.isEmpty(videoUrl)) {
                dataStatus(3, "暂无视频");
            }else {
                initVideoView();
                setVideoAreaSize();
            }
        }
    }

    @Override
    public void attachView() {
        aroundPresenter.attachView(this);
    }

    @Override
    public void toLoginAct(boolean bLogin) {
        toLoginActBase(bLogin);
    }
}
