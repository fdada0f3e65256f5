/*
 * Binds type "4" records to the calorie card, with delete and share actions, swim time, calories,
 * time and shop name. The swim time arrives as a string of seconds. formatMMss turns it into a
 * styled minutes-and-seconds span, using colors fetched through the presenter's context.
 */
package com.bellemex.ylt.adapter.record;

import android.text.SpannableStringBuilder;

import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.BigDecimalUtils;
import com.bellemex.ylt.Utils.StringSpanUtils;
import com.bellemex.ylt.pojo.BabyDynamicMsgEntity;
import com.bellemex.ylt.presenter.impl.RecordPresenter;
import com.yonyou.framework.library.adapter.rv.ItemViewDelegate;
import com.yonyou.framework.library.adapter.rv.ViewHolder;

public class RecordAutoUploadCalorieViewType implements ItemViewDelegate<BabyDynamicMsgEntity.ListBean> {
    private RecordPresenter mPresenter;

    public RecordAutoUploadCalorieViewType(RecordPresenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_record_cal;
    }

    @Override
    public boolean isForViewType(BabyDynamicMsgEntity.ListBean item, int position) {

        // Only the exact string "4" matches; a null type yields false rather than an exception.
        if ("4".equals(item.getRecordType())) {
            return true;
        }

        return false;
    }

    @Override
    public void convert(ViewHolder holder, final BabyDynamicMsgEntity.ListBean babyDynamicMsgEntity, final int position) {
        //delete
        holder.setOnClickListener(R.id.item_record_autocal_deleteiv, v -> {
            // Both listeners capture the id and the row position as they were when this row was
            // bound.
            mPresenter.deleteBabyDynamicMsg(babyDynamicMsgEntity.getId(), 0, position);
        });

        //share
        holder.setOnClickListener(R.id.item_record_autocal_sharediv, v -> {
            mPresenter.shareDynamic(babyDynamicMsgEntity.getId(), 0, position);
        });

        holder.setText(R.id.record_date_textview, babyDynamicMsgEntity.getDate());
        holder.setText(R.id.record_date_days_textview, babyDynamicMsgEntity.getWeek());

        //s --> mm ss
        holder.setSpanText(R.id.item_record_autocal_swimtimetv, formatMMss(babyDynamicMsgEntity.getTimeLength()));
        // Calories go through BigDecimalUtils.round with the argument 3 before being shown as
        // text.
        holder.setText(R.id.item_record_autocal_costtv, BigDecimalUtils.round(babyDynamicMsgEntity.getCalories(), 3));
        holder.setText(R.id.item_record_autocal_datetv, babyDynamicMsgEntity.getTime());

        holder.setText(R.id.item_record_autocal_shopnametv, babyDynamicMsgEntity.getShopName());
    }

    /**
     * 格式化，将传入的时间取整， 转换为x 分钟 x 秒格式
     *
     * @param timeStr
     * @return
     */
    private SpannableStringBuilder formatMMss(String timeStr) {
        // Null or empty input returns a red error span instead of a duration. Because equals is
        // called on the literal, the empty check is null-safe in either order.
        if ("".equals(timeStr) || null == timeStr) {
            return StringSpanUtils.init().addForegroundColorHighLight(mPresenter.getContext().getResources().getColor(R.color.red), "数据错误").build();
        }
        //先转成分钟
        int temp = Integer.valueOf(timeStr);
        // Example: "125" gives mm 2 and ss 5, rendered as 累计时长2分钟5秒 with both numbers in orange.
        // Text that is not an integer, such as "12.5", makes Integer.valueOf throw
        // NumberFormatException.
        int mm = temp / 60; //转成分钟
        int ss = temp % 60;
        return StringSpanUtils.init().addStr("累计时长").addForegroundColorHighLight(mPresenter.getContext().getResources().getColor(R.color.ylt_style_orange), String.valueOf(mm)).addStr("分钟")
                .addForegroundColorHighLight(mPresenter.getContext().getResources().getColor(R.color.ylt_style_orange), String.valueOf(ss)).addStr("秒").build();
    }
}
