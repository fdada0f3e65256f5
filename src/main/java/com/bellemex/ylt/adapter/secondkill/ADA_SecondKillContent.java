/*
 * Binds flash-sale goods rows: cover image, name, sale price and struck-through original price. It
 * also sets an operate button and a quantity text whose wording and visibility depend on the
 * item's status code. Prices are rounded to two decimals by BigDecimalUtils and prefixed with a
 * yuan sign. setIndex stores a position and triggers a full rebind.
 */
package com.bellemex.ylt.adapter.secondkill;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.BigDecimalUtils;
import com.bellemex.ylt.Utils.GlideRoundTransform;
import com.bellemex.ylt.pojo.secondkill.SecondKillGoodsListEntity;
import com.yonyou.framework.library.adapter.rv.CommonAdapter;
import com.yonyou.framework.library.adapter.rv.ViewHolder;

/**
 * 秒杀商品列表适配器
 */
public class ADA_SecondKillContent extends CommonAdapter<SecondKillGoodsListEntity.ListBean> {

    /**
     * Selected position, which starts at the first row.
     */
    private int index = 0;

    public ADA_SecondKillContent(Context context) {
        super(context);
    }

    /**
     * notifyDataSetChanged rebinds every visible row, not only the old and new positions.
     */
    public void setIndex(int index) {
        this.index = index;
        notifyDataSetChanged();
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_second_kill_content;
    }

    @Override
    protected void convert(ViewHolder helper, SecondKillGoodsListEntity.ListBean item, int position) {
        ImageView ivCover = (ImageView) helper.getView(R.id.iv_cover);
        Glide.with(mContext)
                .load(item.getImage())
                .transform(new GlideRoundTransform(mContext))
                .transition(new DrawableTransitionOptions().crossFade())
                .placeholder(R.mipmap.ic_serve_default)
                .into(ivCover);
        TextView tvName = (TextView) helper.getView(R.id.tv_name);
        tvName.setText(item.getGoodsName());
        TextView tvPrice = (TextView) helper.getView(R.id.tv_price);
        tvPrice.setText("¥" + BigDecimalUtils.round(item.getSeckillPrice(), 2));
        TextView tvOriginalPrice = (TextView) helper.getView(R.id.tv_original_price);
        tvOriginalPrice.setText("¥" + BigDecimalUtils.round(item.getPrice(), 2));
        // setFlags replaces all of the paint's flags with strike-through alone rather than adding
        // it. It is applied again on every bind.
        tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        TextView tvOperate = (TextView) helper.getView(R.id.tv_operate);
        TextView tvQuantity = (TextView) helper.getView(R.id.tv_quantity);

        // Handled codes are 0 (not yet started), 3 (on sale with remaining stock), and 4 and 5
        // (buy at original price). Any other code leaves the button, prices and quantity as the
        // recycled holder last had them.
        switch (item.getStatus()) {
            case 0:
                tvOperate.setText("即将开抢");
                // Only status 0 marks the button as selected; every other handled status clears
                // it.
                tvOperate.setSelected(true);
                tvPrice.setVisibility(View.VISIBLE);
                tvOriginalPrice.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the quantity's space, so the row layout does
                // not shift.
                tvQuantity.setVisibility(View.INVISIBLE);
                break;
            case 3:
                tvOperate.setText("立即抢购");
                tvOperate.setSelected(false);
                tvPrice.setVisibility(View.VISIBLE);
                tvOriginalPrice.setVisibility(View.VISIBLE);
                tvQuantity.setVisibility(View.VISIBLE);
                // For example, a residue quantity of 3 produces "仅剩3件".
                tvQuantity.setText("仅剩" + item.getResidueQuantity() + "件");
                break;
            case 4:
                tvOperate.setText("原价购买");
                tvOperate.setSelected(false);
                // Status 4 hides both price views and shows the original price in the quantity
                // slot instead. tvPrice still receives the original price while hidden.
                tvPrice.setVisibility(View.INVISIBLE);
                tvOriginalPrice.setVisibility(View.INVISIBLE);
                tvQuantity.setVisibility(View.VISIBLE);
                tvQuantity.setText("¥" + BigDecimalUtils.round(item.getPrice(), 2));
                tvPrice.setText("¥" + BigDecimalUtils.round(item.getPrice(), 2));
                break;
            case 5:
                tvOperate.setText("原价购买");
                tvOperate.setSelected(false);
                tvPrice.setVisibility(View.VISIBLE);
                tvOriginalPrice.setVisibility(View.VISIBLE);
                tvQuantity.setVisibility(View.VISIBLE);
                // Status 5 keeps both prices visible and marks the item as sold out in the
                // quantity text.
                tvQuantity.setText("已售罄");
                break;
            default:
                break;
        }
    }
}
