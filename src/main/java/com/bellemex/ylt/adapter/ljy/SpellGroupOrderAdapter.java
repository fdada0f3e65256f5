/*
 * Binds group-buy orders to list rows and, for orders still in progress, runs a per-row countdown
 * that writes the remaining seconds back into the item on each tick. Timers live in a SparseArray
 * keyed by the hash code of the row's state TextView. When a recycled row is rebound, its old
 * timer is looked up and cancelled before a new one starts. The host calls cancelAllTimers to stop
 * the countdowns, and it may register a TimerListener to hear when any countdown ends.
 */
package com.bellemex.ylt.adapter.ljy;

import android.os.CountDownTimer;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.StringUtil;
import com.bellemex.ylt.adapter.base.AdapterHolder;
import com.bellemex.ylt.adapter.base.BaseAdapter;
import com.bellemex.ylt.pojo.spellgroup.SpellGroupOrderListDto;

/**
 * @描述: 拼团订单
 */

public class SpellGroupOrderAdapter extends BaseAdapter<SpellGroupOrderListDto.ListEntity> {


    /**
     * Running timers, one per row view, keyed by the state TextView's hashCode.
     */
    private SparseArray<CountDownTimer> countDownCounters = new SparseArray<>();
    /**
     * Remaining milliseconds under the same key; a stored value takes precedence over the item's
     * own remaining seconds.
     */
    private SparseArray<Long> currentTime = new SparseArray<>();
    private TimerListener timerListener;

    public SpellGroupOrderAdapter() {
        super(R.layout.item_spell_group_order_list);
    }

    @Override
    protected void convert(AdapterHolder helper, SpellGroupOrderListDto.ListEntity item) {

        helper.setText(R.id.tv_groupWorkNumber, "拼团编号：" + item.getGroupWorkNumber() );
        helper.setText(R.id.tv_goodsName, item.getGoodsName());
        helper.setText(R.id.tv_groupPrice, "￥" + StringUtil.getBigDecimalPrice(String.valueOf(item.getGroupPrice())));
        ImageView img = (ImageView) helper.getView(R.id.icon_img);
        Glide.with(mContext).load(item.getImage()).error(R.mipmap.ic_serve_default).fallback(R.mipmap.ic_serve_default).transition(new DrawableTransitionOptions().crossFade()).into(img);
        TextView tv_groupState = (TextView) helper.getView(R.id.tv_groupState);
        TextView tv_time = (TextView) helper.getView(R.id.tv_time);
        TextView tv_to_invite = (TextView) helper.getView(R.id.tv_to_invite);
        TextView tv_detail = (TextView) helper.getView(R.id.tv_detail);

        // Group state 0 is in progress, 1 succeeded and 2 failed. Only state 0 shows the timer and
        // invite button and starts a countdown; the others show the detail button instead.
        switch (item.getGroupState()) {
            case 0://0：拼团中
                tv_groupState.setText("拼团中");
                tv_time.setVisibility(View.VISIBLE);
                tv_to_invite.setVisibility(View.VISIBLE);
                tv_detail.setVisibility(View.GONE);
                countDownTimer(helper, item);
                break;
            case 1://1：拼团成功
                tv_groupState.setText("拼团成功");
                tv_time.setVisibility(View.GONE);
                tv_to_invite.setVisibility(View.GONE);
                tv_detail.setVisibility(View.VISIBLE);
                break;
            case 2:
                tv_groupState.setText("拼团失败");
                tv_time.setVisibility(View.GONE);
                tv_to_invite.setVisibility(View.GONE);
                tv_detail.setVisibility(View.VISIBLE);
                break;
        }
    }


    private void countDownTimer(final BaseViewHolder helper, final SpellGroupOrderListDto.ListEntity item) {
        final TextView tv_surplusTimes = (TextView) helper.getView(R.id.tv_time);
        final TextView tvTimeType = (TextView) helper.getView(R.id.tv_groupState);

        // The key is the state view, not the item, so a recycled row finds the timer left by
        // whatever item it showed before.
        CountDownTimer countDownTimer = countDownCounters.get(tvTimeType.hashCode());
        // The cast comes before the multiplication, so the product is computed in long; 90 seconds
        // gives 90000.
        long timer = (long) item.getSurplusTimes() * 1000;
        if (currentTime.get(tvTimeType.hashCode()) != null) timer = currentTime.get(tvTimeType.hashCode());
        // The previous timer is cancelled first so it stops writing an old item's time into the
        // reused row, and this happens even when no new timer starts.
        if (countDownTimer != null) countDownTimer.cancel();
        Log.d("xx", "countDownTimer:" + timer);
        if (timer > 0) {
            countDownTimer = new CountDownTimer(timer, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // For example, 3725000 ms gives l = 3725, that is hour 1, minute 2 and second
                    // 5, shown as 01时02分05秒. Hours are not wrapped, so 90000 seconds shows as 25.
                    long l = millisUntilFinished / 1000;
                    int second = (int) (l % 60);
                    int minute = (int) ((l / 60) % 60);
                    int hour = (int) ((l / 3600));

                    // surplus time is kept in seconds
                    item.setSurplusTimes(l);

                    String hourStr = String.valueOf(hour);
                    String minuteStr = String.valueOf(minute);
                    String secondStr = String.valueOf(second);
                    hourStr = hour < 10 ? "0" + hour : hour + "";
                    minuteStr = minute < 10 ? "0" + minute : minute + "";
                    secondStr = second < 10 ? "0" + second : second + "";
                    tv_surplusTimes.setText("距离结束时间：" + hourStr + "时" + minuteStr + "分" + secondStr + "秒");

                }

                @Override
                public void onFinish() {
                    // The listener is optional, and it learns only that some countdown ended, not
                    // which row.
                    if (timerListener != null) {
                        timerListener.onFinish(true);
                    }
                }
            }.start();
            countDownCounters.put(tvTimeType.hashCode(), countDownTimer);
        } else {
            // Zero or negative remaining time starts no timer and overwrites the in-progress label
            // set by convert.
            tvTimeType.setText("没有该活动");
        }
    }


    /**
     * Cancels every stored timer but leaves the entries in the map.
     */
    public void cancelAllTimers() {
        if (countDownCounters == null) return;
        int length = countDownCounters.size();
        for (int i = 0; i < length; i++) {
            CountDownTimer cdt = countDownCounters.get(countDownCounters.keyAt(i));
            if (cdt != null) {
                cdt.cancel();
            }
        }
    }

    public interface TimerListener {
        void onFinish(boolean isFinished);
    }

    public void setTimerListener(TimerListener timerListener) {
        this.timerListener = timerListener;
    }
}
