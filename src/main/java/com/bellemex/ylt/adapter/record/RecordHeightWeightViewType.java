/*
 * Binds type "1" height and weight records. It formats height and weight as plain decimals and
 * shows the relation, time, baby name and an age split into years and months. It also loads the
 * baby photo and routes delete taps and whole-card taps to the presenter.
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

public class RecordHeightWeightViewType implements ItemViewDelegate<BabyDynamicMsgEntity.ListBean> {
    private RecordPresenter mPreseneter;

    public RecordHeightWeightViewType(RecordPresenter mPreseneter) {
        this.mPreseneter = mPreseneter;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_record_height_weight_info;
    }

    @Override
    public boolean isForViewType(BabyDynamicMsgEntity.ListBean item, int position) {

        if ("1".equals(item.getRecordType())) {
            return true;
        }

        return false;
    }

    @Override
    public void convert(ViewHolder holder, final BabyDynamicMsgEntity.ListBean listBean, final int position) {
        holder.setText(R.id.record_date_textview, listBean.getDate());
        holder.setText(R.id.record_date_days_textview, listBean.getWeek());
        // A value of exactly "0" shows "--"; anything else is parsed by BigDecimal, so "0.00"
        // prints as "0.00" and non-numeric text throws NumberFormatException.
        holder.setText(R.id.item_record_height_tv, "0".equals(listBean.getHeight()) ? "--" : new BigDecimal(StringUtil.get(listBean.getHeight())).toPlainString());

        holder.setText(R.id.item_record_weight_tv, "0".equals(listBean.getWeight()) ? "--" : new BigDecimal(StringUtil.get(listBean.getWeight())).toPlainString());

        holder.setText(R.id.item_record_hw_relationship_tv, listBean.getRelationName());
        holder.setText(R.id.item_record_hw_date_tv, listBean.getTime());

        holder.setText(R.id.tv_baby_name, listBean.getBabyName());
        // The age is a count of months split by integer division: 27 gives ageYear 2 and ageMonth
        // 3, and 11 gives 0 and 11.
        int age = listBean.getAge();
        int ageYear = age / 12;
        int ageMonth = age % 12;
        holder.setText(R.id.tv_age, String.valueOf(ageYear));
        holder.setText(R.id.tv_ageMonth, String.valueOf(ageMonth));

        Glide.with(mPreseneter.getContext()).load(listBean.getBabyUrl()).into((ImageView) holder.getView(R.id.item_record_hw_headiv));

        //delete
        holder.setOnClickListener(R.id.item_record_delete_iv, v -> {
            mPreseneter.deleteBabyDynamicMsg(listBean.getId(), 0, position);
        });

        // A tap on the root opens the detail screen for this record id. The delete icon has its
        // own click listener, so taps on it are handled there rather than by the root.
        holder.setOnClickListener(R.id.rl_root,v -> {
            mPreseneter.toBabyDetail(listBean.getId());
        });
    }
}
