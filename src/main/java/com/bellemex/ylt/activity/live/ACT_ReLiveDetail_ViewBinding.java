/*
 * Binds ACT_ReLiveDetail's views from a source view. The constructor looks up each required view
 * by id, stores it in the target's field, and wires the cancel layout and the change icon to
 * target.onViewClicked through debouncing click listeners. Those two clickable views are also kept
 * in fields here so that unbind can remove their listeners. unbind is meant to run once after
 * construction: it nulls all five target fields and the kept views, and a second call throws
 * IllegalStateException.
 */
package com.bellemex.ylt.activity.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;
import com.bellemex.ylt.widget.mygsyvideoview.HorizontalReLiveVideoView;

public class ACT_ReLiveDetail_ViewBinding<T extends ACT_ReLiveDetail> implements Unbinder {
  protected T target;

  private View view2131297572;

  private View view2131297569;

  public ACT_ReLiveDetail_ViewBinding(final T target, View source) {
    this.target = target;

    target.relivePlayerView = Utils.findRequiredViewAsType(source, R.id.relivedetail_video_view, "field 'relivePlayerView'", HorizontalReLiveVideoView.class);
    View view;
    // The same view object serves as both the field value and the click source; the lookup throws
    // if the id is absent in source, with the quoted field and method named in the message.
    view = Utils.findRequiredView(source, R.id.relivedetail_change_camera_layout_cancel, "field 'touchCancel' and method 'onViewClicked'");
    target.touchCancel = Utils.castView(view, R.id.relivedetail_change_camera_layout_cancel, "field 'touchCancel'", LinearLayout.class);
    view2131297572 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.touchList = Utils.findRequiredViewAsType(source, R.id.relivedetail_change_camera_list, "field 'touchList'", LinearLayout.class);
    target.touchLayout = Utils.findRequiredViewAsType(source, R.id.relivedetail_change_camera_layout, "field 'touchLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.relive_change, "field 'change' and method 'onViewClicked'");
    target.change = Utils.castView(view, R.id.relive_change, "field 'change'", ImageView.class);
    view2131297569 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means an earlier unbind already cleared the bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.relivePlayerView = null;
    target.touchCancel = null;
    target.touchList = null;
    target.touchLayout = null;
    target.change = null;

    view2131297572.setOnClickListener(null);
    view2131297572 = null;
    view2131297569.setOnClickListener(null);
    view2131297569 = null;

    this.target = null;
  }
}
