/*
 * Binds records whose type is "6" to the auto-video card. A tap on either the screenshot or the
 * play icon starts the replay through the presenter. The card shows the date, weekday, retention
 * text and time, and loads the screenshot with Glide using the presenter's context.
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

/**
 * Describe: 自动上传视频
 */

public class RecordAutoReliveViewType implements ItemViewDelegate<BabyDynamicMsgEntity.ListBean> {
    private RecordPresenter mPresenter;

    public RecordAutoReliveViewType(RecordPresenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_record_autovideo;
    }

    /**
     * Only an exact "6" matches; a null record type gives false because the literal is the
     * receiver of equals.
     */
    @Override
    public boolean isForViewType(BabyDynamicMsgEntity.ListBean item, int position) {
        //自动上传视频 recordType = "6"
        if ("6".equals(item.getRecordType())) {
            return true;
        }
        return false;
    }

    @Override
    public void convert(ViewHolder holder, final BabyDynamicMsgEntity.ListBean babyDynamicMsgEntity, final int position) {
        //播放回看
        holder.setOnClickListener(R.id.item_autovideo_playbgiv, v -> {
            mPresenter.startToRelive(babyDynamicMsgEntity);
        });
        // The play icon gets the same action as the background image, so a tap on either passes
        // the same entity to startToRelive.
        holder.setOnClickListener(R.id.item_autovideo_playiv, v -> {
            mPresenter.startToRelive(babyDynamicMsgEntity);
        });

        //设置日期
        holder.setText(R.id.record_date_textview, babyDynamicMsgEntity.getDate());
        // Next, a retention value that StringUtil.isEmpty judges empty is replaced by a fixed text
        // instead of being shown blank.
        holder.setText(R.id.record_date_days_textview, babyDynamicMsgEntity.getWeek());

        //设置保存时长
        holder.setText(R.id.item_autovideo_keeptime_tv, StringUtil.isEmpty(babyDynamicMsgEntity.getReliveKeepTo()) ? "测试数据为空" : babyDynamicMsgEntity.getReliveKeepTo());

        //设置保存日期
        holder.setText(R.id.item_autovideo_datetv, babyDynamicMsgEntity.getTime());

        //加载视频截图
        Glide.with(mPresenter.getContext()).load(babyDynamicMsgEntity.getVideoScreenshots()).into((ImageView) holder.getView(R.id.item_autovideo_playbgiv));
    }

}
