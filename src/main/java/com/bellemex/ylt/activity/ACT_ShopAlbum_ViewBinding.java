/*
 * Connects an ACT_ShopAlbum instance to its layout. The constructor looks up each annotated view
 * by id in source, stores it in the activity's fields, and wires the two back views to
 * onViewClicked. unbind reverses this by nulling those fields, detaching the listeners and
 * clearing target, so it can run once per binding.
 */
package com.bellemex.ylt.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;
import com.bellemex.ylt.widget.EmptyControlVideo;

public class ACT_ShopAlbum_ViewBinding<T extends ACT_ShopAlbum> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach their click listeners.
   */
  private View ivShopAlbumBackView;

  private View includeIvBackView;

  public ACT_ShopAlbum_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with a message naming the field when the id is absent or the
    // view has another type. The layout must therefore contain every id listed here.
    target.rlIncludeView = Utils.findRequiredViewAsType(source, R.id.include_rl_view, "field 'rlIncludeView'", RelativeLayout.class);
    target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.include_tv_title, "field 'tvIncludeTitle'", TextView.class);
    target.rlShopAlbumTitle = Utils.findRequiredViewAsType(source, R.id.rl_shop_album_title, "field 'rlShopAlbumTitle'", RelativeLayout.class);
    target.tvShopAlbumTitle = Utils.findRequiredViewAsType(source, R.id.tv_shop_album_title, "field 'tvShopAlbumTitle'", TextView.class);
    target.llAlbumTitle = Utils.findRequiredViewAsType(source, R.id.ll_album_title, "field 'llAlbumTitle'", LinearLayout.class);
    target.emptyControlVideo = Utils.findRequiredViewAsType(source, R.id.ec_video, "field 'emptyControlVideo'", EmptyControlVideo.class);
    target.rvAlbum = Utils.findRequiredViewAsType(source, R.id.rv_album, "field 'rvAlbum'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_shop_album_back, "method 'onViewClicked'");
    ivShopAlbumBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, then forwards the view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.include_iv_back, "method 'onViewClicked'");
    includeIvBackView = view;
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
    // A second unbind call finds target null and throws instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlIncludeView = null;
    target.tvIncludeTitle = null;
    target.rlShopAlbumTitle = null;
    target.tvShopAlbumTitle = null;
    target.llAlbumTitle = null;
    target.emptyControlVideo = null;
    target.rvAlbum = null;
    target.tvEmpty = null;

    ivShopAlbumBackView.setOnClickListener(null);
    ivShopAlbumBackView = null;
    includeIvBackView.setOnClickListener(null);
    includeIvBackView = null;

    this.target = null;
  }
}
