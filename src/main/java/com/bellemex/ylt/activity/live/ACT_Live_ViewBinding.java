/*
 * Binds the live screen's video player and background layout by id in the constructor. unbind
 * nulls both fields and the target, and a repeated unbind throws IllegalStateException.
 */
package com.bellemex.ylt.activity.live;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;
import com.bellemex.ylt.widget.mygsyvideoview.LandLiveLayoutVideo;

public class ACT_Live_ViewBinding<T extends ACT_Live> implements Unbinder {
  protected T target;

  public ACT_Live_ViewBinding(T target, View source) {
    this.target = target;

    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", LandLiveLayoutVideo.class);
    target.liveBg = Utils.findRequiredViewAsType(source, R.id.live_bg, "field 'liveBg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.videoPlayer = null;
    target.liveBg = null;

    this.target = null;
  }
}
