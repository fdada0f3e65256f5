// Generated code from Butter Knife. Do not modify!
package com.bellemex.ylt.activity.live;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.bellemex.ylt.R;
import com.bellemex.ylt.widget.mygsyvideoview.LandLiveLayoutVideo;
import java.lang.IllegalStateException;
import java.lang.Override;

public class ACT_Live_ViewBinding implements Unbinder {
  private ACT_Live target;

  @UiThread
  public ACT_Live_ViewBinding(ACT_Live target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ACT_Live_ViewBinding(ACT_Live target, View source) {
    this.target = target;

    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", LandLiveLayoutVideo.class);
    target.liveBg = Utils.findRequiredViewAsType(source, R.id.live_bg, "field 'liveBg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ACT_Live target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayer = null;
    target.liveBg = null;
  }
}
