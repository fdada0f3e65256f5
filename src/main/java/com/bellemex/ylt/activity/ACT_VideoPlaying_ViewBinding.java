/*
 * Binds the video-playing screen's views to the activity. The constructor finds the title text,
 * collect icon, recommendation list, target layout and video player view in the root and assigns
 * them to the target's fields, and unbind() clears them once.
 */
package com.bellemex.ylt.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class ACT_VideoPlaying_ViewBinding<T extends ACT_VideoPlaying> implements Unbinder {
  protected T target;

  /**
   * Each lookup is required, so a layout that lacks any of these ids, or holds a view of another
   * type under one of them, fails when the binding is constructed.
   */
  public ACT_VideoPlaying_ViewBinding(T target, View source) {
    this.target = target;

    target.tvTitleVideo = Utils.findRequiredViewAsType(source, R.id.tv_title_video, "field 'tvTitleVideo'", TextView.class);
    target.ivCollectVideo = Utils.findRequiredViewAsType(source, R.id.iv_collect_video, "field 'ivCollectVideo'", ImageView.class);
    target.listRecommendVideo = Utils.findRequiredViewAsType(source, R.id.list_recommend_video, "field 'listRecommendVideo'", RecyclerView.class);
    target.llTargetView = Utils.findRequiredViewAsType(source, R.id.target_view_ll, "field 'llTargetView'", LinearLayout.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", StandardGSYVideoPlayer.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitleVideo = null;
    target.ivCollectVideo = null;
    target.listRecommendVideo = null;
    target.llTargetView = null;
    target.videoPlayer = null;

    // Dropping the target lets the activity be collected and makes any later unbind() throw.
    this.target = null;
  }
}
