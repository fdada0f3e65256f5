/*
 * Shows growth records, one row per entry, with the date and weekday, height, weight, age, and the
 * baby's name and photo.
 */
package com.bellemex.ylt.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bellemex.ylt.R;
import com.bellemex.ylt.adapter.base.AdapterHolder;
import com.bellemex.ylt.adapter.base.BaseAdapter;
import com.bellemex.ylt.pojo.GrowUpRecordEntity;
import com.yonyou.framework.library.common.utils.StringUtil;

public class ADA_GrowUpRecord extends BaseAdapter<GrowUpRecordEntity.ListBean> {
    public ADA_GrowUpRecord(Context context) {
        super(R.layout.item_grow_up_record);
    }

    @Override
    protected void convert(AdapterHolder holder, GrowUpRecordEntity.ListBean item) {
        holder.setText(R.id.tv_date, item.getDate() + " " + item.getWeek());
        // A height or weight of 0 is shown as "--" rather than as a number.
        holder.setText(R.id.tv_height, item.getHeight() == 0 ? "--" : StringUtil.getString(item.getHeight()));
        holder.setText(R.id.tv_weight, item.getWeight() == 0 ? "--" : StringUtil.getString(item.getWeight()));

        //计算年月
        int year = item.getAge() / 12;
        // Age is held in months; 27 months gives 2 years and 3 months.
        int month = item.getAge() % 12;
        holder.setText(R.id.tv_age, String.valueOf(year));
        holder.setText(R.id.tv_ageMonth, String.valueOf(month));
        holder.setText(R.id.tv_baby_name, item.getBabyName());
        // The boy head-portrait drawable shows as the placeholder while the photo loads.
        Glide.with(mContext).load(item.getBabyUrl()).placeholder(R.drawable.healthdata_headportrait_boy)
                .into((ImageView) holder.getView(R.id.item_record_hw_headiv));

        // Clicks on the iv_more icon are registered on the holder rather than handled here.
        holder.addOnClickListener(R.id.iv_more);
    }
}
