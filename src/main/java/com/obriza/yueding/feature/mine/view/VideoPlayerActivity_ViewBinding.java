/*
 * Looks up each of the activity's nine bound views by id and stores it in the matching field, then
 * clears them all on unbind. The one-argument constructor searches the whole window, and unbind
 * may run only once per binding.
 */
package com.obriza.yueding.feature.mine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.obriza.yueding.R;

public class VideoPlayerActivity_ViewBinding implements Unbinder {
  private VideoPlayerActivity target;

  @UiThread
  public VideoPlayerActivity_ViewBinding(VideoPlayerActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPlayerActivity_ViewBinding(VideoPlayerActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted field name
    // goes into that error message.
    target.layoutVideo = Utils.findRequiredViewAsType(source, R.id.layout_video, "field 'layoutVideo'", LinearLayout.class);
    target.videoDec = Utils.findRequiredViewAsType(source, R.id.video_dec, "field 'videoDec'", TextView.class);
    target.videoPlerCreditScore = Utils.findRequiredViewAsType(source, R.id.video_pler_creditScore, "field 'videoPlerCreditScore'", TextView.class);
    target.videoPlerTimeValue = Utils.findRequiredViewAsType(source, R.id.video_pler_timeValue, "field 'videoPlerTimeValue'", TextView.class);
    target.videoPlerFans = Utils.findRequiredViewAsType(source, R.id.video_pler_fans, "field 'videoPlerFans'", TextView.class);
    target.videoBack = Utils.findRequiredViewAsType(source, R.id.video_back, "field 'videoBack'", ImageView.class);
    target.videoStop = Utils.findRequiredViewAsType(source, R.id.video_stop, "field 'videoStop'", ImageView.class);
    target.layoutVideoRr = Utils.findRequiredViewAsType(source, R.id.layout_video_rr, "field 'layoutVideoRr'", RelativeLayout.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", IjkVideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPlayerActivity target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the references to the views while the activity object lives on.
    target.layoutVideo = null;
    target.videoDec = null;
    target.videoPlerCreditScore = null;
    target.videoPlerTimeValue = null;
    target.videoPlerFans = null;
    target.videoBack = null;
    target.videoStop = null;
    target.layoutVideoRr = null;
    target.videoPlayer = null;
  }
}
