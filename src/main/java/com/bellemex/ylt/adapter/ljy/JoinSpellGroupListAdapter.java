/*
 * Binds open group-buy rows and runs a live countdown of each group's remaining time. Timers are
 * kept in countDownCounters, keyed by the hash code of the row's tv_timeType view, so rebinding a
 * reused row cancels that view's earlier timer before a new one starts. Each tick writes the
 * remaining seconds back into the item, so a later rebind starts from where the countdown had
 * reached. When a timer ends, the optional TimerListener is told; cancelAllTimers stops every
 * stored timer.
 */
package com.bellemex.ylt.adapter.ljy;

import android.os.CountDownTimer;
import android.util.SparseArray;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.GlideCircleTransform;
import com.bellemex.ylt.adapter.base.AdapterHolder;
import com.bellemex.ylt.adapter.base.BaseAdapter;
import com.bellemex.ylt.pojo.spellgroup.SpellGroupUserDto;
import com.ruffian.library.widget.RImageView;

public class JoinSpellGroupListAdapter extends BaseAdapter<SpellGroupUserDto> {

    private SparseArray<CountDownTimer> countDownCounters = new SparseArray<>();
    /**
     * Optional starting time in milliseconds per tv_timeType hash. When an entry is present, it
     * replaces the item's surplus seconds as the timer length.
     */
    private SparseArray<Long> currentTime = new SparseArray<>();
    private JoinSpellGroupListAdapter.TimerListener timerListener;

    public JoinSpellGroupListAdapter() {
        super(R.layout.item_join_spell_group_list);
    }

    @Override
    protected void convert(AdapterHolder helper, SpellGroupUserDto item) {
        TextView textView = helper.getView(R.id.tv_surplusTimes);

        helper.setText(R.id.tv_chiefNickName, item.getChiefNickName());
        helper.setText(R.id.tv_count, item.getCount() + "人");
        helper.addOnClickListener(R.id.tv_tojoin);
        RImageView centerIvPhoto = (RImageView) helper.getView(R.id.iv_avatar);

        Glide.with(mContext)
                .load(item.getHeadImage())
                .error(R.mipmap.ic_mother)
                .fallback(R.mipmap.ic_mother)
                .transform(new GlideCircleTransform(mContext))
                .transition(new DrawableTransitionOptions().crossFade())
                .into(centerIvPhoto);

        countDownTimer(helper, item);
    }


    /**
     * 刷新倒计时
     *
     * @param helper
     * @param item
     */
    private void countDownTimer(BaseViewHolder helper, final SpellGroupUserDto item) {
        TextView tv_surplusTimes = helper.getView(R.id.tv_surplusTimes);
        TextView tv_timeType = helper.getView(R.id.tv_timeType);

        CountDownTimer countDownTimer = countDownCounters.get(tv_timeType.hashCode());
        // The surplus time arrives in seconds. Multiplying by 1000L keeps the product in long, so
        // 3725 s becomes 3725000 ms.
        long timer = item.getSurplusTimes() * 1000L;

        if (currentTime.get(tv_timeType.hashCode()) != null) {
            timer = currentTime.get(tv_timeType.hashCode());
        }

        // Cancelling first means a reused view does not have two timers writing into its text.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        //以后台返回的剩余时间控制倒计时
        if (timer != 0.0) {
            // A remaining time of 0 starts no timer and instead puts 没有该活动 in tv_timeType. Any
            // earlier timer for the view was already cancelled above.
            countDownTimer = new CountDownTimer(timer, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Trace: 3725000 ms gives 3725 s, which is hour 1, minute 2, second 5 and the
                    // text 剩余 01:02:05. Hours are not wrapped at 24, so 90000 s shows 25:00:00.
                    long totalSecond = millisUntilFinished / 1000;
                    int second = (int) (totalSecond % 60);
                    int minute = (int) ((totalSecond / 60) % 60);
                    int hour = (int) (totalSecond / 3600);
                    item.setSurplusTimes(totalSecond);

                    String hourStr = String.valueOf(hour);
                    String minuteStr = String.valueOf(minute);
                    String secondStr = String.valueOf(second);

                    if (hour < 10) {
                        hourStr = "0" + hour;
                    }
                    if (minute < 10) {
                        minuteStr = "0" + minute;
                    }
                    if (second < 10) {
                        secondStr = "0" + second;
                    }
                    tv_surplusTimes.setText("剩余 " + hourStr + ":" + minuteStr + ":" + secondStr);
                }

                @Override
                public void onFinish() {
                    // CountDownTimer calls onFinish only when it runs out, not on cancel, so the
                    // listener hears true only for expired groups.
                    if (null != timerListener) {
                        timerListener.onFinish(true);
                    }
                }
            }.start();
            countDownCounters.put(tv_timeType.hashCode(), countDownTimer);
        } else {
            tv_timeType.setText("没有该活动");
        }
    }


    public void cancelAllTimers() {
        if (countDownCounters == null) {
            return;
        }
        // Each stored timer is cancelled, but its entry stays in countDownCounters.
        int length = countDownCounters.size();
        for (int i = 0; i < length; i++) {
            CountDownTimer cdt = countDownCounters.get(countDownCounters.keyAt(i));
            if (cdt != null) {
                cdt.cancel();
            }
        }
    }

    public void setTimerListener(JoinSpellGroupListAdapter.TimerListener timerListener) {
        this.timerListener = timerListener;
    }

    public interface TimerListener {
        void onFinish(boolean isFinish);
    }
}
