/*
 * Fills the view fields of an ADA_OrderList.OrderViewHolder from its row layout and later releases
 * them. The constructor looks up nine child views of the row by resource id and stores each one in
 * the matching holder field. unbind sets every one of those fields back to null and then drops the
 * holder reference, so each binding is meant to be unbound once.
 */
package com.bellemex.ylt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;

public class ADA_OrderList$OrderViewHolder_ViewBinding<T extends ADA_OrderList.OrderViewHolder> implements Unbinder {
  protected T target;

  /**
   * Every lookup searches source, so it has to be the row view that holds all nine ids; the quoted
   * field name is what the error reports if a view is missing or has another type.
   */
  public ADA_OrderList$OrderViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mOrderTimeTv = Utils.findRequiredViewAsType(source, R.id.order_time_tv, "field 'mOrderTimeTv'", TextView.class);
    target.ivImgOrderItem = Utils.findRequiredViewAsType(source, R.id.order_item_pic_iv, "field 'ivImgOrderItem'", ImageView.class);
    target.mShopNameTv = Utils.findRequiredViewAsType(source, R.id.shop_name_tv, "field 'mShopNameTv'", TextView.class);
    target.mShopAddressTv = Utils.findRequiredViewAsType(source, R.id.shop_address_tv, "field 'mShopAddressTv'", TextView.class);
    target.mOrderStatusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'mOrderStatusTv'", TextView.class);
    target.mBottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'mBottomLl'", LinearLayout.class);
    target.mReserveAgainLl = Utils.findRequiredViewAsType(source, R.id.reserve_again_ll, "field 'mReserveAgainLl'", LinearLayout.class);
    target.mPriceLl = Utils.findRequiredViewAsType(source, R.id.price_ll, "field 'mPriceLl'", LinearLayout.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mOrderTimeTv = null;
    target.ivImgOrderItem = null;
    target.mShopNameTv = null;
    target.mShopAddressTv = null;
    target.mOrderStatusTv = null;
    target.mBottomLl = null;
    target.mReserveAgainLl = null;
    target.mPriceLl = null;
    target.mPriceTv = null;

    this.target = null;
  }
}
