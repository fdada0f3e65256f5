/*
 * Binds a group-buy participant to an avatar cell: a chief badge shown only when isChief is 1, and
 * a circular avatar whose source depends on the user type.
 */
package com.bellemex.ylt.adapter.ljy;

import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.GlideCircleTransform;
import com.bellemex.ylt.adapter.base.AdapterHolder;
import com.bellemex.ylt.adapter.base.BaseAdapter;
import com.bellemex.ylt.pojo.spellgroup.SpellGroupUserDto;
import com.ruffian.library.widget.RImageView;

public class SpellUserAdapter extends BaseAdapter<SpellGroupUserDto> {

    public SpellUserAdapter() {
        super(R.layout.item_spell_user);
    }

    @Override
    protected void convert(AdapterHolder helper, SpellGroupUserDto item) {
        TextView tv_isChief = (TextView) helper.getView(R.id.tv_isChief);
        // INVISIBLE keeps the badge's space, so every cell stays the same size.
        tv_isChief.setVisibility(item.getIsChief()==1?View.VISIBLE:View.INVISIBLE);
        RImageView centerIvPhoto = (RImageView) helper.getView(R.id.iv_avatar);
        // User type 0 loads the person's own head image, with the default portrait as placeholder
        // and on error. Any other type shows the fixed group avatar resource instead of the item's
        // image, so all such users look the same.
        if(item.getUserType()==0) {
            Glide.with(mContext)
                    .load(item.getHeadImage())
                    .placeholder(R.drawable.healthdata_icon_headportrait_default)
                    .error(R.drawable.healthdata_icon_headportrait_default)
                    .transform(new GlideCircleTransform(mContext))
                    .transition(new DrawableTransitionOptions().crossFade())
                    .into(centerIvPhoto);
        }else{
            Glide.with(mContext).load(R.mipmap.icon_avtor_group).error(R.mipmap.icon_avtor_group).fallback(R.mipmap.ic_serve_default).transform(new GlideCircleTransform(mContext)).transition(new DrawableTransitionOptions().crossFade()).into(centerIvPhoto);
        }

    }
}
