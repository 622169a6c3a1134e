/*
 * Looks up VideoLookFrg's three Butter Knife views by id after the base class binding, and clears
 * them again on unbind.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import android.view.View;

import butterknife.internal.Utils;

import com.comspecailvideoview.TextureVideoView;
import com.comspecailvideoview.UniversalMediaController;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommFrg_ViewBinding;

public class VideoLookFrg_ViewBinding extends BaseCommFrg_ViewBinding {
  private VideoLookFrg target;

  public VideoLookFrg_ViewBinding(VideoLookFrg target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredView throws IllegalStateException when the layout lacks this id. The string
    // names the field in that message.
    target.mVideoLayout = Utils.findRequiredView(source, R.id.video_layout, "field 'mVideoLayout'");
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'mVideoView'", TextureVideoView.class);
    target.universalMediaController = Utils.findRequiredViewAsType(source, R.id.media_controller, "field 'universalMediaController'", UniversalMediaController.class);
  }

  @Override
  public void unbind() {
    VideoLookFrg target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared before the base class unbinds its own views.
    target.mVideoLayout = null;
    target.mVideoView = null;
    target.universalMediaController = null;

    super.unbind();
  }
}
