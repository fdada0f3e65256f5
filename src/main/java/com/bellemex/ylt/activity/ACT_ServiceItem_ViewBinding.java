/*
 * Connects an ACT_ServiceItem screen to its inflated layout through ButterKnife's Unbinder
 * contract. The constructor looks up each required view in source, casts it and stores it in the
 * activity's fields. It also gives seven clickable views a debounced listener that forwards to the
 * activity's single toggleEvent handler, which must therefore tell the clicks apart by view id.
 * Clickable views are kept in private fields here so unbind can detach their listeners, and unbind
 * may run only once per instance.
 */
package com.bellemex.ylt.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.youth.banner.Banner;

/**
 * Generic over T so a subclass of ACT_ServiceItem can reuse the same binding; target becomes null
 * once unbind has run.
 */
public class ACT_ServiceItem_ViewBinding<T extends ACT_ServiceItem> implements Unbinder {
  protected T target;

  /**
   * Each private View field holds one clickable view only so unbind can remove its listener; only
   * collect_iv is also stored on the activity, and the other clickable views are never exposed as
   * activity fields.
   */
  private View collectIvView;

  private View backIvView;

  private View shareIvView;

  private View seeDetailHealingView;

  private View seeDetailSwimmingView;

  private View phoneTvView;

  private View orderNowTvView;

  public ACT_ServiceItem_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTitleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'mTitleRl'", RelativeLayout.class);
    // findRequiredView throws if collect_iv is absent from source, and the description string
    // naming both the field and the handler goes into that error; the view is fetched once and
    // then cast because it is both a field and a click target.
    View view = Utils.findRequiredView(source, R.id.collect_iv, "field 'mCollectIv' and method 'toggleEvent'");
    target.mCollectIv = Utils.castView(view, R.id.collect_iv, "field 'mCollectIv'", ImageView.class);
    collectIvView = view;
    // DebouncingOnClickListener drops a click that arrives while a previous debounced click is
    // still being handled, so a fast double tap does not run toggleEvent twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleEvent(p0);
      }
    });
    // findRequiredViewAsType fails at bind time if an id is missing or its view is not of the
    // given class, so a layout change shows up here rather than as a later null field.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mDescriptionTv = Utils.findRequiredViewAsType(source, R.id.description_tv, "field 'mDescriptionTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
    target.mOldPriceTv = Utils.findRequiredViewAsType(source, R.id.old_price_tv, "field 'mOldPriceTv'", TextView.class);
    target.mReservedCountTv = Utils.findRequiredViewAsType(source, R.id.reserved_count_tv, "field 'mReservedCountTv'", TextView.class);
    target.mStoreListRlv = Utils.findRequiredViewAsType(source, R.id.store_list_rlv, "field 'mStoreListRlv'", RecyclerView.class);
    target.mServiceContentTv = Utils.findRequiredViewAsType(source, R.id.service_content_tv, "field 'mServiceContentTv'", TextView.class);
    target.mAttentionTv = Utils.findRequiredViewAsType(source, R.id.attention_tv, "field 'mAttentionTv'", TextView.class);
    // other_service_rlv must be an XRecyclerView, unlike the plain RecyclerView lists at
    // store_list_rlv and rv_times_card.
    target.mOtherServiceRlv = Utils.findRequiredViewAsType(source, R.id.other_service_rlv, "field 'mOtherServiceRlv'", XRecyclerView.class);
    target.mTvServiceName = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'mTvServiceName'", TextView.class);
    target.mTvServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_service_time, "field 'mTvServiceTime'", TextView.class);
    target.mTvServiceEffect = Utils.findRequiredViewAsType(source, R.id.tv_service_effect, "field 'mTvServiceEffect'", TextView.class);
    target.mTvServicePosition = Utils.findRequiredViewAsType(source, R.id.tv_service_position, "field 'mTvServicePosition'", TextView.class);
    target.mTvServiceProduct = Utils.findRequiredViewAsType(source, R.id.tv_service_product, "field 'mTvServiceProduct'", TextView.class);
    target.mRlServiceProcess = Utils.findRequiredViewAsType(source, R.id.rl_service_process, "field 'mRlServiceProcess'", RelativeLayout.class);
    target.mLlServiceProcess = Utils.findRequiredViewAsType(source, R.id.ll_service_process, "field 'mLlServiceProcess'", LinearLayout.class);
    target.mTvServiceTargetPeople = Utils.findRequiredViewAsType(source, R.id.tv_service_target, "field 'mTvServiceTargetPeople'", TextView.class);
    target.mTvServiceAlert = Utils.findRequiredViewAsType(source, R.id.tv_service_alert, "field 'mTvServiceAlert'", TextView.class);
    target.mLlTimesCard = Utils.findRequiredViewAsType(source, R.id.ll_times_card, "field 'mLlTimesCard'", LinearLayout.class);
    target.mRvTimesCard = Utils.findRequiredViewAsType(source, R.id.rv_times_card, "field 'mRvTimesCard'", RecyclerView.class);
    target.mCardEmptyLayout = Utils.findRequiredViewAsType(source, R.id.ll_card_empty, "field 'mCardEmptyLayout'", LinearLayout.class);
    target.llHealingDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail_for_healing, "field 'llHealingDetail'", LinearLayout.class);
    target.llSwimmingDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail_for_swimming, "field 'llSwimmingDetail'", LinearLayout.class);
    target.fl_parent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'fl_parent'", FrameLayout.class);
    // From here on the views are click targets only; the activity has no field for them, so
    // toggleEvent sees them only as the clicked View.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'toggleEvent'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_iv, "method 'toggleEvent'");
    shareIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.see_detail_healing, "method 'toggleEvent'");
    seeDetailHealingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.see_detail_swimming, "method 'toggleEvent'");
    seeDetailSwimmingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_tv, "method 'toggleEvent'");
    phoneTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_now_tv, "method 'toggleEvent'");
    orderNowTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleEvent(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local first so the check and the clearing below work on one reference; a second
    // call finds this.target null and throws IllegalStateException.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every bound field drops the activity's view references, so activity code that runs
    // after unbind sees null in these fields.
    target.mTitleRl = null;
    target.mCollectIv = null;
    target.mBanner = null;
    target.mNameTv = null;
    target.mDescriptionTv = null;
    target.mPriceTv = null;
    target.mOldPriceTv = null;
    target.mReservedCountTv = null;
    target.mStoreListRlv = null;
    target.mServiceContentTv = null;
    target.mAttentionTv = null;
    target.mOtherServiceRlv = null;
    target.mTvServiceName = null;
    target.mTvServiceTime = null;
    target.mTvServiceEffect = null;
    target.mTvServicePosition = null;
    target.mTvServiceProduct = null;
    target.mRlServiceProcess = null;
    target.mLlServiceProcess = null;
    target.mTvServiceTargetPeople = null;
    target.mTvServiceAlert = null;
    target.mLlTimesCard = null;
    target.mRvTimesCard = null;
    target.mCardEmptyLayout = null;
    target.llHealingDetail = null;
    target.llSwimmingDetail = null;
    target.fl_parent = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures target and would otherwise keep the activity reachable through its view.
    collectIvView.setOnClickListener(null);
    collectIvView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
    shareIvView.setOnClickListener(null);
    shareIvView = null;
    seeDetailHealingView.setOnClickListener(null);
    seeDetailHealingView = null;
    seeDetailSwimmingView.setOnClickListener(null);
    seeDetailSwimmingView = null;
    phoneTvView.setOnClickListener(null);
    phoneTvView = null;
    orderNowTvView.setOnClickListener(null);
    orderNowTvView = null;

    // Cleared last so the guard above treats this instance as already unbound.
    this.target = null;
  }
}
