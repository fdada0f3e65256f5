/*
 * Binds swim history records into CommonAdapter rows. Every row gets the date, weekday and shop
 * name. Record type "3" adds a line of coloured spans giving the measured height and weight. Type
 * "4" adds a line giving the accumulated duration, split into minutes and seconds, plus calories
 * passed through BigDecimalUtils.round with 3. Gray spans carry the fixed labels and orange spans
 * carry the values.
 */
package com.bellemex.ylt.adapter;

import android.content.Context;
import android.widget.TextView;

import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.BigDecimalUtils;
import com.bellemex.ylt.Utils.StringSpanUtils;
import com.bellemex.ylt.Utils.StringUtil;
import com.bellemex.ylt.pojo.SwimHistoryListEntity;
import com.yonyou.framework.library.adapter.rv.CommonAdapter;
import com.yonyou.framework.library.adapter.rv.ViewHolder;

public class ADA_SwimHistoryList extends CommonAdapter<SwimHistoryListEntity.ListBean> {

    /**
     * Kept to read the two span colours from resources on every bind.
     */
    private Context context;

    public ADA_SwimHistoryList(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_swim_history;
    }

    @Override
    protected void convert(ViewHolder holder, SwimHistoryListEntity.ListBean listBean, int position) {
        holder.setText(R.id.date_record_txt, StringUtil.get(listBean.getDate()));
        holder.setText(R.id.day_record_txt, StringUtil.get(listBean.getWeek()));
        holder.setText(R.id.address_record_txt, StringUtil.get(listBean.getShopName()));
        // Values are put in as given, between "测量身高" and "cm，体重", then "kg".
        if ("3".equals(listBean.getType())) {//测量身高体重
            TextView detailTxt = (TextView) holder.getView(R.id.detail_record_txt);
            detailTxt.setText(StringSpanUtils.init()
                    .addForegroundColorHighLight(context.getResources().getColor(R.color.record_date_gray_666), "测量身高")
                    .addForegroundColorHighLight(context.getResources().getColor(R.color.color_FFB024), listBean.getHeight())
                    .addForegroundColorHighLight(context.getResources().getColor(R.color.record_date_gray_666), "cm，体重")
                    .addForegroundColorHighLight(context.getResources().getColor(R.color.color_FFB024), listBean.getWeight())
                    .addForegroundColorHighLight(context.getResources().getColor(R.color.record_date_gray_666), "kg")
                    .build());
        } else if ("4".equals(listBean.getType())) {
            // getTimeLength is treated as a whole number of seconds. For example, "125" shows 2
            // minutes and 5 seconds.
            TextView detailTxt = (TextView) holder.getView(R.id.detail_record_txt);
            // The minute and second values are both computed from the same string, through
            // formarMM and formatSS.
            detailTxt.setText(StringSpanUtils.init()
                    .addForegroundColorHighLight(context.getResources().getColor(R.color.record_date_gray_666), "累计时长")
                    .addForegroundColorHighLight(context.getResources().getColor(R.color.color_FFB024), formarMM(listBean.getTimeLength()) + "")
                    .addForegroundColorHighLight(context.getResources().getColor(R.color.record_date_gray_666), "分钟")
                    .addForegroundColorHighLight(context.getResources().getColor(R.color.color_FFB024), formatSS(listBean.getTimeLength()) + "")
                    .addForegroundColorHighLight(context.getResources().getColor(R.color.record_date_gray_666), "秒，消耗")
                    .addForegroundColorHighLight(context.getResources().getColor(R.color.color_FFB024), BigDecimalUtils.round(listBean.getCalories(), 3))
                    .addForegroundColorHighLight(context.getResources().getColor(R.color.record_date_gray_666), "千卡")
                    .build());
        }

    }

    /**
     * Returns whole minutes by integer division. Empty or null text returns 0. Text that is not an
     * integer, such as "12.5", makes Integer.valueOf throw NumberFormatException.
     */
    private int formarMM(String time) {
        if ("".equals(time) || time == null)
            return 0;
        int tempTime = Integer.valueOf(time);
        int mm = tempTime / 60;
        return mm;
    }

    /**
     * Returns the seconds left after whole minutes. For example, "125" gives 125 % 60 = 5. Empty
     * or null text returns 0.
     */
    private int formatSS(String time) {
        if ("".equals(time) || time == null)
            return 0;
        int tempTime = Integer.valueOf(time);
        int ss = tempTime % 60;
        return ss;
    }
}
