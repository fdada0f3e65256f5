/*
 * Binds one group-buy participant to a member row: nickname, creation time, a role label and badge
 * chosen from the chief flag, and a circular avatar loaded through Glide.
 */
package com.bellemex.ylt.adapter.ljy;

import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.GlideCircleTransform;
import com.bellemex.ylt.Utils.ResUtil;
import com.bellemex.ylt.adapter.base.AdapterHolder;
import com.bellemex.ylt.adapter.base.BaseAdapter;
import com.bellemex.ylt.pojo.spellgroup.SpellGroupUserDto;
import com.ruffian.library.widget.RImageView;

public class SpellGroupMemberAdapter extends BaseAdapter<SpellGroupUserDto> {

    public SpellGroupMemberAdapter() {
        super(R.layout.item_spell_member);
    }

    @Override
    protected void convert(AdapterHolder helper, SpellGroupUserDto item) {

        TextView tv_name = (TextView) helper.getView(R.id.tv_name);
        RImageView centerIvPhoto = (RImageView) helper.getView(R.id.iv_avatar);
        tv_name.setText(item.getChiefNickName());
        TextView tv_createTime = (TextView) helper.getView(R.id.tv_createTime);
        tv_createTime.setText(item.getCreateTime());
        TextView tv_isChiefOpen = (TextView) helper.getView(R.id.tv_isChiefOpen);
        // Only isChief equal to 1 counts as the group opener; any other value, including 0 or an
        // unexpected number, gets the joiner label and the dark text colour.
        tv_isChiefOpen.setText(item.getIsChief() == 1?"开团":"参团");
        tv_isChiefOpen.setTextColor(ResUtil.getColor(item.getIsChief() == 1?R.color.color_e45159:R.color.color_333333));
        TextView tv_isChief = (TextView) helper.getView(R.id.tv_isChief);
        // INVISIBLE rather than GONE keeps the badge's space, so rows line up whether or not the
        // member is the chief.
        tv_isChief.setVisibility(item.getIsChief() == 1?View.VISIBLE:View.INVISIBLE);
        // error covers a failed load and fallback covers a null image URL, so both show the
        // default head portrait, cropped to a circle.
        Glide.with(mContext).load(item.getHeadImage()).error(R.drawable.healthdata_icon_headportrait_default).fallback(R.drawable.healthdata_icon_headportrait_default).transform(new GlideCircleTransform(mContext)).transition(new DrawableTransitionOptions().crossFade()).into(centerIvPhoto);

    }
}
