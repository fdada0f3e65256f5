/*
 * Renders section header rows in the coupon picker. Items of type 0 get a header layout that shows
 * the item's header text.
 */
package com.bellemex.ylt.adapter.coupons;

import com.bellemex.ylt.R;
import com.bellemex.ylt.pojo.coupons.MultitypeCouponEntity;
import com.yonyou.framework.library.adapter.rv.ItemViewDelegate;
import com.yonyou.framework.library.adapter.rv.ViewHolder;

public class CouponListSectionHeaderViewType implements ItemViewDelegate<MultitypeCouponEntity> {

    public CouponListSectionHeaderViewType() {
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_coupon_sectionheader;
    }

    @Override
    public boolean isForViewType(MultitypeCouponEntity item, int position) {
        return item.getType() == 0;
    }

    @Override
    public void convert(ViewHolder holder, MultitypeCouponEntity multitypeCouponEntity, int position) {
        // Only the header text is read. The coupon fields of a header item are not used.
        holder.setText(R.id.coupon_section_header_tv, multitypeCouponEntity.getSectionHeader());
    }
}
