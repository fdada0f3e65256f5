/*
 * Binds group-buy goods rows: a Glide image with a loading placeholder, the goods name, the
 * regular price struck through, the group price, and a status label and buy-button style chosen
 * from the item's status code. Each bound item is also written to the error log under the tag xx.
 */
package com.bellemex.ylt.adapter.ljy;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bellemex.ylt.R;
import com.bellemex.ylt.adapter.base.AdapterHolder;
import com.bellemex.ylt.adapter.base.BaseAdapter;
import com.bellemex.ylt.pojo.spellgroup.SpellGroupGoodsDto;
import com.bellemex.ylt.widget.WidgetUtil;

public class SpellGroupListAdapter extends BaseAdapter<SpellGroupGoodsDto.ListBean> {
    public SpellGroupListAdapter() {
        super(R.layout.item_spell_group_list);
    }

    @Override
    protected void convert(AdapterHolder helper, SpellGroupGoodsDto.ListBean item) {
        Log.e("xx", "convert:"+item.toString() );
        Glide.with(mContext)
                .load(item.getImage())
                .placeholder(R.drawable.icon_picloading)
                .into((ImageView) helper.getView(R.id.iv_img));
        helper.setText(R.id.tv_title, item.getGoodsName());
        TextView tv_lineprice = helper.getView(R.id.tv_lineprice);
        tv_lineprice.setText("¥" + item.getPrice());
        // WidgetUtil strikes through the regular price so that it stands apart from the group
        // price shown below it.
        WidgetUtil.setStrikeThruText(tv_lineprice);

        helper.setText(R.id.tv_price, "¥" + item.getGroupPrice());
        TextView tv_to_buy = helper.getView(R.id.tv_to_buy);
        TextView tv_status = helper.getView(R.id.tv_status);

        //按状态设置状态标签与购买按钮样式，其他状态不做处理
        switch (item.getStatus()) {
            // Codes 0 and 4 share a grey label and the _nor button background. Code 3 gets a red
            // label with white text and the other button background. Any other code sets nothing,
            // so a reused row keeps the label text, colours and button from its previous item.
            case 0:
                // tv_to_buy is made visible in every handled case, and nothing in this method
                // hides it.
                tv_to_buy.setVisibility(View.VISIBLE);
                tv_status.setText("即将开始");
                tv_status.setTextColor(mContext.getResources().getColor(R.color.color_595959));
                tv_status.setBackground(mContext.getResources().getDrawable(R.drawable.shape_f0f0f0_2_bg));
                tv_to_buy.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_buy_card_immediate_nor));
                break;
            case 3:
                tv_to_buy.setVisibility(View.VISIBLE);
                tv_status.setText("拼团中");
                tv_status.setTextColor(mContext.getResources().getColor(R.color.white));
                tv_status.setBackground(mContext.getResources().getDrawable(R.drawable.shape_red_c2));
                tv_to_buy.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_buy_card_immediate));
                break;
            case 4:
                tv_to_buy.setVisibility(View.VISIBLE);
                tv_status.setText("即将结束");
                tv_status.setTextColor(mContext.getResources().getColor(R.color.color_595959));
                tv_status.setBackground(mContext.getResources().getDrawable(R.drawable.shape_f0f0f0_2_bg));
                tv_to_buy.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_buy_card_immediate_nor));

                break;
        }
    }

}
