/*
 * Binds type "3" auto-uploaded height and weight records. It shows the date, weekday, height,
 * weight, shop name and time, loads the baby picture with Glide, and wires a delete action to the
 * presenter.
 */
package com.bellemex.ylt.adapter.record;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.StringUtil;
import com.bellemex.ylt.pojo.BabyDynamicMsgEntity;
import com.bellemex.ylt.presenter.impl.RecordPresenter;
import com.yonyou.framework.library.adapter.rv.ItemViewDelegate;
import com.yonyou.framework.library.adapter.rv.ViewHolder;

import java.math.BigDecimal;

public class RecordAutoUploadHWViewType implements ItemViewDelegate<BabyDynamicMsgEntity.ListBean> {
    private RecordPresenter mPresenter;

    public RecordAutoUploadHWViewType(RecordPresenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_record_autoupload_hw_info;
    }

    @Override
    public boolean isForViewType(BabyDynamicMsgEntity.ListBean item, int position) {
        if ("3".equals(item.getRecordType())) {
            return true;
        }

        return false;
    }

    @Override
    public void convert(ViewHolder holder, final BabyDynamicMsgEntity.ListBean listBean, final int position) {

        holder.setText(R.id.record_date_textview, listBean.getDate());
        holder.setText(R.id.record_date_days_textview, listBean.getWeek());
        // Only the exact string "0" shows "--". Any other value goes through StringUtil.get and
        // BigDecimal.toPlainString, so "1.2E+2" shows as "120" and "0.0" stays "0.0". Non-numeric
        // text makes the BigDecimal constructor throw NumberFormatException.
        holder.setText(R.id.item_record_height_tv, "0".equals(listBean.getHeight()) ? "--" : new BigDecimal(StringUtil.get(listBean.getHeight())).toPlainString());
        holder.setText(R.id.item_record_weight_tv, "0".equals(listBean.getWeight()) ? "--" : new BigDecimal(StringUtil.get(listBean.getWeight())).toPlainString());
        holder.setText(R.id.item_record_autohw_shopnametv, listBean.getShopName());
        holder.setText(R.id.item_record_autohw_datetv, listBean.getTime());
        Glide.with(mPresenter.getContext()).load(listBean.getBabyUrl()).into((ImageView) holder.getView(R.id.item_record_hw_headiv));


        //delete
        holder.setOnClickListener(R.id.item_record_autohw_deleteiv, v -> {
            // Deletion is handed to the presenter with the record id and the position captured at
            // bind time.
            mPresenter.deleteBabyDynamicMsg(listBean.getId(), 0, position);
        });
    }
}
