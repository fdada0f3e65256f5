/*
 * Binds the flash-sale session tabs, each showing its begin time and a status label mapped from an
 * integer code. The tab whose position equals index is drawn at 19sp, bold and in opaque white.
 * Every other tab is drawn at 15sp, normal weight and in translucent white. setIndex moves the
 * highlight and rebinds all rows.
 */
package com.bellemex.ylt.adapter.secondkill;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

import com.bellemex.ylt.R;
import com.bellemex.ylt.pojo.secondkill.SecondKillTimeListEntity;
import com.yonyou.framework.library.adapter.rv.CommonAdapter;
import com.yonyou.framework.library.adapter.rv.ViewHolder;

/**
 * 秒杀场次时间适配器
 */
public class ADA_SecondKillTime extends CommonAdapter<SecondKillTimeListEntity.SessionBean> {

    /**
     * Highlighted tab position, which starts at the first session.
     */
    private int index = 0;

    public ADA_SecondKillTime(Context context) {
        super(context);
    }

    public void setIndex(int index) {
        this.index = index;
        notifyDataSetChanged();
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_second_kill_time;
    }

    @Override
    protected void convert(ViewHolder helper, SecondKillTimeListEntity.SessionBean item, int position) {
        TextView tvTime = (TextView) helper.getView(R.id.tv_time);
        TextView tvStatus = (TextView) helper.getView(R.id.tv_status);
        tvTime.setText(item.getBeginTime());
        // Starts empty, so an unknown status code shows a blank label rather than a stale one from
        // a recycled row.
        String status = "";
        switch (item.getStatus()) {
            case 0:
                status = "即将开始";
                break;
            case 1:
                status = "未审核";
                break;
            case 2:
                status = "审核不通过";
                break;
            case 3:
                status = "已开抢";
                break;
            case 4:
                status = "已结束";
                break;
            default:
                break;
        }
        tvStatus.setText(status);

        // Both branches set every style property because holders are reused. For example, with
        // index 2, row 2 gets a 19sp bold time while row 0 gets a 15sp normal one.
        if (index == position) {
            tvTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
            tvTime.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvTime.setTextColor(Color.parseColor("#ffffff"));
            // The status text stays 11sp in both states; only its weight and opacity change.
            tvStatus.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            tvStatus.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvStatus.setTextColor(Color.parseColor("#ffffff"));
        } else {
            tvTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tvTime.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            // #99ffffff is ARGB: alpha 0x99 (153 of 255, about 60%) over white, so unselected tabs
            // look dimmer than the opaque #ffffff.
            tvTime.setTextColor(Color.parseColor("#99ffffff"));
            tvStatus.setTextSize(TypedValue.COMPLEX_UNIT_SP,  11);
            tvStatus.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvStatus.setTextColor(Color.parseColor("#99ffffff"));
        }
    }
}
