/*
 * Binds ACT_Search's view fields from the inflated source and routes clicks on the clear-input
 * icon, the clear-history icon and the cancel button to ACT_Search.onClick. The constructor looks
 * each view up by id, failing if a required view is missing or has the wrong type, and keeps the
 * three clickable views so unbind can detach their listeners. unbind nulls every bound field and
 * listener and may run only once.
 */
package com.bellemex.ylt.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;
import com.bellemex.ylt.widget.FlowLayoutWithIcon;
import com.bellemex.ylt.widget.tablayout.MagicIndicator;

public class ACT_Search_ViewBinding<T extends ACT_Search> implements Unbinder {
  /**
   * Set to null by unbind, which also makes it the flag that rejects a second unbind.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listeners it set.
   */
  private View view2131297026;

  private View view2131297025;

  private View view2131296499;

  public ACT_Search_ViewBinding(final T target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    View view;
    // ivClearSearch is both a field and a click target, so it is looked up once, cast, stored and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.iv_clear_search_input, "field 'ivClearSearch' and method 'onClick'");
    target.ivClearSearch = Utils.castView(view, R.id.iv_clear_search_input, "field 'ivClearSearch'", ImageView.class);
    view2131297026 = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.flSearchRecord = Utils.findRequiredViewAsType(source, R.id.fl_search_record, "field 'flSearchRecord'", FrameLayout.class);
    target.slSearchLayout = Utils.findRequiredViewAsType(source, R.id.sl_search_hint, "field 'slSearchLayout'", ScrollView.class);
    target.llSearchLayout = Utils.findRequiredViewAsType(source, R.id.ll_search_result, "field 'llSearchLayout'", LinearLayout.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
    target.flHistory = Utils.findRequiredViewAsType(source, R.id.fl_history, "field 'flHistory'", FlowLayoutWithIcon.class);
    target.flRecommend = Utils.findRequiredViewAsType(source, R.id.fl_recommend, "field 'flRecommend'", FlowLayoutWithIcon.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.indicator_search, "field 'magicIndicator'", MagicIndicator.class);
    target.vpSearch = Utils.findRequiredViewAsType(source, R.id.vp_search_result, "field 'vpSearch'", ViewPager.class);
    // The clear-history icon and cancel button are bound only for clicks and are not stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.iv_clear_history, "method 'onClick'");
    view2131297025 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel_search, "method 'onClick'");
    view2131296499 = view;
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
    // A second unbind throws instead of failing on the nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etSearch = null;
    target.ivClearSearch = null;
    target.flSearchRecord = null;
    target.slSearchLayout = null;
    target.llSearchLayout = null;
    target.llHistory = null;
    target.flHistory = null;
    target.flRecommend = null;
    target.magicIndicator = null;
    target.vpSearch = null;

    // Listeners are removed so the views no longer hold a reference to the activity.
    view2131297026.setOnClickListener(null);
    view2131297026 = null;
    view2131297025.setOnClickListener(null);
    view2131297025 = null;
    view2131296499.setOnClickListener(null);
    view2131296499 = null;

    this.target = null;
  }
}
