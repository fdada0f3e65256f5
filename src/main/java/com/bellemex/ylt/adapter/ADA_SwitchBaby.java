/*
 * Lists babies to switch between. Each row shows a check mark from isChecked, a rounded avatar
 * loaded by Glide with a boy or girl default image chosen by gender, and the number, name,
 * birthday and record count. Tapping a row changes no selection here. Instead it posts a
 * SWITCH_BABY_EVENT carrying the baby id on the default EventBus, and subscribers carry out the
 * switch. getCheckedBabyId reports the id of mPreItem, which this class itself never assigns.
 */
package com.bellemex.ylt.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.Utils.GlideRoundTransform;
import com.bellemex.ylt.pojo.SwitchBabyEntity;
import com.yonyou.framework.library.adapter.rv.CommonAdapter;
import com.yonyou.framework.library.adapter.rv.ViewHolder;
import com.yonyou.framework.library.eventbus.EventCenter;

import org.greenrobot.eventbus.EventBus;

public class ADA_SwitchBaby extends CommonAdapter<SwitchBabyEntity.ListBean> {
    /**
     * Public and set only from outside this class. getCheckedBabyId returns an empty string while
     * it is null.
     */
    public SwitchBabyEntity.ListBean mPreItem;

    public ADA_SwitchBaby(Context context) {
        super(context);
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_switch_baby;
    }

    @Override
    protected void convert(ViewHolder holder, final SwitchBabyEntity.ListBean switchBabyEntity, int position) {
        holder.setVisible(R.id.iv_select, switchBabyEntity.isChecked());
        // Gender "0" uses the boy placeholder and error image, and any other value uses the girl
        // image. A null gender throws.
        if (switchBabyEntity.getGender().equals("0")) {//男宝
            Glide.with(mContext)
                    .load(switchBabyEntity.getImageUrl())
                    .transform(new GlideRoundTransform(mContext, 999))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .placeholder(R.mipmap.addbaby_img_boy)
                    .error(R.mipmap.addbaby_img_boy)
                    .into((ImageView) holder.getView(R.id.iv_logo));
        } else {
            Glide.with(mContext)
                    .load(switchBabyEntity.getImageUrl())
                    .transform(new GlideRoundTransform(mContext, 999))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .placeholder(R.mipmap.addbaby_img_girl)
                    .error(R.mipmap.addbaby_img_girl)
                    .into((ImageView) holder.getView(R.id.iv_logo));
        }
        // The number is shown after the fixed "编号：" prefix.
        holder.setText(R.id.tv_number, "编号：" + switchBabyEntity.getNumber());
        holder.setText(R.id.tv_name, switchBabyEntity.getName());
        holder.setText(R.id.tv_age, switchBabyEntity.getBirthday());
        holder.setText(R.id.tv_record_count, switchBabyEntity.getCount());
        // The listener is replaced on each bind, so the posted id is always that of the entity the
        // row currently shows.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new EventCenter<>(Constants.SWITCH_BABY_EVENT, switchBabyEntity.getId()));
            }
        });
    }

    /**
     * Returns "" instead of null when no item has been stored.
     */
    public String getCheckedBabyId() {
        if (mPreItem != null)
            return mPreItem.getId();
        else
            return "";
    }
}
