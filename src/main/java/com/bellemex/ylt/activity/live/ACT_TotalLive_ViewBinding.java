/*
 * Binds ACT_TotalLive's player view, close icon, share icon and touch layout from a source view.
 * The close and share icons both forward clicks to target.onViewClicked through debouncing
 * listeners, so that method has to tell them apart by the clicked view. The two clickable views
 * are also kept here so that unbind can clear their listeners. unbind nulls the four target fields
 * and the kept views, and throws IllegalStateException if called again.
 */
package com.bellemex.ylt.activity.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;
import com.bellemex.ylt.widget.EmptyControlVideo;

public class ACT_TotalLive_ViewBinding<T extends ACT_TotalLive> implements Unbinder {
  protected T target;

  private View view2131297143;

  private View view2131297147;

  public ACT_TotalLive_ViewBinding(final T target, View source) {
    this.target = target;

    target.livePlayerView = Utils.findRequiredViewAsType(source, R.id.live_player_view, "field 'livePlayerView'", EmptyControlVideo.class);
    View view;
    view = Utils.findRequiredView(source, R.id.live_close_iv, "field 'liveCloseIv' and method 'onViewClicked'");
    target.liveCloseIv = Utils.castView(view, R.id.live_close_iv, "field 'liveCloseIv'", ImageView.class);
    view2131297143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_share_iv, "field 'liveShareIv' and method 'onViewClicked'");
    target.liveShareIv = Utils.castView(view, R.id.live_share_iv, "field 'liveShareIv'", ImageView.class);
    view2131297147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.touchLayout = Utils.findRequiredViewAsType(source, R.id.live_touch_layout, "field 'touchLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.livePlayerView = null;
    target.liveCloseIv = null;
    target.liveShareIv = null;
    target.touchLayout = null;

    view2131297143.setOnClickListener(null);
    view2131297143 = null;
    view2131297147.setOnClickListener(null);
    view2131297147 = null;

    this.target = null;
  }
}
