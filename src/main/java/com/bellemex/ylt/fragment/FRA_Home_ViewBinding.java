/*
 * ButterKnife binding for FRA_Home. It fills seven view fields and sends clicks from four views
 * (ll_search, gif_view, tv_signin and ll_sign) to the fragment's single onClick, which must tell
 * them apart by the view it receives. The four clickable views are kept here so unbind can detach
 * their listeners. unbind then nulls every field and clears target, and a second call throws
 * IllegalStateException.
 */
package com.bellemex.ylt.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import pl.droidsonroids.gif.GifImageView;

public class FRA_Home_ViewBinding<T extends FRA_Home> implements Unbinder {
  protected T target;

  /**
   * Raw views for the four click targets. tv_signin and ll_sign have no fragment field, so these
   * are the only references to them.
   */
  private View llSearchView;

  private View gifViewView;

  private View tvSigninView;

  private View llSignView;

  public FRA_Home_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.cityTv = Utils.findRequiredViewAsType(source, R.id.city_tv, "field 'cityTv'", TextView.class);
    target.llNavi = Utils.findRequiredViewAsType(source, R.id.ll_navi, "field 'llNavi'", LinearLayout.class);
    // Looked up once as a plain View, then castView checks its type for the field. The same object
    // gets the click listener.
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onClick'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.searchHintTv = Utils.findRequiredViewAsType(source, R.id.search_hint_tv, "field 'searchHintTv'", TextView.class);
    target.rvHome = Utils.findRequiredViewAsType(source, R.id.rv_home, "field 'rvHome'", XRecyclerView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.gif_view, "field 'gifView' and method 'onClick'");
    target.gifView = Utils.castView(view, R.id.gif_view, "field 'gifView'", GifImageView.class);
    gifViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Click binding only: no field is assigned for tv_signin.
    view = Utils.findRequiredView(source, R.id.tv_signin, "method 'onClick'");
    tvSigninView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sign, "method 'onClick'");
    llSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cityTv = null;
    target.llNavi = null;
    target.llSearch = null;
    target.searchHintTv = null;
    target.rvHome = null;
    target.ivSearch = null;
    target.gifView = null;

    // Each listener captured target, so detaching them stops these views from keeping the fragment
    // after unbind.
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    gifViewView.setOnClickListener(null);
    gifViewView = null;
    tvSigninView.setOnClickListener(null);
    tvSigninView = null;
    llSignView.setOnClickListener(null);
    llSignView = null;

    this.target = null;
  }
}
